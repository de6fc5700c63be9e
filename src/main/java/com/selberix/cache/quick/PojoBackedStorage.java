/*
 * Implements the parent persistent object's local storage by keeping field values in a plain Java
 * object, reading and writing them by field index through a helper that the database's
 * detached-objects manager supplies for the parent's class. A boolean per cached element records
 * which values have been set: wrapping an existing object marks all of them, while
 * initCachedValues creates a fresh instance with none marked. The id is cached as a string in
 * mIdStr, with the NULL constant meaning a lookup found none; it is read from the object when the
 * helper has an id placeholder, otherwise from the manager's memory or a primary-key query. Fields
 * of embedded objects are reached by walking the chain of containing columns down from the root
 * object. init must run before any value is read or written, because it fetches the helper and
 * sizes the flag array.
 */
package com.selberix.cache.quick;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.objects.CacheException;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.Id;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.SQLColumn;
import com.jalapeno.runtime.DetachedObjectsManager;
import com.jalapeno.runtime.JalapenoHelperInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

public class PojoBackedStorage implements QuickPersistentObject.LocalStorage
{
  /**
   * Sentinel stored in mIdStr meaning a lookup found no id; it is compared by reference, so only
   * this exact constant means "no id".
   */
  private static final String NULL = "NULL_ID";
  private QuickPersistentObject mParent;
  private String mIdStr = null;
  private Object mPojo;
  /**
   * One flag per cached element, indexed by getColumnIndexForSet; getInternalCachedValue returns a
   * value only once its flag is true.
   */
  private boolean mSetValues[];
  /**
   * Primary key of the object, computed on the first database lookup and reused by later ones.
   */
  private CandidateKey mPK = null;
  private JalapenoHelperInterface mHelper;
  
  /**
   * Leaves the object, helper and flags unset; initCachedValues must be called before values are
   * read or written.
   */
  public PojoBackedStorage(QuickPersistentObject parent)
  {
    mParent = parent;
  }
  /**
   * init fetches the helper and sizes the flag array, then every flag is set so each field of the
   * given object counts as already holding a value.
   */
  public PojoBackedStorage(QuickPersistentObject parent, Object pojo) throws CacheException
  {
    mParent = parent;
    mPojo = pojo;
    init();
    Arrays.fill(mSetValues, true);
  }

  /**
   * A cached string short-circuits the lookup: the NULL sentinel yields null without querying
   * again, any other string is wrapped as is.
   */
  public Dataholder getCachedId() throws CacheException
  {
    if (mIdStr != null) {
      if (mIdStr == NULL) {
        return null;
      }
      return new Dataholder(mIdStr);
    }
      
    Object id;
    
    try {
      // Objects whose helper has no id placeholder carry no id themselves, so it has to be
      // resolved through the database; ids read from the object are not cached in mIdStr.
      if (!mHelper.hasIdPlaceholder()) {
        id = getIdFromDatabase();
      }      
      else {
        id = mHelper.getPojoId(mPojo);
      }
    
      if (id == null) {
        return null;
      }
      
      return Dataholder.create(id);
    }
    catch (CacheException ex) {
      throw ex;
    }
    catch (Exception ex) {
      throw new CacheException(ex);
    }
  }

  /**
   * Tries the manager's in-memory map first, then a query by primary key, caching any answer in
   * mIdStr; when no key can be found it returns null without caching, so a later call tries again.
   */
  private Object getIdFromDatabase() throws Exception
  {
    LightDatabase db = (LightDatabase) mParent.getDatabase();
    DetachedObjectsManager boss;
    
    boss = db.getDetachedObjectsManager();
    Id id = boss.findIdInMemory(mPojo);
    if (id != null) {
      mIdStr = id.toString();
      return id;
    }
    
    // The key comes from the helper if it can supply one, otherwise the manager derives it from
    // the object and the class.
    if (mPK == null) {
      mPK = (CandidateKey) mHelper.getPrimaryKey(mPojo);
    }
    
    TableBasedClass cls = mParent.mClass;
    if (mPK == null) {
      mPK = boss.findPojoPrimaryKey(mPojo, cls);
    }

    if (mPK == null) {
      return null;
    }
    
    // A miss is cached as the NULL sentinel, so later getCachedId calls return null without
    // another query.
    Object existing = db.existsByKey(cls, mPK, true);
    if (existing != null) {
      mIdStr = existing.toString();
    }
    else {
      mIdStr = NULL;
    }

    return existing;
  }

  /**
   * When the helper can write the id into the object, nothing is cached here; only when setPojoId
   * returns false is the id kept in mIdStr, with a null id stored as the NULL sentinel.
   */
  public void setCachedId(Dataholder id) throws CacheException
  {
    try {
      if (!mHelper.setPojoId(mPojo, (Serializable) id.getObject())) {
        if (id.getObject() == null) {
          mIdStr = NULL;
        }
        else {
          mIdStr = id.toString();
        }
      }
    }
    catch (CacheException ex) {
      throw ex;
    }
    catch (Exception ex) {
      throw new CacheException(ex);
    }
  }

