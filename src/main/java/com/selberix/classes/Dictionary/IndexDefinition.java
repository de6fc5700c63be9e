/*
 * Wraps a server-side persistent object of the class named in CACHE_CLASS_NAME and forwards reads,
 * writes and method calls to it. Static methods take a Database, cast it to SysDatabase, and open,
 * create, delete, test or query objects by that class name, or run named class methods through
 * runClassMethod. Instance getters and setters go through the inherited mInternal, using a
 * per-field triple of static indices plus the field's name. Arguments travel as Dataholder arrays;
 * arguments the server may change are passed in holder objects whose new values are copied back
 * from the returned array. An instance must come from a constructor or an open call before its
 * accessors or instance methods are used.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.SYNC.SyncSet;
import com.selberix.objects.BooleanHolder;
import com.selberix.objects.ByteArrayHolder;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.SysListHolder;
import com.selberix.objects.reflect.CacheClass;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class IndexDefinition extends Persistent {

    /**
     * The static open, delete, exists, createObjects, saveObjects, openByQuery, check and
     * class-method calls all name the server class through this field. The two query_ factories at
     * the end spell the name out literally instead. The field is not final, so assigning it would
     * redirect every call that reads it at once.
     */
    private static String CACHE_CLASS_NAME = "%Dictionary.IndexDefinition";

/**
 * constructor for building Java object from existing Cache object
 */
    public IndexDefinition(CacheObject o) throws CacheException {
        // Takes an already obtained server object as it is; unlike the two constructors below, it
        // makes no request through a Database.
        super(o);
    }

/**
 * open a new Cache object
 */
    public IndexDefinition(Database db, String oid) throws CacheException {
        // Asks the database to create a server object of this class for the given oid string. db
        // must really be a SysDatabase, otherwise the cast throws ClassCastException before
        // anything is sent.
        super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME, oid));
    }

