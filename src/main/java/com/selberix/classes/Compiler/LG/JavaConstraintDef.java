/*
 * Wraps one persisted database object of a single server-side class, and every call sends the same
 * class name string, so opens, creates, deletes, checks and remote calls all target that class.
 * Each instance is built around a CacheObject held in the inherited mInternal. The static open
 * methods fetch or deserialize that object and let it produce its own Java instance, while the
 * constructors create a new one. Property accessors read and write through mInternal using numeric
 * triples kept in static fields, and the check methods pass those same triples to
 * RegisteredObject. The remaining methods forward their arguments as Dataholder arrays to class or
 * instance methods that the database runs.
 */
package com.selberix.classes.Compiler.LG;

import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.Database;

/**
 * Every constructor and static method that touches the database casts its Database argument to
 * SysDatabase, so callers must pass that implementation or get a ClassCastException.
 */
public class JavaConstraintDef extends com.selberix.classes.SerialObject implements java.io.Serializable {

		/**
		 * Fixes the Java serialization version, so changing it makes previously serialized
		 * instances fail to deserialize with an InvalidClassException.
		 */
		private static final long serialVersionUID = (long)1049;
		/**
		 * Every open, create, delete, check and remote call in this class sends this name, so
		 * changing it points the whole wrapper at a different server class.
		 */
		private static String CACHE_CLASS_NAME = "%Compiler.LG.JavaConstraintDef";

		/**
		 * Wraps an existing CacheObject without making any database call of its own;
		 * createClientObject builds its result through this constructor.
		 */
		public JavaConstraintDef(com.selberix.cache.CacheObject internal) throws com.selberix.objects.CacheException {
			super (internal);
		}

		/**
		 * Creates a new database object of this class by handing initvalue, along with the class
		 * name, to newCacheObject.
		 */
		public JavaConstraintDef(Database database, String initvalue) throws com.selberix.objects.CacheException {
			super(((SysDatabase) database).newCacheObject(CACHE_CLASS_NAME, initvalue));
		}

		/**
		 * Unlike the constructors, this asks SysDatabase for a client object instead of a cache
		 * object and then wraps it. The declared return type is the wider RegisteredObject, so
		 * callers that need JavaConstraintDef members must cast.
		 */
		public static com.selberix.classes.RegisteredObject createClientObject(Database param1) throws com.selberix.objects.CacheException {

			com.selberix.cache.CacheObject internal = ((SysDatabase) param1).newClientObject(CACHE_CLASS_NAME);
			JavaConstraintDef result = new JavaConstraintDef(internal);
			return result;
		}


		/**
		 * Rebuilds an object from a serialized byte array. The Java type comes from the
		 * deserialized CacheObject and is cast to SerialObject, so a mismatched type raises
		 * ClassCastException instead of returning null.
		 */
		public static com.selberix.classes.SerialObject open(Database database, byte[] transval) throws com.selberix.objects.CacheException {
			com.selberix.cache.CacheObject internal = ((SysDatabase) database).deserializeObject(CACHE_CLASS_NAME, transval);
			return (com.selberix.classes.SerialObject) internal.newJavaInstance();
		}

		/**
		 * Does the same as the two-argument constructor but passes only the class name to
		 * newCacheObject, with no initial value.
		 */
		public JavaConstraintDef(Database database) throws com.selberix.objects.CacheException {
			super (((SysDatabase) database).newCacheObject(CACHE_CLASS_NAME));
		}


