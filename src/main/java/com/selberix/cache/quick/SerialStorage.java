package com.selberix.cache.quick;

import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.TypeModifierHelper;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Holds the serial state of an embedded (serial) object and gives access to its properties.
 */
public class SerialStorage implements Mappings
{
    /**
     * Interface with information stored in serial properties in one place
     */
    public static interface StorageElement
    {
        /**
         * Index of the element in serial properties
         *
         * @return index
         */
        int getIndex() throws CacheException;
        /**
         * Type of the collection.
         *
         * @return collection type
         */
        int getCollectionType() throws CacheException;
        /**
         * true if this is serial object
         */
        boolean isSerial() throws CacheException;
    };

    private TableBasedClass mClass;
    /**
     * Raw list of property values read from the state; stays null for an object built without
     * state, in which case every property is created empty on first access.
     */
    private Object mFieldValues; // Aggregate
    /**
     * Entries are indexed by field serial storage index, so the array length must equal
     * getNumberOfSerialElements() and the slot order must follow the settable fields iterator that
     * serialize() walks.
     */
    private Dataholder[] mCachedValues; // all serial elements, must be same order as in getAllSettableFieldsIterator()

    /**
     * Create SerialStorage from the instance of serial object.
     *
     * @param dbs       database connection
     * @param className name of the object class
     * @param state     contents of object instance in a form returned by getSerialState()
     * @throws CacheException
     */
    public SerialStorage(SysDatabase dbs, String className, Object state) throws CacheException
    {
        className = init(className, state);
        mClass = (TableBasedClass)dbs.getCacheClass(className);
        if (!mClass.hasSerialStorage())
        {
            throw new CacheException("No serial storage information  available for class " + className);
        }
    }

    /**
     * Create SerialStorage from the instance of serial object.
     *
     * @param klass     class of serial object
     * @param state     contents of object instance in a form returned by getSerialState()
     * @throws CacheException
     */
    public SerialStorage(TableBasedClass klass, Object state) throws CacheException
    {
        SysDatabase dbs = klass.getDatabase();
        String className = init(klass.getName(), state);
        // Reuses the given class object when the state names the same class and looks it up by
        // name only when the state names a different (sub)class.
        if (klass.getName().equals(className))
        {
            mClass = klass;
        }
        else
        {
            mClass = (TableBasedClass)dbs.getCacheClass(className);
        }
        if (!mClass.hasSerialStorage())
        {
            throw new CacheException("No serial storage information  available for class " + className);
        }
    }

    /**
     * Reads the value list and then the class name from the state in that order. A null or already
     * exhausted state leaves mFieldValues null and keeps the given class name.
     */
    private String init(String className, Object state) throws CacheException
    {
        if (state != null && !SysListProxy.atEnd(state))
        {
            String stringState = null;
            try
            {
                mFieldValues = SysListProxy.getSysList(state);
                if (!SysListProxy.atEnd(state))
                {
                    // the class name may be missing from the state, keep the given one then
                    stringState = SysListProxy.getString(state);
                    if (stringState != null)
                    {
                        className = stringState;
                    }
                }
            }
            catch (SQLException e)
            {
                throw new CacheException(e, "Failed to get serial state: " + state);
            }
        }
        return className;
    }

