/*
 * Keeps one persistent object's field values in a per-column cache held by a LocalStorage
 * strategy, loads the raw row (mFieldValues) from the database on demand, and tracks each cached
 * column with DIRTY, REF_DIRTY, INVALID and SAVED bits in mFieldState. getProperty fills the cache
 * from the row, opening referenced objects and building collection, stream and reader holders,
 * while setProperty writes the cache and marks the column dirty. save walks the settable fields in
 * set-column order, writes changed values into a list for the database's create or save call, and
 * then afterSave and invalidate mark the columns INVALID and drop the row so later reads reload
 * it. setCachedValue keeps the reference counts of referenced objects in step, and one-to-many
 * collections are filled either eagerly by query or through a LazyList.
 */
package com.selberix.cache.quick;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.LazyList;
import com.selberix.classes.Persistent;
import com.selberix.classes.PersistentWrapper;
import com.selberix.classes.RelationshipObject;
import com.selberix.jdbc.QuickStatement;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.Id;
import com.selberix.objects.Logger;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.SQLColumn;
import com.selberix.objects.reflect.TypeModifierHelper;
import com.jalapeno.runtime.DetachedObjectsManager;
import com.jalapeno.runtime.ObjectFactory;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.InputStream;
import java.io.Reader;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.sql.DataSource;

public class QuickPersistentObject extends QuickCacheObject implements Mappings {

  private static boolean ENABLE_DEBUG_CLOSED = false;

  /**
   * Batch sizes for LazyQueryInitializer.postInit: 10 rows when no private connection was open at
   * the start of postInit, 100 when one was, and that connection is then closed after the single
   * larger fetch.
   */
  private static final int INITIAL_FETCH_SIZE = 10;
  private static final int MAX_FETCH_SIZE = 100;

  /**
   * Per-column bit flags. makeDirty, makeRefDirty and makeClean overwrite the whole byte, while
   * markDirty, markSaved, clearSaved and invalidate(col, ...) change single bits. SAVED marks a
   * column already written in the current save pass, and INVALID makes getProperty rebuild the
   * column.
   */
  private static final byte DIRTY = 0x01;
  private static final byte REF_DIRTY = 0x02;
  private static final byte INVALID = 0x04;
  private static final byte SAVED = 0x08;
  private static final byte CLEAN = 0;
  /**
   * Shared list holding one null string, filled once in the static block; checkCollectionOldValue
   * treats an empty new binary value as equal to it.
   */
  private static Object NULL_SYS_LIST = SysListProxy.createSysList();

  /**
   * Raw row as loaded from the database, read by get-column index minus one. It is null for a new
   * object and after invalidate or objectDeleted, and getProperty reloads it by the cached id when
   * it is null.
   */
  private Object mFieldValues;

  /**
   * One state byte per cached element, indexed by set-column index; save, invalidate and
   * cleanupCachedValues count col from 0 along the settable-field iterator to address it.
   */
  private byte mFieldState[];

  /**
   * Selects which decoder getCollection uses for serialized lists and arrays (the 7501, 7502 and
   * 7506 branches). getProperty sets it to 7502 whenever it loads the row, and getCollection
   * switches it after a decode succeeds or fails, so later fields of the same row go straight to
   * the decoder that worked.
   */
  private int mLoadMethod;

  /**
   * True while save walks the fields; a nested save of this object during that time takes the
   * short path at the top of save instead of a second full pass.
   */
  protected boolean inSave = false;

  /**
   * Holds the cached values and cached id. When isReusable is false, invalidate and
   * cleanupCachedValues swap in a new array-backed storage instead of clearing this one.
   */
  private LocalStorage mStorage;

  static {
    // Fills the shared null list once; a failure is ignored and leaves the list as created.
    try {
      SysListProxy.setString(NULL_SYS_LIST, null);
    }
    catch (SQLException ignored) {
    }
  }

  /**
   * Object with no row yet: every column CLEAN and the whole state set to 0xff02. The first
   * getProperty after an id is cached loads the row.
   */
  private QuickPersistentObject(TableBasedClass definingClass) throws CacheException {
    super(definingClass);
    mLoadMethod = 7503;
    int n = definingClass.getNumberOfCachedElements();
    mFieldState = new byte[n];
    Arrays.fill(mFieldState, CLEAN);
    setStateInvalidated();
  }

  /**
   * Wraps a row that has already been fetched, so getProperty reads from it without a reload; the
   * state becomes 0xff01 rather than invalidated.
   */
  private QuickPersistentObject(TableBasedClass persistentClass, Object fieldValues, int loadType) throws CacheException {
    super(persistentClass);
    mLoadMethod = loadType;
    if(Logger.getDebugCache()) {
      Logger.out.println("Loaded object: ");
      logData(fieldValues);
    }
    mFieldValues = fieldValues;
    int n = persistentClass.getNumberOfCachedElements();
    mFieldState = new byte[n];
    Arrays.fill(mFieldState, CLEAN);
    mState = 0xff01;
  }

  /**
   * The cached id becomes a STRING holder with no value, so save sees no id and no row and creates
   * a new record.
   */
  public static QuickPersistentObject createPojoBackedObject(TableBasedClass persistentClass,
    Object pojo, Object datastore) throws CacheException {
    QuickPersistentObject result = createPojoBackedObject(persistentClass, pojo);
    result.mStorage.setCachedId(new Dataholder(Dataholder.STRING, null));
    return result ;
  }

  /**
   * With no pojo the storage starts with an empty cache; with a pojo every column is overwritten
   * with DIRTY through setDirtyStorage, so the next save sends each field whose value passes its
   * checks.
   */
  public static QuickPersistentObject createPojoBackedObject(TableBasedClass persistentClass, Object pojo) throws CacheException {
    QuickPersistentObject result = new QuickPersistentObject(persistentClass);
    if (pojo == null)
      result.setCleanStorage(new PojoBackedStorage(result));
    else
      result.setDirtyStorage(new PojoBackedStorage(result, pojo));
    return result;
  }

  /**
   * Empty array-backed object; its state is invalidated until an id is cached and a row loaded.
   */
  public static QuickPersistentObject createArrayBackedObject(TableBasedClass persistentClass) throws CacheException {
    QuickPersistentObject result = new QuickPersistentObject(persistentClass);
    result.setCleanStorage(new ArrayBackedStorage(result));
    return result;
  }

  /**
   * Pojo-backed object over a row that has already been fetched; all columns clean.
   */
  public static QuickPersistentObject createPojoBackedObject(TableBasedClass pers, Object fields, int loadType) throws CacheException {
    QuickPersistentObject result = new QuickPersistentObject(pers, fields, loadType);
    result.setCleanStorage(new PojoBackedStorage(result));
    return result;
  }

  /**
   * Array-backed object over a row that has already been fetched; all columns clean.
   */
  public static QuickPersistentObject createArrayBackedObject(TableBasedClass pers, Object fields, int loadType) throws CacheException {
    QuickPersistentObject result = new QuickPersistentObject(pers, fields, loadType);
    result.setCleanStorage(new ArrayBackedStorage(result));
    return result;
  }

  /**
   * Does not call initCachedValues, because the pojo itself supplies the values. Every column
   * becomes exactly DIRTY and mState gets 0xff10, which afterSave clears.
   */
  private void setDirtyStorage(LocalStorage localStorage) {
    mStorage = localStorage;
    for (int i = 0; i < mFieldState.length; i++)
      makeDirty(i);
    mState |= 0xff10;
  }

  /**
   * The storage sets up its own empty cache; column states are left unchanged.
   */
  private void setCleanStorage(LocalStorage localStorage) throws CacheException {
    mStorage = localStorage;
    mStorage.initCachedValues();
  }

  /**
   * Releases the current cached values first (counts and readers when the storage is reusable,
   * otherwise the storage is replaced), then switches to the pojo with all columns dirty.
   */
  public void setPojo(Object pojo) throws CacheException {
    cleanupCachedValues();
    setDirtyStorage(new PojoBackedStorage(this, pojo));
  }

  /**
   * Counts as closed as soon as the storage holds no cached values, even if the base object is
   * still open.
   */
  public boolean isClosed() {
    return !cachedValuesNotNull() || super.isClosed();
  }

