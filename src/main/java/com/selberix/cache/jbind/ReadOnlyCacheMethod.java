/*
 * Runs calls to methods of read-only classes. Static methods are forwarded to
 * ReadOnlyDatabase.runClassMethod by class name. Instance methods are rejected, since read-only
 * objects have no server-side instance to run them on.
 */
package com.selberix.cache.jbind;

import com.selberix.cache.Dataholder;
import com.selberix.cache.metadata.AbstractCacheMethod;
import com.selberix.classes.Compiler.LG.JavaMethodDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.reflect.CacheClassMetadata;
import com.selberix.objects.reflect.CacheModifier;

class ReadOnlyCacheMethod extends AbstractCacheMethod {
    private ReadOnlyDatabase mDB;

    public ReadOnlyCacheMethod(ReadOnlyDatabase db, CacheClassMetadata parentAttr, CacheClassMetadata attr, JavaMethodDef mtd) throws CacheException {
        super(parentAttr,attr,mtd);
        mDB = db;
    }

    public Database getDatabase(){
        return mDB;
    } 

    /**
     * The ii argument is ignored. Only the static modifier decides whether the call is allowed.
     */
    public Dataholder[] runMethodLow(int ii, String cls_name, String method_name, int[] int_params, Dataholder[] params, int mode) throws CacheException {
        int mod = getModifiers();
        if (CacheModifier.isStatic(mod))
            return mDB.runClassMethod(cls_name, method_name, int_params, params, mode);
        throw new CacheException("Instance methods are not supported in read-only mode");
    }
}
