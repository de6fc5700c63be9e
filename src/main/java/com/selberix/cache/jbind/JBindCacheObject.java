package com.selberix.cache.jbind;

import com.selberix.cache.AbstractCacheObject;
import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Logger;
import com.selberix.objects.Oid;
import com.selberix.objects.ReferenceCountingException;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.CacheField;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Map;

/**
 * Implementation of CacheObject using different JNI service functions
 */
public final class JBindCacheObject extends AbstractCacheObject {
    private ZObjectValueRep mZobjVal = null; // Cached object state

    /**
     * Constructor for client-initiated objects
     *
     * @param database JBindDatabase to bind this object to
     * @param cacheClassName name of the class of remote object or null if not known
     * @param oref object reference
     * @throws com.selberix.objects.CacheException if server error happens
     */
    private JBindCacheObject(Database database, String cacheClassName, int oref) throws CacheException {
        super(database, cacheClassName, oref);
        ((JBindDatabase)database).addObjectToMap(getOref(), this);
        ((JBindDatabase)database).insertStatisticObject(getOref(), cacheClassName);
    }

    static JBindCacheObject create(Database database, String cacheClassName, int oref) throws CacheException {
        return new JBindCacheObject(database, cacheClassName, oref);
    }

    public final Object getZRef() throws CacheException {
        int orefV = getOref();
        String className = getCacheClass().getName();
        return String.valueOf(orefV) + "@" + className;
    }

    /**
     * Deletes object from the database
     * @throws com.selberix.objects.CacheException if server error happens
     */
    public void delete() throws CacheException {
        mDB.deleteObject(getOid());
    }

    /**
     * Retrieves property value from remote object.
     *
     * @param ii not used
     * @param ignored1 not used
     * @param flags 0 = get plain value: for literal values string representation, for references zref strings,
     *              1 = get object(s), if literal property contains zref, resolve it and create represented object's java binding
     * @param name name of the property
     * @return Dataholder containing property value
     * @throws com.selberix.objects.CacheException if server error happens
     */
    public Dataholder getProperty(int ii, int ignored1, int flags, String name) throws CacheException {
        return getProperty(name, flags == 1);
    }

    /**
     * Retrieves property value from the server to JBindCacheObject
     * flag 'fetchObject' provides a possibility to fetch object(s) - resolve and create represented object's java bindings
     *
     * @param propertyName - name of the object's property to get
     * @param fetchObject flag to control objects fetching from server
     * @return Dataholder containing property value, null if no such property in class
     * @throws com.selberix.objects.CacheException if server error happens
     */
    public Dataholder getProperty(String propertyName, boolean fetchObject) throws CacheException {
        CacheField fld = getCacheClass().getField(propertyName);
        if (fld == null) return null;
        return getProperty(propertyName, fld.getII(), fetchObject, fld);
    }

    /**
     * Looks the property up in the cached state only. When the node is valid, literal values and
     * swizzled references are read from the cache; otherwise the result stays unset.
     */
    protected final Dataholder getPropertyFromZobjVal(int ii, boolean fetchObject) throws CacheException{
      Dataholder dh = null;
      // get property from cached object state - ZobjVal
      if (isZobjvalCached() && isValidNode(ii)){
          // if literal or (reference and swizzled) then return the property
          if (!fetchObject || isSwizzled(ii)) dh = mZobjVal.getProperty(ii);
      }

      // when we want to resolve refs, return null and let caller to do if getPropertyFromZObjVal could not
      if (dh != null && fetchObject && dh.getType() != Dataholder.CACHE_OBJECT)
         dh = getCacheObject(dh, true);
      return dh;
    }

