/*
 * Runs a query and reads its rows through one of two paths, chosen by whether m_cachequery is set.
 * With a CacheQuery, the call to execute produces a JDBC result set in m_resultset, which next and
 * every typed getter read. Without one, execute, next, getColumnCount and getString call the
 * server-side methods of SysResultSet. Parameters are collected by the set methods into m_args, a
 * 1-based, growing array, and are passed on the next execute. The calls are expected in this
 * order: set parameters, execute, next, then getters, then close.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.CacheServerException;
import com.selberix.objects.Database;
import com.selberix.objects.ResultSetColumn;
import com.selberix.objects.StatusCode;
import com.selberix.objects.StatusCodeHolder;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * The <code>%ResultSet</code> class represents a result set of a query.
 * Each method of the ResultSet class relates to ResultSet's property or to a mechanism to loop through the rows in the ResultSet.
 */

public class ResultSet extends SysResultSet {

    /**
     * Non-null after the class/query and query-text constructors, null after the CacheObject
     * constructor or closeSQL. Its presence picks the path in execute, next, getColumnCount and
     * getString.
     */
    protected CacheQuery m_cachequery;
    /**
     * Assigned only by execute on the CacheQuery path. Until then every typed getter throws
     * "ResultSetNotOpened".
     */
    protected java.sql.ResultSet m_resultset;
    /**
     * Parameter n is stored in slot n-1. It starts empty, and the set methods grow it as needed.
     */
    protected Dataholder[] m_args = new Dataholder[0];

    public ResultSet(Database database, String className, String queryName) throws CacheException {
        // The superclass receives the class and query names joined with a colon; for example
        // "Demo.Person" and "ByName" become "Demo.Person:ByName".
        super(database, className+":"+queryName);
        m_cachequery = new CacheQuery(database, className, queryName);
    }

    public ResultSet(CacheObject cObject) throws CacheException {
        // No CacheQuery is created, so execute, next and getString use the server path. The
        // JDBC-only getters keep throwing "ResultSetNotOpened" because m_resultset is never set.
        super(cObject);
    }

    public ResultSet(Database database, String query, int prepare) throws CacheException {
        super(database);
        // The query text is given to CacheQuery, so rows are read through JDBC after execute.
        m_cachequery = new CacheQuery(database, query);
    }

    /**
     * Read from JDBC metadata when a CacheQuery exists, otherwise from the server result set.
     */
    public int getColumnCount() throws CacheException {
        if (m_cachequery == null) {
            return super._getColumnCount();
        } else {
            try {
                return m_cachequery.getMetaData().getColumnCount();
            } catch (SQLException de) {
                throw new CacheServerException(de);
            }
        }
    }

    public ResultSetColumn[] getColumns() throws CacheException {
        try {
            ResultSetMetaData metaData = m_cachequery.getMetaData();
            ResultSetColumn[] columns = new ResultSetColumn[metaData.getColumnCount()];
            // JDBC columns are numbered from 1 and the array from 0, so column 1 is stored in
            // columns[0].
            for (int i = 1; i <= columns.length; i++) {
                columns[i - 1] = new ResultSetColumn(i, metaData.getColumnName(i), metaData.getColumnLabel(i),
                        metaData.getColumnTypeName(i));
            }
            return columns;
        } catch (java.sql.SQLException e) {
            throw new CacheServerException(e);
        }
    }

    @Override
    protected void finalize() throws CacheException {
        closeSQL();
    }

    public void clearParameters() {
        // Replaces the array rather than clearing it, so the next execute sends no parameters.
        m_args = new Dataholder[0];
    }

    public void setBoolean(int index, boolean flag) throws CacheException {
        // The array grows to exactly index slots. For example, setBoolean(3, ...) on a one-slot
        // array copies slot 0 into a new three-slot array, leaves slot 1 (parameter 2) null, and
        // stores the value in slot 2. An index below 1 throws ArrayIndexOutOfBoundsException.
        if (index > m_args.length) {
            Dataholder[] new_args = new Dataholder[index];
            System.arraycopy(m_args, 0, new_args, 0, m_args.length);
            m_args = new_args;
        }
        m_args[index - 1] = new Dataholder(new Boolean(flag));
    }