		/**
		 * Like every underscore-prefixed method here, this only forwards to its matching public
		 * overload, so any change in behaviour belongs in open or delete.
		 */
		public static com.selberix.classes.RegisteredObject _open(Database database, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {

					return open(database, id);
		}

		/**
		 * Looks up the object using the string form of the Id. The instance returned is produced
		 * by the fetched CacheObject and cast to RegisteredObject.
		 */
		public static com.selberix.classes.RegisteredObject open(Database database, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {

			com.selberix.cache.CacheObject internal = ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, id.toString());
					return (com.selberix.classes.RegisteredObject) internal.newJavaInstance();
		}

		public static com.selberix.classes.RegisteredObject _open(Database database, com.selberix.objects.Id id, int concurrency) throws com.selberix.objects.CacheException {

					return open(database, id, concurrency);
		}

		/**
		 * Performs the same lookup as the Id overload, and passes concurrency unchanged to
		 * openCacheObject.
		 */
		public static com.selberix.classes.RegisteredObject open(Database database, com.selberix.objects.Id id, int concurrency) throws com.selberix.objects.CacheException {

			com.selberix.cache.CacheObject internal = ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, id.toString(), concurrency);
					return (com.selberix.classes.RegisteredObject) internal.newJavaInstance();
		}

		public static com.selberix.classes.RegisteredObject _open(Database database, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {

					return open(database, oid);
		}

		/**
		 * This Oid variant sends oid.getData() instead of a string, so Id and Oid opens reach
		 * openCacheObject through different overloads.
		 */
		public static com.selberix.classes.RegisteredObject open(Database database, com.selberix.objects.Oid oid) throws com.selberix.objects.CacheException {

			com.selberix.cache.CacheObject internal = ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, oid.getData());
					return (com.selberix.classes.RegisteredObject) internal.newJavaInstance();
		}

		public static com.selberix.classes.RegisteredObject _open(Database database, com.selberix.objects.Oid oid, int concurrency) throws com.selberix.objects.CacheException {

					return open(database, oid, concurrency);
		}