    /**
     * Get serial property by it's index
     *
     * @param field
     */
    protected Dataholder getProperty(ColumnBasedField field) throws CacheException
    {
        int index = field.getSerialStorageIndex();
        if (index < 0)
        {
            throw new CacheException("No serial storage information  available for class " + mClass.getName()
                    + ", property " + field.getName());
        }

        // check cache
        if (mCachedValues != null)
        {
            Dataholder v = mCachedValues[index]; 
            if (v != null && v != QuickCacheObject.UNCHANGED)
            {
                return v;
            }
        }

        if (mCachedValues == null)
        {
            mCachedValues = new Dataholder[mClass.getNumberOfSerialElements()];
        }

        // Without stored state, collections start empty, serial properties become an embedded
        // object with no state and plain values an empty holder; the new value is cached so later
        // gets return the same instance.
        if (mFieldValues == null)
        {
            Dataholder r = null;
            if (field.getCollectionType() != 0)
            {
                r = newCollection(field);
            }
            else if (field.isSerial())
            {
                r = getSerialObject(null, (TableBasedClass)field.getType());
            }
            else
            {
                r = new Dataholder();
            }
            mCachedValues[index] = r;
            return r;
        }

        Dataholder r;
        try
        {
            Object p = SysListProxy.getWrappedItem(mFieldValues, index);
            if (field.getCollectionType() != 0)
            {
                r = getCollection(field, p);
            }
            else if (field.isSerial())
            {
                r = getSerialObject(p, (TableBasedClass)field.getType());
            }
            else
            {
                r =  new Dataholder(Dataholder.WRAPPED_ITEM, p);
            }
        }
        catch (SQLException e)
        {
            throw new CacheException(e, "Failed to get property " + field.getName());
        }
        mCachedValues[index] = r;
        return r;
    }

    /**
     * Set serial property
     *
     * @param field
     * @param value new value of the property
     */
    protected void setProperty(ColumnBasedField field, Dataholder value) throws CacheException
    {
        int index = field.getSerialStorageIndex();
        // Transient fields are never stored, so setting one is silently ignored and the field has
        // no slot in the serial layout.
        if (field.isTransient())
        {
            return;
        }
        if (index < 0)
        {
            throw new CacheException("No serial storage information  available for class " + mClass.getName()
                    + ", property " + field.getName());
        }

        if (mCachedValues == null)
        {
            mCachedValues = new Dataholder[mClass.getNumberOfSerialElements()];
        }

        // Only the cache is changed; the value reaches the stored state when serialize() runs.
        mCachedValues[index] = value;
    }

    /**
     * Generate object representation that is ready to be stored into persistent database.
     * @param state A Java object to receive serialized state. Can be null.
     * @return the same object as state
     * @throws CacheException
     */
    protected Object serialize(Object state) throws CacheException
    {
        if (state == null)
        {
            state = createSysList();
        }

        Object list = createSysList();

        int ix = 0;
        if (mCachedValues == null)
        {
            if (mFieldValues != null)
            {
                list = mFieldValues;
            }
            else
            {
                Iterator it = mClass.getAllSettableFieldsIterator();
                while (it.hasNext())
                {
                    try
                    {
                        SysListProxy.setString(list, null);
                    }
                    catch (SQLException e)
                    {
                        throw new CacheException(e);
                    }
                    ++ix;
                    it.next();
                }
            }
        }
        else
        {
            Iterator it = mClass.getAllSettableFieldsIterator();
            while (it.hasNext())
            {
                ColumnBasedField field = (ColumnBasedField)it.next();
                // fields never read keep their stored value as it is
                if (field != null && mCachedValues[ix] == null && mFieldValues != null)
                {
                    try
                    {
                        new Dataholder(Dataholder.WRAPPED_ITEM, SysListProxy.getWrappedItem(mFieldValues, ix)).stuff(list);
                    }
                    catch (SQLException e)
                    {
                        throw new CacheException(e);
                    }
                }
                // fields without a value are stored as null
                else if (field == null || mCachedValues[ix] == null)
                {
                    try
                    {
                        SysListProxy.setString(list, null);
                    }
                    catch (SQLException e)
                    {
                        throw new CacheException(e);
                    }
                }
                else if (ix != field.getSerialStorageIndex())
                {
                    throw new SystemError("Expected column " + ix + ", instead got " + field.getSerialStorageIndex());
                }
                else if (field.getCollectionType() != 0)
                {
                    QuickDatabase dbs = getDatabase();
                    int elementType = field.getElementType();
                    Object collection = mCachedValues[ix].getCollection();
                    Object logical_collection = serializeCollection(dbs, field.getCollectionType(), collection, elementType);
                    try
                    {
                        SysListProxy.setSysList(list, logical_collection);
                    }
                    catch (SQLException e)
                    {
                        throw new CacheException(e);
                    }
                }
                else if (field.isSerial())
                {
                    Object serial_state = mCachedValues[ix].getCacheObject().getSerialState(null);
                    try
                    {
                        // Takes the first element of the nested object's own state, its value
                        // list, and leaves out the class name it also holds.
                        SysListProxy.setSysList(list, SysListProxy.getSysList(serial_state, 0));
                    }
                    catch (SQLException e)
                    {
                        throw new CacheException(e);
                    }
                }
                else
                {
                    mCachedValues[ix].stuff(list);
                }
                ++ix;
            }
        }

        try
        {
            SysListProxy.setSysList(state, list);
            SysListProxy.setString(state, mClass.getName());
            return state;
        }
        catch (SQLException e)
        {
            throw new SystemError(e, "Failed to set values for object of class " + mClass.getName());
        }
    }

