package com.selberix.cache;

import com.selberix.classes.CacheRootObject;

/**
 * All constants needed for class generation
 */
public interface ClassGenerationConstants {

  /**
   * String for representing Cache Library in parameter types string
   */
  public String LIBRARY_PACKAGE = "%Library";

  /**
   * Conversions from Java type to Cache type for basic aplications
   */
  public String INTEGER_TYPE = LIBRARY_PACKAGE + ".Integer";
  /**
   * Each Java basic type maps to one of these Cache library type names.
   */
  public String FLOAT_TYPE = LIBRARY_PACKAGE + ".Float";
  public String BOOLEAN_TYPE = LIBRARY_PACKAGE + ".Boolean";
  public String STRING_TYPE = LIBRARY_PACKAGE + ".String";
  public String DATE_TYPE = LIBRARY_PACKAGE + ".Date";
  public String TIME_TYPE = LIBRARY_PACKAGE + ".Time";
  public String TIMEST_TYPE = LIBRARY_PACKAGE + ".TimeStamp";

  /**
   * Basic type to represent java.object in Cache
   */
  public String BASIC_TYPE = LIBRARY_PACKAGE + ".RegisteredObject";

  /**
   * Persistent basic Cache type
   */
  public String PERSISTENT_TYPE = LIBRARY_PACKAGE + ".Persistent";

  /**
   * Serializable basic Cache type
   */
  public String SERIAL_TYPE = LIBRARY_PACKAGE + ".SerialObject";

  /**
   * Additional Cache superclasses
   */
  String POPULATE = LIBRARY_PACKAGE + "." + "Populate";
  /**
   * Extra superclasses a generated class may inherit from besides its base type.
   */
  String XML_ADAPTOR = "%XML.Adaptor";

  /**
   * Only list types, that require special handling.
   */
  String OBJECT_LIST_TYPE = LIBRARY_PACKAGE + ".ListOfObjects";
  /**
   * Collections of objects and of data types are mapped to different list classes.
   */
  String DATA_LIST_TYPE = LIBRARY_PACKAGE + ".ListOfDataTypes";

  /**
   * Types of streams
   */
  String GLOBAL_B_STREAM = "%Library.GlobalBinaryStream";
  /**
   * Binary and character data map to different global stream classes.
   */
  String GLOBAL_C_STREAM = "%Library.GlobalCharacterStream";



  /**
   * Root Java class for generated Cache object classes.
   */
  public static Class BASE_CACHE_CLASS = CacheRootObject.class;

  /**
   * Commands to define class.
   */
  public static final int NAME = 1;
  /**
   * The command codes below are grouped by range: class definition under 1000, property commands
   * in the 2000s, collection details in the 3000s.
   */
  public static final int CLASS_CLIENT_NAME = 11;
  public static final int TYPE_PERSISTENT = 21;
  public static final int TYPE_SERIAL = 22;
  public static final int TYPE_ABSTRACT = 31;
  public static final int SUPER = 51;
  public static final int CLASS_SQL_NAME = 15;
  public static final int CLASS_END = 999;

  /**
   * Additional commands
   */
  public static final int JAVAPACKAGE = 101;
  public static final int ALLOWEDEXCEPTIONS = 120;

  /**
   * Property creation commands
   */
  public static final int SINGLE_PROPERTY = 2010;
  public static final int ARRAY_PROPERTY = 2020;
  public static final int LIST_PROPERTY = 2030;
  public static final int RELATIONSHIP = 2050;

  /**
   * Property fields commands
   */
  public static final int PROPERTY_NAME = 2110;
  public static final int PROPERTY_TYPE = 2120;
  public static final int PROPERTY_CLIENT_NAME = 2130;
  public static final int PROPERTY_SQL_NAME = 2135;
  /**
   * Distinguishes the native Java type of a property from its Cache type.
   */
  public static final int PROPERTY_JAVA_TYPE = 2140;            //Java native type

  public static final int PROPERTY_PARAMETER = 2210;
  public static final int PROPERTY_MAXLEN = 2220;
  public static final int PROPERTY_REQUIRED = 2230;
  /**
   * Closes the property started by one of the property creation commands.
   */
  public static final int PROPERTY_END = 2900;

  // Collection whose members carry their class name.
  public static final int COLLECTION_WITH_CLASSNAME = 3100;
}
