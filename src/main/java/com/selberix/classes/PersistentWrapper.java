package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.reflect.CacheClass;

/**
 * A wrapper to the %Library.Persistent System class
 */
public class PersistentWrapper extends RegisteredObject {

    private static String CACHE_CLASS_NAME = "%Library.Persistent";

    /**
     * A wrapper with the same server calls as Persistent, minus the oref check on save, the
     * light-connection reload and the attach and detach support.
     */
    public PersistentWrapper(CacheObject cobj) throws CacheException {
        super(cobj);
    }

    /**
     * Physically open an instance of an Persistent object.
     * @param db Database within which to open the class.
     * @param oid Object identifier of the instance to be opened.
     * @return RegisteredObject opened.
     */
    public static RegisteredObject _open(Database db, Oid oid)
            throws CacheException {
        // Opens under %Library.Persistent, whatever class the caller wants.
        CacheObject c = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME,
                oid.getData());

        return (RegisteredObject) c.newJavaInstance();
    }

    /**
     * Physically open an instance of an Persistent object.
     * @param db Database within which to open the class.
     * @param oid Object identifier of the instance to be opened.
     * @param concurrency Lock type required.
     * @return RegisteredObject opened.
     */
    public static RegisteredObject _open(Database db, Oid oid, int concurrency)
            throws CacheException {
        // The concurrency value goes to the open call; newJavaInstance is called without
        // arguments.
        CacheObject c = ((SysDatabase) db).openCacheObject(CACHE_CLASS_NAME,
                oid.getData(), concurrency);

        return (RegisteredObject) c.newJavaInstance();
    }

    /**
     * Get the object identifier of this object.
     * @return the object identifier.
     */
    public Oid getInternalCacheOid() throws CacheException {
        // Returns the same oid as _oid.
        return mInternal.getOid();
    }

    public Oid _oid() throws CacheException {
        return mInternal.getOid();
    }

    public Id getInternalCacheId() throws CacheException {
        return mInternal.getId();
    }

    public Id _id() throws CacheException {
        return mInternal.getId();
    }

    /**
     * Return the specified candidate key.
     * The key values are initialized to the corresponding values in the the opened object.
     * As the correct structure for the candidate key is accessed from the class definition,
     * this call guarantees that the base candidate keys will be properly updated
     * if their definitions change.
     * @param name name of the key to return.
     */
    public CandidateKey getKey(String name) throws CacheException {
        CacheClass cache_class = getCacheClass();
        CandidateKey key = cache_class.createKey(name);

        if (key == null) {
            throw new CacheException("No key with name " + name
                    + " is defined in class " + cache_class.getName());
        }
        // Fills the key from this object's current values.
        key.setFromObject(this);

        return key;
    }

    /**
     * Return the best candidate key for this class.
     * @return the key.
     */
    public CandidateKey getBestCandidateKey() throws CacheException {
        CacheClass cache_class = getCacheClass();
        CandidateKey key = cache_class.createBestCandidateKey();

        // Returns null when the class defines no candidate key.
        if (key == null) {
            return null;
        }
        key.setFromObject(this);

        return key;
    }

    /**
     * Save this persistent object to the database, committing unless
     * the connection is a light connection.
     */
    public int save() throws CacheException {
        // Light connections save without committing; all other connections commit.
        return save(!(getDatabase().isLightConnection()));
    }

    /**
     * Save this persistent object to the database.
     */
    public int save(boolean commit) throws CacheException {
        // Unlike Persistent.save, the oref is not compared before and after the save.
        int ref = mInternal.save(commit);

        return ref;
    }

    public int _save() throws CacheException {
        return save();
    }

    /**
     * Used to check if an Persistent object exists in storage using its Object Identifier.
     * Note: This class method is defined by default for all objects, but if we want to check
     * for instances of a particuliar class we must define a class method in that class and
     * call this method on the CacheObject. i.e. to check for the existence of Resources, define
     * Resource.Exists(<OID>) that will instantiate a CacheObject specifying class as Resource and
     * call its exists() routine.
     * @param oid Object Identifier of the object to be checked.
     * @param db Database within which to do the operation.
     * @return Boolean true if it exists, false if not.
     */
    public static Boolean _exists(Database db, Oid oid) throws CacheException {
        return new Boolean(exists(db, oid));
    }

    /**
     * Used to check if an Persistent object exists in storage using its Object Identifier.
     * Note: This class method is defined by default for all objects, but if we want to check
     * for instances of a particuliar class we must define a class method in that class and
     * call this method on the CacheObject. i.e. to check for the existence of Resources, define
     * Resource.Exists(<OID>) that will instantiate a CacheObject specifying class as Resource and
     * call its exists() routine.
     * @param oid Object Identifier of the object to be checked.
     * @param db Database within which to do the operation.
     * @return true if it exists, false if not.
     */
    public static boolean exists(Database db, Oid oid) throws CacheException {
        return ((SysDatabase) db).existsObject(oid);
    }

    /**
     * Used to check if an Persistent object exists in storage using its Object Identifier.
     * Note: This class method is defined by default for all objects, but if we want to check
     * for instances of a particuliar class we must define a class method in that class and
     * call this method on the CacheObject. i.e. to check for the existence of Resources, define
     * Resource.Exists(<OID>) that will instantiate a CacheObject specifying class as Resource and
     * call its exists() routine.
     * @param oid Object Identifier of the object to be checked.
     * @param db Database within which to do the operation.
     * @return true if it exists, false if not.
     */
    protected static boolean exists(Database db, Oid oid, String default_ns)
            throws CacheException {
        String cls = oid.getClassName();

        // An oid without a class name is rebuilt from its id and default_ns before the check. An
        // oid with a class name is checked as given.
        if (cls == null || cls.equals("")) {
            Oid oid2 = new Oid(oid.getId(), default_ns);

            return ((SysDatabase) db).existsObject(oid2);
        } else {
            return ((SysDatabase) db).existsObject(oid);
        }
    }

    /**
     * Delete the object identified by <code>oid</code>.
     * @param db Database within which to do the operation..
     * @param oid Object Identifier of the object to be deleted.
     */
    public static void _delete(Database db, Oid oid) throws CacheException {
        delete(db, oid);
    }

    /**
     * Delete the object identified by <code>oid</code>.
     * @param db Database within which to do the operation..
     * @param oid Object Identifier of the object to be deleted.
     */
    public static void delete(Database db, Oid oid) throws CacheException {
        ((SysDatabase) db).deleteObject(oid);
    }

    /**
     * Delete the object identified by the underlying system oid embedded in this object.
     */
    public void delete() throws CacheException {
        mInternal.delete();
    }

    /**
     * Delete a particular instance of an Persistent object specified by its Object Identifier.
     * @param oid Object Identifier of the object to be deleted.
     * @param concurrency The concurrency token to be used to open / delete the object.
     * @param db Database within which to do the operation.
     */
    public static void _delete(Database db, Oid oid, Integer concurrency)
            throws CacheException {
        // The oid and then the concurrency token become the %Delete arguments.
        Dataholder[] in = new Dataholder[2];

        in[0] = new Dataholder(oid);
        in[1] = new Dataholder(concurrency);

        Dataholder out = ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,
                "%Delete", in, Database.RET_PRIM);

        // The status returned by %Delete is passed to parseStatus.
        db.parseStatus(out);
    }

    /**
     * Downgrade the concurrency of this object that has been locked in
     * exclusive mode holding the <var>concurrency</var> token to shared mode.
     * @param token the concurrecncy token
     */
    public void _downgradeConcurrency(Integer token) throws CacheException {
        Dataholder[] in = new Dataholder[1];

        in[0] = new Dataholder(token);
        Dataholder out = mInternal.runInstanceMethod("%DowngradeConcurrency",
                in, Database.RET_PRIM);
        getDatabase().parseStatus(out);
    }

    /**
     * Same call as the Integer overload, with a primitive token.
     */
    public void _downgradeConcurrency(int token) throws CacheException {
        Dataholder[] in = new Dataholder[1];

        in[0] = new Dataholder(token);
        Dataholder out = mInternal.runInstanceMethod("%DowngradeConcurrency",
                in, Database.RET_PRIM);
        getDatabase().parseStatus(out);
    }

    /**
     * Upgrade the concurrency of an object that is held in shared
     * mode to exclusive mode.
     * @param token for receiving check on concurrency conflict on unlocked 
     * version of object and new version returned
     */
    public void _upgradeConcurrency(Integer token) throws CacheException {
        Dataholder[] in = new Dataholder[1];

        in[0] = new Dataholder(token);
        Dataholder out = mInternal.runInstanceMethod("%UpgradeConcurrency", in,
                Database.RET_PRIM);
        getDatabase().parseStatus(out);
    }

    /**
     * Same call as the Integer overload, with a primitive token.
     */
    public void _upgradeConcurrency(int token) throws CacheException {
        Dataholder[] in = new Dataholder[1];

        in[0] = new Dataholder(token);
        Dataholder out = mInternal.runInstanceMethod("%UpgradeConcurrency", in,
                Database.RET_PRIM);
        getDatabase().parseStatus(out);
    }

    public void _reload() throws CacheException {
        // Always runs %Reload on the server, whether or not the connection is light.
        Dataholder[] in = new Dataholder[0];
        Dataholder out = mInternal.runInstanceMethod("%Reload", in,
                Database.RET_PRIM);
        getDatabase().parseStatus(out);
    }

    public static void _buildIndices(Database db) throws CacheException {
        Dataholder[] in = new Dataholder[0];
        SysDatabase sdb = (SysDatabase) db;
        // Rebuilds every index of the class; the overload below passes an SList that names the
        // indices.
        Dataholder out = sdb.runClassMethod(CACHE_CLASS_NAME, "%BuildIndices",
                in, Database.RET_PRIM);
        db.parseStatus(out);
    }

    public static void _buildIndices(Database db, SList indices)
            throws CacheException {
        Dataholder[] in = new Dataholder[1];

        in[0] = new Dataholder(indices);

        SysDatabase sdb = (SysDatabase) db;
        Dataholder out = sdb.runClassMethod(CACHE_CLASS_NAME, "%BuildIndices",
                in, Database.RET_PRIM);
        db.parseStatus(out);
    }

    public Integer JournalObject(Integer action) throws CacheException {
        Dataholder[] in = new Dataholder[1];

        in[0] = new Dataholder(action);

        // Returns the raw integer result of JournalObject, with no status check.
        Dataholder out = mInternal.runInstanceMethod("JournalObject", in,
                Database.RET_PRIM);

        return (out.getInteger());
    }

    public Integer JournalObject(Integer action, Integer update)
            throws CacheException {
        Dataholder[] in = new Dataholder[2];

        in[0] = new Dataholder(action);
        in[1] = new Dataholder(update);

        Dataholder out = mInternal.runInstanceMethod("JournalObject", in,
                Database.RET_PRIM);

        return (out.getInteger());
    }

    static public String getCacheClassName() {
        return CACHE_CLASS_NAME;
    }
}