    /**
     * Convenience function that creates SysList using internal class data to setup database connection.
     *
     * @return new SysList
     */
    protected final Object createSysList()
    {
        return getDatabase().createSysList();
    }

    private final QuickDatabase getDatabase()
    {
        return (QuickDatabase)mClass.getDatabase();
    }

    /**
     * Get cache class associated with this set of serial data
     */
    protected TableBasedClass getCacheClass()
    {
        return mClass;
    }

    //=============================================
    //  Handle values for collection properties
    //=============================================

    private Dataholder getCollection(ColumnBasedField propertyField, Object collection) throws CacheException, SQLException
    {
        int collectionType = propertyField.getCollectionType();
        SysDatabase db = getDatabase();
        int type = propertyField.getElementType();

        String className = propertyField.getElementTypeName();
        int logicalType = -1;
        // For datatype elements whose element class name does not
        // end in "String", the Java class picks a logical type for conversion. -1 keeps the
        // elements as strings.
        if ((type == DATATYPE) && (className != null) && !className.endsWith("String"))
        {
            logicalType = Dataholder.toIntType(db.getCacheClass(className).getJavaClassName());
        }
        Object list;
        if (propertyField.isList())
        {
            list = getSerialList(null, db, className, type, collection, logicalType);
        }
        else
        {
            // Anything that is not a list must be collection type 1, the array (map) form.
            if (collectionType != 1)
            {
                throw new CacheException("Unsupported collection type: " + collectionType);
            }
            list = getSerialArray(null, db, className, type, collection, logicalType);
        }
        TableBasedClass eclass = (TableBasedClass)propertyField.getType();
        Dataholder val;
        QuickCollectionObject cobj = new QuickCollectionObject(eclass, list);
        val = new Dataholder(cobj);
        return val;
    }

    /**
     * Maps collection type codes to empty holders: 8 is a list, 19 and 21 are relationships, 1 is
     * a map, 32 is a byte stream and 64 is a character stream. Any other code is rejected.
     */
    protected static Dataholder newCollection(ColumnBasedField propertyField) throws CacheException
    {
        int collectionType = propertyField.getCollectionType();
        QuickCacheObject cobj = null;
        TableBasedClass eclass = (TableBasedClass)propertyField.getType();

        if (collectionType == 8)
        {
            cobj = new QuickCollectionObject(eclass, new ArrayList<Object>());
        }
        else if (collectionType == 19)
        {
            cobj = new QuickRelationshipObject(eclass, new ArrayList<Object>());
        }
        else if (collectionType == 21)
        {
            cobj = new QuickRelationshipObject(eclass, new ArrayList<Object>());
        }
        else if (collectionType == 1)
        {
            cobj = new QuickCollectionObject(eclass, new HashMap<Object, Object>());
        }
        else if (collectionType == 32)
        {
            cobj = new QuickStreamObject(eclass,  null, new ByteArrayOutputStream());
        }
        else if (collectionType == 64)
        {
            cobj = new QuickReaderObject(eclass,  null, new CharArrayWriter());
        }
        else
        {
            throw new CacheException("Unsupported collection type: " + collectionType);
        }
        Dataholder val = new Dataholder(cobj);
        return val;
    }