    public void setInt(int index, int value) throws CacheException {
        // Same growth rule as setBoolean; unset gaps stay null and are passed to execute as such.
        if (index > m_args.length) {
            Dataholder[] new_args = new Dataholder[index];
            System.arraycopy(m_args, 0, new_args, 0, m_args.length);
            m_args = new_args;
        }
        m_args[index - 1] = new Dataholder(new Integer(value));
    }

    public void setLong(int index, long value) throws CacheException {
        if (index > m_args.length) {
            Dataholder[] new_args = new Dataholder[index];
            System.arraycopy(m_args, 0, new_args, 0, m_args.length);
            m_args = new_args;
        }
        m_args[index - 1] = new Dataholder(new Long(value));
    }

    public void setDate(int index, Date date) throws CacheException {
        if (index > m_args.length) {
            Dataholder[] new_args = new Dataholder[index];
            System.arraycopy(m_args, 0, new_args, 0, m_args.length);
            m_args = new_args;
        }
        m_args[index - 1] = new Dataholder(date);
    }

    public void setTime(int index, Time time) throws CacheException {
        if (index > m_args.length) {
            Dataholder[] new_args = new Dataholder[index];
            System.arraycopy(m_args, 0, new_args, 0, m_args.length);
            m_args = new_args;
        }
        m_args[index - 1] = new Dataholder(time);
    }

    public void setTimestamp(int index, Timestamp timestamp) throws CacheException {
        if (index > m_args.length) {
            Dataholder[] new_args = new Dataholder[index];
            System.arraycopy(m_args, 0, new_args, 0, m_args.length);
            m_args = new_args;
        }
        m_args[index - 1] = new Dataholder(timestamp);
    }

    public void setSysList(int index, Object value) throws CacheException {
        // The SYS_LIST type tag is given explicitly rather than letting the Dataholder infer a
        // type from the value.
        if (index > m_args.length) {
            Dataholder[] new_args = new Dataholder[index];
            System.arraycopy(m_args, 0, new_args, 0, m_args.length);
            m_args = new_args;
        }
        m_args[index - 1] = new Dataholder(Dataholder.SYS_LIST, value);
    }

    public void setString(int index, String str) throws CacheException {
        // Same growth rule; the string is wrapped as given, null included.
        if (index > m_args.length) {
            Dataholder[] new_args = new Dataholder[index];
            System.arraycopy(m_args, 0, new_args, 0, m_args.length);
            m_args = new_args;
        }
        m_args[index - 1] = new Dataholder(str);
    }

    public void setDouble(int index, double value) throws CacheException {
        if (index > m_args.length) {
            Dataholder[] new_args = new Dataholder[index];
            System.arraycopy(m_args, 0, new_args, 0, m_args.length);
            m_args = new_args;
        }
        m_args[index - 1] = new Dataholder(new Double(value));
    }

    public void setBigDecimal(int index, BigDecimal value) throws CacheException {
        if (index > m_args.length) {
            Dataholder[] new_args = new Dataholder[index];
            System.arraycopy(m_args, 0, new_args, 0, m_args.length);
            m_args = new_args;
        }
        m_args[index - 1] = new Dataholder(value);
    }

    public void execute()
            throws CacheException {
        if (m_cachequery == null) {
            super._execute(m_args);
        } else {
            // Stores the new JDBC result set, replacing whatever m_resultset held before.
            m_resultset = m_cachequery.execute(m_args);
        }
    }   //	execute

    /**
     * After a CacheQuery execute the stored result set is returned. Otherwise the database, which
     * must be a SysDatabase, looks one up by this object's ZRef used as a String.
     */
    public java.sql.ResultSet asJDBCResultSet() throws CacheException {
        if (m_resultset != null) {
            return m_resultset;
        }
        return ((SysDatabase) getDatabase()).getCacheResultSet((String) getZRef());
    }


