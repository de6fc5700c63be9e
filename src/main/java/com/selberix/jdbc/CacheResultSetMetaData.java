package com.selberix.jdbc;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;

/**
 * JDBC ResultSetMetaData implementation, returns metadata information
 * about a ResultSet.
 */

public class CacheResultSetMetaData implements ResultSetMetaData {
    /**
     * Every column index below is 1-based and checked against statement.columns.size(); 0,
     * negatives and values past the count throw SQLState S1002 with code 463.
     */
    private CacheStatement statement;

    CacheResultSetMetaData(CacheStatement statement) throws SQLException {
        this.statement = statement;
    }

    /**
     * Get the number of columns in this ResultSet.
     * @return column count
     * @exception SQLException
     */
    public synchronized int getColumnCount() throws SQLException {
        return statement.columns.size();
    }

    //################ Column Attributes ###############

    /**
     * Returns true if a column is automatically numbered.
     * @return true if the column is auto-increment
     * @exception SQLException
     */
    public boolean isAutoIncrement(int column) throws SQLException {
        if (column <= 0 || column > statement.columns.size()) {
            throw new SQLException("Invalid column number","S1002",463);
        }
        return statement.isAutoIncrement(column);
    }

    /**
     * @return true if the column is case sensitive.
     * @exception SQLException
     */
    public boolean isCaseSensitive(int column) throws SQLException {
        if (column <= 0 || column > statement.columns.size()) {
            throw new SQLException("Invalid column number","S1002",463);
        }
        return statement.isCaseSensitive(column);
    }

    /**
     * Returns true if the column is a currency value.
     * @return true if the column is a currency
     * @exception SQLException
     */
    public synchronized boolean isCurrency(int column) throws SQLException {
        if (column <= 0 || column > statement.columns.size())
            throw new SQLException("Invalid column number","S1002",463);

        // Newer protocol versions ask the statement; older ones treat every NUMERIC column as
        // currency.
        if (statement.connection.protocolVersion > 0x28)
        	return statement.isCurrency(column);

    	return statement.getColumnType(column) == Types.NUMERIC;
    }

    /**
     * Returns the nullability of the column.
     * @return one of {@link #columnNoNulls}, {@link #columnNullable}
     * or {@link #columnNullableUnknown}
     */
    public synchronized int isNullable(int column) throws SQLException {
        if (column <= 0 || column > statement.columns.size()) {
            throw new SQLException("Invalid column number","S1002",463);
        } else {
        	return statement.getColumnNullable(column);
        }
    }

    /**
     * Returns is column contain signed information.
     * @exception SQLException
     */
    public synchronized boolean isSigned(int column) throws SQLException {
        if (column <= 0 || column > statement.columns.size()) {
            throw new SQLException("Invalid column number","S1002",463);
        } else {
            // Only numeric types count as signed; BIT and all non-numeric types return false.
            return signed(statement.getColumnType(column));
        }
    }

    /**
     * @return column size, as an int
     * @exception SQLException
     */
    public synchronized int getColumnDisplaySize(int column) throws SQLException {
        if (column <= 0 || column > statement.columns.size()) {
            throw new SQLException("Invalid column number","S1002",463);
        } else {
            // Fixed widths hold the longest text form plus sign, for example 11 for INTEGER
            // (-2147483648) and 20 for BIGINT; BIT allows 5 for "false".
            switch (statement.getColumnType(column)) {
                case Types.BIT:
                    return 5;
                case Types.TINYINT:
                    return 4;
                case Types.BIGINT:
                    return 20;
                case Types.INTEGER:
                    return 11;
                case Types.SMALLINT:
                    return 6;
                case Types.DECIMAL:
                case Types.NUMERIC:
                    // Precision plus 2 leaves room for a sign and a decimal point, so precision 10
                    // gives 12.
                    return statement.getColumnPrecision(column) + 2;
                case Types.REAL:
                	return 13;
                case Types.FLOAT:
                case Types.DOUBLE:
                    return 22;
                case Types.DATE:
                    return 10;
                case Types.TIME:
                    return 8;
                case Types.TIMESTAMP:
                    return 19;
                default:
                    // Types not listed, such as character types, use their precision as the
                    // display width.
                    return statement.getColumnPrecision(column);
            }
        }
    }

