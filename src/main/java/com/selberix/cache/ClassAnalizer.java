/*
 * Uses reflection to work out which properties, fields and types of a Java class should be carried
 * into a generated Cache class definition, and converts between accessor and property names.
 * getGetSetPairs first tries JavaBeans introspection through getBeanProperties when the access
 * type is 1. Otherwise it scans declared methods sorted by a shared MemberComparator, pairing
 * getters with setters. getPersistableFields, getMethodDependentTypes and getGetSetPairs all
 * filter members through checkAccess, where level 1 means public only, 2 means any member and 4
 * means public or protected. getAllClasses lists a class's superclass chain and direct interfaces
 * under numeric string keys.
 */
package com.selberix.cache;

import com.jalapeno.tools.objects.PersistentPropertyDescriptor;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Class helpers for generating the Cache class definition from a class
 */
public class ClassAnalizer {

  /**
   * Comparator for sorting methods arrays. Supports also comparing with String
   */
  private static MemberComparator memberComparator = null;

  /**
   * Collects property descriptors from getter/setter pairs declared in the class.
   */
  public static Set getGetSetPairs(Class javaClass, int useAccessType, boolean virtualProps ) {
    // Try to get bean structure
    if (useAccessType == 1) {
      // With access type 1 the Introspector result is returned as is; only an
      // IntrospectionException falls through to the manual scan below.
      try {
        return getBeanProperties(javaClass, virtualProps);
      }
      catch (IntrospectionException ex) {
        // Do nothing
      }
    }
    // Created on first use and then reused by every later call.
    if (memberComparator == null) {
      memberComparator = new MemberComparator();
    }
    Set retval = new HashSet();
    Method[] methodArr = javaClass.getDeclaredMethods();
    // Sorting by the comparator's string key puts all "get..." and "is..." names after the "get"
    // position, and keeps overloads of one name next to each other. A no-argument overload sorts
    // first because "getName" is a prefix of "getName,int".
    Arrays.sort(methodArr, memberComparator);
    // Searching with the String "get" works because the comparator maps both Methods and Strings
    // to strings. A negative result -(insertion point)-1 is turned back into the insertion point,
    // e.g. -4 becomes 3. An exact match is a no-argument method named "get", which is skipped.
    int ii = Arrays.binarySearch(methodArr, "get", memberComparator);
    if (ii < 0) {
      ii = -ii - 1;
    }
    else {
      // To skip finded "get" method
      ii++;
    }
    // The scan runs to the end of the array, so later names such as "set..." are also visited and
    // then dropped by the prefix check.
    for (; ii < methodArr.length; ii++) {
      Method jm = methodArr[ii];
      int mod = jm.getModifiers();
      if (!checkAccess(useAccessType, mod)) {
        continue;
      }
      if (Modifier.isStatic(mod)) {
        continue;
      }
      String name = jm.getName();
      // Names sorted between "get..." and "is..." (hashCode, init) start with neither, so they
      // are skipped rather than ending the scan.
      if (!name.startsWith("get") && !name.startsWith("is")) {
          continue;
      }
      // A getter must take no arguments.
      if (jm.getParameterTypes().length != 0) {
          continue;
      }
      // At fist check if derived method exists in the class.
      // If exysts it may have special return type to be more specific
      // then in the base class
      Class propType = jm.getReturnType();
      int jj;
      // Walks the following entries with the same name, such as the bridge method a covariant
      // override leaves with the wider return type. It keeps the one whose return type is
      // assignable to the current one, so the narrowest type wins.
      for (jj = ii + 1; jj < methodArr.length; jj++) {
        Method dm = methodArr[jj];
        if (!name.equals(dm.getName())) {
          break;
        }
        if (dm.getParameterTypes().length != 0) {
          continue;
        }
        Class tp = dm.getReturnType();
        if (propType.isAssignableFrom(tp)) {
          jm = dm;
          propType = tp;
        }
      }
      // jj is the first entry with a different name, so the outer ii++ resumes exactly there and
      // no same-name method is examined twice.
      ii = jj - 1;
      // Collections, maps, and every property when virtualProps is true are accepted without a
      // setter.
      boolean needSetter = !virtualProps && !Collection.class.isAssignableFrom(propType) &&
          !Map.class.isAssignableFrom(propType);
      // Example: "isActive" gives suffix "Active", setter "setActive" and property "active".
      // "getURL" gives property "URL", because decapitalize leaves names whose first two letters
      // are capitals unchanged.
      String suffix = name.startsWith("is") ? name.substring(2) : name.substring(3);
      String setterName = "set" + suffix;
      String propName = Introspector.decapitalize(suffix);
      Method setMethod;
      try {
        // Only a setter declared in this class, with exactly propType as its parameter, is found;
        // inherited setters or ones with another parameter type leave setMethod null.
        setMethod = javaClass.getDeclaredMethod(setterName, new Class[] {propType});
      }
      catch (NoSuchMethodException ex) {
        setMethod = null;
      }
      // The descriptor may carry a null setter when none is required.
      if ((!needSetter) || (setMethod != null)) {
        try {
          PersistentPropertyDescriptor pd = new PersistentPropertyDescriptor(propName, jm, setMethod);
          retval.add(pd);
        }
        catch (IntrospectionException ex) {
          throw new IllegalStateException( "Can not create Property Descriptor for class: " + javaClass.getName() +
              ", getter: " + jm.getName() + " and setter " + setMethod);
        }
      }
    }
    return retval;
  }