    public boolean next()
            throws CacheException {
        if (m_cachequery == null) {
            // The server fills the holder with a status. parseStatus turns a failing status into
            // an exception before the row flag is read, and a nonzero result means a row is
            // available.
            StatusCodeHolder status = new StatusCodeHolder(null);
            Integer result = super._next(status);
            getDatabase().parseStatus((StatusCode) status.getValue());
            return result.intValue() != 0;
        } else try {
            if (m_resultset == null) {
                throw new CacheServerException("ResultSetNotOpened");
            }
            return m_resultset.next();
        } catch (java.sql.SQLException de) {
            throw new CacheServerException(de);
        }
    }

    public boolean getBoolean(int index)
            throws CacheException {
        try {
            if (m_resultset == null) {
                throw new CacheServerException("ResultSetNotOpened");
            }
            return m_resultset.getBoolean(index);
        } catch (java.sql.SQLException de) {
            throw new CacheServerException(de);
        }
    }

    public boolean getBoolean(String name)
            throws CacheException {
        try {
            if (m_resultset == null) {
                throw new CacheServerException("ResultSetNotOpened");
            }
            return m_resultset.getBoolean(name);
        } catch (java.sql.SQLException de) {
            throw new CacheServerException(de);
        }
    }

    public int getInt(int index)
            throws CacheException {
        try {
            if (m_resultset == null) {
                throw new CacheServerException("ResultSetNotOpened");
            }
            return m_resultset.getInt(index);
        } catch (java.sql.SQLException de) {
            throw new CacheServerException(de);
        }
    }

    public int getInt(String name)
            throws CacheException {
        try {
            if (m_resultset == null) {
                throw new CacheServerException("ResultSetNotOpened");
            }
            return m_resultset.getInt(name);
        } catch (java.sql.SQLException de) {
            throw new CacheServerException(de);
        }
    }

    public long getLong(int index)
            throws CacheException {
        try {
            if (m_resultset == null) {
                throw new CacheServerException("ResultSetNotOpened");
            }
            return m_resultset.getLong(index);
        } catch (java.sql.SQLException de) {
            throw new CacheServerException(de);
        }
    }

    public long getLong(String name)
            throws CacheException {
        try {
            if (m_resultset == null) {
                throw new CacheServerException("ResultSetNotOpened");
            }
            return m_resultset.getLong(name);
        } catch (java.sql.SQLException de) {
            throw new CacheServerException(de);
        }
    }

    public Date getDate(int index)
            throws CacheException {
        try {
            if (m_resultset == null) {
                throw new CacheServerException("ResultSetNotOpened");
            }
            return m_resultset.getDate(index);
        } catch (java.sql.SQLException de) {
            throw new CacheServerException(de);
        }
    }

    public Date getDate(String name)
            throws CacheException {
        try {
            if (m_resultset == null) {
                throw new CacheServerException("ResultSetNotOpened");
            }
            return m_resultset.getDate(name);
        } catch (java.sql.SQLException de) {
            throw new CacheServerException(de);
        }
    }

    public Time getTime(int index)
            throws CacheException {
        try {
            if (m_resultset == null) {
                throw new CacheServerException("ResultSetNotOpened");
            }
            return m_resultset.getTime(index);
        } catch (java.sql.SQLException de) {
            throw new CacheServerException(de);
        }
    }

    public Time getTime(String name)
            throws CacheException {
        try {
            if (m_resultset == null) {
                throw new CacheServerException("ResultSetNotOpened");
            }
            return m_resultset.getTime(name);
        } catch (java.sql.SQLException de) {
            throw new CacheServerException(de);
        }
    }

    public Timestamp getTimestamp(int index)
            throws CacheException {
        try {
            if (m_resultset == null) {
                throw new CacheServerException("ResultSetNotOpened");
            }
            return m_resultset.getTimestamp(index);
        } catch (java.sql.SQLException de) {
            throw new CacheServerException(de);
        }
    }