    /**
     * Tries the cached state first and goes to the server only when that yields nothing. A
     * reference that arrives as a zref string is then turned into an object binding.
     */
    private Dataholder getProperty(String name, int ii, boolean fetchObject, CacheField fld) throws CacheException{

      JBindDatabase db = (JBindDatabase)getDatabase();
      Dataholder dh = null;

      // try to get property from cached object's state (ZobjVal)
      dh = getPropertyFromZobjVal(ii, fetchObject);

      // get property from server
      // 1- when object state (cached) was not fetched
      // 2- when we want to get value of swizzled reference
      if (dh == null){
          // The server takes the fetch flag as an int: 1 resolves references, 0 returns plain
          // values and zref strings.
          int i2 = (fetchObject)? 1 : 0 ; 
          dh = db.getProperty(getOref(), ii, i2, name);
      }
      // when we want to resolve refs and if the property is ref not resolved on server, then
      // get the object from db using ref
      if (fetchObject && dh.getType() != Dataholder.CACHE_OBJECT  && dh.getObject() != null){
        dh = getCacheObject(dh, false);
      }

      // if dh is an object holding a collection of data types, assign the element type name as its user data
      if (dh != null && dh.getType() == Dataholder.CACHE_OBJECT){
          // For a collection of data types, the element type name is stored as user data on the
          // collection object. An existing user data value is never overwritten.
          String elemTypeName = fld.getElementTypeName();
          String tn = fld.getTypeName();
          if ( elemTypeName != null && elemTypeName.length() != 0 && (tn.equals("%Library.ListOfDataTypes") ||
                  tn.equals("%Library.ArrayOfDataTypes") || tn.startsWith("%Collection"))) {
                  // If this is a collection, then set element type name

                  CacheObject cobj = dh.getCacheObject();
                  if (cobj != null && cobj.getUserData() == null)
                      cobj.setUserData(elemTypeName);
          }
      }
      return dh;
    }

    private boolean isCollection(String propName) throws CacheException {
        CacheField f = getCacheClass().getField(propName);
        return f.isCollection();
    }

    /**
     * Parses a zref string of the form "oref@ClassName", or a bare "oref", into an object holder.
     * A null or empty string gives an object holder with no object.
     */
    private Dataholder getCacheObject(Dataholder dh, boolean onlyIfAlive) throws CacheException {
        JBindDatabase db = (JBindDatabase)getDatabase();
        // received string value due to zref id and type
        String str = dh.getString();
        // check is null
        if (str == null || str.length() == 0) return new Dataholder(Dataholder.CACHE_OBJECT, null);
        int ind_at = str.indexOf('@');
        if (ind_at >= 0){  // if reference contains offset and refClassName
            int offset =  Integer.parseInt(str.substring(0,ind_at));
            // return null if its needed to return only alive cache object (checks offset)
            if (onlyIfAlive && !db.isObjectAlive(offset)) return null;

            // init refClassName
            String refName = str.substring(ind_at + 1);
            // The class is set explicitly from the name carried in the zref, so the binding gets
            // that class. In the bare oref branch below, an empty class name is passed instead.
            CacheObject p = getDatabase().getCacheObjectUnsafe(refName, offset);
            p.setCacheClass(getDatabase().getCacheClass(refName));
            dh = new Dataholder((CacheObject)p);
        }else{
            // return null if its needed to return only alive cache object
            int offset = Integer.parseInt(str);
            // In the alive-only mode a dead oref yields null instead of a holder, so callers must
            // check the result.
            if (onlyIfAlive && !db.isObjectAlive(offset)) return null;

            // create new object from refValue and return it
            CacheObject p = getDatabase().getCacheObjectUnsafe("", offset);
            dh = new Dataholder((CacheObject)p);
        }
        return dh;

    }

    /**
     * Sets property to a remote object.
     *
     * @param ii not used
     * @param ignored1 not used
     * @param ignored2 not used
     * @param ignored3 not used
     * @param name name of the property
     * @param dh value to set
     * @throws com.selberix.objects.CacheException if server error happens
     */
    public void setProperty(int ii, int ignored1, int ignored2, int ignored3, String name, Dataholder dh) throws CacheException {
       setProperty(name, dh);
    }

