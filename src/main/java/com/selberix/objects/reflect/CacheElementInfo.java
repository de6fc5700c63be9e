/*
 * Describes one typed element, such as a field, an argument or a method's return, combining type
 * modifiers and type info. It adds a name, default value, Cache and Java type names, modifier
 * bits, client type id, accessor name, JDBC type and real class. It also fixes the numeric codes
 * that identify element kinds.
 */
package com.selberix.objects.reflect;

import com.selberix.objects.CacheException;

/**
 * This interface is just a part of the %CacheTypeInfo interface
 */
public interface CacheElementInfo extends TypeModifiers, TypeInfo, ElementInfoHelperMethods
{
	/**
	 * Type codes run from 0 through 20 with no gaps or repeats, so each int names exactly one
	 * kind. Adding a code at 21 or above leaves every existing value unchanged.
	 */
	public static final int VOID            = 0;
	public static final int BINARY          = 1;
	public static final int DATE            = 2;
	public static final int DOUBLE          = 3;
	public static final int HANDLE          = 4;
	public static final int INTEGER         = 5;
	public static final int LIST            = 6;
	public static final int LONGVARCHAR     = 7;
	public static final int TIME            = 8;
	public static final int TIMESTAMP       = 9;
	public static final int VARCHAR         = 10;
    public static final int STATUS          = 11;
    public static final int BINARYSTREAM    = 12;
    public static final int CHARACTERSTREAM = 13;
    public static final int NUMERIC         = 14;
    public static final int CURRENCY        = 15;
    public static final int BOOLEAN         = 16;
    public static final int OID             = 17;
    public static final int LONG            = 18;
    public static final int FDATE           = 19;
    public static final int FTIMESTAMP      = 20;


	public String   getName();
    public String   getDefaultValueString();
    public Object   getDefaultValue();
	public CacheClass getType() throws CacheException;
    public String     getTypeName();
    public String     getElementTypeName();
    public String     getElementTypeJavaPojoName() throws CacheException;
    public int        getElementType() throws CacheException;
    public String     getJavaTypeName();
	public int      getModifiers();
    public String   getJavaName();
    public int      getClientTypeId();
    /**
     * Overloads the no-argument isLiteral(), which AbstractElementInfoImpl answers from the
     * LITERAL bit, adding a flag for the JDBC case.
     */
    public boolean  isLiteral(boolean forJdbc);
    public boolean  isObject();
    public String   getAccessorName() throws CacheException;
    public int      getJDBCType() throws CacheException;
    public String   getRealClass() throws CacheException;
}
