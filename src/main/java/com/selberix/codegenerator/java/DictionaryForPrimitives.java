/*
 * Builds four fixed lookup tables from wrapper types, accessor calls and mutator names to their
 * primitive forms. getType, the one-argument getAccessor and getMutator return the mapped form
 * only when the GenFlags primitive-data-types flag is on; otherwise, or when there is no entry,
 * they return their input unchanged. The two-argument getAccessor looks up by declared type and
 * ignores the flag. The flag is read on every call, so a later change to it takes effect here.
 */
package com.selberix.codegenerator.java;

import java.util.HashMap;

/**
 * Maps wrapper types, accessors and mutators to their primitive forms
 * when primitive data types are enabled.
 */
public class DictionaryForPrimitives {
  /**
   * Both simple and java.lang-qualified wrapper names map, so "Integer" and "java.lang.Integer"
   * both give "int".
   */
  private HashMap mPrimitiveTypes = new HashMap();
  private HashMap mPrimitiveAccessors;
  /**
   * Keyed by primitive type name; short, byte and char appear only in this table.
   */
  private HashMap mDeclaredTypeAccessors;
  private HashMap mPrimitiveMutators;

  private GenFlags mGenFlags;

  /**
   * Constructor DictionaryForPrimitives
   *
   */
  DictionaryForPrimitives(GenFlags aGenFlags) {
    this.mPrimitiveTypes.put("Boolean", "boolean");
    this.mPrimitiveTypes.put("Double", "double");
    this.mPrimitiveTypes.put("Integer", "int");
    this.mPrimitiveTypes.put("Long", "long");
    this.mPrimitiveTypes.put("java.lang.Boolean", "boolean");
    this.mPrimitiveTypes.put("java.lang.Double", "double");
    this.mPrimitiveTypes.put("java.lang.Integer", "int");
    this.mPrimitiveTypes.put("java.lang.Long", "long");
    this.mPrimitiveAccessors = new HashMap();
    this.mPrimitiveAccessors.put("getBoolean()", "getBooleanValue()");
    this.mPrimitiveAccessors.put("getDouble()", "getDoubleValue()");
    this.mPrimitiveAccessors.put("getInteger()", "getIntValue()");
    this.mPrimitiveAccessors.put("getLong()", "getLongValue()");
    this.mDeclaredTypeAccessors = new HashMap();
    this.mDeclaredTypeAccessors.put("boolean", "getBooleanValue()");
    this.mDeclaredTypeAccessors.put("double", "getDoubleValue()");
    this.mDeclaredTypeAccessors.put("int", "getIntValue()");
    this.mDeclaredTypeAccessors.put("long", "getLongValue()");
    this.mDeclaredTypeAccessors.put("short", "getShortValue()");
    this.mDeclaredTypeAccessors.put("byte", "getByteValue()");
    this.mDeclaredTypeAccessors.put("char", "getCharValue()");
    this.mPrimitiveMutators = new HashMap();
    // For example, "setIntegerWrapper" maps to "setInteger"; keys are bare method names without
    // parentheses.
    this.mPrimitiveMutators.put("setBooleanWrapper", "setBoolean");
    this.mPrimitiveMutators.put("setDoubleWrapper", "setDouble");
    this.mPrimitiveMutators.put("setIntegerWrapper", "setInteger");
    this.mPrimitiveMutators.put("setLongWrapper", "setLong");
    this.mGenFlags = aGenFlags;
  }

  String getType(String aType) {
    if (!this.mGenFlags.mPrimitiveDataTypes) {
      return aType;
    }

    // For example, with the flag on, "java.lang.Long" gives "long", while "String" has no entry
    // and comes back unchanged.
    if (this.mPrimitiveTypes.containsKey(aType))
      return (String) mPrimitiveTypes.get(aType);

    return aType;
  }

  /**
   * Method getAccessor
   *
   *
   * @param aAccessor
   *
   * @return
   *
   */
  String getAccessor(String aAccessor) {
    if (!this.mGenFlags.mPrimitiveDataTypes) {
      return aAccessor;
    }

    // Keys include the trailing "()", so "getInteger()" gives "getIntValue()" but "getInteger" is
    // returned as is.
    if (this.mPrimitiveAccessors.containsKey(aAccessor))
      return (String) mPrimitiveAccessors.get(aAccessor);

    return aAccessor;
  }

  /**
   * Method getMutator
   *
   *
   * @param aMutator
   *
   * @return
   *
   */
  String getMutator(String aMutator) {
    if (!this.mGenFlags.mPrimitiveDataTypes) {
      return aMutator;
    }

    if (this.mPrimitiveMutators.containsKey(aMutator))
      return (String) mPrimitiveMutators.get(aMutator);

    return aMutator;
  }

  // given a declared type, return the accessor that yields
  // a value of this type
  String getAccessor(String aDeclaredType, String aAccessor) {
    // The flag is not checked here; for example, ("short", "getShort()") gives "getShortValue()"
    // whatever the flag.
    if (this.mDeclaredTypeAccessors.containsKey(aDeclaredType))
      return (String) mDeclaredTypeAccessors.get(aDeclaredType);

    // nothing special needs doing.
    return aAccessor;
  }
}