  /**
   * Every cache read and write goes through this check; the message includes the current count.
   */
  private void assertNotClosed() {
    if(cachedValuesNotNull())
      return;
    throwClosedException("Access to closed object. Count = " + getCount());
  }

  /**
   * Returns null rather than throwing when closed or when no id has been assigned yet.
   */
  public Id getId() throws CacheException {
    if (!cachedValuesNotNull())
      return null;
    String s = getIdValue();
    if(s == null) return null;
    return new Id(s);
  }

  /**
   * Like getId, but ties the id to this class name.
   */
  public Oid getOid() throws CacheException {
    if (!cachedValuesNotNull())
      return null;
    String s = getIdValue();
    if(s == null)
      return null;
    return new Oid(s, mClass.getName());
  }

  /**
   * Reads through getProperty, so it can trigger a row load; the result is null for an unsaved
   * object.
   */
  protected String getIdValue() throws CacheException {
    return getProperty(mClass.getIdField()).getString();
  }

  /**
   * Under the database lock, an object whose count has fallen below zero is revived first: it is
   * reinstated, given a fresh cache, and registered again in the database map under its id before
   * the Java instance is made.
   */
  public Object newJavaInstance() throws CacheException {
    LightDatabase db = ((LightDatabase) getDatabase());
    synchronized(db) {
      if(getCount() < 0) {
        this.reinstate();
        initCachedValues();
        String id = getProperty(mClass.getIdField()).getString();
        db.addToMap(this, null, mClass.getName(), id);
      }
      return super.newJavaInstance();
    }
  }

  /**
   * Unregisters from the database before cleanup, because cleanup nulls the cached values that
   * getOid reads; afterwards the row is dropped and the invalidated bits are added.
   */
  public synchronized void forceClose() throws CacheException {
    ((LightDatabase) getDatabase()).closeObject(getOid(), this);
    cleanup();
    super.forceClose();
    mFieldValues = null;
    addStateInvalidated();
  }

  /**
   * Releases cached values and then replaces the whole state with 0xff02 before the base cleanup.
   */
  protected synchronized void cleanup() {
    cleanupCachedValues();
    if(ENABLE_DEBUG_CLOSED) {
    }
    setStateInvalidated();
    super.cleanup();
  }

  /**
   * Runs cleanup when the object is collected, releasing the counts it holds on referenced objects
   * when its storage is reusable.
   */
  protected void finalize() throws Throwable {
    cleanup();
    super.finalize();
  }

  protected boolean isInSave() {
    return inSave;
  }

  public synchronized int save(boolean useStoredValue) throws CacheException {
    return save(useStoredValue, false);
  }

  /**
   * Uses a fresh list for the column values. If the save fails, each SAVED bit is cleared and
   * inSave is reset, so a retry sends every column again instead of skipping the ones written
   * before the error.
   */
  public synchronized final int save(boolean useStoredValue, boolean requiredOnly) throws CacheException {
    Object sysList = ((LightDatabase) getDatabase()).createSysList();
    try {
      save(sysList, false, useStoredValue, requiredOnly);
    }
    catch (CacheException ex) {
      if (mFieldState != null)
        for (int i = 0; i < mFieldState.length; i++)
          clearSaved(i);
      inSave = false;
      throw ex;
    }
    return 1;
  }

  /**
   * Sends only required columns; see the requiredOnly handling in the four-argument save.
   */
  public int saveRequiredFields() throws CacheException {
    save(((LightDatabase) getDatabase()).createSysList(), false, false, true);
    return 1;
  }

  /**
   * Fills sysList with one entry per settable data column in set-column order, then creates or
   * updates the row. With checkOnly it only reports: 0 when nothing changed and there is no
   * version column, 1 when something changed or a version column exists, and 2 when a child-table
   * reference must wait until an id exists. Otherwise it returns 1.
   */
  public synchronized int save(Object sysList, boolean checkOnly, boolean useStoredValue, boolean requiredOnly) throws CacheException {
    // Nested call while this object is already saving. With an id it returns at once (with
    // checkOnly the count is zeroed first). Without one, a row is created from an empty column
    // list, even in check mode, and its id is cached without marking the column dirty, so the
    // caller has an id to reference.
    if (inSave) {
      if (checkOnly)
        try {
          SysListProxy.setInteger(sysList, 0);
        }
        catch (SQLException e) {
          throw new SystemError("Failed to set number of columns");
        }
      if (getId() != null)
        return (checkOnly ? 0 : 1);
      try {
        if (!checkOnly)
          SysListProxy.setInteger(sysList, 0);
      }
      catch (SQLException e) {
        throw new SystemError("Failed to set number of columns");
      }
      Object cacheId = ((LightDatabase) getDatabase()).create(mClass, sysList, this);
      setProperty(mClass.getIdField(), Dataholder.create(cacheId), false, true);
      return (checkOnly ? 0 : 1);
    }
    inSave = true;
    boolean needUpdate = false;
    boolean refCanCreatedLater = false;
    // The id column, and for a child class the parent column, carry no list entry, so they are
    // subtracted from the header count: 6 settable columns on a child class give 4.
    int nonDataFields = (mClass.isChild() ? 2 : 1);
    try {
      SysListProxy.setInteger(sysList, mClass.getNumberOfColumnsForSet() - nonDataFields);
    }
    catch (SQLException ex) {
      throw new SystemError("Failed to set number of columns");
    }
    boolean invalidate = false;
    Object absParentObject = null;
    boolean skipRequiredId = false;
    // Stays at this negative value for a non-child class, so no column index matches it.
    int absParentCol = -1234567;
    if (mClass.isChild())
      absParentCol = ((ColumnBasedField) mClass.getParentField()).getColumnIndexForSet();
    int versionCol = -1;
    int lastValidCol = 0;
    Iterator it = mClass.getAllSettableFieldsIterator();
    int col = 0;
    while (it.hasNext()) {
      ColumnBasedField v = (ColumnBasedField) it.next();
      try {
        // col indexes mFieldState, so the iterator must yield fields in set-column order from 0;
        // any gap is a SystemError.
        if (col != v.getColumnIndexForSet())
          throw new SystemError("Expected column " + col + ", instead got " + v.getColumnIndexForSet());
        // The id is never sent as a column; it selects the row in db.save or comes back from
        // create.
        if (col == mClass.getIdField().getColumnIndexForSet()) {
          col++;
          continue;
        }
        assertNotClosed();
        Object value = getInternalCachedValue(v);

        // A missing or negative version is sent as 0. It is sent at most once per save pass,
        // guarded by SAVED, and as undefined after that.
        if (v.isVersionField()) {
          if (value == null)
            value = getProperty(v);
          if (value == null || !(value instanceof Dataholder)) {
          }
          else {
            Dataholder dh = (Dataholder) value;
            if (dh.getObject() == null || dh.getLongValue() < 0)
              dh = new Dataholder(0);
            if (isSaved(col)) {
              SysListProxy.setUndefined(sysList);
            }
            else {
              dh.stuff(sysList);
              markSaved(col);
            }
            versionCol = col;
            col++;
            continue;
          }
        }
        boolean absParentValue = col == absParentCol;
        // A column already written in this pass is not sent again; a null value falls through to
        // the undefined branch, which also clears its DIRTY bit.
        if (isSaved(col)) {
          value = null;
        }
        else if (requiredOnly && !v.isRequired()) {
          // In required-only mode the other columns go out undefined. skipRequiredId then stops
          // afterSave from running, and it is the only way a child class caches its new id
          // directly.
          if (!v.isChildTable())
            SysListProxy.setUndefined(sysList);
          skipRequiredId = true;
          col++;
          continue;
        }
        else if (absParentValue || isValid(col) || v.isCollection() || isMutable(value) || v.isPersistent()) {
          // valueToSave converts the cached value. Collections are compared with their old
          // serialized value, streams are always marked dirty, and a one-to-many relationship is
          // marked SAVED and then invalidated in the same step.
          if (isRefDirty(col)) {
            value = valueToSave(v, value, useStoredValue);
            if (value != null) {
              if (v.isCollection())
                checkCollectionOldValue(v, value);
              else if (v.isStream())
                markDirty(col);
            }
            if (v.isOneToManyRelationship()) {
              markSaved(col);
              invalidate(col, true);
              invalidate = true;
            }
          }
          else if (isMutable(value) && mFieldValues != null) {
            value = valueToSave(v, value, useStoredValue);
            if (value == null) {
              col++;
              continue;
            }
            if (value.equals(SysListProxy.getByte(mFieldValues, v.getColumnIndexForGet() - 1)))
              value = null;
            else
              markDirty(col);
          }
        }
        else {
          value = null;
        }
        // Sent only when there is a value and the column is DIRTY, or it is the parent column. A
        // holder without an object is sent as SQL null.
        if (value != null && (isDirty(col) || absParentValue)) {
          needUpdate = true;
          invalidate = true;
          if (value instanceof Dataholder && ((Dataholder) value).getObject() == null)
            value = null;
          // UNCHANGED is accepted only for child-table fields: the reference can be written only
          // once this object has an id, so refCanCreatedLater triggers a second save below.
          if (value == UNCHANGED) {
            refCanCreatedLater = true;
            if (!v.isChildTable())
              throw new SystemError("Unexpected value.");
          }
          else if (absParentValue) {
            if (!v.isObject())
              throw new SystemError("Reference class expected  for parent column: class: " + mClass.getName() + ", column: " + v.getName());
            absParentObject = value;
          }
          else {
            // An empty byte array for a %Library.List type is sent as null. Read-only columns are
            // sent undefined, but both cases are still marked SAVED.
            if (value instanceof byte[] && ((byte[]) value).length == 0 && "%Library.List".equals(v.getType().getName()))
              value = null;
            if (v.isReadOnly())
              SysListProxy.setUndefined(sysList);
            else
              SysListProxy.setObject(sysList, value);
            markSaved(col);
          }
        }
        else {
          // Unchanged column: child-table fields write no entry, others are sent undefined, and
          // DIRTY is cleared.
          if (!v.isChildTable())
            SysListProxy.setUndefined(sysList);
          mFieldState[col] &= ~DIRTY;
        }
      }
      catch (SQLException e) {
        throw new SystemError(e, "Failed to set value to col #" + col + " for Object of class " + mClass.getName() + "; id = " + getId());
      }
      col++;

    }
    Dataholder cachedOid = getProperty(mClass.getIdField());
    LightDatabase db = (LightDatabase) getDatabase();
    // Check mode only reports and resets inSave; nothing reaches the database.
    if (checkOnly) {
      inSave = false;
      if(!needUpdate) {
        if(versionCol >= 0)
          return 1;
        return 0;
      }
      else if(refCanCreatedLater)
        return 2;
      return 1;
    }
    if(!needUpdate && Logger.getDebugCache()) {
      Logger.out.println("Does not need save: " + cachedOid + "@" + mClass.getName());
    }

    // No cached id and no loaded row means a new object. A child class is created under its
    // parent, and its id reaches the cache through afterSave (or through setId when afterSave is
    // skipped); other classes cache the new id at once.
    if (cachedOid.getObject() == null && mFieldValues == null) {
      if (mClass.isChild()) {
        String id = db.createChild(mClass, absParentObject, sysList, this);
        cachedOid = new Dataholder(id);
        if(skipRequiredId)
          setId(cachedOid);
      }
      else {
        Object id = db.create(mClass, sysList, this);
        cachedOid = Dataholder.create(id);
        setId(cachedOid);
      }
      needUpdate = true;
    }
    else if (needUpdate) {
      // Existing row with changes: updated in place by oid.
      db.save(getOid(), sysList);
    }
    // Cleared before the follow-up save so that call runs a full pass. That pass now has an id and
    // sends the child-table references deferred above.
    inSave = false;
    if (refCanCreatedLater) {
      setId(cachedOid);
      save(useStoredValue);
    }
    // After a write, afterSave invalidates every column with the new id. If nothing was written
    // but a relationship column was invalidated, only the state bits and the detached POJO are
    // updated.
    if (needUpdate) {
      if(skipRequiredId)
        db.myAdapter().clearStreamHandler(this);
      else
        afterSave(cachedOid, useStoredValue);
    }
    else if (invalidate) {   // nothing new saved - just invalidate
      addStateInvalidated();
      unswizzlePojo();
    }
    return 1;
  }