/**
 * open a new Cache object
 */
    public IndexDefinition(Database db) throws CacheException {
        // Same as the constructor above but with no oid, so no identity is passed from Java when
        // the server object is made.
        super(((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME));
    }

/**
 * takes a collection of IndexDefinition object instances and defines them 
 * simultaneously in the target namespace
 */
    public static void createObjects(Database db, Collection objs)
            throws CacheException {
        ((Database) db).createObjects(CACHE_CLASS_NAME, objs);
    }

/**
 * open a registered object
 */
    public static RegisteredObject _open(Database db, Id id)
            throws CacheException {
        // Underscore alias that delegates unchanged to open; each open overload has such a twin,
        // so behaviour changes belong in open only.
        return open(db, id);
    }

/**
 * open a registered object
 */
    public static RegisteredObject open(Database db, Id id)
            throws CacheException {
        // Opens by Id using its toString form, then lets the returned server object build its own
        // Java wrapper through newJavaInstance. The result is typed RegisteredObject, so callers
        // cast it to IndexDefinition to reach the accessors.
        return (RegisteredObject) ((SysDatabase) db).openCacheObject(
                CACHE_CLASS_NAME, id.toString()).newJavaInstance();
    }

/**
 * open a registered object
 */
    public static RegisteredObject _open(Database db, Id id, int concurrency)
            throws CacheException {
        // Alias for the concurrency overload of open by Id.
        return open(db, id, concurrency);
    }

/**
 * open a registered object
 */
    public static RegisteredObject open(Database db, Id id, int concurrency)
            throws CacheException {
        // Same as open by Id but hands the concurrency value straight to openCacheObject; no range
        // check is made here.
        return (RegisteredObject) ((SysDatabase) db).openCacheObject(
                CACHE_CLASS_NAME, id.toString(), concurrency)
                .newJavaInstance();
    }

/**
 * open a registered object
 */
    public static RegisteredObject _open(Database db, Oid oid)
            throws CacheException {
        // Alias for open by Oid.
        return open(db, oid);
    }

/**
 * open a registered object
 */
    public static RegisteredObject open(Database db, Oid oid)
            throws CacheException {
        // The Oid overload passes oid.getData() rather than toString, the only difference from the
        // Id overload.
        return (RegisteredObject) ((SysDatabase) db).openCacheObject(
                CACHE_CLASS_NAME, oid.getData()).newJavaInstance();
    }

/**
 * open a registered object
 */
    public static RegisteredObject _open(Database db, Oid oid, int concurrency)
            throws CacheException {
        // Alias for the concurrency overload of open by Oid.
        return open(db, oid, concurrency);
    }

/**
 * open a registered object
 */
    public static RegisteredObject open(Database db, Oid oid, int concurrency)
            throws CacheException {
        // Combines the Oid key form (getData) with the concurrency value, both forwarded
        // unchanged.
        return (RegisteredObject) ((SysDatabase) db).openCacheObject(
                CACHE_CLASS_NAME, oid.getData(), concurrency)
                .newJavaInstance();
    }

/**
 * Returns an iterator of object instances from exec of the specified
 * SQL query with the specified object array of arguments.
 */
    public static Iterator openByQuery(Database db, String sqlQuery,
            Object[] args) throws CacheException {

        // Forwards the SQL text and the argument array as given to Database.openByQuery, naming
        // this class so the iterator yields objects of it.
        return ((Database) db).openByQuery(CACHE_CLASS_NAME, sqlQuery, args);
    }

/**
 * Returns an iterator of object instances from exec of the specified
 * SQL query.
 */
    public static Iterator openByQuery(Database db, String sqlQuery)
            throws CacheException {

        // Form for queries that take no arguments; otherwise identical to the overload above.
        return ((Database) db).openByQuery(CACHE_CLASS_NAME, sqlQuery);
    }

/**
 * takes a collection of IndexDefinition object instances and updates them 
 * simultaneously in the target namespace
 */
    public static void saveObjects(Database db, Collection objs)
            throws CacheException {
        ((Database) db).saveObjects(CACHE_CLASS_NAME, objs);
    }

    /**
 * Delete object using its id.
 */
    public static void delete(Database db, Id id)
            throws CacheException {
        ((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id);
    }

/**
 * Delete object using its id.
 */
    public static void delete(Database db, Id id , int concur)
            throws CacheException {
        ((SysDatabase) db).deleteObject(CACHE_CLASS_NAME, id, concur);
    }

/**
 * Delete object using its id.
 */
    public static void _deleteId(Database db, Id id)
            throws CacheException {
        // Alias that routes through delete, so both share SysDatabase.deleteObject.
        delete(db, id);
    }

/**
 * Delete object using its id.
 */
    public static void _deleteId(Database db, Id id , int concur)
            throws CacheException {
        // Alias for the concurrency form of delete; concur is passed on untouched.
        delete(db, id, concur);
    }

/**
 * Check for existence of instance by id.
 */
    public static boolean exists(Database db, Id id)
            throws CacheException {
        // Existence by Id goes through SysDatabase.existsObject, not through the server method
        // that sys_ExistsId runs.
        return ((SysDatabase) db).existsObject(CACHE_CLASS_NAME, id);
    }

/**
 * Check for existence of instance by id.
 */
    public static Boolean _existsId(Database db, Id id)
            throws CacheException {
        // Boxes the primitive result of exists; the check itself is the same as in exists(db, id).
        return new Boolean(exists(db, id));
    }

/**
 * Get name of Cache class.
 */
    public static String getCacheClassName() {
        // Static accessor for the class name field, so it reflects any reassignment of that field.
        return CACHE_CLASS_NAME;
    }

/**
 * return CacheClass for underlying Cache object of this object instance.
 */
    public CacheClass getCacheClass() throws CacheException {
        // Asks the wrapped object for its class description and casts it to CacheClass.
        return (CacheClass) mInternal.getCacheClass();
    }

/**
 * Check that the fields from the parent class exist in the Java class,
 * are the same type, and have the proper Java types
 */
    public static void checkAllFieldsValid(Database db) throws CacheException {
        // Hands both the server class name and this Java class to the inherited checker, which
        // compares the two field by field.
        checkAllFieldsValid(db, CACHE_CLASS_NAME, IndexDefinition.class);
    }

/**
 * test whether an Oid currently identifies an object in the database
 */
    public static boolean exists(Database db, Oid oid) throws CacheException {
        // The Oid overload uses the inherited three-argument exists rather than existsObject,
        // unlike the Id overload above.
        return exists(db, oid, CACHE_CLASS_NAME);
    }

/**
 * check that all methods of the parent class exist in the Java class,
 * are the same type, and have the proper Java types
 */
    public static void checkAllMethods(Database db) throws CacheException {
        // Same pairing as checkAllFieldsValid, applied to methods instead of fields.
        checkAllMethods(db, CACHE_CLASS_NAME, IndexDefinition.class);
    }

/**
 * Index triple for Condition. ii and jj go to both getProperty and setProperty, kk only to
 * setProperty and checkZobjValid. For most fields kk equals ii, but Parameters and parent carry
 * different values, so neither index can be derived from the other when a field is added.
 */
private static int ii_Condition=0x2;
private static int jj_Condition=0x0;
private static int kk_Condition=0x2;
/**
 * check that the field Condition exists in the parent class, is of the same 
 * type, and has the proper Java type
 */
    public static void checkConditionValid(Database db)
        throws CacheException {
        // Checks a single field against the server class using the same triple the accessors use,
        // so a wrong index shows up here too.
        checkZobjValid(db, CACHE_CLASS_NAME, "Condition", ii_Condition, jj_Condition,
         kk_Condition);
    }

/**
 * get Condition
 */
    public String getCondition()
        throws CacheException {
// Reads with ii, jj and 0 as the fourth argument, the value every plain-value getter here passes;
// the object-valued getters for Parameters and parent pass 1 and read a CacheObject instead.
Dataholder ret = mInternal.getProperty(ii_Condition, jj_Condition, 0,"Condition");
// The Dataholder is converted with getString; the Boolean and Integer fields below use getBoolean
// and getInteger the same way.
return ret.getString();
}

/**
 * set Condition
 */
    public void setCondition(String val)
        throws CacheException {
// The value is wrapped in a Dataholder before sending; setProperty then receives the full ii, jj,
// kk triple plus 0 and the field name.
Dataholder dataholder2 = new Dataholder(val);
mInternal.setProperty(ii_Condition, jj_Condition, kk_Condition, 0,"Condition",dataholder2);
}

/**
 * Each field block repeats this shape: three static indices, a check method, a getter and usually
 * a setter. Only the index values, the name string and the Dataholder conversion differ between
 * blocks.
 */
private static int ii_Data=0x3;
private static int jj_Data=0x0;
private static int kk_Data=0x3;
/**
 * check that the field Data exists in the parent class, is of the same 
 * type, and has the proper Java type
 */
    public static void checkDataValid(Database db)
        throws CacheException {
        // Validates Data with its own triple, independently of the other fields.
        checkZobjValid(db, CACHE_CLASS_NAME, "Data", ii_Data, jj_Data,
         kk_Data);
    }

/**
 * get Data
 */
    public String getData()
        throws CacheException {
// Plain string read, same path as Condition.
Dataholder ret = mInternal.getProperty(ii_Data, jj_Data, 0,"Data");
return ret.getString();
}

/**
 * set Data
 */
    public void setData(String val)
        throws CacheException {
Dataholder dataholder2 = new Dataholder(val);
// Plain string write, same path as setCondition.
mInternal.setProperty(ii_Data, jj_Data, kk_Data, 0,"Data",dataholder2);
}

private static int ii_Description=0x4;
private static int jj_Description=0x0;
private static int kk_Description=0x4;
/**
 * check that the field Description exists in the parent class, is of the same 
 * type, and has the proper Java type
 */
    public static void checkDescriptionValid(Database db)
        throws CacheException {
        // Validates Description with its triple.
        checkZobjValid(db, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description,
         kk_Description);
    }

/**
 * get Description
 */
    public String getDescription()
        throws CacheException {
// String read through getString.
Dataholder ret = mInternal.getProperty(ii_Description, jj_Description, 0,"Description");
return ret.getString();
}

/**
 * set Description
 */
    public void setDescription(String val)
        throws CacheException {
Dataholder dataholder2 = new Dataholder(val);
// String write with the Description triple.
mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0,"Description",dataholder2);
}

private static int ii_Extent=0x5;
private static int jj_Extent=0x0;
private static int kk_Extent=0x5;
/**
 * check that the field Extent exists in the parent class, is of the same 
 * type, and has the proper Java type
 */
    public static void checkExtentValid(Database db)
        throws CacheException {
        // Validates Extent, the first boolean field in this file.
        checkZobjValid(db, CACHE_CLASS_NAME, "Extent", ii_Extent, jj_Extent,
         kk_Extent);
    }

/**
 * get Extent
 */
    public Boolean getExtent()
        throws CacheException {
Dataholder ret = mInternal.getProperty(ii_Extent, jj_Extent, 0,"Extent");
// Boolean fields convert the Dataholder with getBoolean and return the boxed Boolean type.
return ret.getBoolean();
}

/**
 * set Extent
 */
    public void setExtent(Boolean val)
        throws CacheException {
Dataholder dataholder2 = new Dataholder(val);
// The Boolean object is wrapped as it is, so callers pass Boolean rather than a primitive.
mInternal.setProperty(ii_Extent, jj_Extent, kk_Extent, 0,"Extent",dataholder2);
}

private static int ii_IdKey=0x6;
private static int jj_IdKey=0x0;
private static int kk_IdKey=0x6;
/**
 * check that the field IdKey exists in the parent class, is of the same 
 * type, and has the proper Java type
 */
    public static void checkIdKeyValid(Database db)
        throws CacheException {
        // Validates IdKey with its triple.
        checkZobjValid(db, CACHE_CLASS_NAME, "IdKey", ii_IdKey, jj_IdKey,
         kk_IdKey);
    }

/**
 * get IdKey
 */
    public Boolean getIdKey()
        throws CacheException {
Dataholder ret = mInternal.getProperty(ii_IdKey, jj_IdKey, 0,"IdKey");
// Boolean read, same conversion as getExtent.
return ret.getBoolean();
}

/**
 * set IdKey
 */
    public void setIdKey(Boolean val)
        throws CacheException {
Dataholder dataholder2 = new Dataholder(val);
// Boolean write with the IdKey triple.
mInternal.setProperty(ii_IdKey, jj_IdKey, kk_IdKey, 0,"IdKey",dataholder2);
}

private static int ii_Internal=0x7;
private static int jj_Internal=0x0;
private static int kk_Internal=0x7;
/**
 * check that the field Internal exists in the parent class, is of the same 
 * type, and has the proper Java type
 */
    public static void checkInternalValid(Database db)
        throws CacheException {
        // Validates Internal; the field name string is what the server matches, while the indices
        // locate the slot.
        checkZobjValid(db, CACHE_CLASS_NAME, "Internal", ii_Internal, jj_Internal,
         kk_Internal);
    }

/**
 * get Internal
 */
    public Boolean getInternal()
        throws CacheException {
Dataholder ret = mInternal.getProperty(ii_Internal, jj_Internal, 0,"Internal");
// Boolean read through getBoolean.
return ret.getBoolean();
}

/**
 * set Internal
 */
    public void setInternal(Boolean val)
        throws CacheException {
Dataholder dataholder2 = new Dataholder(val);
// The inherited field mInternal and this property named Internal are unrelated; only the string
// and the indices identify the property.
mInternal.setProperty(ii_Internal, jj_Internal, kk_Internal, 0,"Internal",dataholder2);
}

private static int ii_Name=0x8;
private static int jj_Name=0x0;
private static int kk_Name=0x8;
/**
 * check that the field Name exists in the parent class, is of the same 
 * type, and has the proper Java type
 */
    public static void checkNameValid(Database db)
        throws CacheException {
        // Validates Name with its triple.
        checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name,
         kk_Name);
    }