  public boolean isReusable()
  {
    return false;
  }

  public boolean cachedValuesNotNull()
  {
    return mPojo != null;
  }

  /**
   * Non-cacheable fields and fields whose flag is unset both give null, as does a stored null.
   * Embedded fields are read without creating missing containers, so a missing container anywhere
   * in the chain also gives null.
   */
  public Object getInternalCachedValue(ColumnBasedField f) throws CacheException
  {
    if (!isCacheable(f)) return null;
    int i = f.getColumnIndexForSet();
    if (!mSetValues[i]) return null;
	if (isFromEmbeddedObject(f)) {
	  Object embedded = getEmbeddedObject(f, false);
      if (embedded == null) return null;
	  return getInternalCachedValue(embedded, getHelperForEmbedded(f), f);
	}
	return getInternalCachedValue(mPojo, mHelper, f);
  }
  /**
   * Reads the raw value by the field's index. Collections are wrapped as collection objects; a
   * non-null persistent reference becomes an id holder if its class has an id placeholder,
   * otherwise an object holder; other values go to Dataholder.create.
   */
  private Object getInternalCachedValue(Object pojo, JalapenoHelperInterface helper, ColumnBasedField f) throws CacheException
  {
    int ii = f.getII();
    try {
      Object value = helper.get(pojo, ii);
      if (f.isCollection()) {
        TableBasedClass elemType = (TableBasedClass) f.getType();
        value = new QuickCollectionObject(elemType, value);
      }
      else {
        if (value != null && f.isPersistent()) {
          helper = getHelperForReferenced(f);
          // A referenced pojo with its own id is passed as an id (CACHE_ID); otherwise it is wrapped
          // as an object (CACHE_OBJECT).
          if (helper.hasIdPlaceholder()) {
            Serializable id = helper.getPojoId(value);
            return new Dataholder(Dataholder.CACHE_ID, id);
          }
          QuickPersistentObject o = QuickPersistentObject.createPojoBackedObject((TableBasedClass)f.getType(), value);
          return new Dataholder(Dataholder.CACHE_OBJECT, o);
        }
      }
      return Dataholder.create(value);
    }
    catch (CacheException ex) {
      throw ex;
    }
    catch (Exception e) {
      throw new CacheException(e);
    }
  }
  /**
   * Embedded fields are written with create set, so missing containers are built first. The flag
   * is set only when the helper actually wrote the value; persistent references are refused below,
   * so their flags stay unset here.
   */
  public void setInternalCachedValue(ColumnBasedField f, Object value) throws CacheException
  {
    if (!isCacheable(f)) return;
	boolean set;
	if (isFromEmbeddedObject(f)) {
	  set = setInternalCachedValue(getEmbeddedObject(f, true), getHelperForEmbedded(f), f, value);
	}
	else {
	  set = setInternalCachedValue(mPojo, mHelper, f, value);
	}
	if (set) {
      int i = f.getColumnIndexForSet();
      mSetValues[i] = true;
    }
  }
  /**
   * Column-only fields are never cached; literals, collections of a datatype element and
   * persistent references are; anything else is not.
   */
  private static boolean isCacheable(ColumnBasedField f) throws CacheException
  {
    if (f instanceof ColumnOnlyField) return false;
    if (f.isLiteral()) return true;
    if (f.isCollection() && f.isElementDatatype()) return true;
    if (f.isPersistent()) return true;
    return false;
  }
  /**
   * Unwraps Dataholders before writing: a literal is converted to the field's Java type, a
   * datatype collection becomes a new Java instance of its cache object, or null if there is none.
   * Any other field returns false with nothing written.
   */
  private static boolean setInternalCachedValue(Object pojo, JalapenoHelperInterface helper, ColumnBasedField f, Object value) throws CacheException
  {
    int ii = f.getII();
    try {
      if (f.isLiteral()) {
        if (value instanceof Dataholder) {
          value = ((Dataholder) value).getObject(((QuickCacheField) f).getJavaTypeDHType());
        }
      }
      else if (f.isCollection() && f.isElementDatatype()) {
        if (value instanceof Dataholder) {
          com.selberix.cache.CacheObject oref = ((Dataholder)value).getCacheObject();
          if (oref == null) {
            value = null;
          }
          else {
            value = oref.newJavaInstance(true);
          }
        }
      }
      else {
        return false;
      }
      
      helper.set(pojo, ii, value);
      return true;
    }
    catch (CacheException ex) {
      throw ex;
    }
    catch (Exception e) {
      throw new CacheException(e);
    }
  }