  /**
   * Leaves the column as it is when the new serialized value equals the old collection's serial
   * value, or when the new value is empty and the old one is the shared null list. Otherwise,
   * including UNCHANGED or no cached old value, the column is marked DIRTY.
   */
  private void checkCollectionOldValue(ColumnBasedField v, Object value) throws CacheException {
    int col = v.getColumnIndexForSet();
    if(value.equals(UNCHANGED)) {
      markDirty(col);
      return;
    }
    assertNotClosed();
    Dataholder oldValueHolder = (Dataholder) getInternalCachedValue(v);
    if(oldValueHolder == null) {
      markDirty(col);
      return;
    }
    Object oldValue = ((QuickCollectionObject) oldValueHolder.getObject()).getSerialValue();
    if(value.equals(oldValue))
      return;
    if((SysListProxy.getBinaryLength(value) == 0) && NULL_SYS_LIST.equals(oldValue))
      return;
    markDirty(col);
  }

  /**
   * Types SYS_LIST and S_LIST count as mutable, as does any SList; such values can change in place without
   * going through setProperty.
   */
  private static boolean isMutable(Object v) throws CacheException { 
    if(v == null) return false;
    if(v instanceof Dataholder) {
      int t = ((Dataholder) v).getType();
      if((t == Dataholder.SYS_LIST) || (t == Dataholder.S_LIST))
        return true;
      // Holders of other types are judged by the object they wrap.
      v = ((Dataholder) v).getObject();
    }
    if(v == null) return false;    
    if(v instanceof SList) return true;
    return false;
  }

  private void markDirty(int col) {
    mFieldState[col] |= DIRTY;
  }

  /**
   * Replaces all flags, dropping INVALID and SAVED, whereas markDirty only adds the bit.
   */
  protected void makeDirty(int col) {
    mFieldState[col] = DIRTY;
  }

  private void markSaved(int col) {
    mFieldState[col] |= SAVED;
  }

  private void clearSaved(int col) {
    mFieldState[col] &= ~SAVED;
  }

  /**
   * Replaces all flags. getProperty uses it for references and collections it hands out, so save
   * re-examines those columns even without a setProperty call.
   */
  private void makeRefDirty(int col) {
    mFieldState[col] = REF_DIRTY;
  }

  /**
   * getProperty uses it to make an invalid column valid again before refilling it; this also drops
   * DIRTY and SAVED.
   */
  private void makeClean(int col) {
    mFieldState[col] = CLEAN;
  }

  /**
   * Debug output only: prints a stack trace when a column that is DIRTY but not yet SAVED is about
   * to be invalidated. The id, parent, column-only and child-table columns are exempt, and a
   * failed metadata lookup falls back to naming the column by index.
   */
  private void checkBeforeInvalidate(int columnNumber) {
    if(!Logger.debugOn())
      return;
    if(!isDirty(columnNumber) || isSaved(columnNumber))
      return;
    String colName;
    try {
      if(columnNumber == mClass.getIdField().getColumnIndexForSet())
        return;
      if(mClass.isChild() && columnNumber == ((ColumnBasedField) mClass.getParentField()).getColumnIndexForSet())
        return;
      CacheField field = mClass.getSQLTableMetadata().getColumn(columnNumber).getField();
      if(field instanceof ColumnOnlyField)
        return;
      if(field instanceof ChildTableField)
        return;
      colName = field.getName();
    }
    catch(Exception e) {
      colName = "column #" + columnNumber;
    }
    new CacheException("Invalidating dirty property: "
            + mClass.getName() + "[" + colName + "]").printStackTrace(Logger.out);
  }


  /**
   * Keeps DIRTY and REF_DIRTY, clears SAVED and adds INVALID, so a later getProperty rebuilds the
   * value.
   */
  private void invalidate(int col, boolean checkDirty) {
    if(checkDirty)
      checkBeforeInvalidate(col);
    clearSaved(col);
    mFieldState[col] |= INVALID;
  }

  private boolean isDirty(int col) {
    return (mFieldState[col] & DIRTY) != 0;
  }

  private boolean isSaved(int col) {
    return (mFieldState[col] & SAVED) != 0;
  }

