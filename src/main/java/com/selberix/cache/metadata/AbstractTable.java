/*
 * Base for table metadata, holding the column array, lookup data derived from it, and the table's
 * unique indices. Subclasses fill mColumns and call checkColumns, which sets mColumnLookupArray,
 * mMaxColumn and mMinColumn; the number lookup in getColumn(int) depends on them. The indices are
 * built from the Cache class's index info on the first call to getPrimaryKey, getUniqueIndicies or
 * getCandidateKey. The map used for lookup by name is built on the first call to
 * getColumn(String).
 */
package com.selberix.cache.metadata;

import com.selberix.classes.Compiler.LG.JavaConstraintDef;
import com.selberix.classes.Compiler.LG.JavaTableDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheIndexInfo;
import com.selberix.objects.reflect.CandidateKeyInfo;
import com.selberix.objects.reflect.ColumnMetadata;
import com.selberix.objects.reflect.SQLColumn;
import com.selberix.objects.reflect.TableMetadata;
import com.selberix.objects.reflect.UniqueIndexMetadata;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
* Base methods on Cache tables.
*/
public abstract class AbstractTable implements TableMetadata {
  protected SQLColumn[] mColumns;
  protected Map mColumnsByName = null;
  /**
   * Stays -1 when no column is flagged as the class-name column; mRowIDNumber follows the same
   * rule for the row ID column.
   */
  protected int mXClassNameColumnNumber = -1;
  protected int mRowIDNumber = -1;
  protected String mRowIDType;
  protected String mCacheClassName;
  protected String mTableName;
  protected String mSchemaName;
  protected int mMaxColumn;
  protected int mMinColumn;
  protected CacheClass mCacheClass;

  /**
   * Indexed by column number and holding the column's position in mColumns; numbers with no column
   * hold 0.
   */
  protected int[] mColumnLookupArray;
  protected UniqueIndexMetadata mPrimaryKey;
  /**
   * Null means not built yet; an empty array means built with no unique indices.
   */
  protected UniqueIndexMetadata mUniqueIndicies[];
  private JavaTableDef mJavaTableDef;

  protected AbstractTable(JavaTableDef def) {
    mJavaTableDef = def;
  }

  /**
   * If several columns carry the same flag, the last one wins. For example, columns numbered 1, 3
   * and 4 at positions 0 to 2 give a minimum of 1, a maximum of 4 and a lookup array of
   * [0,0,0,1,2].
   */
  protected void checkColumns() throws CacheException {
    if (mColumns.length == 0) {
      throw new SystemError("Table " + getFullName() + " contains no columns.");
    }
    mMaxColumn = 0;
    mMinColumn = Integer.MAX_VALUE;
    for (int i = 0; i < mColumns.length; i++) {
      ColumnMetadata column = (ColumnMetadata)mColumns[i];
      if (column.isXClassName()) {
        mXClassNameColumnNumber = column.getNumber();
      }
      if (column.isRowIdColumn()) {
        mRowIDNumber = column.getNumber();
      }
      if (column.getNumber() > mMaxColumn) {
        mMaxColumn = column.getNumber();
      }
      if (column.getNumber() < mMinColumn) {
        mMinColumn = column.getNumber();
      }
    }

    mColumnLookupArray = new int[mMaxColumn + 1];
    for (int i = 0; i < mColumns.length; i++) {
      ColumnMetadata column = (ColumnMetadata)mColumns[i];
      mColumnLookupArray[column.getNumber()] = i;
    }
  }

  public abstract String getRowIdType() throws CacheException;

   private void setIndicies() throws CacheException {

     if (mJavaTableDef != null ) {
       // first find primary key
       if (mJavaTableDef.getHasPrimaryKey() == true ) {
         boolean found = false;
         // mCacheClass must be set before this runs. The first index flagged as primary key
         // becomes mPrimaryKey, and the loop stops there.
         CacheIndexInfo[] indices = mCacheClass.getIndexInfo();
         for (int i = 0; i < indices.length; i++) {
           CacheIndexInfo cacheIndex = indices[i];
           if (cacheIndex.isPrimaryKey() ) {
             mPrimaryKey = new UniqueIndexMetadataImpl(this, cacheIndex, true );
             found = true;
             break;
           }
         }
         if (found == false ) {
           throw new SystemError ("expecting primary key in class " + mCacheClass.getName() + ", table " + getName() );
         }
       } else {
         mPrimaryKey = null;
       }

       int size=0;
       CacheIndexInfo[] indices = mCacheClass.getIndexInfo();
       if (indices != null && indices.length != 0 ) {
         for (int i=0; i<indices.length; i++) {
           CacheIndexInfo cacheIndex = indices[i];
           // The primary key is counted together with the unique indices, so the array has room to
           // put it at position 0.
           if ( cacheIndex != null && (cacheIndex.isUnique() || cacheIndex.isPrimaryKey()) ) {
             size++;
           }
         }
         mUniqueIndicies = new UniqueIndexMetadataImpl[size];
         int j=0;
         if (mPrimaryKey != null) {
           mUniqueIndicies[j++] = mPrimaryKey;
         }
         for (int i=0; i<indices.length; i++) {
           CacheIndexInfo cacheIndex = indices[i];
           if (cacheIndex != null && cacheIndex.isUnique() && !cacheIndex.isPrimaryKey()) {
             mUniqueIndicies[j++] = new UniqueIndexMetadataImpl(this, cacheIndex, false );
           }
         }
       } else { // no indices at all
         setNullIndices();
       }
     } else {  // mJavaTableDef == null
         setNullIndices();
     }
  }


