/*
 * Binds a Java object to a server-side foreign-key definition record of the class named by
 * CACHE_CLASS_NAME and exposes its properties as typed getters and setters. The static factories
 * and constructors get a CacheObject from a SysDatabase and wrap it. After that, every property
 * read or write goes through the inherited mInternal handle, keyed by the property name plus three
 * static index numbers. The check methods compare those numbers and this Java class with the
 * server class, so a mismatch can be found before any reads or writes. The sys_ methods and the
 * conversion methods call server class methods by name with positional Dataholder arguments.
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
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("unchecked")
public class JavaForeignKeyDef extends SerialObject implements Serializable  
{
	/**
	 * Fixed version number for Java serialization; changing it makes previously serialized
	 * instances fail to deserialize with InvalidClassException.
	 */
	private final static long serialVersionUID = 4800L;
	/**
	 * Server class name used as the key by every factory, delete, check and class-method call
	 * below; it is static but not final, so reassigning it would redirect all of them at once.
	 */
	private static String CACHE_CLASS_NAME = "%Compiler.LG.JavaForeignKeyDef";
	/**
	 * Wraps a CacheObject handle that has already been obtained; createClientObject relies on this
	 * after it asks the database for a client-side object.
	 */
	public JavaForeignKeyDef(CacheObject ref) throws CacheException {
		super(ref);
	}

	/**
	 * Asks the database for a new server object of CACHE_CLASS_NAME within the given session
	 * string; if db is not a SysDatabase, the cast throws ClassCastException.
	 */
	public JavaForeignKeyDef(Database db, String sess) throws CacheException {
		super((CacheObject) ((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME, sess));
	}

	/**
	 * Builds the object through newClientObject rather than newCacheObject, wraps it with the
	 * handle constructor and returns it typed as RegisteredObject.
	 */
	public static RegisteredObject createClientObject(Database db) throws CacheException {
		CacheObject ref = ((SysDatabase) db).newClientObject(CACHE_CLASS_NAME);
		JavaForeignKeyDef jobj = new JavaForeignKeyDef(ref);
		return jobj;
	}

	/**
	 * Rebuilds an object from serialized bytes: the database deserializes oref as
	 * CACHE_CLASS_NAME, and newJavaInstance supplies the wrapper, which is cast to SerialObject,
	 * so a wrapper of another type fails with ClassCastException.
	 */
	public static SerialObject open(Database db, byte[] oref) throws CacheException {
		SysDatabase dbint = (SysDatabase) db;
		CacheObject oint = (CacheObject) dbint.deserializeObject(CACHE_CLASS_NAME, oref);
		SerialObject jobj = (SerialObject) oint.newJavaInstance();
		return jobj;
	}

	/**
	 * Same as the session constructor but with no session argument.
	 */
	public JavaForeignKeyDef(Database db) throws CacheException {
		super((CacheObject) ((SysDatabase) db).newCacheObject(CACHE_CLASS_NAME));
	}
	
	/**
	 * Alias that only delegates to open(db, oid).
	 */
	public static RegisteredObject _open(Database db, Oid oid) throws CacheException {
		return open(db,oid);
	}
	/**
	 * Opens a stored object by passing the Oid's raw data to openCacheObject; as in the byte-array
	 * overload, newJavaInstance supplies the Java wrapper.
	 */
	public static RegisteredObject open(Database db, Oid oid) throws CacheException {
		SysDatabase dbint = (SysDatabase) db;
		CacheObject oint = (CacheObject) dbint.openCacheObject(CACHE_CLASS_NAME, oid.getData());
		RegisteredObject jobj = (RegisteredObject) oint.newJavaInstance();
		return jobj;
	}


	public static RegisteredObject _open(Database db, Oid oid, int concurrency) throws CacheException {
		return open(db,oid,concurrency);
	}
	/**
	 * Like open(db, oid), but forwards the concurrency value to openCacheObject as given, with no
	 * range check here.
	 */
	public static RegisteredObject open(Database db, Oid oid, int concurrency) throws CacheException {
		SysDatabase dbint = (SysDatabase) db;
		CacheObject oint = (CacheObject) dbint.openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
		RegisteredObject jobj = (RegisteredObject) oint.newJavaInstance();
		return jobj;
	}
	
	/**
	 * Deletes by Id through the database's deleteObject directly; no server class method runs,
	 * unlike sys_Delete and sys_DeleteId further down.
	 */
	static public void delete(Database db,Id id) throws CacheException {
		SysDatabase dbint = (SysDatabase) db;
		dbint.deleteObject(CACHE_CLASS_NAME, id);
	}

	/**
	 * Concurrency overload of delete; the value reaches deleteObject unchanged.
	 */
	static public void delete(Database db, Id id, int concurrency) throws CacheException {
		SysDatabase dbint = (SysDatabase) db;
		dbint.deleteObject(CACHE_CLASS_NAME, id, concurrency);
	}

	/**
	 * Alias that only forwards to the matching delete overload.
	 */
	static public void _deleteId(Database db, Id id) throws CacheException {
		delete(db, id);
	}
	static public void _deleteId(Database db, Id id, int concurrency) throws CacheException {
		delete(db, id, concurrency);
	}

	
	static public String getCacheClassName() {
		return CACHE_CLASS_NAME;
	}

	/**
	 * Describes the server class through the inherited mInternal handle, so it needs an instance
	 * already bound to a server object.
	 */
	public CacheClass getCacheClass() throws CacheException {
		return mInternal.getCacheClass();
	}

	/** Make sure all the fields and methods in your class agree with the ones in the database so the binding works properly. **/
	static public void checkAllFieldsValid(Database db) throws CacheException {
		// Passes this class's literal to the inherited checker, so fields are compared against
		// JavaForeignKeyDef itself.
		checkAllFieldsValid(db, CACHE_CLASS_NAME, JavaForeignKeyDef.class);
	}
	/**
	 * Method counterpart of checkAllFieldsValid, keyed the same way.
	 */
	static public void checkAllMethods(Database db) throws CacheException {
		checkAllMethods(db, CACHE_CLASS_NAME, JavaForeignKeyDef.class);
	}

	/**
	 * Index numbers handed to mInternal for Description: getters pass ii and jj, setters also pass
	 * kk, and checkDescriptionValid verifies all three against the server, so editing one without
	 * the server side breaks the binding.
	 */
	static private int ii_Description = 1;
	static private int jj_Description = 0;
	static private int kk_Description = 1;
	
	/**
	 * Hands the property name and its three numbers to checkZobjValid; each property below has a
	 * check method of the same shape.
	 */
	static public void checkDescriptionValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description, kk_Description);
	}

	// getter and setter methods for property Description
	public String getDescription() throws CacheException {
			// The 0 argument marks a plain value read, as opposed to the 1 that getPropertiesList
			// uses for an object reference; the Dataholder is then converted to a String.
			Dataholder result = mInternal.getProperty(ii_Description, jj_Description, 0, "Description");
			return result.getString();
	}
	public void setDescription(String propval) throws CacheException {
		// For Description, setProperty receives the triple (1, 0, 1), one more index than
		// getProperty takes.
		Dataholder dataval = new Dataholder(propval);
		mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", dataval);
	}		
	
	static private int ii_Internal = 2;
	static private int jj_Internal = 0;
	static private int kk_Internal = 2;
	
	static public void checkInternalValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Internal", ii_Internal, jj_Internal, kk_Internal);
	}

	// getter and setter methods for property Internal
	public boolean getInternal() throws CacheException {
			Dataholder result = mInternal.getProperty(ii_Internal, jj_Internal, 0, "Internal");
			// Read back as a primitive boolean rather than as a String.
			return result.getBooleanValue();
	}
	public void setInternal(boolean propval) throws CacheException {
		// The boolean overload of Dataholder keeps the value typed as a flag on the way to the
		// server.
		Dataholder dataval = new Dataholder(propval);
		mInternal.setProperty(ii_Internal, jj_Internal, kk_Internal, 0, "Internal", dataval);
	}		
	
	static private int ii_Name = 3;
	static private int jj_Name = 0;
	static private int kk_Name = 3;
	
	static public void checkNameValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
	}

	// getter and setter methods for property Name
	public String getName() throws CacheException {
			Dataholder result = mInternal.getProperty(ii_Name, jj_Name, 0, "Name");
			return result.getString();
	}
	public void setName(String propval) throws CacheException {
		Dataholder dataval = new Dataholder(propval);
		mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dataval);
	}		
	
	static private int ii_OnDelete = 4;
	static private int jj_OnDelete = 0;
	static private int kk_OnDelete = 4;
	
	static public void checkOnDeleteValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "OnDelete", ii_OnDelete, jj_OnDelete, kk_OnDelete);
	}

	// getter and setter methods for property OnDelete
	public String getOnDelete() throws CacheException {
			Dataholder result = mInternal.getProperty(ii_OnDelete, jj_OnDelete, 0, "OnDelete");
			return result.getString();
	}
	public void setOnDelete(String propval) throws CacheException {
		Dataholder dataval = new Dataholder(propval);
		mInternal.setProperty(ii_OnDelete, jj_OnDelete, kk_OnDelete, 0, "OnDelete", dataval);
	}		
	
	static private int ii_OnUpdate = 5;
	static private int jj_OnUpdate = 0;
	static private int kk_OnUpdate = 5;
	
	static public void checkOnUpdateValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "OnUpdate", ii_OnUpdate, jj_OnUpdate, kk_OnUpdate);
	}

	// getter and setter methods for property OnUpdate
	public String getOnUpdate() throws CacheException {
			Dataholder result = mInternal.getProperty(ii_OnUpdate, jj_OnUpdate, 0, "OnUpdate");
			return result.getString();
	}
	public void setOnUpdate(String propval) throws CacheException {
		Dataholder dataval = new Dataholder(propval);
		mInternal.setProperty(ii_OnUpdate, jj_OnUpdate, kk_OnUpdate, 0, "OnUpdate", dataval);
	}		
	
	static private int ii_Properties = 6;
	static private int jj_Properties = 0;
	static private int kk_Properties = 6;
	
	static public void checkPropertiesValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "Properties", ii_Properties, jj_Properties, kk_Properties);
	}

	// getter and setter methods for property Properties
	public String getProperties() throws CacheException {
			Dataholder result = mInternal.getProperty(ii_Properties, jj_Properties, 0, "Properties");
			return result.getString();
	}
	public void setProperties(String propval) throws CacheException {
		Dataholder dataval = new Dataholder(propval);
		mInternal.setProperty(ii_Properties, jj_Properties, kk_Properties, 0, "Properties", dataval);
	}		
	
	/**
	 * Unlike every other property here, ii and kk differ (8 and 7), so neither can be derived from
	 * the other; checkPropertiesListValid is what confirms that both still match the server.
	 */
	static private int ii_PropertiesList = 8;
	static private int jj_PropertiesList = 0;
	static private int kk_PropertiesList = 7;
	
	static public void checkPropertiesListValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "PropertiesList", ii_PropertiesList, jj_PropertiesList, kk_PropertiesList);
	}

	// getter and setter methods for property PropertiesList
	public List getPropertiesList() throws CacheException {
			// Passes 1 instead of 0 because the value is read back as an object reference, not a
			// string.
			Dataholder result = mInternal.getProperty(ii_PropertiesList, jj_PropertiesList, 1, "PropertiesList");
			CacheObject ref = (CacheObject) result.getCacheObject();
			// An unset list yields no reference, and null is returned rather than an empty list,
			// so callers must check for it.
			if (ref == null) {
				return null;
			}
			// newJavaInstance turns the reference into a Java object, which is cast to a raw List;
			// this class defines no setter for the property.
			return (List) ref.newJavaInstance();
	}

	static private int ii_ReferencedClass = 9;
	static private int jj_ReferencedClass = 0;
	static private int kk_ReferencedClass = 9;
	
	static public void checkReferencedClassValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "ReferencedClass", ii_ReferencedClass, jj_ReferencedClass, kk_ReferencedClass);
	}

	// getter and setter methods for property ReferencedClass
	public String getReferencedClass() throws CacheException {
			Dataholder result = mInternal.getProperty(ii_ReferencedClass, jj_ReferencedClass, 0, "ReferencedClass");
			return result.getString();
	}
	public void setReferencedClass(String propval) throws CacheException {
		Dataholder dataval = new Dataholder(propval);
		mInternal.setProperty(ii_ReferencedClass, jj_ReferencedClass, kk_ReferencedClass, 0, "ReferencedClass", dataval);
	}		
	
	static private int ii_ReferencedKey = 10;
	static private int jj_ReferencedKey = 0;
	static private int kk_ReferencedKey = 10;
	
	static public void checkReferencedKeyValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "ReferencedKey", ii_ReferencedKey, jj_ReferencedKey, kk_ReferencedKey);
	}

	// getter and setter methods for property ReferencedKey
	public String getReferencedKey() throws CacheException {
			Dataholder result = mInternal.getProperty(ii_ReferencedKey, jj_ReferencedKey, 0, "ReferencedKey");
			return result.getString();
	}
	public void setReferencedKey(String propval) throws CacheException {
		Dataholder dataval = new Dataholder(propval);
		mInternal.setProperty(ii_ReferencedKey, jj_ReferencedKey, kk_ReferencedKey, 0, "ReferencedKey", dataval);
	}		
	
	static private int ii_SequenceNumber = 11;
	static private int jj_SequenceNumber = 0;
	static private int kk_SequenceNumber = 11;
	
	static public void checkSequenceNumberValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "SequenceNumber", ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber);
	}

	// getter and setter methods for property SequenceNumber
	public int getSequenceNumber() throws CacheException {
			Dataholder result = mInternal.getProperty(ii_SequenceNumber, jj_SequenceNumber, 0, "SequenceNumber");
			// getIntValue yields a primitive int.
			return result.getIntValue();
	}
	public void setSequenceNumber(int propval) throws CacheException {
		// The int overload of Dataholder is chosen, keeping the value numeric rather than textual.
		Dataholder dataval = new Dataholder(propval);
		mInternal.setProperty(ii_SequenceNumber, jj_SequenceNumber, kk_SequenceNumber, 0, "SequenceNumber", dataval);
	}		
	
	static private int ii_SqlName = 12;
	static private int jj_SqlName = 0;
	static private int kk_SqlName = 12;
	
	static public void checkSqlNameValid(Database db) throws CacheException {
		checkZobjValid(db, CACHE_CLASS_NAME, "SqlName", ii_SqlName, jj_SqlName, kk_SqlName);
	}

	// getter and setter methods for property SqlName
	public String getSqlName() throws CacheException {
			Dataholder result = mInternal.getProperty(ii_SqlName, jj_SqlName, 0, "SqlName");
			return result.getString();
	}
	public void setSqlName(String propval) throws CacheException {
		Dataholder dataval = new Dataholder(propval);
		mInternal.setProperty(ii_SqlName, jj_SqlName, kk_SqlName, 0, "SqlName", dataval);
	}		
	
	/**
	 * Runs the server class method %ClassName with fullname as its only argument; RET_PRIM
	 * requests a primitive result, which is read back as a String.
	 */
	static public String sys_ClassName (Database db, boolean fullname) throws CacheException {
		Dataholder[] pars = new Dataholder[1];
		String cachename = CACHE_CLASS_NAME;
		pars[0] = new Dataholder(fullname);
		return ((SysDatabase) db).runClassMethod(cachename, "%ClassName", pars, Database.RET_PRIM).getString();
	}

	/**
	 * Calls server-side %Delete with an empty argument array; the returned status goes to
	 * db.parseStatus instead of being returned, so this method has no result of its own.
	 */
	static public void sys_Delete (Database db) throws CacheException {
		Dataholder[] pars = new Dataholder[0];
		String cachename = CACHE_CLASS_NAME;
		db.parseStatus(((SysDatabase) db).runClassMethod(cachename, "%Delete", pars, Database.RET_PRIM));
	}

	/**
	 * Same call, with the Oid wrapped as the only argument.
	 */
	static public void sys_Delete (Database db, Oid oid) throws CacheException {
		Dataholder[] pars = new Dataholder[1];
		String cachename = CACHE_CLASS_NAME;
		pars[0] = new Dataholder(oid);
		db.parseStatus(((SysDatabase) db).runClassMethod(cachename, "%Delete", pars, Database.RET_PRIM));
	}

	/**
	 * The Oid goes in slot 0 and concurrency in slot 1, because %Delete receives its arguments by
	 * position.
	 */
	static public void sys_Delete (Database db, Oid oid, int concurrency) throws CacheException {
		Dataholder[] pars = new Dataholder[2];
		String cachename = CACHE_CLASS_NAME;
		pars[0] = new Dataholder(oid);
		pars[1] = new Dataholder(concurrency);
		db.parseStatus(((SysDatabase) db).runClassMethod(cachename, "%Delete", pars, Database.RET_PRIM));
	}

	/**
	 * %DeleteId takes the id as a String, unlike delete(db, Id), and reports through parseStatus
	 * like the %Delete overloads.
	 */
	static public void sys_DeleteId (Database db, String id) throws CacheException {
		Dataholder[] pars = new Dataholder[1];
		String cachename = CACHE_CLASS_NAME;
		pars[0] = new Dataholder(id);
		db.parseStatus(((SysDatabase) db).runClassMethod(cachename, "%DeleteId", pars, Database.RET_PRIM));
	}

	/**
	 * The id goes in slot 0 and concurrency in slot 1, the same positional layout as the Oid
	 * overload.
	 */
	static public void sys_DeleteId (Database db, String id, int concurrency) throws CacheException {
		Dataholder[] pars = new Dataholder[2];
		String cachename = CACHE_CLASS_NAME;
		pars[0] = new Dataholder(id);
		pars[1] = new Dataholder(concurrency);
		db.parseStatus(((SysDatabase) db).runClassMethod(cachename, "%DeleteId", pars, Database.RET_PRIM));
	}

	/**
	 * Sends an empty argument array, so the server method receives no value to convert; its
	 * primitive result is read as a String.
	 */
	static public String LogicalToOdbc (Database db) throws CacheException {
		Dataholder[] pars = new Dataholder[0];
		String cachename = CACHE_CLASS_NAME;
		return ((SysDatabase) db).runClassMethod(cachename, "LogicalToOdbc", pars, Database.RET_PRIM).getString();
	}

	/**
	 * Sends val as the single positional argument and returns the server's converted string.
	 */
	static public String LogicalToOdbc (Database db, String val) throws CacheException {
		Dataholder[] pars = new Dataholder[1];
		String cachename = CACHE_CLASS_NAME;
		pars[0] = new Dataholder(val);
		return ((SysDatabase) db).runClassMethod(cachename, "LogicalToOdbc", pars, Database.RET_PRIM).getString();
	}

	/**
	 * Counterpart of the no-argument LogicalToOdbc, running the server's OdbcToLogical with no
	 * value.
	 */
	static public String OdbcToLogical (Database db) throws CacheException {
		Dataholder[] pars = new Dataholder[0];
		String cachename = CACHE_CLASS_NAME;
		return ((SysDatabase) db).runClassMethod(cachename, "OdbcToLogical", pars, Database.RET_PRIM).getString();
	}

	/**
	 * Converts val in the reverse direction of LogicalToOdbc, through the same single-argument
	 * call pattern.
	 */
	static public String OdbcToLogical (Database db, String val) throws CacheException {
		Dataholder[] pars = new Dataholder[1];
		String cachename = CACHE_CLASS_NAME;
		pars[0] = new Dataholder(val);
		return ((SysDatabase) db).runClassMethod(cachename, "OdbcToLogical", pars, Database.RET_PRIM).getString();
	}

}