  /**
   * A CLEAN column counts as valid; only the INVALID bit matters here.
   */
  private boolean isValid(int col) {
    return (mFieldState[col] & INVALID) == 0;
  }

  /**
   * True for either DIRTY or REF_DIRTY; save uses it to decide whether valueToSave must convert
   * the column.
   */
  private boolean isRefDirty(int col) {
    byte b = mFieldState[col];
    return (b & DIRTY) != 0 || (b & REF_DIRTY) != 0;
  }

  /**
   * Reads through getProperty, so it can load the row and open referenced objects. The map skips
   * the id, fields with a get index of 0 or less, and null properties.
   */
  protected Iterator getAllProperties() throws CacheException {
    Map result = new HashMap(mClass.getNumberOfColumnsForSet());
    Iterator it = mClass.getAllSettableFieldsIterator();
    while (it.hasNext()) {
      ColumnBasedField v = (ColumnBasedField) it.next();
      if (v == null || v.getColumnIndexForGet() <= 0 || v.equals(mClass.getIdField()))
        continue;
      Dataholder property = getProperty(v);
      if (property != null)
        result.put(v.getName(), property);
    }
    return result.entrySet().iterator();
  }

  /**
   * Pulls every field except set-column 0 into the cache without marking it dirty, so the values
   * stay readable after the row is dropped. Clearing the id then removes the database map entry.
   */
  protected void objectDeleted() throws CacheException {
    Iterator it = mClass.getAllSettableFieldsIterator();
    while (it.hasNext()) {
      ColumnBasedField v = (ColumnBasedField) it.next();
      if (v.getColumnIndexForSet() == 0)
        continue;
      setProperty(v, getProperty(v), false, true);
    }
    setId(Dataholder.create(null));
    mFieldValues = null;
    addStateInvalidated();
  }

  /**
   * Keeps the database id map in step: an equal id does nothing; otherwise the old id's entry is
   * removed, the new id is cached, and only a non-null id is registered.
   */
  protected void setId(Dataholder oid) throws CacheException {
    ColumnBasedField idField = mClass.getIdField();
    String persistentClassName = mClass.getName();
    LightDatabase db = (LightDatabase) getDatabase();
    Dataholder oldOid = getProperty(idField);
    if (oldOid != null && oldOid.equals(oid))
      return;
    if (oldOid != null) {
      String oldId = oldOid.getString();
      if (oldId != null)
        db.removeFromMap(persistentClassName, oldId);
    }
    setCachedId(oid);
    if (oid == null || oid.getObject() == null)
      return;
    db.addToMap(this, null, persistentClassName, oid.getString());
  }

  /**
   * Each key column is set from the property: a persistent object contributes its id string, a
   * null property or null id gives null, and any other value its toString.
   */
  protected void setKeyValues(CandidateKey key) throws CacheException {
    SQLColumn[] columns = key.getMetadata().getColumns();
    if (columns == null || columns.length == 0)
      return;
    for (int i = 0; i < columns.length; i++) {
      ColumnBasedField v = (ColumnBasedField) columns[i].getField();
      Dataholder d = getProperty(v);
      String value;
      if (d == null)
        value = null;
      else if (d.getObject() instanceof com.selberix.classes.Persistent) {
        Id id = ((com.selberix.classes.Persistent) d.getObject()).getId();
        value = (id == null ? null : id.toString());
      }
      else
        value = d.toString();
      key.set(i, value);
    }
  }

  /**
   * Releases the stream handler before invalidating, then clears the 0xff10 bits that setProperty
   * and setDirtyStorage set.
   */
  public void afterSave(Dataholder newoid, boolean keepRefDirty) throws CacheException {
    ((LightDatabase) getDatabase()).myAdapter().clearStreamHandler(this);
    invalidate(newoid, keepRefDirty, true);
    mState &= ~0xff10;
  }

  /**
   * Returns early when every bit of 0xff02 is already set.
   */
  public void invalidate(boolean keepRefDirty) throws CacheException {
    if ((mState & 0xff02) == 0xff02)
      return;
    invalidate(null, keepRefDirty, true);
  }

  /**
   * Replaces the whole state, unlike addStateInvalidated, which only adds the bits.
   */
  private void setStateInvalidated() {
    mState = 0xff02;
  }

  private void addStateInvalidated() {
    mState |= 0xff02;
  }

  private void clearStateInvalidated() {
    mState &= ~0xff02;
  }

  /**
   * Drops the row and marks the columns INVALID, so the next read reloads them by id. Collection
   * columns keep DIRTY and REF_DIRTY and only lose SAVED; every other column becomes exactly
   * INVALID, plus REF_DIRTY when keepRefDirty is false and the column was ref-dirty.
   */
  protected synchronized void invalidate(Dataholder newoid, boolean keepRefDirty, boolean checkDirty) throws CacheException {
    // The current id is read before the row is dropped; afterwards it could only come from the
    // cache.
    if (newoid == null)
      newoid = getProperty(mClass.getIdField());
    mFieldValues = null;
    // Storage that cannot be reused is swapped for a new array-backed one, which discards all
    // cached values.
    if (!mStorage.isReusable())
      replaceStorage();
    assertNotClosed();

    int col = 0;
    Iterator it = mClass.getAllSettableFieldsIterator();
    while (it.hasNext()) {
      ColumnBasedField v = (ColumnBasedField) it.next();
      if (col != v.getColumnIndexForSet())
        throw new SystemError("Expected column " + col + ", instead got " + v.getColumnIndexForSet());
      Object value = getInternalCachedValue(v);
      if (value instanceof Dataholder)
        value = ((Dataholder) value).getObject();
      if(value instanceof QuickCollectionObject) {
        invalidate(col, checkDirty);
        col++;
        continue;
      }
      boolean reserved = (!keepRefDirty && isRefDirty(col));
      if(checkDirty)
        checkBeforeInvalidate(col);
      mFieldState[col] = INVALID;
      if (reserved)
        mFieldState[col] |= REF_DIRTY;
      col++;
    }
    // The id is cached again and its column made CLEAN, so it remains readable without a reload.
    setProperty(mClass.getIdField(), newoid, false, false);
    makeClean(mClass.getIdField().getColumnIndexForSet());

    // Reading the version property reloads the row at once, so the cached version reflects the
    // database after the save.
    if(cachedValuesNotNull()) {
      String versionPropertyName = mClass.getVersionPropertyName();
      if(versionPropertyName != null) {
        ColumnBasedField v = (ColumnBasedField) mClass.getField(versionPropertyName);
        getProperty(v);
      }
    }

    addStateInvalidated();
    unswizzlePojo();
  }

  /**
   * Does nothing unless the database already has a detached-objects manager; otherwise the POJO
   * found for this oid is unswizzled.
   */
  private void unswizzlePojo() throws CacheException {
    DetachedObjectsManager dm = ((LightDatabase) getDatabase()).getDetachedObjectsManagerIfExists();
    if(dm != null)
      ObjectFactory.unswizzle(dm.findPOJO(getOid(), true));    
  }

  /**
   * Looks the field up by name and uses the field-based getProperty.
   */
  public Dataholder getProperty(String fieldName, boolean rebuild) throws CacheException {
    ColumnBasedField v = (ColumnBasedField) mClass.getField(fieldName);
    return getProperty(v);
  }

