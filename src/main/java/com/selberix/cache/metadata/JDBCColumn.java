/*
 * Column metadata that passes null as the lookup class, so all names resolve through the column's
 * own class.
 */
package com.selberix.cache.metadata;

import com.selberix.classes.Compiler.LG.JavaColumnDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.TableMetadata;

public class JDBCColumn extends ColumnMetadataImpl {
    public JDBCColumn(TableMetadata table, CacheClassMetadataImpl klass, JavaColumnDef jCol) throws CacheException {
        super(table, klass, null, jCol);
    }
}
