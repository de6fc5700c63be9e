/*
 * Builds, with ASM, a helper class for one persistent pojo type and defines it in the pojo's class
 * loader. The helper offers index-based property get and set, Java type lookup, id and version
 * property access, primary-key construction, quick-save checks and copying of column values into a
 * list. Each generate method emits one method into a shared ClassWriter. It reads the CacheClass
 * metadata and reflects on the pojo, preferring a public getter or setter and falling back to the
 * field. Static state is filled while one class is being dumped and read later in the same run, so
 * dump resets it first and emits the static initializer last. getHelper serializes generation
 * under the class lock.
 */
package com.selberix.codegenerator.helpers;

import com.selberix.cache.ClassAnalizer;
import com.selberix.cache.quick.ColumnOnlyField;
import com.selberix.cache.quick.TableBasedClass;
import com.selberix.objects.CacheException;
import com.selberix.objects.Logger;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CandidateKeyInfo;
import com.selberix.objects.reflect.SQLColumn;
import com.jalapeno.runtime.JalapenoBasicHelper;
import com.jalapeno.runtime.JalapenoHelperInterface;
import com.jalapeno.runtime.PojoOperations;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

/**
 * Implements Opcodes only so that the ASM opcode and access constants can be used unqualified
 * throughout the generators.
 */
public class PojoHelperGen implements Opcodes {
	/**
	 * Reflective handle on ClassLoader.defineClass(String, byte[], int, int, ProtectionDomain),
	 * made accessible in the static block so generated bytes can be defined in any given loader.
	 */
	private static Method DEFINE_CLASS;
	/**
	 * Protection domain of this generator class; every generated helper is defined with it rather
	 * than with the pojo's domain.
	 */
	private static final ProtectionDomain PROTECTION_DOMAIN;

	// needed for code generation only
	private static Set fieldData = new HashSet();
	/**
	 * Best candidate key of the class most recently passed to generateGetPrimaryKey; it is written
	 * there and not read elsewhere in this class.
	 */
	private static CandidateKeyInfo pkInfo;
	/**
	 * Internal name (slashes instead of dots) of the helper class being generated; generated
	 * GETSTATIC and PUTSTATIC instructions for instance, PK_INFO and the field accessors all refer
	 * to it.
	 */
	private static String currentName;
	/**
	 * Baked into the generated hasIdPlaceholder method; dump sets it to true, and the id getter
	 * generation clears it when no id property or field can be found.
	 */
	private static boolean hasIdPlaceholder;

	/**
	 * Sorts fields by ascending II so that the keys handed to visitLookupSwitchInsn are in
	 * ascending order, which the JVM requires of lookupswitch tables.
	 */
	private static Comparator FIELD_COMPARATOR = new FieldComparator();

	/**
	 * Defines the whole byte array (offset 0, length b.length) as class name in the given loader
	 * through the reflective defineClass. The class is not initialized here; that happens when it
	 * is first instantiated.
	 */
	protected static Class defineClass(String name, byte[] b, ClassLoader loader) throws Exception {
		Object[] args = new Object[] { name, b, new Integer(0), new Integer(b.length),
				PROTECTION_DOMAIN };
		return (Class)DEFINE_CLASS.invoke(loader, args);
	}

	static {
		// Both lookups run as privileged actions, so a security manager checks only this class's
		// permissions for reading the protection domain and for setAccessible on a protected
		// ClassLoader method.
		PROTECTION_DOMAIN = (ProtectionDomain) AccessController.doPrivileged(new PrivilegedAction() {
			public Object run() {
				return PojoHelperGen.class.getProtectionDomain();
			}
		});
		AccessController.doPrivileged(new PrivilegedAction() {
			public Object run() {
				try {
					// A missing class or method is rethrown as the matching linkage Error, since a
					// static initializer cannot throw checked exceptions; the generator is then
					// unusable in this JVM.
					DEFINE_CLASS = Class.forName("java.lang.ClassLoader").getDeclaredMethod("defineClass",
							new Class[]{String.class, byte[].class, Integer.TYPE,
									Integer.TYPE, ProtectionDomain.class});
					DEFINE_CLASS.setAccessible(true);
					return null;
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				} catch (NoSuchMethodException e) {
					throw new NoSuchMethodError(e.getMessage());
				}
			}
		});
	}

	/**
	 * Returns the singleton that the generated class keeps in its public static instance field.
	 * Lookup and generation are serialized on the class lock because dump works through shared
	 * static fields. An Error while reading the field, for example a NoSuchFieldError from the
	 * helper's static initializer, is reported with the pojo name and rethrown.
	 */
	public static JalapenoHelperInterface getHelper(CacheClass cc, ClassLoader loader) throws Exception {
		Class c;
		synchronized (PojoHelperGen.class) {
			c = getHelperClass(cc, loader);
		}
		try {
			return (JalapenoHelperInterface)c.getField("instance").get(null);
		} catch (Error e) {
			System.out.println("Error creating helper class for " + cc.getJavaPojoName());
			throw e;
		}
	}

	/**
	 * Reuses an already loaded helper if the loader can find it by name. Otherwise it generates
	 * the bytes, defines the class, builds one instance from cc and publishes it in the static
	 * instance field. That order matters because getHelper reads instance later.
	 */
	public static Class getHelperClass(CacheClass cc, ClassLoader loader) throws Exception {
		String name = cc.getJavaPojoName() + "$$$$Helper$$GeneratedByJalapeno";
		Class c = null;
		try {
			// initialize is true, so an existing helper's static initializer has run (instance is
			// set) before it is returned.
			c = Class.forName(name, true, loader);
		} catch (ClassNotFoundException e) {
			// The times split the work into generating the bytes (t1 to t2) and defining plus
			// constructing (t2 to t3). For example, 8 ms and 4 ms are logged as "created in 12ms
			// (8 + 4)".
			long t1 = System.currentTimeMillis();

			byte[] b = dump(cc, loader, name);

			long t2 = System.currentTimeMillis();
			c = defineClass(name, b, loader);
			// Creating the instance triggers the helper's static initializer, which resolves
			// reflective field accessors and PK_INFO before the constructor runs.
			Object helper = c.getConstructor(new Class[] { CacheClass.class }).newInstance(new Object[] { cc });
			c.getField("instance").set(null, helper);
			long t3 = System.currentTimeMillis();
			if (Logger.debugOn()) {
				Logger.out.println("Helper class: " + name + " created in " +
						(t3 - t1) + "ms" + " (" + (t2 - t1) + " + " + (t3 - t2) + ")");
			}
		}
		return c;
	}

	/**
	 * Produces the bytecode of the helper class. The call order is significant:
	 * generatePOJOIdGetter must run before generateHasIdPlaceholder, which reads the flag it may
	 * clear. generateStaticInitializer must run last because it declares and initializes one
	 * accessor for every FieldData entry that the earlier generators collected.
	 */
	protected static byte[] dump(CacheClass cc, ClassLoader loader, String name) throws Exception {
		// Resets the per-run state, because the sets and flags left from the previous pojo would
		// otherwise leak accessor fields and id-placeholder results into this class.
		fieldData.clear();
		currentName = name.replaceAll("\\.", "/");
		hasIdPlaceholder = true;
		// COMPUTE_MAXS and COMPUTE_FRAMES make ASM derive stack sizes, local counts and stack map
		// frames. The visitMaxs arguments given by the generators are therefore ignored, and the
		// pojo types used in the generated code must be resolvable while frames are computed.
		ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_MAXS + ClassWriter.COMPUTE_FRAMES);
		Class pojo = Class.forName(cc.getJavaPojoName(), true, loader);
		// The helper is a public Java 5 class extending JalapenoBasicHelper and implementing
		// JalapenoHelperInterface; getHelper casts the instance to that interface.
		cw.visit(V1_5, ACC_SUPER | ACC_PUBLIC, currentName, null, "com/jalapeno/runtime/JalapenoBasicHelper", new String[] { "com/jalapeno/runtime/JalapenoHelperInterface" });

		generateConstructor(cw);
		generatePOJOGetter(cw, cc, pojo);
		generatePOJOSetter(cw, cc, pojo);
		generateStuff(cw, cc, pojo);
		generateGetJavaType(cw, cc, pojo);
		generatePOJOIdGetter(cw, cc, pojo);
		generatePOJOIdSetter(cw, cc, pojo);
		generateEligibleForQuickSave(cw, cc, pojo);
		generateHasIdPlaceholder(cw);
		generateNewInstance(cw, pojo);
		generateVersionPropGetter(cw, cc, pojo);
		generateVersionPropSetter(cw, cc, pojo);
		generateGetPrimaryKey(cw, cc, pojo);

		// The static initializer is given the same best candidate key that generateGetPrimaryKey
		// uses, so the PK_INFO read by getPrimaryKey matches the columns it fills.
		generateStaticInitializer(cw, cc.getBestCandidateKey());
		cw.visitEnd();

