/*
 * Java proxy for one server-side class, named by CACHE_CLASS_NAME, that holds element metadata for
 * the logical generator. Each instance wraps a server object reference, the inherited mInternal.
 * Property getters and setters read and write it by numeric slot through getProperty and
 * setProperty, packing values into Dataholder objects. Static methods create, open, deserialize
 * and delete server objects through SysDatabase calls keyed by the class name. Server methods are
 * invoked by name with a Dataholder argument array: class methods through runClassMethod, instance
 * methods through mInternal.runInstanceMethod. Delete calls return a status that is handed to
 * db.parseStatus rather than returned.
 */
package com.selberix.classes.Compiler.LG;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.SList;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

/**
* This class describes the metadata used by the logical generator
* to represent an elements instance variable.
*/
public class MetaElemDef extends com.selberix.classes.SerialObject implements Serializable
{
	
	/**
	* Set version ID for Object-Class bindings.
	*/
	private static final long serialVersionUID = 7414;
	/**
	 * Every static database call and both creating constructors pass this name as the server
	 * class, so it has to match the server class exactly.
	 */
	private static String CACHE_CLASS_NAME = "%Compiler.LG.MetaElemDef";
	
	/**
	 * Wraps an existing server reference without contacting the database; createClientObject
	 * builds its result through this constructor.
	 */
	public MetaElemDef (CacheObject ref)
		throws CacheException {
		super(ref);
	}
	