  /**
   * Build the table's unique indices from the primary key and constraints of the table definition.
   */
  private void setOldIndicies() throws CacheException {
    int i = 0;
    if (mJavaTableDef != null ) {
      if (mJavaTableDef.getHasPrimaryKey() == true) {
        mPrimaryKey = new UniqueIndexMetadataImpl(this, mJavaTableDef.getPrimaryKey(), true);
        i = 1;
      }
      List jcons = mJavaTableDef.getConstraints();
      if (jcons != null) {
        int constCount = jcons.size();
        mUniqueIndicies = new UniqueIndexMetadataImpl[i + constCount];
        int j = 0;
        if (mPrimaryKey != null) {
          mUniqueIndicies[j++] = mPrimaryKey;
        }
        for (; j < mUniqueIndicies.length; j++) {
          mUniqueIndicies[j] = new UniqueIndexMetadataImpl(this, (JavaConstraintDef) jcons.get(j - i), false);
        }
      } else { // no constraints
        mUniqueIndicies = new UniqueIndexMetadata[0];
      }
    } else { // mJavaTableDef == null
        setNullIndices();
    }
  }


  /*
  * Getters for fields
  */
  public SQLColumn[] getColumns() throws CacheException {
    // Returns a new array, so callers cannot replace entries in mColumns; the column objects
    // themselves are shared.
    SQLColumn[] columns = new SQLColumn[mColumns.length];
    System.arraycopy(mColumns, 0, columns, 0, mColumns.length);
    return columns;
  }

  public SQLColumn getColumn(int i) throws CacheException {
    int number = i;
    // Only the upper bound is mMaxColumn. A number in range that belongs to no column returns
    // null.
    if ((number > mMaxColumn) || (number < 0)) {
      return null;
    }
    // With the example from checkColumns, getColumn(2) finds position 0, whose column is number 1,
    // and returns null.
    SQLColumn column = mColumns[mColumnLookupArray[number]];
    if (((ColumnMetadata)column).getNumber() != number) {
      return null;
    }
    return column;
  }

  public SQLColumn getColumn(String name) throws CacheException {

    // Built once on first use; with duplicate names the later column replaces the earlier one, and
    // lookups need an exact match.
    if (mColumnsByName == null) {
      mColumnsByName = new HashMap(mColumns.length);
      for (int i = 0; i < mColumns.length; i++) {
        mColumnsByName.put(mColumns[i].getName(), mColumns[i]);
      }
    }
    return (SQLColumn)mColumnsByName.get(name);
  }

  public SQLColumn getRowIdColumn() throws CacheException {
    // Returns null when no row ID column exists, because -1 fails the range check in
    // getColumn(int).
    return getColumn(getRowIdColumnNumber());
  }

  public int getXClassNameColumnNumber() throws CacheException {
    return mXClassNameColumnNumber;
  }

  public String getCacheClassName() {
    return mCacheClassName;
  }

  public String getName() {
    return mTableName;
  }

  public int getRowIdColumnNumber() throws CacheException {
    return mRowIDNumber;
  }

  public String getSchemaName() {
    return mSchemaName;
  }

  public String getFullName() {
    return mSchemaName + "." + mTableName;
  }

  public int getMinColumnNumber() throws CacheException {
    return mMinColumn;
  }

  public int getMaxColumnNumber() throws CacheException {
    return mMaxColumn;
  }

  public CandidateKeyInfo getPrimaryKey() throws CacheException {
    // The primary key is valid only once the indices have been built, so reading it triggers the
    // build.
    if (mUniqueIndicies == null) {
      initIndices();
    }
    return mPrimaryKey;
  }

  public UniqueIndexMetadata[] getUniqueIndicies() throws CacheException {
    if (mUniqueIndicies == null) {
      initIndices();
    }
    return (UniqueIndexMetadata[])mUniqueIndicies;
  }

  protected void initIndices() throws CacheException {
    // The guard makes repeated calls harmless once mUniqueIndicies has been built.
    if (mUniqueIndicies != null) return;
    setIndicies();
  }

  public CandidateKeyInfo getCandidateKey(String name) throws CacheException {
    if (mUniqueIndicies == null) {
      initIndices();
    }
    // Searches linearly by SQL name and throws when nothing matches rather than returning null.
    for (int i = 0; i < mUniqueIndicies.length; i++) {
      if ((mUniqueIndicies[i]).getSQLName().equals(name)) {
        return mUniqueIndicies[i];
      }
    }
    throw new CacheException("No candidate key with name " +
                                    name + " is defined in table " + getFullName());
  }

  protected void setNullIndices() {
    mPrimaryKey = null;
    // An empty array, not null, marks the indices as built so that initIndices does not run again.
    mUniqueIndicies =  new UniqueIndexMetadata[0];
  }

}
