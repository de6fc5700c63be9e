/*
 * Wraps one object of the server-side %Compiler.LG.WrapperElem class so Java code can read and
 * write its properties and call its methods over a database connection. Instance operations go
 * through the inherited mInternal handle, and class-level calls go through the Database cast to
 * SysDatabase. Both kinds pack their arguments into a Dataholder array and unpack the single
 * Dataholder that comes back. Each property has a static ii/jj/kk triple whose ii sign selects the
 * access path: positive values are read and written directly, -1 values are read directly but
 * written through a server setter method, and -2 values use server getter and setter methods both
 * ways. The static check methods pass the same triples to checkZobjValid so each mapping can be
 * tested against a live connection. Server calls made with RET_PRIM by setters and most Make
 * methods hand their result to parseStatus, while RET_NONE calls get nothing back to check.
 */
package com.selberix.classes.Compiler.LG;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.GlobalBinaryStream;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.SList;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

/**
 *	This is an Object wrapper class for the %Compiler.LG.WrapperElem Cache class
 *
 */
public class WrapperElem extends RegisteredObject implements Serializable {
	/**
	 *  This variable tracks the name of the corresponding Cache Class
	 */
	private static String CACHE_CLASS_NAME = "%Compiler.LG.WrapperElem";

  /**
   * This is a base object constructor
   * @param obj  a reference to a generic object
   */
  public WrapperElem (CacheObject obj) throws CacheException {
	// Passes the handle to the RegisteredObject constructor; every instance method below reaches
	// the server object through the inherited mInternal field, so this wrapper holds no other
	// state of its own.
	super(obj);
  }