  /**
   * Passing the superclass as stop class limits the result to properties introduced by cl itself.
   * Write-only properties are kept, and read-only ones are dropped unless virtualProps is true.
   */
  public static Set getBeanProperties(Class cl, boolean virtualProps) throws IntrospectionException {
    java.beans.BeanInfo bi = Introspector.getBeanInfo(cl, cl.getSuperclass());
    java.beans.PropertyDescriptor[] list = bi.getPropertyDescriptors();
    java.util.Set retval = new java.util.HashSet(list.length);
    for (int ii = 0; ii < list.length; ii++) {
      PropertyDescriptor pd = list[ii];
      // Keep only writable properties unless virtual properties are allowed
      if ((virtualProps) || (pd.getWriteMethod() != null)) {
        retval.add(pd);
      }
    }
    return retval;
  }

  /**
   * Adds to retval, creating it when null, and returns that same set so recursive calls can share
   * it. Static and transient fields are skipped.
   */
  public static Set getPersistableFields (Class cl, Set retval, int useAccessType, boolean recursive) {
    if (retval == null) {
      retval = new HashSet();
    }
    Field[] flist;
    // For access type 1 with recursion, getFields already returns public fields including
    // inherited ones, so no walk up the hierarchy is needed. Every other case reads only this
    // class's declared fields.
    if ((useAccessType != 1) || (!recursive)) {
      flist = cl.getDeclaredFields();
      // Opens non-public fields to later reflective access. This is needed because levels 2 and 4
      // accept them.
      AccessibleObject.setAccessible(flist, true);
    }
    else {
      flist = cl.getFields();
    }
    for (int ii = 0; ii < flist.length; ii++) {
      Field field = flist[ii];
      int mod = field.getModifiers();
      if (!checkAccess(useAccessType, mod)) {
        continue;
      }
      if (Modifier.isStatic(mod)) {
        continue;
      }
      if (Modifier.isTransient(mod)) {
        continue;
      }
      try {
        PropertyDescriptor pd = new PersistentPropertyDescriptor(cl, field);
        retval.add(pd);
      }
      catch (IntrospectionException ex) {
        throw new IllegalStateException( "Can not create Property Descriptor for class: " +
                                         cl.getName() + " and field: " + field.getName());
      }
    }
    // Repeats for each superclass up to Object, adding to the same set.
    if ((useAccessType != 1) && (recursive)) {
      Class supercl = cl.getSuperclass();
      if (supercl != null) {
        getPersistableFields(supercl, retval, useAccessType, recursive);
      }
    }
    return retval;
  }


