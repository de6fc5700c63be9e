/*
 * Maps one server-side class, named by CACHE_CLASS_NAME, onto a Java object whose reads, writes
 * and calls all go back to the database rather than living in Java fields. Static entry points
 * cast the Database to SysDatabase to create, open, deserialize or delete the server object, or to
 * run class methods, and each one wraps the CacheObject it gets back in a Java instance. Instance
 * accessors pass a per-property integer triple from the static table near the end to mInternal,
 * together with a flag that separates object-valued properties (1) from literals (0). Instance
 * methods go through mInternal.runInstanceMethod, and status results are handed to parseStatus. An
 * instance must therefore be bound to a CacheObject before any accessor runs, and each triple must
 * match the server's property layout.
 */
package com.selberix.classes.Compiler.LG;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.SerialObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;
import java.util.List;

/**
 * Holds no Java-side property state of its own; every getter and setter reads or writes through
 * the inherited mInternal, so values always reflect the bound server object.
 */
public class JavaClassDef extends com.selberix.classes.SerialObject implements Serializable {
	/**
	 * Fixed serialization version, so Java serialization of instances stays compatible across
	 * builds as long as this value is unchanged.
	 */
	private static final long serialVersionUID = 1557L;
	/**
	 * Every static and instance call in this class passes this string as the server class key. The
	 * field is not final, so reassigning it would send all later opens, deletes and class-method
	 * calls to a different class.
	 */
	private static String CACHE_CLASS_NAME = "%Compiler.LG.JavaClassDef";

	/**
	 * Lets callers and generic registries find the server class name without building an instance.
	 */
	public static String getCacheClassName() {
		return CACHE_CLASS_NAME;
	}

	/**
	 * Wraps an already-obtained server object. open, createClientObject and the other factories
	 * all end by building an instance around a CacheObject, and this is the constructor that binds
	 * it.
	 */
	public JavaClassDef(CacheObject aobj) throws CacheException { super(aobj); }

	/**
	 * Rebuilds the object from its stored byte form through deserializeObject, then lets the
	 * CacheObject pick its Java wrapper with newJavaInstance. The result is typed as SerialObject,
	 * so callers cast it. A db that is not a SysDatabase fails with ClassCastException before any
	 * bytes are read.
	 */
	public static SerialObject open(Database db, byte[] storedObject) throws CacheException {
		CacheObject aobj = ((SysDatabase)db).deserializeObject(CACHE_CLASS_NAME, storedObject);
		return (SerialObject) aobj.newJavaInstance();
	}

	/**
	 * Creates a fresh server object of this class and binds this instance to it. Properties hold
	 * whatever the server gives a new object until the setters run.
	 */
	public JavaClassDef(Database db) throws CacheException {
		super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
	}

