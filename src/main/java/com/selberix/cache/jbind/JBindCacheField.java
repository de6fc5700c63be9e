/*
 * Field metadata that routes reads and writes through JBindFieldHelper using the stored database,
 * and opens property streams through the owning object.
 */
package com.selberix.cache.jbind;

import com.selberix.cache.CacheObject;
import com.selberix.cache.SysDatabase;
import com.selberix.cache.metadata.AbstractCacheField;
import com.selberix.classes.BinaryStream;
import com.selberix.classes.CharacterStream;
import com.selberix.classes.Compiler.LG.JavaPropDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheClass;

import java.io.OutputStream;
import java.io.Writer;

public class JBindCacheField extends AbstractCacheField {

    /**
     * Declared as SysDatabase, so this field accepts any SysDatabase, not only a JBindDatabase.
     */
    SysDatabase mDB;

    public JBindCacheField(SysDatabase db, CacheClass theClass, JavaPropDef def) throws CacheException {
        super(theClass, def);
        mDB = db;
    }

    @Override
    public Object get(Object instance) throws CacheException {
        // Reads by instance go to get, while reads by oid go to getRW.
        return JBindFieldHelper.get(this, mDB, instance);
    }

    @Override
    public Object get(int oid) throws CacheException {
        return JBindFieldHelper.getRW(this, mDB, oid);
    }

    @Override
    public void set(int oid, Object value) throws CacheException {
        JBindFieldHelper.set(this, mDB, oid, value);
    }

    @Override
    public void set(Object instance, Object value) throws CacheException {
        JBindFieldHelper.set(this, mDB, instance, value);
    }

    @Override
    public Writer getWriter(CacheObject co) throws CacheException {
        // Loads the named property with the flag set to true, builds its Java instance and casts
        // it to CharacterStream, so a property of another kind throws ClassCastException.
        // getBStream does the same with BinaryStream.
        return ((CharacterStream) co.getProperty(getName(), true).getCacheObject().newJavaInstance()).getWriter();
    }

    @Override
    public OutputStream getBStream(CacheObject co) throws CacheException {
        return ((BinaryStream) co.getProperty(getName(), true).getCacheObject().newJavaInstance()).getOutputStream();
    }
}
