/*
 * A Java proxy for the server class named in CACHE_CLASS_NAME, where each instance wraps a
 * CacheObject held in the inherited mInternal field. Static methods cast the Database argument to
 * SysDatabase to create, open, deserialize or delete server objects, or to run class methods.
 * Property getters and setters read and write through mInternal using fixed static index triples.
 * Instance methods forward by name through mInternal.runInstanceMethod. Calls whose result is a
 * status hand that result to parseStatus instead of returning it.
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

/**
 * Serializable serial object whose state lives entirely in the wrapped CacheObject; it declares no
 * instance fields of its own.
 */
public class MetaPropDef extends com.selberix.classes.SerialObject implements Serializable {

   /**
    * Java serialization version; changing it makes streams written with the old value fail to
    * deserialize into this class.
    */
   private static final long serialVersionUID = (long)4648;
	/**
	 * Server class name passed to every SysDatabase call and runClassMethod below; it is static
	 * and not final, so reassigning it redirects all of them at once.
	 */
	private static String CACHE_CLASS_NAME = "%Compiler.LG.MetaPropDef";
  
	/**
	 * Wraps an existing CacheObject without contacting the server; createClientObject uses this
	 * path.
	 */
	public MetaPropDef(CacheObject o) throws CacheException {

		super(o);

	}

	/**
	 * Creates a new server object seeded with initValue; the cast throws ClassCastException when d
	 * is not a SysDatabase.
	 */
	public MetaPropDef(Database d, String initValue) throws CacheException {

		super(((SysDatabase) d).newCacheObject(CACHE_CLASS_NAME, initValue));
	  
	}
	/**
	 * Uses newClientObject rather than newCacheObject, then wraps the result directly as a
	 * MetaPropDef.
	 */
	public static RegisteredObject createClientObject(Database d) throws CacheException {

		CacheObject cachObj = ((SysDatabase) d).newClientObject(CACHE_CLASS_NAME);
		return new MetaPropDef(cachObj);

	}

	/**
	 * The concrete Java type comes from newJavaInstance, not from this class, and the cast fails
	 * if that instance is not a SerialObject.
	 */
	public static SerialObject open(Database d, byte[] state) throws CacheException {

		 // deserialize state and return corresponding
         // Java instance of concrete class
         CacheObject cacheObj =  ((SysDatabase)d).deserializeObject(CACHE_CLASS_NAME, state);
		
		return ((com.selberix.classes.SerialObject) cacheObj.newJavaInstance());
		
	}
	
	/**
	 * Same as the initValue constructor but asks the server for a new object with no initial
	 * value.
	 */
	public MetaPropDef(Database d) throws CacheException {

		 super(((SysDatabase) d).newCacheObject(CACHE_CLASS_NAME));
	  
	}


	/**
	 * Underscore alias that returns exactly what open(d, oid) returns.
	 */
	public static RegisteredObject _open(Database d, Oid oid) throws CacheException {
		
		return (open(d, oid));
	
	}

	/**
	 * Reads oid.getData() before any server call, so a null oid throws NullPointerException
	 * locally; the returned type is whatever newJavaInstance builds.
	 */
	public static RegisteredObject open(Database d, Oid oid) throws CacheException {

		CacheObject cachObj = 
			((SysDatabase) d).openCacheObject(CACHE_CLASS_NAME, oid.getData());
		 
		return (RegisteredObject) (cachObj.newJavaInstance());

	}

	/**
	 * Underscore alias for the locktype overload of open.
	 */
	public static RegisteredObject _open(Database d, Oid oid, int locktype) throws CacheException {
		
		return (open(d, oid, locktype));
	
	}	
	
	/**
	 * Same as open(d, oid) but forwards locktype to openCacheObject unchanged.
	 */
	public static RegisteredObject open(Database d, Oid oid, int locktype) throws CacheException {

		CacheObject cachObj = 
			((SysDatabase) d).openCacheObject(CACHE_CLASS_NAME, oid.getData(), locktype);
		 
		return (RegisteredObject) (cachObj.newJavaInstance());

	}

	/**
	 * Deletes by Id through SysDatabase with no lock type; nothing is returned.
	 */
	public static void delete(Database d, Id id) throws CacheException {

		((SysDatabase) d).deleteObject(CACHE_CLASS_NAME, id);

	}
	
	/**
	 * Lock-type variant of delete; locktype is passed through unchanged.
	 */
	public static void delete(Database d, Id id, int locktype) throws CacheException {

		((SysDatabase) d).deleteObject(CACHE_CLASS_NAME, id, locktype);

	}

