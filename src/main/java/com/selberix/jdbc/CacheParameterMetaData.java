package com.selberix.jdbc;

import java.sql.ParameterMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

/**
 * JDBC ParameterMetaData implementation, returns metadata information
 * about the parameters of a PreparedStatement.
 */

public class CacheParameterMetaData implements ParameterMetaData {
    /**
     * The statement's parameter list. Literals the preparser replaced by parameters are in it
     * too but are not the caller's: parameter numbers count the other entries only, as the
     * statement's setters do, and start at 1.
     */
    private Vector parameters;

    CacheParameterMetaData(Vector parameters) {
        this.parameters = parameters;
    }

    private CacheStatement.Parameter parameter(int param) throws SQLException {
        int number = 0;
        for (int i = 0; i < parameters.size(); i++) {
            CacheStatement.Parameter p = (CacheStatement.Parameter) parameters.elementAt(i);
            if (p.mode == CacheStatement.Parameter.REPLACED_LITERAL)
                continue;
            if (++number == param)
                return p;
        }
        throw new SQLException("Invalid parameter number: " + param, "S1093", 466);
    }

    public int getParameterCount() throws SQLException {
        int count = 0;
        for (int i = 0; i < parameters.size(); i++) {
            if (((CacheStatement.Parameter) parameters.elementAt(i)).mode != CacheStatement.Parameter.REPLACED_LITERAL)
                count++;
        }
        return count;
    }

    public int isNullable(int param) throws SQLException {
        return parameter(param).nullable;
    }

    /**
     * Only numeric types count as signed.
     */
    public boolean isSigned(int param) throws SQLException {
        switch (parameter(param).type) {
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

    public int getPrecision(int param) throws SQLException {
        return parameter(param).precision;
    }

    public int getScale(int param) throws SQLException {
        return parameter(param).scale;
    }

    public int getParameterType(int param) throws SQLException {
        return parameter(param).type;
    }

    public String getParameterTypeName(int param) throws SQLException {
        switch (parameter(param).type) {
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
            default:
                return "UNKNOWN TYPE";
        }
    }

    public String getParameterClassName(int param) throws SQLException {
        switch (parameter(param).type) {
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
            case Types.DATE:
                return "java.sql.Date";
            case Types.TIME:
                return "java.sql.Time";
            case Types.TIMESTAMP:
                return "java.sql.Timestamp";
            default:
                return "java.lang.String";
        }
    }

    /**
     * The statement's INPUT, INPUT_OUTPUT and OUTPUT modes have the values of the JDBC modes;
     * any other mode is reported as unknown.
     */
    public int getParameterMode(int param) throws SQLException {
        switch (parameter(param).mode) {
            case CacheStatement.Parameter.INPUT:
                return parameterModeIn;
            case CacheStatement.Parameter.INPUT_OUTPUT:
                return parameterModeInOut;
            case CacheStatement.Parameter.OUTPUT:
                return parameterModeOut;
            default:
                return parameterModeUnknown;
        }
    }

    public boolean isWrapperFor(Class iface) throws SQLException {
        return iface.isInstance(this);
    }

    public Object unwrap(Class iface) throws SQLException {
        if (iface.isInstance(this)) return this;
        else throw new SQLException("Receiver not a wrapper");
    }
}
