/*
 * Column metadata whose public constructor passes table metadata, declaring class, SQL type class
 * and column definition straight to ColumnMetadataImpl, adding no behavior of its own.
 */
package com.selberix.cache.metadata;

import com.selberix.classes.Compiler.LG.JavaColumnDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.TableMetadata;

public class ColumnIntrospector extends ColumnMetadataImpl
{
   public ColumnIntrospector(TableMetadata tableMetadata,
                       CacheClassMetadataImpl declaringClass,
                       CacheClassMetadataImpl sqlType,
                       JavaColumnDef columnDef
   ) throws CacheException
   {
      super(tableMetadata, declaringClass, sqlType, columnDef);
   }
}