  /**
   * Returns the cached value when it is present, not UNCHANGED, and its column is valid. Otherwise
   * it loads the row by the cached id if none is loaded, builds the value from the row, and caches
   * it through setCachedId or setCachedValue.
   */
  protected Dataholder getProperty(ColumnBasedField v) throws CacheException {
    assertNotClosed();
    int col = v.getColumnIndexForSet();
    boolean isIdProperty = mClass.getIdField().getColumnIndexForSet() == col;

    Object cachedValue = isIdProperty ? getCachedId() : getInternalCachedValue(v);
    if (cachedValue != null && cachedValue != UNCHANGED && isValid(col))
      return (Dataholder) cachedValue;

    // After a load the invalidated bits are cleared and the load method reset to 7502, so
    // getCollection starts with that decoder.
    if (mFieldValues == null) {
      Dataholder oid = getCachedId();
      if (oid != null && oid.getObject() != null) {
        LightDatabase db = (LightDatabase) getDatabase();
        mFieldValues = db.loadObject(oid.getString(), mClass);
        clearStateInvalidated();
        mLoadMethod = 7502;
        mState |= 0xff01;
      }
    }

    int col2 = v.getColumnIndexForGet();

    // Making the column CLEAN before refilling it also drops DIRTY and SAVED.
    if (!isValid(col))
      makeClean(col);
    // Tried in this order: embedded holder; error for a field with no get column and no child
    // table; a new empty collection when there is no row; an empty holder when there is no row;
    // collection or stream from the row; opened reference; plain wrapped item.
    if (v.isEmbedded()) {
      cachedValue = getEmbeddedObject(v);
    }

    else if (col2 < 0 && v.getChildTableName() == null)
      throw new CacheException("Property " + v.getName() + " of class " + mClass.getName() +
              " can not be accessed with Quick interface");
    else if (mFieldValues == null && v.getCollectionType() != 0) {
      // A collection for an object with no row starts empty and is marked REF_DIRTY, so save
      // examines it.
      cachedValue = SerialStorage.newCollection(v);
      makeRefDirty(col);
    }
    else if (mFieldValues == null)
      cachedValue = new Dataholder();
    else if (v.isCollection() || v.isStream())
      try {
        cachedValue = getCollection(v);
        makeRefDirty(col);
      }
      catch (SQLException e) {
        if(Logger.debugOn())
          e.printStackTrace(Logger.out);
        throw new CacheException(e, "Failed to get collection or stream for field " + v.getName());
      }
    else if (v.isObject())
      return getReferenceObject(v, col2, col);
    else
      try {
        // Row items are zero-based while get-column indexes start at 1; a %Library.List column is
        // parsed into a SYS_LIST holder.
        Object value = SysListProxy.getWrappedItem(mFieldValues, (col2 - 1));
        if (v.getTypeName().equals("%Library.List")) {
          cachedValue = getSList(value);
        }
        else {
          cachedValue = new Dataholder(Dataholder.WRAPPED_ITEM, value);
        }
      }
      catch (ArrayIndexOutOfBoundsException e) {
        e.printStackTrace();
      }
      catch (SQLException e) {
        throw new CacheException(e, "Failed to get property " + v.getName());
      }
    // Caching a reference through setCachedValue also increments its count.
    if(isIdProperty)
      setCachedId((Dataholder)cachedValue);
    else
      setCachedValue(v, cachedValue, false);
    return (Dataholder) cachedValue;
  }

  /**
   * If counting items fails, the raw value is read as a string and split on commas: "a,b,c" gives
   * three items, and "a,,b" gives two, because StringTokenizer skips empty tokens.
   */
  private static Dataholder getSList(Object listObject) throws SQLException {
    Object sysList;
    try {
      sysList = SysListProxy.getSysList(listObject);
      SysListProxy.countItems(sysList);
    }
    catch (Exception e) {
      // not a list: fall back to a comma separated string
      String string = SysListProxy.getString(listObject, 0);
      StringTokenizer t = new StringTokenizer(string, ",", false);
      sysList = SysListProxy.createSysList();
      while (t.hasMoreTokens())
        SysListProxy.setString(sysList, t.nextToken());
    }
    return new Dataholder(Dataholder.SYS_LIST, sysList);
  }

  /**
   * Does nothing for an equal value. Otherwise the old referenced object's count is decreased (an
   * old reader is closed) and the new one's count increased; a closed target is first reopened by
   * oid, and the holder is rebuilt around the reopened object.
   */
  private void setCachedValue(ColumnBasedField v, Object cachedValue, boolean isIdValue) throws CacheException {

    Object oldValue = isIdValue ? getCachedId() : getInternalCachedValue(v);
    if(oldValue != null && cachedValue != null && oldValue.equals(cachedValue)) {
      return;
    }

    if(oldValue != null && (oldValue instanceof Dataholder)) {
      Object old = ((Dataholder) oldValue).getObject();
      if(old instanceof QuickPersistentObject) {
        ((QuickPersistentObject) old).decreaseCount();
      }
      else {
        if(old instanceof QuickReaderObject) {
          ((QuickReaderObject) old).close();
        }
      }
    }

    if(cachedValue != null && (cachedValue instanceof Dataholder)) {
      Object old = ((Dataholder) cachedValue).getObject();
      if(old instanceof QuickPersistentObject) {
        QuickPersistentObject pOld = (QuickPersistentObject) old;
        LightDatabase db = (LightDatabase) getDatabase();
        synchronized(db) {
          if(pOld.isClosed()) {
            old = db.openCacheObject(pOld.getOid(), -1, 0);
            pOld = (QuickPersistentObject) old;
            cachedValue = new Dataholder(pOld);
          }
          pOld.increaseCount();
        }
      }
    }

    if(isIdValue)
      setCachedId((Dataholder) cachedValue);
    else
      setInternalCachedValue(v, cachedValue);
  }

  /**
   * For persistent classes, checks under the database lock that the cache maps this object's ref
   * to this object or to the ref itself. If nothing is mapped, the object registers itself again,
   * which is refused for non-reusable storage. Any other object mapped there means this instance
   * was closed and replaced.
   */
  public void increaseCount() throws CacheException {
    if(!getCacheClass().isPersistent()) {
      super.increaseCount();
      return;
    }
    LightDatabase db = (LightDatabase) getDatabase();
    synchronized(db) {
      Object oid = getZRef();
      Object cached = db.isInCache(oid);
      if(cached == null) {
        if(!mStorage.isReusable())
          throw new IllegalStateException("Increasing count on closed object");
        registerInDbCache();
      }
      else if(cached != this && cached != oid)
        throw new IllegalStateException("Increasing count on closed object");
      super.increaseCount();
    }
  }

  private void registerInDbCache() throws CacheException {
    LightDatabase db = (LightDatabase) getDatabase();
    db.addToMap(this, null, getCacheClass().getName(), getIdValue());
  }

  /**
   * Public entry point: marks the column dirty and updates the inverse side.
   */
  public void setProperty(String name, Dataholder data) throws CacheException {
    ColumnBasedField v = (ColumnBasedField) mClass.getField(name);
    setProperty(v, data, true, true);
  }

  /**
   * Embedded and collection fields get their own handling first and then still run the generic
   * update. With reusable storage a change is a value unequal to the cached one; with other
   * storage every call counts as changed. A change with markAsDirty overwrites the column flags
   * with DIRTY and sets 0xff10.
   */
  protected void setProperty(ColumnBasedField v, Dataholder data, boolean markAsDirty, boolean updateInverse) throws CacheException {
    boolean isId = isId(v);
    if (v.isEmbedded() && !isId) {
      setEmbeddedObject(v, data);
    }
    else if (v.getCollectionType() != 0) {
      setCollection(v, data);
    }
    int col = v.getColumnIndexForSet();

    boolean changed = true;
    assertNotClosed();
    if(mStorage.isReusable()) {
      Object oldValue = (isId ? getCachedId() : getInternalCachedValue(v));
      if (oldValue == null)
        changed = (data != null);
      else
        changed = !oldValue.equals(data);
    }
    if(changed) {
      if (isId)
        setCachedId(data);
      else
        setCachedValue(v, data, false);
      if (markAsDirty) {
        mState |= 0xff10;
        makeDirty(col);
      }
    }

    // For a one-way reference with an inverse, this object is added to the inverse collection of
    // the referenced object. Relationships and CACHE_ID holders manage their own inverse.
    if (!changed || !updateInverse || data == null || data.getObject() == null)   // setObject(null) case
      return;
    String inverse = v.getInverseFieldName();
    if (inverse == null)
      return;
    if(v.isRelationship())
      return;
    if(data.getType() == Dataholder.CACHE_ID)
      return;
    // The referenced object's inverse collection receives this object's Java instance.
    QuickPersistentObject obj = (QuickPersistentObject) data.getCacheObject();
    ColumnBasedField obv = (ColumnBasedField) obj.getCacheClass().getField(inverse);
    RelationshipObject d = (RelationshipObject) obj.getProperty(obv).getCollection();
    d.add(newJavaInstance(true));
  }

  /**
   * The field is set up on first use; a null embedded object only triggers that setup.
   */
  private void setEmbeddedObject(ColumnBasedField v, Dataholder data) throws CacheException {
    QuickEmbeddedObject emb = (QuickEmbeddedObject) data.getCacheObject();
    if(!v.isEmbeddedSetUp())
      mClass.setupEmbeddedField(v);
    TableBasedClass embeddedClass = (TableBasedClass) v.getType();
    if(emb != null)
      emb.onSetStore(this, v, embeddedClass);
  }

