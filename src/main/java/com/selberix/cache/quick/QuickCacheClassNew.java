/*
 * Builds the model of a table-backed class for a lightweight database and registers it there,
 * mapping its SQL table name to it. Construction either completes initialization at once or, when
 * the superclass is still mid-initialization, queues the class on that superclass. Completing
 * initialization derives three things from table metadata: the column-to-field array, a
 * comma-joined list of qualified column names, and an ordered settable-field list that includes
 * child table fields. It then resolves the row-id and single-column id key fields and, for serial
 * classes, the serial storage fields. A failure during initialization removes the class from the
 * database and rethrows. Method and argument creation are rejected.
 */
package com.selberix.cache.quick;

import com.selberix.cache.SysDatabase;
import com.selberix.cache.jdbcutil.SQLReservedWords;
import com.selberix.cache.metadata.AbstractCacheClass;
import com.selberix.classes.Compiler.LG.JavaClassDef;
import com.selberix.classes.Compiler.LG.JavaMethodDef;
import com.selberix.classes.Compiler.LG.JavaMtdArgDef;
import com.selberix.classes.Compiler.LG.JavaPropDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.Logger;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.CacheArgument;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheClassMetadata;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CacheMethod;
import com.selberix.objects.reflect.CacheModifier;
import com.selberix.objects.reflect.CacheSerialStorageMetadata;
import com.selberix.objects.reflect.CandidateKeyInfo;
import com.selberix.objects.reflect.SQLColumn;
import com.selberix.objects.reflect.TableMetadata;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class QuickCacheClassNew extends AbstractCacheClass implements TableBasedClass {
	/**
	 * One field per SQL column, at slot column number minus the offset used in fieldByColumn (1
	 * for non-child classes, 0 for child classes).
	 */
	private ColumnBasedField[] mColumns;
	/**
	 * mColumns plus each child table field placed at its set index; setupChildTables guarantees it
	 * holds no null entries.
	 */
	private List mSQLRepresentedFields;
	
	private ColumnBasedField[] mSerialFields;
	private Map mFieldsByName;
	/**
	 * Temporary map from field name to serial storage element; preSetupSerialFields fills it and
	 * setupSerialFields discards it.
	 */
	private Map mSerialElementsByName;  
	private LightDatabase mDB;
	private String mColumnsSQL = null;	
	private ColumnBasedField mIdField = null;
	private ColumnBasedField mIdKeyField = null;

	private TableMetadata mTable;    

	/**
	 * Starts at the column count and grows by one for each child table field that is given a fresh
	 * index.
	 */
	private int mNumberOfCachedElements;
	/**
	 * Becomes true once setupColumns has run; from then on validateFieldFromSuper clones inherited
	 * child table fields.
	 */
	private boolean mFixChildTablesFromSuper = false;		
	
	/**
	 * Subclasses that arrived while this class was initializing; completeInit runs them once it
	 * reaches state 1.
	 */
	private ArrayList mInitializationJobs = null;
    /**
     * Initialization state: -1 not started, 0 running, 1 completed.
     */
    private int mInitializationCompleted = -1;
		
	public QuickCacheClassNew(LightDatabase db, JavaClassDef cdef) throws CacheException {
		super(cdef);
		init(db);
    }
	
	/**
	 * Copies only through the superclass and skips init, so the copy is neither registered with a
	 * database nor mapped to a table.
	 */
	public QuickCacheClassNew(QuickCacheClassNew src) throws CacheException {
		super(src);
	}		
	
	public QuickCacheClassNew(LightDatabase db, String className,
			boolean isPersistent, boolean fullCompile) throws CacheException {
		super(db.getReadOnlyDatabase(), className, isPersistent, fullCompile);
		init(db);
	}
		
	/**
	 * preSetupSerialFields must run before setupSerialFields, because the latter clears the map
	 * the former builds; unlike completeInit, this path does not check whether the class is
	 * persistent.
	 */
	protected void initChild(LightDatabase db) throws CacheException {
		this.mDB = db;		
		if (isSerial()) {
			preSetupSerialFields();
		}
		initTableMetaData();
		makeFieldsByIndex();
	    setupSerialFields();
	}
	
	protected void initTableMetaData() throws CacheException {
		initBaseTableMetaData();
		CandidateKeyInfo ck = getBestCandidateKey();
		// Set only when the best candidate key is the id key and has exactly one column; a
		// two-column id key leaves mIdKeyField null.
		if (ck != null && ck.isIdKey() && ck.getLength() == 1) {
			mIdKeyField = (ColumnBasedField)ck.getColumns()[0].getField();
		}
	}

	protected void initBaseTableMetaData() throws CacheException {
		// setupColumns must come first, because setupChildTables copies mColumns and fieldByColumn
		// reads it.
		setupColumns();		
		setupChildTables();
		mTable = getSQLTableMetadata();
		mIdField = fieldByColumn(mTable.getRowIdColumn());
		// The missing id field is only logged, so getIdField returns null for this class.
		if (mIdField == null) Logger.out.println("Id filed is null: " + getName());
	}	
	
	private void init(LightDatabase db) throws CacheException {
		this.mDB = db;
		db.registerClass(this);

		
		if (getSQLTableName() != null) {	
			// The table mapping is made before any deferral, so a queued class can already be
			// found by its table name.
			db.mTableToClassMap.put(getFullSQLTableName(), this);
		}
		
		// If the superclass is still initializing, defer this class until it is done
		CacheClass superclass = getSuperclass();
		if (superclass instanceof QuickCacheClassNew) {
			QuickCacheClassNew parentClass = (QuickCacheClassNew)superclass;
			// completeInit holds this same monitor for its whole run, so another thread blocks
			// here until the parent finishes. The state can read 0 here only on the thread already
			// inside the parent's completeInit, because Java monitors are reentrant.
			synchronized (parentClass) {
				if (parentClass.isInInitializationProcess()) {
					parentClass.scheduleInitializationJob(this);
					return;
				}
			}
		}
		this.completeInit();
	}
		
	private synchronized void completeInit() throws CacheException {
		// Setting state 0 first makes subclasses created during this run queue themselves instead
		// of initializing against a half-built parent.
		mInitializationCompleted = 0;
		try {
			// Table metadata is skipped for non-persistent classes and for %Library.Persistent
			// itself.
			if (isPersistent() && !"%Library.Persistent".equals(getName())) {
				initTableMetaData();
			}
			
			if (isSerial()) {
				preSetupSerialFields();
				setupSerialFields();
			}
		
			if (!(isDatatype() || isCollection())) {
				makeFieldsByIndex();
			}

		} 
		catch (Error e) {
			mDB.removeClass(this);
			throw e;
		} 
		catch (RuntimeException e) {
			mDB.removeClass(this);
			throw e;
		} 
		catch (CacheException e) {
			mDB.removeClass(this);
			throw e;
		}
		mInitializationCompleted = 1;		
		if (mInitializationJobs != null && !mInitializationJobs.isEmpty()) {
			// Each queued subclass runs under its own lock, nested inside this one. If one throws,
			// the loop ends and the entries not yet removed stay in the list.
			for (Iterator i = mInitializationJobs.iterator(); i.hasNext(); ) {
				QuickCacheClassNew curr = (QuickCacheClassNew)i.next();
				curr.completeInit();
				i.remove();
			}			
			mInitializationJobs = null;
		}		
	}
	
	protected synchronized void scheduleInitializationJob(QuickCacheClassNew ch) {
		if (mInitializationJobs == null) {
			mInitializationJobs = new ArrayList();
		}
		mInitializationJobs.add(ch);
	}
	
	protected boolean isInInitializationProcess() {
		return mInitializationCompleted == 0;
	}	
	
	private void makeFieldsByIndex() throws CacheException {
		List fields = getAllFieldsAsList(); 
		int maxIndex = 0;
		for(Iterator iter = fields.iterator(); iter.hasNext();) {
			CacheField field = (CacheField)iter.next(); 
			int fildeIndex = field.getII();
			if (fildeIndex > maxIndex) maxIndex = fildeIndex;
		}
	}	
		
	private ColumnBasedField fieldByColumn(SQLColumn col) throws CacheException {
		// Example: for a non-child class, column number 3 maps to slot 2; for a child class it
		// maps to slot 3.
		int offset = isChild() ? 0 : 1;
		int index = col.getNumber() - offset;
		
		// Returns the already resolved field, so repeated lookups of a column yield the same
		// object.
		if (mColumns[index] != null) {
			return mColumns[index];
		}

		String fieldName = col.getFieldName();
		
		// A column of an embedded object gets a clone of the containing class's field. The clone
		// is attached as a child of the field for the containing column, which is resolved by a
		// recursive call.
		if(col.isFromEmbeddedObject()) {
			CacheClass contKlass = col.getContainingClass();
			CacheField camelForm = contKlass.getField(fieldName);
			
			if (camelForm == null) {
				return new ColumnOnlyField(mDB, col, offset);		
			}			
			
			CacheField clone = ((QuickCacheField)camelForm).cloneForColumn(col, this);			
			ColumnBasedField fieldEmb = (ColumnBasedField)fieldByColumn(col.getContainingColumn());
			((FieldForEmeddedObj)fieldEmb).addChild((QuickCacheField)clone);		
			return (ColumnBasedField)clone;
		}
		
		// Class-name and row-id columns, and columns with no matching field, get a field that
		// exists only for the column.
		if (col.isXClassName()) {
			return new ColumnOnlyField(mDB, col, offset);
		}
		if (col.isRowIdColumn()) {
			return new ColumnOnlyField(mDB, col, offset);
		}
		CacheField field = getField(fieldName);
		if(field == null) {
			return new ColumnOnlyField(mDB, col, offset);
		}
		// A field whose own column is a different column is cloned for this one.
		if (!col.equals(field.getSQLColumn())) {
			field = ((QuickCacheField)field).cloneForColumn(col, this);
		}
		return (ColumnBasedField)field;
	}	
	
	private void preSetupSerialFields() {
		CacheSerialStorageMetadata.StorageElemt[] elements = getSerialStateInfo().getStorageElements();
		if (elements == null) return;		
		mSerialElementsByName = new HashMap();
		for (int i = 0; i < elements.length; i++) {
			mSerialElementsByName.put(elements[i].getFieldName(), elements[i]);
		}
	}
	
	private void setupSerialFields() throws CacheException {
		CacheSerialStorageMetadata.StorageElemt[] elements = getSerialStateInfo().getStorageElements();
		if (elements == null) return;
		// Slots follow the storage element order, each holding the field with that element's name.
		mSerialFields = new ColumnBasedField[elements.length];

		for (int i = 0; i < mSerialFields.length; ++i) {
			mSerialFields[i] = (ColumnBasedField)getField(elements[i].getFieldName());
		}
		
		// After this, getSerialElementByName returns null and validateFieldFromSuper no longer
		// clones serial fields.
		mSerialElementsByName.clear();
		mSerialElementsByName = null;
	}
	
	protected CacheSerialStorageMetadata.StorageElemt getSerialElementByName(String name) {
		if (mSerialElementsByName == null) return null;
		return (CacheSerialStorageMetadata.StorageElemt)mSerialElementsByName.get(name);
	}

	private void setupChildTables() throws CacheException {
		
		// Example: with 3 columns and child table fields at set indexes 3 and 4, the list grows to
		// 5 entries. A lone child table at index 5 would leave slots 3 and 4 null and throw.
		List fields = new ArrayList(Arrays.asList(mColumns));
		List allFields = getAllFieldsAsList();
		for (Iterator i = allFields.iterator(); i.hasNext(); ) {
			ColumnBasedField f = (ColumnBasedField)i.next();
			if (!f.isChildTable()) continue;
			int insertPosition = f.getColumnIndexForSet();
			while (fields.size() < insertPosition + 1) {
				fields.add(null);
			}
			// A set index inside the column range replaces the column field in that slot.
			fields.set(insertPosition, f);
		}
		for (int i = 0; i < fields.size(); i++) {
			if (fields.get(i) == null) {
				throw new SystemError("Null Element as Field");
			}
		}
		mSQLRepresentedFields = fields;
	}
		
	/**
	 * Example: for table S.T with columns A and B, mColumnsSQL becomes "S.T.A,S.T.B"; a reserved
	 * column name is wrapped in double quotes.
	 */
	private void setupColumns() throws CacheException {
		mColumnsSQL = null;
		String fullSQLTableName = getFullSQLTableNameQuoted();
		SQLColumn[] cols = getSQLTableMetadata().getColumns();
		mColumns = new ColumnBasedField[cols.length];
		mNumberOfCachedElements = mColumns.length;
		
		mFieldsByName = new HashMap(mColumns.length);
		for (int i = 0; i < cols.length; ++i) {
			// quoted						
			String name = cols[i].getName();
			String generatedSQLColumnName;
			if (SQLReservedWords.isReserved(name)) {
				generatedSQLColumnName = fullSQLTableName + '.' + "\"" + name + "\""; 
			}
			else {
				generatedSQLColumnName = fullSQLTableName + '.' + name;
			}		
			if (mColumnsSQL == null) {
				mColumnsSQL = generatedSQLColumnName;
			}
			else {
				mColumnsSQL = mColumnsSQL + "," + generatedSQLColumnName; 
			}
			mColumns[i] = fieldByColumn(cols[i]);
			// Records the slot of each field by name, for validateFieldFromSuper to map an
			// inherited field to this class's column field.
			mFieldsByName.put(mColumns[i].getName(), new Integer(i));
		}

		mFixChildTablesFromSuper = true;
		recheckFields();
	}	

	/**
	 * Schema and table name are quoted separately, each only when it is reserved.
	 */
	public String getFullSQLTableNameQuoted(){
		String schemaName = getSchemaName();
		if (SQLReservedWords.isReserved(schemaName)) {
			schemaName = "\"" + schemaName + "\"";
		}
		String tableName = getSQLTableName();
		if (SQLReservedWords.isReserved(tableName)) {
			tableName = "\"" + tableName + "\"";
		}	
		return schemaName + "." + tableName;
	}	
	
	/**
	 * Includes child table indexes appended after the columns.
	 */
	public int getNumberOfCachedElements() {
		return mNumberOfCachedElements;
	}	
	
	public int getNumberOfSerialElements() {
		return mSerialFields != null?mSerialFields.length:0;		
	}
	
	public int getKeyColumn() throws CacheException {
		throw new SystemError(
			"Method getKeyColumn() should never be called in class com.selberix.cache.quick.QuickCacheClassNew"
		);
	}

	public int getNumberOfColumnsForGet() {
		return mColumns.length;
	}

	public int getNumberOfColumnsForSet() {
		return mColumns.length;
	}	
		
	public String getColumnsSQL() {
		return mColumnsSQL;
	}
	
	public void close() {
		mDeclaredFields = null;		
		mFields = null;
		mDB.removeClassFromMap(getName());
	}
	
	public ColumnBasedField getColumnBasedField(String colName) throws CacheException {
		SQLColumn column = null;
		TableMetadata table = getSQLTableMetadata();
		// Returns null only when there is no table metadata; otherwise the looked-up column goes
		// straight to fieldByColumn.
		if (table != null)
			column = table.getColumn(colName);
		else return null;
		return fieldByColumn(column);
	}
	
	public ColumnBasedField getColumnBasedField(SQLColumn col) throws CacheException {
		return fieldByColumn(col);
	}	
	
	public ColumnBasedField getIdField() {
		return mIdField;
	}
	
	public ColumnBasedField getIdKeyField() {
		return mIdKeyField;
	}	
	
	public boolean hasSerialStorage() {
		return isSerial();
	}	
	
	public int getXClassNameColumn() throws CacheException {
		int ret = mTable.getXClassNameColumnNumber();
		// Example: metadata column number 4 gives 5 for a child class and 4 otherwise.
		if (isChild()) ret++;
		return ret;
	}	
	
	public void setupEmbeddedField(ColumnBasedField field) throws CacheException {
		throw new SystemError(
			"Method setupEmbeddedField() should never be called in class com.selberix.cache.quick.QuickCacheClassNew"
		);
	}	
	
	public CacheField isGetterForCalculatedProperty(String name) {
		return null;
	}
	
	protected boolean isCalculatedPropertyGetter(String name) throws CacheException {
		// Example: "NameGet" looks up field "Name" and is true only if that field's modifiers mark
		// it read-only.
		if(!name.endsWith("Get")) {
			return false;
		}
		CacheField field = getField(name.substring(0, name.length() - 3));
		if (field == null) {
		 	return false;
		}
		int modifiers = field.getModifiers();
		return CacheModifier.isReadOnly(modifiers);
	}	
	
	/**
	 * Persistent classes iterate columns plus child tables; other classes iterate their serial
	 * fields; returns null when neither applies.
	 */
	public Iterator getAllSettableFieldsIterator() {
		if (isPersistent()) {
			return mSQLRepresentedFields.iterator();
		}
		else if (mSerialFields != null) {
			return Arrays.asList(mSerialFields).iterator();
		}
		return null;
	}
	
	public CacheField[] getAllSettableFieldsArray() {
		if (!isPersistent()) return null;
		CacheField[] result = new CacheField[mSQLRepresentedFields.size()];
		result = (CacheField[])mSQLRepresentedFields.toArray(result);
		return result;
	}	

	protected List getAllFieldsAsList() throws CacheException {
		return Arrays.asList(getFields());
	}
	
	/**
	 * An inherited field resolves in three ways, in this order. A name matching a column yields
	 * this class's column field. A serial storage element yields a serial clone. Otherwise, after
	 * setupColumns, a child table yields a clone at the set index of colSetField. The child table
	 * case is reached only when the serial map is null.
	 */
	protected CacheField validateFieldFromSuper(CacheField field,
			CacheField colSetField) throws CacheException {
		if (mFieldsByName != null) {
			String name = field.getName();
			Integer ipos = (Integer)mFieldsByName.get(name);
			if(ipos != null) {
				return mColumns[ipos.intValue()];
			}
		}
		if (mSerialElementsByName != null) {
			CacheSerialStorageMetadata.StorageElemt el = 
				(CacheSerialStorageMetadata.StorageElemt)mSerialElementsByName.get(field.getName());
			if (el != null) {
				return ((QuickCacheField)field).cloneForSerialElement(el, this);
			}
		} 
		else if (mFixChildTablesFromSuper && field.isChildTable()) {
			int insertPosition = ((ColumnBasedField)colSetField).getColumnIndexForSet();	
			if (insertPosition < 0) {
				// Example: with 10 cached elements, a negative index becomes 10 and the count
				// becomes 11.
				insertPosition = mNumberOfCachedElements++;
			}
			return ((QuickCacheField)field).cloneForChildTable(this, insertPosition);
		}
		
		return field;
	}
	
	/**
	 * Example: "My_Pkg.Person" becomes "My.Pkg.Person", and a name without a dot is returned
	 * unchanged. Underscores are replaced only before the last dot.
	 */
	public static String tableName2className(String tableName) {
		int i = tableName.lastIndexOf('.');
		
		if (i < 0) {
			return tableName;
		}
		String className = tableName.substring(i + 1);
		String packageName = tableName.substring(0, i);
		packageName = packageName.replace('_','.');
		return packageName + '.' + className;
	}
	public com.selberix.cache.SysDatabase getDatabase() {
		return mDB;
	}
	
	public CacheClass createClass(JavaClassDef definition) throws CacheException {
		return new QuickCacheClassNew(mDB, definition);
	}
	
	public CacheClass createClass(String className) throws CacheException {
		return mDB.createQuickCacheClass(className, false);
	}	
	
	public CacheField createField(JavaPropDef definition) throws CacheException {
		// A SimpleField is built first only to classify the property. Classes without a table name
		// pass true to it.
		boolean hasTableName = getSQLTableName() != null; 
		ColumnBasedField f = new SimpleField(this, definition, !hasTableName);
				
		// Child tables and one-to-many relationships take the next cached index. Embedded fields
		// in a table class and serial fields in a class without a table become FieldForEmeddedObj
		// instances. Everything else stays a SimpleField.
		if (f.isChildTable()) {
			f = createChildTableField(definition);
		}
		else {
			if (f.isOneToManyRelationship()) {
				f = createChildTableField(definition);
			}
			else {
				if (hasTableName && f.isEmbedded()) {
					f = new FieldForEmeddedObj(this, definition, false);					
				}
				else {
					if (!hasTableName && f.isSerial()) {
						f = new FieldForEmeddedObj(this, definition, true);							
					}
				}
			}
		}				
		return f;
	} 
	
	private ColumnBasedField createChildTableField(JavaPropDef definition) throws CacheException {
		// Each call reserves a new index after the columns and any earlier child tables.
		int index = this.mNumberOfCachedElements++;		
		ColumnBasedField f = new ChildTableField(this, definition, index);			
		return f;		
	}

	protected CacheMethod createMethod(CacheClassMetadata classMetadata, JavaMethodDef definition) throws CacheException {
		throw new UnsupportedOperationException("Methods are not supported in Light mode");
	}


	protected CacheArgument createArgument(JavaMtdArgDef definition) throws CacheException {
		throw new UnsupportedOperationException("Methods are not supported in Light mode");
	}	
}