/**
 * get Name
 */
    public String getName()
        throws CacheException {
Dataholder ret = mInternal.getProperty(ii_Name, jj_Name, 0,"Name");
// String read through getString.
return ret.getString();
}

/**
 * set Name
 */
    public void setName(String val)
        throws CacheException {
Dataholder dataholder2 = new Dataholder(val);
// String write with the Name triple.
mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0,"Name",dataholder2);
}

/**
 * Here ii is 0xa but kk is 0x9, unlike the blocks above where the two match.
 */
private static int ii_Parameters=0xa;
private static int jj_Parameters=0x0;
private static int kk_Parameters=0x9;
/**
 * check that the field Parameters exists in the parent class, is of the same 
 * type, and has the proper Java type
 */
    public static void checkParametersValid(Database db)
        throws CacheException {
        // Passes the mismatched pair exactly as stored, so the check sees the same indices the
        // getter uses.
        checkZobjValid(db, CACHE_CLASS_NAME, "Parameters", ii_Parameters, jj_Parameters,
         kk_Parameters);
    }

/**
 * get Parameters
 */
    public Map getParameters()
        throws CacheException {
// Passes 1 as the fourth argument, unlike the plain getters, and the result is read as a server
// object instead of a primitive value.
Dataholder ret = mInternal.getProperty(ii_Parameters, jj_Parameters, 1,"Parameters");
CacheObject cobj = ret.getCacheObject();
// An absent object comes back as null and is returned as null, so newJavaInstance is never called
// on a null reference.
if (cobj == null) {
return null;
}
// The Java wrapper built by the server object is cast to Map; a wrapper that is not a Map throws
// ClassCastException here.
return (Map) cobj.newJavaInstance();
}

private static int ii_PrimaryKey=0xb;
private static int jj_PrimaryKey=0x0;
private static int kk_PrimaryKey=0xb;
/**
 * check that the field PrimaryKey exists in the parent class, is of the same 
 * type, and has the proper Java type
 */
    public static void checkPrimaryKeyValid(Database db)
        throws CacheException {
        // Validates PrimaryKey with its triple.
        checkZobjValid(db, CACHE_CLASS_NAME, "PrimaryKey", ii_PrimaryKey, jj_PrimaryKey,
         kk_PrimaryKey);
    }

/**
 * get PrimaryKey
 */
    public Boolean getPrimaryKey()
        throws CacheException {
Dataholder ret = mInternal.getProperty(ii_PrimaryKey, jj_PrimaryKey, 0,"PrimaryKey");
// Boolean read, same as the other flag fields.
return ret.getBoolean();
}

/**
 * set PrimaryKey
 */
    public void setPrimaryKey(Boolean val)
        throws CacheException {
Dataholder dataholder2 = new Dataholder(val);
// Boolean write with the PrimaryKey triple.
mInternal.setProperty(ii_PrimaryKey, jj_PrimaryKey, kk_PrimaryKey, 0,"PrimaryKey",dataholder2);
}

private static int ii_Properties=0xc;
private static int jj_Properties=0x0;
private static int kk_Properties=0xc;
/**
 * check that the field Properties exists in the parent class, is of the same 
 * type, and has the proper Java type
 */
    public static void checkPropertiesValid(Database db)
        throws CacheException {
        // Properties is a string-valued field despite its name, validated like the other string
        // fields.
        checkZobjValid(db, CACHE_CLASS_NAME, "Properties", ii_Properties, jj_Properties,
         kk_Properties);
    }

