/*
 * Adds Java-side behaviour to Cache class metadata: mapping the class to a Java class, opening,
 * instantiating and deleting objects, and building candidate keys. Java mapping, opening and
 * instantiation go through a JavaClassController that is created on first use and bound to this
 * class and its database. Deletes go straight to the database by class name. The key builders read
 * key info from the class or its SQL table metadata and throw CacheException with code 315 or 319
 * when the key is missing. Static helpers translate collection class names into Java class names.
 */
package com.selberix.cache.metadata;

import com.selberix.cache.CacheObject;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Compiler.LG.JavaClassDef;
import com.selberix.classes.Compiler.LG.JavaColumnDef;
import com.selberix.classes.Compiler.LG.MetaQueryDef;
import com.selberix.classes.Persistent;
import com.selberix.classes.SerialObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheQueryDefinition;
import com.selberix.objects.reflect.CandidateKeyInfo;
import com.selberix.objects.reflect.SQLColumn;

public abstract class AbstractCacheClass extends CacheClassMetadataImpl implements CacheClass {
    /**
     * Shared by every instance and filled only by checkPersistentClass, so they stay null until
     * that method has run once.
     */
    protected static CacheClass SERIAL_CLASS = null;
    protected static CacheClass PERSISTENT_CLASS = null;
    /**
     * Null until getController first runs; after that the same controller serves every delegated
     * call on this instance.
     */
    private JavaClassController mController = null;

    public AbstractCacheClass(Database db, String cacheName, boolean load, boolean isSystem) throws CacheException {
        super((SysDatabase)db, cacheName, load, isSystem);
    }

    public AbstractCacheClass(JavaClassDef def) throws CacheException {
        super(def);
    }

    public AbstractCacheClass(CacheClassMetadataImpl metadata) throws CacheException {
        super(metadata);
    }

    /**
     * Builds the controller on the first call and reuses it afterwards, so the delegating methods
     * below share its state, such as a loaded Java class.
     */
    private JavaClassController getController() {
        if (mController == null) {
            mController = new JavaClassController(getDatabase(), this);
        }
        return mController;
    }

    /**
     * Query definitions for this class are built as JDBCCacheQuery objects that are bound to this
     * class.
     */
    protected CacheQueryDefinition createQueryDef(MetaQueryDef def) throws CacheException {
        return new JDBCCacheQuery(this, def);
    }

    protected SQLColumn createColumn(JavaColumnDef def) throws CacheException {
        // The column is bound to this class's SQL table metadata, so that metadata must be
        // available when columns are created.
        return new JDBCColumn(getSQLTableMetadata(), this, def);
    }

    /**
     * Each lookup runs only while its field is null, so the database passed on the first call
     * supplies the values that every later caller sees.
     */
    protected static void checkPersistentClass(Database db) throws CacheException {
        if (PERSISTENT_CLASS == null) {
            PERSISTENT_CLASS = (CacheClass) db.getCacheClass(Persistent.getCacheClassName());
        }
        if (SERIAL_CLASS == null) {
            SERIAL_CLASS = (CacheClass) db.getCacheClass(SerialObject.getCacheClassName());
        }
    }

    /**
      * Find a Class object that represents the class this class is mapped to.
      *
      * @see java.lang.Class
      * @return Class object mapped to this class
      * @throws com.selberix.objects.CacheException
      */
    public Class getJavaClass() throws CacheException {
        return getController().getJavaClass();
    }

    /**
      * Find a Class object that represents the class this class is mapped to.
      * Load the class if it is specified in the argument.
      *
      * @param load - load Java class this class is mapped to
      * @see java.lang.Class
      * @return Class object mapped to this class
      * @throws CacheException
      */
    public Class getJavaClass(boolean load) throws CacheException {
        return getController().getJavaClass(load);
    }

    /**
      * Map this Cache class to the Java class specified in the first argument.
      *
      * @param javaClassName - fully qualified Java class name to map this class to
      * @param load - load the Java class immediately
      * @throws CacheException
      */
    public void setJavaClass(String javaClassName, boolean load) throws CacheException {
        getController().setJavaClass(javaClassName, load);
    }

    /**
     * @return true if Java class this class is mapped to is set
     */
    public boolean isJavaClassSet() {
        return getController().isJavaClassSet();
    }

    public Object openObject(Id id) throws CacheException {
        return getController().openObject(id);
    }

    public Object openObject(Oid oid) throws CacheException {
        return getController().openObject(oid);
    }

    public void deleteObject(Id id) throws CacheException {
        // Goes to the database by class name rather than through the controller, so it does not
        // need the Java class to be loaded.
        getDatabase().deleteObject(getName(), id);
    }

    public CandidateKey createKey(String keyName) throws CacheException {
        CandidateKeyInfo key;

        key = getKeyInfo(keyName);
        // A null result means the class defines no key with that name; the error carries code 315.
        if (key == null) {
            throw new CacheException("Key" + keyName + " is not defined for class " + getName(), 315);
        }
        return new CandidateKey(key);
    }

