/*
 * Base behaviour for objects held in the lightweight table-based cache. Each object wraps a
 * TableBasedClass and hands database work to the LightDatabase it belongs to. A signed use count
 * tracks its lifetime: increaseCount and decreaseCount change it under a lock on the database, and
 * when it falls to zero for an object with an oid, the object is marked closed and passed to
 * closeObject. valueToSave turns a field's Dataholder into the value written to a table row,
 * saving referenced objects, child rows and relationship members along the way. Identity, equality
 * and the ZRef text all come from getId, which returns null as written here, so such objects
 * compare only by reference.
 */
package com.selberix.cache.quick;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.LazyList;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.RelationshipObject;
import com.selberix.jdbc.QuickStatement;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.ObjectClosedException;
import com.selberix.objects.Oid;
import com.selberix.objects.ReferenceCountingException;
import com.selberix.objects.SList;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class QuickCacheObject implements CacheObject {
  /**
   * Marker shared with the statement layer. valueToSave skips a holder equal to it, and returns it
   * when a non-empty child collection cannot be written because this object has no id yet.
   */
  protected static Object UNCHANGED= QuickStatement.UNCHANGED_OBJECT;
  protected TableBasedClass mClass;
  private Object mUserData;
  /**
   * Use count. Zero or more means live; any negative value means closing or closed (see isClosed).
   * decreaseCount sets -100, forceClose sets -20 and cleanup sets -10 or pushes an already
   * negative count lower.
   */
  private int mCount;
  /**
   * Set by assertNotClosed. When true, decreaseCount throws instead of closing once the count
   * reaches zero.
   */
  private boolean mAssertNotClosed= false;
  /**
   * Bit flags read by getState, changed by clearReadState and setStateReadDirty, and tested on
   * related objects in saveOMRelationship.
   */
  protected int mState;    

  protected QuickCacheObject(TableBasedClass cacheClass) {
      mClass= cacheClass;
      mCount= 0;
  }

  public CacheObject getMe() {
      return this;
  }

  public String getTypeName() {
      return mClass.getName();
  }

  /**
   * Numeric form of the id string. An id of "42" gives 42; no id, a failing getId or a non-numeric
   * id such as "A7" all give 0.
   */
  public int getOref() throws ObjectClosedException {
      Id id;
      try {
          id= getId();
      } catch (CacheException e) {
          id= null;
      }
      if (id == null) {
          return 0;
      }
          
      try {
          return Integer.parseInt(id.toString());
      } catch (NumberFormatException e) {
          return 0;
      }
  }

  public final Object getZRef() {
      return new ZRef();
  }

  /**
   * Returns null when no class is set. Callers that cast the result or lock on it rely on it being
   * a LightDatabase.
   */
  public SysDatabase getDatabase(){
      if (mClass == null) {
          return null;
      }else{
          return mClass.getDatabase();
      }
  }

  public void setCacheClass(CacheClass cc) throws CacheException { 
      throw new CacheException("Call to setCacheClass not allowed in this implementation of CacheObject");
  }

  public CacheClass getCacheClass() {
      return mClass;
  }

  /**
   * Returns null in this class; getOref, equals, valueToSave and ZRef all treat null as an object
   * without an id.
   */
  public Id getId() throws CacheException {
     return null;
  }
  
  public Oid getOid() throws CacheException {
     return null;
  }
  
  public int saveRequiredFields() throws CacheException {
      throw new UnsupportedOperationException("Method saveRequiredFields() is not implemented in class com.selberix.cache.quick.QuickCacheObject");
  }

  public void delete() throws CacheException{
      getDatabase().deleteObject(getOid());
  }

  public boolean isClosed(){
     return (mCount < 0);
  }

  /**
   * Closes the object regardless of its use count. An object with an oid is removed through the
   * database, and in every case the count becomes -20, so isClosed turns true and increaseCount
   * rejects the object.
   */
  public void forceClose() throws CacheException{
      Oid oid= getOid();
      if (oid != null) {
          LightDatabase database= (LightDatabase)getDatabase();
          database.closeObject(oid, this);
      }
      mCount= -20;
  }

  public void increaseReferenceCount() throws CacheException{
      throw new ReferenceCountingException("This is not a reference counting object");
  }

  public void decreaseReferenceCount() throws CacheException{
      throw new ReferenceCountingException("This is not a reference counting object");
  }

  public Dataholder[] runInstanceMethod(String name, int[] resultTypes, Dataholder[] parameters, int wantsResult) throws CacheException{
     throw new CacheException("Not supported feature. Use full Database implementation.");
  }

  /**
   * Only getters of calculated properties are answered locally. A name ending in Get that the
   * class maps to a calculated field is served from getProperty, with wantsResult 1 passed on as
   * true; every other call throws.
   */
  public Dataholder runInstanceMethod(String name, Dataholder[] parameters, int wantsResult) throws CacheException{
      if (name.endsWith("Get")) {
          Dataholder uniValue= checkIfCalculatedProperty(name, wantsResult);
          if (uniValue != null) {
              return uniValue;
          }
      }

      throw new CacheException("Not supported feature. Use full Database implementation.");
  }

    private Dataholder checkIfCalculatedProperty(String getterName, int wantsResult) throws CacheException {
        CacheField field= mClass.isGetterForCalculatedProperty(getterName);
        if (field != null) {
            return getProperty(field.getName(), wantsResult == 1);
      }
      return null;
  }

  public Object newJavaInstance() throws CacheException{
      return newJavaInstance(false);
  }

  public Object newJavaInstance(boolean isEdited) throws CacheException{
      return getCacheClass().newInstance(this, isEdited);
  }

  public void setUserData(Object value) {
      mUserData= value;
  }

  public Object getUserData() {
      return mUserData;
  }

  /**
   * Locks on the database object, so count changes for all objects of one database are serialised
   * with decreaseCount and with closing.
   */
  public void increaseCount() throws CacheException{
      synchronized ((LightDatabase)getDatabase()) {
          if (mCount < 0) {
              // the object is closing already
              throwClosedException("Increasing count on closed object. Count = "+ mCount);
          }
          mCount++;
      }
  }

  /**
   * Puts a closed or closing object back into the live state with a count of zero.
   */
  protected void reinstate() {
      mCount= 0;
  }

  /**
   * Example: a count of 1 drops to 0 and, if the object has an oid, becomes -100 before
   * closeObject runs, so a concurrent increaseCount already sees it as closed. An object without
   * an oid stays at 0 and is not closed.
   */
  public void decreaseCount() throws CacheException{
      LightDatabase db= (LightDatabase) getDatabase();
      synchronized (db) {
          mCount--;
          if (mCount == 0 && getOid() != null) {
              // ready to die...
              mCount= -100;
              // Objects flagged by assertNotClosed must not close: the error is printed and
              // thrown, and closeObject is not called.
              if (mAssertNotClosed) {
                  String msg= "Object " + this.toString() + " registered for assertion and is being closed";
                  CacheException e= new CacheException(msg);
                  e.printStackTrace();
                  throw e;
              }
              db.closeObject(getOid(), this);
          }
      }
  }

  protected int getCount() {
      return mCount;
  }
  
  /**
   * A closing object moves further below zero on each call; a live object goes straight to -10.
   */
  protected void cleanup() {
      if (mCount < 0) {
          // object is closing, decreasing count
          mCount--;
      } else {
          // completely done with this object
          mCount= -10;
      }
  }
  
  /**
   * The exception is unchecked, so callers need not declare it. Its trace goes to both standard
   * streams before it is thrown.
   */
  protected static void throwClosedException(String msg) {
      IllegalStateException e = new IllegalStateException(msg);
      e.printStackTrace(System.out);
      e.printStackTrace(System.err);
      throw e;
  }

  /**
   * Turning the assertion on for an object that is already closed fails at once; turning it off
   * always succeeds.
   */
  public void assertNotClosed(boolean doAssert) throws CacheException {
      if (doAssert && isClosed()) {
          String msg= "Object " + this.toString() + " is already closed";
          throw new CacheException(msg);
      }
      mAssertNotClosed= doAssert;
  }

  public String toOrefString() throws CacheException {
      return getZRef().toString();
  }

  public int hashCode() {
      // Based on the class only, so it agrees with equals and does not change when an id is assigned.
      return mClass == null ? 0 : mClass.hashCode();
  }

  /**
   * Two distinct objects are equal only when this one has an id, their classes are equal and their
   * ids are equal. Without an id, this object equals only itself.
   */
  public boolean equals(Object obj) {
      if (this == obj) {
          return true;
      }

      if (!(obj instanceof QuickCacheObject)) {
          return false;
      }

      Id id;
      try {
          id= getId();
      } catch (CacheException e) {
          id= null;
      }
      if (id == null) {
          return obj == this;
      }

      QuickCacheObject other= (QuickCacheObject) obj;

      try {
          return mClass.equals(other.mClass) && id.equals(other.getId());
      } catch (CacheException e) {
          return false;
      }
  }

  /**
   * Returns the value to write into this object's row for one field, or null when the column gets
   * nothing. That covers a null or unchanged holder, an embedded field, and collections stored in
   * a child table or through relationships. Child rows, relationship members and referenced
   * objects are saved as side effects, with create passed on to them.
   */
  protected Object valueToSave(ColumnBasedField field, Object dataholder, boolean create) throws CacheException {
      if (dataholder == null || dataholder.equals(UNCHANGED)
          || field.isEmbedded())
      {
          // nothing to save in here
          return null;
      }

      Dataholder dh= (Dataholder) dataholder;

      // prepare for saving,
      // register/save new objects !!!
      LightDatabase db= (LightDatabase) getDatabase();
      Object value= dh.getObject();

      int collType= field.getCollectionType();
      // Both stream branches pass the stream's setting input to the database, which wraps it with
      // this object as owner.
      if (collType == 32) {
          // binary stream: wrap into input stream
          QuickStreamObject streamObj= (QuickStreamObject) value;
          value= db.wrapBinaryStream(streamObj.getInForSetting(), this);
      }
      else if (collType == 64) {
          // character stream: wrap into reader
          QuickReaderObject readerObj= (QuickReaderObject) value;
          value= db.wrapCharacterStream(readerObj.getInForSetting(), this);
      }
      else if (collType != 0) {

          Object collection= dh.getCollection();
          if (collection == null) {
              return null;
          }

          // A field with a child table stores its collection there, keyed by this object's id
          // string, not in this row. For fields that are not relationships, a missing child class
          // is first created from the field.
          String name= field.getChildTableName();
          if (name != null) {

              // there is a child table -- must be
              // collection:
              if (!db.isClassRegistered(name) && !field.isRelationship()) {
                  // otherwise must exist...
                  db.createQuickCacheClass(field);
              }

              Id id= getId();
              // A child row needs the parent id. With no id yet, an empty collection means there
              // is nothing to do, and a non-empty one returns the UNCHANGED marker instead of
              // writing.
              if (id == null) {
                  if (isEmpty(collection)) {
                      return null;
                  } else {
                      return UNCHANGED;
                  }
              }

              // The collection-type code selects the writer: 8 a child list, 21 and 19 the two
              // relationship savers, and 1 a child array taken from a map. Any other code throws.
              if (collType == 8) {
                  db.saveChildList(name, id.toString(), (List)collection, create);
              }else if (collType == 21) {
                  // A relationship field that still holds a plain empty value is treated as unset;
                  // a non-empty value of another type is an error.
                  if (!(collection instanceof RelationshipObject)) {
                      if (isEmpty(collection)) {
                          // nothing to do, still null collection...
                          return null;
                      }
                      throw new SystemError("Wrong type for relationship!");
                  }

                  List list= ((RelationshipObject)collection).asList();
                  // Empty lists and lazy lists not yet loaded are skipped, so saving never forces
                  // a lazy list to load.
                  if (list != null && !list.isEmpty()) {
			if (!(list instanceof LazyList) || ((LazyList)list).isInitialized()) {
				saveOMRelationship(field, list, create);
			}
                  }
              } else if (collType == 19) {
                  if (!(collection instanceof RelationshipObject)) {
                      if (isEmpty(collection)) {
                          // nothing to do, still null collection...
                          return null;
                      }
                      throw new SystemError("Wrong type for relationship!");
                  }

                  List list= ((RelationshipObject)collection).asList();
			if (list != null && (!(list instanceof LazyList) || ((LazyList)list).isInitialized())) {
				savePCRelationship(list, create);
			}
              } else if (collType == 1) {
                  db.saveChildArray(name, id.toString(), (Map)collection, create);
              } else {
                  throw new CacheException("Unsupported collection type: " + collType);
              }

              return null;
          }

          // oref array, list, or serial array, or list
          if (field.isElementPersistent()) {
              // Without a child table, the collection is packed into the column value. The form
              // depends on the element kind (persistent reference, serial or datatype) and on
              // whether the field is a list or a keyed map; any other pairing throws.
              if (field.isList()) {
                  value= db.wrapRefList((List) collection, create);
              } else if (collType == 1) {
                  value= db.wrapRefArray((Map) collection, create);
              } else {
                  throw new CacheException("Unsupported collection type: " + collType);
              }
          } else if (field.isElementSerial()) {
              if (field.isList()) {
                  value= db.wrapSerialList((List)collection);
              } else if (collType == 1) {
                  value= db.wrapSerialArray((Map)collection);
              } else {
                  throw new CacheException("Unsupported collection type: " + collType);
              }
          } else if (field.isElementDatatype()) {
              if (field.isList()) {
                  // Currency elements are first copied at four decimal places; other element types
                  // go in unchanged.
                  if ("%Library.Currency".equals(field.getElementTypeName())) {
                      collection = scaleCurrency((List)collection);
                  }
                  value= db.wrapPrimList(collection);
              } else if (collType == 1) {
                  if ("%Library.Currency".equals(field.getElementTypeName())) {
                      collection = scaleCurrency((Map)collection);
                  }
                  value= db.wrapPrimArray((Map)collection);
              } else {
                  throw new CacheException("Unsupported collection type: " + collType);
              }
          } else {
              throw new CacheException("Unsupported collection element type");
          }
   

     } else {

         // A single object reference is stored as the referenced object's id string. A holder with
         // no cache object, meaning null or a plain string, is handed over as the holder itself.
         if (field.isObject()) {
             // object
             if (dh.getType() == Dataholder.CACHE_ID) {
                 // saved back to the table as its string reference
                 return dh.getString();
             }
             CacheObject cO= dh.getCacheObject();
             if (cO == null) {
                 // it is just null or a string
                 value= dh;
             } else {
                 // References to objects that belong to another database are refused.
                 if (!getDatabase().equals(cO.getDatabase())) {
                     throw new CacheException("Attempt to save persistent "+
                        cO +" object from another database: " +
                        cO.getDatabase() + " in " + getDatabase());
                 }
                 Id id= cO.getId();
                 // When creating, or when the target has no id yet, the target is saved first so
                 // that its id exists. This recurses along chains of references.
                 if (create || id == null) {
                     // need to save this object first
                     // (recursion !)
                     cO.save(create);
                     id= cO.getId();
                 }
                 value= id.toString();
             }
         } else if (value instanceof SList) {
              // convert to procedural form before saving
             value= ((SList)value).getData();
         } else if (value instanceof Collection && field.getTypeName().equals("%Library.List")){
             // A plain Java collection on a field typed %Library.List is copied into an SList and
             // stored in SList data form, just like an SList value.
             SList sList= new SList();
             sList.addAll((Collection)value);
             value= sList.getData();
         } else if (value == null) {
            // it is either a string, numberRepres, or stream !!
            // something that acts as a simple type
            value= dh;
         } else if( value instanceof Character ){
             // A Character goes in as a one-character String for string-typed fields, and
             // otherwise as its numeric code, so 'A' becomes 65.
             String fieldType = field.getTypeName();
             if ("%String".equals(fieldType) || "%Library.String".equals(fieldType)) {
                 value = value.toString();
             }
             else{
                 value = new Integer( ((Character)value).charValue() );
             }
         }
     }

      return value;
  }

    /**
     * Null counts as empty. Collections and object arrays are checked directly; any other value is
     * cast to Map.
     */
    private static boolean isEmpty(Object collection) {
        if (collection == null) {
            return true;
        }
        if (collection instanceof Collection) {
            return ((Collection)collection).isEmpty();
        }
        if (collection.getClass().isArray()) {
            return ((Object[])collection).length == 0;
        }
        return ((Map)collection).isEmpty();
    }

    /**
     * Returns a new list and leaves the caller's list untouched. BigDecimal entries are rounded
     * half-up to four places, so 1.23456 becomes 1.2346 and 2.5 becomes 2.5000; other entries are
     * copied as they are.
     */
    private static List scaleCurrency(List l) {
        List result = new ArrayList(l.size());
        for (Iterator it = l.iterator(); it.hasNext(); ) {
            Object value = it.next();
            if (value instanceof BigDecimal) {
                BigDecimal currency = (BigDecimal)value;
                value = currency.setScale(4, BigDecimal.ROUND_HALF_UP);
            }
            result.add(value);            
        }
        return result;
    }
    
    /**
     * Same rounding as the list form, written into a new HashMap with the source's keys.
     */
    private static Map scaleCurrency(Map m) {
        Map result = new HashMap(m.size());
        for (Iterator it = m.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry)it.next();
            Object value = entry.getValue();
            if (value instanceof BigDecimal) {
                BigDecimal currency = (BigDecimal)value;
                value = currency.setScale(4, BigDecimal.ROUND_HALF_UP);
            }
            result.put(entry.getKey(), value);            
        }
        return result;
    }

  public Object getSerialState(Object oid) throws CacheException {
      throw new CacheException("Object of class " + mClass.getName() +
                               " is not serializable");
  }

  /**
   * Parent-child save. Each open member gets its class's parent field set to this object and is
   * then saved; closed members are skipped, and any member from another database throws.
   */
  private void savePCRelationship(List list, boolean create) throws CacheException {
      QuickPersistentObject proxy;
      for (Iterator iter= list.iterator(); iter.hasNext();) {
          RegisteredObject obj = (RegisteredObject) iter.next();

          if (!getDatabase().equals(obj.getDatabase())) {
              throw new CacheException("Attempt to save persistent " + obj
                      + " object from another database: "
                      + obj.getDatabase() + " in " + getDatabase());
          }

          TableBasedClass cls= (TableBasedClass) obj.getCacheClass();
          ColumnBasedField field= (ColumnBasedField) cls.getParentField();
          proxy = (QuickPersistentObject)obj.getProxy();
          if (proxy.isClosed()) {
              continue;
          }
          proxy.setProperty(field, new Dataholder(this), true, false);
          proxy.save(create);
      }
  }

  /**
   * One-to-many save. Each open member's inverse field is pointed at this object, then the members
   * are saved in one batch when possible and one at a time otherwise.
   */
  private void saveOMRelationship(ColumnBasedField field,
                                  List list,
                                  boolean create)
     throws CacheException
  {
      // Starts as the caller's list. On the first excluded member it becomes a copy, so removals
      // never change the relationship's own list.
      List clearList= list;

      String invName= field.getInverseFieldName();
      Database db= getDatabase();
      QuickPersistentObject proxy;
      String clsName= null;
      boolean allNew= true;
      boolean allOld= true;
      boolean sameClass= true;
      boolean someClosed= false;
      for (Iterator iter= list.iterator(); iter.hasNext();) {
          RegisteredObject obj = (RegisteredObject) iter.next();

          if (!db.equals(obj.getDatabase())) {
              throw new CacheException("Attempt to save persistent " + obj
                      + " object from another database: "
                      + obj.getDatabase() + " in " + getDatabase());
          }

          proxy = (QuickPersistentObject)obj.getProxy();
          if (proxy.isClosed()) {
              if (!someClosed) {
                  clearList= new ArrayList(list);
              }
              someClosed= true;
              // won't be included in set of related objects
              clearList.remove(obj);
              continue;
          }


          TableBasedClass cls = (TableBasedClass) obj.getCacheClass();
          CacheField cacheField = cls.getField(invName);
          proxy.setProperty((ColumnBasedField) cacheField, new Dataholder(this), true, false);

          int state= proxy.getState();
          // Members whose state lacks any bit of 0x0000ff10 are dropped from the save, although
          // their inverse field has already been set.
          if ((state & 0x0000ff10) != 0x0000ff10) {
              if (!someClosed) {
                  clearList= new ArrayList(list);
              }
              someClosed= true;
              clearList.remove(obj);
              continue;
          }

          // Once batching is ruled out, later members are only filtered and no longer classified.
          if (!sameClass) {
              continue;
          }

          // Example: two members of one class, both without ids, leave allNew true and allOld
          // false, so createObjects runs. One member with an id and one without clear both flags
          // and force the one-by-one path; a member already being saved forces it too.
          if (proxy.getId() == null) {
              allOld= false;
          } else {
              allNew= false;
          }

          if (proxy.inSave) {
              sameClass= false;
          }
          if (!allOld && !allNew) {
              sameClass= false;
          }

          if (clsName == null) {
              clsName= cls.getName();
          } else if (!clsName.equals(cls.getName())) {
              sameClass= false;
          }
      }

      // Both flags still true means no member was classified, for example because all were
      // excluded, so the batch path is skipped.
      if (allOld && allNew) {
          sameClass= false;
      }

      if (sameClass) {
          // all related objects are of one class and either all new
          // or all existing: save them together
          if (allOld) {
              // all exists in the database
              db.saveObjects(clsName, clearList);
          } else {
              if (allNew) {
                  // new objects
                  db.createObjects(clsName, clearList);
              }
          }

      } else {
          // save the related objects one by one
          for (Iterator iter= clearList.iterator(); iter.hasNext();) {
              proxy = (QuickPersistentObject) ((RegisteredObject) iter.next()).getProxy();
              // Members already being saved are skipped here so that their save is not entered
              // again.
              if (!proxy.isInSave()) {
                  proxy.save(create);
              }
          }
      }
  }
  
  public int getState() {
      return mState;
  }

  /**
   * Clears only the low four bits and leaves the rest of the state as it is.
   */
  public void clearReadState() {
      mState&= ~0xf;
  }

  /**
   * Sets the bits 0xff01 without clearing any others.
   */
  public void setStateReadDirty() {
      mState|= 0xff01;
  }
  
  public Object getPojo() {
      return null;
  }
  
  public void setPojo(Object pojo) throws CacheException {
  }

  /**
   * Text handle for this object. toString gives id@className, such as 42@Person. With no id, the
   * id part prints as null, and a failed lookup yields the exception's text.
   */
  public class ZRef {
      public String getClassName() throws CacheException {
          return getCacheClass().getName();
      }
      
      public String getIdString() throws CacheException {
          return getIdValue();
      }

      public String toString() { 
          try {
              return getIdString() + "@" + getClassName();
          } catch (CacheException e) {
              return e.toString();
          }
      }
  }

  protected String getIdValue() throws CacheException {
      Id id= getId();
      if (id == null) {
          return null;
      }
      return id.toString();
  }

  /**
   * Uses only the name and whether mdValue is 1; the other flags are ignored.
   */
  public Dataholder getProperty(int propFlags, int mdCode, int mdValue, String name) throws CacheException {
      return getProperty(name, mdValue == 1);
  }

  /**
   * descr serves as the property name; the other arguments are ignored.
   */
  public void setProperty(int propFlags, int pclass, int ptableRelation, int subscriptCount, String descr, Dataholder property)   throws CacheException {
      setProperty(descr, property);
  }
}