/**
 * get Properties
 */
    public String getProperties()
        throws CacheException {
Dataholder ret = mInternal.getProperty(ii_Properties, jj_Properties, 0,"Properties");
// Read through getString, not through the object path that Parameters uses.
return ret.getString();
}

/**
 * set Properties
 */
    public void setProperties(String val)
        throws CacheException {
Dataholder dataholder2 = new Dataholder(val);
// String write with the Properties triple.
mInternal.setProperty(ii_Properties, jj_Properties, kk_Properties, 0,"Properties",dataholder2);
}

private static int ii_SequenceNumber=0xd;
private static int jj_SequenceNumber=0x0;
private static int kk_SequenceNumber=0xd;
/**
 * check that the field SequenceNumber exists in the parent class, is of the same 
 * type, and has the proper Java type
 */
    public static void checkSequenceNumberValid(Database db)
        throws CacheException {
        // Validates SequenceNumber, the only Integer field in this file.
        checkZobjValid(db, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber,
         kk_SequenceNumber);
    }

/**
 * get SequenceNumber
 */
    public Integer getSequenceNumber()
        throws CacheException {
Dataholder ret = mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0,"SequenceNumber");
// Converted with getInteger and returned boxed.
return ret.getInteger();
}

/**
 * set SequenceNumber
 */
    public void setSequenceNumber(Integer val)
        throws CacheException {
Dataholder dataholder2 = new Dataholder(val);
// The Integer object is wrapped as given.
mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0,"SequenceNumber",dataholder2);
}

private static int ii_SqlName=0xe;
private static int jj_SqlName=0x0;
private static int kk_SqlName=0xe;
/**
 * check that the field SqlName exists in the parent class, is of the same 
 * type, and has the proper Java type
 */
    public static void checkSqlNameValid(Database db)
        throws CacheException {
        // Validates SqlName with its triple.
        checkZobjValid(db, CACHE_CLASS_NAME, "SqlName", ii_SqlName, jj_SqlName,
         kk_SqlName);
    }

/**
 * get SqlName
 */
    public String getSqlName()
        throws CacheException {
Dataholder ret = mInternal.getProperty(ii_SqlName, jj_SqlName, 0,"SqlName");
// String read through getString.
return ret.getString();
}

/**
 * set SqlName
 */
    public void setSqlName(String val)
        throws CacheException {
Dataholder dataholder2 = new Dataholder(val);
// String write with the SqlName triple.
mInternal.setProperty(ii_SqlName, jj_SqlName, kk_SqlName, 0,"SqlName",dataholder2);
}

private static int ii_Type=0xf;
private static int jj_Type=0x0;
private static int kk_Type=0xf;
/**
 * check that the field Type exists in the parent class, is of the same 
 * type, and has the proper Java type
 */
    public static void checkTypeValid(Database db)
        throws CacheException {
        // Validates Type with its triple; TypeIsValid further down checks a value on the server
        // instead.
        checkZobjValid(db, CACHE_CLASS_NAME, "Type", ii_Type, jj_Type,
         kk_Type);
    }

/**
 * get Type
 */
    public String getType()
        throws CacheException {
Dataholder ret = mInternal.getProperty(ii_Type, jj_Type, 0,"Type");
// String read through getString.
return ret.getString();
}

/**
 * set Type
 */
    public void setType(String val)
        throws CacheException {
Dataholder dataholder2 = new Dataholder(val);
// String write with the Type triple.
mInternal.setProperty(ii_Type, jj_Type, kk_Type, 0,"Type",dataholder2);
}

private static int ii_Unique=0x10;
private static int jj_Unique=0x0;
private static int kk_Unique=0x10;
/**
 * check that the field Unique exists in the parent class, is of the same 
 * type, and has the proper Java type
 */
    public static void checkUniqueValid(Database db)
        throws CacheException {
        // Validates Unique with its triple.
        checkZobjValid(db, CACHE_CLASS_NAME, "Unique", ii_Unique, jj_Unique,
         kk_Unique);
    }

/**
 * get Unique
 */
    public Boolean getUnique()
        throws CacheException {
Dataholder ret = mInternal.getProperty(ii_Unique, jj_Unique, 0,"Unique");
// Boolean read through getBoolean.
return ret.getBoolean();
}

/**
 * set Unique
 */
    public void setUnique(Boolean val)
        throws CacheException {
Dataholder dataholder2 = new Dataholder(val);
// Boolean write with the Unique triple.
mInternal.setProperty(ii_Unique, jj_Unique, kk_Unique, 0,"Unique",dataholder2);
}

/**
 * Like Parameters, ii (0x12) and kk (0x11) differ for this field.
 */
private static int ii_parent=0x12;
private static int jj_parent=0x0;
private static int kk_parent=0x11;
/**
 * check that the field parent exists in the parent class, is of the same 
 * type, and has the proper Java type
 */
    public static void checkparentValid(Database db)
        throws CacheException {
        // The check uses the lowercase name "parent", which must match the server property
        // exactly.
        checkZobjValid(db, CACHE_CLASS_NAME, "parent", ii_parent, jj_parent,
         kk_parent);
    }

/**
 * get parent
 */
    public ClassDefinition getparent()
        throws CacheException {
// Object-valued read: 1 as the fourth argument and conversion through getCacheObject, as in
// getParameters.
Dataholder ret = mInternal.getProperty(ii_parent, jj_parent, 1,"parent");
CacheObject cobj = ret.getCacheObject();
if (cobj == null) {
// No linked object yields null instead of a wrapper.
return null;
}
// The server object's Java wrapper is cast to ClassDefinition.
return (ClassDefinition) cobj.newJavaInstance();
}