    public CandidateKey createKey(String keyName, String id) throws CacheException {
        CandidateKeyInfo key;

        key = getKeyInfo(keyName);
        if (key == null) {
            throw new CacheException("Key" + keyName + " is not defined for class " + getName(), 315);
        }
        return new CandidateKey(key, id);
    }

    public CandidateKey createBestCandidateKey() throws CacheException {
        CandidateKeyInfo key;

        // Takes the best primary or unique key from the class metadata and throws code 319 when
        // there is neither.
        key = getBestCandidateKey();
        if (key == null) {
            throw new CacheException("Class " + getName() + " has no primary or unique key", 319);
        }
        return new CandidateKey(key);
    }

    /**
     * The string goes to CandidateKey in the same position as the id in createKey(String, String),
     * and openByPrimaryKey and deleteObjectByPrimaryKey pass their key value through here.
     */
    public CandidateKey createPrimaryKey(String keyName) throws CacheException {
        CandidateKeyInfo key;

        key = getSQLTableMetadata().getPrimaryKey();
        if (key == null) {
            throw new CacheException("Class " + getName() + " has no primary key", 319);
        }
        return new CandidateKey(key, keyName);
    }

    public CandidateKey createPrimaryKey() throws CacheException {
        CandidateKeyInfo key;

        key = getSQLTableMetadata().getPrimaryKey();
        if (key == null) {
            throw new CacheException("Class " + getName() + " has no primary key", 319);
        }
        return new CandidateKey(key);
    }

    public Object openByKey(CandidateKey key) throws CacheException {
        return getController().openByKey(key);
    }

    public Object openByPrimaryKey(String key) throws CacheException {
        // Throws code 319 from createPrimaryKey when the table has no primary key; otherwise the
        // controller opens the object.
        return openByKey(createPrimaryKey(key));
    }

    public boolean deleteObjectByKey(CandidateKey key) throws CacheException {
        return getDatabase().deleteObject(getName(), key);
    }

    public boolean deleteObjectByPrimaryKey(String key) throws CacheException {
        CandidateKey pk;
        pk = createPrimaryKey(key);

        if (pk == null) {
            throw new CacheException("No primary key is defined in class: " + getName());
        }

        return deleteObjectByKey(pk);
    }

    public Object newInstance(String javaClassName) throws CacheException {
        return getController().newInstance(javaClassName);
    }

    public Object newInstance(CacheObject clientObject) throws CacheException {
        return getController().newInstance(clientObject);
    }

    public Object newInstance(CacheObject lightObject, boolean register) throws CacheException {
        return getController().newInstance(lightObject, register);
    }

    public Object createClientObject() throws CacheException {
        // make sure the Java class is loaded in the light database first
        AbstractCacheClass lightClass = ((AbstractCacheClass)getDatabase().getLightDatabase().getCacheClass(getName()));
        lightClass.getJavaClass(true);

        // Asks the database for a fresh client object of this class name and wraps it with
        // register set to true.
        return newInstance(getDatabase().newClientObject(getName()), true);
    }

    public boolean isVerified() {
        return getController().isVerified();
    }

    public void verifyClass() throws CacheException {
        getController().verifyClass();
    }

    /**
     * Each stem test is a prefix match on prefix + pkgPrefix + stem, so "%Collection" and "." test
     * "%Collection.ArrayOfObj" and return "com.selberix.classes.ArrayOfObjects". The QueryHelper
     * test is an exact match that ignores the prefix arguments.
     */
    private static String checkIfCollectionClassName(String prefix, String pkgPrefix, String name) {
      if (name.startsWith(prefix + pkgPrefix + "ListOfDT")) return "com.selberix.classes." + "ListOfDataTypes" ;
      if (name.startsWith(prefix + pkgPrefix + "ArrayOfDT")) return "com.selberix.classes." + "ArrayOfDataTypes" ;
      if (name.startsWith(prefix + pkgPrefix + "ListOfObj")) return "com.selberix.classes." + "ListOfObjects" ;
      if (name.startsWith(prefix + pkgPrefix + "ArrayOfObj")) return "com.selberix.classes." + "ArrayOfObjects" ;

     // LG Classes
     if (name.equals("%Compiler.LG.QueryHelper")) return "com.selberix.classes." + "ListOfObjects" ;
      // Null tells the caller that the name is not one of the mapped collection classes.
      return null;
    }

    public static String checkIfCollectionClassName(String cacheQualifiedName) {
        // Example: "%Collection.ListOfDT" becomes "com.selberix.classes.ListOfDataTypes".
        return checkIfCollectionClassName("%Collection","." ,cacheQualifiedName);
    }
    public static String checkIfCollectionClassJavaName(String javaName) {
        // Example: "com.selberix.classes.ArrayOfObj" becomes
        // "com.selberix.classes.ArrayOfObjects". There is no separator between the package and the
        // stem.
        return checkIfCollectionClassName("com.selberix.classes.", "", javaName);
    }

}