	/**
	 * Underscore alias for delete(d, id).
	 */
	public static void _deleteId(Database d, Id id) throws CacheException {
		
		delete(d, id);

	}

	/**
	 * Underscore alias for delete(d, id, locktype).
	 */
	public static void _deleteId(Database d, Id id, int locktype) throws CacheException {

		delete(d, id, locktype);
		
	  }

	public static String getCacheClassName(){
		
		return CACHE_CLASS_NAME;
	  
	}

	/**
	 * Answered by the wrapped CacheObject, not by the static name, so it describes whatever server
	 * object this instance holds.
	 */
	public CacheClass getCacheClass() throws CacheException {

		return mInternal.getCacheClass();

	}

	/**
	 * Hands the class name and this class literal to the inherited check, so renaming either
	 * breaks the comparison.
	 */
	public static void checkAllFieldsValid(Database d) throws CacheException {

		checkAllFieldsValid(d, CACHE_CLASS_NAME, MetaPropDef.class);

	}

	/**
	 * Same pattern as checkAllFieldsValid, applied to methods.
	 */
	public static void checkAllMethods(Database d) throws CacheException {

		checkAllMethods(d, CACHE_CLASS_NAME, MetaPropDef.class);

	}

	//
	// Property calculated
	//

	private static int ii_calculated = 1;
	/**
	 * With ii_calculated above and kk_calculated below, this forms the index triple for the
	 * property; the getter uses only the first two indexes, while the setter and the validity
	 * check use all three.
	 */
	private static int jj_calculated = 0;
	private static int kk_calculated = 1;

	/**
	 * Passes the property name together with its triple, so the name string and the three indexes
	 * must be changed together.
	 */
	public static void checkcalculatedValid(Database d) throws CacheException {

		checkZobjValid(d, CACHE_CLASS_NAME, "calculated", ii_calculated, jj_calculated, kk_calculated);

	}

	/**
	 * Reads with the first two indexes and a 0 flag, then converts the Dataholder with
	 * getIntValue.
	 */
	public int getcalculated() throws CacheException {

				return mInternal.getProperty(ii_calculated, jj_calculated, 0, "calculated").getIntValue();
			}
						
	/**
	 * Boxes the int in a Dataholder and writes with all three indexes and the same 0 flag the
	 * getter uses.
	 */
	public void setcalculated(int value) throws CacheException {
	
		Dataholder dh_value = new Dataholder(value);
		mInternal.setProperty(ii_calculated, jj_calculated, kk_calculated, 0, "calculated", dh_value);

	}
	

	//
	// Property definedGet
	//

	private static int ii_definedGet = 2;
	private static int jj_definedGet = 0;
	private static int kk_definedGet = 2;

	public static void checkdefinedGetValid(Database d) throws CacheException {

		checkZobjValid(d, CACHE_CLASS_NAME, "definedGet", ii_definedGet, jj_definedGet, kk_definedGet);

	}

	/**
	 * Same int read path as getcalculated, using this property's own indexes.
	 */
	public int getdefinedGet() throws CacheException {

				return mInternal.getProperty(ii_definedGet, jj_definedGet, 0, "definedGet").getIntValue();
			}
						
	public void setdefinedGet(int value) throws CacheException {
	
		Dataholder dh_value = new Dataholder(value);
		mInternal.setProperty(ii_definedGet, jj_definedGet, kk_definedGet, 0, "definedGet", dh_value);

	}
	

	//
	// Property definedSet
	//

	private static int ii_definedSet = 3;
	private static int jj_definedSet = 0;
	private static int kk_definedSet = 3;

	public static void checkdefinedSetValid(Database d) throws CacheException {

		checkZobjValid(d, CACHE_CLASS_NAME, "definedSet", ii_definedSet, jj_definedSet, kk_definedSet);

	}

	public int getdefinedSet() throws CacheException {

				return mInternal.getProperty(ii_definedSet, jj_definedSet, 0, "definedSet").getIntValue();
			}
						
	public void setdefinedSet(int value) throws CacheException {
	
		Dataholder dh_value = new Dataholder(value);
		mInternal.setProperty(ii_definedSet, jj_definedSet, kk_definedSet, 0, "definedSet", dh_value);

	}
	

	//
	// Property hasGet
	//

	private static int ii_hasGet = 4;
	private static int jj_hasGet = 0;
	private static int kk_hasGet = 4;