    /**
     * Sets property of a remote object.
     *
     * @param name name of the property
     * @param dh value to set
     * @throws com.selberix.objects.CacheException if server error happens
     */
    public void setProperty(String name, Dataholder dh) throws CacheException {

        CacheField fld = getCacheClass().getField(name);
        if (fld == null){
          return;
        }
        
        int ii = fld.getII();

        boolean ref = (!fld.isLiteral());
        // Assigning null to a non-literal collection property does not null the reference. It
        // clears the existing collection, using the field metadata.
        boolean setCollection =  (ref && dh.getObject() == null && isCollection(name));

        // if value is null and property is a collection, then clear the existing collection
        if (setCollection) {
              setCollection(ii, name, null, fld);
              return;
        }

        // if value is collection set it using setCollection method
        if (dh.getType() == Dataholder.COLLECTION) {

            setCollection(ii, name, dh.getCollection(), fld);
            return;
        }
        
        // An object from a different database connection has an oref that means nothing on this
        // server, so it is rejected before any server call.
        if (dh.getType() == Dataholder.CACHE_OBJECT && dh.getObject() != null ){
            // a referenced object must be open in the same database
            if (!getDatabase().equals(dh.getCacheObject().getDatabase())){
                // then its error
                throw new CacheException("Object is not open on the server.");
            }
        }
        int refVal = (ref) ? 1 : 0;
        JBindDatabase db = (JBindDatabase)getDatabase();
        db.setProperty(getOref(), ii, refVal, name, dh);
        // After a server write, the cached node for this property is stale and is marked invalid
        // so the next read goes back to the server.
        if (mZobjVal != null)
            invalidateNode(ii);
        
        // Marks the object state as modified so that later code treats the object as dirty.
        mState |= 0xff10;
    }



    /**
     * Replaces the contents of the server collection in place: it is cleared first, then filled. A
     * null newColl only clears it. A value that is not a Collection or Map throws SystemError.
     */
    public void setCollection(int ii, String name, Object newColl, CacheField fld) throws CacheException{
        Dataholder dh = getProperty(name, ii, true, fld);
        CacheObject obj = dh.getCacheObject();
        Object currColl = obj.newJavaInstance();
        if (newColl == null) {
            // The existing collection has no Java form, so there is nothing to clear.
            if (currColl == null) return;
            // if collection is not used, then just clear it
            if (currColl instanceof Collection) {
                ((Collection)currColl).clear();
            }else if (currColl instanceof Map){
                ((Map)currColl).clear();
            }else
                throw new SystemError("Property "+name+" of object "+getCacheClass().getName()+"["+getId()+"]"+
                    " is not a collection but "+currColl.getClass().getName());
        }else{

            if (newColl instanceof Collection) {
                Collection jColl = ((Collection)currColl);
                Collection cCol = (Collection)newColl;
                jColl.clear();
                jColl.addAll(cCol);
            }else if (newColl instanceof Map) {
                Map jMap = ((Map)currColl);
                Map cMap = (Map) newColl;
                jMap.clear();
                jMap.putAll(cMap);
            }else{
                throw new SystemError("Can not set value of class "+newColl.getClass().getName()+
                    " to a collection property "+name);
            }
        }
    }

    /**
     * Execute the named instance method in Caché.
     *
     * @param method_name method name with optional parameter signature
     * @param int_params types of the method arguments
     * @param params arguments values
     * @param mode mode flag passed to the server
     * @return return values of the method
     * @throws com.selberix.objects.CacheException if server error happens
     */
    public Dataholder[] runInstanceMethod(String method_name, int[] int_params, Dataholder[] params, int mode) throws CacheException {
        JBindDatabase db = (JBindDatabase)getDatabase();
        return db.runMethod(getOref(), "", method_name, int_params, params, mode);
    }

    protected boolean isZobjvalCached(){
        return mZobjVal != null;
    }

    protected void invalidateZobjval(){
        mZobjVal = null;
    }

    private void invalidateNode(int ii){
        mZobjVal.makeNodeInvalid(ii);
    }