		/**
		 * Combines the Oid data with a concurrency value, just as the Id overload does with the id
		 * string.
		 */
		public static com.selberix.classes.RegisteredObject open(Database database, com.selberix.objects.Oid oid, int concurrency) throws com.selberix.objects.CacheException {

			com.selberix.cache.CacheObject internal = ((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency);
					return (com.selberix.classes.RegisteredObject) internal.newJavaInstance();
		}

		/**
		 * Removes the object by Id through SysDatabase.deleteObject without opening it first or
		 * returning any result.
		 */
		public static void delete(Database database, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {

			((SysDatabase) database).deleteObject(CACHE_CLASS_NAME, id);
		}

		/**
		 * Passes concurrency through unchanged, alongside the class name and id.
		 */
		public static void delete(Database database, com.selberix.objects.Id id, int concurrency) throws com.selberix.objects.CacheException {

			((SysDatabase) database).deleteObject(CACHE_CLASS_NAME, id, concurrency);
		}

		public static void _deleteId(Database database, com.selberix.objects.Id id) throws com.selberix.objects.CacheException {
					delete(database, id);
		}

		public static void _deleteId(Database database, com.selberix.objects.Id id, int concurrency) throws com.selberix.objects.CacheException {
					delete(database, id, concurrency);
		}

		/**
		 * Exposes the shared class name so other code can address the same server class.
		 */
		public static String getCacheClassName() {
			return CACHE_CLASS_NAME;
		}

		/**
		 * Asks mInternal to describe its class instead of resolving CACHE_CLASS_NAME, so the
		 * answer follows the object that is actually wrapped.
		 */
		public com.selberix.objects.reflect.CacheClass getCacheClass() throws com.selberix.objects.CacheException {
			return mInternal.getCacheClass();
		}


		/**
		 * Delegates to RegisteredObject with the class name and this class literal, pairing the
		 * Java type with the named server class for the check.
		 */
		public static void checkAllFieldsValid(Database database) throws com.selberix.objects.CacheException {

			com.selberix.classes.RegisteredObject.checkAllFieldsValid(database, CACHE_CLASS_NAME, com.selberix.classes.Compiler.LG.JavaConstraintDef.class);
		}

		/**
		 * Works like checkAllFieldsValid but calls RegisteredObject.checkAllMethods, with the same
		 * two identifiers.
		 */
		public static void checkAllMethods(Database database) throws com.selberix.objects.CacheException {

			com.selberix.classes.RegisteredObject.checkAllMethods(database, CACHE_CLASS_NAME, com.selberix.classes.Compiler.LG.JavaConstraintDef.class);
		}

	  /**
	   * The three ConstraintData numbers go together to checkZobjValid, and the first two also
	   * address the property in getConstraintData. Every property below has its own triple in
	   * which the first and third values match and the second is 0: 4/0/4 here, then 6/0/6, 1/0/1,
	   * 7/0/7 and 2/0/2.
	   */
	  private static int ii_ConstraintData = 4;

	  private static int jj_ConstraintData = 0;

	  private static int kk_ConstraintData = 4;

	/**
	 * Sends the property name and exactly the triple that the accessor uses, so editing one of
	 * these fields changes what the getter reads and what this check receives.
	 */
	public static void checkConstraintDataValid(Database database) throws com.selberix.objects.CacheException {

				com.selberix.classes.RegisteredObject.checkZobjValid(database, CACHE_CLASS_NAME, "ConstraintData", ii_ConstraintData, jj_ConstraintData, kk_ConstraintData);
	}

				/**
				 * Passes 1 as the third getProperty argument, where the String and int getters
				 * pass 0, and takes the result as a CacheObject. An absent object yields null;
				 * otherwise its Java instance is cast to List, and a non-List raises
				 * ClassCastException. This class has no setter for this property.
				 */
				public java.util.List getConstraintData() throws com.selberix.objects.CacheException {
		  		com.selberix.cache.CacheObject result = mInternal.getProperty(ii_ConstraintData, jj_ConstraintData, 1, "ConstraintData").getCacheObject();
		  		if (result == null) return null;
		  		return (java.util.List) result.newJavaInstance();
				}

	  private static int ii_ConstraintFields = 6;

	  private static int jj_ConstraintFields = 0;

	  private static int kk_ConstraintFields = 6;

	public static void checkConstraintFieldsValid(Database database) throws com.selberix.objects.CacheException {

				com.selberix.classes.RegisteredObject.checkZobjValid(database, CACHE_CLASS_NAME, "ConstraintFields", ii_ConstraintFields, jj_ConstraintFields, kk_ConstraintFields);
	}

				/**
				 * Reads with 6 and 0 plus a 0 argument and returns a String; the setter writes 6,
				 * 0 and 6.
				 */
				public java.lang.String getConstraintFields() throws com.selberix.objects.CacheException {
		  		return mInternal.getProperty(ii_ConstraintFields, jj_ConstraintFields, 0, "ConstraintFields").getString();
				}

		/**
		 * Wraps the String in a Dataholder and writes it with the full triple 6, 0, 6 and then a
		 * 0. The getter uses only the first two numbers, so both accessors depend on the same
		 * static fields.
		 */
		public void setConstraintFields(java.lang.String param) throws com.selberix.objects.CacheException {
			Dataholder holder_param = new Dataholder(param);
						mInternal.setProperty(ii_ConstraintFields, jj_ConstraintFields, kk_ConstraintFields, 0, "ConstraintFields", holder_param);
		}

	  private static int ii_ConstraintObjectName = 1;

	  private static int jj_ConstraintObjectName = 0;

	  private static int kk_ConstraintObjectName = 1;

	public static void checkConstraintObjectNameValid(Database database) throws com.selberix.objects.CacheException {

				com.selberix.classes.RegisteredObject.checkZobjValid(database, CACHE_CLASS_NAME, "ConstraintObjectName", ii_ConstraintObjectName, jj_ConstraintObjectName, kk_ConstraintObjectName);
	}

				/**
				 * Reads with 1 and 0, mirroring the write in setConstraintObjectName.
				 */
				public java.lang.String getConstraintObjectName() throws com.selberix.objects.CacheException {
		  		return mInternal.getProperty(ii_ConstraintObjectName, jj_ConstraintObjectName, 0, "ConstraintObjectName").getString();
				}

		/**
		 * Writes with the triple 1, 0, 1 and a 0, after wrapping the String in a Dataholder.
		 */
		public void setConstraintObjectName(java.lang.String param) throws com.selberix.objects.CacheException {
			Dataholder holder_param = new Dataholder(param);
						mInternal.setProperty(ii_ConstraintObjectName, jj_ConstraintObjectName, kk_ConstraintObjectName, 0, "ConstraintObjectName", holder_param);
		}

	  private static int ii_ConstraintSQLName = 7;

	  private static int jj_ConstraintSQLName = 0;

	  private static int kk_ConstraintSQLName = 7;

	public static void checkConstraintSQLNameValid(Database database) throws com.selberix.objects.CacheException {

				com.selberix.classes.RegisteredObject.checkZobjValid(database, CACHE_CLASS_NAME, "ConstraintSQLName", ii_ConstraintSQLName, jj_ConstraintSQLName, kk_ConstraintSQLName);
	}

				/**
				 * Reads with 7 and 0; setConstraintSQLName writes the full triple 7, 0, 7.
				 */
				public java.lang.String getConstraintSQLName() throws com.selberix.objects.CacheException {
		  		return mInternal.getProperty(ii_ConstraintSQLName, jj_ConstraintSQLName, 0, "ConstraintSQLName").getString();
				}

		/**
		 * Follows the same write pattern as the other String setters, using only the
		 * ConstraintSQLName triple.
		 */
		public void setConstraintSQLName(java.lang.String param) throws com.selberix.objects.CacheException {
			Dataholder holder_param = new Dataholder(param);
						mInternal.setProperty(ii_ConstraintSQLName, jj_ConstraintSQLName, kk_ConstraintSQLName, 0, "ConstraintSQLName", holder_param);
		}

	  private static int ii_Runnable = 2;

	  private static int jj_Runnable = 0;

	  private static int kk_Runnable = 2;

	public static void checkRunnableValid(Database database) throws com.selberix.objects.CacheException {

				com.selberix.classes.RegisteredObject.checkZobjValid(database, CACHE_CLASS_NAME, "Runnable", ii_Runnable, jj_Runnable, kk_Runnable);
	}

				/**
				 * Runnable travels as an int: getIntValue here, and an int Dataholder in
				 * setRunnable. RunnableIsValid and RunnableDisplayToLogical, though, take a
				 * String.
				 */
				public int getRunnable() throws com.selberix.objects.CacheException {
		  		return mInternal.getProperty(ii_Runnable, jj_Runnable, 0, "Runnable").getIntValue();
				}

		/**
		 * Writes with the triple 2, 0, 2 and a 0, wrapping the int in a Dataholder.
		 */
		public void setRunnable(int param) throws com.selberix.objects.CacheException {
			Dataholder holder_param = new Dataholder(param);
						mInternal.setProperty(ii_Runnable, jj_Runnable, kk_Runnable, 0, "Runnable", holder_param);
		}

		/**
		 * Runs a class method with the boolean as its only argument and returns the String result.
		 * Like every static call here, it needs no instance, only the database.
		 */
		public static java.lang.String sys_ClassName(Database database, boolean fullname) throws com.selberix.objects.CacheException {
			Dataholder[] method_args = new Dataholder[1];
			method_args[0] = new Dataholder(fullname);

			return database.runClassMethod(CACHE_CLASS_NAME, "%ClassName", method_args, Database.RET_PRIM).getString();
		}

		/**
		 * Sends an empty argument array. The call's outcome goes to parseStatus instead of back to
		 * the caller, so the method returns nothing.
		 */
		public static void sys_Delete(Database database) throws com.selberix.objects.CacheException {
			Dataholder[] method_args = new Dataholder[0];

			database.parseStatus(database.runClassMethod(CACHE_CLASS_NAME, "%Delete", method_args, Database.RET_PRIM));
		}

		public static void sys_Delete(Database database, com.selberix.objects.Oid id) throws com.selberix.objects.CacheException {
			Dataholder[] method_args = new Dataholder[1];
			method_args[0] = new Dataholder(id);

			database.parseStatus(database.runClassMethod(CACHE_CLASS_NAME, "%Delete", method_args, Database.RET_PRIM));
		}

		/**
		 * Arguments are positional: the Oid sits at index 0 and concurrency at index 1, and the
		 * array length equals the number of values sent.
		 */
		public static void sys_Delete(Database database, com.selberix.objects.Oid id, int concurrency) throws com.selberix.objects.CacheException {
			Dataholder[] method_args = new Dataholder[2];
			method_args[0] = new Dataholder(id);
			method_args[1] = new Dataholder(concurrency);

			database.parseStatus(database.runClassMethod(CACHE_CLASS_NAME, "%Delete", method_args, Database.RET_PRIM));
		}

		/**
		 * The String-id variants call %DeleteId, while the Oid variants above call %Delete.
		 */
		public static void sys_DeleteId(Database database, java.lang.String id) throws com.selberix.objects.CacheException {
			Dataholder[] method_args = new Dataholder[1];
			method_args[0] = new Dataholder(id);

			database.parseStatus(database.runClassMethod(CACHE_CLASS_NAME, "%DeleteId", method_args, Database.RET_PRIM));
		}

		public static void sys_DeleteId(Database database, java.lang.String id, int concurrency) throws com.selberix.objects.CacheException {
			Dataholder[] method_args = new Dataholder[2];
			method_args[0] = new Dataholder(id);
			method_args[1] = new Dataholder(concurrency);

			database.parseStatus(database.runClassMethod(CACHE_CLASS_NAME, "%DeleteId", method_args, Database.RET_PRIM));
		}

		/**
		 * Returns the server's answer as an int, not a boolean, so callers test it numerically.
		 */
		public static int sys_IsA(Database database, java.lang.String cls) throws com.selberix.objects.CacheException {
			Dataholder[] method_args = new Dataholder[1];
			method_args[0] = new Dataholder(cls);

			return database.runClassMethod(CACHE_CLASS_NAME, "%IsA", method_args, Database.RET_PRIM).getIntValue();
		}

		/**
		 * ConstraintData converts between a String display form and an int logical form; the
		 * matching LogicalToDisplay below takes an int.
		 */
		public static int ConstraintDataDisplayToLogical(Database database, String val) throws com.selberix.objects.CacheException {
			Dataholder[] method_args = new Dataholder[1];
			method_args[0] = new Dataholder(val);

			return database.runClassMethod(CACHE_CLASS_NAME, "ConstraintDataDisplayToLogical", method_args, Database.RET_PRIM).getIntValue();
		}

		/**
		 * Runs on this instance through mInternal instead of as a class method. This form sends an
		 * empty array, and the overload below sends the index.
		 */
		public com.selberix.objects.Oid ConstraintDataGetObject() throws com.selberix.objects.CacheException {
			Dataholder[] method_args = new Dataholder[0];

			return mInternal.runInstanceMethod("ConstraintDataGetObject", method_args, Database.RET_PRIM).getOid();
		}

		public com.selberix.objects.Oid ConstraintDataGetObject(int index) throws com.selberix.objects.CacheException {
			Dataholder[] method_args = new Dataholder[1];
			method_args[0] = new Dataholder(index);

			return mInternal.runInstanceMethod("ConstraintDataGetObject", method_args, Database.RET_PRIM).getOid();
		}

		/**
		 * Behaves like ConstraintDataGetObject, but reads the result as a String instead of an
		 * Oid.
		 */
		public java.lang.String ConstraintDataGetObjectId() throws com.selberix.objects.CacheException {
			Dataholder[] method_args = new Dataholder[0];

			return mInternal.runInstanceMethod("ConstraintDataGetObjectId", method_args, Database.RET_PRIM).getString();
		}

		public java.lang.String ConstraintDataGetObjectId(int index) throws com.selberix.objects.CacheException {
			Dataholder[] method_args = new Dataholder[1];
			method_args[0] = new Dataholder(index);

			return mInternal.runInstanceMethod("ConstraintDataGetObjectId", method_args, Database.RET_PRIM).getString();
		}

		/**
		 * Like the other IsValid methods, this returns nothing; the status from the server goes
		 * through parseStatus.
		 */
		public static void ConstraintDataIsValid(Database database, String val) throws com.selberix.objects.CacheException {
			Dataholder[] method_args = new Dataholder[1];
			method_args[0] = new Dataholder(val);

			database.parseStatus(database.runClassMethod(CACHE_CLASS_NAME, "ConstraintDataIsValid", method_args, Database.RET_PRIM));
		}

		public static java.lang.String ConstraintDataLogicalToDisplay(Database database, int val) throws com.selberix.objects.CacheException {
			Dataholder[] method_args = new Dataholder[1];
			method_args[0] = new Dataholder(val);

			return database.runClassMethod(CACHE_CLASS_NAME, "ConstraintDataLogicalToDisplay", method_args, Database.RET_PRIM).getString();
		}

		/**
		 * Takes a String and returns a String. The ObjectName and SQLName conversions below follow
		 * this same one-argument pattern under their own method names.
		 */
		public static java.lang.String ConstraintFieldsDisplayToLogical(Database database, String val) throws com.selberix.objects.CacheException {
			Dataholder[] method_args = new Dataholder[1];
			method_args[0] = new Dataholder(val);

			return database.runClassMethod(CACHE_CLASS_NAME, "ConstraintFieldsDisplayToLogical", method_args, Database.RET_PRIM).getString();
		}

		/**
		 * Sends the value to be checked as the only argument; nothing is returned to the caller.
		 */
		public static void ConstraintFieldsIsValid(Database database, String val) throws com.selberix.objects.CacheException {
			Dataholder[] method_args = new Dataholder[1];
			method_args[0] = new Dataholder(val);

			database.parseStatus(database.runClassMethod(CACHE_CLASS_NAME, "ConstraintFieldsIsValid", method_args, Database.RET_PRIM));
		}

		public static java.lang.String ConstraintFieldsLogicalToDisplay(Database database, String val) throws com.selberix.objects.CacheException {
			Dataholder[] method_args = new Dataholder[1];
			method_args[0] = new Dataholder(val);

			return database.runClassMethod(CACHE_CLASS_NAME, "ConstraintFieldsLogicalToDisplay", method_args, Database.RET_PRIM).getString();
		}

		public static java.lang.String ConstraintObjectNameDisplayToLogical(Database database, String val) throws com.selberix.objects.CacheException {
			Dataholder[] method_args = new Dataholder[1];
			method_args[0] = new Dataholder(val);

			return database.runClassMethod(CACHE_CLASS_NAME, "ConstraintObjectNameDisplayToLogical", method_args, Database.RET_PRIM).getString();
		}

		public static void ConstraintObjectNameIsValid(Database database, String val) throws com.selberix.objects.CacheException {
			Dataholder[] method_args = new Dataholder[1];
			method_args[0] = new Dataholder(val);

			database.parseStatus(database.runClassMethod(CACHE_CLASS_NAME, "ConstraintObjectNameIsValid", method_args, Database.RET_PRIM));
		}

		public static java.lang.String ConstraintObjectNameLogicalToDisplay(Database database, String val) throws com.selberix.objects.CacheException {
			Dataholder[] method_args = new Dataholder[1];
			method_args[0] = new Dataholder(val);

			return database.runClassMethod(CACHE_CLASS_NAME, "ConstraintObjectNameLogicalToDisplay", method_args, Database.RET_PRIM).getString();
		}

		/**
		 * Forwards the display value and returns the server's String result unchanged.
		 */
		public static java.lang.String ConstraintSQLNameDisplayToLogical(Database database, String val) throws com.selberix.objects.CacheException {
			Dataholder[] method_args = new Dataholder[1];
			method_args[0] = new Dataholder(val);

			return database.runClassMethod(CACHE_CLASS_NAME, "ConstraintSQLNameDisplayToLogical", method_args, Database.RET_PRIM).getString();
		}

		public static void ConstraintSQLNameIsValid(Database database, String val) throws com.selberix.objects.CacheException {
			Dataholder[] method_args = new Dataholder[1];
			method_args[0] = new Dataholder(val);

			database.parseStatus(database.runClassMethod(CACHE_CLASS_NAME, "ConstraintSQLNameIsValid", method_args, Database.RET_PRIM));
		}

		public static java.lang.String ConstraintSQLNameLogicalToDisplay(Database database, String val) throws com.selberix.objects.CacheException {
			Dataholder[] method_args = new Dataholder[1];
			method_args[0] = new Dataholder(val);

			return database.runClassMethod(CACHE_CLASS_NAME, "ConstraintSQLNameLogicalToDisplay", method_args, Database.RET_PRIM).getString();
		}

		/**
		 * Both LogicalToOdbc forms call the same server method. This one sends no argument, and
		 * the next one sends val.
		 */
		public static java.lang.String LogicalToOdbc(Database database) throws com.selberix.objects.CacheException {
			Dataholder[] method_args = new Dataholder[0];

			return database.runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", method_args, Database.RET_PRIM).getString();
		}

		public static java.lang.String LogicalToOdbc(Database database, String val) throws com.selberix.objects.CacheException {
			Dataholder[] method_args = new Dataholder[1];
			method_args[0] = new Dataholder(val);

			return database.runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", method_args, Database.RET_PRIM).getString();
		}

		/**
		 * Mirrors LogicalToOdbc: an empty array here and a single value in the overload below.
		 */
		public static java.lang.String OdbcToLogical(Database database) throws com.selberix.objects.CacheException {
			Dataholder[] method_args = new Dataholder[0];

			return database.runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", method_args, Database.RET_PRIM).getString();
		}

		public static java.lang.String OdbcToLogical(Database database, String val) throws com.selberix.objects.CacheException {
			Dataholder[] method_args = new Dataholder[1];
			method_args[0] = new Dataholder(val);

			return database.runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", method_args, Database.RET_PRIM).getString();
		}

		/**
		 * Returns Runnable's logical form as an int, parsed from its String display form, which
		 * matches the int getter and setter.
		 */
		public static int RunnableDisplayToLogical(Database database, String val) throws com.selberix.objects.CacheException {
			Dataholder[] method_args = new Dataholder[1];
			method_args[0] = new Dataholder(val);

			return database.runClassMethod(CACHE_CLASS_NAME, "RunnableDisplayToLogical", method_args, Database.RET_PRIM).getIntValue();
		}

		/**
		 * Validates a String even though Runnable is stored as an int; the status goes to
		 * parseStatus.
		 */
		public static void RunnableIsValid(Database database, String val) throws com.selberix.objects.CacheException {
			Dataholder[] method_args = new Dataholder[1];
			method_args[0] = new Dataholder(val);

			database.parseStatus(database.runClassMethod(CACHE_CLASS_NAME, "RunnableIsValid", method_args, Database.RET_PRIM));
		}

		/**
		 * Takes the int logical value and returns the String display form.
		 */
		public static java.lang.String RunnableLogicalToDisplay(Database database, int val) throws com.selberix.objects.CacheException {
			Dataholder[] method_args = new Dataholder[1];
			method_args[0] = new Dataholder(val);

			return database.runClassMethod(CACHE_CLASS_NAME, "RunnableLogicalToDisplay", method_args, Database.RET_PRIM).getString();
		}
}