	/**
	 * Creates a new server object of this class through newCacheObject, passing in3 along
	 * unchanged as the second argument.
	 */
	public MetaElemDef (Database db, String in3)
		throws CacheException {
		super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, in3));
	}
	
	/**
	 * Uses newClientObject rather than newCacheObject, then wraps the reference with the
	 * one-argument constructor; the static return type is RegisteredObject.
	 */
	public static com.selberix.classes.RegisteredObject createClientObject(Database db)
		throws CacheException {
		CacheObject ref = ((SysDatabase)db).newClientObject(CACHE_CLASS_NAME);
		return new MetaElemDef(ref);
	}
	
	/**
	 * The result is whatever ref.newJavaInstance() produces for the deserialized bytes, cast to
	 * SerialObject, so a ClassCastException follows if that instance is not a SerialObject.
	 */
	public static com.selberix.classes.SerialObject open (Database db, byte[] in3)
		throws CacheException {
		CacheObject ref = ((SysDatabase)db).deserializeObject(CACHE_CLASS_NAME, in3);
		return (com.selberix.classes.SerialObject) ref.newJavaInstance();
	}
	
	/**
	 * Same as the two-argument constructor, but newCacheObject receives only the class name.
	 */
	public MetaElemDef (Database db)
		throws CacheException {
		super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
	}
	
	/**
	 * Alias that forwards straight to open(db, oid), so both names behave identically.
	 */
	public static com.selberix.classes.RegisteredObject _open(Database db, com.selberix.objects.Oid oid)
		throws CacheException {
		return open(db, oid);
	}
	
	/**
	 * Opens an existing object by its oid; as with deserialization, the Java object comes from
	 * newJavaInstance on the opened reference and is cast to RegisteredObject.
	 */
	public static com.selberix.classes.RegisteredObject open(Database db, com.selberix.objects.Oid oid)
		throws CacheException {
			// Only the raw id data is sent to openCacheObject.
			return (com.selberix.classes.RegisteredObject) ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance();
			}
		
	/**
	 * Alias for the concurrency form of open.
	 */
	public static com.selberix.classes.RegisteredObject _open(Database db, com.selberix.objects.Oid oid, int concurrency)
		throws CacheException {
		return open(db, oid, concurrency);
	}
	
	public static com.selberix.classes.RegisteredObject open(Database db, com.selberix.objects.Oid oid, int concurrency)
		throws CacheException {
			// Same as the two-argument open, with concurrency passed unchanged to openCacheObject as its
			// third argument.
			return (com.selberix.classes.RegisteredObject) ((SysDatabase)db).openCacheObject(CACHE_CLASS_NAME, oid.getData(), concurrency).newJavaInstance();
			}
	/**
	 * Deletes through SysDatabase.deleteObject with an Id object, unlike sys_Delete and
	 * sys_DeleteId, which run a server method and route its status through parseStatus.
	 */
	public static void delete (Database db, Id id)
		throws CacheException { ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id); }
	public static void delete (Database db, Id id, int concurrency)
		throws CacheException { ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME, id, concurrency); }
	/**
	 * The _deleteId pair only forwards to the matching delete overload.
	 */
	public static void _deleteId (Database db, Id id)
		throws CacheException { delete(db, id); }
	public static void _deleteId (Database db, Id id, int concurrency)
		throws CacheException { delete(db, id, concurrency); }
	
	public static String getCacheClassName()
	{
		return CACHE_CLASS_NAME;
	}
	
	/**
	 * Asks the wrapped reference for its class description instead of looking it up by
	 * CACHE_CLASS_NAME, so it needs an instance.
	 */
	public CacheClass getCacheClass() throws CacheException
	{
		return mInternal.getCacheClass();
	}
	
	
	/**
	 * Forwards to the inherited static overload with this class's server name and Java class, so
	 * that helper can compare the two definitions.
	 */
	public static void checkAllFieldsValid(Database db)
		throws CacheException {
		checkAllFieldsValid(db, CACHE_CLASS_NAME, MetaElemDef.class);
		}
	
	/**
	 * Same pattern as checkAllFieldsValid, applied to methods.
	 */
	public static void checkAllMethods(Database db)
		throws CacheException {
		checkAllMethods(db, CACHE_CLASS_NAME, MetaElemDef.class);
		}
	
	
	/**
	 * Each property has an Index, Subscript and SetIndex triple that only its check method reads;
	 * the getter and setter repeat the same numbers as literals, so changing a slot means editing
	 * the triple and both literal call sites. Here the slot is 1: getProperty(1, 0, 0, ...) and
	 * setProperty(1, 0, 1, 0, ...).
	 */
	private static int clientObjTypeClassifierIndex = 1;
	private static int clientObjTypeClassifierSubscript = 0;
	private static int clientObjTypeClassifierSetIndex = 1;
	/**
	 * Passes the property name and its slot triple to the inherited checkZobjValid, which compares
	 * them against the server class.
	 */
	public static void checkclientObjTypeClassifierValid(Database db)
		throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"clientObjTypeClassifier", clientObjTypeClassifierIndex, clientObjTypeClassifierSubscript, clientObjTypeClassifierSetIndex);
		}
	/**
	 * Reads slot 1, subscript 0, and converts the holder with getIntValue, so the result is a
	 * primitive int.
	 */
	public int getclientObjTypeClassifier()
		throws CacheException {
		Dataholder tmpDh;
		tmpDh = mInternal.getProperty(1, 0, 0, "clientObjTypeClassifier");
		return tmpDh.getIntValue();
		};
	/**
	 * Wraps the value in a one-element Dataholder array and sends the slot, subscript, set index
	 * and a trailing 0, followed by the property name; only element 0 of the array is ever used.
	 */
	public void setclientObjTypeClassifier(int value)
		throws CacheException {
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(value);
		mInternal.setProperty(1, 0, 1, 0, "clientObjTypeClassifier", dh[0]);
		};
	
	
	/**
	 * Slot 2, with the same triple-and-literal pairing as slot 1.
	 */
	private static int clientObjTypeIdIndex = 2;
	private static int clientObjTypeIdSubscript = 0;
	private static int clientObjTypeIdSetIndex = 2;
	public static void checkclientObjTypeIdValid(Database db)
		throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"clientObjTypeId", clientObjTypeIdIndex, clientObjTypeIdSubscript, clientObjTypeIdSetIndex);
		}
	public int getclientObjTypeId()
		throws CacheException {
		Dataholder tmpDh;
		tmpDh = mInternal.getProperty(2, 0, 0, "clientObjTypeId");
		return tmpDh.getIntValue();
		};
	public void setclientObjTypeId(int value)
		throws CacheException {
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(value);
		mInternal.setProperty(2, 0, 2, 0, "clientObjTypeId", dh[0]);
		};
	
	
	/**
	 * Slot 3, carrying a boolean value.
	 */
	private static int clientPersistentIndex = 3;
	private static int clientPersistentSubscript = 0;
	private static int clientPersistentSetIndex = 3;
	public static void checkclientPersistentValid(Database db)
		throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"clientPersistent", clientPersistentIndex, clientPersistentSubscript, clientPersistentSetIndex);
		}
	/**
	 * Converted with getBooleanValue rather than getIntValue, matching the boolean parameter of
	 * the setter.
	 */
	public boolean getclientPersistent()
		throws CacheException {
		Dataholder tmpDh;
		tmpDh = mInternal.getProperty(3, 0, 0, "clientPersistent");
		return tmpDh.getBooleanValue();
		};
	public void setclientPersistent(boolean value)
		throws CacheException {
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(value);
		mInternal.setProperty(3, 0, 3, 0, "clientPersistent", dh[0]);
		};
	
	
	/**
	 * Slot 4. Unlike slots 1 and 2, it is exposed as a boxed Integer.
	 */
	private static int clientTypeIdIndex = 4;
	private static int clientTypeIdSubscript = 0;
	private static int clientTypeIdSetIndex = 4;
	public static void checkclientTypeIdValid(Database db)
		throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"clientTypeId", clientTypeIdIndex, clientTypeIdSubscript, clientTypeIdSetIndex);
		}
	/**
	 * Fetched with getObject("java.lang.Integer") and cast, rather than with getIntValue, so the
	 * caller receives an Integer object.
	 */
	public Integer getclientTypeId()
		throws CacheException {
		Dataholder tmpDh;
		tmpDh = mInternal.getProperty(4, 0, 0, "clientTypeId");
		return (Integer) tmpDh.getObject("java.lang.Integer");
		};
	public void setclientTypeId(Integer value)
		throws CacheException {
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(value);
		mInternal.setProperty(4, 0, 4, 0, "clientTypeId", dh[0]);
		};
	
	
	/**
	 * Slots 5 through 11 repeat the same pattern; only the Java type changes per slot: int,
	 * String, boolean or Integer.
	 */
	private static int colnElemCardinalityIndex = 5;
	private static int colnElemCardinalitySubscript = 0;
	private static int colnElemCardinalitySetIndex = 5;
	public static void checkcolnElemCardinalityValid(Database db)
		throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"colnElemCardinality", colnElemCardinalityIndex, colnElemCardinalitySubscript, colnElemCardinalitySetIndex);
		}
	public int getcolnElemCardinality()
		throws CacheException {
		Dataholder tmpDh;
		tmpDh = mInternal.getProperty(5, 0, 0, "colnElemCardinality");
		return tmpDh.getIntValue();
		};
	public void setcolnElemCardinality(int value)
		throws CacheException {
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(value);
		mInternal.setProperty(5, 0, 5, 0, "colnElemCardinality", dh[0]);
		};
	
	
	/**
	 * Slot 6 holds a String, read back with getString.
	 */
	private static int colnElemInverseIndex = 6;
	private static int colnElemInverseSubscript = 0;
	private static int colnElemInverseSetIndex = 6;
	public static void checkcolnElemInverseValid(Database db)
		throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"colnElemInverse", colnElemInverseIndex, colnElemInverseSubscript, colnElemInverseSetIndex);
		}
	public String getcolnElemInverse()
		throws CacheException {
		Dataholder tmpDh;
		tmpDh = mInternal.getProperty(6, 0, 0, "colnElemInverse");
		return tmpDh.getString();
		};
	public void setcolnElemInverse(String value)
		throws CacheException {
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(value);
		mInternal.setProperty(6, 0, 6, 0, "colnElemInverse", dh[0]);
		};
	
	
	/**
	 * Slot 7, an int.
	 */
	private static int colnElemObjTypeClassifierIndex = 7;
	private static int colnElemObjTypeClassifierSubscript = 0;
	private static int colnElemObjTypeClassifierSetIndex = 7;
	public static void checkcolnElemObjTypeClassifierValid(Database db)
		throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"colnElemObjTypeClassifier", colnElemObjTypeClassifierIndex, colnElemObjTypeClassifierSubscript, colnElemObjTypeClassifierSetIndex);
		}
	public int getcolnElemObjTypeClassifier()
		throws CacheException {
		Dataholder tmpDh;
		tmpDh = mInternal.getProperty(7, 0, 0, "colnElemObjTypeClassifier");
		return tmpDh.getIntValue();
		};
	public void setcolnElemObjTypeClassifier(int value)
		throws CacheException {
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(value);
		mInternal.setProperty(7, 0, 7, 0, "colnElemObjTypeClassifier", dh[0]);
		};
	
	
	/**
	 * Slot 8, an int.
	 */
	private static int colnElemObjTypeIdIndex = 8;
	private static int colnElemObjTypeIdSubscript = 0;
	private static int colnElemObjTypeIdSetIndex = 8;
	public static void checkcolnElemObjTypeIdValid(Database db)
		throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"colnElemObjTypeId", colnElemObjTypeIdIndex, colnElemObjTypeIdSubscript, colnElemObjTypeIdSetIndex);
		}
	public int getcolnElemObjTypeId()
		throws CacheException {
		Dataholder tmpDh;
		tmpDh = mInternal.getProperty(8, 0, 0, "colnElemObjTypeId");
		return tmpDh.getIntValue();
		};
	public void setcolnElemObjTypeId(int value)
		throws CacheException {
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(value);
		mInternal.setProperty(8, 0, 8, 0, "colnElemObjTypeId", dh[0]);
		};
	
	
	/**
	 * Slot 9, a boolean.
	 */
	private static int colnElemPersistentIndex = 9;
	private static int colnElemPersistentSubscript = 0;
	private static int colnElemPersistentSetIndex = 9;
	public static void checkcolnElemPersistentValid(Database db)
		throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"colnElemPersistent", colnElemPersistentIndex, colnElemPersistentSubscript, colnElemPersistentSetIndex);
		}
	public boolean getcolnElemPersistent()
		throws CacheException {
		Dataholder tmpDh;
		tmpDh = mInternal.getProperty(9, 0, 0, "colnElemPersistent");
		return tmpDh.getBooleanValue();
		};
	public void setcolnElemPersistent(boolean value)
		throws CacheException {
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(value);
		mInternal.setProperty(9, 0, 9, 0, "colnElemPersistent", dh[0]);
		};
	
	
	/**
	 * Slot 10 uses the boxed Integer form, like slot 4.
	 */
	private static int colnElemTypeIndex = 10;
	private static int colnElemTypeSubscript = 0;
	private static int colnElemTypeSetIndex = 10;
	public static void checkcolnElemTypeValid(Database db)
		throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"colnElemType", colnElemTypeIndex, colnElemTypeSubscript, colnElemTypeSetIndex);
		}
	/**
	 * Boxed read through getObject with the Integer class name, then cast.
	 */
	public Integer getcolnElemType()
		throws CacheException {
		Dataholder tmpDh;
		tmpDh = mInternal.getProperty(10, 0, 0, "colnElemType");
		return (Integer) tmpDh.getObject("java.lang.Integer");
		};
	public void setcolnElemType(Integer value)
		throws CacheException {
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(value);
		mInternal.setProperty(10, 0, 10, 0, "colnElemType", dh[0]);
		};
	
	
	/**
	 * Slot 11, a primitive int.
	 */
	private static int colnElemTypeIdIndex = 11;
	private static int colnElemTypeIdSubscript = 0;
	private static int colnElemTypeIdSetIndex = 11;
	public static void checkcolnElemTypeIdValid(Database db)
		throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"colnElemTypeId", colnElemTypeIdIndex, colnElemTypeIdSubscript, colnElemTypeIdSetIndex);
		}
	public int getcolnElemTypeId()
		throws CacheException {
		Dataholder tmpDh;
		tmpDh = mInternal.getProperty(11, 0, 0, "colnElemTypeId");
		return tmpDh.getIntValue();
		};
	public void setcolnElemTypeId(int value)
		throws CacheException {
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(value);
		mInternal.setProperty(11, 0, 11, 0, "colnElemTypeId", dh[0]);
		};
	
	
	/**
	 * Slot 12 holds an SList rather than a scalar.
	 */
	private static int displayListIndex = 12;
	private static int displayListSubscript = 0;
	private static int displayListSetIndex = 12;
	public static void checkdisplayListValid(Database db)
		throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"displayList", displayListIndex, displayListSubscript, displayListSetIndex);
		}
	/**
	 * Converted with getSList; the setter wraps an SList in a Dataholder the same way the scalar
	 * setters do.
	 */
	public SList getdisplayList()
		throws CacheException {
		Dataholder tmpDh;
		tmpDh = mInternal.getProperty(12, 0, 0, "displayList");
		return tmpDh.getSList();
		};
	public void setdisplayList(SList value)
		throws CacheException {
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(value);
		mInternal.setProperty(12, 0, 12, 0, "displayList", dh[0]);
		};
	
	
	/**
	 * Slot 13 holds a String.
	 */
	private static int nameIndex = 13;
	private static int nameSubscript = 0;
	private static int nameSetIndex = 13;
	public static void checknameValid(Database db)
		throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"name", nameIndex, nameSubscript, nameSetIndex);
		}
	public String getname()
		throws CacheException {
		Dataholder tmpDh;
		tmpDh = mInternal.getProperty(13, 0, 0, "name");
		return tmpDh.getString();
		};
	public void setname(String value)
		throws CacheException {
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(value);
		mInternal.setProperty(13, 0, 13, 0, "name", dh[0]);
		};
	
	
	/**
	 * Slot 14, exposed as a boxed Integer.
	 */
	private static int typeIndex = 14;
	private static int typeSubscript = 0;
	private static int typeSetIndex = 14;
	public static void checktypeValid(Database db)
		throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"type", typeIndex, typeSubscript, typeSetIndex);
		}
	public Integer gettype()
		throws CacheException {
		Dataholder tmpDh;
		tmpDh = mInternal.getProperty(14, 0, 0, "type");
		return (Integer) tmpDh.getObject("java.lang.Integer");
		};
	public void settype(Integer value)
		throws CacheException {
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(value);
		mInternal.setProperty(14, 0, 14, 0, "type", dh[0]);
		};
	
	
	/**
	 * Slot 15, the highest slot here, holds an SList like slot 12.
	 */
	private static int valueListIndex = 15;
	private static int valueListSubscript = 0;
	private static int valueListSetIndex = 15;
	public static void checkvalueListValid(Database db)
		throws CacheException {
		checkZobjValid(db,CACHE_CLASS_NAME,"valueList", valueListIndex, valueListSubscript, valueListSetIndex);
		}
	public SList getvalueList()
		throws CacheException {
		Dataholder tmpDh;
		tmpDh = mInternal.getProperty(15, 0, 0, "valueList");
		return tmpDh.getSList();
		};
	public void setvalueList(SList value)
		throws CacheException {
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(value);
		mInternal.setProperty(15, 0, 15, 0, "valueList", dh[0]);
		};
	
	
	/**
	 * Runs the server class method %ClassName with fullname as its only argument and reads the
	 * primitive result as a String.
	 */
	public static String sys_ClassName(Database db, boolean fullname)
		throws CacheException {
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(fullname);
		return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%ClassName", dh, Database.RET_PRIM).getString();
	}
	
	/**
	 * Runs %Delete with an empty argument array; the returned value goes to db.parseStatus instead
	 * of back to the caller, so the method returns nothing.
	 */
	public static void sys_Delete(Database db)
		throws CacheException {
		Dataholder[] dh = new Dataholder[0];
		db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", dh, Database.RET_PRIM));
	}
	
	/**
	 * Same as the no-argument form, but the oid travels as the single argument.
	 */
	public static void sys_Delete(Database db, com.selberix.objects.Oid oid)
		throws CacheException {
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(oid);
		db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", dh, Database.RET_PRIM));
	}
	
	/**
	 * The argument order is oid first, then concurrency; the server method receives them
	 * positionally, so swapping the two array entries would change which parameter gets which
	 * value.
	 */
	public static void sys_Delete(Database db, com.selberix.objects.Oid oid, int concurrency)
		throws CacheException {
		Dataholder[] dh = new Dataholder[2];
		dh[0] = new Dataholder(oid);
		dh[1] = new Dataholder(concurrency);
		db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%Delete", dh, Database.RET_PRIM));
	}
	
	/**
	 * Takes the id as a String and runs %DeleteId on the server, whereas delete takes an Id object
	 * and calls deleteObject directly.
	 */
	public static void sys_DeleteId(Database db, String id)
		throws CacheException {
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(id);
		db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", dh, Database.RET_PRIM));
	}
	
	/**
	 * Same argument ordering rule as the three-argument sys_Delete: id at index 0, concurrency at
	 * index 1.
	 */
	public static void sys_DeleteId(Database db, String id, int concurrency)
		throws CacheException {
		Dataholder[] dh = new Dataholder[2];
		dh[0] = new Dataholder(id);
		dh[1] = new Dataholder(concurrency);
		db.parseStatus(((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "%DeleteId", dh, Database.RET_PRIM));
	}
	
	/**
	 * Calls the server method with no arguments; the overload below passes in2 as its single
	 * argument. Both read the result as a String.
	 */
	public static String LogicalToOdbc(Database db)
		throws CacheException {
		Dataholder[] dh = new Dataholder[0];
		return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", dh, Database.RET_PRIM).getString();
	}
	
	public static String LogicalToOdbc(Database db, String in2)
		throws CacheException {
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(in2);
		return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "LogicalToOdbc", dh, Database.RET_PRIM).getString();
	}
	
	/**
	 * Runs on the wrapped object, not through the class name, and asks for RET_NONE, so any value
	 * the server method produces is discarded.
	 */
	public void MakeElemFromClass(String in2)
		throws CacheException {
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(in2);
		mInternal.runInstanceMethod("MakeElemFromClass", dh, Database.RET_NONE);
	}
	
	/**
	 * Passes the MetaClassDef object and the string positionally, in2 at index 0 and in3 at index
	 * 1; nothing is returned because of RET_NONE.
	 */
	public void MakeFromClass(MetaClassDef in2, String in3)
		throws CacheException {
		Dataholder[] dh = new Dataholder[2];
		dh[0] = new Dataholder(in2);
		dh[1] = new Dataholder(in3);
		mInternal.runInstanceMethod("MakeFromClass", dh, Database.RET_NONE);
	}
	
	/**
	 * Mirrors LogicalToOdbc: a no-argument form here, and a form with one string argument below,
	 * both returning the server's String result.
	 */
	public static String OdbcToLogical(Database db)
		throws CacheException {
		Dataholder[] dh = new Dataholder[0];
		return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", dh, Database.RET_PRIM).getString();
	}
	
	public static String OdbcToLogical(Database db, String in2)
		throws CacheException {
		Dataholder[] dh = new Dataholder[1];
		dh[0] = new Dataholder(in2);
		return ((SysDatabase)db).runClassMethod(CACHE_CLASS_NAME, "OdbcToLogical", dh, Database.RET_PRIM).getString();
	}
	

} // End of definition for database class %Compiler.LG.MetaElemDef.