    public Timestamp getTimestamp(String name)
            throws CacheException {
        try {
            if (m_resultset == null) {
                throw new CacheServerException("ResultSetNotOpened");
            }
            return m_resultset.getTimestamp(name);
        } catch (java.sql.SQLException de) {
            throw new CacheServerException(de);
        }
    }

    public Object getSysList(int index)
            throws CacheException {
        try {
            if (m_resultset == null) {
                throw new CacheServerException("ResultSetNotOpened");
            }
            return SysListProxy.createSysList(m_resultset.getBytes(index),
                    ((SysDatabase) getDatabase()).getConnectionInfo());
        } catch (java.sql.SQLException de) {
            throw new CacheServerException(de);
        }
    }

    public Object getSysList(String name)
            throws CacheException {
        try {
            if (m_resultset == null) {
                throw new CacheServerException("ResultSetNotOpened");
            }
            return SysListProxy.createSysList(m_resultset.getBytes(name),
                    ((SysDatabase) getDatabase()).getConnectionInfo());
        } catch (java.sql.SQLException de) {
            throw new CacheServerException(de);
        }
    }

    public String getString(int index)
            throws CacheException {
        if (m_cachequery == null) {
            return super._getData(new Integer(index));
        } else {
            try {
                if (m_resultset == null) {
                    throw new CacheServerException("ResultSetNotOpened");
                }
                return m_resultset.getString(index);
            } catch (java.sql.SQLException de) {
                throw new CacheServerException(de);
            }
        }
    }

    @Override
    public String getString(String name)
            throws CacheException {
        // Server path reads by column name through _getDataByName; query path uses JDBC
        // getString(name).
        if (m_cachequery == null) {
            return super._getDataByName(name);
        } else {
            try {
                if (m_resultset == null) {
                    throw new CacheServerException("ResultSetNotOpened");
                }
                return m_resultset.getString(name);
            } catch (java.sql.SQLException de) {
                throw new CacheServerException(de);
            }
        }
    }

    public double getDouble(int index)
            throws CacheException {
        try {
            if (m_resultset == null) {
                throw new CacheServerException("ResultSetNotOpened");
            }
            return m_resultset.getDouble(index);
        } catch (java.sql.SQLException de) {
            throw new CacheServerException(de);
        }
    }

    public double getDouble(String name)
            throws CacheException {
        try {
            if (m_resultset == null) {
                throw new CacheServerException("ResultSetNotOpened");
            }
            return m_resultset.getDouble(name);
        } catch (java.sql.SQLException de) {
            throw new CacheServerException(de);
        }
    }

    public BigDecimal getBigDecimal(int index)
            throws CacheException {
        try {
            if (m_resultset == null) {
                throw new CacheServerException("ResultSetNotOpened");
            }
            return m_resultset.getBigDecimal(index);
        } catch (java.sql.SQLException de) {
            throw new CacheServerException(de);
        }
    }

    public BigDecimal getBigDecimal(String name)
            throws CacheException {
        try {
            if (m_resultset == null) {
                throw new CacheServerException("ResultSetNotOpened");
            }
            return m_resultset.getBigDecimal(name);
        } catch (java.sql.SQLException de) {
            throw new CacheServerException(de);
        }
    }

    /**
     * Closes first, then drops the CacheQuery, so later execute, next and getString calls take the
     * server path.
     */
    public void closeSQL() throws CacheException {
        close();
        m_cachequery = null;
    }

    @Override
    public final void close() throws CacheException {
        if (m_resultset != null) {
            try {
                m_resultset.close();
            } catch (java.sql.SQLException de) {
                throw new CacheServerException(de);
            }
        }
        super.close();
    }

    /**
     * True once a CacheQuery execute has stored a result set; close and closeSQL do not clear
     * m_resultset, so it stays true after them.
     */
    public boolean isOpen() {
        return m_resultset != null;
    }
}
