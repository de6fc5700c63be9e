/*
 * Holds class metadata for objects read through the read-only path and builds the fields, methods
 * and arguments for it. Each instance registers itself with the SysDatabase on construction and
 * passes that same database to every class it creates.
 */
package com.selberix.cache.jbind;

import com.selberix.cache.SysDatabase;
import com.selberix.cache.metadata.AbstractCacheClass;
import com.selberix.cache.metadata.CacheArgumentIntrospector;
import com.selberix.classes.Compiler.LG.JavaClassDef;
import com.selberix.classes.Compiler.LG.JavaMethodDef;
import com.selberix.classes.Compiler.LG.JavaMtdArgDef;
import com.selberix.classes.Compiler.LG.JavaPropDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheArgument;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheClassMetadata;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CacheMethod;

/**
 * Implements class methods of a object read using quick jdbc driver
 */
public class ReadOnlyCacheClassNew extends AbstractCacheClass {
    /**
     * Only decremented by close; nothing in this class increments it.
     */
    protected int mReferences; // how many objects of this class are open
    private SysDatabase mDB;

    public ReadOnlyCacheClassNew(SysDatabase db, String className, boolean initialize) throws CacheException {
        // The superclass is built against the read-only database, while mDB keeps the SysDatabase
        // that the factory methods use.
        super(db.getReadOnlyDatabase(), className, initialize, false);
        // Registration happens before checkFields and the lazy initializers run.
        db.addClass(this,null);
        mDB = db;

        checkFields();
        if (initialize)
            forceLazyInitializers();
    }

    public ReadOnlyCacheClassNew(SysDatabase db, JavaClassDef cd) throws CacheException {
        super(cd);
        db.addClass(this,null);
        mDB = db;
    }

    public SysDatabase getDatabase(){
        return mDB;    
    }

    public CacheClass createClass(JavaClassDef def) throws CacheException {
        return new ReadOnlyCacheClassNew(mDB,def);
    }

    public CacheClass createClass(String name) throws CacheException {
        // Classes created by name are not eagerly initialized.
        return new ReadOnlyCacheClassNew(mDB,name,false);
    }

    public CacheField createField(JavaPropDef def) throws CacheException {
        // Fields are JBindCacheField, so JBindFieldHelper can use their precomputed Dataholder
        // type.
        return new JBindCacheField(mDB,this,def);
    }

    public CacheMethod createMethod(CacheClassMetadata cm, JavaMethodDef mtd) throws CacheException {
        // mDB must actually be a ReadOnlyDatabase here, or the cast throws ClassCastException.
        return new ReadOnlyCacheMethod((ReadOnlyDatabase)mDB,cm,this,mtd);
    }

    public CacheArgument createArgument(JavaMtdArgDef def) throws CacheException {
        return new CacheArgumentIntrospector(this, def);
    }


    public void close() {
        mReferences--;
    }
}