  /**
   * Reads the referenced id string from the row, and a null id gives an empty holder. Otherwise
   * the object is opened under the database lock, cached (which increments its count), and the
   * column marked REF_DIRTY.
   */
  private Dataholder getReferenceObject(ColumnBasedField v, int colIndex, int storeIndex) throws CacheException {
    Dataholder result;
    String id = null;
    try {
      id = SysListProxy.getString(mFieldValues, colIndex - 1);
    }
    catch (SQLException e) {
      throw new CacheException(e, "Can not get id of object at field " + v.getName());
    }
    if(id == null)
      return new Dataholder();
    synchronized(getDatabase()) {
      CacheObject obj = getDatabase().openCacheObject(v.getTypeName(), id);
      obj.assertNotClosed(true);
      result = new Dataholder(obj);
      setCachedValue(v, result, false);
      makeRefDirty(storeIndex);
      obj.assertNotClosed(false);
    }
    return result;
  }

  /**
   * With reusable storage the value is cached here, so setProperty's own comparison then sees it
   * as unchanged; the DIRTY mark set here is what records the change.
   */
  private void setCollection(ColumnBasedField v, Dataholder data) throws CacheException {
    int col = v.getColumnIndexForSet();
    setCachedValue(v, data, false);
    makeDirty(col);
  }

  /**
   * Reuses the list already cached for the field, cleared, so the same list object is refilled;
   * otherwise a new list sized for the expected rows.
   */
  private List emptyList(ColumnBasedField v,int size) throws CacheException {
    List currentList = prepareEmptyList(v);
    if (currentList != null)
      currentList.clear();
    else
      currentList = new ArrayList(size);
    return currentList;
  }

  /**
   * An existing lazy list gets the new initializer but keeps its old transformer. An existing
   * plain list stays plain, and getMany then fills it eagerly.
   */
  private List emptyLazyList(ColumnBasedField v, LazyList.Initializer initializer, LazyList.Transformer transformer) throws CacheException {
    List currentList = prepareEmptyList(v);
    if (currentList != null) {
      currentList.clear();
      if(currentList instanceof LazyList)
        ((LazyList) currentList).setInitializer(initializer);
    }
    else
      currentList = new LazyList(initializer, transformer);
    return currentList;
  }

  /**
   * Unwraps the holder and the collection object down to the Java list; returns null when nothing
   * is cached.
   */
  private List prepareEmptyList(ColumnBasedField v) throws CacheException {
    assertNotClosed();
    Object oldValue = getInternalCachedValue(v);
    if (oldValue instanceof Dataholder)
      oldValue = ((Dataholder) oldValue).getObject();
    if (oldValue instanceof QuickCollectionObject)
      oldValue = ((QuickCollectionObject) oldValue).getCollection();
    return (List) oldValue;
  }

  /**
   * Same unwrapping as prepareEmptyList, for maps; the reused map is cleared, and a new one gets
   * the given initial capacity.
   */
  private Map emptyMap(ColumnBasedField v,int size) throws CacheException {
    assertNotClosed();
    Object oldValue = getInternalCachedValue(v);
    if (oldValue instanceof Dataholder)
      oldValue = ((Dataholder) oldValue).getObject();
    if (oldValue instanceof QuickCollectionObject)
      oldValue = ((QuickCollectionObject) oldValue).getCollection();
    Map currentMap = (Map)oldValue;
    if (currentMap != null)
      currentMap.clear();
    else
      currentMap = new HashMap(size);
    return currentMap;
  }

  /**
   * Builds the Java collection for a field either from its serialized column (no child table) or
   * from its child-table rows, then wraps it in a relationship or collection object. Binary and
   * character stream types return their stream holders directly.
   */
  private Dataholder getCollection(ColumnBasedField v) throws CacheException, SQLException {
    Object collection = null;
    Object serialValue = null;
    int colIndex = v.getColumnIndexForGet();
    int collectionType = v.getCollectionType();
    String elementType = v.getElementTypeName();
    String childTableName = v.getChildTableName();
    LightDatabase db = (LightDatabase) getDatabase();
    // The serialized value is read only for fields without a child table. For a child table that
    // is not a relationship, its class is registered on first use.
    if (childTableName == null)
      serialValue = SysListProxy.getWrappedItem(mFieldValues, (colIndex - 1));
    else if (!v.isRelationship() && !db.isClassRegistered(childTableName))
      db.createQuickCacheClass(v);
    int valueType = v.getElementType();

    int jType = -1;
    // jType is the Java type code that datatype elements are converted to; it stays -1 for
    // streams, string elements and other element kinds, and then elements are kept as read.
    if (!TypeModifierHelper.isStream(collectionType) && valueType == DATATYPE && elementType != null && !elementType.endsWith("String")) {
      String elemType = Dataholder.elementType(v.getJavaTypeName());
      if (elemType == null)
        elemType = getDatabase().getCacheClass(elementType).getJavaClassName();
      jType = Dataholder.toIntType(elemType);
    }
    TableBasedClass collectionClass = (TableBasedClass) v.getType();
    // Child-table lists take each row's data, or the raw element when it is not a row object.
    if (childTableName != null && v.isList()) {
      ArrayList list = getListOfReferencesAsChildTable(v, valueType);
      List currentList = emptyList(v, list.size());
      for(Object arg: list) {
        Object data;
        if(arg instanceof QuickStatement.ChildTableRow)
          data = ((QuickStatement.ChildTableRow) arg).data;
        else
          data = arg;
        processRefListElem(currentList, v, elementType, valueType, jType, data);
      }
      collection = currentList;
    }
    else if (childTableName != null && collectionType == 19) {
      // Collection type 19 expects every element to be a child-table row.
      ArrayList list = getListOfReferencesAsChildTable(v, valueType);
      List currentList = emptyList(v, list.size());
      for(Object arg: list) {
        processRefListElem(currentList, v, elementType, valueType, jType, ((QuickStatement.ChildTableRow)arg).data);
      }
      collection = currentList;
    }
    else if (childTableName != null && collectionType == 21)
      collection = getMany(v, elementType);
    else if (childTableName != null && collectionType == 1) {
      // Child-table arrays become maps. With key column 0 the row data is the key and the map key
      // is the value; otherwise the other way round. If the chosen key is a list and the value a
      // String, the two are swapped.
      HashMap list = getArrayOfReferencesAsChildTable(v, valueType);
      Map currentMap = emptyMap(v, list.size());
      QuickStatement.ChildTableRow pair;
      Object key, value, data;
      int keyIndex = db.getKeyColumn(childTableName);
      for(Map.Entry entry: (Set<Map.Entry>)list.entrySet()) {
        data = entry.getValue();
        if(data instanceof QuickStatement.ChildTableRow) {
          pair = (QuickStatement.ChildTableRow) entry.getValue();
          key = (keyIndex == 0 ? pair.data : entry.getKey());
          value = (keyIndex == 0 ? entry.getKey() : pair.data);
          data = pair.data;
          if(SysListProxy.isValidSysList(key) && value instanceof String) {
            Object tmp = key;
            key = value;
            value = tmp;
          }
        }
        else {
          key = entry.getKey();
          value = data;
        }
        switch (valueType) {
          case DATATYPE:
            if(jType > 0)
              value = Dataholder.create(value).getObject(jType);
            currentMap.put(key, value);
            break;
          case PERSISTENT:
            currentMap.put(key, getObjectInCollection(value.toString(), elementType));
            break;
          case SERIAL:
            SysListProxy.rewind(value);
            currentMap.put(key, getObjectInCollection(data, elementType, childTableName));
            break;
          default:
            throw new CacheException("Unsupported collection element type");
        }
      }
      collection = currentMap;
    }
    else if (v.isList() && (mLoadMethod == 7506)) {
      // Tries the list decoder first. On failure the value is rewound and parsed comma-separated,
      // mLoadMethod switches to 7501 for later fields, and the parsed list is rewrapped as the
      // serial value that save compares against.
      try {
        collection = SerialStorage.getSerialList(emptyList(v, 0), getDatabase(), elementType, valueType, serialValue, jType);
        mLoadMethod = 7502;
      }
      catch (Exception e) {
        SysListProxy.rewind(serialValue);
        collection = SerialStorage.getCommaSeparatedSerialList(emptyList(v, 0), getDatabase(), elementType, valueType, serialValue, jType);
        mLoadMethod = 7501;
        serialValue = db.wrapPrimList((List) collection);
      }
    }
    else if (v.isList() && mLoadMethod == 7502) {
      // Falls back to comma-separated parsing only for an "Incorrect list" SQLException or
      // SystemError code -9001, and only the latter also switches mLoadMethod; any other
      // SystemError is rethrown.
      try {
        collection = SerialStorage.getSerialList(emptyList(v, 0), getDatabase(), elementType, valueType, serialValue, jType);
      }
      catch (SQLException e) {
        if (e.getMessage().startsWith("Incorrect list")) {
          SysListProxy.rewind(serialValue);
          collection = SerialStorage.getCommaSeparatedSerialList(null, getDatabase(), elementType, valueType, serialValue, jType);
          serialValue = db.wrapPrimList((List) collection);
        }
      }
      catch (SystemError e) {
        if (e.getCode() == -9001) {
          SysListProxy.rewind(serialValue);
          collection = SerialStorage.getCommaSeparatedSerialList(null, getDatabase(), elementType, valueType, serialValue, jType);
          serialValue = db.wrapPrimList((List) collection);
          mLoadMethod = 7501;
        }
        else
          throw e;
      }
    }
    else if (v.isList() && mLoadMethod == 7501) {
      // Comma-separated form already chosen for this row.
      collection = SerialStorage.getCommaSeparatedSerialList(null, getDatabase(), elementType, valueType, serialValue, jType);
      serialValue = db.wrapPrimList((List) collection);
    }
    else if (collectionType == 1 && (mLoadMethod == 7501)) {
      // Arrays parsed comma-separated when that form was chosen.
      collection = SerialStorage.getCommaSeparatedSerialArray(null, getDatabase(), elementType, valueType, serialValue, jType);
    }
    else if (collectionType == 1 && (mLoadMethod == 7506)) {
      // For arrays the comma-separated decoder is tried first, and the load method follows
      // whichever decoder succeeded.
      try {
        collection = SerialStorage.getCommaSeparatedSerialArray(emptyMap(v, 0), getDatabase(), elementType, valueType, serialValue, jType);
        mLoadMethod = 7501;
      }
      catch (Exception e) {
        collection = SerialStorage.getSerialArray(emptyMap(v, 0), getDatabase(), elementType, valueType, serialValue, jType);
        mLoadMethod = 7502;
      }
    }
    else if (collectionType == 1 && (mLoadMethod == 7502)) {
      collection = SerialStorage.getSerialArray(emptyMap(v, 0), getDatabase(), elementType, valueType, serialValue, jType);
    }
    else if (collectionType == 32) {
      // A binary stream whose opening fails is still wrapped, with no input stream; writes go to
      // an in-memory buffer.
      InputStream is = null;
      Object oid = null;
      try {
        oid = serialValue;
        is = ((LightDatabase) getDatabase()).getJDBCBinaryStream(oid);
      }
      catch (SQLException e) {
        // stream stays unavailable
      }
      ByteArrayOutputStream os = new ByteArrayOutputStream();
      QuickStreamObject streamObject = new QuickStreamObject(collectionClass, is, os);
      return new Dataholder(streamObject);
    }
    else if (collectionType == 64) {
      // Character stream read from the serialized value, with writes buffered in memory.
      Reader r = ((LightDatabase) getDatabase()).getJDBCCharacterStream(serialValue);
      CharArrayWriter w = new CharArrayWriter();
      QuickReaderObject readerObject = new QuickReaderObject(collectionClass, r, w);
      return new Dataholder(readerObject);
    }
    else throw new CacheException("Unsupported collection type: " + collectionType);
    // Relationship fields get a relationship wrapper; only serialized (non-child-table)
    // collections keep their serial value for the comparison in save.
    QuickCollectionObject collectionObj;
    if (v.isRelationship())
      collectionObj = new QuickRelationshipObject(collectionClass, collection);
    else {
      collectionObj = new QuickCollectionObject(collectionClass, collection);
      if (childTableName == null)
        collectionObj.setSerialValue(serialValue);
    }
    return new Dataholder(collectionObj);
  }