/**
 * set parent
 */
    public void setparent(ClassDefinition val)
        throws CacheException {
Dataholder dataholder2 = new Dataholder(val);
// Passes 1 as the fourth argument, matching getparent, whereas the plain-value setters pass 0.
mInternal.setProperty(ii_parent, jj_parent, kk_parent, 1,"parent",dataholder2);
}

 /**
  * Runs the class method %AddJrnObjToSyncSet. jStatus is both sent and overwritten with the
  * server's value; a null jStatus throws NullPointerException when its value is read.
  */
 public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet sync, Integer bmType, Oid oid, StringHolder jStatus) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[4];
  // argtype has one entry per argument whose new value comes back; this method has only jStatus.
  int[] argtype = new int[1];
  args[0] = new Dataholder(sync);
  args[1] = new Dataholder(bmType);
  args[2] = new Dataholder(oid);
  // The holder's current value is wrapped with Dataholder.create, as for the other holder-backed
  // arguments in this file except the object handle in sys_SyncObjectIn.
  args[3] = Dataholder.create(jStatus.value);
  
  // 0x4 matches jStatus's one-based position, args[3]; the same correspondence holds for 0x1 at
  // args[0] in sys_BMEBuilt and for 0x2 and 0x3 at args[1] and args[2] in sys_DeleteExtent.
  argtype[0] = 0x4;
  

  // With an argtype array the call returns a Dataholder array: ret[0] carries the method's own
  // result and ret[1] the new value for jStatus.
  Dataholder[] ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", argtype, args, Database.RET_PRIM);
  // The holder is overwritten before the result is returned, so the caller sees the server's
  // string in jStatus.value afterwards.
  jStatus.set(ret[1].getString());
  return (ret[0].getInteger());
}
 /**
  * Adds shared as args[4]; since it comes after jStatus, argtype still holds the single entry 0x4.
  */
 public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet sync, Integer bmType, Oid oid, StringHolder jStatus,  SList shared) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[5];
  int[] argtype = new int[1];
  args[0] = new Dataholder(sync);
  args[1] = new Dataholder(bmType);
  args[2] = new Dataholder(oid);
  args[3] = Dataholder.create(jStatus.value);
  
  argtype[0] = 0x4;
  
  args[4] = new Dataholder(shared);

  Dataholder[] ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", argtype, args, Database.RET_PRIM);
  jStatus.set(ret[1].getString());
  return (ret[0].getInteger());
}
 /**
  * Each longer overload appends one more trailing argument; the position of jStatus and so the
  * argtype value stay the same.
  */
 public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet sync, Integer bmType, Oid oid, StringHolder jStatus,  SList shared, String instanceData) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[6];
  int[] argtype = new int[1];
  args[0] = new Dataholder(sync);
  args[1] = new Dataholder(bmType);
  args[2] = new Dataholder(oid);
  args[3] = Dataholder.create(jStatus.value);
  
  argtype[0] = 0x4;
  
  args[4] = new Dataholder(shared);
  args[5] = new Dataholder(instanceData);

  Dataholder[] ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", argtype, args, Database.RET_PRIM);
  jStatus.set(ret[1].getString());
  return (ret[0].getInteger());
}
 /**
  * Seven arguments, with bmedata appended after instanceData.
  */
 public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet sync, Integer bmType, Oid oid, StringHolder jStatus,  SList shared, String instanceData, String bmedata) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[7];
  int[] argtype = new int[1];
  args[0] = new Dataholder(sync);
  args[1] = new Dataholder(bmType);
  args[2] = new Dataholder(oid);
  args[3] = Dataholder.create(jStatus.value);
  
  argtype[0] = 0x4;
  
  args[4] = new Dataholder(shared);
  args[5] = new Dataholder(instanceData);
  args[6] = new Dataholder(bmedata);

  Dataholder[] ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", argtype, args, Database.RET_PRIM);
  jStatus.set(ret[1].getString());
  return (ret[0].getInteger());
}
 /**
  * Longest form: publications goes last as args[7], and the result is read from ret[0] as before.
  */
 public static Integer sys_AddJrnObjToSyncSet(Database db, SyncSet sync, Integer bmType, Oid oid, StringHolder jStatus,  SList shared, String instanceData, String bmedata, String publications) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[8];
  int[] argtype = new int[1];
  args[0] = new Dataholder(sync);
  args[1] = new Dataholder(bmType);
  args[2] = new Dataholder(oid);
  args[3] = Dataholder.create(jStatus.value);
  
  argtype[0] = 0x4;
  
  args[4] = new Dataholder(shared);
  args[5] = new Dataholder(instanceData);
  args[6] = new Dataholder(bmedata);
  args[7] = new Dataholder(publications);

  Dataholder[] ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddJrnObjToSyncSet", argtype, args, Database.RET_PRIM);
  jStatus.set(ret[1].getString());
  return (ret[0].getInteger());
}
 /**
  * With no arguments that come back, the overload without argtype is used and a single Dataholder
  * is returned rather than an array.
  */
 public static Integer sys_AddToSyncSet(Database db, SyncSet sync) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[1];
  args[0] = new Dataholder(sync);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);
  return (ret.getInteger());
}
 /**
  * Adds the object handle oref as a plain input; it is not copied back.
  */
 public static Integer sys_AddToSyncSet(Database db, SyncSet sync, ObjectHandle oref) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[2];
  args[0] = new Dataholder(sync);
  args[1] = new Dataholder(oref);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);
  return (ret.getInteger());
}
 /**
  * bmType follows oref; the Integer is wrapped as given.
  */
 public static Integer sys_AddToSyncSet(Database db, SyncSet sync, ObjectHandle oref,  Integer bmType) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[3];
  args[0] = new Dataholder(sync);
  args[1] = new Dataholder(oref);
  args[2] = new Dataholder(bmType);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);
  return (ret.getInteger());
}
 /**
  * The Oid is appended as args[3], still as input only.
  */
 public static Integer sys_AddToSyncSet(Database db, SyncSet sync, ObjectHandle oref,  Integer bmType, Oid oid) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[4];
  args[0] = new Dataholder(sync);
  args[1] = new Dataholder(oref);
  args[2] = new Dataholder(bmType);
  args[3] = new Dataholder(oid);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);
  return (ret.getInteger());
}
 /**
  * shared is appended as args[4].
  */
 public static Integer sys_AddToSyncSet(Database db, SyncSet sync, ObjectHandle oref,  Integer bmType, Oid oid,  SList shared) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[5];
  args[0] = new Dataholder(sync);
  args[1] = new Dataholder(oref);
  args[2] = new Dataholder(bmType);
  args[3] = new Dataholder(oid);
  args[4] = new Dataholder(shared);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);
  return (ret.getInteger());
}
 /**
  * instanceData is appended as args[5].
  */
 public static Integer sys_AddToSyncSet(Database db, SyncSet sync, ObjectHandle oref,  Integer bmType, Oid oid,  SList shared, String instanceData) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[6];
  args[0] = new Dataholder(sync);
  args[1] = new Dataholder(oref);
  args[2] = new Dataholder(bmType);
  args[3] = new Dataholder(oid);
  args[4] = new Dataholder(shared);
  args[5] = new Dataholder(instanceData);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);
  return (ret.getInteger());
}
 /**
  * bmedata is appended as args[6].
  */
 public static Integer sys_AddToSyncSet(Database db, SyncSet sync, ObjectHandle oref,  Integer bmType, Oid oid,  SList shared, String instanceData, String bmedata) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[7];
  args[0] = new Dataholder(sync);
  args[1] = new Dataholder(oref);
  args[2] = new Dataholder(bmType);
  args[3] = new Dataholder(oid);
  args[4] = new Dataholder(shared);
  args[5] = new Dataholder(instanceData);
  args[6] = new Dataholder(bmedata);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);
  return (ret.getInteger());
}
 /**
  * Eight arguments in all; the Integer result comes straight from the single returned Dataholder.
  */
 public static Integer sys_AddToSyncSet(Database db, SyncSet sync, ObjectHandle oref,  Integer bmType, Oid oid,  SList shared, String instanceData, String bmedata, String publications) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[8];
  args[0] = new Dataholder(sync);
  args[1] = new Dataholder(oref);
  args[2] = new Dataholder(bmType);
  args[3] = new Dataholder(oid);
  args[4] = new Dataholder(shared);
  args[5] = new Dataholder(instanceData);
  args[6] = new Dataholder(bmedata);
  args[7] = new Dataholder(publications);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%AddToSyncSet", args, Database.RET_PRIM);
  return (ret.getInteger());
}
 /**
  * jStatus is the only argument, so its position is 0x1; ret[0] is read as a Boolean and ret[1]
  * refreshes the holder.
  */
 public static Boolean sys_BMEBuilt(Database db, StringHolder jStatus) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[1];
  int[] argtype = new int[1];
  args[0] = Dataholder.create(jStatus.value);
  
  argtype[0] = 0x1;
  

  Dataholder[] ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt", argtype, args, Database.RET_PRIM);
  jStatus.set(ret[1].getString());
  return (ret[0].getBoolean());
}
 /**
  * An empty args array is sent; the returned Dataholder is handed to db.parseStatus instead of
  * being returned, so the method is void.
  */
 public static void sys_BuildIndices(Database db) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[0];
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, Database.RET_PRIM);
  db.parseStatus(ret);
}
 /**
  * Same as above with shared as the only argument.
  */
 public static void sys_BuildIndices(Database db,  SList shared) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[1];
  args[0] = new Dataholder(shared);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices", args, Database.RET_PRIM);
  db.parseStatus(ret);
}
 /**
  * Server-side %CheckUnique with no arguments; its status goes to parseStatus.
  */
 public static void sys_CheckUnique(Database db) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[0];
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, Database.RET_PRIM);
  db.parseStatus(ret);
}
 /**
  * The shared form of %CheckUnique.
  */
 public static void sys_CheckUnique(Database db,  SList shared) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[1];
  args[0] = new Dataholder(shared);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique", args, Database.RET_PRIM);
  db.parseStatus(ret);
}
 /**
  * Sends classType and returns the server's string through getString.
  */
 public static String sys_ClassName(Database db, Boolean classType) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[1];
  args[0] = new Dataholder(classType);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, Database.RET_PRIM);
  return (ret.getString());
}
 /**
  * No-argument form of %Delete; the status is parsed, not returned.
  */
 public static void sys_Delete(Database db) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[0];
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);
  db.parseStatus(ret);
}
 /**
  * Deletes by Oid through the server method, distinct from the static delete(db, Id) which uses
  * SysDatabase.deleteObject.
  */
 public static void sys_Delete(Database db, Oid oid) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[1];
  args[0] = new Dataholder(oid);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);
  db.parseStatus(ret);
}
 /**
  * Adds concurrency as a second argument, passed through unchanged.
  */
 public static void sys_Delete(Database db, Oid oid,  Integer concurrency) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[2];
  args[0] = new Dataholder(oid);
  args[1] = new Dataholder(concurrency);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", args, Database.RET_PRIM);
  db.parseStatus(ret);
}
 /**
  * Two arguments come back. For example, with args {concurrency, bitmap, data}, argtype is {0x2,
  * 0x3}; ret[1] then refreshes bitmap and ret[2] refreshes data, while ret[0] is the status.
  */
 public static void sys_DeleteExtent(Database db, Integer concurrency, StringHolder bitmap, StringHolder data) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[3];
  int[] argtype = new int[2];
  args[0] = new Dataholder(concurrency);
  args[1] = Dataholder.create(bitmap.value);
  
  argtype[0] = 0x2;
  
  args[2] = Dataholder.create(data.value);
  
  argtype[1] = 0x3;
  

  Dataholder[] ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent", argtype, args, Database.RET_PRIM);
  // Both holders are set before the status is parsed, so whatever parseStatus does, they already
  // carry the returned values.
  bitmap.set(ret[1].getString());
  data.set(ret[2].getString());
  db.parseStatus(ret[0]);
}
 /**
  * Deletes by id string via the server's %DeleteId; the result is parsed as a status.
  */
 public static void sys_DeleteId(Database db, String objectId) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[1];
  args[0] = new Dataholder(objectId);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM);
  db.parseStatus(ret);
}
 /**
  * Concurrency form of %DeleteId.
  */
 public static void sys_DeleteId(Database db, String objectId,  Integer concurrency) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[2];
  args[0] = new Dataholder(objectId);
  args[1] = new Dataholder(concurrency);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", args, Database.RET_PRIM);
  db.parseStatus(ret);
}
 /**
  * Server-side existence test by Oid, separate from the static exists methods, which do not run a
  * class method.
  */
 public static Boolean sys_Exists(Database db, Oid oid) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[1];
  args[0] = new Dataholder(oid);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Exists", args, Database.RET_PRIM);
  return (ret.getBoolean());
}
 /**
  * Existence test by id string via %ExistsId, read as a Boolean.
  */
 public static Boolean sys_ExistsId(Database db, String objid) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[1];
  args[0] = new Dataholder(objid);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ExistsId", args, Database.RET_PRIM);
  return (ret.getBoolean());
}
 /**
  * Sends a class name and returns the server's integer result unchanged.
  */
 public static Integer sys_Extends(Database db, String class1) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[1];
  args[0] = new Dataholder(class1);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, Database.RET_PRIM);
  return (ret.getInteger());
}
 /**
  * Returns the string the server gives for the Oid.
  */
 public static String sys_GUID(Database db, Oid oid) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[1];
  args[0] = new Dataholder(oid);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUID", args, Database.RET_PRIM);
  return (ret.getString());
}
 /**
  * %GUIDSet with only the Oid.
  */
 public static String sys_GUIDSet(Database db, Oid oid) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[1];
  args[0] = new Dataholder(oid);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, Database.RET_PRIM);
  return (ret.getString());
}
 /**
  * %GUIDSet with an explicit guid appended after the Oid.
  */
 public static String sys_GUIDSet(Database db, Oid oid, String guid) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[2];
  args[0] = new Dataholder(oid);
  args[1] = new Dataholder(guid);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GUIDSet", args, Database.RET_PRIM);
  return (ret.getString());
}
 /**
  * %GetParameter with no argument.
  */
 public static String sys_GetParameter(Database db) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[0];
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM);
  return (ret.getString());
}
 /**
  * %GetParameter for a named parameter; the value is returned as a string.
  */
 public static String sys_GetParameter(Database db, String parameterName) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[1];
  args[0] = new Dataholder(parameterName);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM);
  return (ret.getString());
}
 /**
  * Same shape as sys_Extends but calls %IsA.
  */
 public static Integer sys_IsA(Database db, String class1) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[1];
  args[0] = new Dataholder(class1);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, Database.RET_PRIM);
  return (ret.getInteger());
}
 /**
  * %KillExtent takes no arguments; only its status is inspected.
  */
 public static void sys_KillExtent(Database db) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[0];
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%KillExtent", args, Database.RET_PRIM);
  db.parseStatus(ret);
}
 /**
  * All four arguments are inputs; the server's answer is read as a Boolean.
  */
 public static Boolean sys_OnBeforeAddToSync(Database db, String classname, ObjectHandle oref,  Integer type, String bmedata) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[4];
  args[0] = new Dataholder(classname);
  args[1] = new Dataholder(oref);
  args[2] = new Dataholder(type);
  args[3] = new Dataholder(bmedata);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%OnBeforeAddToSync", args, Database.RET_PRIM);
  return (ret.getBoolean());
}
 /**
  * Returns the server's package name string.
  */
 public static String sys_PackageName(Database db) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[0];
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, Database.RET_PRIM);
  return (ret.getString());
}
 /**
  * %PurgeIndices with no arguments; its status is parsed.
  */
 public static void sys_PurgeIndices(Database db) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[0];
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, Database.RET_PRIM);
  db.parseStatus(ret);
}
 /**
  * Shared form of %PurgeIndices.
  */
 public static void sys_PurgeIndices(Database db,  SList shared) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[1];
  args[0] = new Dataholder(shared);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices", args, Database.RET_PRIM);
  db.parseStatus(ret);
}
 /**
  * Three inputs; the status is passed to parseStatus.
  */
 public static void sys_ResolveConcurrencyConflict(Database db, Oid poreferid, SyncSet sync,  Integer resolution) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[3];
  args[0] = new Dataholder(poreferid);
  args[1] = new Dataholder(sync);
  args[2] = new Dataholder(resolution);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", args, Database.RET_PRIM);
  db.parseStatus(ret);
}
 /**
  * exception sits at args[3], so argtype holds 0x4; ret[1] is read as a Boolean into the holder
  * before the status in ret[0] is parsed.
  */
 public static void sys_ResolveConcurrencyConflict(Database db, Oid poreferid, SyncSet sync,  Integer resolution, BooleanHolder exception) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[4];
  int[] argtype = new int[1];
  args[0] = new Dataholder(poreferid);
  args[1] = new Dataholder(sync);
  args[2] = new Dataholder(resolution);
  args[3] = Dataholder.create(exception.value);
  
  argtype[0] = 0x4;
  

  Dataholder[] ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ResolveConcurrencyConflict", argtype, args, Database.RET_PRIM);
  exception.set(ret[1].getBoolean());
  db.parseStatus(ret[0]);
}
 /**
  * %SortBegin with no arguments; its status is parsed.
  */
 public static void sys_SortBegin(Database db) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[0];
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM);
  db.parseStatus(ret);
}
 /**
  * Shared form of %SortBegin.
  */
 public static void sys_SortBegin(Database db,  SList shared) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[1];
  args[0] = new Dataholder(shared);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM);
  db.parseStatus(ret);
}
 /**
  * Adds bitMap after shared.
  */
 public static void sys_SortBegin(Database db,  SList shared, Integer bitMap) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[2];
  args[0] = new Dataholder(shared);
  args[1] = new Dataholder(bitMap);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortBegin", args, Database.RET_PRIM);
  db.parseStatus(ret);
}
 /**
  * %SortEnd, the counterpart of %SortBegin, with the same three argument forms.
  */
 public static void sys_SortEnd(Database db) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[0];
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM);
  db.parseStatus(ret);
}
 /**
  * Shared form of %SortEnd.
  */
 public static void sys_SortEnd(Database db,  SList shared) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[1];
  args[0] = new Dataholder(shared);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM);
  db.parseStatus(ret);
}
 /**
  * bitMap form of %SortEnd.
  */
 public static void sys_SortEnd(Database db,  SList shared, Integer bitMap) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[2];
  args[0] = new Dataholder(shared);
  args[1] = new Dataholder(bitMap);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SortEnd", args, Database.RET_PRIM);
  db.parseStatus(ret);
}
 /**
  * Sends the caller's object handle and may replace it with the one the server returns; iorefin
  * must not be null, since its value is read first.
  */
 public static void sys_SyncObjectIn(Database db, SyncSet sync, Integer timestamp, ObjectHandleHolder iorefin) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[3];
  int[] argtype = new int[1];
  args[0] = new Dataholder(sync);
  args[1] = new Dataholder(timestamp);
  ObjectHandle oref = iorefin.value;
  // A null handle gives refid 0, which is later compared against the returned object's oref.
  int refid = (oref == null) ? 0 : oref.getOref();
  // A null handle is still sent as an OREF-typed Dataholder, only with a null payload, so the
  // slot's type is kept.
  if (oref != null)
      args[2] = new Dataholder(Dataholder.OREF,refid);
  else
      args[2] = new Dataholder(Dataholder.OREF,null);
  
  // 0x3 matches the handle's one-based position, args[2].
  argtype[0] = 0x3;
  

  Dataholder[] ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", argtype, args, Database.RET_PRIM);
  // The handle comes back in ret[1] as a server object.
  CacheObject cobj = ret[1].getCacheObject();
  if (cobj != null) {
      // If the returned oref equals the one sent, the caller's existing Java handle is kept; a new
      // wrapper is built only when the server returned a different object.
      if (cobj.getOref() != refid) {
          ObjectHandle out = (ObjectHandle) cobj.newJavaInstance();
          iorefin.set(out);
       }
   } else {
       // A null object from the server clears the holder.
       iorefin.set((ObjectHandle) null);
   } 
  // The holder is updated before the status in ret[0] is parsed.
  db.parseStatus(ret[0]);
}
 /**
  * Same flow as the overload above with bmType appended as args[3]; the handle's argtype position
  * stays 0x3.
  */
 public static void sys_SyncObjectIn(Database db, SyncSet sync, Integer timestamp, ObjectHandleHolder iorefin,  Integer bmType) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[4];
  int[] argtype = new int[1];
  args[0] = new Dataholder(sync);
  args[1] = new Dataholder(timestamp);
  ObjectHandle oref = iorefin.value;
  int refid = (oref == null) ? 0 : oref.getOref();
  if (oref != null)
      args[2] = new Dataholder(Dataholder.OREF,refid);
  else
      args[2] = new Dataholder(Dataholder.OREF,null);
  
  argtype[0] = 0x3;
  
  args[3] = new Dataholder(bmType);

  Dataholder[] ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%SyncObjectIn", argtype, args, Database.RET_PRIM);
  CacheObject cobj = ret[1].getCacheObject();
  if (cobj != null) {
      if (cobj.getOref() != refid) {
          ObjectHandle out = (ObjectHandle) cobj.newJavaInstance();
          iorefin.set(out);
       }
   } else {
       iorefin.set((ObjectHandle) null);
   } 
  db.parseStatus(ret[0]);
}
/**
 * Instance method: it runs on the wrapped object through mInternal instead of by class name, with
 * jStatus in position 0x1.
 */