	public static void checkhasGetValid(Database d) throws CacheException {

		checkZobjValid(d, CACHE_CLASS_NAME, "hasGet", ii_hasGet, jj_hasGet, kk_hasGet);

	}

	/**
	 * Boolean properties follow the int pattern but convert with getBooleanValue.
	 */
	public boolean gethasGet() throws CacheException {

				return mInternal.getProperty(ii_hasGet, jj_hasGet, 0, "hasGet").getBooleanValue();
			}
						
	/**
	 * The Dataholder is built from a boolean here, matching the getBooleanValue read in the
	 * getter.
	 */
	public void sethasGet(boolean value) throws CacheException {
	
		Dataholder dh_value = new Dataholder(value);
		mInternal.setProperty(ii_hasGet, jj_hasGet, kk_hasGet, 0, "hasGet", dh_value);

	}
	

	//
	// Property hasGetAsMtd
	//

	private static int ii_hasGetAsMtd = 5;
	private static int jj_hasGetAsMtd = 0;
	private static int kk_hasGetAsMtd = 5;

	public static void checkhasGetAsMtdValid(Database d) throws CacheException {

		checkZobjValid(d, CACHE_CLASS_NAME, "hasGetAsMtd", ii_hasGetAsMtd, jj_hasGetAsMtd, kk_hasGetAsMtd);

	}

	public boolean gethasGetAsMtd() throws CacheException {

				return mInternal.getProperty(ii_hasGetAsMtd, jj_hasGetAsMtd, 0, "hasGetAsMtd").getBooleanValue();
			}
						
	public void sethasGetAsMtd(boolean value) throws CacheException {
	
		Dataholder dh_value = new Dataholder(value);
		mInternal.setProperty(ii_hasGetAsMtd, jj_hasGetAsMtd, kk_hasGetAsMtd, 0, "hasGetAsMtd", dh_value);

	}
	

	//
	// Property hasSet
	//

	private static int ii_hasSet = 6;
	private static int jj_hasSet = 0;
	private static int kk_hasSet = 6;

	public static void checkhasSetValid(Database d) throws CacheException {

		checkZobjValid(d, CACHE_CLASS_NAME, "hasSet", ii_hasSet, jj_hasSet, kk_hasSet);

	}

	public boolean gethasSet() throws CacheException {

				return mInternal.getProperty(ii_hasSet, jj_hasSet, 0, "hasSet").getBooleanValue();
			}
						
	public void sethasSet(boolean value) throws CacheException {
	
		Dataholder dh_value = new Dataholder(value);
		mInternal.setProperty(ii_hasSet, jj_hasSet, kk_hasSet, 0, "hasSet", dh_value);

	}
	

	//
	// Property hasSetAsMtd
	//

	private static int ii_hasSetAsMtd = 7;
	private static int jj_hasSetAsMtd = 0;
	private static int kk_hasSetAsMtd = 7;

	public static void checkhasSetAsMtdValid(Database d) throws CacheException {

		checkZobjValid(d, CACHE_CLASS_NAME, "hasSetAsMtd", ii_hasSetAsMtd, jj_hasSetAsMtd, kk_hasSetAsMtd);

	}

	public boolean gethasSetAsMtd() throws CacheException {

				return mInternal.getProperty(ii_hasSetAsMtd, jj_hasSetAsMtd, 0, "hasSetAsMtd").getBooleanValue();
			}
						
	public void sethasSetAsMtd(boolean value) throws CacheException {
	
		Dataholder dh_value = new Dataholder(value);
		mInternal.setProperty(ii_hasSetAsMtd, jj_hasSetAsMtd, kk_hasSetAsMtd, 0, "hasSetAsMtd", dh_value);

	}
	

	//
	// Property ii
	//

	private static int ii_ii = 8;
	private static int jj_ii = 0;
	private static int kk_ii = 8;

	public static void checkiiValid(Database d) throws CacheException {

		checkZobjValid(d, CACHE_CLASS_NAME, "ii", ii_ii, jj_ii, kk_ii);

	}

	/**
	 * Accessor for the property named ii; it uses the same int read path as the other int
	 * properties.
	 */
	public int getii() throws CacheException {

				return mInternal.getProperty(ii_ii, jj_ii, 0, "ii").getIntValue();
			}
						
	public void setii(int value) throws CacheException {
	
		Dataholder dh_value = new Dataholder(value);
		mInternal.setProperty(ii_ii, jj_ii, kk_ii, 0, "ii", dh_value);

	}
	

	//
	// Property isRequired
	//