    /**
     * Returns the label of the column.
     * @return column label
     * @exception SQLException
     */
    public synchronized String getColumnLabel(int column) throws SQLException {
        if (column <= 0 || column > statement.columns.size())
            throw new SQLException("Invalid column number","S1002",463);
        return statement.getColumnLabel(column);
    }

    /**
     * @return String representing specific column
     * @exception SQLException
     */
    public synchronized String getColumnName(int column) throws SQLException {
        if (column <= 0 || column > statement.columns.size())
            throw new SQLException("Invalid column number","S1002",463);
        return statement.getColumnName(column);
    }

    /**
     * get schema name of the table where this column comes from.
     * @return schema name
     * @exception SQLException
     */
    public String getSchemaName(int column)throws SQLException{
        if (column <= 0 || column > statement.columns.size())
            throw new SQLException("Invalid column number","S1002",463);
        return statement.getColumnSchemaName(column);
    }

    public synchronized int getPrecision(int column) throws SQLException {
        if (column <= 0 || column > statement.columns.size())
            throw new SQLException("Invalid column number","S1002",463);
        return statement.getColumnPrecision(column);
    }

    public synchronized int getScale(int column) throws SQLException {
        if (column <= 0 || column > statement.columns.size())
            throw new SQLException("Invalid column number","S1002",463);
        return statement.getColumnScale(column);
    }

    public synchronized String getTableName(int column) throws SQLException {
        if (column <= 0 || column > statement.columns.size())
            throw new SQLException("Invalid column number","S1002",463);
        return statement.getColumnTableName(column);
    }

    public String getCatalogName(int column) throws SQLException {
        if (column <= 0 || column > statement.columns.size())
            throw new SQLException("Invalid column number","S1002",463);
        // The catalog name is always the empty string for a valid column.
        return "";
    }

    public synchronized int getColumnType(int column) throws SQLException {
        if (column <= 0 || column > statement.columns.size())
            throw new SQLException("Invalid column number","S1002",463);
        return (int) statement.getColumnType(column);
    }

    public synchronized String getColumnTypeName(int column)
        throws SQLException {
        if (column <= 0 || column > statement.columns.size()) {
            throw new SQLException("Invalid column number","S1002",463);
        } else {
            return typeName(statement.getColumnType(column));
        }
    }

    /**
     * True if read-only.
     * @exception SQLException
     */
    public boolean isReadOnly(int column) throws SQLException {
        if (column <= 0 || column > statement.columns.size())
            throw new SQLException("Invalid column number","S1002",463);
        return statement.isReadOnly(column);
    }

    /**
     * True if column is searchable.
     * @return true is column is searchable.
     * @exception SQLException
     */
    public boolean isSearchable(int column) throws SQLException {
        if (column <= 0 || column > statement.columns.size()) {
            throw new SQLException("Invalid column number","S1002",463);
        } else {
            // Long character and binary columns are not searchable; every other type is.
            switch (statement.getColumnType(column)) {
                case Types.LONGVARBINARY:
                case Types.LONGVARCHAR:
                    return false;
                default:
                    return true;
            }
        }
    }

    /**
     * True if column is potentially writeable.
     * @return true if column is potentially writeable.
     * @exception SQLException
     */
    public boolean isWritable(int column) throws SQLException {
        if (column <= 0 || column > statement.columns.size())
            throw new SQLException("Invalid column number","S1002",463);
        return !statement.isReadOnly(column);
    }