public Boolean IDKEYExists(StringHolder jStatus) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[1];
  int[] argtype = new int[1];
  args[0] = Dataholder.create(jStatus.value);
  argtype[0] = 0x1;
  Dataholder[] ret = mInternal.runInstanceMethod("IDKEYExists", argtype, args, Database.RET_PRIM);
  jStatus.set(ret[1].getString());
  return (ret[0].getBoolean());
}
 /**
  * Takes ctx as a plain byte array rather than a holder, since nothing is copied back.
  */
 public static void SummaryClose(Database db, byte[] ctx) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[1];
  args[0] = new Dataholder(ctx);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryClose", args, Database.RET_PRIM);
  db.parseStatus(ret);
}
 /**
  * ctx is sent and then replaced by ret[1]'s bytes, so the same holder can be passed on to
  * SummaryFetch and its final value to SummaryClose.
  */
 public static void SummaryExecute(Database db, ByteArrayHolder ctx, String predicate) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[2];
  int[] argtype = new int[1];
  args[0] = Dataholder.create(ctx.value);
  
  argtype[0] = 0x1;
  
  args[1] = new Dataholder(predicate);

  Dataholder[] ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryExecute", argtype, args, Database.RET_PRIM);
  ctx.set(ret[1].getBytes());
  db.parseStatus(ret[0]);
}
 /**
  * ctx (0x1) and data (0x2) both come back; ret[1] refreshes ctx and ret[2] is read as an SList
  * into data.
  */
 public static void SummaryFetch(Database db, ByteArrayHolder ctx, SysListHolder data) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[2];
  int[] argtype = new int[2];
  args[0] = Dataholder.create(ctx.value);
  
  argtype[0] = 0x1;
  
  args[1] = Dataholder.create(data.value);
  
  argtype[1] = 0x2;
  

  Dataholder[] ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", argtype, args, Database.RET_PRIM);
  ctx.set(ret[1].getBytes());
  data.set(ret[2].getSList());
  db.parseStatus(ret[0]);
}
 /**
  * Adds eos at position 0x3; ret[3] is read as an Integer into it, after ctx and data.
  */
 public static void SummaryFetch(Database db, ByteArrayHolder ctx, SysListHolder data, IntegerHolder eos) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[3];
  int[] argtype = new int[3];
  args[0] = Dataholder.create(ctx.value);
  
  argtype[0] = 0x1;
  
  args[1] = Dataholder.create(data.value);
  
  argtype[1] = 0x2;
  
  args[2] = Dataholder.create(eos.value);
  
  argtype[2] = 0x3;
  

  Dataholder[] ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "SummaryFetch", argtype, args, Database.RET_PRIM);
  ctx.set(ret[1].getBytes());
  data.set(ret[2].getSList());
  eos.set(ret[3].getInteger());
  db.parseStatus(ret[0]);
}
 /**
  * The server's answer on the type string is only passed to parseStatus; nothing is returned.
  */
 public static void TypeIsValid(Database db, String type) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[1];
  args[0] = new Dataholder(type);
  Dataholder ret = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "TypeIsValid", args, Database.RET_PRIM);
  db.parseStatus(ret);
}
/**
 * Instance method on the wrapped object; concurrency is forwarded and the server's string
 * returned.
 */
