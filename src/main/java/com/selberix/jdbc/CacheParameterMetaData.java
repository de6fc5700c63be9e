package com.selberix.jdbc;

import java.sql.ParameterMetaData;
import java.sql.SQLException;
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

    /**
     * Walks the list counting only the caller's entries. With entries INPUT, REPLACED_LITERAL,
     * OUTPUT, number 2 is the third entry. Zero, negative or too large numbers throw S1093.
     */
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
        // Counts the same entries parameter() counts, so every number from 1 to this count
        // resolves and the next one throws.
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

    public boolean isSigned(int param) throws SQLException {
        // Signedness follows from the SQL type alone, by the same rule result set columns use.
        return CacheResultSetMetaData.signed(parameter(param).type);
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
        return CacheResultSetMetaData.typeName(parameter(param).type);
    }

    public String getParameterClassName(int param) throws SQLException {
        return CacheResultSetMetaData.className(parameter(param).type);
    }

    /**
     * The statement's INPUT, INPUT_OUTPUT and OUTPUT modes have the values of the JDBC modes;
     * any other mode is reported as unknown.
     */
    public int getParameterMode(int param) throws SQLException {
        // REPLACED_LITERAL never reaches this switch, since parameter() skips those entries.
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

    /**
     * Only this object itself is returned; there is nothing wrapped behind it.
     */
    public Object unwrap(Class iface) throws SQLException {
        if (iface.isInstance(this)) return this;
        else throw new SQLException("Receiver not a wrapper");
    }
}