    /**
     * Gives the same answer as isWritable: any column not read-only.
     */
    public boolean isDefinitelyWritable(int column) throws SQLException {
        if (column <= 0 || column > statement.columns.size())
            throw new SQLException("Invalid column number","S1002",463);

        return !statement.isReadOnly(column);
    }

    public synchronized String getColumnClassName(int column) throws SQLException {
        if (column <= 0 || column > statement.columns.size()) {
            throw new SQLException("Invalid column number","S1002",463);
        } else {
            return className(statement.getColumnType(column));
        }
    }

    static boolean signed(int type) {
        switch (type) {
            case Types.BIGINT:
            case Types.TINYINT:
            case Types.SMALLINT:
            case Types.INTEGER:
            case Types.REAL:
            case Types.FLOAT:
            case Types.DOUBLE:
            case Types.DECIMAL:
            case Types.NUMERIC:
                return true;
            default:
                return false;
        }
    }

    static String typeName(int type) {
        switch (type) {
            case Types.BIT:
                return "BIT";
            case Types.TINYINT:
                return "TINYINT";
            case Types.BIGINT:
                return "BIGINT";
            case Types.INTEGER:
                return "INTEGER";
            case Types.SMALLINT:
                return "SMALLINT";
            case Types.DECIMAL:
                return "DECIMAL";
            case Types.NUMERIC:
                return "NUMERIC";
            case Types.REAL:
            	return "REAL";
            case Types.FLOAT:
            	return "FLOAT";
            case Types.DOUBLE:
                return "DOUBLE";
            case Types.DATE:
                return "DATE";
            case Types.TIME:
                return "TIME";
            case Types.TIMESTAMP:
                return "TIMESTAMP";
            case Types.VARCHAR:
                return "VARCHAR";
            case Types.LONGVARCHAR:
                return "LONGVARCHAR";
            case Types.LONGVARBINARY:
                return "LONGVARBINARY";
            case Types.BINARY:
            	return "BINARY";
            case Types.VARBINARY:
            	return "VARBINARY";
            // Types not listed, CHAR among them, are reported as "UNKNOWN TYPE" even though
            // getColumnClassName maps CHAR to String.
            default: return "UNKNOWN TYPE";
        }
    }

    static String className(int type) {
        switch (type) {
            case Types.LONGVARBINARY:
            case Types.VARBINARY:
            case Types.BINARY:
            	return "byte[]";
        	case Types.DECIMAL:
            case Types.NUMERIC:
            	return "java.math.BigDecimal";
            case Types.BIT:
            	return "java.lang.Boolean";
            case Types.TINYINT:
            case Types.SMALLINT:
            case Types.INTEGER:
            	return "java.lang.Integer";
            case Types.BIGINT:
            	return "java.lang.Long";
            case Types.FLOAT:
            case Types.DOUBLE:
            	return "java.lang.Double";
            case Types.REAL:
            	return "java.lang.Float";
            case Types.CHAR:
            case Types.VARCHAR:
            case Types.LONGVARCHAR:
            	return "java.lang.String";
            case Types.DATE:
            	return "java.sql.Date";
            case Types.TIME:
            	return "java.sql.Time";
            case Types.TIMESTAMP:
            	return "java.sql.Timestamp";
            // Types not listed fall back to String.
            default:
            	return "java.lang.String";
        }
    }

    /** @param iface the class that implements an interface
     * @return true if this wrapper implements iface or a subclass of iface;
     * otherwise false.
     * @throws SQLException if an error occurs while checking if this wrapper implements the iface
     */
    public boolean isWrapperFor(Class iface) throws SQLException {
        // True only when iface is a type this object already is; no wrapped delegate is looked at.
        return iface.isInstance(this); 
    }

    /** This is a method returns this object cast to iface
     * @param iface the class which this object is cast to.
     * @return this object cast to iface
     * @throws SQLException if this object is not an instance of iface.
     */
    public Object unwrap(Class iface) throws SQLException {
        if (iface.isInstance(this)) return this;
        else throw new SQLException("Receiver not a wrapper");
    }
}