public String parentGetObjectId(Integer concurrency) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[1];
  args[0] = new Dataholder(concurrency);
  Dataholder ret = mInternal.runInstanceMethod("parentGetObjectId", args, Database.RET_PRIM);
  return (ret.getString());
}
/**
 * Parses the status through this instance's getDatabase(), since no Database parameter is passed
 * in.
 */
public void parentSetObject(Oid obj) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[1];
  args[0] = new Dataholder(obj);
  Dataholder ret = mInternal.runInstanceMethod("parentSetObject", args, Database.RET_PRIM);
  getDatabase().parseStatus(ret);
}
/**
 * Same as parentSetObject but takes an id string instead of an Oid.
 */
public void parentSetObjectId(String id) throws com.selberix.objects.CacheException {
  Dataholder[] args = new Dataholder[1];
  args[0] = new Dataholder(id);
  Dataholder ret = mInternal.runInstanceMethod("parentSetObjectId", args, Database.RET_PRIM);
  getDatabase().parseStatus(ret);
}
 /**
  * The query name is written out literally instead of being built from CACHE_CLASS_NAME, so
  * reassigning that field does not change it.
  */
 public static CacheQuery query_Extent(Database db) throws CacheException {
return new CacheQuery(db, "%Dictionary.IndexDefinition_Extent",0x0,0x0);
}
 /**
  * Also named literally; the two numbers are passed to CacheQuery as given.
  */
 public static CacheQuery query_Summary(Database db) throws CacheException {
return new CacheQuery(db, "%Dictionary.IndexDefinition_Summary",0x1,0x2);
}
}
