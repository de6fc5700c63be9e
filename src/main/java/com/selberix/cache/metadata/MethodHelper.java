/*
 * Turns a method description and plain Java arguments into a low-level call and back.
 * constructSignature builds a text signature from argument metadata. invokeLow converts each
 * supplied argument with makeDataholder, records the one-based positions of by-reference arguments
 * and calls runMethodLow on the MethodInvocator. It then writes the returned by-reference values
 * back into the caller's args array and converts the return value.
 */
package com.selberix.cache.metadata;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.Holder;
import com.selberix.objects.StatusCode;
import com.selberix.objects.StatusCodeHolder;
import com.selberix.objects.reflect.CacheArgument;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheModifier;

import java.util.Iterator;

public class MethodHelper {
	/**
	 * Joins elements as name(T1,T2&). An argument adds its type name, plus & when taggedByRef is
	 * set and it is by reference. A CacheClass adds its name. Anything else adds nothing but still
	 * gets a comma, e.g. Foo(A,,B). No elements gives Foo().
	 */
	public static String constructSignature(String name, Iterator iterator, boolean taggedByRef) {
		String sig = name + "(";
		while (iterator.hasNext()) {
			Object o = iterator.next();
			if (o instanceof CacheArgumentMetadataImpl) {
				CacheArgumentMetadataImpl el = (CacheArgumentMetadataImpl) o;
				sig += el.getTypeName();
				if (taggedByRef && CacheModifier.byReference(el.getModifiers()))
					sig += "&";
			} else if (o instanceof CacheClass) {
				sig += ((CacheClass) o).getName();
			}
			if (iterator.hasNext())
				sig += ",";
		}
		sig += ")";
		return sig;
	}

	public static Dataholder makeDataholder(CacheArgument arg, Object value) throws CacheException, ClassCastException {

		// This is a convenience kluge. It is very much
		// legitimate to call invoke using a Holder object
		// as an actual parameter. This is true whether or not
		// the method has a parameter declared as byref, because
		// a parameter declared simply as "byte" instead of
		// "ref byte" would accept a Holder object instead of
		// a "raw" byte value. We silently extract the value.

		if (value instanceof Holder)
			value = ((Holder) value).getValue();

		// Only non-literal arguments get object handling: null becomes an empty object reference
		// and a RegisteredObject is sent as its proxy; literal arguments go straight to
		// Dataholder.create.
		if (!(CacheModifier.isLiteral(arg.getModifiers()))) {
			if (value == null) {
				// null object reference
				return new Dataholder(Dataholder.CACHE_OBJECT, value);
			} else if (value instanceof RegisteredObject) {
				RegisteredObject obj = (RegisteredObject) value;
				return new Dataholder(obj.getProxy());
			}
		}

		return Dataholder.create(value);
	}

	public static Object invokeLow(MethodInvocator method, int oid, Object args[], boolean isGetInteger) throws CacheException, IllegalArgumentException {
		// An oid of zero or less means there is no object, which is allowed only for static
		// methods.
		if ((oid <= 0) && (!CacheModifier.isStatic(method.getModifiers()))) {
			throw new NullPointerException("Method " + method.getName() + " in class " + method.getImplementationClass().getName() + " is an instance method and thus requires an object");
		}
		if (args == null)
			args = new Object[0];
		String className = method.getImplementationClass().getName();
		Dataholder data[] = new Dataholder[args.length];
		int i = 0;
		Iterator todo = method.getArgumentIterator();
		int nByRef = 0;
		while (todo.hasNext()) {
			CacheArgument arg = (CacheArgument) todo.next();
			i++;
			// Declared arguments beyond those supplied are accepted only if they have a default;
			// the first such argument ends the scan. Too many supplied arguments leave i below
			// args.length, e.g. 3 given for 2 declared.
			if (i <= args.length) {
				if (arg.isByReference())
					nByRef++;
				try {
					data[i - 1] = makeDataholder(arg, args[i - 1]);
				} catch (ClassCastException cce) {
					throw new IllegalArgumentException("Wrong type of argument #" + i + " in call to invoke of " + method);
				}
			} else if (!arg.hasDefaultValue()) {
				throw new IllegalArgumentException("Incorrect number of arguments in call to invoke");
			} else {
				break;
			}
		}
		if (i < args.length)
			throw new IllegalArgumentException("Incorrect number of arguments in call to invoke");
		int refPos[] = new int[nByRef];
		int pos = 0;
		int refarray = 0;
		todo = method.getArgumentIterator();
		// Records the one-based positions of by-reference arguments; if the second and fourth are
		// by reference, refPos is {2,4}.
		while (todo.hasNext() && (refarray < nByRef)) {
			CacheArgument arg = (CacheArgument) todo.next();
			if (arg.isByReference())
				refPos[refarray++] = pos + 1;
			pos++;
		}
		// 0: literal return value, 1: object return value, 3: no return value
		int returnType = 1;
		if (CacheModifier.returnsValue(method.getModifiers())) {
			if (CacheModifier.isLiteral(method.getModifiers()))
				returnType = 0;
		} else {
			returnType = 3;
		}
		Dataholder ret[] = method.runMethodLow(oid, className, method.getName(), refPos, data, returnType);

		// ret[0] is the return value and ret[i + 1] the new value for refPos[i]. The first
		// matching branch decides how each value is stored, so a null non-literal argument is
		// filled as an object before the StatusCodeHolder check.
		for (i = 0; i < refPos.length; i++) {
			int pp = refPos[i] - 1;
			Dataholder newval = ret[i + 1];

			if (args[pp] instanceof Dataholder) {
				args[pp] = newval;
			} else if ((args[pp] instanceof ObjectHandle) || ((args[pp] == null) && (!CacheModifier.isLiteral(method.getArgumentTypes()[pp].getModifiers())))) {
				CacheObject co = newval.getCacheObject();
				if (co == null) {
					args[pp] = null;
				} else {
					args[pp] = co.newJavaInstance(true);
				}
			} else if (args[pp] instanceof Holder) {
				((Holder) args[pp]).setValue(newval);
			} else if (StatusCodeHolder.class.getName().equals(method.getArgumentTypes()[pp].getJavaTypeName())) {
				StatusCode sc = newval.getStatusCode();
				// A null slot with an error status gets the parsed status as an Integer, or the
				// CacheException itself if parsing fails.
				if (sc.isError() && (args[pp] == null)) {
					try {
						int gss = method.getDatabase().parseStatus(sc);
						args[pp] = new Integer(gss);
					} catch (CacheException foo) {
						args[pp] = foo;
					}
				} else {
					args[pp] = sc;
				}
			} else {
				Object co = newval.getObject();
				args[pp] = co;
			}
		}

		// Literal returns are checked first, so isGetInteger only affects object-returning
		// methods.
		if (CacheModifier.returnsValue(method.getModifiers()) && (CacheModifier.isLiteral(method.getModifiers()))) {
			return ret[0].getObject(method.getJavaReturnTypeName());
		}
		if (isGetInteger && (CacheModifier.returnsValue(method.getModifiers()))) {
			return ret[0].getInteger();
		}
		if (CacheModifier.returnsValue(method.getModifiers())) {
			CacheObject co = ret[0].getCacheObject();
			if (co == null) {
				return null;
			}
			return co.newJavaInstance(true);
		}
		return null;
	}
}