	/**
	 * Same as the single-argument constructor, but passes the id string to newCacheObject so the
	 * server object is created under that id.
	 */
	public JavaClassDef(Database db, String id) throws CacheException {
		super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, id));
	}

	/**
	 * Builds the object with newClientObject rather than newCacheObject, then wraps it directly in
	 * JavaClassDef instead of going through newJavaInstance, so the returned type is always this
	 * class.
	 */
	static public RegisteredObject createClientObject(Database db) throws CacheException {
		CacheObject aobj = ((SysDatabase)db).newClientObject(CACHE_CLASS_NAME);
		return new JavaClassDef(aobj);
	}

	/**
	 * Underscore alias that only forwards to open, for callers that look up the
	 * underscore-prefixed name.
	 */
	public static RegisteredObject _open(Database db, Oid id) throws CacheException {
		return JavaClassDef.open(db, id);
	}

	/**
	 * Opens an existing server object by the raw data held in the Oid. The Java type comes from
	 * newJavaInstance, so the cast to RegisteredObject is the only type check here.
	 */
	public static RegisteredObject open(Database db, Oid id) throws CacheException {
		CacheObject aobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.getData());
	return (RegisteredObject) aobj.newJavaInstance();
	}

	/**
	 * Underscore alias that forwards to the three-argument open and passes the concurrency value
	 * on unchanged.
	 */
	public static RegisteredObject _open(Database db, Oid id, int concurrency) throws CacheException {
		return JavaClassDef.open(db, id, concurrency);
	}

	/**
	 * Like the two-argument open, but passes concurrency through to openCacheObject. Its meaning
	 * and allowed values are decided by SysDatabase, not checked here.
	 */
	public static RegisteredObject open(Database db, Oid id, int concurrency) throws CacheException {
		CacheObject aobj = ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, id.getData(), concurrency);
	return (RegisteredObject) aobj.newJavaInstance();
	}

	/**
	 * Underscore alias that only forwards to delete.
	 */
	public static void _deleteId(Database db, Id id) throws CacheException {
		JavaClassDef.delete(db, id);
	}

	/**
	 * Deletes by Id through SysDatabase.deleteObject and does not need the object to be opened or
	 * bound to a Java instance first.
	 */
	public static void delete(Database db, Id id) throws CacheException {
		((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id);
	}

	/**
	 * Underscore alias that forwards to the concurrency overload of delete.
	 */
	public static void _deleteId(Database db, Id id, int concurrency) throws CacheException {
		JavaClassDef.delete(db, id, concurrency);
	}

	/**
	 * Deletes by Id and passes concurrency to deleteObject unchanged.
	 */
	public static void delete(Database db, Id id, int concurrency) throws CacheException {
		((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency);
	}

	/**
	 * Returns the class metadata from the bound server object, cast to CacheClass.
	 */
	public CacheClass getCacheClass() throws CacheException {
		return (CacheClass)(mInternal.getCacheClass());
	}

    /**
     * Hands this class's server name and Java Class to the inherited static check, so that check
     * can compare the two definitions field by field.
     */
    public static void checkAllFieldsValid(Database db) throws CacheException {
        checkAllFieldsValid(db, CACHE_CLASS_NAME, JavaClassDef.class);
    }

    /**
     * Method-level counterpart of checkAllFieldsValid; it passes the same pair of class name and
     * Java Class.
     */
    public static void checkAllMethods(Database db) throws CacheException {
        checkAllMethods(db, CACHE_CLASS_NAME, JavaClassDef.class);
    }

    /**
     * Each check*Valid method below follows this pattern: it passes the property's server name and
     * its id, sub and ref triple to checkZobjValid, so a wrong triple in the static table surfaces
     * as a failed check on that property.
     */
    public static void checkClientClassDefValid(Database db) throws CacheException {
        String propName = "ClientClassDef";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdClientClassDef, propSubClientClassDef, propRefClientClassDef);
    }

    /**
     * Reads with flag 1, which the object-valued accessors use. The Dataholder carries a
     * CacheObject rather than a literal, and it is null when no object is set, so this returns
     * null instead of throwing.
     */
    public MetaClassDef getClientClassDef() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdClientClassDef, propSubClientClassDef, 1, "ClientClassDef");
        CacheObject aobj = ret.getCacheObject();
        if (aobj == null) {
            return null;
        }
        // newJavaInstance chooses the Java wrapper; the cast assumes the referenced server object
        // maps to MetaClassDef.
        return (MetaClassDef) aobj.newJavaInstance();
    }

    /**
     * The Dataholder wraps the Java object itself, and the triple plus flag 1 tell setProperty to
     * store it as an object reference rather than a literal.
     */
    public void setClientClassDef(MetaClassDef value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdClientClassDef, propSubClientClassDef, propRefClientClassDef, 1, "ClientClassDef", dataholder);
    }

    /**
     * Validates the triple 3/0/3. In this literal property the id and ref numbers are equal.
     */
    public static void checkEagerFetchRequiredValid(Database db) throws CacheException {
        String propName = "EagerFetchRequired";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdEagerFetchRequired, propSubEagerFetchRequired, propRefEagerFetchRequired);
    }

    /**
     * Literal read with flag 0; getBooleanValue turns the stored value into a Java boolean.
     */
    public boolean getEagerFetchRequired() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdEagerFetchRequired, propSubEagerFetchRequired, 0, "EagerFetchRequired");
        return ret.getBooleanValue();
    }

    /**
     * Boxing of the boolean is left to the Dataholder constructor; flag 0 marks the write as a
     * literal.
     */
    public void setEagerFetchRequired(boolean value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdEagerFetchRequired, propSubEagerFetchRequired, propRefEagerFetchRequired, 0, "EagerFetchRequired", dataholder);
    }

    public static void checkIdPlaceholderValid(Database db) throws CacheException {
        String propName = "IdPlaceholder";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdIdPlaceholder, propSubIdPlaceholder, propRefIdPlaceholder);
    }

    /**
     * Plain string property; the server value comes back through getString with no conversion
     * here.
     */
    public String getIdPlaceholder() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdIdPlaceholder, propSubIdPlaceholder, 0, "IdPlaceholder");
        return ret.getString();
    }

    /**
     * Writes the string as given; no trimming or null check is done on the Java side.
     */
    public void setIdPlaceholder(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdIdPlaceholder, propSubIdPlaceholder, propRefIdPlaceholder, 0, "IdPlaceholder", dataholder);
    }

    public static void checkJavaImplementsValid(Database db) throws CacheException {
        String propName = "JavaImplements";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdJavaImplements, propSubJavaImplements, propRefJavaImplements);
    }

    /**
     * String literal at id 5; same read path as getIdPlaceholder.
     */
    public String getJavaImplements() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdJavaImplements, propSubJavaImplements, 0, "JavaImplements");
        return ret.getString();
    }

    public void setJavaImplements(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdJavaImplements, propSubJavaImplements, propRefJavaImplements, 0, "JavaImplements", dataholder);
    }

    /**
     * Object-valued property: its triple is 7/0/6, where ref is one below id, unlike the literal
     * properties around it.
     */
    public static void checkTableDefValid(Database db) throws CacheException {
        String propName = "TableDef";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdTableDef, propSubTableDef, propRefTableDef);
    }

    /**
     * Same null-safe pattern as getClientClassDef. With no table definition attached,
     * getCacheObject is null and the method returns null.
     */
    public JavaTableDef getTableDef() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdTableDef, propSubTableDef, 1, "TableDef");
        CacheObject aobj = ret.getCacheObject();
        if (aobj == null) {
            return null;
        }
        return (JavaTableDef) aobj.newJavaInstance();
    }

    /**
     * Stores the JavaTableDef as a reference with flag 1. TableDefSetObject and
     * TableDefSetObjectId further down link the same property by Oid or id string instead of by
     * Java object.
     */
    public void setTableDef(JavaTableDef value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdTableDef, propSubTableDef, propRefTableDef, 1, "TableDef", dataholder);
    }

    public static void checkVersionCheckingValid(Database db) throws CacheException {
        String propName = "VersionChecking";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdVersionChecking, propSubVersionChecking, propRefVersionChecking);
    }

    /**
     * Boolean literal at id 8, read the same way as getEagerFetchRequired.
     */
    public boolean getVersionChecking() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdVersionChecking, propSubVersionChecking, 0, "VersionChecking");
        return ret.getBooleanValue();
    }

    public void setVersionChecking(boolean value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdVersionChecking, propSubVersionChecking, propRefVersionChecking, 0, "VersionChecking", dataholder);
    }

    public static void checkVersionPropertyValid(Database db) throws CacheException {
        String propName = "VersionProperty";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdVersionProperty, propSubVersionProperty, propRefVersionProperty);
    }

    /**
     * String literal at id 9, read through getString.
     */
    public String getVersionProperty() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdVersionProperty, propSubVersionProperty, 0, "VersionProperty");
        return ret.getString();
    }

    public void setVersionProperty(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdVersionProperty, propSubVersionProperty, propRefVersionProperty, 0, "VersionProperty", dataholder);
    }

    /**
     * Triple 11/0/10; like the other collection properties, ref is one below id.
     */
    public static void checkcolumnsValid(Database db) throws CacheException {
        String propName = "columns";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdcolumns, propSubcolumns, propRefcolumns);
    }

    /**
     * Collection read with flag 1. There is no matching setter, so the list is changed through the
     * returned object. Returns null when the server holds no collection object.
     */
    public List getcolumns() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdcolumns, propSubcolumns, 1, "columns");
        CacheObject aobj = ret.getCacheObject();
        if (aobj == null) {
            return null;
        }
        // The collection's Java type comes from newJavaInstance; only the List interface is
        // assumed here.
        return (List) aobj.newJavaInstance();
    }

    /**
     * The check passes propReforeignKeys, spelled with a single f, as the ref value; the triple is
     * 13/0/12.
     */
    public static void checkforeignKeysValid(Database db) throws CacheException {
        String propName = "foreignKeys";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdforeignKeys, propSubforeignKeys, propReforeignKeys);
    }

    /**
     * Read-only collection read, same as getcolumns; null when the server has no collection
     * object.
     */
    public List getforeignKeys() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdforeignKeys, propSubforeignKeys, 1, "foreignKeys");
        CacheObject aobj = ret.getCacheObject();
        if (aobj == null) {
            return null;
        }
        return (List) aobj.newJavaInstance();
    }

    public static void checkindicesValid(Database db) throws CacheException {
        String propName = "indices";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdindices, propSubindices, propRefindices);
    }

    /**
     * Read-only collection at id 15, with the same null handling as the other List getters.
     */
    public List getindices() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdindices, propSubindices, 1, "indices");
        CacheObject aobj = ret.getCacheObject();
        if (aobj == null) {
            return null;
        }
        return (List) aobj.newJavaInstance();
    }

    public static void checkisChildValid(Database db) throws CacheException {
        String propName = "isChild";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdisChild, propSubisChild, propRefisChild);
    }

    /**
     * Boolean literal at id 16; getBooleanValue does the conversion.
     */
    public boolean getisChild() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdisChild, propSubisChild, 0, "isChild");
        return ret.getBooleanValue();
    }

    public void setisChild(boolean value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdisChild, propSubisChild, propRefisChild, 0, "isChild", dataholder);
    }

    public static void checkjavaClassNameValid(Database db) throws CacheException {
        String propName = "javaClassName";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdjavaClassName, propSubjavaClassName, propRefjavaClassName);
    }

    /**
     * Each of the javaClassName, javaIClassName, javaPClassName and javaPackage accessors is a
     * separate string literal with its own id, 17 to 20. No value here is derived from another.
     */
    public String getjavaClassName() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdjavaClassName, propSubjavaClassName, 0, "javaClassName");
        return ret.getString();
    }

    public void setjavaClassName(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdjavaClassName, propSubjavaClassName, propRefjavaClassName, 0, "javaClassName", dataholder);
    }

    public static void checkjavaIClassNameValid(Database db) throws CacheException {
        String propName = "javaIClassName";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdjavaIClassName, propSubjavaIClassName, propRefjavaIClassName);
    }

    /**
     * String literal at id 18, read independently of getjavaClassName.
     */
    public String getjavaIClassName() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdjavaIClassName, propSubjavaIClassName, 0, "javaIClassName");
        return ret.getString();
    }

    public void setjavaIClassName(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdjavaIClassName, propSubjavaIClassName, propRefjavaIClassName, 0, "javaIClassName", dataholder);
    }

    public static void checkjavaPClassNameValid(Database db) throws CacheException {
        String propName = "javaPClassName";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdjavaPClassName, propSubjavaPClassName, propRefjavaPClassName);
    }

    /**
     * String literal at id 19; reading it does not touch the other name properties.
     */
    public String getjavaPClassName() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdjavaPClassName, propSubjavaPClassName, 0, "javaPClassName");
        return ret.getString();
    }

    public void setjavaPClassName(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdjavaPClassName, propSubjavaPClassName, propRefjavaPClassName, 0, "javaPClassName", dataholder);
    }

    public static void checkjavaPackageValid(Database db) throws CacheException {
        String propName = "javaPackage";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdjavaPackage, propSubjavaPackage, propRefjavaPackage);
    }

    /**
     * String literal at id 20.
     */
    public String getjavaPackage() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdjavaPackage, propSubjavaPackage, 0, "javaPackage");
        return ret.getString();
    }

    public void setjavaPackage(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdjavaPackage, propSubjavaPackage, propRefjavaPackage, 0, "javaPackage", dataholder);
    }

    public static void checkmethodsValid(Database db) throws CacheException {
        String propName = "methods";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdmethods, propSubmethods, propRefmethods);
    }

    /**
     * Read-only collection at id 23 (ref 22); returns null when the server reports no collection
     * object.
     */
    public List getmethods() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdmethods, propSubmethods, 1, "methods");
        CacheObject aobj = ret.getCacheObject();
        if (aobj == null) {
            return null;
        }
        return (List) aobj.newJavaInstance();
    }

    public static void checknameValid(Database db) throws CacheException {
        String propName = "name";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdname, propSubname, propRefname);
    }

    /**
     * String literal at id 24, read through getString.
     */
    public String getname() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdname, propSubname, 0, "name");
        return ret.getString();
    }

    public void setname(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdname, propSubname, propRefname, 0, "name", dataholder);
    }

    public static void checkparentValid(Database db) throws CacheException {
        String propName = "parent";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdparent, propSubparent, propRefparent);
    }

    /**
     * Plain string, not an object reference: it goes through getString and flag 0, unlike
     * getClientClassDef.
     */
    public String getparent() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdparent, propSubparent, 0, "parent");
        return ret.getString();
    }

    public void setparent(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdparent, propSubparent, propRefparent, 0, "parent", dataholder);
    }

    public static void checkparentClassValid(Database db) throws CacheException {
        String propName = "parentClass";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdparentClass, propSubparentClass, propRefparentClass);
    }

    /**
     * String literal at id 26, separate from the parent property at 25.
     */
    public String getparentClass() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdparentClass, propSubparentClass, 0, "parentClass");
        return ret.getString();
    }

    public void setparentClass(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdparentClass, propSubparentClass, propRefparentClass, 0, "parentClass", dataholder);
    }

    public static void checkpropertiesValid(Database db) throws CacheException {
        String propName = "properties";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdproperties, propSubproperties, propRefproperties);
    }

    /**
     * Read-only collection at id 30 (ref 29); null when absent.
     */
    public List getproperties() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdproperties, propSubproperties, 1, "properties");
        CacheObject aobj = ret.getCacheObject();
        if (aobj == null) {
            return null;
        }
        return (List) aobj.newJavaInstance();
    }

    public static void checkrowIdColumnValid(Database db) throws CacheException {
        String propName = "rowIdColumn";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdrowIdColumn, propSubrowIdColumn, propRefrowIdColumn);
    }

    /**
     * Integer literal; getIntValue converts the stored value, so what an unset property yields
     * depends on Dataholder, not on this method.
     */
    public int getrowIdColumn() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdrowIdColumn, propSubrowIdColumn, 0, "rowIdColumn");
        return ret.getIntValue();
    }

    /**
     * The int is wrapped in a Dataholder and written as a literal at id 31.
     */
    public void setrowIdColumn(int value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdrowIdColumn, propSubrowIdColumn, propRefrowIdColumn, 0, "rowIdColumn", dataholder);
    }

    public static void checkrowIdJDBCCodeValid(Database db) throws CacheException {
        String propName = "rowIdJDBCCode";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdrowIdJDBCCode, propSubrowIdJDBCCode, propRefrowIdJDBCCode);
    }

    /**
     * Integer literal at id 32, read the same way as getrowIdColumn.
     */
    public int getrowIdJDBCCode() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdrowIdJDBCCode, propSubrowIdJDBCCode, 0, "rowIdJDBCCode");
        return ret.getIntValue();
    }

    public void setrowIdJDBCCode(int value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdrowIdJDBCCode, propSubrowIdJDBCCode, propRefrowIdJDBCCode, 0, "rowIdJDBCCode", dataholder);
    }

    public static void checkrowIdTypeValid(Database db) throws CacheException {
        String propName = "rowIdType";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdrowIdType, propSubrowIdType, propRefrowIdType);
    }

    /**
     * String literal at id 33.
     */
    public String getrowIdType() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdrowIdType, propSubrowIdType, 0, "rowIdType");
        return ret.getString();
    }

    public void setrowIdType(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdrowIdType, propSubrowIdType, propRefrowIdType, 0, "rowIdType", dataholder);
    }

    public static void checkschemaNameValid(Database db) throws CacheException {
        String propName = "schemaName";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdschemaName, propSubschemaName, propRefschemaName);
    }

    /**
     * String literal at id 34.
     */
    public String getschemaName() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdschemaName, propSubschemaName, 0, "schemaName");
        return ret.getString();
    }

    public void setschemaName(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdschemaName, propSubschemaName, propRefschemaName, 0, "schemaName", dataholder);
    }

    public static void checkserialStateValid(Database db) throws CacheException {
        String propName = "serialState";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdserialState, propSubserialState, propRefserialState);
    }

    /**
     * Returned as SList through getSList, not as a List from newJavaInstance. The property uses
     * flag 0 and is treated as a literal list value rather than a collection object.
     */
    public SList getserialState() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdserialState, propSubserialState, 0, "serialState");
        return ret.getSList();
    }

    /**
     * The whole SList is wrapped and written in one setProperty call.
     */
    public void setserialState(SList value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdserialState, propSubserialState, propRefserialState, 0, "serialState", dataholder);
    }

    public static void checkshortJavaClassNameValid(Database db) throws CacheException {
        String propName = "shortJavaClassName";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdshortJavaClassName, propSubshortJavaClassName, propRefshortJavaClassName);
    }

    /**
     * The three short-name accessors, ids 36 to 38, each read their own literal; none is computed
     * from the full names above.
     */
    public String getshortJavaClassName() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdshortJavaClassName, propSubshortJavaClassName, 0, "shortJavaClassName");
        return ret.getString();
    }

    public void setshortJavaClassName(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdshortJavaClassName, propSubshortJavaClassName, propRefshortJavaClassName, 0, "shortJavaClassName", dataholder);
    }

    public static void checkshortJavaIClassNameValid(Database db) throws CacheException {
        String propName = "shortJavaIClassName";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdshortJavaIClassName, propSubshortJavaIClassName, propRefshortJavaIClassName);
    }

    /**
     * String literal at id 37.
     */
    public String getshortJavaIClassName() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdshortJavaIClassName, propSubshortJavaIClassName, 0, "shortJavaIClassName");
        return ret.getString();
    }

    public void setshortJavaIClassName(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdshortJavaIClassName, propSubshortJavaIClassName, propRefshortJavaIClassName, 0, "shortJavaIClassName", dataholder);
    }

    public static void checkshortJavaPClassNameValid(Database db) throws CacheException {
        String propName = "shortJavaPClassName";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdshortJavaPClassName, propSubshortJavaPClassName, propRefshortJavaPClassName);
    }

    /**
     * String literal at id 38.
     */
    public String getshortJavaPClassName() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdshortJavaPClassName, propSubshortJavaPClassName, 0, "shortJavaPClassName");
        return ret.getString();
    }

    public void setshortJavaPClassName(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdshortJavaPClassName, propSubshortJavaPClassName, propRefshortJavaPClassName, 0, "shortJavaPClassName", dataholder);
    }

    public static void checksupersValid(Database db) throws CacheException {
        String propName = "supers";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdsupers, propSubsupers, propRefsupers);
    }

    /**
     * Read-only collection at id 40 (ref 39); null when the server has no collection object.
     */
    public List getsupers() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdsupers, propSubsupers, 1, "supers");
        CacheObject aobj = ret.getCacheObject();
        if (aobj == null) {
            return null;
        }
        return (List) aobj.newJavaInstance();
    }

    public static void checksystemJavaClassNameValid(Database db) throws CacheException {
        String propName = "systemJavaClassName";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdsystemJavaClassName, propSubsystemJavaClassName, propRefsystemJavaClassName);
    }

    /**
     * The system name accessors, ids 41 to 46, are independent string literals, stored apart from
     * the non-system name properties at 17 to 19 and 36 to 38.
     */
    public String getsystemJavaClassName() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdsystemJavaClassName, propSubsystemJavaClassName, 0, "systemJavaClassName");
        return ret.getString();
    }

    public void setsystemJavaClassName(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdsystemJavaClassName, propSubsystemJavaClassName, propRefsystemJavaClassName, 0, "systemJavaClassName", dataholder);
    }

    public static void checksystemJavaIClassNameValid(Database db) throws CacheException {
        String propName = "systemJavaIClassName";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdsystemJavaIClassName, propSubsystemJavaIClassName, propRefsystemJavaIClassName);
    }

    /**
     * String literal at id 42.
     */
    public String getsystemJavaIClassName() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdsystemJavaIClassName, propSubsystemJavaIClassName, 0, "systemJavaIClassName");
        return ret.getString();
    }

    public void setsystemJavaIClassName(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdsystemJavaIClassName, propSubsystemJavaIClassName, propRefsystemJavaIClassName, 0, "systemJavaIClassName", dataholder);
    }

    public static void checksystemJavaPClassNameValid(Database db) throws CacheException {
        String propName = "systemJavaPClassName";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdsystemJavaPClassName, propSubsystemJavaPClassName, propRefsystemJavaPClassName);
    }

    /**
     * String literal at id 43.
     */
    public String getsystemJavaPClassName() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdsystemJavaPClassName, propSubsystemJavaPClassName, 0, "systemJavaPClassName");
        return ret.getString();
    }

    public void setsystemJavaPClassName(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdsystemJavaPClassName, propSubsystemJavaPClassName, propRefsystemJavaPClassName, 0, "systemJavaPClassName", dataholder);
    }

    public static void checksystemShortJavaClassNameValid(Database db) throws CacheException {
        String propName = "systemShortJavaClassName";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdsystemShortJavaClassName, propSubsystemShortJavaClassName, propRefsystemShortJavaClassName);
    }

    /**
     * String literal at id 44.
     */
    public String getsystemShortJavaClassName() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdsystemShortJavaClassName, propSubsystemShortJavaClassName, 0, "systemShortJavaClassName");
        return ret.getString();
    }

    public void setsystemShortJavaClassName(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdsystemShortJavaClassName, propSubsystemShortJavaClassName, propRefsystemShortJavaClassName, 0, "systemShortJavaClassName", dataholder);
    }

    public static void checksystemShortJavaIClassNameValid(Database db) throws CacheException {
        String propName = "systemShortJavaIClassName";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdsystemShortJavaIClassName, propSubsystemShortJavaIClassName, propRefsystemShortJavaIClassName);
    }

    /**
     * String literal at id 45.
     */
    public String getsystemShortJavaIClassName() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdsystemShortJavaIClassName, propSubsystemShortJavaIClassName, 0, "systemShortJavaIClassName");
        return ret.getString();
    }

    public void setsystemShortJavaIClassName(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdsystemShortJavaIClassName, propSubsystemShortJavaIClassName, propRefsystemShortJavaIClassName, 0, "systemShortJavaIClassName", dataholder);
    }

    public static void checksystemShortJavaPClassNameValid(Database db) throws CacheException {
        String propName = "systemShortJavaPClassName";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdsystemShortJavaPClassName, propSubsystemShortJavaPClassName, propRefsystemShortJavaPClassName);
    }

    /**
     * String literal at id 46.
     */
    public String getsystemShortJavaPClassName() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdsystemShortJavaPClassName, propSubsystemShortJavaPClassName, 0, "systemShortJavaPClassName");
        return ret.getString();
    }

    public void setsystemShortJavaPClassName(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdsystemShortJavaPClassName, propSubsystemShortJavaPClassName, propRefsystemShortJavaPClassName, 0, "systemShortJavaPClassName", dataholder);
    }

    public static void checktableNameValid(Database db) throws CacheException {
        String propName = "tableName";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdtableName, propSubtableName, propReftableName);
    }

    /**
     * String literal at id 47.
     */
    public String gettableName() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdtableName, propSubtableName, 0, "tableName");
        return ret.getString();
    }

    public void settableName(String value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdtableName, propSubtableName, propReftableName, 0, "tableName", dataholder);
    }

    public static void checktypeIdValid(Database db) throws CacheException {
        String propName = "typeId";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdtypeId, propSubtypeId, propReftypeId);
    }

    /**
     * Integer literal at id 48, converted through getIntValue.
     */
    public int gettypeId() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdtypeId, propSubtypeId, 0, "typeId");
        return ret.getIntValue();
    }

    public void settypeId(int value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdtypeId, propSubtypeId, propReftypeId, 0, "typeId", dataholder);
    }

    public static void checkxColumnValid(Database db) throws CacheException {
        String propName = "xColumn";
        checkZobjValid(db, CACHE_CLASS_NAME, propName, propIdxColumn, propSubxColumn, propRefxColumn);
    }

    /**
     * Integer literal at id 49, the highest id in the table below.
     */
    public int getxColumn() throws CacheException {
        Dataholder ret = mInternal.getProperty(propIdxColumn, propSubxColumn, 0, "xColumn");
        return ret.getIntValue();
    }

    public void setxColumn(int value) throws CacheException {
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(propIdxColumn, propSubxColumn, propRefxColumn, 0, "xColumn", dataholder);
    }

	/**
	 * Each property has an id, sub and ref number, passed together to getProperty, setProperty and
	 * checkZobjValid. Sub is 0 for all of them. For literals id equals ref (EagerFetchRequired is
	 * 3/0/3). For object and collection properties ref is id minus one (TableDef is 7/0/6, columns
	 * 11/0/10). The ids are not contiguous, so renumbering one entry can point an accessor at
	 * another property's slot.
	 */
	private static int propIdClientClassDef = 2;
	private static int propSubClientClassDef = 0;
	private static int propRefClientClassDef = 1;
	private static int propIdEagerFetchRequired = 3;
	private static int propSubEagerFetchRequired = 0;
	private static int propRefEagerFetchRequired = 3;
	private static int propIdIdPlaceholder = 4;
	private static int propSubIdPlaceholder = 0;
	private static int propRefIdPlaceholder = 4;
	private static int propIdJavaImplements = 5;
	private static int propSubJavaImplements = 0;
	private static int propRefJavaImplements = 5;
	/**
	 * Worked example of the object pattern: getTableDef reads with id 7 and sub 0, and setTableDef
	 * adds ref 6, so id and ref must be kept in step when either changes.
	 */
	private static int propIdTableDef = 7;
	private static int propSubTableDef = 0;
	private static int propRefTableDef = 6;
	private static int propIdVersionChecking = 8;
	private static int propSubVersionChecking = 0;
	private static int propRefVersionChecking = 8;
	private static int propIdVersionProperty = 9;
	private static int propSubVersionProperty = 0;
	private static int propRefVersionProperty = 9;
	private static int propIdcolumns = 11;
	private static int propSubcolumns = 0;
	private static int propRefcolumns = 10;
	private static int propIdforeignKeys = 13;
	private static int propSubforeignKeys = 0;
	private static int propReforeignKeys = 12;
	private static int propIdindices = 15;
	private static int propSubindices = 0;
	private static int propRefindices = 14;
	private static int propIdisChild = 16;
	private static int propSubisChild = 0;
	private static int propRefisChild = 16;
	private static int propIdjavaClassName = 17;
	private static int propSubjavaClassName = 0;
	private static int propRefjavaClassName = 17;
	private static int propIdjavaIClassName = 18;
	private static int propSubjavaIClassName = 0;
	private static int propRefjavaIClassName = 18;
	private static int propIdjavaPClassName = 19;
	private static int propSubjavaPClassName = 0;
	private static int propRefjavaPClassName = 19;
	private static int propIdjavaPackage = 20;
	private static int propSubjavaPackage = 0;
	private static int propRefjavaPackage = 20;
	private static int propIdmethods = 23;
	private static int propSubmethods = 0;
	private static int propRefmethods = 22;
	private static int propIdname = 24;
	private static int propSubname = 0;
	private static int propRefname = 24;
	private static int propIdparent = 25;
	private static int propSubparent = 0;
	private static int propRefparent = 25;
	private static int propIdparentClass = 26;
	private static int propSubparentClass = 0;
	private static int propRefparentClass = 26;
	private static int propIdproperties = 30;
	private static int propSubproperties = 0;
	private static int propRefproperties = 29;
	private static int propIdrowIdColumn = 31;
	private static int propSubrowIdColumn = 0;
	private static int propRefrowIdColumn = 31;
	private static int propIdrowIdJDBCCode = 32;
	private static int propSubrowIdJDBCCode = 0;
	private static int propRefrowIdJDBCCode = 32;
	private static int propIdrowIdType = 33;
	private static int propSubrowIdType = 0;
	private static int propRefrowIdType = 33;
	private static int propIdschemaName = 34;
	private static int propSubschemaName = 0;
	private static int propRefschemaName = 34;
	/**
	 * serialState follows the literal pattern, 35/0/35, even though its value is an SList.
	 */
	private static int propIdserialState = 35;
	private static int propSubserialState = 0;
	private static int propRefserialState = 35;
	private static int propIdshortJavaClassName = 36;
	private static int propSubshortJavaClassName = 0;
	private static int propRefshortJavaClassName = 36;
	private static int propIdshortJavaIClassName = 37;
	private static int propSubshortJavaIClassName = 0;
	private static int propRefshortJavaIClassName = 37;
	private static int propIdshortJavaPClassName = 38;
	private static int propSubshortJavaPClassName = 0;
	private static int propRefshortJavaPClassName = 38;
	private static int propIdsupers = 40;
	private static int propSubsupers = 0;
	private static int propRefsupers = 39;
	private static int propIdsystemJavaClassName = 41;
	private static int propSubsystemJavaClassName = 0;
	private static int propRefsystemJavaClassName = 41;
	private static int propIdsystemJavaIClassName = 42;
	private static int propSubsystemJavaIClassName = 0;
	private static int propRefsystemJavaIClassName = 42;
	private static int propIdsystemJavaPClassName = 43;
	private static int propSubsystemJavaPClassName = 0;
	private static int propRefsystemJavaPClassName = 43;
	private static int propIdsystemShortJavaClassName = 44;
	private static int propSubsystemShortJavaClassName = 0;
	private static int propRefsystemShortJavaClassName = 44;
	private static int propIdsystemShortJavaIClassName = 45;
	private static int propSubsystemShortJavaIClassName = 0;
	private static int propRefsystemShortJavaIClassName = 45;
	private static int propIdsystemShortJavaPClassName = 46;
	private static int propSubsystemShortJavaPClassName = 0;
	private static int propRefsystemShortJavaPClassName = 46;
	private static int propIdtableName = 47;
	private static int propSubtableName = 0;
	private static int propReftableName = 47;
	private static int propIdtypeId = 48;
	private static int propSubtypeId = 0;
	private static int propReftypeId = 48;
	private static int propIdxColumn = 49;
	private static int propSubxColumn = 0;
	private static int propRefxColumn = 49;

	/**
	 * Runs the server class method with a single boolean argument and reads the primitive result
	 * as a string. RET_PRIM asks for a primitive return rather than an object.
	 */
	public static String sys_ClassName(Database db, boolean force) throws CacheException {
		Dataholder[] holders = new Dataholder[1];
		holders[0] = new Dataholder(force);
		return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", holders,Database.RET_PRIM).getString();
	}

	/**
	 * The result is passed to db.parseStatus instead of being returned, so the caller sees only
	 * what parseStatus makes of it. This overload sends an empty argument list.
	 */
	public static void sys_Delete(Database db) throws CacheException {
		Dataholder[] holders = new Dataholder[0];
		db.parseStatus(((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", holders,Database.RET_PRIM));
		return;
	}

	/**
	 * Passes the Oid as the only argument to the same server method; the outcome again goes
	 * through parseStatus.
	 */
	public static void sys_Delete(Database db, Oid id) throws CacheException {
		Dataholder[] holders = new Dataholder[1];
		holders[0] = new Dataholder(id);
		db.parseStatus(((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", holders,Database.RET_PRIM));
		return;
	}

	/**
	 * The argument order, Oid and then concurrency, must match the server method's parameters; the
	 * array is filled by position.
	 */
	public static void sys_Delete(Database db, Oid id, int concurrency) throws CacheException {
		Dataholder[] holders = new Dataholder[2];
		holders[0] = new Dataholder(id);
		holders[1] = new Dataholder(concurrency);
		db.parseStatus(((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%Delete", holders,Database.RET_PRIM));
		return;
	}

	/**
	 * Deletes by id string rather than Oid through the separate DeleteId server method; its status
	 * is handled like sys_Delete's.
	 */
	public static void sys_DeleteId(Database db, String id) throws CacheException {
		Dataholder[] holders = new Dataholder[1];
		holders[0] = new Dataholder(id);
		db.parseStatus(((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", holders,Database.RET_PRIM));
		return;
	}

	/**
	 * Id string followed by concurrency, both passed by position.
	 */
	public static void sys_DeleteId(Database db, String id, int concurrency) throws CacheException {
		Dataholder[] holders = new Dataholder[2];
		holders[0] = new Dataholder(id);
		holders[1] = new Dataholder(concurrency);
		db.parseStatus(((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", holders,Database.RET_PRIM));
		return;
	}

	/**
	 * Runs an instance method on the bound object with RET_NONE, so nothing is read back and
	 * failures show up only as a CacheException from runInstanceMethod.
	 */
	public void CleanUp(GenFlags genFlags) throws CacheException {
		Dataholder[] holders = new Dataholder[1];
		holders[0] = new Dataholder(genFlags);
		mInternal.runInstanceMethod("CleanUp", holders, Database.RET_NONE);
		return;
	}

	/**
	 * Asks the bound object for the Oid of its ClientClassDef reference without opening it as a
	 * Java object. This is the lighter option when getClientClassDef's wrapping is not needed.
	 */
	public Oid ClientClassDefGetObject() throws CacheException {
		Dataholder[] holders = new Dataholder[0];
		return mInternal.runInstanceMethod("ClientClassDefGetObject", holders,Database.RET_PRIM).getOid();
	}

	/**
	 * Same call with a concurrency argument, passed through unchanged.
	 */
	public Oid ClientClassDefGetObject(int concurrency) throws CacheException {
		Dataholder[] holders = new Dataholder[1];
		holders[0] = new Dataholder(concurrency);
		return mInternal.runInstanceMethod("ClientClassDefGetObject", holders,Database.RET_PRIM).getOid();
	}

	/**
	 * Returns the referenced object's id as a string rather than an Oid.
	 */
	public String ClientClassDefGetObjectId() throws CacheException {
		Dataholder[] holders = new Dataholder[0];
		return mInternal.runInstanceMethod("ClientClassDefGetObjectId", holders,Database.RET_PRIM).getString();
	}

	/**
	 * Id-string variant with concurrency passed through.
	 */
	public String ClientClassDefGetObjectId(int concurrency) throws CacheException {
		Dataholder[] holders = new Dataholder[1];
		holders[0] = new Dataholder(concurrency);
		return mInternal.runInstanceMethod("ClientClassDefGetObjectId", holders,Database.RET_PRIM).getString();
	}

	/**
	 * Links the reference by Oid on the server side. The status goes to this instance's own
	 * getDatabase().parseStatus, while the static methods use the db parameter.
	 */
	public void ClientClassDefSetObject(Oid oid) throws CacheException {
		Dataholder[] holders = new Dataholder[1];
		holders[0] = new Dataholder(oid);
		Dataholder _retval = mInternal.runInstanceMethod("ClientClassDefSetObject", holders,Database.RET_PRIM);
		getDatabase().parseStatus(_retval);
		return;
	}

	/**
	 * Links the reference by id string; status handling is the same as ClientClassDefSetObject.
	 */
	public void ClientClassDefSetObjectId(String id) throws CacheException {
		Dataholder[] holders = new Dataholder[1];
		holders[0] = new Dataholder(id);
		Dataholder _retval = mInternal.runInstanceMethod("ClientClassDefSetObjectId", holders,Database.RET_PRIM);
		getDatabase().parseStatus(_retval);
		return;
	}

	/**
	 * Declared void and run with RET_NONE, so whatever the server method computes is not returned
	 * to Java.
	 */
	public void GetMetaDataSize() throws CacheException {
		Dataholder[] holders = new Dataholder[0];
		mInternal.runInstanceMethod("GetMetaDataSize", holders, Database.RET_NONE);
		return;
	}

	/**
	 * Passes the boolean as the only argument; still RET_NONE, so nothing is read back.
	 */
	public void GetMetaDataSize(boolean clear) throws CacheException {
		Dataholder[] holders = new Dataholder[1];
		holders[0] = new Dataholder(clear);
		mInternal.runInstanceMethod("GetMetaDataSize", holders, Database.RET_NONE);
		return;
	}

	/**
	 * With no argument the server method uses its own default, and the primitive result is read as
	 * a string.
	 */
	public static String LogicalToOdbc(Database db) throws CacheException {
		Dataholder[] holders = new Dataholder[0];
		return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", holders,Database.RET_PRIM).getString();
	}

	/**
	 * Sends val as the single argument and returns the converted string from the server.
	 */
	public static String LogicalToOdbc(Database db, String val) throws CacheException {
		Dataholder[] holders = new Dataholder[1];
		holders[0] = new Dataholder(val);
		return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", holders,Database.RET_PRIM).getString();
	}

	/**
	 * Zero-argument form of the reverse conversion; the empty holder array leaves the default to
	 * the server.
	 */
	public static String OdbcToLogical(Database db) throws CacheException {
		Dataholder[] holders = new Dataholder[0];
		return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", holders,Database.RET_PRIM).getString();
	}

	/**
	 * Sends val and returns the server's converted string.
	 */
	public static String OdbcToLogical(Database db, String val) throws CacheException {
		Dataholder[] holders = new Dataholder[1];
		holders[0] = new Dataholder(val);
		return ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", holders,Database.RET_PRIM).getString();
	}

	/**
	 * TableDef counterpart of ClientClassDefGetObject: it returns the Oid of the linked table
	 * definition without wrapping it as JavaTableDef.
	 */
	public Oid TableDefGetObject() throws CacheException {
		Dataholder[] holders = new Dataholder[0];
		return mInternal.runInstanceMethod("TableDefGetObject", holders,Database.RET_PRIM).getOid();
	}

	/**
	 * Concurrency is passed through to the server method unchanged.
	 */
	public Oid TableDefGetObject(int concurrency) throws CacheException {
		Dataholder[] holders = new Dataholder[1];
		holders[0] = new Dataholder(concurrency);
		return mInternal.runInstanceMethod("TableDefGetObject", holders,Database.RET_PRIM).getOid();
	}

	/**
	 * Returns the linked table definition's id as a string.
	 */
	public String TableDefGetObjectId() throws CacheException {
		Dataholder[] holders = new Dataholder[0];
		return mInternal.runInstanceMethod("TableDefGetObjectId", holders,Database.RET_PRIM).getString();
	}

	/**
	 * Id-string variant with concurrency.
	 */
	public String TableDefGetObjectId(int concurrency) throws CacheException {
		Dataholder[] holders = new Dataholder[1];
		holders[0] = new Dataholder(concurrency);
		return mInternal.runInstanceMethod("TableDefGetObjectId", holders,Database.RET_PRIM).getString();
	}

	/**
	 * Links the TableDef reference by Oid; the returned status is passed to this instance's
	 * database parseStatus.
	 */
	public void TableDefSetObject(Oid oid) throws CacheException {
		Dataholder[] holders = new Dataholder[1];
		holders[0] = new Dataholder(oid);
		Dataholder _retval = mInternal.runInstanceMethod("TableDefSetObject", holders,Database.RET_PRIM);
		getDatabase().parseStatus(_retval);
		return;
	}

	/**
	 * Links by id string, with the same status handling as TableDefSetObject.
	 */
	public void TableDefSetObjectId(String id) throws CacheException {
		Dataholder[] holders = new Dataholder[1];
		holders[0] = new Dataholder(id);
		Dataholder _retval = mInternal.runInstanceMethod("TableDefSetObjectId", holders,Database.RET_PRIM);
		getDatabase().parseStatus(_retval);
		return;
	}

}