		byte[] b = cw.toByteArray();
		return b;
	}

	/**
	 * Declares the public instance field, a private PK_INFO field and one private static Field per
	 * collected FieldData, named after the pojo field with an _access suffix. It then emits
	 * <clinit>, which resolves each Field through getFieldNoException, makes it accessible and
	 * stores it. When the key has at least one column, <clinit> also builds PK_INFO from the key's
	 * values, embedded as constants.
	 */
	private static void generateStaticInitializer(ClassWriter cw, CandidateKeyInfo candidateKeyInfo) throws CacheException {
		FieldVisitor fv;
		fv = cw.visitField(ACC_STATIC | ACC_PUBLIC, "instance", "L" + currentName + ";", null, null);
		fv.visitEnd();

		fv = cw.visitField(ACC_STATIC | ACC_PRIVATE, "PK_INFO", "Lcom/selberix/objects/reflect/CandidateKeyInfo;", null, null);
		fv.visitEnd();

		// fieldData is a Set, so a field that several methods read or write reflectively still
		// gets one accessor field and one initialization.
		for (Iterator iterator = fieldData.iterator(); iterator.hasNext();) {
			FieldData fieldData = (FieldData)iterator.next();
			fv = cw.visitField(ACC_STATIC | ACC_PRIVATE, fieldData.name + "_access", "Ljava/lang/reflect/Field;", null, null);
			fv.visitEnd();
		}
		MethodVisitor mv = cw.visitMethod(ACC_STATIC, "<clinit>", "()V", null, null);
		mv.visitCode();

		for (Iterator iterator = fieldData.iterator(); iterator.hasNext();) {
			FieldData fieldData = (FieldData)iterator.next();
			mv.visitLdcInsn(Type.getType(fieldData.className));
			mv.visitLdcInsn(fieldData.name);
			mv.visitMethodInsn(INVOKESTATIC, "com/selberix/codegenerator/helpers/PojoHelperGen",
					"getFieldNoException", "(Ljava/lang/Class;Ljava/lang/String;)Ljava/lang/reflect/Field;");
			// Local 0 is free in a static initializer and serves as a temporary for the Field,
			// which is needed twice: once for setAccessible and once for PUTSTATIC.
			mv.visitVarInsn(ASTORE, 0);
			mv.visitVarInsn(ALOAD, 0);
			mv.visitInsn(ICONST_1);
			mv.visitMethodInsn(INVOKEVIRTUAL, "java/lang/reflect/Field", "setAccessible", "(Z)V");
			mv.visitVarInsn(ALOAD, 0);
			mv.visitFieldInsn(PUTSTATIC, currentName, fieldData.name + "_access", "Ljava/lang/reflect/Field;");
		}

		// With no key or a zero-length key, PK_INFO stays null, and getPrimaryKey only uses it
		// when the key's columns can all be read from plain fields.
		if (candidateKeyInfo != null && candidateKeyInfo.getLength() > 0) {
			if (candidateKeyInfo.isIdKey()) {
				mv.visitInsn(ICONST_1);
			} else {
				mv.visitInsn(ICONST_0);
			}
			mv.visitVarInsn(ISTORE, 0);
			if (candidateKeyInfo.isPrimaryKey()) {
				mv.visitInsn(ICONST_1);
			} else {
				mv.visitInsn(ICONST_0);
			}
			mv.visitVarInsn(ISTORE, 1);
			if (candidateKeyInfo.isUnique()) {
				mv.visitInsn(ICONST_1);
			} else {
				mv.visitInsn(ICONST_0);
			}
			mv.visitVarInsn(ISTORE, 2);
			mv.visitLdcInsn(candidateKeyInfo.getObjectName());
			mv.visitVarInsn(ASTORE, 3);
			mv.visitLdcInsn(candidateKeyInfo.getProperties());
			mv.visitVarInsn(ASTORE, 4);
			mv.visitLdcInsn(candidateKeyInfo.getSQLName());
			mv.visitVarInsn(ASTORE, 5);
			mv.visitLdcInsn(candidateKeyInfo.getType());
			mv.visitVarInsn(ASTORE, 6);
			mv.visitLdcInsn(candidateKeyInfo.getOpenMethodName());
			mv.visitVarInsn(ASTORE, 7);
			mv.visitLdcInsn(candidateKeyInfo.getTableName());
			mv.visitVarInsn(ASTORE, 8);
			mv.visitLdcInsn(candidateKeyInfo.getColumnNames());
			mv.visitVarInsn(ASTORE, 9);
			// SIPUSH encodes the length as a signed 16-bit constant.
			mv.visitIntInsn(SIPUSH, candidateKeyInfo.getLength());
			mv.visitVarInsn(ISTORE, 10);
			mv.visitTypeInsn(NEW, "com/selberix/objects/reflect/CandidateKeyInfoData");
			mv.visitInsn(DUP);
			mv.visitVarInsn(ILOAD, 0);
			mv.visitVarInsn(ILOAD, 1);
			mv.visitVarInsn(ILOAD, 2);
			mv.visitVarInsn(ALOAD, 3);
			mv.visitVarInsn(ALOAD, 4);
			mv.visitVarInsn(ALOAD, 5);
			mv.visitVarInsn(ALOAD, 6);
			mv.visitVarInsn(ALOAD, 7);
			mv.visitVarInsn(ALOAD, 8);
			mv.visitVarInsn(ALOAD, 9);
			mv.visitVarInsn(ILOAD, 10);
			// The eleven locals are passed in the order of the CandidateKeyInfoData constructor:
			// the three flags, the seven strings and the length.
			mv.visitMethodInsn(INVOKESPECIAL, "com/selberix/objects/reflect/CandidateKeyInfoData", "<init>", "(ZZZLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;I)V");
			mv.visitFieldInsn(PUTSTATIC, currentName, "PK_INFO", "Lcom/selberix/objects/reflect/CandidateKeyInfo;");
			mv.visitMaxs(13, 11);
		} else {
			mv.visitMaxs(2, 1);
		}

		mv.visitInsn(RETURN);
		mv.visitEnd();
	}

	// writes generated class bytes below a local directory
	private static void writeClass(String name, byte[] b) throws IOException {
		String location = "c:\\tmp\\generated\\" + name.replace('.', File.separatorChar);
		int ix = location.lastIndexOf(File.separatorChar);
		String dirName = location.substring(0, ix);
		File dir = new File(dirName);
		dir.mkdirs();
		OutputStream os = new FileOutputStream(location + ".class");
		try {
			os.write(b);
		} finally {
			os.close();
		}

	}

	/**
	 * The helper's only constructor takes the CacheClass and hands it to JalapenoBasicHelper;
	 * getHelperClass calls it reflectively with exactly this signature.
	 */
	private static void generateConstructor(ClassWriter cw) {
		MethodVisitor mv = cw.visitMethod(ACC_PUBLIC, "<init>", "(Lcom/selberix/objects/reflect/CacheClass;)V", null, null);
		mv.visitCode();
		mv.visitVarInsn(ALOAD, 0);
		mv.visitVarInsn(ALOAD, 1);
		mv.visitMethodInsn(INVOKESPECIAL, "com/jalapeno/runtime/JalapenoBasicHelper", "<init>", "(Lcom/selberix/objects/reflect/CacheClass;)V");
		mv.visitInsn(RETURN);
		mv.visitMaxs(0, 0);
		mv.visitEnd();
	}

	/**
	 * Emits newInstance() as a direct call to the pojo's no-argument constructor. The pojo
	 * therefore needs such a constructor that the helper can reach, or the call fails when the
	 * generated method is linked.
	 */
	private static void generateNewInstance(ClassWriter cw, Class pojo) throws Exception {
		String pojoClass = Type.getInternalName(pojo);
		MethodVisitor mv = cw.visitMethod(ACC_PUBLIC, "newInstance", "()Ljava/lang/Object;", null, new String[] { "java/lang/IllegalAccessException", "java/lang/InstantiationException" });
		mv.visitCode();
		mv.visitTypeInsn(NEW, pojoClass);
		mv.visitInsn(DUP);
		mv.visitMethodInsn(INVOKESPECIAL, pojoClass, "<init>", "()V");
		mv.visitInsn(ARETURN);
		mv.visitMaxs(2, 1);
		mv.visitEnd();
	}

	/**
	 * Emits stuff(list, pojo, objectManager), which appends the pojo's column values to the list
	 * in local 1 through SysListProxy setters. It first writes the column count, then one value
	 * per settable field that has an SQL column, starting at index 1. Classes that are not table
	 * based, not persistent, or that hold stream or non-literal serial fields get an empty method.
	 */
	private static void generateStuff(ClassWriter cw, CacheClass cls, Class pojo) throws Exception {
		String pojoClass = Type.getInternalName(pojo);
		MethodVisitor mv = cw.visitMethod(ACC_PUBLIC, "stuff", "(Ljava/lang/Object;Ljava/lang/Object;Lcom/jalapeno/ObjectManager;)V", null, null);
		mv.visitCode();

		if (!(cls instanceof TableBasedClass) || !cls.isPersistent() || hasIneligibleFields(cls)) {
			mv.visitInsn(RETURN);
			mv.visitMaxs(0, 0);
			mv.visitEnd();
			return;
		}
		TableBasedClass tbClass = (TableBasedClass) cls;
		CacheField[] fields = tbClass.getAllSettableFieldsArray();

		mv.visitVarInsn(ALOAD, 1);
		// The count written first is one less than getNumberOfColumnsForSet, matching the loop
		// below, which starts at index 1 and so skips field 0.
		int numOfCols = tbClass.getNumberOfColumnsForSet() - 1;
		mv.visitLdcInsn(new Integer(numOfCols));
		mv.visitMethodInsn(INVOKESTATIC, "com/selberix/jdbc/SysListProxy", "setInteger", "(Ljava/lang/Object;I)V");

		for (int i = 1; i < fields.length; i++) {
			Label lb = null;
			CacheField f = fields[i];

			SQLColumn col = f.getSQLColumn();
			if (col != null) {
				mv.visitVarInsn(ALOAD, 1);
				String fieldName = f.getJavaName();
				Class returnedClass = Object.class;


				// Columns for the embedded object itself, stream fields and column-only fields all
				// contribute a Java null. Columns from an embedded object walk the chain and jump
				// to lb when a link in it is null.
				if (col.isForEmbeddedObject()) {
					// push Null onto the stack
					mv.visitInsn(ACONST_NULL);
				} else if (col.isFromEmbeddedObject()) {
					// walks the chain of embedded objects down to the value
					lb = new Label();
					mv.visitVarInsn(ALOAD, 2);
					mv.visitTypeInsn(CHECKCAST, pojoClass);
					returnedClass = generateGetFromEmbedded(mv, f, pojo, lb);
				} else if (f.isStream()) {
					// push Null onto the stack
					mv.visitInsn(ACONST_NULL);
				} else if (f instanceof ColumnOnlyField) {
					// column only fields are passed as Java null
					mv.visitInsn(ACONST_NULL);
				} else {
					mv.visitVarInsn(ALOAD, 2);
					mv.visitTypeInsn(CHECKCAST, pojoClass);
					Method getter = getGetter(pojo, fieldName, false);

					if (getter != null) {
						String getterName = getter.getName();
						String getterSignature = Type.getMethodDescriptor(getter);
						returnedClass = getter.getReturnType();
						mv.visitMethodInsn(INVOKEVIRTUAL, pojoClass, getterName, getterSignature);
					} else {
						// Without a getter the value is read from the field. A non-public field
						// discards the cast pojo and reads through the static _access accessor
						// with Field.get on local 2. That returns an Object, so the value goes to
						// setObject.
						Field field = getField(pojo, fieldName);
						if (!Modifier.isPublic(field.getModifiers())) {
							String fieldAccessorName = field.getName();
							mv.visitInsn(POP); // pop object
							mv.visitFieldInsn(GETSTATIC, currentName, fieldAccessorName + "_access", "Ljava/lang/reflect/Field;");
							mv.visitVarInsn(ALOAD, 2);
							mv.visitMethodInsn(INVOKEVIRTUAL, "java/lang/reflect/Field", "get", "(Ljava/lang/Object;)Ljava/lang/Object;");
							returnedClass = Object.class;
						} else {
							returnedClass = field.getType();
							String fieldDescr = Type.getType(returnedClass).toString();
							mv.visitFieldInsn(GETFIELD, pojoClass, field.getName(), fieldDescr);
						}
					}
				}
				// A collection value is wrapped with Dataholder.create and that holder writes
				// itself into the list, instead of going through a typed SysListProxy setter.
				if (f.isCollection()) {
					mv.visitMethodInsn(INVOKESTATIC, "com/selberix/cache/Dataholder", "create", "(Ljava/lang/Object;)Lcom/selberix/cache/Dataholder;");
					mv.visitVarInsn(ALOAD, 1);
					mv.visitMethodInsn(INVOKEVIRTUAL, "com/selberix/cache/Dataholder", "stuff", "(Ljava/lang/Object;)V");
				} else {
					// A reference to another persistent object is replaced by its id.
					// generateGetPersistentId reports Object.class, so that result always takes
					// the setObject branch.
					if (f.isPersistent()) {
						returnedClass = generateGetPersistentId(mv);
					}
					if (returnedClass.equals(String.class)) {
						mv.visitMethodInsn(INVOKESTATIC, "com/selberix/jdbc/SysListProxy", "setString", "(Ljava/lang/Object;Ljava/lang/String;)V");
					} else if (returnedClass.equals(Integer.class)) {
						mv.visitMethodInsn(INVOKESTATIC, "com/selberix/jdbc/SysListProxy", "setIntegerWrapper", "(Ljava/lang/Object;Ljava/lang/Integer;)V");
					} else if (returnedClass.equals(Double.TYPE)) {
						mv.visitMethodInsn(INVOKESTATIC, "com/selberix/jdbc/SysListProxy", "setDouble", "(Ljava/lang/Object;D)V");
					} else if (returnedClass.equals(Float.TYPE)) {
						mv.visitMethodInsn(INVOKESTATIC, "com/selberix/jdbc/SysListProxy", "setFloat", "(Ljava/lang/Object;F)V");
					} else if (returnedClass.equals(Long.TYPE)) {
						mv.visitMethodInsn(INVOKESTATIC, "com/selberix/jdbc/SysListProxy", "setLong", "(Ljava/lang/Object;J)V");
					} else if (returnedClass.equals(Short.TYPE)) {
						mv.visitMethodInsn(INVOKESTATIC, "com/selberix/jdbc/SysListProxy", "setShort", "(Ljava/lang/Object;S)V");
					} else if (returnedClass.equals(Boolean.TYPE)) {
						mv.visitMethodInsn(INVOKESTATIC, "com/selberix/jdbc/SysListProxy", "setBoolean", "(Ljava/lang/Object;Z)V");
					} else if (returnedClass.equals(Integer.TYPE)) {
						mv.visitMethodInsn(INVOKESTATIC, "com/selberix/jdbc/SysListProxy", "setInteger", "(Ljava/lang/Object;I)V");
					} else if (returnedClass.equals(Character.TYPE)) {
						mv.visitMethodInsn(INVOKESTATIC, "com/selberix/jdbc/SysListProxy", "setInteger", "(Ljava/lang/Object;I)V");
					} else {
						mv.visitMethodInsn(INVOKESTATIC, "com/selberix/jdbc/SysListProxy", "setObject", "(Ljava/lang/Object;Ljava/lang/Object;)V");
					}
					// Only embedded-chain values have lb. A null link jumps there with just the
					// list on the stack, and setNull records the column, while the normal path
					// jumps over it to l1.
					if (lb != null) {
						Label l1 = new Label();
						mv.visitJumpInsn(GOTO, l1);
						mv.visitLabel(lb);
						mv.visitMethodInsn(INVOKESTATIC, "com/selberix/jdbc/SysListProxy", "setNull", "(Ljava/lang/Object;)V");
						mv.visitLabel(l1);
					}
				}
			}
		}

		mv.visitInsn(RETURN);
		mv.visitMaxs(0, 0);
		mv.visitEnd();
	}

	/**
	 * Expects the cast pojo on the stack and leaves the leaf value there. Names are collected from
	 * the column up through its containing columns, then read from the outermost down. For a chain
	 * collected as [inner, outer], outer is read from the pojo first, then inner from that result.
	 * The leaf's declared type is returned so the caller picks the typed setter.
	 */
	private static Class generateGetFromEmbedded(MethodVisitor mv, CacheField f, Class pojo, Label nullCase) throws Exception {
		SQLColumn col = f.getSQLColumn();
		ArrayList names = new ArrayList();
		while (col.isFromEmbeddedObject()) {
			String fieldName = col.getField().getJavaName();
			col = col.getContainingColumn();
			names.add(fieldName);
		}
		// add the name for actual value field
		names.add(col.getField().getJavaName());
		int size = names.size();
		Class currentClass = pojo;
		for (int i = size; i>0; i--) {
			String fieldName = (String) names.get(i-1);
			Method getter = getGetter(currentClass, fieldName, false);
			String currRef = Type.getInternalName(currentClass);
			if (getter != null) {
				String getterName = getter.getName();
				String getterSignature = Type.getMethodDescriptor(getter);
				// A getter declared on an interface type must be invoked with INVOKEINTERFACE; a
				// class type uses INVOKEVIRTUAL.
				if (currentClass.isInterface()) {
					mv.visitMethodInsn(INVOKEINTERFACE, currRef, getterName, getterSignature);
				} else {
					mv.visitMethodInsn(INVOKEVIRTUAL, currRef, getterName, getterSignature);
				}
				currentClass = getter.getReturnType();
			} else {
				Field field = getField(currentClass, fieldName);
				currentClass = field.getType();
				String fieldDescr = Type.getType(currentClass).toString();
				mv.visitFieldInsn(GETFIELD, currRef, field.getName(), fieldDescr);
			}
			// Every link except the last is parked in local 4 and checked for null, so a missing
			// embedded object jumps to nullCase before it is dereferenced.
			if (i>1) {
				mv.visitVarInsn(ASTORE, 4);
				mv.visitVarInsn(ALOAD, 4);
				mv.visitJumpInsn(IFNULL, nullCase);
				mv.visitVarInsn(ALOAD, 4);
			}
		}
		return currentClass;
	}

	/**
	 * Replaces the referenced object on the stack by its id. A null object stays null. When the
	 * ObjectManager returns a value that is an Id, its toString() is used. A null id or an id of
	 * another type is pushed unchanged from local 4. Both paths leave one reference at ret.
	 */
	private static Class generateGetPersistentId(MethodVisitor mv) throws Exception {
		mv.visitVarInsn(ASTORE, 4);
		mv.visitVarInsn(ALOAD, 4);
		Label nullCase = new Label();
		mv.visitJumpInsn(IFNULL, nullCase);
		mv.visitVarInsn(ALOAD, 3);
		mv.visitVarInsn(ALOAD, 4);
		mv.visitMethodInsn(INVOKEINTERFACE, "com/jalapeno/ObjectManager", "getId", "(Ljava/lang/Object;)Ljava/io/Serializable;");
		Label ret = new Label();
		mv.visitVarInsn(ASTORE, 4);
		mv.visitVarInsn(ALOAD, 4);
		mv.visitJumpInsn(IFNULL, nullCase);
		mv.visitVarInsn(ALOAD, 4);
		mv.visitTypeInsn(INSTANCEOF, "com/selberix/objects/Id");
		mv.visitJumpInsn(IFEQ, nullCase);
		mv.visitVarInsn(ALOAD, 4);
		mv.visitMethodInsn(INVOKEVIRTUAL, "java/lang/Object", "toString", "()Ljava/lang/String;");
		mv.visitJumpInsn(GOTO, ret);
		// At nullCase local 4 holds the last value stored, which is either the null object or the
		// id returned by getId.
		mv.visitLabel(nullCase);
		mv.visitVarInsn(ALOAD, 4);
		mv.visitLabel(ret);
		return Object.class;
	}

	/**
	 * Emits get(pojo, index): a lookupswitch on the field II values, with one branch per sorted
	 * field that returns the boxed value. Unknown indexes throw IllegalArgumentException with the
	 * index as message. Local 2, the index, is reused as boxing scratch after the switch has
	 * consumed it.
	 */
	private static void generatePOJOGetter(ClassWriter cw, CacheClass cls, Class pojo) throws Exception {
		String pojoClass = Type.getInternalName(pojo);
		MethodVisitor mv = cw.visitMethod(ACC_PUBLIC, "get", "(Ljava/lang/Object;I)Ljava/lang/Object;", null, null);
		mv.visitCode();
		mv.visitVarInsn(ILOAD, 2);
		CacheField[] fields = getSortedFieldArray(cls);

		int numOfFields = fields.length;
		Label[] fieldLabels = new Label[numOfFields];
		Label defLabel = new Label();
		int keys[] = new int[numOfFields];

		for (int i = 0; i < numOfFields; i++) {
			fieldLabels[i] = new Label();
			keys[i] = fields[i].getII();
		}

		mv.visitLookupSwitchInsn(defLabel, keys, fieldLabels);

		for (int i = 0; i < numOfFields; i++) {

			mv.visitLabel(fieldLabels[i]);
			mv.visitVarInsn(ALOAD, 1);
			mv.visitTypeInsn(CHECKCAST, pojoClass);
			CacheField cf = fields[i];
			// A field whose type's superclass name starts with "%" and ends with "Integer" is
			// treated as integer-backed, so an enum value is returned as its ordinal instead of
			// its name.
			CacheClass superClass = cf.getType().getSuperclass();
			String superClassName = superClass == null? null: superClass.getName();
			boolean isEnum = superClassName != null && superClassName.startsWith("%") && superClassName.endsWith("Integer");
			String fieldName = cf.getJavaName();
			Method getter = getGetter(pojo, fieldName, cf.isStream());
			if (getter != null) {
				// field we want to return has getter so we should call it
				generateReturnCallGetter(mv, pojoClass, getter, isEnum);
			} else {
				Field field = null;
				try {
					generateReturnGetFieldValue(mv, pojoClass, getField(pojo, fieldName), isEnum);
				} catch (NoSuchFieldException e) {
					// Without getter or field, a field required in projection aborts generation
					// with a CacheException; otherwise that index simply returns null.
					if (cf.isRequiredInProjection()) {
						throwNoFieldException(fieldName, pojoClass);
					}
					generateReturnNull(mv);
				}
			}
		}

		mv.visitLabel(defLabel);
		mv.visitTypeInsn(NEW, "java/lang/IllegalArgumentException");
		mv.visitInsn(DUP);
		mv.visitVarInsn(ILOAD, 2);
		mv.visitMethodInsn(INVOKESTATIC, "java/lang/String", "valueOf", "(I)Ljava/lang/String;");
		mv.visitMethodInsn(INVOKESPECIAL, "java/lang/IllegalArgumentException", "<init>", "(Ljava/lang/String;)V");
		mv.visitInsn(ATHROW);
		mv.visitMaxs(0, 0);
		mv.visitEnd();
	}

	/**
	 * Emits set(pojo, index, value) with the same lookupswitch layout as get. Each branch converts
	 * the value in local 3 to the property type and stores it via setter or field. A property with
	 * no getter and no field becomes a silent return unless it is required in projection. Unknown
	 * indexes throw IllegalArgumentException.
	 */
	private static void generatePOJOSetter(ClassWriter cw, CacheClass cls, Class pojo) throws Exception {
		String pojoClass = Type.getInternalName(pojo);
		MethodVisitor mv = cw.visitMethod(ACC_PUBLIC, "set", "(Ljava/lang/Object;ILjava/lang/Object;)V", null, new String[] { "java/lang/Exception" });
		mv.visitCode();
		mv.visitVarInsn(ILOAD, 2);

		CacheField[] fields =getSortedFieldArray(cls);

		int numOfFields = fields.length;
		Label[] fieldLabels = new Label[numOfFields];
		Label defLabel = new Label();
		int keys[] = new int[numOfFields];

		for (int i = 0; i < numOfFields; i++) {
			fieldLabels[i] = new Label();
			keys[i] = fields[i].getII();
		}

		mv.visitLookupSwitchInsn(defLabel, keys, fieldLabels);

		for (int i = 0; i < numOfFields; i++) {

			mv.visitLabel(fieldLabels[i]);
			mv.visitVarInsn(ALOAD, 1);
			mv.visitTypeInsn(CHECKCAST, pojoClass);
			CacheField cf = fields[i];
			String fieldName = cf.getJavaName();
			// For stream fields, a public getter named after the property plus Out means the
			// incoming value is copied into the stream the pojo supplies, and the branch ends.
			// Otherwise copyStream converts the value, and the result replaces local 3 before the
			// normal set below.
			if (cf.isStream()) {
				Method getter = getGetter(pojo, fieldName + "Out");
				if (getter!=null && getter instanceof Method && getter.getName().startsWith("get")) {
					generateSetStream(mv, getter, pojoClass);
					mv.visitInsn(RETURN);
					continue;
				} else {
					generateSetStream(mv, cf.getJavaTypeName(), pojo, fieldName);
					mv.visitVarInsn(ASTORE, 3);
				}

			}
			Class type = null;
			try {
				type = getJavaType(pojo, fieldName, false);
			} catch (NoSuchFieldException e) {
				if (cf.isRequiredInProjection()) {
					throwNoFieldException(fieldName, pojoClass);
				}
				mv.visitInsn(RETURN);
				continue;
			}

			// For abstract Collection or Map property types, this resolves the concrete class
			// named by the cache field, so conversion can build an instance of it; for other types
			// it is null.
			type = abstractCollectionType(type, cf.getJavaTypeName());

			Method setter = getSetter(pojo, fieldName);

			if (setter != null) {
				generateCallSetter(mv, pojoClass, setter, 3, type);
			} else {
				Field field = getField(pojo, fieldName);
				if (field != null) {
					generateSetFieldValue(mv, pojoClass, field, 3, type);
				}
			}
			mv.visitInsn(RETURN);
		}

		mv.visitLabel(defLabel);
		mv.visitTypeInsn(NEW, "java/lang/IllegalArgumentException");
		mv.visitInsn(DUP);
		mv.visitMethodInsn(INVOKESPECIAL, "java/lang/IllegalArgumentException", "<init>", "()V");
		mv.visitInsn(ATHROW);
		mv.visitMaxs(0, 0);
		mv.visitEnd();
	}

	/**
	 * Calls the pojo's Out getter, keeps the target in local 4 and calls copyStream(value,
	 * target); the result is left on the stack, and the caller's RETURN discards it.
	 */
	private static void generateSetStream(MethodVisitor mv, Method getter, String pojoClass) throws Exception {
		generateCallGetter(mv, pojoClass, getter, -1);
		mv.visitVarInsn(ASTORE, 4);
		mv.visitVarInsn(ALOAD, 3);
		mv.visitVarInsn(ALOAD, 4);
		mv.visitMethodInsn(INVOKESTATIC, "com/selberix/cache/StreamAccessHelper", "copyStream", "(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;");
	}

	/**
	 * Calls copyStream(value, type), where the type is the class literal of the pojo's stream
	 * property. Cache types under com.selberix.classes pass null instead.
	 */
	private static void generateSetStream(MethodVisitor mv, String fieldClass, Class pojo, String fieldName) throws Exception {
		mv.visitVarInsn(ALOAD, 3);
		if (fieldClass != null && fieldClass.startsWith("com.selberix.classes")) {
			mv.visitInsn(ACONST_NULL);
		} else {
			mv.visitLdcInsn(Type.getType(getJavaType(pojo, fieldName, true)));
		}
		mv.visitMethodInsn(INVOKESTATIC, "com/selberix/cache/StreamAccessHelper", "copyStream", "(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;");
	}

	/**
	 * Emits getJavaType(index), which returns the declared type of each property: the getter
	 * return type, trying the In getter first for streams, or the field type. A missing property
	 * returns null unless it is required in projection, and unknown indexes throw
	 * IllegalArgumentException.
	 */
	private static void generateGetJavaType(ClassWriter cw, CacheClass cls, Class pojo) throws Exception {
		MethodVisitor mv = cw.visitMethod(ACC_PUBLIC, "getJavaType", "(I)Ljava/lang/Class;", null, new String[] { "com/selberix/objects/CacheException" });
		mv.visitCode();
		mv.visitVarInsn(ILOAD, 1);
		CacheField[] fields = getSortedFieldArray(cls);

		int numOfFields = fields.length;
		Label[] fieldLabels = new Label[numOfFields];
		Label defLabel = new Label();
		int keys[] = new int[numOfFields];

		for (int i = 0; i < numOfFields; i++) {
			fieldLabels[i] = new Label();
			keys[i] = fields[i].getII();
		}

		mv.visitLookupSwitchInsn(defLabel, keys, fieldLabels);

		for (int i = 0; i < numOfFields; i++) {
			mv.visitLabel(fieldLabels[i]);
			CacheField cf = fields[i];
			Class c = null;
			String fieldName = cf.getJavaName();
			try {
				c = getJavaType(pojo, fieldName, cf.isStream());
			} catch (NoSuchFieldException e) {
				if (cf.isRequiredInProjection()) {
					throwNoFieldException(fieldName, pojo.getName());
				}
				generateReturnNull(mv);
				continue;
			}
			// Primitive classes have no class constant for LDC, so they are loaded from the
			// wrapper's static TYPE field, for example Integer.TYPE for int.
			if (c.isPrimitive()) {
				if (Integer.TYPE.equals(c)) mv.visitFieldInsn(GETSTATIC, Type.getType(Integer.class).getInternalName(), "TYPE", "Ljava/lang/Class;");
				if (Long.TYPE.equals(c)) mv.visitFieldInsn(GETSTATIC, Type.getType(Long.class).getInternalName(), "TYPE", "Ljava/lang/Class;");
				if (Short.TYPE.equals(c)) mv.visitFieldInsn(GETSTATIC, Type.getType(Short.class).getInternalName(), "TYPE", "Ljava/lang/Class;");
				if (Character.TYPE.equals(c)) mv.visitFieldInsn(GETSTATIC, Type.getType(Character.class).getInternalName(), "TYPE", "Ljava/lang/Class;");
				if (Byte.TYPE.equals(c)) mv.visitFieldInsn(GETSTATIC, Type.getType(Byte.class).getInternalName(), "TYPE", "Ljava/lang/Class;");
				if (Boolean.TYPE.equals(c)) mv.visitFieldInsn(GETSTATIC, Type.getType(Boolean.class).getInternalName(), "TYPE", "Ljava/lang/Class;");
				if (Float.TYPE.equals(c)) mv.visitFieldInsn(GETSTATIC, Type.getType(Float.class).getInternalName(), "TYPE", "Ljava/lang/Class;");
				if (Double.TYPE.equals(c)) mv.visitFieldInsn(GETSTATIC, Type.getType(Double.class).getInternalName(), "TYPE", "Ljava/lang/Class;");
			} else {
				mv.visitLdcInsn(Type.getType(c));
			}
			mv.visitInsn(ARETURN);
		}

		mv.visitLabel(defLabel);
		mv.visitTypeInsn(NEW, "java/lang/IllegalArgumentException");
		mv.visitInsn(DUP);
		mv.visitMethodInsn(INVOKESPECIAL, "java/lang/IllegalArgumentException", "<init>", "()V");
		mv.visitInsn(ATHROW);
		mv.visitMaxs(0, 0);
		mv.visitEnd();
	}

	/**
	 * Returns array of eligible cache fields sorted according to their II values
	 */
	private static CacheField[] getSortedFieldArray(CacheClass cls) throws CacheException {
		// Sorts by II, counts the duplicates in the leading run of non-positive IIs and then keeps
		// one field per distinct II. For IIs [0, 0, 1, 2, 3] the first loop stops at index 2 with
		// one change counted, giving length 5 - (2 - 1) = 4, and the copy yields IIs [0, 1, 2, 3].
		// When the first II is positive, the sorted array is returned as is.
		CacheField[] fields = cls.getFields();
		Arrays.sort(fields, FIELD_COMPARATOR);
		int fromIndex = 0;
		int elements = 0;
		int prevIndex = 0;
		for (; fromIndex < fields.length; fromIndex++) {
			final int ii = fields[fromIndex].getII();
			if (fromIndex!=0 && ii != prevIndex) {
				elements++;
			}
			if (ii>0){
				break;
			}
			prevIndex = ii;
		}

		// fromIndex is 0 only when the very first II is already positive.
		if (fromIndex==0) {
			return fields;
		}

		// When every II is zero the first loop runs to the end with no change counted, so the
		// length is 0 and an empty array is returned; for [0, 0] that gives no fields.
		CacheField[] eligibleFields = new CacheField[fields.length-(fromIndex-elements)];

		if (eligibleFields.length==0) {
			return eligibleFields;
		}
		int curr = 0;
		prevIndex = 0;
		for (int i=0;i<fields.length;i++) {
			final int ii = fields[i].getII();
			if (i==0 || ii != prevIndex) {
				eligibleFields[curr] = fields[i];
				prevIndex = ii;
				curr++;
			}
		}
		return eligibleFields;
	}

	/**
	 * Comparator for sorting fields according to their II values
	 */
	private static class FieldComparator implements Comparator {
		/**
		 * Orders fields by ascending II, computed as the difference of the two values.
		 */
		public int compare(Object o1, Object o2) {
			CacheField f1 = (CacheField) o1;
			CacheField f2 = (CacheField) o2;
			return f1.getII() - f2.getII();
		}
	}

	/**
	 * Get Java type of pojo field by name
	 */
	private static Class getJavaType(Class pojo, String fieldName, boolean isStream) throws NoSuchFieldException {
		// Throws NoSuchFieldException when the pojo has neither a matching getter nor a field that
		// getField can find.
		Method getter = getGetter(pojo, fieldName, isStream);
		Class type;
		if (getter != null) {
			type = getter.getReturnType();
		} else {
			Field field = getField(pojo, fieldName);
			type = field.getType();
		}
		return type;
	}

	private static void generateReturnCallGetter(MethodVisitor mv, String pojoClass, Method getter, boolean convertEnum) {
		Class type = generateCallGetter(mv, pojoClass, getter, 2);
		generateConvertEnum(mv, type, convertEnum);
		mv.visitInsn(ARETURN);
	}

	/**
	 * Does nothing unless PojoOperations.isJDK5 is set and the static type is an Enum type. It
	 * then emits code that keeps null and non-Enum values unchanged and otherwise replaces the
	 * value on the stack. For example, a constant with ordinal 3 becomes new Integer(3) when
	 * convertToInteger is set.
	 */
	private static void generateConvertEnum(MethodVisitor mv, Class type, boolean convertToInteger) {
		if (!PojoOperations.isJDK5) { return; }
		try {
			Class enumClass = Class.forName("java.lang.Enum");
			if (!enumClass.isAssignableFrom(type)) { return; }
		} catch (ClassNotFoundException e) {
			// no enum support
			return;
		}
		// replace an enum value by its name, or by its ordinal when convertToInteger is set
		Label continueLabel = new Label();
		Label jumpAround = new Label();
		// Local 2 is used as scratch regardless of caller, which works because every caller has
		// already consumed whatever it held.
		int i = 2;
		mv.visitVarInsn(ASTORE, i);
		mv.visitVarInsn(ALOAD, i);
		mv.visitJumpInsn(IFNULL, continueLabel);
		mv.visitVarInsn(ALOAD, i);
		mv.visitTypeInsn(INSTANCEOF, "java/lang/Enum");
		mv.visitJumpInsn(IFEQ, continueLabel);
		mv.visitVarInsn(ALOAD, i);
		mv.visitTypeInsn(CHECKCAST, "java/lang/Enum");
		if (convertToInteger) {
			mv.visitMethodInsn(INVOKEVIRTUAL, "java/lang/Enum", "ordinal", "()I");
			mv.visitVarInsn(ISTORE, i);
			mv.visitTypeInsn(NEW, "java/lang/Integer");
			mv.visitInsn(DUP);
			mv.visitVarInsn(ILOAD, i);
			mv.visitMethodInsn(INVOKESPECIAL, "java/lang/Integer", "<init>", "(I)V");
		} else {
			mv.visitMethodInsn(INVOKEVIRTUAL, "java/lang/Enum", "name", "()Ljava/lang/String;");
		}
		mv.visitJumpInsn(GOTO, jumpAround);
		mv.visitLabel(continueLabel);
		mv.visitVarInsn(ALOAD, i);
		mv.visitLabel(jumpAround);
	}

	/**
	 * Invokes the getter on the pojo already on the stack and boxes a primitive result through
	 * local keepData. The declared return type is returned so callers can choose conversions;
	 * keepData is only touched for primitive results.
	 */
	private static Class generateCallGetter(MethodVisitor mv, String pojoClass, Method getter, int keepData) {
		mv.visitMethodInsn(INVOKEVIRTUAL, pojoClass, getter.getName(), Type.getMethodDescriptor(getter));
		Class type = getter.getReturnType();
		if (type.isPrimitive()) {
			generateConvertToObject(mv, type, keepData);
		}
		return type;
	}

	/**
	 * Expects the cast pojo on the stack. A primitive parameter is unboxed from local keepData. An
	 * object parameter is first converted in place in that local, then loaded and cast to the
	 * parameter type before the setter call.
	 */
	private static void generateCallSetter(MethodVisitor mv, String pojoClass, Method setter, int keepData, Class relatedClass) {
		String setterName = setter.getName();
		String setterSignature = Type.getMethodDescriptor(setter);
		Class param = setter.getParameterTypes()[0];
		if (param.isPrimitive()) {
			generatePrimConversionCode(mv, param, keepData);
		} else {
			generateObjConversionCode(mv, param, Type.getInternalName(param), keepData, relatedClass);

			mv.visitVarInsn(ALOAD, keepData);
			mv.visitTypeInsn(CHECKCAST, Type.getInternalName(param));
		}
		mv.visitMethodInsn(INVOKEVIRTUAL, pojoClass, setterName, setterSignature);
	}

	private static void generateReturnGetFieldValue(MethodVisitor mv, String pojoClass, Field field, boolean convertEnum) {
		Class type = generateGetFieldValue(mv, pojoClass, field, 2);
		generateConvertEnum(mv, type, convertEnum);
		mv.visitInsn(ARETURN);
	}

	/**
	 * A public field is read with GETFIELD from the pojo on the stack and boxed if primitive. A
	 * non-public field is registered in fieldData, so the static initializer creates its accessor,
	 * and read with Field.get on local 1. Field.get already boxes primitives.
	 */
	private static Class generateGetFieldValue(MethodVisitor mv, String pojoClassName, Field field, int keepData) {
		Class type = field.getType();
		if (!Modifier.isPublic(field.getModifiers())) {
			String fieldAccessorName = field.getName();
			fieldData.add(new FieldData(pojoClassName, fieldAccessorName));
			mv.visitFieldInsn(GETSTATIC, currentName, fieldAccessorName + "_access", "Ljava/lang/reflect/Field;");
			mv.visitVarInsn(ALOAD, 1);
			mv.visitMethodInsn(INVOKEVIRTUAL, "java/lang/reflect/Field", "get", "(Ljava/lang/Object;)Ljava/lang/Object;");
		} else {
			String fieldDescr = Type.getType(type).toString();
			mv.visitFieldInsn(GETFIELD, pojoClassName, field.getName(), fieldDescr);
			if (type.isPrimitive()) {
				generateConvertToObject(mv, type, keepData);
			}
		}
		return type;
	}

	/**
	 * The primitive is stored to local num first because NEW and DUP must be on the stack beneath
	 * the constructor argument. long and double use two slots, num and num+1. Non-primitive types
	 * emit nothing.
	 */
	private static void generateConvertToObject(MethodVisitor mv, Class type, int num) {
		if (Integer.TYPE.equals(type)) {
			mv.visitVarInsn(ISTORE, num);
			mv.visitTypeInsn(NEW, "java/lang/Integer");
			mv.visitInsn(DUP);
			mv.visitVarInsn(ILOAD, num);
			mv.visitMethodInsn(INVOKESPECIAL, "java/lang/Integer", "<init>", "(I)V");
		} else if (Long.TYPE.equals(type)) {
			mv.visitVarInsn(LSTORE, num);
			mv.visitTypeInsn(NEW, "java/lang/Long");
			mv.visitInsn(DUP);
			mv.visitVarInsn(LLOAD, num);
			mv.visitMethodInsn(INVOKESPECIAL, "java/lang/Long", "<init>", "(J)V");
		} else if (Short.TYPE.equals(type)) {
			mv.visitVarInsn(ISTORE, num);
			mv.visitTypeInsn(NEW, "java/lang/Short");
			mv.visitInsn(DUP);
			mv.visitVarInsn(ILOAD, num);
			mv.visitMethodInsn(INVOKESPECIAL, "java/lang/Short", "<init>", "(S)V");
		} else if (Character.TYPE.equals(type)) {
			mv.visitVarInsn(ISTORE, num);
			mv.visitTypeInsn(NEW, "java/lang/Character");
			mv.visitInsn(DUP);
			mv.visitVarInsn(ILOAD, num);
			mv.visitMethodInsn(INVOKESPECIAL, "java/lang/Character", "<init>", "(C)V");
		} else if (Byte.TYPE.equals(type)) {
			mv.visitVarInsn(ISTORE, num);
			mv.visitTypeInsn(NEW, "java/lang/Byte");
			mv.visitInsn(DUP);
			mv.visitVarInsn(ILOAD, num);
			mv.visitMethodInsn(INVOKESPECIAL, "java/lang/Byte", "<init>", "(B)V");
		} else if (Boolean.TYPE.equals(type)) {
			mv.visitVarInsn(ISTORE, num);
			mv.visitTypeInsn(NEW, "java/lang/Boolean");
			mv.visitInsn(DUP);
			mv.visitVarInsn(ILOAD, num);
			mv.visitMethodInsn(INVOKESPECIAL, "java/lang/Boolean", "<init>", "(Z)V");
		} else if (Float.TYPE.equals(type)) {
			mv.visitVarInsn(FSTORE, num);
			mv.visitTypeInsn(NEW, "java/lang/Float");
			mv.visitInsn(DUP);
			mv.visitVarInsn(FLOAD, num);
			mv.visitMethodInsn(INVOKESPECIAL, "java/lang/Float", "<init>", "(F)V");
		} else if (Double.TYPE.equals(type)) {
			mv.visitVarInsn(DSTORE, num);
			mv.visitTypeInsn(NEW, "java/lang/Double");
			mv.visitInsn(DUP);
			mv.visitVarInsn(DLOAD, num);
			mv.visitMethodInsn(INVOKESPECIAL, "java/lang/Double", "<init>", "(D)V");
		}
	}

	/**
	 * Stores local keepData into the field of the pojo on the stack. A non-public primitive field
	 * unboxes and then reboxes the value, so Field.set receives the exact wrapper: an Integer 5
	 * for a long field becomes Long 5. A non-public object field is converted and written through
	 * its _access accessor on local 1. A public field uses PUTFIELD after the same conversion and
	 * a cast.
	 */
	private static void generateSetFieldValue(MethodVisitor mv, String pojoClassName, Field field, int keepData, Class relatedClass) {
		Class type = field.getType();
		String javaType = Type.getInternalName(type);
		String fieldDescriptor = Type.getType(type).toString();
		if (!Modifier.isPublic(field.getModifiers())) {
			if (type.isPrimitive()) {
				generatePrimConversionCode(mv, type, keepData);
				generateConvertToObject(mv, type, keepData);
				mv.visitVarInsn(ASTORE, keepData);
			} else {
				generateObjConversionCode(mv, type, javaType, keepData, relatedClass);
			}
			String fieldAccessorName = field.getName();
			fieldData.add(new FieldData(pojoClassName, fieldAccessorName));
			mv.visitFieldInsn(GETSTATIC, currentName, fieldAccessorName + "_access", "Ljava/lang/reflect/Field;");
			mv.visitVarInsn(ALOAD, 1);
			mv.visitVarInsn(ALOAD, keepData);
			mv.visitMethodInsn(INVOKEVIRTUAL, "java/lang/reflect/Field", "set", "(Ljava/lang/Object;Ljava/lang/Object;)V");
		} else {
			if (type.isPrimitive()) {
				generatePrimConversionCode(mv, type, keepData);
			} else {
				generateObjConversionCode(mv, type, javaType, keepData, relatedClass);

				mv.visitVarInsn(ALOAD, keepData);
				mv.visitTypeInsn(CHECKCAST, Type.getInternalName(type));
			}
			mv.visitFieldInsn(PUTFIELD, pojoClassName, field.getName(), fieldDescriptor);
		}
	}

	/**
	 * Generates code which converts the value in local variable keepData to the given type,
	 * storing the result back into that variable
	 */
	private static void generateObjConversionCode(MethodVisitor mv, Class type, String javaType, int keepData, Class relatedClass) {
		// Without a relatedClass, null skips conversion. With one, null still reaches
		// tryConvertValue, because instanceof is false for null.
		Label skipConversion = new Label();
		if (relatedClass==null) {
			mv.visitVarInsn(ALOAD, keepData);
			mv.visitJumpInsn(IFNULL, skipConversion);
		}

		// For String targets any non-String value becomes its toString(), for example Integer 42
		// becomes "42". For other targets a non-instance value goes to
		// PojoOperations.tryConvertValue with the target type and relatedClass.
		if (String.class.isAssignableFrom(type)) {
			mv.visitVarInsn(ALOAD, keepData);
			mv.visitTypeInsn(INSTANCEOF, "java/lang/String");
			mv.visitJumpInsn(IFNE, skipConversion);
			mv.visitVarInsn(ALOAD, keepData);
			mv.visitMethodInsn(INVOKEVIRTUAL, "java/lang/Object", "toString", "()Ljava/lang/String;");
			mv.visitVarInsn(ASTORE, keepData);
		} else {
			mv.visitVarInsn(ALOAD, keepData);
			mv.visitTypeInsn(INSTANCEOF, javaType);
			mv.visitJumpInsn(IFNE, skipConversion);
			mv.visitLdcInsn(Type.getType(type));
			mv.visitVarInsn(ALOAD, keepData);
			if (relatedClass==null) {
				mv.visitInsn(ACONST_NULL);
			} else {
				mv.visitLdcInsn(Type.getType(relatedClass));
			}
			mv.visitMethodInsn(INVOKESTATIC, "com/jalapeno/runtime/PojoOperations", "tryConvertValue", "(Ljava/lang/Class;Ljava/lang/Object;Ljava/lang/Class;)Ljava/lang/Object;");
			mv.visitVarInsn(ASTORE, keepData);
		}
		mv.visitLabel(skipConversion);
	}

	/**
	 * Leaves the unboxed primitive on the stack. Numeric targets accept any Number and narrow or
	 * widen through its xxxValue method, and boolean needs a Boolean. A null value passes the cast
	 * and then fails the call with NullPointerException.
	 */
	private static void generatePrimConversionCode(MethodVisitor mv, Class type, int keepData) {
		mv.visitVarInsn(ALOAD, keepData);

		if (Integer.TYPE.equals(type)) {
			mv.visitTypeInsn(CHECKCAST, "java/lang/Number");
			mv.visitMethodInsn(INVOKEVIRTUAL, "java/lang/Number", "intValue", "()I");
		} else if (Long.TYPE.equals(type)) {
			mv.visitTypeInsn(CHECKCAST, "java/lang/Number");
			mv.visitMethodInsn(INVOKEVIRTUAL, "java/lang/Number", "longValue", "()J");
		} else if (Short.TYPE.equals(type)) {
			mv.visitTypeInsn(CHECKCAST, "java/lang/Number");
			mv.visitMethodInsn(INVOKEVIRTUAL, "java/lang/Number", "shortValue", "()S");
		} else if (Character.TYPE.equals(type)) {
			// char accepts either a Character or a Number; a Number goes through intValue, since
			// the JVM treats char as int on the stack.
			Label skip = new Label();
			Label skip2 = new Label();
			mv.visitTypeInsn(INSTANCEOF, "java/lang/Character");
			mv.visitJumpInsn(IFNE, skip);
			mv.visitVarInsn(ALOAD, keepData);
			mv.visitTypeInsn(CHECKCAST, "java/lang/Number");
			mv.visitMethodInsn(INVOKEVIRTUAL, "java/lang/Number", "intValue", "()I");
			mv.visitJumpInsn(GOTO, skip2);
			mv.visitLabel(skip);
			mv.visitVarInsn(ALOAD, keepData);
			mv.visitTypeInsn(CHECKCAST, "java/lang/Character");
			mv.visitMethodInsn(INVOKEVIRTUAL, "java/lang/Character", "charValue", "()C");
			mv.visitLabel(skip2);
		} else if (Byte.TYPE.equals(type)) {
			mv.visitTypeInsn(CHECKCAST, "java/lang/Number");
			mv.visitMethodInsn(INVOKEVIRTUAL, "java/lang/Number", "byteValue", "()B");
		} else if (Boolean.TYPE.equals(type)) {
			mv.visitTypeInsn(CHECKCAST, "java/lang/Boolean");
			mv.visitMethodInsn(INVOKEVIRTUAL, "java/lang/Boolean", "booleanValue", "()Z");
		} else if (Float.TYPE.equals(type)) {
			mv.visitTypeInsn(CHECKCAST, "java/lang/Number");
			mv.visitMethodInsn(INVOKEVIRTUAL, "java/lang/Number", "floatValue", "()F");
		} else if (Double.TYPE.equals(type)) {
			mv.visitTypeInsn(CHECKCAST, "java/lang/Number");
			mv.visitMethodInsn(INVOKEVIRTUAL, "java/lang/Number", "doubleValue", "()D");
		}
	}

	/**
	 * Emits getPrimaryKey(pojo). It returns null when there is no best key, the key has no
	 * columns, or any column has no field, comes from an embedded object or is a reference.
	 * Otherwise it fills a CandidateKey built from PK_INFO with one string per column and returns
	 * it.
	 */
	private static void generateGetPrimaryKey(ClassWriter cw, CacheClass cls, Class pojo) throws Exception {
		String pojoClass = Type.getInternalName(pojo);
		MethodVisitor mv = cw.visitMethod(ACC_PUBLIC, "getPrimaryKey", "(Ljava/lang/Object;)Ljava/lang/Object;", null, new String[] { "java/lang/Exception" });
		mv.visitCode();
		pkInfo = cls.getBestCandidateKey();
		if (pkInfo == null) {
			generateReturnNullAndFinish(mv);
			return;
		}
		SQLColumn[] columns = pkInfo.getColumns();
		if (columns == null) {
			generateReturnNullAndFinish(mv);
			return;
		}

		for (int i=0;i<columns.length;i++) {
			if (columns[i].getField() == null || columns[i].isFromEmbeddedObject() || columns[i].isReference()) {
				generateReturnNullAndFinish(mv);
				return;
			}
		}

		// The key object lives in local 5, local 3 holds the cast pojo and later the column value,
		// and local 2 holds the column index.
		mv.visitTypeInsn(NEW, "com/selberix/objects/CandidateKey");
		mv.visitInsn(DUP);
		mv.visitFieldInsn(GETSTATIC, currentName, "PK_INFO", "Lcom/selberix/objects/reflect/CandidateKeyInfo;");
		mv.visitMethodInsn(INVOKESPECIAL, "com/selberix/objects/CandidateKey", "<init>", "(Lcom/selberix/objects/reflect/CandidateKeyInfo;)V");
		mv.visitVarInsn(ASTORE, 5);

		for (int i=0;i<columns.length;i++) {
			mv.visitVarInsn(ALOAD, 1);
			mv.visitTypeInsn(CHECKCAST, pojoClass);
			mv.visitVarInsn(ASTORE, 3);
			// BIPUSH encodes the column index as a signed byte constant.
			mv.visitIntInsn(BIPUSH, i);
			mv.visitVarInsn(ISTORE, 2);
			String fieldName = columns[i].getField().getJavaName();
			Method getter = getGetter(pojo, fieldName, false);
			Class type;
			Field field = null;
			if (getter != null) {
				type = getter.getReturnType();
			} else {
				field = getField(pojo,fieldName);
				if (field == null) {
					continue;
				}
				type = field.getType();
			}
			// String values go straight into CandidateKey.set. Other values are read, boxed,
			// converted with toString() and then cast, so a long 7 becomes "7", while a null value
			// stays null.
			if (String.class.equals(type)) { // String values are passed on as they are
				mv.visitVarInsn(ALOAD, 5);
				mv.visitVarInsn(ILOAD, 2);
				mv.visitVarInsn(ALOAD, 3);
				if (getter != null) {
					generateCallGetter(mv, pojoClass, getter, 3);
				} else {
					generateGetFieldValue(mv, pojoClass, field, 3);
				}
			} else {
				mv.visitVarInsn(ALOAD, 3);
				if (getter != null) {
					generateCallGetter(mv, pojoClass, getter, 3);
				} else {
					generateGetFieldValue(mv, pojoClass, field, 3);
				}
				mv.visitVarInsn(ASTORE, 3);
				mv.visitVarInsn(ALOAD, 3);
				Label entryProcessed = new Label();
				mv.visitJumpInsn(IFNULL, entryProcessed);
				mv.visitVarInsn(ALOAD, 3);
				mv.visitMethodInsn(INVOKEVIRTUAL, "java/lang/Object", "toString", "()Ljava/lang/String;");
				mv.visitVarInsn(ASTORE, 3);
				mv.visitLabel(entryProcessed);

				mv.visitVarInsn(ALOAD, 5);
				mv.visitVarInsn(ILOAD, 2);
				mv.visitVarInsn(ALOAD, 3);
				mv.visitTypeInsn(CHECKCAST, "java/lang/String");
			}

			mv.visitMethodInsn(INVOKEVIRTUAL, "com/selberix/objects/CandidateKey", "set", "(ILjava/lang/String;)V");
		}

		mv.visitVarInsn(ALOAD, 5);
		mv.visitInsn(ARETURN);
		mv.visitMaxs(0, 0);
		mv.visitEnd();
	}

	private static void generateReturnNullAndFinish(MethodVisitor mv) {
		generateReturnNull(mv);
		mv.visitMaxs(0, 0);
		mv.visitEnd();
	}

	private static void generateReturnNull(MethodVisitor mv) {
		mv.visitInsn(ACONST_NULL);
		mv.visitInsn(ARETURN);
	}

	private static void throwNoFieldException(String name, String pojoClass) throws CacheException {
		throw new CacheException("Neither accessor nor field is found to access property " + name + " in class " + pojoClass);
	}

	/**
	 * Emits getPojoId(pojo) with the cast pojo already on the stack. An id placeholder name is
	 * used when the class has one. If the cache class has an id field, the value comes from the
	 * rowId field, or null when rowId also exists. Without an id field, an id getter is called or
	 * the rowId field is read.
	 */
	private static void generatePOJOIdGetter(ClassWriter cw, CacheClass cls, Class pojo) throws Exception {
		String pojoClass = Type.getInternalName(pojo);
		MethodVisitor mv = cw.visitMethod(ACC_PUBLIC, "getPojoId", "(Ljava/lang/Object;)Ljava/io/Serializable;", null, new String[] { "java/lang/Exception" });
		mv.visitCode();
		mv.visitVarInsn(ALOAD, 1);
		mv.visitTypeInsn(CHECKCAST, pojoClass);
		String idPlaceholder = cls.getIdPlaceholder();
		if (idPlaceholder != null) {
			generatePojoIdGetterForPlaceholder(mv, pojo, pojoClass, idPlaceholder);
		} else {
			String rowId = "rowId";
			if (cls.getField("id")!=null) {
				if (cls.getField(rowId)!=null) {
					// no way to indicate its an id placeholder
					mv.visitInsn(ACONST_NULL);
					mv.visitInsn(ARETURN);
					// Clears the flag read later by generateHasIdPlaceholder.
					hasIdPlaceholder = false; // signal that method hasIdPlaceholder should return false
				} else {
					generateGetPojoIdFromField(mv, pojo, rowId, pojoClass);
				}
			} else {
				Method getter = getGetter(pojo, "id", false);
				if (getter != null) {
					generateReturnCallGetter(mv, pojoClass, getter, false);
				} else {
					generateGetPojoIdFromField(mv, pojo, rowId, pojoClass);
				}
			}
		}
		mv.visitMaxs(0, 0);
		mv.visitEnd();
	}

	/**
	 * Emits setPojoId(pojo, id), storing local 2 through the same placeholder, id and rowId
	 * choices as getPojoId. It returns false where no target exists and true after a store.
	 */
	private static void generatePOJOIdSetter(ClassWriter cw, CacheClass cls, Class pojo) throws Exception {
		String pojoClass = Type.getInternalName(pojo);
		MethodVisitor mv = cw.visitMethod(ACC_PUBLIC, "setPojoId", "(Ljava/lang/Object;Ljava/io/Serializable;)Z", null, new String[] { "java/lang/Exception" });
		mv.visitCode();
		mv.visitVarInsn(ALOAD, 1);
		mv.visitTypeInsn(CHECKCAST, pojoClass);
		String idPlaceholder = cls.getIdPlaceholder();
		if (idPlaceholder != null) {
			generatePojoIdSetterForPlaceholder(mv, pojo, pojoClass, idPlaceholder);
		} else {
			String rowId = "rowId";
			if (cls.getField("id")!=null) {
				if (cls.getField(rowId)!=null) {
					// no way to indicate its an id placeholder
					mv.visitInsn(ICONST_0); // return false
					mv.visitInsn(IRETURN);
					mv.visitMaxs(0, 0);
					mv.visitEnd();
					return;
				} else {
					generateSetPojoIdToField(mv, pojo, rowId, pojoClass);
				}
			} else {
				Method setter = null;
				try {
                    // getSetter throws NoSuchFieldException when the pojo has neither an id getter
                    // nor an id field; that case falls back to the rowId field.
                    setter = getSetter(pojo, "id");
                } catch (NoSuchFieldException e) {}
				if (setter != null) {
					generateCallSetter(mv, pojoClass, setter, 2, null);
				} else {
					generateSetPojoIdToField(mv, pojo, rowId, pojoClass);
				}
			}
		}
		mv.visitInsn(ICONST_1); // return true
		mv.visitInsn(IRETURN);
		mv.visitMaxs(0, 0);
		mv.visitEnd();
	}

	/**
	 * Emits getVersionProperty(pojo). It returns null without a version property, and otherwise
	 * reads the version field's Java-named property through its getter or field, without enum
	 * conversion.
	 */
	private static void generateVersionPropGetter(ClassWriter cw, CacheClass cls, Class pojo) throws Exception {
		String pojoClass = Type.getInternalName(pojo);
		MethodVisitor mv = cw.visitMethod(ACC_PUBLIC, "getVersionProperty", "(Ljava/lang/Object;)Ljava/lang/Object;", null, null);
		mv.visitCode();
		mv.visitVarInsn(ALOAD, 1);
		mv.visitTypeInsn(CHECKCAST, pojoClass);
		String versionPropertyName = cls.getVersionPropertyName();
		if (versionPropertyName == null) {
			mv.visitInsn(ACONST_NULL);
			mv.visitInsn(ARETURN);
		} else {
			// The version property name is a cache field name and is mapped to the pojo's Java
			// property name through the cache field.
			String fieldName = cls.getField(versionPropertyName).getJavaName();
			Method getter = getGetter(pojo, fieldName, false);
			if (getter != null) {
				generateReturnCallGetter(mv, pojoClass, getter, false);
			} else {
				Field field = getField(pojo, fieldName);
				if (field != null) {
					generateReturnGetFieldValue(mv, pojoClass, field, false);
				}
			}
		}
		mv.visitMaxs(0, 0);
		mv.visitEnd();
	}

	/**
	 * Emits setVersionProperty(pojo, value), which stores local 2 through a setter or field with
	 * the usual conversion. It does nothing when the class has no version property.
	 */
	private static void generateVersionPropSetter(ClassWriter cw, CacheClass cls, Class pojo) throws Exception {
		String pojoClass = Type.getInternalName(pojo);
		MethodVisitor mv = cw.visitMethod(ACC_PUBLIC, "setVersionProperty", "(Ljava/lang/Object;Ljava/lang/Object;)V", null, new String[] { "java/lang/Exception" });
		mv.visitCode();
		mv.visitVarInsn(ALOAD, 1);
		mv.visitTypeInsn(CHECKCAST, pojoClass);
		String versionPropertyName = cls.getVersionPropertyName();
		if (versionPropertyName != null) {
			String fieldName = cls.getField(versionPropertyName).getJavaName();
			Method setter = getSetter(pojo, fieldName);
			if (setter != null) {
				generateCallSetter(mv, pojoClass, setter, 2, null);
			} else {
				Field field = getField(pojo, fieldName);
				if (field != null) {
					generateSetFieldValue(mv, pojoClass, field, 2, null);
				}
			}
		}
		mv.visitInsn(RETURN);
		mv.visitMaxs(0, 0);
		mv.visitEnd();
	}

	/**
	 * The returned constant is fixed at generation time from the flag, which the id getter
	 * generation may have cleared.
	 */
	private static void generateHasIdPlaceholder(ClassWriter cw) {
		MethodVisitor mv = cw.visitMethod(ACC_PUBLIC, "hasIdPlaceholder", "()Z", null, null);
		mv.visitCode();
		if (hasIdPlaceholder) {
			mv.visitInsn(ICONST_1);
		} else {
			mv.visitInsn(ICONST_0);
		}
		mv.visitInsn(IRETURN);
		mv.visitMaxs(0, 0);
		mv.visitEnd();
	}

	/**
	 * A placeholder beginning with "get" is first looked up as a getter. Any other placeholder, or
	 * one without a matching getter, is read as a field.
	 */
	private static void generatePojoIdGetterForPlaceholder(MethodVisitor mv, Class pojo, String pojoClass, String placeholder) throws Exception {
		Method getter = null;
		if (placeholder.startsWith("get")) {
			getter = getGetter(pojo, placeholder, false);
		}
		if (getter!=null) {
			// field we want to return has getter so we should call it
			generateReturnCallGetter(mv, pojoClass, getter, false);
		} else {
			generateGetPojoIdFromField(mv, pojo, placeholder, pojoClass);
		}
	}

	/**
	 * Here name carries the pojo's internal class name and placeholder the property name; a setter
	 * is preferred, otherwise the field is written.
	 */
	private static void generatePojoIdSetterForPlaceholder(MethodVisitor mv, Class pojo, String name, String placeholder) throws Exception {
		Method setter = getSetter(pojo, placeholder);
		if (setter!=null) {
			// field we want to set has setter so we should call it
			generateCallSetter(mv, name, setter, 2, null);
		} else {
			generateSetPojoIdToField(mv, pojo, placeholder, name);
		}
	}

	/**
	 * A missing field makes getPojoId return null and clears the placeholder flag. Otherwise
	 * isProxy consumes the cast pojo left by the caller. For a proxy, shadowObject_fetchData is
	 * called on it before the pojo is reloaded and its field read.
	 */
	private static void generateGetPojoIdFromField(MethodVisitor mv, Class pojo, String placeholder, String pojoClass) throws NoSuchFieldException {
		Field field = null;
		try {
			field = getField(pojo, placeholder);
		} catch (NoSuchFieldException e) {
			// no getter, no field - no way to indicate its an id placeholder
			mv.visitInsn(ACONST_NULL);
			mv.visitInsn(ARETURN);
			hasIdPlaceholder = false; // signal that method hasIdPlaceholder should return false
			return;
		}
		mv.visitMethodInsn(INVOKESTATIC, "com/jalapeno/runtime/ObjectFactory", "isProxy", "(Ljava/lang/Object;)Z");
		Label getId = new Label();
		mv.visitJumpInsn(IFEQ, getId);
		mv.visitVarInsn(ALOAD, 1);
		mv.visitTypeInsn(CHECKCAST, "com/jalapeno/runtime/dynamic/Shadow");
		mv.visitMethodInsn(INVOKEINTERFACE, "com/jalapeno/runtime/dynamic/Shadow", "shadowObject_fetchData", "()V");
		mv.visitLabel(getId);
		mv.visitVarInsn(ALOAD, 1);
		mv.visitTypeInsn(CHECKCAST, pojoClass);
		generateReturnGetFieldValue(mv, pojoClass, field, false);
	}

	/**
	 * A missing field emits "return false"; otherwise the pojo is loaded and cast again and local
	 * 2 is stored into the field.
	 */
	private static void generateSetPojoIdToField(MethodVisitor mv, Class pojo, String placeholder, String pojoClass) throws NoSuchFieldException {
		Field field = null;
		try {
			field = getField(pojo, placeholder);
		} catch (NoSuchFieldException e) {
			// no setter, no field - no way to indicate its an id placeholder
			mv.visitInsn(ICONST_0); // return false
			mv.visitInsn(IRETURN);
			return;
		}
		mv.visitVarInsn(ALOAD, 1);
		mv.visitTypeInsn(CHECKCAST, pojoClass);
		generateSetFieldValue(mv, pojoClass, field, 2, null);
	}

	/**
	 * Emits eligibleForQuickSave(pojo, objectManager, flag3, flag4). It returns false at once for
	 * classes with stream or non-literal serial fields. Otherwise it returns false when a
	 * generated check fails and true when all pass.
	 */
	private static void generateEligibleForQuickSave(ClassWriter cw, CacheClass cls, Class pojo) throws Exception {
		String pojoClass = Type.getInternalName(pojo);
		MethodVisitor mv = cw.visitMethod(ACC_PUBLIC, "eligibleForQuickSave", "(Ljava/lang/Object;Lcom/jalapeno/ObjectManager;ZZ)Z", null, new String[] { "java/lang/Exception" });
		mv.visitCode();
		if (hasIneligibleFields(cls)) {
			mv.visitInsn(ICONST_0); // return false
			mv.visitInsn(IRETURN);
		} else {
			generateCheckAllFieldsEligibleForQS(mv, cls, pojo, pojoClass, 1);
			mv.visitInsn(ICONST_1); // return true;
			mv.visitInsn(IRETURN);
		}
		mv.visitMaxs(0, 0);
		mv.visitEnd();
	}

	/**
	 * A class is ineligible when any field is a stream or a serial field whose type
	 * JalapenoBasicHelper does not accept as a serial literal.
	 */
	private static boolean hasIneligibleFields(CacheClass cls) throws CacheException {
		CacheField[] fields = cls.getFields();
		for (int i = 0; i < fields.length; i++) {
			CacheField field = fields[i];
			if (field.isStream()) {
				return true;
			}
			if (field.isSerial()) {
				CacheClass clazz = field.getType();
				boolean literal = JalapenoBasicHelper.checkIfSerialObjectLiteral(clazz);
				if (!literal) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Checks required non-literal fields first. If local 4, the last boolean argument, is true, it
	 * returns true without checking the optional fields that follow. Local i holds the object
	 * whose fields are checked: 1 for the pojo, deeper slots for nested serial objects.
	 */
	private static void generateCheckAllFieldsEligibleForQS(MethodVisitor mv, CacheClass cls, Class pojo, String pojoClass, int i) throws Exception {
		CacheField[] fields = cls.getFields();
		int length = fields.length;
		for (int j = 0; j < length; j++) {
			CacheField field = fields[j];
			if (!field.isLiteral() && field.isRequired()) {
				generateCheckOneFieldEligibleForQS(mv, cls, pojo, pojoClass, i, field);
			}
		}
		Label skip = new Label();
		mv.visitVarInsn(ILOAD, 4);
		mv.visitJumpInsn(IFEQ, skip);
		mv.visitInsn(ICONST_1);
		mv.visitInsn(IRETURN);
		mv.visitLabel(skip);
		for (int j = 0; j < length; j++) {
			CacheField field = fields[j];
			if (!field.isLiteral() && !field.isRequired()) {
				generateCheckOneFieldEligibleForQS(mv, cls, pojo, pojoClass, i, field);
			}
		}
	}

	/**
	 * Child tables and non-datatype collections must be empty, persistent references must pass the
	 * id check, and serial values are checked field by field. Datatype collections and other kinds
	 * are not checked.
	 */
	private static void generateCheckOneFieldEligibleForQS(MethodVisitor mv, CacheClass cls, Class pojo, String pojoClass, int i, CacheField field) throws Exception {
		if (field.isChildTable()) {
			generateCheckCollectionEmpty(mv, field, pojo, pojoClass, i);
		} else if (field.isCollection() && field.isElementDatatype()) {
			return; // datatype collections are not checked
		} else if (field.isCollection()) {
			generateCheckCollectionEmpty(mv, field, pojo, pojoClass, i);
		} else if (field.isPersistent()) {
			generateCheckIdNotNull(mv, field, pojo, pojoClass, i);
		} else if (field.isSerial()) {
			generateCheckSerialEligibleForQS(mv, field, pojo, pojoClass, i);
		}
	}

	/**
	 * Reads the serial value into local i + 4 (5 for the top-level pojo, 9 for one nested level)
	 * and, when it is not null, recursively emits the checks for the serial class's own fields
	 * against that local.
	 */
	private static void generateCheckSerialEligibleForQS(MethodVisitor mv, CacheField field, Class pojo, String pojoClass, int i) throws Exception {
		CacheClass serialClass = field.getType();
		Class type = Class.forName(serialClass.getJavaPojoName(), true, pojo.getClassLoader());
		String typeName = Type.getInternalName(type);
		generateGetValue(mv, field, pojo, pojoClass, i);
		int j = i + 4;
		mv.visitVarInsn(ASTORE, j);
		mv.visitVarInsn(ALOAD, j);
		Label skip = new Label();
		mv.visitJumpInsn(IFNULL, skip);
		generateCheckAllFieldsEligibleForQS(mv, serialClass, type, typeName, j);
		mv.visitLabel(skip);
	}

	/**
	 * A non-null Collection or Map must be empty and an array must have length 0; otherwise the
	 * method returns false. A null value skips the check.
	 */
	private static void generateCheckCollectionEmpty(MethodVisitor mv, CacheField field, Class pojo, String pojoClass, int i) throws NoSuchFieldException {
		Class collectionClass = generateGetValue(mv, field, pojo, pojoClass, i);
		mv.visitVarInsn(ASTORE, 5);
		mv.visitVarInsn(ALOAD, 5);
		Label skip = new Label();
		mv.visitJumpInsn(IFNULL, skip);
		boolean closeTestvalue = true;
		mv.visitVarInsn(ALOAD, 5);
		if (Collection.class.isAssignableFrom(collectionClass)) {
			mv.visitTypeInsn(CHECKCAST, "java/util/Collection");
			mv.visitMethodInsn(INVOKEINTERFACE, "java/util/Collection", "isEmpty", "()Z");
		} else if (Map.class.isAssignableFrom(collectionClass)) {
			mv.visitTypeInsn(CHECKCAST, "java/util/Map");
			mv.visitMethodInsn(INVOKEINTERFACE, "java/util/Map", "isEmpty", "()Z");
		} else if (collectionClass.isArray()) {
			mv.visitTypeInsn(CHECKCAST, "[Ljava/lang/Object;");
			mv.visitInsn(ARRAYLENGTH);
			closeTestvalue = false;
		}
		// isEmpty yields 1 for an empty collection, so IFNE skips, while ARRAYLENGTH yields 0 for
		// an empty array, so IFEQ skips.
		if (closeTestvalue) {
			mv.visitJumpInsn(IFNE, skip);
		} else {
			mv.visitJumpInsn(IFEQ, skip);
		}
		mv.visitInsn(ICONST_0);
		mv.visitInsn(IRETURN);
		mv.visitLabel(skip);
	}

	/**
	 * A null reference passes. A non-null reference fails when local 3, the first boolean
	 * argument, is true, and otherwise passes only if the ObjectManager already has an id for it.
	 */
	private static void generateCheckIdNotNull(MethodVisitor mv, CacheField field, Class pojo, String pojoClass, int i) throws NoSuchFieldException {
		generateGetValue(mv, field, pojo, pojoClass, i);
		mv.visitVarInsn(ASTORE, 5);
		mv.visitVarInsn(ALOAD, 5);
		Label skip = new Label();
		mv.visitJumpInsn(IFNULL, skip);
		mv.visitVarInsn(ILOAD, 3);
		Label skip2 = new Label();
		mv.visitJumpInsn(IFEQ, skip2);
		mv.visitInsn(ICONST_0);
		mv.visitInsn(IRETURN);
		mv.visitLabel(skip2);
		mv.visitVarInsn(ALOAD, 2);
		mv.visitVarInsn(ALOAD, 5);
		mv.visitMethodInsn(INVOKEINTERFACE, "com/jalapeno/ObjectManager", "getId", "(Ljava/lang/Object;)Ljava/io/Serializable;");
		mv.visitJumpInsn(IFNONNULL, skip);
		mv.visitInsn(ICONST_0);
		mv.visitInsn(IRETURN);
		mv.visitLabel(skip);
	}

	/**
	 * Pushes the value of the property from the object in local i via getter or field, boxing
	 * primitives, and returns its declared type for the caller's checks.
	 */
	private static Class generateGetValue(MethodVisitor mv, CacheField field, Class pojo, String pojoClass, int i) throws NoSuchFieldException {
		Class fieldType;
		String fieldName = field.getJavaName();
		mv.visitVarInsn(ALOAD, i);
		mv.visitTypeInsn(CHECKCAST, pojoClass);
		Method getter = getGetter(pojo, fieldName, false);
		if (getter != null) {
			generateCallGetter(mv, pojoClass, getter, 2);
			fieldType = getter.getReturnType();
		} else {
			Field pojoField;
			pojoField = getField(pojo, fieldName);
			generateGetFieldValue(mv, pojoClass, pojoField, 2);
			fieldType = pojoField.getType();
		}
		return fieldType;
	}

	/**
	 * Returns getter for property, trying both getter name forms produced by ClassAnalizer.
	 *
	 * For streams an XXXIn getter is looked up first.
	 *
	 * Can return null.
	 */
	private static Method getGetter(Class pojo, String name, boolean streamOut) {
		// With streamOut set, the getter for the property name plus In is preferred and the plain
		// getter is the fallback.
		Method getter = null;
		if (streamOut) {
			getter = getGetter(pojo, name + "In");
		}
		if (getter == null) {
			getter = getGetter(pojo, name);
		}
		return getter;
	}

	/**
	 * Tries the two getter names ClassAnalizer derives for the property, with false and then true.
	 * Only public no-argument methods, inherited ones included, are found, and null is returned
	 * when neither exists.
	 */
	private static Method getGetter(Class pojo, String propertyName) {
		Class[] params = new Class[] {};
		String getterName = ClassAnalizer.propertyName2GetterName(propertyName, false);
		Method getter = null;
		try {
			getter = pojo.getMethod(getterName, params);
		} catch (NoSuchMethodException e) {
            getterName = ClassAnalizer.propertyName2GetterName(propertyName, true);
            try {
                getter = pojo.getMethod(getterName, params);
            } catch (NoSuchMethodException e2) {
            }
        }
		return getter;
	}

	/**
	 * Returns setter for property taking the property's Java type; if there is none, looks in the
	 * superclasses for a setter taking the return type of their getter.
	 * Can return null
	 */
	private static Method getSetter(Class pojo, String propertyName) throws NoSuchFieldException, CacheException {
		// The parameter type comes from getJavaType, so this throws NoSuchFieldException when the
		// property has neither getter nor field.
		Class javaType = getJavaType(pojo, propertyName, false);
		Class[] params = new Class[] {javaType};
		String setterName = ClassAnalizer.propertyName2SetterName(propertyName);
		Method setter = null;
		try {
			setter = pojo.getMethod(setterName, params);
		} catch (NoSuchMethodException e) {
			// for property "prop" the method would be setProp(<return type of getProp()>)
			Class superClass = pojo.getSuperclass();
			// The search stops with null at the first superclass without a getter, and ends with
			// null after reaching Object when no matching setter is found.
			while (superClass!=null && !Object.class.equals(superClass)) {
				Method getter = getGetter(superClass, propertyName);
				if (getter == null) {
					// no getter - no fun.
					return null;
				}
				Class[] params2 = new Class[] {getter.getReturnType()};
				try {
					setter = superClass.getMethod(setterName, params2);
					if (setter!=null) {
						break;
					}
				} catch (NoSuchMethodException e1) {
					// ignore
				}
				superClass = superClass.getSuperclass();
			}
		}
		return setter;
	}

	private static Field getField(Class pojo, String propertyName) throws NoSuchFieldException {
		return PojoOperations.getPrivateField(pojo, propertyName);
	}

	/**
	 * Called from the generated static initializer, which cannot throw checked exceptions, so a
	 * missing field surfaces as NoSuchFieldError and fails initialization of the helper class.
	 */
	public static Field getFieldNoException(Class pojo, String propertyName) {
		try {
			return PojoOperations.getPrivateField(pojo, propertyName);
		} catch (NoSuchFieldException e) {
			throw new NoSuchFieldError(e.getMessage());
		}
	}

	/**
	 * Returns null unless the type is abstract (interfaces included) and a Collection or Map.
	 * Names under com.selberix. are loaded with this generator's loader, and other names with the
	 * field type's loader.
	 */
	private static Class abstractCollectionType(Class fieldType, String typeName) throws Exception {
		if (!Modifier.isAbstract(fieldType.getModifiers())) {
			return null;
		}
		if (!Collection.class.isAssignableFrom(fieldType) &&!Map.class.isAssignableFrom(fieldType)) {
			return null;
		}
		ClassLoader cl;
		if (typeName.startsWith("com.selberix.")) {
			cl = PojoHelperGen.class.getClassLoader();
		} else {
			cl = fieldType.getClassLoader();
		}
		return PojoOperations.classForName(typeName, cl);
	}

	/**
	 * Identifies one non-public pojo field that the helper reads or writes reflectively; equals
	 * and hashCode make fieldData hold one entry per class and field pair.
	 */
	private static class FieldData {
		String className;
		String name;

		/**
		 * The first argument becomes the class descriptor and the second the field name. Callers
		 * pass the pojo's internal name and the field name, so "p/Person" and "age" give className
		 * "Lp/Person;" and an accessor field named age_access.
		 */
		public FieldData(String name, String className) {
			this.className = "L" + name + ";";
			this.name = className;
 		}

		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;

			final FieldData fieldData = (FieldData) o;

			if (className != null ? !className.equals(fieldData.className) : fieldData.className != null) return false;
			if (name != null ? !name.equals(fieldData.name) : fieldData.name != null) return false;

			return true;
		}

		public int hashCode() {
			int result;
			result = (className != null ? className.hashCode() : 0);
			result = 31 * result + (name != null ? name.hashCode() : 0);
			return result;
		}
	}
}
