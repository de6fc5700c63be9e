/*
 * Looks up a JavaClassDef by type name, possibly failing with CacheException.
 */
package com.selberix.cache.metadata;

import com.selberix.classes.Compiler.LG.JavaClassDef;
import com.selberix.objects.CacheException;

public interface ProtoMetadataFactory {
	JavaClassDef getJavaClassDef(String type) throws CacheException;
}