  /**
   * This constructs a new object from an existing oref
   * @param db  an initialized %Library.Database object
   * @param oref  a oref reference
   */
  public WrapperElem (Database db, String oref) throws CacheException {
	// Binds to an existing server object of this class by its oref string; the cast requires db to
	// really be a SysDatabase, otherwise a ClassCastException is thrown before any server call is
	// made.
	super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, oref));
  }

  /**
   * This constructs a new empty object instance
   * @param db  an initialized %Library.Database object
   */
  public WrapperElem (Database db) throws CacheException {
	// Same cast requirement as the oref constructor, but asks the server for a brand-new instance
	// of CACHE_CLASS_NAME instead of binding to an existing one.
	super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
  }

  /**
   * Returns the corresponding Cache class name for this representation
   * @return a string containing the Cache class name
   */
  public static String getCacheClassName() {
		// Returns the same constant that every constructor and class method in this wrapper sends
		// to the server, so callers see exactly the name the wrapper itself uses.
		return CACHE_CLASS_NAME;
  }

  /**
   * Returns a CacheClass reflection of this object
   * @return an initialized %reflection.CacheClass object 
   */
  @Override
  public CacheClass getCacheClass() throws CacheException {
    // Reflection is taken from the bound server object through mInternal rather than looked up by
    // CACHE_CLASS_NAME, so it needs a constructed instance.
    CacheClass cClass = mInternal.getCacheClass();
		return cClass;
  }

  /**
   * Checks that all property mappings are correctly defined across the DB connection
   * @param db  an initialized %Library.Database object
   */
  public static void checkAllFieldsValid(Database db) throws CacheException {
	// Delegates to the inherited overload, passing both the server class name and this Java class
	// so the check can pair the two sides.
	checkAllFieldsValid(db, CACHE_CLASS_NAME, WrapperElem.class);
  }

  /**
   * Checks that all method mappings are correctly defined across the DB connection
   * @param db  an initialized %Library.Database object
   */
  public static void checkAllMethods(Database db) throws CacheException {
	// Same pairing as the field check, but for method mappings; both checks are static and need
	// only a connection, not an instance.
	checkAllMethods(db, CACHE_CLASS_NAME, WrapperElem.class);
  }
	
	//  	Property class
			private static int ii__class = 1;
			/**
			 * jj is 0 for every property in this wrapper, and the sign of ii decides the access
			 * path. Here ii and kk are both 1, so reads and writes go straight through getProperty
			 * and setProperty with no server method call.
			 */
			private static int jj__class = 0;
			private static int kk__class = 1;
			public static void check_classValid(Database db) throws CacheException {
					// The check uses exactly the triple the accessors use, so editing a number in
					// only one place would make the check test a different mapping from the one
					// the getter and setter use.
					checkZobjValid(db, CACHE_CLASS_NAME, "class", ii__class, jj__class, kk__class);
			}
			public String get_class() throws CacheException {
					// Reads pass a literal 0 in the position where setProperty receives kk, so kk
					// only matters on writes and in the validity check.
					return mInternal.getProperty(ii__class, jj__class, 0, "class").getString();
			}
			public void set_class(String val) throws CacheException {
					// The String is boxed in a Dataholder because setProperty takes that type; the
					// property name travels alongside the indexes in both reads and writes.
					Dataholder dh = new Dataholder(val);
					mInternal.setProperty(ii__class, jj__class, kk__class, 0, "class", dh);
			}

	//  	Property clientObjTypeClassifier
			private static int ii_clientObjTypeClassifier = -2;
			/**
			 * An ii of -2 marks a property whose getter and setter both call server methods
			 * (clientObjTypeClassifierGet and clientObjTypeClassifierSet below) instead of using
			 * the property slot. Its kk of 2 follows class in the run 1 to 13 that covers every
			 * property whose ii is not -1.
			 */
			private static int jj_clientObjTypeClassifier = 0;
			private static int kk_clientObjTypeClassifier = 2;
			public static void checkclientObjTypeClassifierValid(Database db) throws CacheException {
					checkZobjValid(db, CACHE_CLASS_NAME, "clientObjTypeClassifier", ii_clientObjTypeClassifier, jj_clientObjTypeClassifier, kk_clientObjTypeClassifier);
			}
			public int getclientObjTypeClassifier() throws CacheException {
					// Each read here costs a server method round trip, unlike the direct
					// getProperty reads of positive-ii properties.
					return clientObjTypeClassifierGet();
			}
			public void setclientObjTypeClassifier(int val) throws CacheException {
					clientObjTypeClassifierSet(val);
			}

	//  	Property clientObjTypeId
			private static int ii_clientObjTypeId = -1;
			/**
			 * An ii of -1 marks the mixed path: reads come straight from the property slot, and
			 * writes go through the server method clientObjTypeIdSet. Every -1 property has kk 0,
			 * and none of them calls setProperty.
			 */
			private static int jj_clientObjTypeId = 0;
			private static int kk_clientObjTypeId = 0;
			public static void checkclientObjTypeIdValid(Database db) throws CacheException {
					checkZobjValid(db, CACHE_CLASS_NAME, "clientObjTypeId", ii_clientObjTypeId, jj_clientObjTypeId, kk_clientObjTypeId);
			}
			public int getclientObjTypeId() throws CacheException {
					// Direct read with getIntValue, so no server-side getter method runs; only the
					// write path goes through a server method.
					return mInternal.getProperty(ii_clientObjTypeId, jj_clientObjTypeId, 0, "clientObjTypeId").getIntValue();
			}
			public void setclientObjTypeId(int val) throws CacheException {
					// Routes through clientObjTypeIdSet, which hands the server's returned value
					// to parseStatus, so that step happens there and not here.
					clientObjTypeIdSet(val);
			}

	//  	Property clientPersistent
			private static int ii_clientPersistent = -2;
			private static int jj_clientPersistent = 0;
			/**
			 * Same -2 pattern with kk 3; the boolean is fetched through clientPersistentGet, which
			 * unwraps it with getBooleanValue.
			 */
			private static int kk_clientPersistent = 3;
			public static void checkclientPersistentValid(Database db) throws CacheException {
					checkZobjValid(db, CACHE_CLASS_NAME, "clientPersistent", ii_clientPersistent, jj_clientPersistent, kk_clientPersistent);
			}
			public boolean getclientPersistent() throws CacheException {
					return clientPersistentGet();
			}
			public void setclientPersistent(boolean val) throws CacheException {
					clientPersistentSet(val);
			}

	//  	Property clientTypeId
			private static int ii_clientTypeId = -1;
			/**
			 * Another -1 property: a direct int read through getIntValue, and a write through
			 * clientTypeIdSet.
			 */
			private static int jj_clientTypeId = 0;
			private static int kk_clientTypeId = 0;
			public static void checkclientTypeIdValid(Database db) throws CacheException {
					checkZobjValid(db, CACHE_CLASS_NAME, "clientTypeId", ii_clientTypeId, jj_clientTypeId, kk_clientTypeId);
			}
			public int getclientTypeId() throws CacheException {
					return mInternal.getProperty(ii_clientTypeId, jj_clientTypeId, 0, "clientTypeId").getIntValue();
			}
			public void setclientTypeId(int val) throws CacheException {
					clientTypeIdSet(val);
			}

	//  	Property colnElemCardinality
			private static int ii_colnElemCardinality = -1;
			/**
			 * -1 pattern again: the int is read from the slot, and writes go through
			 * colnElemCardinalitySet.
			 */
			private static int jj_colnElemCardinality = 0;
			private static int kk_colnElemCardinality = 0;
			public static void checkcolnElemCardinalityValid(Database db) throws CacheException {
					checkZobjValid(db, CACHE_CLASS_NAME, "colnElemCardinality", ii_colnElemCardinality, jj_colnElemCardinality, kk_colnElemCardinality);
			}
			public int getcolnElemCardinality() throws CacheException {
					return mInternal.getProperty(ii_colnElemCardinality, jj_colnElemCardinality, 0, "colnElemCardinality").getIntValue();
			}
			public void setcolnElemCardinality(int val) throws CacheException {
					colnElemCardinalitySet(val);
			}

	//  	Property colnElemInverse
			private static int ii_colnElemInverse = -2;
			/**
			 * -2 pattern with kk 4; this String property is fetched and stored only through server
			 * methods.
			 */
			private static int jj_colnElemInverse = 0;
			private static int kk_colnElemInverse = 4;
			public static void checkcolnElemInverseValid(Database db) throws CacheException {
					checkZobjValid(db, CACHE_CLASS_NAME, "colnElemInverse", ii_colnElemInverse, jj_colnElemInverse, kk_colnElemInverse);
			}
			public String getcolnElemInverse() throws CacheException {
					return colnElemInverseGet();
			}
			public void setcolnElemInverse(String val) throws CacheException {
					colnElemInverseSet(val);
			}

	//  	Property colnElemObjTypeClassifier
			private static int ii_colnElemObjTypeClassifier = -2;
			private static int jj_colnElemObjTypeClassifier = 0;
			/**
			 * kk 5 continues the -2 sequence; both directions call the colnElemObjTypeClassifier
			 * server methods.
			 */
			private static int kk_colnElemObjTypeClassifier = 5;
			public static void checkcolnElemObjTypeClassifierValid(Database db) throws CacheException {
					checkZobjValid(db, CACHE_CLASS_NAME, "colnElemObjTypeClassifier", ii_colnElemObjTypeClassifier, jj_colnElemObjTypeClassifier, kk_colnElemObjTypeClassifier);
			}
			public int getcolnElemObjTypeClassifier() throws CacheException {
					return colnElemObjTypeClassifierGet();
			}
			public void setcolnElemObjTypeClassifier(int val) throws CacheException {
					colnElemObjTypeClassifierSet(val);
			}

	//  	Property colnElemObjTypeId
			private static int ii_colnElemObjTypeId = -1;
			/**
			 * -1 pattern: direct int read, with the write routed through colnElemObjTypeIdSet.
			 */
			private static int jj_colnElemObjTypeId = 0;
			private static int kk_colnElemObjTypeId = 0;
			public static void checkcolnElemObjTypeIdValid(Database db) throws CacheException {
					checkZobjValid(db, CACHE_CLASS_NAME, "colnElemObjTypeId", ii_colnElemObjTypeId, jj_colnElemObjTypeId, kk_colnElemObjTypeId);
			}
			public int getcolnElemObjTypeId() throws CacheException {
					return mInternal.getProperty(ii_colnElemObjTypeId, jj_colnElemObjTypeId, 0, "colnElemObjTypeId").getIntValue();
			}
			public void setcolnElemObjTypeId(int val) throws CacheException {
					colnElemObjTypeIdSet(val);
			}

	//  	Property colnElemPersistent
			private static int ii_colnElemPersistent = -2;
			private static int jj_colnElemPersistent = 0;
			/**
			 * kk 6; the boolean value goes through colnElemPersistentGet and
			 * colnElemPersistentSet.
			 */
			private static int kk_colnElemPersistent = 6;
			public static void checkcolnElemPersistentValid(Database db) throws CacheException {
					checkZobjValid(db, CACHE_CLASS_NAME, "colnElemPersistent", ii_colnElemPersistent, jj_colnElemPersistent, kk_colnElemPersistent);
			}
			public boolean getcolnElemPersistent() throws CacheException {
					return colnElemPersistentGet();
			}
			public void setcolnElemPersistent(boolean val) throws CacheException {
					colnElemPersistentSet(val);
			}

	//  	Property colnElemType
			private static int ii_colnElemType = -1;
			/**
			 * -1 pattern for a String: read with getString from the slot, written through
			 * colnElemTypeSet.
			 */
			private static int jj_colnElemType = 0;
			private static int kk_colnElemType = 0;
			public static void checkcolnElemTypeValid(Database db) throws CacheException {
					checkZobjValid(db, CACHE_CLASS_NAME, "colnElemType", ii_colnElemType, jj_colnElemType, kk_colnElemType);
			}
			public String getcolnElemType() throws CacheException {
					return mInternal.getProperty(ii_colnElemType, jj_colnElemType, 0, "colnElemType").getString();
			}
			public void setcolnElemType(String val) throws CacheException {
					colnElemTypeSet(val);
			}

	//  	Property colnElemTypeId
			private static int ii_colnElemTypeId = -1;
			/**
			 * -1 pattern: direct int read, with the write routed through colnElemTypeIdSet.
			 */
			private static int jj_colnElemTypeId = 0;
			private static int kk_colnElemTypeId = 0;
			public static void checkcolnElemTypeIdValid(Database db) throws CacheException {
					checkZobjValid(db, CACHE_CLASS_NAME, "colnElemTypeId", ii_colnElemTypeId, jj_colnElemTypeId, kk_colnElemTypeId);
			}
			public int getcolnElemTypeId() throws CacheException {
					return mInternal.getProperty(ii_colnElemTypeId, jj_colnElemTypeId, 0, "colnElemTypeId").getIntValue();
			}
			public void setcolnElemTypeId(int val) throws CacheException {
					colnElemTypeIdSet(val);
			}

	//  	Property displayList
			private static int ii_displayList = -2;
			private static int jj_displayList = 0;
			/**
			 * kk 7 under the -2 pattern; the list crosses as an SList in both directions through
			 * displayListGet and displayListSet.
			 */
			private static int kk_displayList = 7;
			public static void checkdisplayListValid(Database db) throws CacheException {
					checkZobjValid(db, CACHE_CLASS_NAME, "displayList", ii_displayList, jj_displayList, kk_displayList);
			}
			public SList getdisplayList() throws CacheException {
					return (SList) displayListGet();
			}
			public void setdisplayList(SList val) throws CacheException {
					displayListSet(val);
			}

	//  	Property dynamic
			private static int ii_dynamic = 8;
			private static int jj_dynamic = 0;
			/**
			 * Positive again, with kk equal to ii at 8, so dynamic is read and written directly
			 * like class. The int is boxed into a Dataholder only for the write.
			 */
			private static int kk_dynamic = 8;
			public static void checkdynamicValid(Database db) throws CacheException {
					checkZobjValid(db, CACHE_CLASS_NAME, "dynamic", ii_dynamic, jj_dynamic, kk_dynamic);
			}
			public int getdynamic() throws CacheException {
					return mInternal.getProperty(ii_dynamic, jj_dynamic, 0, "dynamic").getIntValue();
			}
			public void setdynamic(int val) throws CacheException {
					Dataholder dh = new Dataholder(val);
					mInternal.setProperty(ii_dynamic, jj_dynamic, kk_dynamic, 0, "dynamic", dh);
			}

	//  	Property i
			private static int ii_i = 9;
			private static int jj_i = 0;
			/**
			 * Triple 9/0/9, which gives direct slot access in both directions, the same shape as
			 * dynamic.
			 */
			private static int kk_i = 9;
			public static void checkiValid(Database db) throws CacheException {
					checkZobjValid(db, CACHE_CLASS_NAME, "i", ii_i, jj_i, kk_i);
			}
			public int geti() throws CacheException {
					return mInternal.getProperty(ii_i, jj_i, 0, "i").getIntValue();
			}
			public void seti(int val) throws CacheException {
					Dataholder dh = new Dataholder(val);
					mInternal.setProperty(ii_i, jj_i, kk_i, 0, "i", dh);
			}

	//  	Property j
			private static int ii_j = 10;
			private static int jj_j = 0;
			/**
			 * Triple 10/0/10, with direct access both ways.
			 */
			private static int kk_j = 10;
			public static void checkjValid(Database db) throws CacheException {
					checkZobjValid(db, CACHE_CLASS_NAME, "j", ii_j, jj_j, kk_j);
			}
			public int getj() throws CacheException {
					return mInternal.getProperty(ii_j, jj_j, 0, "j").getIntValue();
			}
			public void setj(int val) throws CacheException {
					Dataholder dh = new Dataholder(val);
					mInternal.setProperty(ii_j, jj_j, kk_j, 0, "j", dh);
			}

	//  	Property majorNode
			private static int ii_majorNode = 11;
			private static int jj_majorNode = 0;
			/**
			 * Triple 11/0/11; the String is read with getString and written by boxing it in a
			 * Dataholder, the same as class.
			 */
			private static int kk_majorNode = 11;
			public static void checkmajorNodeValid(Database db) throws CacheException {
					checkZobjValid(db, CACHE_CLASS_NAME, "majorNode", ii_majorNode, jj_majorNode, kk_majorNode);
			}
			public String getmajorNode() throws CacheException {
					return mInternal.getProperty(ii_majorNode, jj_majorNode, 0, "majorNode").getString();
			}
			public void setmajorNode(String val) throws CacheException {
					Dataholder dh = new Dataholder(val);
					mInternal.setProperty(ii_majorNode, jj_majorNode, kk_majorNode, 0, "majorNode", dh);
			}

	//  	Property minorNode
			private static int ii_minorNode = 12;
			private static int jj_minorNode = 0;
			/**
			 * Triple 12/0/12, with direct String access both ways.
			 */
			private static int kk_minorNode = 12;
			public static void checkminorNodeValid(Database db) throws CacheException {
					checkZobjValid(db, CACHE_CLASS_NAME, "minorNode", ii_minorNode, jj_minorNode, kk_minorNode);
			}
			public String getminorNode() throws CacheException {
					return mInternal.getProperty(ii_minorNode, jj_minorNode, 0, "minorNode").getString();
			}
			public void setminorNode(String val) throws CacheException {
					Dataholder dh = new Dataholder(val);
					mInternal.setProperty(ii_minorNode, jj_minorNode, kk_minorNode, 0, "minorNode", dh);
			}

	//  	Property name
			private static int ii_name = -2;
			private static int jj_name = 0;
			/**
			 * kk 13 closes the 1 to 13 sequence; name goes through nameGet and nameSet under the
			 * -2 pattern.
			 */
			private static int kk_name = 13;
			public static void checknameValid(Database db) throws CacheException {
					checkZobjValid(db, CACHE_CLASS_NAME, "name", ii_name, jj_name, kk_name);
			}
			public String getname() throws CacheException {
					return nameGet();
			}
			public void setname(String val) throws CacheException {
					nameSet(val);
			}

	//  	Property type
			private static int ii_type = -1;
			/**
			 * -1 pattern for a String: read from the slot, and written only through the server
			 * method typeSet.
			 */
			private static int jj_type = 0;
			private static int kk_type = 0;
			public static void checktypeValid(Database db) throws CacheException {
					checkZobjValid(db, CACHE_CLASS_NAME, "type", ii_type, jj_type, kk_type);
			}
			public String gettype() throws CacheException {
					return mInternal.getProperty(ii_type, jj_type, 0, "type").getString();
			}
			public void settype(String val) throws CacheException {
					typeSet(val);
			}

	//  	Property valueList
			private static int ii_valueList = -1;
			private static int jj_valueList = 0;
			/**
			 * -1 pattern for a list: read with getSList from the slot, and written through
			 * valueListSet.
			 */
			private static int kk_valueList = 0;
			public static void checkvalueListValid(Database db) throws CacheException {
					checkZobjValid(db, CACHE_CLASS_NAME, "valueList", ii_valueList, jj_valueList, kk_valueList);
			}
			public SList getvalueList() throws CacheException {
					return mInternal.getProperty(ii_valueList, jj_valueList, 0, "valueList").getSList();
			}
			public void setvalueList(SList val) throws CacheException {
					valueListSet(val);
			}

	/**
	 * Class methods run against the server class itself, not an instance, so only a connection is
	 * needed. includedots is sent as the single boolean argument.
	 */
	public static String sys_ClassName(Database db, boolean includedots) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(includedots);
		// RET_PRIM asks for a primitive result, which getString unwraps; this call needs db to be
		// a SysDatabase just as the constructors do.
		String result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", args, Database.RET_PRIM).getString();
		return result;
	}
	public static int sys_Extends(Database db, String classname) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(classname);
		// The server result is unwrapped with getIntValue, so callers get an int, not a Java
		// boolean, and must compare it themselves.
		int result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Extends", args, Database.RET_PRIM).getIntValue();
		return result;
	}
	public static String sys_GetParameter(Database db) throws CacheException {
		// Sends an empty argument array, so no parameter name reaches the server method; the
		// overload below sends parm as its only argument.
		Dataholder[] args = new Dataholder[0];
		String result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM).getString();
		return result;
	}
	public static String sys_GetParameter(Database db, String parm) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(parm);
		// Same call as the zero-argument overload, differing only in the one-element argument
		// array.
		String result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%GetParameter", args, Database.RET_PRIM).getString();
		return result;
	}
	public static int sys_IsA(Database db, String classname) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(classname);
		// As with sys_Extends, the answer comes back as an int through getIntValue.
		int result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%IsA", args, Database.RET_PRIM).getIntValue();
		return result;
	}
	public static String sys_PackageName(Database db) throws CacheException {
		Dataholder[] args = new Dataholder[0];
		// No arguments are sent; the package name returns as a string.
		String result = ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%PackageName", args, Database.RET_PRIM).getString();
		return result;
	}
	public void MakeElemFromClass(String mOrM) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(mOrM);
	    // RET_NONE means nothing is returned, so unlike the RET_PRIM Make methods there is no
	    // result for parseStatus; mOrM is passed unchanged as the only argument.
	    mInternal.runInstanceMethod("MakeElemFromClass", args, Database.RET_NONE);
	}
	public void MakeFromClass(String mOrM) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(mOrM);
	    // Same shape as MakeElemFromClass: one string argument and no returned value to check.
	    mInternal.runInstanceMethod("MakeFromClass", args, Database.RET_NONE);
	}
	public void MakeFromMethodArg(MethWrapper mws, int mi, int pi) throws CacheException {
		// The wrapper and two ints are packed in the order mws, mi, pi; swapping array slots would
		// change which value each server parameter receives.
		Dataholder[] args = new Dataholder[3];
		args[0] = new Dataholder(mws);
		args[1] = new Dataholder(mi);
		args[2] = new Dataholder(pi);
	    Dataholder dh = mInternal.runInstanceMethod("MakeFromMethodArg", args, Database.RET_PRIM);
	    // The RET_PRIM result is passed to parseStatus, so failures reported by the server method
	    // are handled there rather than silently dropped.
	    getDatabase().parseStatus(dh);
	}
	public void MakeFromMethodReturn(MethWrapper mws, int pi) throws CacheException {
		// Two arguments, mws then pi, and the returned value is handed to parseStatus as in
		// MakeFromMethodArg.
		Dataholder[] args = new Dataholder[2];
		args[0] = new Dataholder(mws);
		args[1] = new Dataholder(pi);
	    Dataholder dh = mInternal.runInstanceMethod("MakeFromMethodReturn", args, Database.RET_PRIM);
	    getDatabase().parseStatus(dh);
	}
	public void MakeFromProp(PropWrapper pws, int pi) throws CacheException {
		// Sends the PropWrapper first and pi second, then passes the result to parseStatus.
		Dataholder[] args = new Dataholder[2];
		args[0] = new Dataholder(pws);
		args[1] = new Dataholder(pi);
	    Dataholder dh = mInternal.runInstanceMethod("MakeFromProp", args, Database.RET_PRIM);
	    getDatabase().parseStatus(dh);
	}
	public void MakeTypesFromCT(String typeName) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(typeName);
	    // RET_NONE, so this call gives back nothing that can be inspected.
	    mInternal.runInstanceMethod("MakeTypesFromCT", args, Database.RET_NONE);
	}
	public void MakecolnElemTypesFromCT(String typeName) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(typeName);
	    // Same as MakeTypesFromCT apart from the server method name; nothing is returned.
	    mInternal.runInstanceMethod("MakecolnElemTypesFromCT", args, Database.RET_NONE);
	}
	public void Transform(String paramType, PropWrapper prows) throws CacheException {
		// The string comes first and the PropWrapper second; the server's returned value goes to
		// parseStatus.
		Dataholder[] args = new Dataholder[2];
		args[0] = new Dataholder(paramType);
		args[1] = new Dataholder(prows);
	    Dataholder dh = mInternal.runInstanceMethod("Transform", args, Database.RET_PRIM);
	    getDatabase().parseStatus(dh);
	}
	public int clientObjTypeClassifierGet() throws CacheException {
		// Backs getclientObjTypeClassifier; the empty array means the server getter receives no
		// arguments.
		Dataholder[] args = new Dataholder[0];
		int result = mInternal.runInstanceMethod("clientObjTypeClassifierGet", args, Database.RET_PRIM).getIntValue();
		return result;
	}
	public void clientObjTypeClassifierSet(int val) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(val);
	    // Backs setclientObjTypeClassifier; the returned value is passed to parseStatus instead of
	    // to the caller.
	    Dataholder dh = mInternal.runInstanceMethod("clientObjTypeClassifierSet", args, Database.RET_PRIM);
	    getDatabase().parseStatus(dh);
	}
	public void clientObjTypeIdSet(int val) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(val);
	    Dataholder dh = mInternal.runInstanceMethod("clientObjTypeIdSet", args, Database.RET_PRIM);
	    getDatabase().parseStatus(dh);
	}
	public boolean clientPersistentGet() throws CacheException {
		Dataholder[] args = new Dataholder[0];
		// getBooleanValue unwraps the primitive result for getclientPersistent.
		boolean result = mInternal.runInstanceMethod("clientPersistentGet", args, Database.RET_PRIM).getBooleanValue();
		return result;
	}
	public void clientPersistentSet(boolean val) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(val);
	    Dataholder dh = mInternal.runInstanceMethod("clientPersistentSet", args, Database.RET_PRIM);
	    getDatabase().parseStatus(dh);
	}
	public void clientTypeIdSet(int val) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(val);
	    // Used by setclientTypeId, because -1 properties are never written through setProperty.
	    Dataholder dh = mInternal.runInstanceMethod("clientTypeIdSet", args, Database.RET_PRIM);
	    getDatabase().parseStatus(dh);
	}
	public void colnElemCardinalitySet(int val) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(val);
	    Dataholder dh = mInternal.runInstanceMethod("colnElemCardinalitySet", args, Database.RET_PRIM);
	    getDatabase().parseStatus(dh);
	}
	public String colnElemInverseGet() throws CacheException {
		Dataholder[] args = new Dataholder[0];
		// Backs getcolnElemInverse; the String is unwrapped with getString.
		String result = mInternal.runInstanceMethod("colnElemInverseGet", args, Database.RET_PRIM).getString();
		return result;
	}
	public void colnElemInverseSet(String val) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(val);
	    Dataholder dh = mInternal.runInstanceMethod("colnElemInverseSet", args, Database.RET_PRIM);
	    getDatabase().parseStatus(dh);
	}
	public int colnElemObjTypeClassifierGet() throws CacheException {
		Dataholder[] args = new Dataholder[0];
		int result = mInternal.runInstanceMethod("colnElemObjTypeClassifierGet", args, Database.RET_PRIM).getIntValue();
		return result;
	}
	public void colnElemObjTypeClassifierSet(int val) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(val);
	    Dataholder dh = mInternal.runInstanceMethod("colnElemObjTypeClassifierSet", args, Database.RET_PRIM);
	    getDatabase().parseStatus(dh);
	}
	public void colnElemObjTypeIdSet(int val) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(val);
	    Dataholder dh = mInternal.runInstanceMethod("colnElemObjTypeIdSet", args, Database.RET_PRIM);
	    getDatabase().parseStatus(dh);
	}
	public boolean colnElemPersistentGet() throws CacheException {
		Dataholder[] args = new Dataholder[0];
		// Backs getcolnElemPersistent, with the same boolean unwrapping as clientPersistentGet.
		boolean result = mInternal.runInstanceMethod("colnElemPersistentGet", args, Database.RET_PRIM).getBooleanValue();
		return result;
	}
	public void colnElemPersistentSet(boolean val) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(val);
	    Dataholder dh = mInternal.runInstanceMethod("colnElemPersistentSet", args, Database.RET_PRIM);
	    getDatabase().parseStatus(dh);
	}
	public void colnElemTypeIdSet(int val) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(val);
	    Dataholder dh = mInternal.runInstanceMethod("colnElemTypeIdSet", args, Database.RET_PRIM);
	    getDatabase().parseStatus(dh);
	}
	public void colnElemTypeSet(String val) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(val);
	    Dataholder dh = mInternal.runInstanceMethod("colnElemTypeSet", args, Database.RET_PRIM);
	    getDatabase().parseStatus(dh);
	}
	public SList displayListGet() throws CacheException {
		Dataholder[] args = new Dataholder[0];
		// The list is unwrapped with getSList; nothing here caches it, so each call goes back to
		// the server.
		SList result = (SList)mInternal.runInstanceMethod("displayListGet", args, Database.RET_PRIM).getSList();
		return result;
	}
	public void displayListSet(SList val) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(val);
	    Dataholder dh = mInternal.runInstanceMethod("displayListSet", args, Database.RET_PRIM);
	    getDatabase().parseStatus(dh);
	}
	public String nameGet() throws CacheException {
		Dataholder[] args = new Dataholder[0];
		// Backs getname, so every name read is a server method call.
		String result = mInternal.runInstanceMethod("nameGet", args, Database.RET_PRIM).getString();
		return result;
	}
	public void nameSet(String val) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(val);
	    Dataholder dh = mInternal.runInstanceMethod("nameSet", args, Database.RET_PRIM);
	    getDatabase().parseStatus(dh);
	}
	public SList send() throws CacheException {
		Dataholder[] args = new Dataholder[0];
		// Calls the server method send with no arguments and returns its SList result; nothing is
		// stored on this wrapper.
		SList result = (SList)mInternal.runInstanceMethod("send", args, Database.RET_PRIM).getSList();
		return result;
	}
	public void serialize(GlobalBinaryStream te) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		// The stream is passed as the one argument, and RET_NONE means no status comes back to
		// check.
		args[0] = new Dataholder(te);
	    mInternal.runInstanceMethod("serialize", args, Database.RET_NONE);
	}
	public void typeSet(String val) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(val);
	    // The only write path for type, because settype routes here rather than to setProperty.
	    Dataholder dh = mInternal.runInstanceMethod("typeSet", args, Database.RET_PRIM);
	    getDatabase().parseStatus(dh);
	}
	public void valueListSet(SList val) throws CacheException {
		Dataholder[] args = new Dataholder[1];
		args[0] = new Dataholder(val);
	    // Used by setvalueList; like the other server setters, it passes the returned value to
	    // parseStatus.
	    Dataholder dh = mInternal.runInstanceMethod("valueListSet", args, Database.RET_PRIM);
	    getDatabase().parseStatus(dh);
	}

	}