    /**
     * Reads a collection stored as comma separated values.
     *  Meaning of parameters is the same as in getSerialList().
     */
    protected static List getCommaSeparatedSerialList(List list, SysDatabase dbs, String elementClassName, int elementType, Object collection, int elementDataType) throws CacheException, SQLException
    {
        String commaseparated;
        // Serial elements need byte-level parsing because serial elements can themselves
        // contain commas.
        if (elementType == SERIAL)
        {
            return getCommaSeparatedSerialListWithStrings(dbs, elementClassName, elementType, collection);
        }
        commaseparated = SysListProxy.getString(collection);
        
        StringTokenizer tok = null;
        if (list == null)
        {
            list = new ArrayList<Object>();
        }
        if (commaseparated != null)
        {
            tok = new StringTokenizer(commaseparated, ",");
        }
        // A null string leaves the tokenizer unset, so the result is the empty (or given) list.
        // Empty tokens between adjacent commas are skipped by StringTokenizer.
        while(tok != null && tok.hasMoreTokens())
        {
            String person = tok.nextToken();
            switch (elementType)
            {
                case DATATYPE: // get subtype, get Object value if needed
                    Dataholder h = new Dataholder(person);
                    if (elementDataType < 0)
                    {
                        list.add(h.getString());
                    }
                    else
                    {
                        list.add(h.getObject(elementDataType));
                    }
                    break;
                case PERSISTENT:
                    list.add(getObjectInCollection(dbs, person.getBytes(), elementClassName));
                    break;
                default:
                    throw new CacheException("Unsupported collection element type");
            }
        }
        return list;
    }

    private static List getCommaSeparatedSerialListWithStrings(SysDatabase dbs, String elementClassName, int elementType, Object collection)
            throws CacheException, SQLException
    {
        List<Object> contents = new ArrayList<Object>();

        // Walks the raw bytes item by item. An item shorter than 255 bytes takes a 2-byte header,
        // and longer ones take 4. For example, a 10-byte word advances pos by 12.
        byte[] all = SysListProxy.getByte(collection);
        if (all == null)
        {
            return contents;
        }
        int pos = 0;
        while (pos < all.length)
        {
            // make a sysList starting from pos byte of all, covering the rest of all
            Object part = SysListProxy.createSysList(all, all.length-pos, pos, dbs.getConnectionInfo());
            byte[] word = SysListProxy.getByte(part);

            if (word.length < 255)
            {
                pos += word.length + 2;
            }
            else
            {
                pos += word.length + 4;
            }

            switch (elementType)
            {
                case SERIAL:
                    SysListProxy.rewind(part);
                    contents.add(getSerialObject(dbs, part, elementClassName));
                    // A serial element may span several list items, so the extra length found by
                    // listContinues is skipped as well.
                    pos += listContinues(all, pos);
                    break;
                case DATATYPE:
                    contents.add(SysListProxy.getString(hackBytesBackToList(word)));
                    break;
                default:
                    throw new CacheException("Unsupported collection element type");
            }
            if (pos != all.length)
            {
                int separator = all[pos];
                if (separator != ',')
                {
                    throw new CacheException("Incorrect data format: expected ',' got '" + all[pos] + "'");
                }
                ++pos;
                // skip further commas
                while (pos < all.length && all[pos] == ',')
                {
                    // A byte value 1 right after a comma starts a list item rather than an extra
                    // separator, so pos steps back. The loop condition already requires ',',
                    // though, so this branch is reached only if both tests agree.
                    if (pos < all.length && all[pos] == 1)
                    {
                        --pos;
                        break;
                    }
                    ++pos;
                }
            }
            else
            {
                break;
            }
        }
        return contents;
    }