  /**
   * The new instance starts with every flag false, since init replaces the flag array.
   */
  public void initCachedValues() throws CacheException
  {
    init();
    try {
      mPojo = mHelper.newInstance();
    }
    catch (Exception ex) {
      throw new CacheException(ex);
    }
  }
  /**
   * The helper is fetched only once, but the flag array is rebuilt on every call, which clears any
   * flags already set.
   */
  private void init() throws CacheException
  {
    LightDatabase db = (LightDatabase) mParent.getDatabase();
    ClassLoader cl = db.getClassLoader();

    try {
      if (mHelper == null) {
        mHelper = db.getDetachedObjectsManager().getObjectFactory().getHelper(mParent.mClass, cl);
      }
    }
    catch (CacheException ex) {
      throw ex;
    }
    catch (Exception ex) {
      throw new CacheException(ex);
    }
    mSetValues = new boolean[mParent.mClass.getNumberOfCachedElements()];
  }
  
  /**
   * Afterwards cachedValuesNotNull reports false, and initCachedValues must run again before
   * values are accessed.
   */
  public void cleanupCachedValues()
  {
    mPojo = null;
    mSetValues = null;
  }

  public QuickPersistentObject instantiate(TableBasedClass cls, Object dh, int flag) throws CacheException
  {
    return QuickPersistentObject.createPojoBackedObject(cls, dh, flag);
  }
  
  /**
   * A field with no SQL column is treated as belonging to the root object.
   */
  private static boolean isFromEmbeddedObject(ColumnBasedField f)
  {
    SQLColumn col = f.getSQLColumn();
    if (col == null) return false;
    return col.isFromEmbeddedObject();
  }

  /**
   * Picks the helper for the class that directly holds the column, that is, the innermost embedded
   * object.
   */
  private JalapenoHelperInterface getHelperForEmbedded(ColumnBasedField cf) throws CacheException
  {
    SQLColumn col = cf.getSQLColumn();
    CacheClass embeddedCls = col.getContainingClass();
    return getHelperForType(embeddedCls);
  }
  private JalapenoHelperInterface getHelperForReferenced(ColumnBasedField cf) throws CacheException
  {
    CacheClass embeddedCls = cf.getType();
    return getHelperForType(embeddedCls);
  }
  /**
   * Unlike init, this looks the helper up on every call and does not keep it.
   */
  private JalapenoHelperInterface getHelperForType(CacheClass cls) throws CacheException
  {
    LightDatabase db = (LightDatabase) mParent.getDatabase();
    ClassLoader cl = db.getClassLoader();
    JalapenoHelperInterface helper;
    
    try {
      helper = db.getDetachedObjectsManager().getObjectFactory().getHelper(cls, cl);
    }
    catch (CacheException ex) {
      throw ex;
    }
    catch (Exception ex) {
      throw new CacheException(ex);
    }
    return helper;
  }
  /**
   * Collects container columns from the innermost outward, then walks them in reverse from the
   * root. Example: a field in B, embedded in A, embedded in the root gives the list [column of B
   * in A, column of A in root], so A is read from the root first and then B from A, and B is
   * returned.
   */
  private Object getEmbeddedObject(ColumnBasedField cf, boolean create) throws CacheException
  {
    SQLColumn col = cf.getSQLColumn();
    ArrayList containerCols = new ArrayList();
    
    // find all embedded objects in the lineage of this field
    while(col.isFromEmbeddedObject()) {
      col = col.getContainingColumn();
      containerCols.add(col);
    }

    try {
      Object object = mPojo;
      JalapenoHelperInterface helper = mHelper;
      for(int i=containerCols.size(); i>0; i--) {
        SQLColumn containerCol = (SQLColumn) containerCols.get(i-1);
        ColumnBasedField field = (ColumnBasedField) containerCol.getField();
        int ii = field.getII();
        CacheClass cls = field.getType();
        Object container = helper.get(object, ii);
        JalapenoHelperInterface helperc = getHelperForType(cls);
        
        // With create, a missing container is instantiated and stored in its parent, so a write
        // always has a target. A container held as a Dataholder is turned into a new Java instance
        // that is used only for this walk.
        if (create && container == null) {
          container = helperc.newInstance();
          helper.set(object, ii, container);
        }
        else if (container instanceof Dataholder) {
          Dataholder dhc = (Dataholder) container;
          CacheObject oref = dhc.getCacheObject();
          container = oref.newJavaInstance(true);
        }
        
        // Without create, a missing container ends the walk with null.
        if (container == null) return null;
        object = container;
        helper = helperc;
      }

      return object;
    }
    catch (CacheException ex) {
      throw ex;
    }
    catch (Exception ex) {
      throw new CacheException(ex);
    }
  }
}
