/*
 * Builds server class definitions for a Java class and its embedded classes, plus a tree of
 * MDSTypeInfo descriptors for the same fields. generate calls getClassDefs to save one definition
 * file. It then recurses with serialObject true into each embedded class whose serial class is out
 * of date, so those are loaded and compiled first, and finally loads and compiles its own file.
 * getMDSTypeInfo walks the sorted fields and recurses through getMDSTypeInfoField,
 * getMDSTypeInfoPType and getMDSTypeInfo2 into object, array and generic argument types. The only
 * shared state is a lazily filled static descriptor of MDSTypeInfo itself.
 */
package com.selberix.xep.internal;

import com.selberix.gateway.XMLClassGenerator;
import com.selberix.mds.internal.MDSTypeInfo;
import com.selberix.mds.jni.MDSSessionJNI;
import com.selberix.xep.EventPersister;
import com.selberix.xep.InterfaceResolver;
import com.selberix.xep.XEPException;
import com.selberix.xep.annotations.Serialized;
import com.selberix.xep.internal.filter.OrdinalPosition;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ObjectEventGenerator extends Generator {

    public static void generate(String className,
                    EventPersister eventPersister, MDSSessionJNI mdsObject,
                    boolean serialObject, ArrayList<String> generated, InterfaceResolver resolver)
                    throws Exception {
        Class clazz = Class.forName(className);
        // Enums get no definition and add nothing to generated.
        if (clazz.isEnum())
            return;
        
        ArrayList<File> fileList = new ArrayList<File>();
        ArrayList<String> classList = new ArrayList<String>();
        HashSet<String> classDefs = getClassDefs(className, fileList, classList, serialObject, resolver);
        // Recurse into each embedded class
        Iterator it = classDefs.iterator();
        while (it.hasNext()) {
            String cname = (String) it.next();
            // The check uses cname + "Serial" because embedded classes are generated as serial
            // classes under that name. An up-to-date one is not regenerated, so its own embedded
            // classes are not rechecked.
            if (!eventUpToDate(mdsObject, Class.forName(cname), cname + "Serial")) {
                generate(cname, eventPersister, mdsObject, true, generated, resolver);
            }
        }

        // Nested calls have already loaded and compiled their classes, so embedded serial classes
        // are compiled before the class that refers to them. generated receives one comma-joined
        // string per call level.
        String[] generatedClasses = loadClasses(mdsObject, fileList, classList);
        for (int i = 0; i < generatedClasses.length; i++) {
            generated.add(generatedClasses[i]);
        }
        compile(mdsObject, generatedClasses);
    }

    /**
     * Filled on the first call to getMDSTypeInfoTypeInfo and reused afterwards; built with
     * wrapping on and no resolver.
     */
    static MDSTypeInfo mdsTypeInfoTypeInfo = null;


    /**
     * Return the MDSObject that describes the MDSTypeInfo Cache class
     * @return the MDSObject that describes MDSTypeInfo
     * @throws XEPException
     */
    public static MDSTypeInfo getMDSTypeInfoTypeInfo() throws XEPException {
      if (mdsTypeInfoTypeInfo == null) {
          mdsTypeInfoTypeInfo = getMDSTypeInfo("com.selberix.mds.internal.MDSTypeInfo", true, null);
      }
      return mdsTypeInfoTypeInfo;
    }

    /**
     * Generates a MDSTypeInfo object for a given class
     * @param className the name of the class to generate
     * @param wrapLibraryClasses true if interface fields are to be resolved to implementation classes
     * @param resolver resolves interface fields to implementation classes, may be null
     * @return the resultant type info
     * @throws XEPException
     */
    public static MDSTypeInfo getMDSTypeInfo(String className, boolean wrapLibraryClasses, InterfaceResolver resolver) throws XEPException {
        Class clazz = null;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new XEPException(e);
        }
        if (clazz == java.lang.Object.class)
          throw new XEPException("java.lang.Object is not supported");

        // The root has no name and code 9. When this descriptor is built for a field,
        // getMDSTypeInfoField's recursive branch overwrites the name, code and class names.
        MDSTypeInfo mdsObject = new MDSTypeInfo(null, 9);
        mdsObject.declaredClassName = clazz.getCanonicalName();
        mdsObject.concreteClassName = null;
        //
        //  the sorting of the fields has to match the sorting of the
        //  fields in the property list. this is used by the MDS interface
        //  as it really is dealing with a single list of properties
        //  and not a type layout.
        //
        ArrayList<Field> allFields = getAllAlphabeticallyOrderedFields(clazz);
        // Unresolvable interface fields are dropped only when wrapping with a resolver, the same
        // condition under which getMDSTypeInfoField calls the resolver. The fields array can
        // therefore be shorter than the sorted list, with order kept.
        if (wrapLibraryClasses && resolver != null)
          allFields = skipUnresolvableInterfaceFields(allFields, resolver);
        mdsObject.fields = new MDSTypeInfo[allFields.size()];
        for (int i = 0; i < allFields.size(); i++) {
            Field f = allFields.get(i);
            mdsObject.fields[i] = getMDSTypeInfoField(f, wrapLibraryClasses, resolver);
        }
        return mdsObject;
    }

    private static MDSTypeInfo getMDSTypeInfoField(Field f, boolean wrapLibraryClasses, InterfaceResolver resolver) throws XEPException {
        Class fieldClass = f.getType();
        String origClassName = fieldClass.getName();
        boolean origFieldIsInterface = false;
        if (fieldClass.isInterface()) {
            origFieldIsInterface = true;
            if (wrapLibraryClasses && resolver != null) {
              // On the path from getMDSTypeInfo, fields that resolve to null were already removed
              // by skipUnresolvableInterfaceFields, so fieldClass stays non-null.
              fieldClass = resolver.getImplementationClass(f.getDeclaringClass(), f.getName(), f.getType());
            }
        }
        int typeCode;
        if (f.isAnnotationPresent(Serialized.class)){
          typeCode = 15;
        } else if (!wrapLibraryClasses && origFieldIsInterface) {
          typeCode = 19;
        } else {
          typeCode = TypeMap.getType(fieldClass);
        }
        MDSTypeInfo returnObject = null;
        // object, object array and interface fields are described recursively in the else branch
        if (!(typeCode == 9 || 
                        typeCode == 41 ||
                        (typeCode == 19))) {
            returnObject = new MDSTypeInfo(f.getName(), typeCode);
            // The dimension count is stored, and fieldClass becomes the class TypeMap.getArrayType
            // returns, so the class names and the Serializable test below see that class.
            if (fieldClass.isArray()) {
              returnObject.arrayDimensions = TypeMap.setArrayDimension(fieldClass);
              fieldClass = TypeMap.getArrayType(fieldClass);
            }
            if (typeCode == 15) {
              // Any array passes, because arrayDimensions is already non-zero: a @Serialized int[]
              // field is accepted and named by TypeMap's short primitive signature. A non-array
              // class must implement Serializable, or the field is rejected.
              if (Serializable.class.isAssignableFrom(fieldClass) || returnObject.arrayDimensions != 0) {
                if (fieldClass.isPrimitive()) {
                  returnObject.declaredClassName = TypeMap.getShortPrimitiveSignature(fieldClass);
                } else {
                  returnObject.declaredClassName = fieldClass.getName();
                }
              } else {
                throw new XEPException("Field marked with @Serialized but does not implement java.io.Serializable");
              }
            } else {
              returnObject.declaredClassName = fieldClass.getName();
            }
            
            // getMDSTypeInfoPType assigns 530, 528 and 529 to Map, List and Set. Here Map gets two
            // children for its type arguments and the others one. A field declared without type
            // arguments fails the ParameterizedType cast with ClassCastException.
            if (typeCode == 530) {
                returnObject.fields = new MDSTypeInfo[2];
                ParameterizedType ptype = (ParameterizedType) f.getGenericType();
                Type[] subtypes = ptype.getActualTypeArguments();
                returnObject.fields[0] = getMDSTypeInfoPType(subtypes[0], wrapLibraryClasses);
                returnObject.fields[1] = getMDSTypeInfoPType(subtypes[1], wrapLibraryClasses);
            } else if (typeCode == 528 || typeCode == 529) {
                returnObject.fields = new MDSTypeInfo[1];
                ParameterizedType ptype = (ParameterizedType) f.getGenericType();
                Type[] subtypes = ptype.getActualTypeArguments();
                returnObject.fields[0] = getMDSTypeInfoPType(subtypes[0], wrapLibraryClasses);
            } else if (typeCode == 562) {
                returnObject.fields = new MDSTypeInfo[2];
                Type type = TypeMap.getParameterizedArrayType(f.getGenericType());
                ParameterizedType ptype = (ParameterizedType) type;
                Type[] subtypes = ptype.getActualTypeArguments();
                returnObject.fields[0] = getMDSTypeInfoPType(subtypes[0], wrapLibraryClasses);
                returnObject.fields[1] = getMDSTypeInfoPType(subtypes[1], wrapLibraryClasses);
            } else if (typeCode == 560 || 
                            typeCode == 561) {
                returnObject.fields = new MDSTypeInfo[1];
                Type type = TypeMap.getParameterizedArrayType(f.getGenericType());
                ParameterizedType ptype = (ParameterizedType) type;
                Type[] subtypes = ptype.getActualTypeArguments();
                returnObject.fields[0] = getMDSTypeInfoPType(subtypes[0], wrapLibraryClasses);
            } 
        } else {
            int dimensions = 0; 
            // The dimensions are read before fieldClass is replaced and set again after the call,
            // because the returned descriptor is built for the unwrapped class.
            if (typeCode == 41) {
                dimensions = TypeMap.setArrayDimension(fieldClass);
                fieldClass = TypeMap.getArrayType(fieldClass);
            }
            returnObject = getMDSTypeInfo(fieldClass.getName(), wrapLibraryClasses, resolver);
            returnObject.name = f.getName();
            returnObject.typeCode = typeCode;
            returnObject.declaredClassName = fieldClass.getName();
            if (typeCode == 41)
                returnObject.arrayDimensions = dimensions;
            
            // For a wrapped interface, the declared name stays the interface and the concrete name
            // is the implementation. Otherwise both hold one name, which with no resolver is the
            // interface itself.
            if (wrapLibraryClasses && origFieldIsInterface) {
              returnObject.declaredClassName = origClassName;
              returnObject.concreteClassName = fieldClass.getName();
            } else {
              returnObject.declaredClassName = fieldClass.getName();
              returnObject.concreteClassName = fieldClass.getName();
            }
        }
        return returnObject;
    }
    
    
    /**
     * Creates the class, adds indices, properties and then storage with the property names, and
     * saves the file. It returns the Java names of embedded classes, deduplicated by the set.
     */
    public static HashSet<String> getClassDefs(String className,
                    ArrayList<File> fileList, ArrayList<String> classList,
                    boolean serialObject, InterfaceResolver resolver) throws Exception {
        String[] propertyNames = null;
        Object classdef = null;

        Class clazz = Class.forName(className);
        ArrayList<Field> fields = getAllAlphabeticallyOrderedFields(clazz);
        String cname = TypeMap.normalizeName(className);
        /*
         * Generate the CoS source lines for the class. This is the XML Document
         * Object Model.
         */
        String timeStampClass = getClassLastCompiled(clazz);
        XMLClassGenerator xgen = new XMLClassGenerator();
        classdef = createClass(xgen, cname, timeStampClass, serialObject);

        generateIndices(xgen, classdef, clazz, fields);
        
        HashSet<String> classDef = getEmbeddedClasses(clazz, resolver);
        /*
         * Add XEP storage engine classdef and the names of all the fields in
         * their cos type name format.
         */
        propertyNames = generateProperties(xgen, clazz, classdef, fields, resolver);
        // propertyNames may hold null slots for skipped interface fields.
        generateStorage(classdef, xgen, cname, propertyNames);
        File file = xgen.saveAsFile(classdef, cname);
        
        // fileList and classList grow together, so loadClasses can pair them by index.
        if (serialObject) {
            classList.add(cname + "Serial");
        } else {
            classList.add(cname);
        }
        fileList.add(file);

        return classDef;
    }

    /**
     * The position is 1-based over raw field names in sorted order: fields alpha, beta and gamma
     * give 2 for "beta". Matching is exact, without normalization.
     */
    static OrdinalPosition getOrdinalPosition(String uclass, String propertyName) throws Exception {
      String[] names = getPropertyNames(uclass);
      for (int i = 0; i < names.length; i++) {
        if (names[i].equals(propertyName)) {
          return new OrdinalPosition(i + 1);
        }
      }
      throw new Exception("Field: " + propertyName + " not found");
    }
    
    private static String[] generateProperties(XMLClassGenerator xgen, Class clazz, Object classdef, 
                    ArrayList<Field> fields, InterfaceResolver resolver)
                    throws Exception {
        // Sized to all fields, so slot i matches field i in sorted order and position i in
        // getPropertyNames.
        String[] propertyNames = new String[fields.size()];
        for (int i = 0; i < fields.size(); i++) {
            Field member = fields.get(i);
            Class fieldClazz = member.getType();
            // With no resolver, or one that maps it to no class, an interface field is skipped and
            // leaves a null in propertyNames at that index.
            if (fieldClazz.isInterface()) {
                if (resolver == null)
                    continue;
                else
                    fieldClazz = resolver.getImplementationClass(clazz, member.getName(), fieldClazz);
                if (fieldClazz == null)
                    continue;
            }
            String pname = TypeMap.normalizeName(member.getName());
            propertyNames[i] = pname;
            xgen.createProperty(classdef, pname, TypeMap.getCOSType(member,
                            fieldClazz));
        }
        return propertyNames;
        
    }

    private static HashSet<String> getEmbeddedClasses(Class clazz, InterfaceResolver resolver)
                    throws Exception {
        HashSet<String> embeddedClasses = new HashSet<String>();
        ArrayList<Field> fields = getAllFields(clazz);
        for (int i = 0; i < fields.size(); i++) {
            Field member = fields.get(i);
            Class fieldClazz = member.getType();
            if (fieldClazz.isInterface()) {
              if (resolver == null)
                continue;
              else
                fieldClazz = resolver.getImplementationClass(clazz, member.getName(), fieldClazz);
              if (fieldClazz == null)
                continue;
            }
            
            // For Map, List and Set fields, the type TypeMap.getBaseType returns for argument 0 is
            // inspected instead; arrays are then reduced through TypeMap.getArrayType.
            if (Map.class.isAssignableFrom(fieldClazz)
                            || List.class.isAssignableFrom(fieldClazz)
                            || Set.class.isAssignableFrom(fieldClazz)) {
                fieldClazz = TypeMap
                                .getBaseType(member.getGenericType(), 0);
            }
            if (fieldClazz.isArray()) {
                fieldClazz = TypeMap.getArrayType(fieldClazz);
            }
            String cosType = TypeMap.getCOSType(member, fieldClazz);
            // COS types starting with "%" are left out. Every other field class is recorded, and
            // generate recurses into it.
            if (!cosType.startsWith("%"))
                embeddedClasses.add(fieldClazz.getName());

        }
        return embeddedClasses;
    }

    /**
     * Gets the alphabetically ordered list of property
     * 
     * @param uclass name of the class to describe
     */

    public static String[] getPropertyNames(String uclass) throws Exception {
        // Uses the same sort as generateProperties, and interface fields are not filtered, so
        // positions count every persistable field.
        Class clazz = Class.forName(uclass);
        ArrayList<Field> fields = getAllAlphabeticallyOrderedFields(clazz);
        if (fields == null)
            return null;

        String[] pnames = new String[fields.size()];
        for (int i = 0; i < fields.size(); i++) {
            pnames[i] = ((Field) fields.get(i)).getName();
        }
        return pnames;
    }
    
    /**
     * The resolver is not passed on, so getMDSTypeInfo2 recurses with none.
     */
    private static MDSTypeInfo getMDSTypeInfoPType(Type type, boolean wrapLibraryClasses) throws XEPException {
        if (type instanceof Class) {
            Class innerclass = (Class) type;
            return getMDSTypeInfo2(innerclass, wrapLibraryClasses); 
        } else if (type instanceof GenericArrayType) {
            GenericArrayType arrayType = (GenericArrayType) type;
            // The component must be a plain class: in List<String>[], the List<String> component
            // fails this cast. Only the code and dimensions are set.
            Class innerclass = (Class) arrayType.getGenericComponentType();
            MDSTypeInfo mdsTypeInfo = new MDSTypeInfo();
            mdsTypeInfo.typeCode = TypeMap.setArrayType(innerclass);
            mdsTypeInfo.arrayDimensions = TypeMap.setParameterizedArrayDimension(type);
            return mdsTypeInfo;
        } else {
            // Wildcards and type variables, such as List<?> or T, are neither Class nor
            // GenericArrayType and fail this cast with ClassCastException.
            ParameterizedType ptype = (ParameterizedType) type;
            Class rawType = (Class) ptype.getRawType();
            MDSTypeInfo mdsTypeInfo = new MDSTypeInfo();

            // For List and Set, the single child also comes from argument 0.
            Type keyType = ptype.getActualTypeArguments()[0];
            if (Map.class.isAssignableFrom(rawType)) {
                mdsTypeInfo.typeCode = 530;
                
                Type valueType = ptype.getActualTypeArguments()[1];
                mdsTypeInfo.declaredClassName = rawType.getName();

                mdsTypeInfo.fields = new MDSTypeInfo[2];
                mdsTypeInfo.fields[0] = getMDSTypeInfoPType(keyType, wrapLibraryClasses);
                mdsTypeInfo.fields[1] = getMDSTypeInfoPType(valueType, wrapLibraryClasses);
                return mdsTypeInfo;

            } else if (List.class.isAssignableFrom(rawType)) {
                mdsTypeInfo.typeCode = 528;
                
            } else if (Set.class.isAssignableFrom(rawType)) {
                mdsTypeInfo.typeCode = 529;
                
            } else {
                throw new XEPException ("Unrecognized parameterzied type: " + rawType.getName());
            }

            mdsTypeInfo.fields = new MDSTypeInfo[1];
            mdsTypeInfo.declaredClassName = rawType.getName();
            mdsTypeInfo.fields[0] = getMDSTypeInfoPType(keyType, wrapLibraryClasses);
            return mdsTypeInfo;
                
            
        }
    }
    
    /**
     * Codes 9 and 41 recurse into getMDSTypeInfo without a resolver, and the declared and concrete
     * names are both set to the component class. Other codes get a flat, nameless descriptor.
     */
    private static MDSTypeInfo getMDSTypeInfo2(Class innerclass, boolean wrapLibraryClasses) throws XEPException {
        int typeCode = TypeMap.getType(innerclass);
        MDSTypeInfo returnObject = null;
        if (typeCode == 9 || typeCode == 41) {
            int dimensions = 0;
            if (typeCode == 41) {
                dimensions = TypeMap.setArrayDimension(innerclass);
                innerclass = TypeMap.getArrayType(innerclass);
            }
            returnObject = getMDSTypeInfo(innerclass.getName(), wrapLibraryClasses, null);
            returnObject.typeCode = typeCode;
            returnObject.declaredClassName = innerclass.getName();
            if (typeCode == 41)
                returnObject.arrayDimensions = dimensions;

            returnObject.concreteClassName = innerclass.getName();

        } else {
            returnObject = new MDSTypeInfo();
            returnObject.typeCode = typeCode;
            if (innerclass.isArray()) {
                returnObject.arrayDimensions = TypeMap.setArrayDimension(innerclass);
                innerclass = TypeMap.getArrayType(innerclass);
            }
            returnObject.declaredClassName = innerclass.getName();
        }
        return returnObject;
    }

    /**
     * Keeps non-interface fields and each interface field the resolver maps to a class, in input
     * order, so the sorted order survives.
     */
    private static ArrayList<Field>  skipUnresolvableInterfaceFields(ArrayList<Field> fields, InterfaceResolver resolver) {
      ArrayList<Field> result = new ArrayList<Field>();
      for (Field field : fields) {
        if (field.getType().isInterface()) {
            Class type = resolver.getImplementationClass(field.getDeclaringClass(), field.getName(), field.getType());
            if (type == null) {
                continue;
            }
        }
        result.add(field);
      }
      return result;
    }
    
}