	private static int ii_isRequired = 9;
	private static int jj_isRequired = 0;
	private static int kk_isRequired = 9;

	public static void checkisRequiredValid(Database d) throws CacheException {

		checkZobjValid(d, CACHE_CLASS_NAME, "isRequired", ii_isRequired, jj_isRequired, kk_isRequired);

	}

	public boolean getisRequired() throws CacheException {

				return mInternal.getProperty(ii_isRequired, jj_isRequired, 0, "isRequired").getBooleanValue();
			}
						
	public void setisRequired(boolean value) throws CacheException {
	
		Dataholder dh_value = new Dataholder(value);
		mInternal.setProperty(ii_isRequired, jj_isRequired, kk_isRequired, 0, "isRequired", dh_value);

	}
	

	//
	// Property isTransient
	//

	private static int ii_isTransient = 10;
	private static int jj_isTransient = 0;
	private static int kk_isTransient = 10;

	public static void checkisTransientValid(Database d) throws CacheException {

		checkZobjValid(d, CACHE_CLASS_NAME, "isTransient", ii_isTransient, jj_isTransient, kk_isTransient);

	}

	public boolean getisTransient() throws CacheException {

				return mInternal.getProperty(ii_isTransient, jj_isTransient, 0, "isTransient").getBooleanValue();
			}
						
	public void setisTransient(boolean value) throws CacheException {
	
		Dataholder dh_value = new Dataholder(value);
		mInternal.setProperty(ii_isTransient, jj_isTransient, kk_isTransient, 0, "isTransient", dh_value);

	}
	

	//
	// Property jj
	//

	private static int ii_jj = 11;
	private static int jj_jj = 0;
	private static int kk_jj = 11;

	public static void checkjjValid(Database d) throws CacheException {

		checkZobjValid(d, CACHE_CLASS_NAME, "jj", ii_jj, jj_jj, kk_jj);

	}

	/**
	 * Accessor for the property named jj; it uses the same int read path as the other int
	 * properties.
	 */
	public int getjj() throws CacheException {

				return mInternal.getProperty(ii_jj, jj_jj, 0, "jj").getIntValue();
			}
						
	public void setjj(int value) throws CacheException {
	
		Dataholder dh_value = new Dataholder(value);
		mInternal.setProperty(ii_jj, jj_jj, kk_jj, 0, "jj", dh_value);

	}
	

	//
	// Property modFlag
	//

	private static int ii_modFlag = 12;
	private static int jj_modFlag = 0;
	private static int kk_modFlag = 12;

	public static void checkmodFlagValid(Database d) throws CacheException {

		checkZobjValid(d, CACHE_CLASS_NAME, "modFlag", ii_modFlag, jj_modFlag, kk_modFlag);

	}

	public int getmodFlag() throws CacheException {

				return mInternal.getProperty(ii_modFlag, jj_modFlag, 0, "modFlag").getIntValue();
			}
						
	public void setmodFlag(int value) throws CacheException {
	
		Dataholder dh_value = new Dataholder(value);
		mInternal.setProperty(ii_modFlag, jj_modFlag, kk_modFlag, 0, "modFlag", dh_value);

	}
	

	//
	// Property prop
	//

	private static int ii_prop = 14;
	private static int jj_prop = 0;
	/**
	 * Unlike the other properties, the first and third indexes differ here (14 and 13), so the
	 * getter locates this property by ii_prop and jj_prop while the setter and the check also pass
	 * kk_prop; keep all three as a set.
	 */
	private static int kk_prop = 13;

	public static void checkpropValid(Database d) throws CacheException {

		checkZobjValid(d, CACHE_CLASS_NAME, "prop", ii_prop, jj_prop, kk_prop);

	}

	/**
	 * Object-valued property, so the flag is 1 instead of 0 and the value is read with
	 * getCacheObject instead of a primitive conversion.
	 */
	public MetaElemDef getprop() throws CacheException {

				// no Java object can be built for a null property value
				CacheObject propertyCObj = mInternal.getProperty(ii_prop, jj_prop, 1, "prop").getCacheObject();
			    
				if (propertyCObj == null){
			      return null;
			    }
				
				// newJavaInstance builds the Java wrapper, and the cast throws ClassCastException
				// if that wrapper is not a MetaElemDef.
				return (MetaElemDef) (propertyCObj.newJavaInstance());
			}
						
	/**
	 * Writes with flag 1 to match getprop; the MetaElemDef is wrapped in a Dataholder as is.
	 */
	public void setprop(MetaElemDef value) throws CacheException {
	
		Dataholder dh_value = new Dataholder(value);
		mInternal.setProperty(ii_prop, jj_prop, kk_prop, 1, "prop", dh_value);

	}
	

