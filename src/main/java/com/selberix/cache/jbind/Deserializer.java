/*
 * Rebuilds Java objects from a server object graph carried in a list input. unmarshall stores the
 * input, reads the first oref record as the root and passes it to instantiate. instantiate creates
 * the class by reflection and fills its public non-static fields. Fields that hold objects recurse
 * into instantiate, which reads more records from the same input until the wanted id appears.
 */
package com.selberix.cache.jbind;

import com.selberix.cache.Dataholder;
import com.selberix.jdbc.SysListProxy;

import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Deserializer extends SerializationSupport {
    /**
     * Parsed node maps keyed by oref id. unmarshall never clears this map, so records from earlier
     * inputs can still satisfy later lookups.
     */
    private Map objects = new HashMap();
    /**
     * Java objects built during the current unmarshall, keyed by oref id and cleared at its start.
     */
    private Map instances = new HashMap();
    private Object input;

    public Deserializer(PrintWriter logger) {
        this(null, logger);
    }

    public Deserializer(Map metaData, PrintWriter logger) {
        super(metaData, logger);
    }

    /**
     * type must name a loadable class, or Class.forName throws ClassNotFoundException.
     */
    public Object unmarshall(String type, Object input, Map customMetaData) throws SQLException, ClassNotFoundException {
        this.input = input;
        instances.clear();
        return instantiate(processOref(), Class.forName(type), customMetaData);
    }

    /**
     * Reads a node count and then that many nodes from the given input into a fresh map, leaving
     * objects and instances untouched.
     */
    public Map processObject(Object input) throws SQLException {
        int nnodes = SysListProxy.getInteger(input);
        HashMap data = new HashMap(nnodes);
        if (logger != null)
            logger.println("Got object; nnodes=" + nnodes);
        for (int i = 0; i < nnodes; i++)
            CacheProcessor.processNode(data, input, logger, null, 0);
        return data;
    }

    private int processOref() throws SQLException {
        String oref = SysListProxy.getString(input);
        int ix = oref.indexOf('@');
        int id = Integer.parseInt(oref.substring(0, ix));
        String type = oref.substring(ix + 1);
        int nnodes = SysListProxy.getInteger(input);
        HashMap data = new HashMap(nnodes);
        if (logger != null)
            logger.println("Got oref=" + id + "; nnodes=" + nnodes);
        for (int i = 0; i < nnodes; i++)
            CacheProcessor.processNode(data, input, logger, null, 0);
        ZObjectValueRep rep = new ZObjectValueRep(data, null);
        // Only the parsed node map is cached here by id. Built Java objects are kept per oref in
        // instances, so fields pointing at one oref share one instance.
        objects.put(new Integer(id), rep);
        return id;
    }

    private Object instantiate(int oref, Class cl, Map customMetaData) throws SQLException {
        if (logger != null)
            logger.println("Instantiating <" + cl.getName() + ">." + oref);
        Object built = instances.get(new Integer(oref));
        if (built != null && cl.isInstance(built))
            return built;
        // On a miss, records are read forward from the input until the wanted id turns up. Each
        // record passed on the way is cached in objects, so a later lookup finds it without
        // reading.
        ZObjectValueRep obj = (ZObjectValueRep) objects.get(new Integer(oref));
        if (obj == null) {
            if (logger != null)
                logger.println("Looking for oref " + oref + " in input");
            for (int i = 0; ; i++) {
                int anoref = processOref();
                if (anoref == oref)
                    break;
            }
            obj = (ZObjectValueRep) objects.get(new Integer(oref));
        }
        Map metaData = getMetaData(customMetaData, cl);
        try {
            Object res = cl.newInstance();
            // The instance is registered before its fields are set so that a cycle, such as a
            // field pointing back to this oref, resolves to this same object instead of recursing
            // endlessly.
            instances.put(new Integer(oref), res);
            Field[] fields = cl.getFields();
            Set nameSet = new HashSet();
            for (int i = 0; i < fields.length; i++)
                nameSet.add(fields[i].getName());
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                if (Modifier.isStatic(field.getModifiers()))
                    continue;
                if (logger != null)
                    logger.println("Setting field " + field.getName());
                field.set(res, getValue(obj, field, metaData, nameSet, customMetaData));
            }
            if (logger != null)
                logger.println("Done <" + cl.getName() + ">." + oref);
            return res;
        } catch (Exception ex) {
            if (logger != null)
                ex.printStackTrace(logger);
            throw new SQLException("Failed to instantiate object of class " + cl.getName() + ": " + ex.getMessage());
        }
    }

    private Object getValue(ZObjectValueRep obj, Field field, Map metaData, Set nameSet, Map customMetaData) throws Exception {
        String javaName = field.getName();
        String cacheName = mNameMapper.cacheFieldNameFor(field, nameSet);
        Metadata md = (Metadata) metaData.get(cacheName);
        if (md == null)
            throw new Exception("No metadata for field " + javaName + '/' + cacheName);
        Dataholder dh = obj.getProperty(md.node);
        if (md.isObj) {
            // get the oref
            String oref = dh.getString();
            // A null or empty oref leaves the field null.
            if (oref == null || oref.length() == 0)
                return null;
            int ix = oref.indexOf('@');
            int id = Integer.parseInt(oref.substring(0, ix));
            String type = oref.substring(ix + 1);
            return instantiate(id, field.getType(), customMetaData);
        } else {
            // Plain values are converted using the field's declared type name.
            Object value = dh.getObject(field.getType().getName());
            return value;
        }
    }
}