    private boolean isValidNode(int ii){
        return mZobjVal.isValidNode(ii);
    }

    private boolean isSwizzled(int ii) throws CacheException{
        return mZobjVal.isSwizzled(ii);
    }

    /**
     * Retrieves Oid of the server version of this object. Returns cached if defined.
     *
     * @return Oid of the object on server
     * @throws com.selberix.objects.CacheException if server error happens
     */
    public Oid getOid() throws CacheException {
        // Prefers the Oid from the cached state. The server is asked only when it is missing or
        // undefined.
        Oid oid = null;
        if (mZobjVal != null){
            oid = mZobjVal.getOid();
        }
        if (oid == null || oid.undefined()){
            oid = getOidInternal();
        }

        return oid;
    }

    /**
     * Same lookup as getOid without a server round trip, so it may return null.
     */
    public Oid getOidWithoutCall(){
        Oid oid = null;
        if (mZobjVal != null){
            oid = mZobjVal.getOid();
        }
        return oid;
    }


    /**
     * Dumps object's internal (server side cached) state as strings array
     *
     * @return Object state as string array
     * @throws com.selberix.objects.CacheException if server error happens
     */
    public String[] dumpZobjVal() throws CacheException, SQLException{
        return dumpZobjVal(false);
    }

    /**
     * Dumps object's internal (server side cached) state as strings array
     *
     * @param raw if false, lines are padded and the cached client values are appended
     * @return Object state as string array
     * @throws com.selberix.objects.CacheException if server error happens
     */
    public String[] dumpZobjVal(boolean raw) throws CacheException, SQLException{
        JBindDatabase db = (JBindDatabase)getDatabase();
        Object[][] zobj = db.getZobjVal(getOref());
        int nodes_num = zobj[0].length;
        int ii;
        String[] vals = new String[nodes_num];
        int cols = 0;

        // Index 0 of the node arrays is skipped, so vals[0] stays null. Row 1 has the node number
        // at zobj[1][i] and its text at zobj[0][i].
        for(int i = 1; i < nodes_num; i++){
          ii = ((Integer)zobj[1][i]).intValue();
          String ln = (String)zobj[0][i];
          vals[i] = "[" + ii + "] "+ ln;
          if (!raw && vals[i].length() > cols) cols = vals[i].length();
        }
        if (!raw){
            // Pads every line to the longest width, then appends the cached client value. This
            // reads mZobjVal directly, so the non-raw dump needs a cached state.
            for(int i = 1; i < nodes_num; i++){
                String spc = "";
                for (int j = vals[i].length(); j < cols; j++){ spc+=" "; }
                Object objVal = mZobjVal.mValueMap.get(new Integer(i));
                vals[i] += spc + " | " + objVal;
            }
        }
       return vals;
    }

    protected boolean isOidSet(){
        if (mZobjVal == null) return false;
        return mZobjVal.getOid() != null;
    }

    protected void setOid(Oid oid){
        mZobjVal.setOid(oid);
    }

    protected void setZobjval(ZObjectValueRep val) {
        mZobjVal = val;
        // Installing a fresh cached state marks the object as read.
        mState |= 0xff01;
    }

    protected ZObjectValueRep getZobjval(){
        return mZobjVal;
    }

    protected synchronized void close() throws CacheException {
        // Closing twice is a reference-counting error, not a no-op.
        if (mServerSideReferences <= 0)
            throw new ReferenceCountingException("Attempt to close closed object");
        ((JBindDatabase)getDatabase()).decreaseServerReferenceCount(getOref(), mServerSideReferences);
        mServerSideReferences = 0;
        if (Logger.getDebugReferenceCountLevel() > 0)
            Logger.out.println("Closed oref = "+getOref());
    }

    protected void finalize() throws Throwable{
            if (mServerSideReferences > 0 &&
                mDB != null){
                // Close runs under the database lock, because the finalizer thread can race with
                // other work on the same connection.
                synchronized(mDB){
                    close();
                }
            }
        super.finalize();
    }

}