    /**
     * Calculate how much of the string contains list. Used in recursive collections of objects.
     */
    private  static int listContinues(byte[] all, int pos)
    {
        Object part = SysListProxy.createSysList(all, all.length-pos, pos, new ConnectionInfo());
        int combinedCnt = 0;
        int containerContinueMarker = ',';
        while (all.length > pos)
        {
            if (all[pos] == containerContinueMarker)
            {
                if ((all.length > pos + 1) && (all[pos+1] != 1) && (all[pos+1] != 2))
                {
                    break;
                }
            }
            try
            {
                byte[] word = SysListProxy.getByte(part);
                int len;
                if (word.length < 255)
                {
                    len = word.length + 2;
                }
                else
                {
                    len = word.length + 4;
                }
                combinedCnt += len;
                pos = pos + len;
            }
            catch (Exception e)
            {
                break;
            }
        }
        return combinedCnt;
    }

    /**
     *
     * @param list Populate this collection with information from SerialStorage. If NULL create new copy.
     * @param dbs The database connection.
     * @param elementClassName Element class name.
     * @param elementType type code of the element to get.
     * @param collection SerialStorage representation of collection.
     * @param elementDataType desired type for datatype elements, negative for String.
     * @return Collection object.
     * @throws CacheException
     * @throws SQLException
     */
    protected static List getSerialList(List list, SysDatabase dbs, String elementClassName, int elementType, Object collection, int elementDataType) throws CacheException, SQLException
    {
        Object part = SysListProxy.getSysList(collection);
        if (list == null)
        {
            list = new ArrayList<Object>();
        }
        // Each pass reads one element from part, which advances it; the loop ends at the list end.
        // A null collection list gives an empty (or the given) list.
        while (part != null && !SysListProxy.atEnd(part))
        {
            switch (elementType)
            {
                case DATATYPE:
                    list.add(getDataType(part, elementDataType));
                    break;
                case PERSISTENT:
                    list.add(getObjectInCollection(dbs, SysListProxy.getByte(part), elementClassName));
                    break;
                case SERIAL:
                    list.add(getSerialObject(dbs, SysListProxy.getSysList(part), elementClassName));
                    break;
                default:
                    throw new CacheException("Unsupported collection element type: " + elementType);
            }
        }
        return list;
    }

    /**
     *
     * @param hm Populate this collection with information from SerialStorage. If NULL create new copy.
     * @param dbs The database connection.
     * @param elementClassName Element class name.
     * @param elementType type code of the element to get.
     * @param collection SerialStorage representation of collection.
     * @param elementDataType desired type for datatype elements, negative for String.
     * @return Collection object.
     *
     * @throws CacheException
     * @throws SQLException
     */
    protected static Map getSerialArray(Map hm, SysDatabase dbs, String elementClassName, int elementType, Object collection, int elementDataType) throws CacheException, SQLException
    {
        Object parts = SysListProxy.getSysList(collection);
        if (hm == null)
        {
            hm = new HashMap<Object, Object>();
        }
        while (parts != null && !SysListProxy.atEnd(parts))
        {
            // Each array entry is a nested list that holds the key followed by the value.
            Object item = SysListProxy.getSysList(parts);
            String key = SysListProxy.getString(item);

            switch (elementType)
            {
                case DATATYPE:
                    hm.put(key, getDataType(item, elementDataType));
                    break;
                case PERSISTENT:
                    hm.put(key, getObjectInCollection(dbs, SysListProxy.getByte(item), elementClassName));
                    break;
                case SERIAL:
                    hm.put(key, getSerialObject(dbs, SysListProxy.getSysList(item), elementClassName));
                    break;
                default:
                    throw new CacheException("Unsupported collection element type");
            }
        }
        return hm;
    }