	//
	// Property relationshipClassifier
	//

	private static int ii_relationshipClassifier = 15;
	private static int jj_relationshipClassifier = 0;
	private static int kk_relationshipClassifier = 15;

	public static void checkrelationshipClassifierValid(Database d) throws CacheException {

		checkZobjValid(d, CACHE_CLASS_NAME, "relationshipClassifier", ii_relationshipClassifier, jj_relationshipClassifier, kk_relationshipClassifier);

	}

	public int getrelationshipClassifier() throws CacheException {

				return mInternal.getProperty(ii_relationshipClassifier, jj_relationshipClassifier, 0, "relationshipClassifier").getIntValue();
			}
						
	public void setrelationshipClassifier(int value) throws CacheException {
	
		Dataholder dh_value = new Dataholder(value);
		mInternal.setProperty(ii_relationshipClassifier, jj_relationshipClassifier, kk_relationshipClassifier, 0, "relationshipClassifier", dh_value);

	}
	

	/**
	 * Runs the server class method with one boolean argument and reads the primitive result as a
	 * String.
	 */
	public static String sys_ClassName(Database d, boolean foo_full ) throws CacheException {

		Dataholder dh_retval = null;
		Dataholder[] dh_args;
		String retval;
		
		dh_args = new Dataholder[1];
		dh_args[0] = new Dataholder(foo_full);
		dh_retval = ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%ClassName", dh_args, Database.RET_PRIM);

		retval = dh_retval.getString();
		
		return retval;

	}
	/**
	 * Calls the server method with an empty argument array; its result is treated as a status and
	 * passed to parseStatus, and nothing is returned.
	 */
	public static void sys_Delete(Database d ) throws CacheException {

		Dataholder dh_retval = null;
		Dataholder[] dh_args;
		
		dh_args = new Dataholder[0];
		dh_retval = ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%Delete", dh_args, Database.RET_PRIM);

		d.parseStatus(dh_retval);

		
	}
	/**
	 * Arguments are positional, so dh_args[0] must hold the oid the server method expects first.
	 */
	public static void sys_Delete(Database d, Oid foo_oid ) throws CacheException {

		Dataholder dh_retval = null;
		Dataholder[] dh_args;
		
		dh_args = new Dataholder[1];
		dh_args[0] = new Dataholder(foo_oid);
		dh_retval = ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%Delete", dh_args, Database.RET_PRIM);

		d.parseStatus(dh_retval);

		
	}
	/**
	 * Adds the concurrency value as the second positional argument, after the oid.
	 */
	public static void sys_Delete(Database d, Oid foo_oid , int foo_concurrency) throws CacheException {

		Dataholder dh_retval = null;
		Dataholder[] dh_args;
		
		dh_args = new Dataholder[2];
		dh_args[0] = new Dataholder(foo_oid);
		dh_args[1] = new Dataholder(foo_concurrency);
		dh_retval = ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%Delete", dh_args, Database.RET_PRIM);

		d.parseStatus(dh_retval);

		
	}
	/**
	 * Same status handling as sys_Delete, but this call identifies the object by a String id.
	 */
	public static void sys_DeleteId(Database d, String foo_id ) throws CacheException {

		Dataholder dh_retval = null;
		Dataholder[] dh_args;
		
		dh_args = new Dataholder[1];
		dh_args[0] = new Dataholder(foo_id);
		dh_retval = ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", dh_args, Database.RET_PRIM);

		d.parseStatus(dh_retval);

		
	}
	/**
	 * The String id comes first and the concurrency value second, matching the array order.
	 */
	public static void sys_DeleteId(Database d, String foo_id , int foo_concurrency) throws CacheException {

		Dataholder dh_retval = null;
		Dataholder[] dh_args;
		
		dh_args = new Dataholder[2];
		dh_args[0] = new Dataholder(foo_id);
		dh_args[1] = new Dataholder(foo_concurrency);
		dh_retval = ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", dh_args, Database.RET_PRIM);

		d.parseStatus(dh_retval);

		
	}
	/**
	 * Calls the converter with no arguments, so any default input is chosen on the server side;
	 * the result is read as a String.
	 */
	public static String LogicalToOdbc(Database d ) throws CacheException {

		Dataholder dh_retval = null;
		Dataholder[] dh_args;
		String retval;
		
		dh_args = new Dataholder[0];
		dh_retval = ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", dh_args, Database.RET_PRIM);

		retval = dh_retval.getString();
		
		return retval;

	}
	/**
	 * Passes foo_val as the only argument and returns the converted String.
	 */
	public static String LogicalToOdbc(Database d, String foo_val ) throws CacheException {

		Dataholder dh_retval = null;
		Dataholder[] dh_args;
		String retval;
		
		dh_args = new Dataholder[1];
		dh_args[0] = new Dataholder(foo_val);
		dh_retval = ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", dh_args, Database.RET_PRIM);

		retval = dh_retval.getString();
		
		return retval;

	}
	/**
	 * Mirror of LogicalToOdbc with no arguments.
	 */
	public static String OdbcToLogical(Database d ) throws CacheException {

		Dataholder dh_retval = null;
		Dataholder[] dh_args;
		String retval;
		
		dh_args = new Dataholder[0];
		dh_retval = ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", dh_args, Database.RET_PRIM);

		retval = dh_retval.getString();
		
		return retval;

	}
	/**
	 * Mirror of LogicalToOdbc(d, foo_val) in the opposite direction.
	 */
	public static String OdbcToLogical(Database d, String foo_val ) throws CacheException {

		Dataholder dh_retval = null;
		Dataholder[] dh_args;
		String retval;
		
		dh_args = new Dataholder[1];
		dh_args[0] = new Dataholder(foo_val);
		dh_retval = ((SysDatabase) d).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", dh_args, Database.RET_PRIM);

		retval = dh_retval.getString();
		
		return retval;

	}
	/**
	 * An instance method, so it runs against the wrapped object through mInternal rather than
	 * through a Database; the primitive result is read as an Oid.
	 */
	public Oid propGetObject() throws CacheException {

		Dataholder dh_retval = null;
		Dataholder[] dh_args;
		Oid retval;
		
		dh_args = new Dataholder[0];
		dh_retval = mInternal.runInstanceMethod("propGetObject", dh_args, Database.RET_PRIM);

		retval = dh_retval.getOid();
		
		return retval;

	}
	/**
	 * The same call with foo_flags as its only argument.
	 */
	public Oid propGetObject(int foo_flags) throws CacheException {

		Dataholder dh_retval = null;
		Dataholder[] dh_args;
		Oid retval;
		
		dh_args = new Dataholder[1];
		dh_args[0] = new Dataholder(foo_flags);
		dh_retval = mInternal.runInstanceMethod("propGetObject", dh_args, Database.RET_PRIM);

		retval = dh_retval.getOid();
		
		return retval;

	}
	/**
	 * Like propGetObject, but the result is read as a String id instead of an Oid.
	 */
	public String propGetObjectId() throws CacheException {

		Dataholder dh_retval = null;
		Dataholder[] dh_args;
		String retval;
		
		dh_args = new Dataholder[0];
		dh_retval = mInternal.runInstanceMethod("propGetObjectId", dh_args, Database.RET_PRIM);

		retval = dh_retval.getString();
		
		return retval;

	}
	public String propGetObjectId(int foo_flags) throws CacheException {

		Dataholder dh_retval = null;
		Dataholder[] dh_args;
		String retval;
		
		dh_args = new Dataholder[1];
		dh_args[0] = new Dataholder(foo_flags);
		dh_retval = mInternal.runInstanceMethod("propGetObjectId", dh_args, Database.RET_PRIM);

		retval = dh_retval.getString();
		
		return retval;

	}
	/**
	 * Has no Database parameter, so the status result is parsed through the inherited
	 * getDatabase().
	 */
	public void propSetObject(Oid foo_oid ) throws CacheException {

		Dataholder dh_retval = null;
		Dataholder[] dh_args;
		
		dh_args = new Dataholder[1];
		dh_args[0] = new Dataholder(foo_oid);
		dh_retval = mInternal.runInstanceMethod("propSetObject", dh_args, Database.RET_PRIM);

		getDatabase().parseStatus(dh_retval);

		
	}
	/**
	 * Takes the id as a String and sends it to the server; the status handling is the same as in
	 * propSetObject.
	 */
	public void propSetObjectId(String foo_objid ) throws CacheException {

		Dataholder dh_retval = null;
		Dataholder[] dh_args;
		
		dh_args = new Dataholder[1];
		dh_args[0] = new Dataholder(foo_objid);
		dh_retval = mInternal.runInstanceMethod("propSetObjectId", dh_args, Database.RET_PRIM);

		getDatabase().parseStatus(dh_retval);

		
	}
}