  public static Set getMethodDependentTypes(Class cls, int useAccessType) {
      Set retval = new HashSet();
      Method[] list = cls.getMethods();
      for (int ii = 0; ii < list.length; ii++) {
        Method jm = list[ii];
        int mod = jm.getModifiers();
        if (!checkAccess(useAccessType, mod)) {
          continue;
        }
        // Array types count by their element class, and a void return adds nothing. Primitive
        // types are added like any other class.
        Class tp = getElementClass(jm.getReturnType());
        if (tp != void.class) {
          retval.add(tp);
        }
        Class[] params = jm.getParameterTypes();
        for (int ji = 0; ji < params.length; ji++) {
          retval.add(getElementClass(params[ji]));
        }
      }
      return retval;
    }

    // Public members always pass; level 2 accepts any member, level 4 also accepts protected ones
    private static boolean checkAccess(int level, int modifiers) {
      if (Modifier.isPublic(modifiers)) {
        return true;
      }
      // Level 1 and any unknown level both reduce to public-only.
      switch (level) {
        case 1:
          return false;
        case 2:
          return true;
        case 4:
          return Modifier.isProtected(modifiers);
        default:
          return false;
      }
    }


  /**
   * Strips every array dimension, e.g. String[][] gives String.
   */
  private static Class getElementClass(Class tp) {
    while (tp.isArray()) {
      tp = tp.getComponentType();
    }
    return tp;
  }

  /**
   * Keys are decimal positions. For a class extending Object with one interface, the map is "0"
   * for the class, "1" for java.lang.Object and "2" for the interface. Only interfaces declared
   * directly on cl are included.
   */
  public static Map getAllClasses(Class cl) {
    Map retval = new HashMap();
    int ii = 0;
    Class superCl = cl;
    while (superCl != null) {
      String superName = superCl.getName();
      retval.put(String.valueOf(ii++), superName);
      superCl = superCl.getSuperclass();
    }
    Class[] interfaces = cl.getInterfaces();
    // ii carries on from the class-chain count, so interface keys never collide with superclass
    // keys.
    for (int jj = 0; jj < interfaces.length; ii++, jj++) {
      String className = interfaces[jj].getName();
      retval.put(String.valueOf(ii), className);
    }

    return retval;
  }

  /**
   * Example: "getFoo" gives "foo" and "isOK" gives "OK". Names with no accessor prefix come back
   * unchanged.
   */
  public static String methodName2PropertyName(String methName) {
    if (methName.startsWith("get") || methName.startsWith("set")) {
      return Introspector.decapitalize(methName.substring(3));
    }
    else if (methName.startsWith("is")) {
      return Introspector.decapitalize(methName.substring(2));
    }
    return methName;
  }

  public static String propertyName2SetterName(String propName) {
    // Only the first character is upper-cased, so "name" gives "setName". An empty name throws
    // StringIndexOutOfBoundsException at charAt(0).
    String upper = String.valueOf(Character.toUpperCase(propName.charAt(0))) + propName.substring(1);
    return "set" + upper;
  }

  public static String propertyName2GetterName(String propName, boolean isBool) {
    String upper = String.valueOf(Character.toUpperCase(propName.charAt(0))) + propName.substring(1);
    if (isBool) {
      return "is" + upper;
    }
    return "get" + upper;
  }

  // Helper class, that allows to compare methods and String name of the method
  private static class MemberComparator implements Comparator {

    public int compare(Object o1, Object o2) {
      String str1 = toString(o1);
      String str2 = toString(o2);
      return str1.compareTo(str2);
    }

    public boolean equals(Object obj) {
      // Any instance of this class counts as an equal comparator.
      return getClass().isInstance(obj);
    }

    private static String toString(Object obj) {
      if (obj instanceof String) {
        return (String) obj;
      }
      if (obj instanceof Method) {
        Method method = (Method) obj;
        String methodName = method.getName();
        Class[] params = method.getParameterTypes();
        if (params.length == 0) {
          return methodName;
        }
        String retval = methodName;
        for (int ii = 0; ii < params.length; ii++) {
          retval += "," + params[ii].getName();
        }
        return retval;
      }
      if (obj instanceof Member) {
        Member mt = (Member) obj;
        return mt.getName();
      }
      // Values of any other type are rejected with ClassCastException.
      throw new ClassCastException();
    }
  }
}
