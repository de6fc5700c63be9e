/*
 * Presents a one-to-many relationship as a list that runs in one of two modes, fixed by the
 * constructor in mType. In server mode an ArrayOfObjects wraps the server object. In quick mode a
 * plain Java List is wrapped by a ListMap. Most methods branch on mType. List-style calls go to
 * mList in quick mode, or to valuesAsList otherwise. Server calls (relate, insert, counting, key
 * access) go through asArrayOfObjects or getHandle, which throw in quick mode. Each server-side
 * change is followed by invalidateCache, so later reads fetch the membership again rather than
 * reuse stale values.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.ListMap;
import com.selberix.cache.WrapperMap;
import com.selberix.cache.quick.QuickRelationshipObject;
import com.selberix.objects.CacheCollectionException;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.ObjectClosedException;
import com.selberix.objects.StringHolder;
import com.selberix.objects.SystemError;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class RelationshipObject extends WrapperMap
        implements ObjectHandle {
    /**
     * Returned as-is by getCacheClassName; the field is not final, so it is only as constant as
     * its users keep it.
     */
    private static String CACHE_CLASS_NAME
            = "%Library.RelationshipObject";
    /**
     * Mode codes stored in mType; each switch below throws for any other value.
     */
    private static final int TYPE_ARRAY_OF_OBJECTS = 1003;
    private static final int TYPE_QUICK = 1005;
    /**
     * Assigned once in a constructor and never changed, so an instance stays in the mode it was
     * built in.
     */
    private int mType;
    private Database mDB;
    /**
     * Set only by the quick-mode constructor; in server mode it stays null, and asList then goes
     * through valuesAsList instead.
     */
    private List mList;

    /**
     * Creates a relationship backed by the given server object.
     *
     * @param obj CacheObject
     * @throws CacheException
     */
    public RelationshipObject(CacheObject obj)
            throws CacheException {
        // Server mode: the wrapper's internal object is the ArrayOfObjects, which asArrayOfObjects
        // and getHandle later cast back.
        super(new ArrayOfObjects(obj));
        mDB = obj.getDatabase();
        mType = TYPE_ARRAY_OF_OBJECTS;
    }

    /**
     * Quick mode: the list is handed to ListMap for the map view and also kept in mList, which
     * get, add, addAll and asList use directly.
     */
    public RelationshipObject(List list, Database db) {
        super(new ListMap(list));
        mDB = db;
        mType = TYPE_QUICK;
        mList = list;
    }

    /**
     * Resolved through getProxy, so in quick mode the value comes from a newly built
     * QuickRelationshipObject.
     */
    public int getOref()
            throws ObjectClosedException {
        return getProxy().getOref();
    }   //	getOref

    public final Object getZRef()
            throws CacheException {
        return getProxy().getZRef();
    }   //	getZRef

    public Database getDatabase() {
        return mDB;
    }

    /**
     * Like the other underscore object methods below, this forwards to getHandle and so throws a
     * checked CacheException in quick mode.
     */
    public void _close()
            throws CacheException {
        getHandle()._close();
    }   //	_close


    public String _className()
            throws CacheException {
        return getHandle()._className();
    }   //	_className


    public String _className(Boolean bPrim)
            throws CacheException {
        return getHandle()._className(bPrim);
    }   //	_className

    public Integer _isModified()
            throws CacheException {
        return getHandle()._isModified();
    }   //	_isModified

    public void _normalizeObject()
            throws CacheException {
        getHandle()._normalizeObject();
    }   //	_normalizeObject


    public String _packageName()
            throws CacheException {
        return getHandle()._packageName();
    }   //	_packageName


    public void _validateObject(Integer processDescendents)
            throws CacheException {
        getHandle()._validateObject(processDescendents);
    }   //	_validateObject


    public void _validateObject()
            throws CacheException {
        getHandle()._validateObject();
    }   //	_validateObject


    //
    //	Helper methods
    //
    public CacheObject getProxy() {
        // In quick mode each call builds a new QuickRelationshipObject over mList with a null
        // first argument, so two calls never return the same instance. An unknown mode raises the
        // unchecked CacheCollectionException.
        switch (mType) {
            case TYPE_ARRAY_OF_OBJECTS:
                return asArrayOfObjects().getProxy();
            case TYPE_QUICK:
                return new QuickRelationshipObject(null, mList);
            default:
                throw new CacheCollectionException("Unknown Java Binding type.");
        }
    }

    /**
     * Unlike asArrayOfObjects, quick mode is reported as a checked CacheException here, and an
     * unknown mode as SystemError.
     */
    private ObjectHandle getHandle()
            throws CacheException {
        switch (mType) {
            case TYPE_ARRAY_OF_OBJECTS:
                return (ObjectHandle) getInternal();
            case TYPE_QUICK:
                throw new CacheException("Not supporteed in Light mode. " +
                        "Use full Database implementation.");
            default:
                throw new SystemError("Unknown Java Binding type.");
        }
    }

    /**
     * Throws an unchecked exception, so collection-style methods such as getKeyType can use it
     * without declaring CacheException.
     */
    private final ArrayOfObjects asArrayOfObjects() {
        if (mType == TYPE_ARRAY_OF_OBJECTS)
            return (ArrayOfObjects) getInternal();
        throw new CacheCollectionException("Not supported in Light mode. " +
                "Use full Database implementation.");
    }

    /**
     * In quick mode the returned list is mList itself, so changes made through it change the
     * relationship's backing list.
     */
    public List asList()
            throws CacheException {
        if (mType == TYPE_QUICK)
            return mList;
        return valuesAsList();
    }

    /**
     * Lets the java.util-style methods below, which cannot declare checked exceptions, rethrow a
     * CacheException as CacheCollectionException.
     */
    private List getAsList() {
        try {
            return asList();
        } catch (CacheException ce) {
            throw new CacheCollectionException(ce);
        }
    }

    /**
     * Runs the server's Relate method with no return value and then drops the cached contents. In
     * quick mode the proxy call runs first, and asArrayOfObjects then throws.
     */
    public void _relate(RegisteredObject ro)
            throws CacheException {
        // A null object is passed as a Dataholder of type INTEGER with a null value; any other object is
        // passed by its oref.
        Dataholder arg1 = (ro == null)
                ? new Dataholder(Dataholder.INTEGER, null)
                : new Dataholder(ro.getOref());
        Dataholder[] args = {arg1};

        getProxy().runInstanceMethod("Relate", args, Database.RET_NONE);
        // Invalidation comes after the server call so the next read reflects the new membership.
        asArrayOfObjects().invalidateCache();
    }   //	_relate

    /**
     * Mirror of _relate: the same null handling, then UnRelate, then cache invalidation.
     */
    public void _unRelate(RegisteredObject ro)
            throws CacheException {
        Dataholder arg1 = (ro == null)
                ? new Dataholder(Dataholder.INTEGER, null)
                : new Dataholder(ro.getOref());
        Dataholder[] args = {arg1};

        getProxy().runInstanceMethod("UnRelate", args, Database.RET_NONE);
        asArrayOfObjects().invalidateCache();
    }   //	_unRelate


    /**
     * The<code>insert</code> method built-in method might be used
     * to add another on one-to-many relationship to <code>RelationshipObject</code>
     * property.
     *
     * @param obj object to insert
     * @throws CacheException Underlying exception
     */
    public void insert(RegisteredObject obj)
            throws CacheException {
        // Null is rejected before any server call, so nothing is sent and the cache is kept.
        if (obj == null)
            throw new NullPointerException();

        Dataholder[] args = {new Dataholder(obj)};
        // RET_PRIM makes the call return a value, which is handed to parseStatus below as the
        // operation's status.
        Dataholder answer = getProxy().runInstanceMethod("Insert", args, Database.RET_PRIM);
        // Invalidation happens before the status is checked, so the cached view is discarded
        // whatever the status reports.
        asArrayOfObjects().invalidateCache();
        getProxy().getDatabase().parseStatus(answer);
    }   //  insert


    /**
     * Returns the element at the specified position in this list.
     */
    public Object get(int index) {
        // In server mode the int is boxed and passed to the inherited map lookup, so it acts as a
        // key rather than a list position. In quick mode it is a plain list index.
        switch (mType) {
            case TYPE_ARRAY_OF_OBJECTS:
                return get(new Integer(index));
            case TYPE_QUICK:
                return mList.get(index);
            default:
                throw new CacheCollectionException("Unknown Java Binding type.");
        }
    }


    /**
     * Appends the specified element to the end of this list.
     */
    public boolean add(Object o) {
        // The server path casts to RegisteredObject (other types give ClassCastException), and
        // null reaches insert's NullPointerException. The quick path refuses an element already
        // present: contains goes through getAsList to mList, so adding the same object twice
        // returns false the second time.
        switch (mType) {
            case TYPE_ARRAY_OF_OBJECTS:
                // Any insert failure surfaces as the unchecked CacheCollectionException.
                try {
                    insert((RegisteredObject) o);
                    return true;
                } catch (CacheException ce) {
                    throw new CacheCollectionException(ce);
                }
            case TYPE_QUICK:
                if (contains(o))
                    return false;
                return mList.add(o);
            default:
                throw new CacheCollectionException("Unknown Java Binding type.");
        }
    }

    /**
     * Not supported.
     */
    public void add(int index, Object element) {
        // Positional insertion is refused in both modes.
        throw new UnsupportedOperationException();
    }

    /**
     * Appends all of the elements in the specified Collection to the end of this list, in the order that they are returned by the specified Collection's Iterator (optional operation).
     */
    public boolean addAll(Collection c) {
        // In quick mode this appends through mList.addAll without the duplicate check that add
        // performs, so repeated elements can be stored.
        switch (mType) {
            case TYPE_ARRAY_OF_OBJECTS:
                // Elements are inserted one at a time; if one fails, the ones already inserted
                // stay and a CacheCollectionException is thrown. An empty collection returns false.
                try {
                    boolean result = false;
                    // The cast is unchecked: an element that is not a RegisteredObject throws
                    // ClassCastException partway through, after earlier elements were inserted.
                    for (RegisteredObject obj : (Collection<RegisteredObject>) c) {
                        insert(obj);
                        result = true;
                    }
                    return result;
                } catch (CacheException ce) {
                    throw new CacheCollectionException(ce);
                }
            case TYPE_QUICK:
                return mList.addAll(c);
            default:
                throw new CacheCollectionException("Unknown Java Binding type.");
        }
    }


    /**
     * Get the type of key.The<code>getKeyType</code> method
     * return the type of element in this collection.
     * This type identify string inherit from
     * <code>%Library.String</code>
     * directly or indirect or int inherit from
     * <code>%Library.Integer</code>
     * directly or indirect.
     *
     * @return type of key
     */
    public String getKeyType() {
        // Key type exists only on the server-backed array; quick mode throws
        // CacheCollectionException.
        return asArrayOfObjects().getKeyType();
    }


    /**
     * Set the type of key.<code>setKeyType</code> assign type of element in
     * this collection.
     * This type identify string inherit from
     * <code>%Library.String</code>
     * directly or indirect or int inherit from
     * <code>%Library.Integer</code>
     * directly or indirect.
     */
    public void setKeyType(String keyType) {
        asArrayOfObjects().setKeyType(keyType);
    }

    @Override
    public boolean equals(Object o) {
        // In server mode equality is decided by the wrapped ArrayOfObjects; otherwise WrapperMap's
        // comparison applies.
        Object internal = getInternal();
        if (internal != null && internal instanceof ArrayOfObjects)
            return internal.equals(o);
        return super.equals(o);
    }

    @Override
    public String toString() {
        // Prints the internal object first, then the wrapper's own text.
        return getInternal().toString() + ": " + super.toString();
    }

    /**
     * Methods for inner ArrayOfObjects
     */
    public Integer _count()
            throws CacheException {
        // Each of these forwards to the ArrayOfObjects and throws CacheCollectionException in
        // quick mode, even where a list operation would be possible.
        return asArrayOfObjects()._count();
    }

    public Object _first()
            throws CacheException {
        return asArrayOfObjects()._first();
    }

    public Object _next(Object offset)
            throws CacheException {
        return asArrayOfObjects()._next(offset);
    }

    public Object _previous(Object offset)
            throws CacheException {
        return asArrayOfObjects()._previous(offset);
    }

    public Object _getFirst(StringHolder offset)
            throws CacheException {
        return asArrayOfObjects()._getFirst(offset);
    }

    public Object _getNext(StringHolder offset)
            throws CacheException {
        return asArrayOfObjects()._getNext(offset);
    }

    public Object _getPrevious(StringHolder offset)
            throws CacheException {
        return asArrayOfObjects()._getPrevious(offset);
    }

    public Object _removeAt(Object loc)
            throws CacheException {
        return asArrayOfObjects()._removeAt(loc);
    }

    public Object _find(Object id)
            throws CacheException {
        return asArrayOfObjects()._find(id);
    }

    public Boolean _isDefined(Object key)
            throws CacheException {
        return asArrayOfObjects()._isDefined(key);
    }


    public Object _getAt(String key)
            throws CacheException {
        return asArrayOfObjects()._getAt(key);
    }

    public void _setAt(Object key, Object value)
            throws CacheException {
        asArrayOfObjects()._setAt(key, value);
    }

    public void _clear()
            throws CacheException {
        asArrayOfObjects()._clear();
    }

    /**
     * List methods delegated to the list of values
     */
    public Object[] toArray() {
        // These forward to asList: in quick mode they read or mutate mList directly; in server
        // mode they act on whatever list valuesAsList returns.
        return getAsList().toArray();
    }

    public Object remove(int index) {
        return getAsList().remove(index);
    }

    public int indexOf(Object o) {
        return getAsList().indexOf(o);
    }

    public int lastIndexOf(Object o) {
        return getAsList().lastIndexOf(o);
    }

    public boolean contains(Object o) {
        // Also used by add in quick mode to refuse duplicates.
        return getAsList().contains(o);
    }

    public boolean addAll(int index, Collection c) {
        return getAsList().addAll(index, c);
    }

    public boolean containsAll(Collection c) {
        return getAsList().containsAll(c);
    }

    public boolean removeAll(Collection c) {
        return getAsList().removeAll(c);
    }

    public boolean retainAll(Collection c) {
        return getAsList().retainAll(c);
    }

    public Iterator iterator() {
        return getAsList().iterator();
    }

    public List subList(int fromIndex, int toIndex) {
        return getAsList().subList(fromIndex, toIndex);
    }

    public ListIterator listIterator() {
        return getAsList().listIterator();
    }

    public ListIterator listIterator(int index) {
        return getAsList().listIterator(index);
    }

    public Object set(int index, Object element) {
        return getAsList().set(index, element);
    }

    public Object[] toArray(Object[] a) {
        return getAsList().toArray(a);
    }


    public static String getCacheClassName() {
        return CACHE_CLASS_NAME;
    }

    @Override
    protected ValueListIterator createValueListIterator(int index) {
        return new RelationshipIterator(index);
    }

    private class RelationshipIterator extends ValueListIterator {
        public RelationshipIterator(int index) {
            super(index);
        }

        @Override
        public void add(Object o) {
            try {
                RelationshipObject.this.insert((RegisteredObject) o);
            } catch (CacheException ce) {
                throw new CacheCollectionException(ce);
            }
        }
    }
}   //	class RelationshipObject