    protected static Map getCommaSeparatedSerialArray(Map hm, SysDatabase dbs, String elementClassName, int elementType, Object collection, int elementDataType) throws CacheException, SQLException
    {
        byte[] all = SysListProxy.getByte(collection);
        int pos = 0;

        if (hm == null)
        {
            hm = new HashMap<Object, Object>();
        }
        if (all == null)
        {
            return hm;
        }
        while (pos < all.length)
        {
            // make a sysList starting from pos byte of all, covering the rest of all
            Object keyvalue = SysListProxy.createSysList(all, all.length - pos, pos, dbs.getConnectionInfo());
            byte[] word = SysListProxy.getByte(keyvalue);
            int newpos;
            if (word.length < 255)
            {
                newpos = pos + word.length + 2;
            }
            else
            {
                newpos = pos + word.length + 4;
            }
            String key = SysListProxy.getString(hackBytesBackToList(word));
            pos = newpos;

            word = SysListProxy.getByte(keyvalue);
            if (word.length < 255)
            {
                newpos += word.length + 2;
            }
            else
            {
                newpos += word.length + 4;
            }
            pos = newpos;
            Object part = hackBytesBackToList(word);

            switch (elementType)
            {
                case DATATYPE:
                    hm.put(key, getDataType(part, elementDataType));
                    break;
                case PERSISTENT:
                    hm.put(key, getObjectInCollection(dbs, SysListProxy.getByte(part), elementClassName));
                    break;
                case SERIAL:
                    hm.put(key, getSerialObject(dbs, SysListProxy.getSysList(part), elementClassName));
                    break;
                default:
                    throw new CacheException("Unsupported collection element type");
            }
            if (pos < all.length)
            {
                int separator = all[pos];
                if (separator != ',')
                {
                    throw new CacheException("Incorrect data format: expected ',' got '" + all[pos] + "'");
                }
                ++pos;
            }
            // skip further commas
            while (pos < all.length && all[pos] == ',')
            {
                if (pos < all.length && all[pos] == 1)
                {
                    --pos;
                    break;
                }
                ++pos;
            }
        }
        return hm;
    }

    /**
     * Wraps raw item bytes into a fresh list that is rewound for reading. The new ConnectionInfo
     * is independent of any database connection.
     */
    private static Object hackBytesBackToList(byte[] input) throws SQLException
    {
        Object ret = SysListProxy.createSysList(new ConnectionInfo());
        SysListProxy.setByte(ret, input);
        SysListProxy.rewind(ret);
        return ret;
    }

    /**
     * A negative elementDataType returns the item as a String; otherwise it is converted through a
     * WRAPPED_ITEM holder.
     */
    private static Object getDataType(Object item, int elementDataType) throws SQLException, CacheException
    {
        if (elementDataType < 0)
        {
            return SysListProxy.getString(item);
        }
        else
        {
            Object val = SysListProxy.getWrappedItem(item);
            return new Dataholder(Dataholder.WRAPPED_ITEM, val).getObject(elementDataType);
        }
    }

    /**
     * Get a Java instance of a serial object given serial class name and its serial state. Convenience method.
     * @param dbs database connection the instance is associated with.
     * @param state contains serial property information that the serial object instance requires to instantiate.
     * @param className required to figure out the serial object class definition.
     * @return a Java-wrapped instance of QuickEmbeddedObject
     * @throws CacheException
     */
    protected static Object getSerialObject(SysDatabase dbs, Object state, String className) throws CacheException
    {
        SerialStorage st = new SerialStorage(dbs, className, state);
        QuickEmbeddedObject robj = new QuickEmbeddedObject(st);
        return robj.newJavaInstance(true);
    }

    protected static Dataholder getSerialObject(Object state, TableBasedClass eclass) throws CacheException
    {
        SerialStorage st = new SerialStorage(eclass, state);
        QuickEmbeddedObject robj = new QuickEmbeddedObject(st);
        Dataholder eobj = new Dataholder(robj);
        return eobj;
    }

