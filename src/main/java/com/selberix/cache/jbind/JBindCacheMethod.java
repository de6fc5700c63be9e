/*
 * Method metadata that sends calls to a JBindDatabase, choosing a class-method or instance-method
 * call from the method's modifiers.
 */
package com.selberix.cache.jbind;

import com.selberix.cache.Dataholder;
import com.selberix.cache.metadata.AbstractCacheMethod;
import com.selberix.classes.Compiler.LG.JavaMethodDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.reflect.CacheClassMetadata;
import com.selberix.objects.reflect.CacheModifier;

class JBindCacheMethod extends AbstractCacheMethod {
    private JBindDatabase mDB;

    public JBindCacheMethod(JBindDatabase db, CacheClassMetadata ref, CacheClassMetadata metadata, JavaMethodDef def) throws CacheException {
        super(ref, metadata, def);

        mDB = db;
    }

    public Database getDatabase() {
        return mDB;
    }

    public Dataholder[] runMethodLow(int connectionRef, String methodClassName, String methodName,
                                     int[] injectedParametersDecorations, Dataholder[] parameters, int logicalDecorations) throws CacheException {
        // Static methods go to runClassMethod, which gets no connectionRef; all others go to
        // runMethod with it. Either way the Dataholder array from the database is returned
        // directly.
        if (CacheModifier.isStatic(getModifiers())) {
            return mDB.runClassMethod(methodClassName, methodName, injectedParametersDecorations, parameters,
                    logicalDecorations);
        } else {
            return mDB.runMethod(connectionRef, methodClassName, methodName, injectedParametersDecorations, parameters,
                    logicalDecorations);
        }
    }
}