  /**
   * Datatype elements are converted when jType is set, persistent elements are opened by id
   * string, and serial elements are built from the rewound row data through the storage's
   * instantiate.
   */
  private void processRefListElem(List currentList, ColumnBasedField v, String elementType, int valueType, int jType, Object data) throws CacheException, SQLException {
    switch (valueType) {
        case DATATYPE:
          if(jType > 0)
            data = Dataholder.create(data).getObject(jType);
          currentList.add(data);
          break;
        case PERSISTENT:
          currentList.add(getObjectInCollection((String)data, elementType));
          break;
        case SERIAL:
          SysListProxy.rewind(data);
          currentList.add(getObjectInCollection(data, elementType, v.getChildTableName()));
          break;
        default:
          throw new CacheException("Unsupported collection element type");
      }
  }

  /**
   * Elements are the rows of elementType whose inverse column equals this object's id. The list is
   * eager when the fetch policy is 1, when lazy collections are not allowed, or when an existing
   * plain list is reused; each element then passes through the transformer, which points its
   * inverse field back to this object.
   */
  private List getMany(ColumnBasedField v, String elementType) throws CacheException {
    String relField = v.getInverseFieldName();
    String relCol = v.getInverseColumnName();
    String condition = relCol + " = ? ";
    String[] args = {getId().toString()};
    LightDatabase db = ((LightDatabase)getDatabase());
    OMRelationshipObjectTransformer rl = new OMRelationshipObjectTransformer(this, relField);
    LazyQueryInitializer initializer = new LazyQueryInitializer(elementType, condition, args);
    List many;
    boolean eagerFetching = (v.getFetchPolicy() == 1);
    if(eagerFetching || ! db.allowLazyCollections())
      many = emptyList(v, 0);
    else
      many = emptyLazyList(v, initializer, rl);
    if(many instanceof LazyList) {
      // The count condition embeds the id as a literal with single quotes doubled: an id a'b
      // becomes 'a''b'.
      initializer.setCountSQL(relCol + " = \'" + args[0].replace("'", "''") + "\'");
    }
    else {
      for(Iterator it = db.openByQuery(elementType, condition, args); it.hasNext();) {
        many.add(rl.transform(it.next()));
      }
    }
    return many;
  }

  /**
   * Supplies a LazyList with a query iterator and its total size. When the owner's database is
   * closed it works through its own connection from an injected DataSource.
   */
  private class LazyQueryInitializer implements LazyList.Initializer {

    private String elemClassName;
    private String sql, countSQL;
    private String[] args;
    private DataSource mDataSource;
    private Connection mCon;

    public LazyQueryInitializer(String elemClassName, String sql, String[] args) {
      this.args = args;
      this.elemClassName = elemClassName;
      this.sql = sql;
    }

    public void setCountSQL(String countSQL) {
      this.countSQL = countSQL;
    }
    
    public Iterator init() throws Exception {
      return getDB().openByQuery(elemClassName, sql, args);
    }
    
    /**
     * Fetches the first batch. If that loaded the whole list, the private connection is closed;
     * otherwise the total is counted, and a count below the batch size is an error. Example: 10
     * fetched, list not complete, count 25, so the size is 25.
     */
    public synchronized void postInit(LazyList list) throws Exception {
      boolean keepOpen = (mCon != null);
      int fetchNum = keepOpen ? MAX_FETCH_SIZE : INITIAL_FETCH_SIZE;
      list.fetchNext(fetchNum);
      if(list.isLoaded()) {
        close();
        return;
      }
      int count = getDB().countObjects(elemClassName, countSQL);
      if(count < fetchNum)
        throw new SystemError("Inconsistent list size: " + count);
      list.setSize(count);
      if (keepOpen)
        close();
    }
    
    /**
     * Only a DataSource is kept; any other object is ignored.
     */
    public synchronized void injectData(Object data) {
      if (data instanceof DataSource)
        mDataSource = (DataSource) data;
    }