    protected static Object getObjectInCollection(SysDatabase dbs, byte[] collection, String elementClassName) throws CacheException
    {
        Object obj;
        // Opening is done under the database lock so concurrent collection reads do not interleave
        // on the same connection.
        synchronized (dbs)
        {
            obj = dbs.openCacheObject(elementClassName, collection).newJavaInstance(true);
        }
        return obj;
    }

        /**
         * Method walks the collection and converts it for registering with SysList layer.
         *
         * @param dbs database
         * @param type collection type
         * @param cobj collection contents
         * @param elementType
         * @return wrapped collection
         */
        protected static Object serializeCollection(QuickDatabase dbs, int type, Object cobj, int elementType) throws CacheException
        {
            Object obj;

            if (TypeModifierHelper.isPersistent(elementType))
            {
                if (TypeModifierHelper.isList(type))
                {
                    List rl = (List)cobj;
                    obj = dbs.wrapRefList(rl, false);
                }
                else if (type == 1)
                {
                    Map rm = (Map)cobj;
                    obj = dbs.wrapRefArray(rm, false);
                }
                else
                {
                    throw new CacheException("Unsupported collection type: " + type);
                }
            }
            else if (TypeModifierHelper.isSerial(elementType))
            {
                if (TypeModifierHelper.isList(type))
                {
                    List rl = (List)cobj;
                    obj = dbs.wrapSerialList(rl);
                }
                else if (type == 1)
                {
                    Map rm = (Map)cobj;
                    obj = dbs.wrapSerialArray(rm);
                }
                else
                {
                    throw new CacheException("Unsupported collection type: " + type);
                }
            }
            else if (TypeModifierHelper.isDatatype(elementType))
            {
                        if (TypeModifierHelper.isList(type))
                        {
                                List rl = (List)cobj;
                                List convList = listOfDatatypesToLogical(rl);
                                obj = dbs.wrapPrimList(convList);
                        }
                        else if (type == 1)
                        {
                            Map m = (Map)cobj;
                                Map convMap = mapOfDatatypesToLogical(m);
                            obj = dbs.wrapPrimArray(convMap);
                        }
                        else
                        {
                            throw new CacheException("Unsupported collection type: " + type);
                        }
                    }
            else
            {
                throw new CacheException("Unsupported collection element type: " + elementType);
            }
            return obj;
        }

    /**
     * Build a copy of the list with java.sql datatypes Time, Date and
     * Timestamp converted to their logical values.
     *
     * @param list
     * @return converted copy of the list
     * @throws CacheException
     */
    private static List listOfDatatypesToLogical(List list) throws CacheException
    {
        List<Object> converted = new ArrayList<Object>(list.size());
        for (Object o : list)
        {
            o = datatypeToLogical(o);
            converted.add(o);
        }
        return converted;
    }

    /**
     * Build a copy of the map with values of java.sql datatypes Time, Date and
     * Timestamp converted to their logical values. Keys are kept as they are.
     *
     * @param map
     * @return converted copy of the map
     *
     * @throws CacheException
     */
    private static Map mapOfDatatypesToLogical(Map map) throws CacheException
    {
        Map converted = new HashMap(map.size());
        Map.Entry me;
        for (Object o : (Set)map.entrySet())
        {
            me = (Map.Entry)o;
            Object v = datatypeToLogical(me.getValue());

            converted.put(me.getKey(), v);
        }
        return converted;
    }

    /**
     * Date, Time and Timestamp are converted to their integer logical form through Dataholder.
     * null and every other type pass through unchanged.
     */
    private static Object datatypeToLogical(Object o) throws CacheException
    {
        if (null == o)
        {
            return null;
        }

        Dataholder d;
        if (o instanceof Date)
        {
            d = new Dataholder((Date)o);
        }
        else if (o instanceof Time)
        {
            d = new Dataholder((Time)o);
        }
        else if (o instanceof Timestamp)
        {
            d = new Dataholder((Timestamp)o);
        }
        else
        {
            return o;
        }

        return d.getInteger();
    }
}
