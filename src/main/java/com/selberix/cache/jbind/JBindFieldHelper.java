/*
 * Reads and writes one field of a bound object, where the parent is given as an ObjectHandle or as
 * an integer oref. Reads first resolve the parent to a CacheObject: the handle's proxy,
 * JBindDatabase.find for a read-write database, or getCacheObjectUnsafe for a read-only one. They
 * then fetch the property and turn it into a Java instance or a typed value. Writes turn the Java
 * value into a Dataholder chosen by field kind and pass it to setProperty, except streams, which
 * go through StreamAccessHelper.
 */
package com.selberix.cache.jbind;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.StreamAccessHelper;
import com.selberix.cache.SysDatabase;
import com.selberix.cache.metadata.AbstractCacheField;
import com.selberix.classes.ObjectHandle;
import com.selberix.objects.CacheException;
import com.selberix.objects.SList;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CacheModifier;

import java.sql.Date;
import java.util.Collection;

/**
 * Helper class providing field access methods
 * THIS CLASS WORKS WITH JBIND
 */
public class JBindFieldHelper {

    public static Object getRO(CacheField field, SysDatabase db, int oref) throws CacheException {
        // The class name is passed as null, so the lookup is by oref alone; a null result is
        // reported as an invalid oref.
        CacheObject obj = db.getCacheObjectUnsafe(null, oref);
        if (obj == null) {
            throw new CacheException("Oref "+oref+" is invalid");
        }
        return get(field, obj);
    }

    public static Object getRW(CacheField fld,SysDatabase db,int oref) throws CacheException {
        // Read-write lookup goes through the JBindDatabase object map, so the db must be a
        // JBindDatabase or the cast fails.
        JBindCacheObject obj = ((JBindDatabase) db).find(oref);
        if (obj == null) {
            throw new CacheException("Oref "+oref+" is invalid");
        }
        return get(fld, obj);
    }

    public static Object get(CacheField field,SysDatabase db,Object parent) throws CacheException {
        if (parent instanceof ObjectHandle) {
            return get(field,((ObjectHandle)parent).getProxy());
        }
        // An Integer parent is an oref, and the database type picks the read-write or read-only
        // lookup; any other SysDatabase type falls through to the exception below.
        if (parent instanceof Integer) {
            if (db instanceof JBindDatabase)
                return getRW(field,db,((Integer)parent).intValue());
            if (db instanceof ReadOnlyDatabase)
                return getRO(field,db,((Integer)parent).intValue());
        }
        throw new CacheException("Can not get field value on object of type "+parent.getClass().getName());
    }
    
    private static Object get(CacheField fld, CacheObject obj) throws CacheException {
        boolean ref = !CacheModifier.isLiteral(fld.getModifiers());
        String name = fld.getName();
        // For reference fields fetchObject is true, so the Dataholder carries a resolved
        // CacheObject rather than a zref string.
        Dataholder dh = obj.getProperty(name, ref);
        if (ref) {
            CacheObject pobj = dh.getCacheObject();
            // A null reference yields null instead of a Java instance.
            if (pobj == null) {
                return null;
            }else{
                return pobj.newJavaInstance(true);
            }
        }else{
            // JBindCacheField supplies a precomputed Dataholder type; other fields convert by Java
            // type name.
            if (fld instanceof JBindCacheField)
                return dh.getObject(((JBindCacheField) fld).getJavaTypeDHType());
            return dh.getObject(fld.getJavaTypeName());
        }
    }

    public static void set(CacheField fld, CacheObject obj, Object value) throws CacheException {
        Dataholder dh;
        boolean literal = CacheModifier.isLiteral(fld.getModifiers());
        boolean ref = !literal;
        //convert the object to the proper representation
        if (ref && value instanceof ObjectHandle) {
            ObjectHandle oh = (ObjectHandle)value;
            dh = new Dataholder(Dataholder.CACHE_OBJECT,oh.getProxy());
        } else if (Date.class.getName().endsWith(fld.getJavaTypeName())) {
                Dataholder tdh = Dataholder.create(value);
                dh = new Dataholder(Dataholder.DATE,tdh.getDate());
        } else if (fld.isStream()) {
            StreamAccessHelper.setStreamValue((AbstractCacheField)fld,value,obj);
            return;
        } else if (literal && value instanceof Collection) { // collection object that represents a list of data
            //this may be a Collection/List etc. We need to convert it to SList
            SList list = new SList();
            Collection coll = (Collection)value;
            list.addAll(coll);
            dh = new Dataholder(Dataholder.S_LIST,list);
        } else
            dh = Dataholder.create(value);
        obj.setProperty(fld.getName(),dh);
    }

    public static void set(CacheField field, SysDatabase db, int id, Object value) throws CacheException {
        // Here id is an oref, not a persistent Id.
        JBindCacheObject obj = ((JBindDatabase)db).find(id);
        if (obj == null)
            throw new CacheException("Oref "+id+" is invalid");
        set(field,obj,value);
    }

    public static void set(CacheField field, SysDatabase db, Object parent, Object value) throws CacheException {
        if (parent instanceof ObjectHandle) {
            set(field,((ObjectHandle)parent).getProxy(),value);
        } else if (parent instanceof Integer) {
            set(field,db,((Integer)parent).intValue(),value);
        } else
            throw new CacheException("Can not set field value for object of type "+parent.getClass().getName());
    }

}
