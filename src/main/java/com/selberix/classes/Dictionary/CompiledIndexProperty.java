/*
 * Proxies a server-side persistent class, named by CACHE_CLASS_NAME, for Java callers. Each
 * instance wraps a CacheObject and reads or writes its properties by fixed numeric slots through
 * the inherited mInternal. The static methods cast the Database to SysDatabase, so passing any
 * other Database subtype fails with a ClassCastException. Those static methods either open, delete
 * or test objects by class name, or invoke server class methods through runClassMethod with
 * Dataholder argument arrays. Calls whose result is a status hand it to db.parseStatus, while
 * value-returning calls unwrap the Dataholder directly.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

public class CompiledIndexProperty extends Persistent
{
  /**
   * Every open, delete, existence check, validity check and class-method call below is keyed by
   * this one name, but query_Extent builds its query name from its own literal, so changing this
   * value does not change that query.
   */
  private static String CACHE_CLASS_NAME = "%Dictionary.CompiledIndexProperty";
  
  /**
   * Wraps an already obtained server object, and every property accessor below reaches it through
   * the inherited mInternal.
   */
  public CompiledIndexProperty(CacheObject object) throws CacheException
  { super(object);
  }
  /**
   * Creates a brand-new server object of this class, as opposed to the other constructor, which
   * adopts an existing one.
   */
  public CompiledIndexProperty(Database database) throws CacheException
  { super(((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME));
  }
  /**
   * The Id overloads send id.toString() while the Oid overloads send oid.getData(), and the
   * concurrency variants forward that number unchanged. newJavaInstance picks the Java type, and
   * the cast to RegisteredObject throws if it is something else.
   */
  public static RegisteredObject _open(Database database, Id id) throws CacheException
  { return (RegisteredObject)(((SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, id.toString())).newJavaInstance();
  }
  public static RegisteredObject _open(Database database, Id id, int concurrency) throws CacheException
  { return (RegisteredObject)(((SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency)).newJavaInstance();
  }
  public static RegisteredObject _open(Database database, Oid oid) throws CacheException
  { return (RegisteredObject)(((SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, oid.getData())).newJavaInstance();
  }
  public static RegisteredObject _open(Database database, Oid oid, int concurrency) throws CacheException
  { return (RegisteredObject)(((SysDatabase)database).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency)).newJavaInstance();
  }
  /**
   * Deletes by Id without loading the object first. The concurrency overload passes its extra
   * argument straight through to deleteObject.
   */
  public static void delete(Database database, Id id) throws CacheException
  { ((SysDatabase)database).deleteObject(CACHE_CLASS_NAME, id);
  }
  public static void delete(Database database, Id id, int concurrency) throws CacheException
  { ((SysDatabase)database).deleteObject(CACHE_CLASS_NAME, id, concurrency);
  }
  /**
   * Alias for delete with the same arguments, adding no behaviour of its own.
   */
  public static void _deleteId(Database database, Id id) throws CacheException
  { delete(database, id);
  }
  public static void _deleteId(Database database, Id id, int concurrency) throws CacheException
  { delete(database, id, concurrency);
  }
  /**
   * Answers through existsObject on the SysDatabase. The Oid overload further down goes through an
   * inherited helper instead.
   */
  public static boolean exists(Database database, Id id) throws CacheException
  { return ((SysDatabase)database).existsObject(CACHE_CLASS_NAME, id);
  }
  /**
   * Boxes the primitive answer of exists, so the result is never null.
   */
  public static Boolean _existsId(Database database, Id id) throws CacheException
  { return new Boolean(exists(database, id));
  }
  public static String getCacheClassName() { return CACHE_CLASS_NAME; }
  /**
   * Asks the wrapped object rather than building a class from CACHE_CLASS_NAME, so it needs an
   * instance.
   */
  @Override
  public CacheClass getCacheClass() throws CacheException { return mInternal.getCacheClass(); }
  /**
   * Hands the server class name and this Java class to the inherited checker, and checkAllMethods
   * below does the same for methods.
   */
  public static void checkAllFieldsValid(Database db) throws CacheException { checkAllFieldsValid(db, CACHE_CLASS_NAME, com.selberix.classes.Dictionary.CompiledIndexProperty.class); }
  public static boolean exists(Database db, Oid oid) throws CacheException { return exists(db, oid, CACHE_CLASS_NAME); }
  public static void checkAllMethods(Database db) throws CacheException { checkAllMethods(db, CACHE_CLASS_NAME, com.selberix.classes.Dictionary.CompiledIndexProperty.class); }
  /**
   * Each property has three slot numbers. Getters pass index and subIndex, while setters pass
   * index, subIndex and altIndex. For Collation all three are 3 or 0, but parent further down
   * reads slot 10 and writes with alternate slot 9, so the three numbers of a property must be
   * changed together.
   */
  private static int Collation_index = 3;
  private static int Collation_subIndex = 0;
  private static int Collation_altIndex = 3;
  /**
   * Sends the property name with its three slot numbers to the inherited checkZobjValid, using the
   * same numbers the accessors use.
   */
  public static void checkCollationValid(Database db) throws CacheException { checkZobjValid(db, CACHE_CLASS_NAME, "Collation", Collation_index, Collation_subIndex, Collation_altIndex);   }
  /**
   * Reads slot 3 with a trailing flag of 0, the flag every scalar property here uses, and converts
   * the holder with getString.
   */
  public String getCollation() throws CacheException { return mInternal.getProperty(Collation_index,Collation_subIndex,0,"Collation").getString(); }
  /**
   * Wraps the value in a Dataholder and writes it, passing both slot 3 and alternate slot 3.
   */
  public void setCollation(String Collationp) throws CacheException { Dataholder _Collation = new Dataholder(Collationp); mInternal.setProperty(Collation_index,Collation_subIndex, Collation_altIndex,0,"Collation", _Collation); }
  private static int CollationParms_index = 4;
  private static int CollationParms_subIndex = 0;
  private static int CollationParms_altIndex = 4;
  /**
   * Same scalar pattern as Collation, on slot 4.
   */
  public static void checkCollationParmsValid(Database db) throws CacheException { checkZobjValid(db, CACHE_CLASS_NAME, "CollationParms", CollationParms_index, CollationParms_subIndex, CollationParms_altIndex);   }
  public String getCollationParms() throws CacheException { return mInternal.getProperty(CollationParms_index,CollationParms_subIndex,0,"CollationParms").getString(); }
  public void setCollationParms(String CollationParmsp) throws CacheException { Dataholder _CollationParms = new Dataholder(CollationParmsp); mInternal.setProperty(CollationParms_index,CollationParms_subIndex, CollationParms_altIndex,0,"CollationParms", _CollationParms); }
  private static int KeywordError_index = 5;
  private static int KeywordError_subIndex = 0;
  private static int KeywordError_altIndex = 5;
  public static void checkKeywordErrorValid(Database db) throws CacheException { checkZobjValid(db, CACHE_CLASS_NAME, "KeywordError", KeywordError_index, KeywordError_subIndex, KeywordError_altIndex);   }
  /**
   * getBoolean already yields the object, and the cast only fixes the static type to Boolean.
   */
  public Boolean getKeywordError() throws CacheException { return (Boolean)mInternal.getProperty(KeywordError_index,KeywordError_subIndex,0,"KeywordError").getBoolean(); }
  /**
   * The Boolean is wrapped as given, so null is passed on to the Dataholder constructor.
   */
  public void setKeywordError(Boolean KeywordErrorp) throws CacheException { Dataholder _KeywordError = new Dataholder(KeywordErrorp); mInternal.setProperty(KeywordError_index,KeywordError_subIndex, KeywordError_altIndex,0,"KeywordError", _KeywordError); }
  private static int KeywordModified_index = 6;
  private static int KeywordModified_subIndex = 0;
  private static int KeywordModified_altIndex = 6;
  /**
   * Same pattern as KeywordError, on slot 6.
   */
  public static void checkKeywordModifiedValid(Database db) throws CacheException { checkZobjValid(db, CACHE_CLASS_NAME, "KeywordModified", KeywordModified_index, KeywordModified_subIndex, KeywordModified_altIndex);   }
  public Boolean getKeywordModified() throws CacheException { return (Boolean)mInternal.getProperty(KeywordModified_index,KeywordModified_subIndex,0,"KeywordModified").getBoolean(); }
  public void setKeywordModified(Boolean KeywordModifiedp) throws CacheException { Dataholder _KeywordModified = new Dataholder(KeywordModifiedp); mInternal.setProperty(KeywordModified_index,KeywordModified_subIndex, KeywordModified_altIndex,0,"KeywordModified", _KeywordModified); }
  private static int Name_index = 7;
  private static int Name_subIndex = 0;
  private static int Name_altIndex = 7;
  /**
   * Name uses slot 7 for index and altIndex alike.
   */
  public static void checkNameValid(Database db) throws CacheException { checkZobjValid(db, CACHE_CLASS_NAME, "Name", Name_index, Name_subIndex, Name_altIndex);   }
  public String getName() throws CacheException { return mInternal.getProperty(Name_index,Name_subIndex,0,"Name").getString(); }
  public void setName(String Namep) throws CacheException { Dataholder _Name = new Dataholder(Namep); mInternal.setProperty(Name_index,Name_subIndex, Name_altIndex,0,"Name", _Name); }
  private static int Property_index = 8;
  private static int Property_subIndex = 0;
  private static int Property_altIndex = 8;
  public static void checkPropertyValid(Database db) throws CacheException { checkZobjValid(db, CACHE_CLASS_NAME, "Property", Property_index, Property_subIndex, Property_altIndex);   }
  /**
   * This getter shares its name with the inherited mInternal.getProperty only by coincidence of
   * wording, and it returns the string in slot 8.
   */
  public String getProperty() throws CacheException { return mInternal.getProperty(Property_index,Property_subIndex,0,"Property").getString(); }
  public void setProperty(String Propertyp) throws CacheException { Dataholder _Property = new Dataholder(Propertyp); mInternal.setProperty(Property_index,Property_subIndex, Property_altIndex,0,"Property", _Property); }
  /**
   * Here the read index is 10 but the alternate write index is 9, unlike every other property in
   * this class, where the two are equal.
   */
  private static int parent_index = 10;
  private static int parent_subIndex = 0;
  private static int parent_altIndex = 9;
  public static void checkparentValid(Database db) throws CacheException { checkZobjValid(db, CACHE_CLASS_NAME, "parent", parent_index, parent_subIndex, parent_altIndex);   }
  /**
   * Passes flag 1 instead of 0 and unwraps with getCacheObject. When the slot holds no object it
   * returns null; otherwise it converts through newJavaInstance and casts to CompiledIndex.
   */
  public com.selberix.classes.Dictionary.CompiledIndex getparent() throws CacheException { CacheObject cacheobj = mInternal.getProperty(parent_index,parent_subIndex,1,"parent").getCacheObject(); if (cacheobj ==null) return null; return (com.selberix.classes.Dictionary.CompiledIndex)cacheobj.newJavaInstance(); }
  /**
   * Stores the proxy itself in the Dataholder, writing with index 10, alternate index 9 and flag
   * 1.
   */
  public void setparent(com.selberix.classes.Dictionary.CompiledIndex parentp) throws CacheException { Dataholder _parent = new Dataholder(parentp); mInternal.setProperty(parent_index,parent_subIndex, parent_altIndex,1,"parent", _parent); }
  /**
   * index is passed by reference. _return_args[0] = 1 marks argument position 1, which is
   * _args[0], as an output. The reply has the return value in _temp[0] and the updated index in
   * _temp[1], which is copied back into the holder before the Boolean is returned.
   */
  public static Boolean sys_BMEBuilt(Database db, StringHolder index) throws CacheException { Dataholder[] _args = new Dataholder[1]; int[] _return_args = new int[1]; _args[0] = Dataholder.create(index.value);
  _return_args[0] = 1; Dataholder[] _temp = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt",_return_args,_args,Database.RET_PRIM);  index.set(_temp[1].getString()); return  _temp[0].getBoolean(); }
  /**
   * With no list, the server applies its default; the SList overload restricts the work to the
   * listed properties. Either way the returned status goes to parseStatus.
   */
  public static void sys_BuildIndices(Database db) throws CacheException { Dataholder[] _args = new Dataholder[0];
   db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices",_args,Database.RET_PRIM));   }
  public static void sys_BuildIndices(Database db, SList properties) throws CacheException { Dataholder[] _args = new Dataholder[1]; 
  _args[0] = new Dataholder(properties);
   db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices",_args,Database.RET_PRIM));   }
  /**
   * Same two shapes as sys_BuildIndices, but for %CheckUnique.
   */
  public static void sys_CheckUnique(Database db) throws CacheException { Dataholder[] _args = new Dataholder[0];
   db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique",_args,Database.RET_PRIM));   }
  public static void sys_CheckUnique(Database db, SList properties) throws CacheException { Dataholder[] _args = new Dataholder[1]; 
  _args[0] = new Dataholder(properties);
   db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique",_args,Database.RET_PRIM));   }
  /**
   * Returns the server's string directly, so no status is parsed here.
   */
  public static String sys_ClassName(Database db, Boolean fullname) throws CacheException { Dataholder[] _args = new Dataholder[1]; 
  _args[0] = new Dataholder(fullname);
   return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName",_args,Database.RET_PRIM).getString();   }
  /**
   * Three arities of %Delete: none, oid, or oid plus concurrency. Each sends only the arguments it
   * receives.
   */
  public static void sys_Delete(Database db) throws CacheException { Dataholder[] _args = new Dataholder[0];
   db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete",_args,Database.RET_PRIM));   }
  public static void sys_Delete(Database db, Oid oid) throws CacheException { Dataholder[] _args = new Dataholder[1]; 
  _args[0] = new Dataholder(oid);
   db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete",_args,Database.RET_PRIM));   }
  public static void sys_Delete(Database db, Oid oid, Integer concurrency) throws CacheException { Dataholder[] _args = new Dataholder[2]; 
  _args[0] = new Dataholder(oid);
  _args[1] = new Dataholder(concurrency);
   db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete",_args,Database.RET_PRIM));   }
  /**
   * startid and endid are in/out. They sit at _args[1] and _args[2], and are marked as positions 2
   * and 3, so a position equals the array index plus one. The reply gives the status in _temp[0],
   * then the new startid in _temp[1] and endid in _temp[2], in the order of _return_args. Both
   * holders are updated before the status is parsed, so they change even if parseStatus then
   * signals an error.
   */
  public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder startid, StringHolder endid) throws CacheException { Dataholder[] _args = new Dataholder[3]; int[] _return_args = new int[2]; _args[0] = new Dataholder(concurrency);
  _args[1] = Dataholder.create(startid.value);
  _return_args[0] = 2; _args[2] = Dataholder.create(endid.value);
  _return_args[1] = 3; Dataholder[] _temp = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent",_return_args,_args,Database.RET_PRIM);  startid.set(_temp[1].getString());
  endid.set(_temp[2].getString());
   db.parseStatus(_temp[0]);   }
  /**
   * Takes the id as a plain String, unlike the static delete, which takes an Id.
   */
  public static void sys_DeleteId(Database db, String id) throws CacheException { Dataholder[] _args = new Dataholder[1]; 
  _args[0] = new Dataholder(id);
   db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId",_args,Database.RET_PRIM));   }
  public static void sys_DeleteId(Database db, String id, Integer concurrency) throws CacheException { Dataholder[] _args = new Dataholder[2]; 
  _args[0] = new Dataholder(id);
  _args[1] = new Dataholder(concurrency);
   db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId",_args,Database.RET_PRIM));   }
  /**
   * Returns the server's Boolean unwrapped, with no status parsing.
   */
  public static Boolean sys_Exists(Database db, Oid oid) throws CacheException { Dataholder[] _args = new Dataholder[1]; 
  _args[0] = new Dataholder(oid);
   return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists",_args,Database.RET_PRIM).getBoolean();   }
  /**
   * String-id counterpart of sys_Exists.
   */
  public static Boolean sys_ExistsId(Database db, String id) throws CacheException { Dataholder[] _args = new Dataholder[1]; 
  _args[0] = new Dataholder(id);
   return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId",_args,Database.RET_PRIM).getBoolean();   }
  /**
   * Answers as an Integer rather than a Boolean, as does sys_IsA below.
   */
  public static Integer sys_Extends(Database db, String classname) throws CacheException { Dataholder[] _args = new Dataholder[1]; 
  _args[0] = new Dataholder(classname);
   return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends",_args,Database.RET_PRIM).getInteger();   }
  /**
   * Sends an empty argument array, leaving the parameter name to the server's default.
   */
  public static String sys_GetParameter(Database db) throws CacheException { Dataholder[] _args = new Dataholder[0];
   return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter",_args,Database.RET_PRIM).getString();   }
  public static String sys_GetParameter(Database db, String parameterName) throws CacheException { Dataholder[] _args = new Dataholder[1]; 
  _args[0] = new Dataholder(parameterName);
   return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter",_args,Database.RET_PRIM).getString();   }
  /**
   * Same call shape as sys_Extends, but for %IsA.
   */
  public static Integer sys_IsA(Database db, String classname) throws CacheException { Dataholder[] _args = new Dataholder[1]; 
  _args[0] = new Dataholder(classname);
   return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA",_args,Database.RET_PRIM).getInteger();   }
  /**
   * Takes no arguments and only checks the status that comes back.
   */
  public static void sys_KillExtent(Database db) throws CacheException { Dataholder[] _args = new Dataholder[0];
   db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent",_args,Database.RET_PRIM));   }
  public static String sys_PackageName(Database db) throws CacheException { Dataholder[] _args = new Dataholder[0];
   return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName",_args,Database.RET_PRIM).getString();   }
  /**
   * Same optional-list shape as sys_BuildIndices.
   */
  public static void sys_PurgeIndices(Database db) throws CacheException { Dataholder[] _args = new Dataholder[0];
   db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices",_args,Database.RET_PRIM));   }
  public static void sys_PurgeIndices(Database db, SList properties) throws CacheException { Dataholder[] _args = new Dataholder[1]; 
  _args[0] = new Dataholder(properties);
   db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices",_args,Database.RET_PRIM));   }
  /**
   * The overloads add properties, then properties plus spacepct, and each sends exactly as many
   * arguments as it was given. sys_SortEnd below mirrors these three shapes.
   */
  public static void sys_SortBegin(Database db) throws CacheException { Dataholder[] _args = new Dataholder[0];
   db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin",_args,Database.RET_PRIM));   }
  public static void sys_SortBegin(Database db, SList properties) throws CacheException { Dataholder[] _args = new Dataholder[1]; 
  _args[0] = new Dataholder(properties);
   db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin",_args,Database.RET_PRIM));   }
  public static void sys_SortBegin(Database db, SList properties, Integer spacepct) throws CacheException { Dataholder[] _args = new Dataholder[2]; 
  _args[0] = new Dataholder(properties);
  _args[1] = new Dataholder(spacepct);
   db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin",_args,Database.RET_PRIM));   }
  public static void sys_SortEnd(Database db) throws CacheException { Dataholder[] _args = new Dataholder[0];
   db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd",_args,Database.RET_PRIM));   }
  public static void sys_SortEnd(Database db, SList properties) throws CacheException { Dataholder[] _args = new Dataholder[1]; 
  _args[0] = new Dataholder(properties);
   db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd",_args,Database.RET_PRIM));   }
  public static void sys_SortEnd(Database db, SList properties, Integer spacepct) throws CacheException { Dataholder[] _args = new Dataholder[2]; 
  _args[0] = new Dataholder(properties);
  _args[1] = new Dataholder(spacepct);
   db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd",_args,Database.RET_PRIM));   }
  
  /**
   * Builds the query from a literal name ending in _Extent, with both numeric arguments set to 0.
   * It does not read CACHE_CLASS_NAME.
   */
  public static CacheQuery query_Extent(Database db) throws CacheException { return new CacheQuery(db, "%Dictionary.CompiledIndexProperty_Extent", 0,0); }
}
