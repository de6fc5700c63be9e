package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.RelationshipObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

/**
* A SQL Map
*/
public class CompiledStorageSQLMap extends Persistent
{
  /**
   * The constructor, _open, delete, exists, the check methods and every sys_ call address the
   * server class by this name. The % prefix is part of the name. The extent query name is built
   * from it as well.
   */
  private static String CACHE_CLASS_NAME = "%Dictionary.CompiledStorageSQLMap";

  /**
  java constructor for cache class Dictionary.CompiledStorageSQLMap
  @param cacheObject already constructed CacheObject to wrap in this class
  */
  public CompiledStorageSQLMap(CacheObject cacheObject)
    throws CacheException
  {
    super(cacheObject);
  }

  /**
  java constructor for cache class Dictionary.CompiledStorageSQLMap
  @param database Connection to a Cache database in which the cache object instance
                  which will be created 
  */
  public CompiledStorageSQLMap(Database database)
    throws CacheException
  {
    // Casting to SysDatabase means a Database of any other implementation fails with
    // ClassCastException before a server object is created. Every static method below makes the
    // same cast.
    super(((SysDatabase) database).newCacheObject(CACHE_CLASS_NAME));
  }

  /**
  * Creates and opens an instance of the CompiledStorageSQLMap class using the given id value.
  */
  public static RegisteredObject _open( Database database, Id _invalue )
    throws CacheException
  {
    // An Id is sent in its string form, while the Oid overloads send getData(). A null _invalue
    // throws NullPointerException before the server is contacted.
    return (RegisteredObject) ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, _invalue.toString()).newJavaInstance();
  }

  /**
  * Creates and opens an instance of the CompiledStorageSQLMap class using the given id value.
  */
  public static RegisteredObject _open( Database database, Id _invalue, int concurrency )
    throws CacheException
  {
    // Concurrency is passed through unchanged, with no range check in this class.
    return (RegisteredObject) ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, _invalue.toString(), concurrency).newJavaInstance();
  }

  /**
  * Creates and opens an instance of the CompiledStorageSQLMap class using the given oid value.
  */
  public static RegisteredObject _open( Database database, Oid _invalue )
    throws CacheException
  {
    // The Oid overloads pass getData() and not toString(), so an Oid and an Id holding the same
    // object are sent in different forms.
    return (RegisteredObject) ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, _invalue.getData()).newJavaInstance();
  }

  /**
  * Creates and opens an instance of the CompiledStorageSQLMap class using the given oid value.
  */
  public static RegisteredObject _open( Database database, Oid _invalue, int concurrency )
    throws CacheException
  {
    return (RegisteredObject) ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, _invalue.getData(), concurrency).newJavaInstance();
  }

  /**
  * Deletes the cache object instance of the CompiledStorageSQLMap class with the given id.
  */
  public static void delete( Database database, Id _invalue )
    throws CacheException
  {
    ((SysDatabase) database).deleteObject( CACHE_CLASS_NAME, _invalue);
  }

  /**
  * Deletes the cache object instance of the CompiledStorageSQLMap class with the given id, concurrency.
  */
  public static void delete( Database database, Id _invalue, int concurrency )
    throws CacheException
  {
    ((SysDatabase) database).deleteObject( CACHE_CLASS_NAME, _invalue, concurrency);
  }

  /**
  * Deletes the cache object instance of the CompiledStorageSQLMap class with the given id.
  * This does exactly the same thing as delete, but provides a different signature.
  */
  public static void _deleteId( Database database, Id _invalue )
    throws CacheException
  {
    // This delegates to delete, so both signatures share one code path and report failures the
    // same way, as CacheException.
    delete(database, _invalue);
  }

  /**
  * Deletes the cache object instance of the CompiledStorageSQLMap class with the given id, concurrency.
  * This does exactly the same thing as delete, but provides a different signature.
  */
  public static void _deleteId( Database database, Id _invalue, int concurrency )
    throws CacheException
  {
    delete(database, _invalue, concurrency);
  }

  /**
  * Checks to see if the cache object instance of the CompiledStorageSQLMap class with the given id exists.
  */
  public static boolean exists( Database database, Id _invalue )
    throws CacheException
  {
    return ((SysDatabase) database).existsObject( CACHE_CLASS_NAME, _invalue );
  }

  /**
  * Checks to see if the cache object instance of the CompiledStorageSQLMap class with the given id exists.
  * This does exactly the same thing as exists, but returns a Boolean object.
  */
  public static Boolean _existsId( Database database, Id _invalue )
    throws CacheException
  {
    // A new Boolean is allocated on every call, so results must be compared with equals, not ==.
    return new Boolean(exists(database, _invalue));
  }

  /**
  * Gets the Cache class name.
  */
  public static String getCacheClassName()
  {
    return CACHE_CLASS_NAME;
  }

  /**
  * Return a CacheClass object for the underlying cache class for this object.
  */
  public CacheClass getCacheClass()
    throws CacheException
  {
    // This depends on mInternal, which is set from the CacheObject given to the constructor.
    return mInternal.getCacheClass();
  }

  /**
  Checks that all fields of the class are valid.
  @param db database reference
  */
  public static void checkAllFieldsValid( Database db)
    throws CacheException
  {
    checkAllFieldsValid( db, CACHE_CLASS_NAME, CompiledStorageSQLMap.class);
  }

  /**
  Checks to see if the cache object instance of the CompiledStorageSQLMap class with the given oid exists.
  @param db database reference
  @param _invalue object identifier
  @return whether the object exists
  */
  public static boolean exists( Database db, Oid _invalue )
    throws CacheException
  {
    // The Oid overload goes through the inherited three-argument exists. The Id overload calls
    // SysDatabase.existsObject directly.
    return exists(db, _invalue, CACHE_CLASS_NAME);
  }

  /**
  * Checks signatures of all methods in the class.
  */
  public static void checkAllMethods(Database db)
    throws CacheException
  {
    checkAllMethods(db, CACHE_CLASS_NAME, CompiledStorageSQLMap.class);
  }

  /**
   * Each property has a triple of indices. The getter passes ii and jj, the setter passes ii, jj
   * and kk, and checkZobjValid receives all three. For literal properties such as Condition, ii
   * and kk are equal (3 and 3).
   */
  private static int ii_Condition = (int) 3;
  private static int jj_Condition = 0;
  private static int kk_Condition = 3;

  public static void checkConditionValid( Database db)
    throws CacheException
  {
    // checkZobjValid receives the property name and all three indices for Condition. The triple
    // must stay the same as the one the getter and setter use, or the check and the accessors
    // describe different slots.
    checkZobjValid( db, CACHE_CLASS_NAME, "Condition", ii_Condition, jj_Condition, kk_Condition);
  }

  public String getCondition()
    throws CacheException
  {
      Dataholder _value;
      // The getter passes 0 where the setter passes kk_Condition, so only writes depend on kk. The
      // fourth argument 0 marks a literal property.
      _value = mInternal.getProperty(ii_Condition, jj_Condition, 0, "Condition");
      return _value.getString();
  }

  public void setCondition( String _invalue )
    throws CacheException
  {
    // A null _invalue is wrapped as is, with no check before setProperty.
    Dataholder _value = new Dataholder ( _invalue );
    mInternal.setProperty(ii_Condition, jj_Condition, kk_Condition, 0, "Condition",_value);
  }

  private static int ii_ConditionFields = (int) 4;
  private static int jj_ConditionFields = 0;
  private static int kk_ConditionFields = 4;

  /**
  * Fields that are used in the condition
  */
  public static void checkConditionFieldsValid( Database db)
    throws CacheException
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "ConditionFields", ii_ConditionFields, jj_ConditionFields, kk_ConditionFields);
  }

  /**
  * Fields that are used in the condition
  */
  public String getConditionFields()
    throws CacheException
  {
      Dataholder _value;
      _value = mInternal.getProperty(ii_ConditionFields, jj_ConditionFields, 0, "ConditionFields");
      return _value.getString();
  }

  /**
  * Fields that are used in the condition
  */
  public void setConditionFields( String _invalue )
    throws CacheException
  {
    Dataholder _value = new Dataholder ( _invalue );
    mInternal.setProperty(ii_ConditionFields, jj_ConditionFields, kk_ConditionFields, 0, "ConditionFields",_value);
  }

  private static int ii_ConditionalWithHostVars = (int) 5;
  private static int jj_ConditionalWithHostVars = 0;
  private static int kk_ConditionalWithHostVars = 5;

  /**
  * Indicates that the Condition property contains embedded :A syntax
  */
  public static void checkConditionalWithHostVarsValid( Database db)
    throws CacheException
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "ConditionalWithHostVars", ii_ConditionalWithHostVars, jj_ConditionalWithHostVars, kk_ConditionalWithHostVars);
  }

  /**
  * Indicates that the Condition property contains embedded :A syntax
  */
  public Boolean getConditionalWithHostVars()
    throws CacheException
  {
      Dataholder _value;
      _value = mInternal.getProperty(ii_ConditionalWithHostVars, jj_ConditionalWithHostVars, 0, "ConditionalWithHostVars");
      return _value.getBoolean();
  }

  /**
  * Indicates that the Condition property contains embedded :A syntax
  */
  public void setConditionalWithHostVars( Boolean _invalue )
    throws CacheException
  {
    Dataholder _value = new Dataholder ( _invalue );
    mInternal.setProperty(ii_ConditionalWithHostVars, jj_ConditionalWithHostVars, kk_ConditionalWithHostVars, 0, "ConditionalWithHostVars",_value);
  }

  /**
   * Data is read with ii_Data (7) and written with kk_Data (6). Using a single value for both
   * calls would address a different slot on one side. Each relationship property here has this
   * off-by-one split.
   */
  private static int ii_Data = (int) 7;
  private static int jj_Data = 0;
  private static int kk_Data = 6;

  /**
  * What data is to be indexed. This is strongly typed
  */
  public static void checkDataValid( Database db)
    throws CacheException
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "Data", ii_Data, jj_Data, kk_Data);
  }

  /**
  * What data is to be indexed. This is strongly typed
  */
  /**
  This method retrieves the referenced object for this relationship property.
  */
  public RelationshipObject getData()
    throws CacheException
  {
    RelationshipObject _outvalue = null;
    Dataholder _value;
    CacheObject _object;
    // The fourth argument is 1 for the object-valued properties (Data, RowIdSpecs, Subscripts,
    // parent) and 0 for every literal one. Changing a property between literal and reference means
    // changing this flag in both the getter and the setter.
    _value = mInternal.getProperty(ii_Data, jj_Data, 1, "Data");
    // An unset reference gives a null CacheObject, and that is returned as null rather than
    // wrapped. Callers must handle a null RelationshipObject.
    if ( (_object = _value.getCacheObject()) == null ) return null;
    // The cast throws ClassCastException if the server object's Java instance is not a
    // RelationshipObject.
    _outvalue = (RelationshipObject) _object.newJavaInstance();
    return _outvalue;
  }

  /**
  * What data is to be indexed. This is strongly typed
  */
  /**
  This method sets a property defined as a relationship. It can be initialised 
  with a reference to a valid CacheObject instance, or it can be set to null.
  */
  public void setData( RelationshipObject _invalue )
    throws CacheException
  {
    // Null is accepted here, as the comment above states. The flag 1 below must match the one
    // getData reads with.
    Dataholder _value = new Dataholder(_invalue);
    mInternal.setProperty(ii_Data, jj_Data, kk_Data, 1,"Data",_value);
  }

  private static int ii_Global = (int) 8;
  private static int jj_Global = 0;
  private static int kk_Global = 8;

  /**
  * The reference to the global containing the index data. e.g. ^Citizen(citizenid)
  */
  public static void checkGlobalValid( Database db)
    throws CacheException
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "Global", ii_Global, jj_Global, kk_Global);
  }

  /**
  * The reference to the global containing the index data. e.g. ^Citizen(citizenid)
  */
  public String getGlobal()
    throws CacheException
  {
      Dataholder _value;
      _value = mInternal.getProperty(ii_Global, jj_Global, 0, "Global");
      return _value.getString();
  }

  /**
  * The reference to the global containing the index data. e.g. ^Citizen(citizenid)
  */
  public void setGlobal( String _invalue )
    throws CacheException
  {
    Dataholder _value = new Dataholder ( _invalue );
    mInternal.setProperty(ii_Global, jj_Global, kk_Global, 0, "Global",_value);
  }

  private static int ii_KeywordError = (int) 9;
  private static int jj_KeywordError = 0;
  private static int kk_KeywordError = 9;

  /**
  * Set by system
  */
  public static void checkKeywordErrorValid( Database db)
    throws CacheException
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "KeywordError", ii_KeywordError, jj_KeywordError, kk_KeywordError);
  }

  /**
  * Set by system
  */
  public Boolean getKeywordError()
    throws CacheException
  {
      Dataholder _value;
      _value = mInternal.getProperty(ii_KeywordError, jj_KeywordError, 0, "KeywordError");
      return _value.getBoolean();
  }

  /**
  * Set by system
  */
  public void setKeywordError( Boolean _invalue )
    throws CacheException
  {
    Dataholder _value = new Dataholder ( _invalue );
    mInternal.setProperty(ii_KeywordError, jj_KeywordError, kk_KeywordError, 0, "KeywordError",_value);
  }

  private static int ii_KeywordModified = (int) 10;
  private static int jj_KeywordModified = 0;
  private static int kk_KeywordModified = 10;

  /**
  * Indicates if the parent index keyword was modified for this index.
  */
  public static void checkKeywordModifiedValid( Database db)
    throws CacheException
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "KeywordModified", ii_KeywordModified, jj_KeywordModified, kk_KeywordModified);
  }

  /**
  * Indicates if the parent index keyword was modified for this index.
  */
  public Boolean getKeywordModified()
    throws CacheException
  {
      Dataholder _value;
      _value = mInternal.getProperty(ii_KeywordModified, jj_KeywordModified, 0, "KeywordModified");
      return _value.getBoolean();
  }

  /**
  * Indicates if the parent index keyword was modified for this index.
  */
  public void setKeywordModified( Boolean _invalue )
    throws CacheException
  {
    Dataholder _value = new Dataholder ( _invalue );
    mInternal.setProperty(ii_KeywordModified, jj_KeywordModified, kk_KeywordModified, 0, "KeywordModified",_value);
  }

  private static int ii_Name = (int) 11;
  private static int jj_Name = 0;
  private static int kk_Name = 11;

  /**
  * The value name.
  */
  public static void checkNameValid( Database db)
    throws CacheException
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
  }

  /**
  * The value name.
  */
  public String getName()
    throws CacheException
  {
      Dataholder _value;
      _value = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
      return _value.getString();
  }

  /**
  * The value name.
  */
  public void setName( String _invalue )
    throws CacheException
  {
    Dataholder _value = new Dataholder ( _invalue );
    mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name",_value);
  }

  private static int ii_PopulationPct = (int) 12;
  private static int jj_PopulationPct = 0;
  private static int kk_PopulationPct = 12;

  public static void checkPopulationPctValid( Database db)
    throws CacheException
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "PopulationPct", ii_PopulationPct, jj_PopulationPct, kk_PopulationPct);
  }

  public String getPopulationPct()
    throws CacheException
  {
      Dataholder _value;
      _value = mInternal.getProperty(ii_PopulationPct, jj_PopulationPct, 0, "PopulationPct");
      return _value.getString();
  }

  public void setPopulationPct( String _invalue )
    throws CacheException
  {
    Dataholder _value = new Dataholder ( _invalue );
    mInternal.setProperty(ii_PopulationPct, jj_PopulationPct, kk_PopulationPct, 0, "PopulationPct",_value);
  }

  private static int ii_PopulationType = (int) 13;
  private static int jj_PopulationType = 0;
  private static int kk_PopulationType = 13;

  /**
  * Delay the building of the index or include the vlead inline.
  */
  public static void checkPopulationTypeValid( Database db)
    throws CacheException
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "PopulationType", ii_PopulationType, jj_PopulationType, kk_PopulationType);
  }

  /**
  * Delay the building of the index or include the vlead inline.
  */
  public String getPopulationType()
    throws CacheException
  {
      Dataholder _value;
      _value = mInternal.getProperty(ii_PopulationType, jj_PopulationType, 0, "PopulationType");
      return _value.getString();
  }

  /**
  * Delay the building of the index or include the vlead inline.
  */
  public void setPopulationType( String _invalue )
    throws CacheException
  {
    Dataholder _value = new Dataholder ( _invalue );
    mInternal.setProperty(ii_PopulationType, jj_PopulationType, kk_PopulationType, 0, "PopulationType",_value);
  }

  /**
   * RowIdSpecs reads with 15 and writes with 14. Like Data and Subscripts, the getter and the
   * setter need separate constants.
   */
  private static int ii_RowIdSpecs = (int) 15;
  private static int jj_RowIdSpecs = 0;
  private static int kk_RowIdSpecs = 14;

  /**
  * RowId build instructions
  */
  public static void checkRowIdSpecsValid( Database db)
    throws CacheException
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "RowIdSpecs", ii_RowIdSpecs, jj_RowIdSpecs, kk_RowIdSpecs);
  }

  /**
  * RowId build instructions
  */
  /**
  This method retrieves the referenced object for this relationship property.
  */
  public RelationshipObject getRowIdSpecs()
    throws CacheException
  {
    RelationshipObject _outvalue = null;
    Dataholder _value;
    CacheObject _object;
    _value = mInternal.getProperty(ii_RowIdSpecs, jj_RowIdSpecs, 1, "RowIdSpecs");
    if ( (_object = _value.getCacheObject()) == null ) return null;
    _outvalue = (RelationshipObject) _object.newJavaInstance();
    return _outvalue;
  }

  /**
  * RowId build instructions
  */
  /**
  This method sets a property defined as a relationship. It can be initialised 
  with a reference to a valid CacheObject instance, or it can be set to null.
  */
  public void setRowIdSpecs( RelationshipObject _invalue )
    throws CacheException
  {
    Dataholder _value = new Dataholder(_invalue);
    mInternal.setProperty(ii_RowIdSpecs, jj_RowIdSpecs, kk_RowIdSpecs, 1,"RowIdSpecs",_value);
  }

  private static int ii_RowReference = (int) 16;
  private static int jj_RowReference = 0;
  private static int kk_RowReference = 16;

  /**
  * If defined, the way for the index to reference the row; otherwise, it's an embedded reference.
  */
  public static void checkRowReferenceValid( Database db)
    throws CacheException
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "RowReference", ii_RowReference, jj_RowReference, kk_RowReference);
  }

  /**
  * If defined, the way for the index to reference the row; otherwise, it's an embedded reference.
  */
  public String getRowReference()
    throws CacheException
  {
      Dataholder _value;
      _value = mInternal.getProperty(ii_RowReference, jj_RowReference, 0, "RowReference");
      return _value.getString();
  }

  /**
  * If defined, the way for the index to reference the row; otherwise, it's an embedded reference.
  */
  public void setRowReference( String _invalue )
    throws CacheException
  {
    Dataholder _value = new Dataholder ( _invalue );
    mInternal.setProperty(ii_RowReference, jj_RowReference, kk_RowReference, 0, "RowReference",_value);
  }

  private static int ii_Structure = (int) 17;
  private static int jj_Structure = 0;
  private static int kk_Structure = 17;

  /**
  * The structure of the index
  */
  public static void checkStructureValid( Database db)
    throws CacheException
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "Structure", ii_Structure, jj_Structure, kk_Structure);
  }

  /**
  * The structure of the index
  */
  public String getStructure()
    throws CacheException
  {
      Dataholder _value;
      _value = mInternal.getProperty(ii_Structure, jj_Structure, 0, "Structure");
      return _value.getString();
  }

  /**
  * The structure of the index
  */
  public void setStructure( String _invalue )
    throws CacheException
  {
    Dataholder _value = new Dataholder ( _invalue );
    mInternal.setProperty(ii_Structure, jj_Structure, kk_Structure, 0, "Structure",_value);
  }

  /**
   * Subscripts reads with 19 and writes with 18. As with the other relationship properties, ii and
   * kk are not the same number.
   */
  private static int ii_Subscripts = (int) 19;
  private static int jj_Subscripts = 0;
  private static int kk_Subscripts = 18;

  /**
  * Used to identify the subscript expressions
  */
  public static void checkSubscriptsValid( Database db)
    throws CacheException
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "Subscripts", ii_Subscripts, jj_Subscripts, kk_Subscripts);
  }

  /**
  * Used to identify the subscript expressions
  */
  /**
  This method retrieves the referenced object for this relationship property.
  */
  public RelationshipObject getSubscripts()
    throws CacheException
  {
    RelationshipObject _outvalue = null;
    Dataholder _value;
    CacheObject _object;
    _value = mInternal.getProperty(ii_Subscripts, jj_Subscripts, 1, "Subscripts");
    if ( (_object = _value.getCacheObject()) == null ) return null;
    _outvalue = (RelationshipObject) _object.newJavaInstance();
    return _outvalue;
  }

  /**
  * Used to identify the subscript expressions
  */
  /**
  This method sets a property defined as a relationship. It can be initialised 
  with a reference to a valid CacheObject instance, or it can be set to null.
  */
  public void setSubscripts( RelationshipObject _invalue )
    throws CacheException
  {
    Dataholder _value = new Dataholder(_invalue);
    mInternal.setProperty(ii_Subscripts, jj_Subscripts, kk_Subscripts, 1,"Subscripts",_value);
  }

  private static int ii_Type = (int) 20;
  private static int jj_Type = 0;
  private static int kk_Type = 20;

  /**
  * The index type. 
  */
  public static void checkTypeValid( Database db)
    throws CacheException
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "Type", ii_Type, jj_Type, kk_Type);
  }

  /**
  * The index type. 
  */
  public String getType()
    throws CacheException
  {
      Dataholder _value;
      _value = mInternal.getProperty(ii_Type, jj_Type, 0, "Type");
      return _value.getString();
  }

  /**
  * The index type. 
  */
  public void setType( String _invalue )
    throws CacheException
  {
    Dataholder _value = new Dataholder ( _invalue );
    mInternal.setProperty(ii_Type, jj_Type, kk_Type, 0, "Type",_value);
  }

  /**
   * The parent relationship reads with ii_parent (22) but writes with kk_parent (21). getparent
   * passes ii and setparent passes kk, so the two constants are not interchangeable. Keep both
   * when renumbering.
   */
  private static int ii_parent = (int) 22;
  private static int jj_parent = 0;
  private static int kk_parent = 21;

  /**
  * Can be used to quickly navigate to parent
  */
  public static void checkparentValid( Database db)
    throws CacheException
  {
    checkZobjValid( db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent, kk_parent);
  }

  /**
  * Can be used to quickly navigate to parent
  */
  /**
  This method retrieves the referenced object for this relationship property.
  */
  public CompiledStorage getparent()
    throws CacheException
  {
    CompiledStorage _outvalue = null;
    Dataholder _value;
    CacheObject _object;
    _value = mInternal.getProperty(ii_parent, jj_parent, 1, "parent");
    if ( (_object = _value.getCacheObject()) == null ) return null;
    // The cast throws ClassCastException if the object held in parent does not produce a
    // CompiledStorage instance. A missing parent returns null one line above.
    _outvalue = (CompiledStorage) _object.newJavaInstance();
    return _outvalue;
  }

  /**
  * Can be used to quickly navigate to parent
  */
  /**
  This method sets a property defined as a relationship. It can be initialised 
  with a reference to a valid CacheObject instance, or it can be set to null.
  */
  public void setparent( CompiledStorage _invalue )
    throws CacheException
  {
    Dataholder _value = new Dataholder(_invalue);
    mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1,"parent",_value);
  }

  /**
  Runs the %BMEBuilt class method on the server.
  @param db Database in which the method is executed.
  @param _out by-reference argument, updated with the value returned by the server
  @return the result of the %BMEBuilt class method executed on the server.
  */
  public static Boolean sys_BMEBuilt( Database db, StringHolder _out )
    throws CacheException
  {
    Dataholder[] _array = new Dataholder[1];
    int [] _refArray = new int[1];
    // Dataholder.create is used for by-reference arguments and new Dataholder for plain ones. The
    // holder's current value is sent as the initial value.
    _array[0] = Dataholder.create(_out.value);
    // Argument position 1 (_out) is marked as by-reference. Positions are 1-based and count the
    // arguments, not the return value.
    _refArray[0] = 1;

    // _array is replaced by the returned array. Index 0 holds the method's boolean result and
    // index 1 holds the updated value of argument 1.
    _array = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", _refArray,_array,Database.RET_PRIM);
    // _out is set before the result is read, so the holder is updated even if getBoolean on index
    // 0 throws.
    _out.set(_array[1].getString());
    return _array[0].getBoolean();
  }

  /**
  Build Indices.
  @param db Database in which the method is executed.
  */
  public static void sys_BuildIndices( Database db )
    throws CacheException
  {
    Dataholder _result;
    // An empty argument array leaves every parameter of %BuildIndices at its server default. The
    // SList overload sends the list as the single argument.
    Dataholder[] _array = new Dataholder[0];
    // Status-returning server methods are passed to parseStatus. The value-returning ones below
    // (ClassName, Exists, ExistsId, Extends, GetParameter, IsA, PackageName) read their result
    // directly and check no status.
    _result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices",_array,Database.RET_PRIM);
    db.parseStatus(_result);
  }

  /**
  Build Indices.
  @param db Database in which the method is executed.
  @param list list argument passed to the server
  */
  public static void sys_BuildIndices( Database db
    , SList list )
    throws CacheException
  {
    Dataholder _result;
    Dataholder[] _array = new Dataholder[1];
    // The list is wrapped as is; a null list is not checked here.
    _array[0]= new Dataholder (list);

    _result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices",_array,Database.RET_PRIM);
    db.parseStatus(_result);
  }

  /**
  Checks Unique status of properties with the Unique keyword on a class.
  @param db Database in which the method is executed.
  */
  public static void sys_CheckUnique( Database db )
    throws CacheException
  {
    Dataholder _result;
    Dataholder[] _array = new Dataholder[0];
    _result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique",_array,Database.RET_PRIM);
    db.parseStatus(_result);
  }

  /**
  Checks Unique status of properties with the Unique keyword on a class.
  @param db Database in which the method is executed.
  @param list list argument passed to the server
  */
  public static void sys_CheckUnique( Database db
    , SList list )
    throws CacheException
  {
    Dataholder _result;
    Dataholder[] _array = new Dataholder[1];
    // This mirrors sys_BuildIndices: one SList argument, with the returned status checked by
    // parseStatus.
    _array[0]= new Dataholder (list);

    _result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique",_array,Database.RET_PRIM);
    db.parseStatus(_result);
  }

  /**
  Class Name.
  @param db Database in which the method is executed.
  @param flag flag
  @return the result of the %ClassName class method executed on the server.
  */
  public static String sys_ClassName( Database db
    , Boolean flag )
    throws CacheException
  {
    Dataholder[] _array = new Dataholder[1];
    // A null flag is wrapped unchanged; no default is filled in here.
    _array[0]= new Dataholder (flag);

    Dataholder _result;
    _result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ClassName",_array,Database.RET_PRIM);
    return _result.getString();
  }

  /**
  Delete Object.
  @param db Database in which the method is executed.
  */
  public static void sys_Delete( Database db )
    throws CacheException
  {
    Dataholder _result;
    // No oid is sent, so %Delete runs with its arguments at their default values.
    Dataholder[] _array = new Dataholder[0];
    _result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete",_array,Database.RET_PRIM);
    db.parseStatus(_result);
  }

  /**
  Delete Object.
  @param db Database in which the method is executed.
  @param oid object identifier
  */
  public static void sys_Delete( Database db
    , Oid oid )
    throws CacheException
  {
    Dataholder _result;
    Dataholder[] _array = new Dataholder[1];
    _array[0]= new Dataholder (oid);

    _result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete",_array,Database.RET_PRIM);
    db.parseStatus(_result);
  }

  /**
  Delete Object.
  @param db Database in which the method is executed.
  @param oid object identifier
  @param concurrency concurrency
  */
  public static void sys_Delete( Database db
    , Oid oid
    , Integer concurrency )
    throws CacheException
  {
    Dataholder _result;
    Dataholder[] _array = new Dataholder[2];
    _array[0]= new Dataholder (oid);
    // The argument order oid, then concurrency, is positional and must stay the same as the server
    // method's parameter order.
    _array[1]= new Dataholder (concurrency);

    _result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete",_array,Database.RET_PRIM);
    db.parseStatus(_result);
  }

  /**
  Delete Extent.
  @param db Database in which the method is executed.
  @param concurrency concurrency
  @param deleted by-reference argument, updated with the value returned by the server
  @param status by-reference argument, updated with the value returned by the server
  */
  public static void sys_DeleteExtent( Database db
    , Integer concurrency
    , StringHolder deleted
    , StringHolder status )
    throws CacheException
  {
    Dataholder[] _result;
    Dataholder[] _array = new Dataholder[3];
    // The by-reference positions are 1-based argument positions. Concurrency is argument 1,
    // deleted is 2 and status is 3, so _refArray holds {2, 3}. Inserting an argument before
    // deleted shifts both entries.
    int [] _refArray = new int[2];
    _array[0]= new Dataholder (concurrency);
    _array[1] = Dataholder.create(deleted.value);
    _refArray[0] = 2;
    _array[2] = Dataholder.create(status.value);
    _refArray[1] = 3;

    // The returned array puts the method's own result at index 0 and the by-reference values after
    // it in _refArray order. So _result[1] is deleted and _result[2] is status, one less than
    // their argument positions.
    _result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", _refArray,_array,Database.RET_PRIM);
    // Both holders are written before parseStatus runs. Deleted and status therefore carry the
    // server's values even when the status check throws.
    deleted.set(_result[1].getString());
    status.set(_result[2].getString());
    db.parseStatus(_result[0]);
  }

  /**
  Delete Object.
  @param db Database in which the method is executed.
  @param oid object id
  */
  public static void sys_DeleteId( Database db
    , String oid )
    throws CacheException
  {
    Dataholder _result;
    Dataholder[] _array = new Dataholder[1];
    _array[0]= new Dataholder (oid);

    _result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId",_array,Database.RET_PRIM);
    db.parseStatus(_result);
  }

  /**
  Delete Object.
  @param db Database in which the method is executed.
  @param oid object id
  @param concurrency concurrency
  */
  public static void sys_DeleteId( Database db
    , String oid
    , Integer concurrency )
    throws CacheException
  {
    Dataholder _result;
    Dataholder[] _array = new Dataholder[2];
    _array[0]= new Dataholder (oid);
    // The oid is passed as a plain String id here, unlike the Oid-typed %Delete overloads.
    _array[1]= new Dataholder (concurrency);

    _result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId",_array,Database.RET_PRIM);
    db.parseStatus(_result);
  }

  /**
  Exists Object.
  @param db Database in which the method is executed.
  @param oid object identifier
  @return the result of the %Exists class method executed on the server.
  */
  public static Boolean sys_Exists( Database db
    , Oid oid )
    throws CacheException
  {
    Dataholder[] _array = new Dataholder[1];
    _array[0]= new Dataholder (oid);

    Dataholder _result;
    _result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Exists",_array,Database.RET_PRIM);
    return _result.getBoolean();
  }

  /**
  Exists Object.
  @param db Database in which the method is executed.
  @param oid object id
  @return the result of the %ExistsId class method executed on the server.
  */
  public static Boolean sys_ExistsId( Database db
    , String oid )
    throws CacheException
  {
    Dataholder[] _array = new Dataholder[1];
    _array[0]= new Dataholder (oid);

    Dataholder _result;
    _result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId",_array,Database.RET_PRIM);
    return _result.getBoolean();
  }

  /**
  Extends.
  @param db Database in which the method is executed.
  @param cacheClass cacheClass
  @return the result of the %Extends class method executed on the server.
  */
  public static Integer sys_Extends( Database db
    , String cacheClass )
    throws CacheException
  {
    Dataholder[] _array = new Dataholder[1];
    _array[0]= new Dataholder (cacheClass);

    Dataholder _result;
    _result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Extends",_array,Database.RET_PRIM);
    // %Extends is read as an Integer, not a Boolean; getInteger is used for it and for %IsA.
    return _result.getInteger();
  }

  /**
  Get parameter.
  @param db Database in which the method is executed.
  @return the result of the %GetParameter class method executed on the server.
  */
  public static String sys_GetParameter( Database db )
    throws CacheException
  {
    // With no argument, %GetParameter receives no parameter name and returns whatever the server
    // yields for that call.
    Dataholder[] _array = new Dataholder[0];

    Dataholder _result;
    _result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter",_array,Database.RET_PRIM);
    return _result.getString();
  }

  /**
  Get parameter.
  @param db Database in which the method is executed.
  @param param param
  @return the result of the %GetParameter class method executed on the server.
  */
  public static String sys_GetParameter( Database db
    , String param )
    throws CacheException
  {
    Dataholder[] _array = new Dataholder[1];
    _array[0]= new Dataholder (param);

    Dataholder _result;
    _result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter",_array,Database.RET_PRIM);
    return _result.getString();
  }

  /**
  IsA.
  @param db Database in which the method is executed.
  @param fullclassName fullclassName
  @return the result of the %IsA class method executed on the server.
  */
  public static Integer sys_IsA( Database db
    , String fullclassName )
    throws CacheException
  {
    Dataholder[] _array = new Dataholder[1];
    _array[0]= new Dataholder (fullclassName);

    Dataholder _result;
    _result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%IsA",_array,Database.RET_PRIM);
    return _result.getInteger();
  }

  /**
  Kill Extent.
  @param db Database in which the method is executed.
  */
  public static void sys_KillExtent( Database db )
    throws CacheException
  {
    Dataholder _result;
    Dataholder[] _array = new Dataholder[0];
    _result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent",_array,Database.RET_PRIM);
    db.parseStatus(_result);
  }

  /**
  Package Name.
  @param db Database in which the method is executed.
  @return the result of the %PackageName class method executed on the server.
  */
  public static String sys_PackageName( Database db )
    throws CacheException
  {
    Dataholder[] _array = new Dataholder[0];

    Dataholder _result;
    _result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PackageName",_array,Database.RET_PRIM);
    return _result.getString();
  }

  /**
  Purge Indices.
  @param db Database in which the method is executed.
  */
  public static void sys_PurgeIndices( Database db )
    throws CacheException
  {
    Dataholder _result;
    Dataholder[] _array = new Dataholder[0];
    _result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices",_array,Database.RET_PRIM);
    db.parseStatus(_result);
  }

  /**
  Purge Indices.
  @param db Database in which the method is executed.
  @param list list argument passed to the server
  */
  public static void sys_PurgeIndices( Database db
    , SList list )
    throws CacheException
  {
    Dataholder _result;
    Dataholder[] _array = new Dataholder[1];
    _array[0]= new Dataholder (list);

    _result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices",_array,Database.RET_PRIM);
    db.parseStatus(_result);
  }

  /**
  Sort Begin.
  @param db Database in which the method is executed.
  */
  public static void sys_SortBegin( Database db )
    throws CacheException
  {
    Dataholder _result;
    Dataholder[] _array = new Dataholder[0];
    _result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin",_array,Database.RET_PRIM);
    db.parseStatus(_result);
  }

  /**
  Sort Begin.
  @param db Database in which the method is executed.
  @param reason reason
  */
  public static void sys_SortBegin( Database db
    , SList reason )
    throws CacheException
  {
    Dataholder _result;
    Dataholder[] _array = new Dataholder[1];
    // The reason list is the only argument. The three-argument overload adds step after it in the
    // same positional order.
    _array[0]= new Dataholder (reason);

    _result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin",_array,Database.RET_PRIM);
    db.parseStatus(_result);
  }

  /**
  Sort Begin.
  @param db Database in which the method is executed.
  @param reason reason
  @param step step
  */
  public static void sys_SortBegin( Database db
    , SList reason
    , Integer step )
    throws CacheException
  {
    Dataholder _result;
    Dataholder[] _array = new Dataholder[2];
    _array[0]= new Dataholder (reason);
    // Reason comes before step. Swapping them would send the list where the server expects the
    // step.
    _array[1]= new Dataholder (step);

    _result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin",_array,Database.RET_PRIM);
    db.parseStatus(_result);
  }

  /**
  Sort End.
  @param db Database in which the method is executed.
  */
  public static void sys_SortEnd( Database db )
    throws CacheException
  {
    Dataholder _result;
    Dataholder[] _array = new Dataholder[0];
    _result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd",_array,Database.RET_PRIM);
    db.parseStatus(_result);
  }

  /**
  Sort End.
  @param db Database in which the method is executed.
  @param reason reason
  */
  public static void sys_SortEnd( Database db
    , SList reason )
    throws CacheException
  {
    Dataholder _result;
    Dataholder[] _array = new Dataholder[1];
    _array[0]= new Dataholder (reason);

    _result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd",_array,Database.RET_PRIM);
    db.parseStatus(_result);
  }

  /**
  Sort End.
  @param db Database in which the method is executed.
  @param reason reason
  @param step step
  */
  public static void sys_SortEnd( Database db
    , SList reason
    , Integer step )
    throws CacheException
  {
    Dataholder _result;
    Dataholder[] _array = new Dataholder[2];
    _array[0]= new Dataholder (reason);
    // This matches sys_SortBegin, with reason first and step second, and the status checked by
    // parseStatus.
    _array[1]= new Dataholder (step);

    _result = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd",_array,Database.RET_PRIM);
    db.parseStatus(_result);
  }

  /**
  Extent query of class Dictionary.CompiledStorageSQLMap
  @param db Database to execute query on
  @return CacheQuery object
  */
  public static CacheQuery query_Extent( Database db )
    throws CacheException
  {
    // The query name is the class name plus "_Extent", giving
    // "%Dictionary.CompiledStorageSQLMap_Extent". Renaming CACHE_CLASS_NAME renames the query too.
    return new CacheQuery(db,CACHE_CLASS_NAME + "_Extent",0,0);
  }
}