    /**
     * Uses the owner's database while it is open. Otherwise it opens one connection from the
     * DataSource, reuses it until close, and gets a database for it.
     */
    private synchronized LightDatabase getDB()  throws CacheException, SQLException {
      LightDatabase db = (LightDatabase)getDatabase();
      if(db.isOpen())
        return db;
      if(mDataSource == null)
        throw new IllegalStateException("Database Connection is closed.");
      if(mCon == null)
        mCon = mDataSource.getConnection();
      return (LightDatabase) CacheDatabase.getLightDatabase(mCon);
    }

    private synchronized  void close() throws SQLException {
      if(mCon != null)
        mCon.close();
      mCon = null;
    }

    /**
     * Closes any private connection still open when the initializer is collected.
     */
    protected void finalize() throws Throwable {
    close();
    super.finalize();
    }

  }

  /**
   * Points each loaded element's inverse field back to the owner without marking it dirty or
   * updating inverses. For a plain Persistent this is skipped once the owner is closed.
   */
  private static class OMRelationshipObjectTransformer implements LazyList.Transformer {

    private Dataholder me;
    private String inverse;
    
    public OMRelationshipObjectTransformer(CacheObject owner, String inverse) throws CacheException {
      super();
      me = new Dataholder(owner);
      this.inverse = inverse;
    }

    public Object transform(Object o) throws CacheException {
      if(o instanceof PersistentWrapper) {
        PersistentWrapper wrapper = (PersistentWrapper) o;
        ColumnBasedField v = (ColumnBasedField) wrapper.getCacheClass().getField(inverse);
        ((QuickPersistentObject) wrapper.getProxy()).setProperty(v, me, false, false);
      }
      else {
        Persistent obj = (Persistent) o;
        ColumnBasedField v = (ColumnBasedField) obj.getCacheClass().getField(inverse);
        if(!me.getCacheObject().isClosed())
          ((QuickPersistentObject) obj.getProxy()).setProperty(v, me, false, false);
      }
      return o;
    }
    
  }

  /**
   * An object without an id has no child rows, so the result is empty without a query.
   */
  private ArrayList getListOfReferencesAsChildTable(ColumnBasedField v, int valueType) throws CacheException {
    String tableName = v.getChildTableName();
    Id id = getId();
    if(id == null)
      return new ArrayList();
    LightDatabase db = (LightDatabase) getDatabase();
    return db.getListOfReferencesAsChildTable(tableName, id.toString(), Types.VARCHAR, Types.VARCHAR, valueType);
  }

  /**
   * Same as the list form, returning a map of child rows, empty for an object without an id.
   */
  private HashMap getArrayOfReferencesAsChildTable(ColumnBasedField v, int valueType) throws CacheException {
    String tableName = v.getChildTableName();
    Id id = getId();
    if(id == null)
      return new HashMap();
    LightDatabase db = (LightDatabase) getDatabase();
    return db.getArrayOfReferencesAsChildTable(tableName, id.toString(), Types.VARCHAR, Types.VARCHAR, valueType);
  }

  /**
   * The element object is built from row data by this object's storage, with load type 7502, and
   * returned as its Java instance.
   */
  private Object getObjectInCollection(Object value, String elementType, String childTableName) throws CacheException {
    Object result;
    LightDatabase db = (LightDatabase)getDatabase();
    TableBasedClass collCls = db.getCacheClass(elementType, childTableName);
    synchronized(getDatabase()) {
      CacheObject obj = instantiate(collCls, value, 7502);
      obj.assertNotClosed(true);
      result = obj.newJavaInstance(true);
      obj.assertNotClosed(false);
    }
    return result;
  }

  /**
   * Opens the element by class and id under the database lock and returns its Java instance.
   */
  private Object getObjectInCollection(String id, String cacheClass) throws CacheException {
    Object result;
    synchronized(getDatabase()) {
      CacheObject obj = getDatabase().openCacheObject(cacheClass, id);
      obj.assertNotClosed(true);
      result = obj.newJavaInstance(true);
      obj.assertNotClosed(false);
    }
    return result;
  }

  /**
   * A new embedded object is made on each call; the field setup runs only once.
   */
  private Dataholder getEmbeddedObject(ColumnBasedField v) throws CacheException {
    TableBasedClass embeddedClass = (TableBasedClass) v.getType();
    QuickEmbeddedObject emb = new QuickEmbeddedObject(embeddedClass, this, v);
    if(!v.isEmbeddedSetUp())
      mClass.setupEmbeddedField(v);
    return new Dataholder(emb);
  }

  /**
   * Rewinds the row and prints each item numbered from 1; an error ends the listing with its
   * message.
   */
  private static void logData(Object fieldValues) {
    try {
    SysListProxy.rewind(fieldValues);
    int k = 1;
    while (!SysListProxy.atEnd(fieldValues)) {
      Logger.out.println("\t" + k  + ":\t" + SysListProxy.getObject(fieldValues));
      k++;
    }
    } catch(SQLException e) {
      Logger.out.println("Exception caught "+ e.getMessage());
    }
  }

  protected boolean cachedValuesNotNull() {
    return mStorage.cachedValuesNotNull();
  }

  protected Object getInternalCachedValue(ColumnBasedField v) throws CacheException {
    return mStorage.getInternalCachedValue(v);
  }

  protected void setInternalCachedValue(ColumnBasedField v, Object obj) throws CacheException {
    mStorage.setInternalCachedValue(v, obj);
  }

  protected void initCachedValues() throws CacheException {
    mStorage.initCachedValues();
  }

  /**
   * With reusable storage, each field's cached value is set to null through setCachedValue,
   * releasing counts and closing readers, and each column becomes INVALID. Errors are ignored so
   * the remaining fields are still released. Other storage is simply replaced.
   */
  protected void cleanupCachedValues() {
    if (mStorage.isReusable() && cachedValuesNotNull()) {
      int col = 0;
      Iterator it = mClass.getAllSettableFieldsIterator();
      while (it.hasNext()) {
        ColumnBasedField v = (ColumnBasedField)it.next();
        try {
          setCachedValue(v, null, isId(v));
        }
        catch (CacheException e) {
        }
        mFieldState[col] = INVALID;
        col ++;
      }
      mStorage.cleanupCachedValues();
    }
    else
      replaceStorage();
  }

  /**
   * Rethrown unchecked because its callers declare no CacheException.
   */
  private void replaceStorage() {
    try {
      setCleanStorage(new ArrayBackedStorage(this));
    }
    catch (CacheException e) {
      throw new IllegalStateException(e.getMessage());
    }
  }

  /**
   * The storage decides which kind of object is created for collection elements.
   */
  protected QuickPersistentObject instantiate(TableBasedClass clazz, Object data, int loadType) throws CacheException {
    return mStorage.instantiate(clazz, data, loadType);
  }

  protected void setCachedId(Dataholder id) throws CacheException {
    mStorage.setCachedId(id);
  }

  public void setCachedIdToNull() throws CacheException {
    setCachedId(Dataholder.create(null));
  }

  protected Dataholder getCachedId() throws CacheException {
    return mStorage.getCachedId();
  }

  /**
   * A field is the id only if both its get and set column indexes match the id field's.
   */
  private boolean isId(ColumnBasedField v) throws CacheException {
    int col2 = mClass.getIdField().getColumnIndexForGet();
    if(v.getColumnIndexForGet() != col2 )
      return false;
    col2 = mClass.getIdField().getColumnIndexForSet();
    if(v.getColumnIndexForSet() != col2 )
      return false;
    
    return true;
  }

  /**
   * Holds cached field values and the cached id. isReusable decides whether invalidate and
   * cleanupCachedValues clear values in place or swap in a new array-backed storage.
   */
  protected static interface LocalStorage {

    boolean cachedValuesNotNull();

    Object getInternalCachedValue(ColumnBasedField v) throws CacheException;

    void setInternalCachedValue(ColumnBasedField v, Object val) throws CacheException;

    void initCachedValues() throws CacheException;

    void cleanupCachedValues();

    QuickPersistentObject instantiate(TableBasedClass clazz, Object data, int loadType) throws CacheException;

    Dataholder getCachedId() throws CacheException;

    void setCachedId(Dataholder value) throws CacheException;

    boolean isReusable();

  }

}
