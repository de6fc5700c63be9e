package com.selberix.cache.jbind;

import com.selberix.cache.Dataholder;
import com.selberix.cache.jdbcutil.ConnectionUtils;
import com.selberix.cache.metadata.AbstractCacheClass;
import com.selberix.classes.ObjectHandle;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheServerSensitive;
import com.selberix.objects.Logger;
import com.selberix.objects.Oid;
import com.selberix.objects.SystemError;

import java.io.PrintWriter;
import java.sql.SQLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CacheProcessor implements CacheIface
{

	public CacheProcessor(JBindDatabase jfactory)
	{
		mDB = jfactory;
        // Synchronized because getData fills this map while checkIfInTempMap and clearTempMap may
        // drain it.
        mTempMap = Collections.synchronizedMap(new HashMap());

        // Read once, so turning the check on or off later does not affect an existing processor.
        mAssertZobjVal = ConnectionUtils.determineAssertZobjVal();
    }

    //-----------------------------
	// Find
	//
	public boolean find(int oref)
        throws SystemError
    {
		JBindCacheObject obj = (JBindCacheObject) mDB.find(oref);
		if (obj == null) return false;
		// An object in the factory still counts as absent until its zobjval has been cached.
		return obj.isZobjvalCached();
	}

	//-----------------------------
	// Remove
	//
	public void remove(int oref)
        throws SystemError
    {
		JBindCacheObject obj = (JBindCacheObject) mDB.find(oref);
        if (obj == null) return;
        obj.invalidateZobjval();
	}

	//-----------------------------
	// getData
	//

    /**
     * gets data from server and write it inside the ZObjval of CacheObject which presents in the
     * factory and/or temp map.
     * The method assumes that every element of the list is ZObjval
     * @param data - list of ZObjvals
     * @param mmap - map of clients which notification should be send to when the data arrives
     * @param client - client instance that caused the call; it is not notified
     * @param intemp - use temp map or not. The alternative is factory
     * @throws com.selberix.objects.CacheException
     */
	public void getData(Object data, Map mmap, CacheServerSensitive client, boolean intemp)
			throws CacheException
	{
		try {

			// The read order must match the server layout: count, then per object its oref, oid
			// list, node count and that many nodes.
			int nobj = SysListProxy.getInteger(data);
			if (Logger.getDebugCache())
				Logger.out.println("Received " + nobj + " changed orefs in cache from server");

            HashSet orefs = new HashSet();

			for (int i = 0; i < nobj; i++) {

				int oref = SysListProxy.getInteger(data);
                orefs.add(new Integer(oref));

                Object oref2 = null;
				Object oid = SysListProxy.getSysList(data);
				if (Logger.getDebugCache())
					Logger.out.println("Got oid = " + oid);

				int nnodes = SysListProxy.getInteger(data);
				ZObjectValueRep zobjval = getZobjval(oref, nnodes, oid, intemp);
                Map map = zobjval.getValueMap();

                PrintWriter outPrint = null;
				if (Logger.getDebugCache()) {
                    Logger.out.println("Got oref=" + oref + "; nnodes=" + nnodes);
                    outPrint = Logger.out;
                }

				for (int ii = 0; ii < nnodes; ii++) {
					int ii_node;
                    try {
                        ii_node = processNode(map, data, outPrint, m_unset_props, oref);
                    } catch (SQLException e) {
                        throw new CacheException(e, "Failed to extract server data for cache");
                    }                        
                    // A negative result means an MD property or a null or zero value, so the node
                    // may point at another object whose oref must also be notified.
                    if (ii_node < 0) {
                        int id_node = getIdNode(oref, -ii_node);
                        if (id_node < 0)
                            id_node = -ii_node + 1;  // no oref slot known for this node
                        int coref = checkOrefSlotNode(zobjval, id_node);
                        if (coref > 0)
                            orefs.add(new Integer(coref));
                    }
				}
                // Compares the parsed values against mDB.getZobjVal(oref) when the connection
                // setting enables it.
                if (mAssertZobjVal)
                    zobjval.assertEquals((String[]) mDB.getZobjVal(oref)[0]);
            }            

            // Notification happens once, after every object is parsed, so each client sees the
            // full set of changed orefs in one call.
            synchronized (mDB) {
    			notifySensitiveObjects (orefs, mmap, client);
            }
        }
		catch (SQLException ee) {
			throw new SystemError(ee, "Bad data in cache received from server");
		}
	}

    private int getIdNode(int oref, int id) throws CacheException {
        JBindCacheObject jobj = (JBindCacheObject)mDB.find(oref);
        if (jobj == null) return -1;
        AbstractCacheClass ctype = (AbstractCacheClass)jobj.getCacheClass();
        return ctype.getOrefSlot(id);
    }

    /**
     * Returns the oref referenced by the given node of the zobjval, or 0 if it holds none.
     */
    private static int checkOrefSlotNode(ZObjectValueRep zobjval, int ii_node) throws CacheException {
        Dataholder dh = zobjval.getProperty(ii_node);
        if (dh != null && dh.getObject() != null) {
            switch (dh.getType()) {
                case Dataholder.STRING:
                case Dataholder.WRAPPED_ITEM: {
                    String colv = dh.getString();
                // Only collection references are parsed; an unparsable oref string falls through
                // and yields 0.
                if (colv.indexOf("@%Collection") >= 0) {
                    try {
                        return JBindDatabase.parseOrefString(colv).oref;
                    } catch (NumberFormatException e) {/*ignore*/}
                }
                } break;
                // An object value gives its oref directly.
                case Dataholder.CACHE_OBJECT:
                    return dh.getCacheObject().getOref();
            }
        }
        return 0;
    }

    /**
     * If object with $zobjval included to factory, add zobjval as its member and
     * return this member.
     * Else create new zobjval and, if intemp is set, put it in temp map
     */
    private ZObjectValueRep getZobjval(int oref, int nnodes, Object oid, boolean intemp) throws CacheException {
        synchronized (mDB) {
            Oid oidobj = null;
            // A live object reuses its existing zobjval, so new nodes are merged into it.
            // Otherwise the zobjval is kept only when intemp is set; if not, the nodes are parsed
            // just to consume the stream and collect orefs.
            if (mDB.isObjectAlive(oref)) {
                JBindCacheObject jobj = (JBindCacheObject)mDB.find(oref);
                ZObjectValueRep zobjval = jobj.getZobjval();
                if (zobjval == null) {
                    zobjval = newZObjVal(nnodes, oid);
                    jobj.setZobjval(zobjval);
                }
                return zobjval;
            }
            ZObjectValueRep zobjval = newZObjVal(nnodes, oid);
            if (intemp) mTempMap.put(new Integer(oref), zobjval);
            return zobjval;
        }
    }

    private static ZObjectValueRep newZObjVal(int nnodes, Object oid) {
        HashMap map = new HashMap(nnodes);
        ZObjectValueRep zobjval = new ZObjectValueRep(map, new Oid(oid));
        return zobjval;
    }

    /**
     * moves a zobjval kept for this object in the temp map onto the object, if there is one
     */
    public synchronized void checkIfInTempMap(JBindCacheObject cobj) throws CacheException {
        if (mTempMap == null)
            throw new SystemError("Temporary map can not be null");

        int oref = cobj.getOref();
        // Removing the entry means the zobjval is handed over once; a second call finds nothing.
        ZObjectValueRep zobjval = (ZObjectValueRep)mTempMap.remove(new Integer(oref));
        if (zobjval == null) return;
        cobj.setZobjval(zobjval);
    }

    public void clearTempMap() {
        mTempMap.clear();
    }

    /**
     *
     * @param map - map of particular ZObjval node -> value
     * @param data - next element from input SysListProxy
     * @param outputStream - if not null output this LISTs info to it
     * @param props - if not null the list of properties, which shouldn't be included in the zobjval
     * @param oref - for every map there is an oref
     * @return the node number, negated for MD properties and for null or zero values
     * @throws SQLException
     */

    public static int processNode(Map map, Object data, PrintWriter outputStream, UnsetProperties props, int oref) throws SQLException {

        int ii_node = SysListProxy.getInteger(data);
        boolean orefv = ii_node < 0;
        // For example, -7 means MD property 7. Its bytes are consumed but never stored in the map.
        if (orefv) ii_node = -ii_node;  // a negative node marks an MD property

        if (outputStream != null)
            outputStream.print("ii = " + ii_node);

        if (orefv) {
            processMDProperty (ii_node, map, data, outputStream);
            return -ii_node;
        }
        Object obj = SysListProxy.getWrappedItem(data);
        // A null pointer arrives as integer 0. It is still stored, but the negated node is
        // returned so the caller checks the oref slot.
        if (SysListProxy.isNullOrZero(obj)) orefv = true; // ptr to null is put with integer 0
            Dataholder dh = new Dataholder(Dataholder.WRAPPED_ITEM, obj);
        if (outputStream != null) {
            String str = (obj == null) ? null : obj.toString();
            if (str != null)
                str = str.substring(4, str.length() - 1); // cut the list wrapper out
            outputStream.println(": val = " + str);
            if (obj != null)
                SysListProxy.rewind(obj);
        }
        Integer inode = new Integer(ii_node);
        // Locks the map first and then props. Nodes that props reports for this oref are skipped,
        // so an existing map entry is left unchanged.
        synchronized (map) {
            if (props == null) map.put(inode, dh);
            else synchronized (props) {
                if (!props.has(oref, ii_node))
                    map.put(inode, dh);
            }
        }
        return orefv ? -ii_node : ii_node;
    }

    private static void processMDProperty(int ii, Map map, Object data, PrintWriter outputStream) throws SQLException {
        // Read only to advance the stream past the value.
        byte[] array = SysListProxy.getByte(data);
        if (outputStream != null) {
            if (array != null)
                outputStream.println(": val = byte[" + array.length + "]");
            else
                outputStream.println(": val = null");
        }
    }

    //-----------------------------
    // getProperty
    //
    public Dataholder getProperty(int oref, int ii, int option, String statname)
        throws CacheException {
        // The statname argument is ignored.
        return getUnsetProperty(oref, ii, option);
    }

    //-----------------------------
    // Type
    //
    public int getType() {
        return 1;
    }

    //-----------------------------
	// putData
	//
	public void putData(Object ldata) throws CacheException
	{
        m_unset_props.makeSetZList(ldata, this);
    }

    protected static void notifySensitiveObjects (HashSet orefs,
                                        Map object2orefs,
                                        CacheServerSensitive notifier) throws CacheException {
        if (object2orefs == null) return;
        if (orefs.isEmpty()) return;

        Iterator it = object2orefs.entrySet().iterator ();

        while (it.hasNext())
        {
            Map.Entry entry = (Map.Entry) it.next ();
            CacheServerSensitive client = (CacheServerSensitive) entry.getKey ();
            // The client that triggered the call is never notified of its own changes.
            if (client.equals(notifier)) continue;
            Object value = entry.getValue ();
            Set notify_orefs;  // update will be done with this orefs

            if (null == value) {
                notify_orefs = (HashSet)orefs.clone();
            }
            else {  // get intersection of changed orefs and orefs, that object is associated with
                // A copy, so the client's registered set is not altered. Entries may be
                // ObjectHandles or Integer orefs.
                HashSet client_orefs = new HashSet((Set) value);
                for (Iterator it2 = client_orefs.iterator() ; it2.hasNext() ; ) {
                    Object objs = it2.next();
                    Integer oref = objs instanceof ObjectHandle ?
                            new Integer(((ObjectHandle)objs).getOref()) : (Integer)objs;
                    if (! orefs.contains(oref)) it2.remove();
                }
                notify_orefs = client_orefs;
            }

            if (!notify_orefs.isEmpty()) {
                boolean result = client.onServerCall(notify_orefs);
                if (!result) {
                    // A client that returns false is dropped from the map and receives no further
                    // notifications.
                    it.remove();
                }
            }
        }      
    }

	public void setProperty(int oref, int ii, int oper, String statname, Dataholder val) throws CacheException
	{
		// oper == 1 selects the basic form of the property.
		m_unset_props.setProperty(oref, ii, (oper == 1), statname, val);

	}

	protected Dataholder getUnsetProperty(int oref, int ii, int base) throws CacheException
	{
		boolean basic = (base == 1);
		synchronized (m_unset_props)
		{
			if (!m_unset_props.find(oref, ii, basic))
			{
				return null;
			}

			try
			{
				return m_unset_props.getProperty(oref, ii, basic);
			} catch (CacheException ee)
			{
				// A lookup failure is reported the same way as a missing property, as null.
				return null;
			}
		}

	}

    private JBindDatabase mDB;
    private Map mTempMap;
    private boolean mAssertZobjVal;

    private UnsetProperties m_unset_props = new UnsetProperties();

}
