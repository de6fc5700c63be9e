/*
 * Gives a caller that can only pass ints, strings, booleans and byte arrays the use of JDBC
 * connections, prepared and callable statements, result sets, column and parameter descriptions,
 * LOBs and streamed parameters. Each public method clears the error state, turns an id into its
 * live object through a lookup helper that raises SQLException for an unknown id, makes the JDBC
 * call, and registers any new object under a fresh id from the shared counter. A caller connects,
 * prepares, sets parameters, executes, reads rows or LOBs by id, and then removes what it made. XA
 * work needs connectXA first, then setXAMode, then commitXA or rollbackXA. Streamed parameters
 * need initStrCont, then addBytes or addString, then setBinaryStream or setCharacterStream.
 */
package com.selberix.jdbcgateway;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.sql.XAConnection;
import javax.sql.XADataSource;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

/**
 * The JDBC work of one gateway connection. Connections, statements and result sets are kept under
 * int ids from one counter, so an id names one object of any kind; 0 means "none" and -1 an error.
 * A LOB is kept under the id it was read from and its column or parameter number, a
 * StreamContainer under the id of the statement it feeds.
 * <p>
 * No call throws: a failure returns -1, null or false and is remembered, so that wasError and
 * getErrorText report on the call before them.
 */
public class JDBCGateway {

    /**
     * The only source of ids. register pre-increments it, so the first id is 1 and 0 is never
     * given out. Nothing lowers or resets it, not even closeAll, so an id is never handed out
     * twice.
     */
    private int lastId = 0;
    /**
     * Holds the plain Connection of every connection, including the logical Connection taken from
     * an XAConnection, so every connection call goes through conn whatever way it was opened.
     */
    private HashMap connections = new HashMap();
    private HashMap statements = new HashMap();
    private HashMap resultSets = new HashMap();
    /** statement id -> its current result set, for the c* calls */
    private HashMap currentResults = new HashMap();
    /** (id, column) -> Blob or Clob read from a result set */
    private HashMap lobs = new HashMap();
    /** (statement id, parameter) -> Blob or Clob output parameter */
    private HashMap argLobs = new HashMap();
    /**
     * statement id -> StreamContainer. initStrCont puts an entry here; removeStatement, rmStrCont
     * and closeAll take it out.
     */
    private HashMap streamContainers = new HashMap();

    /** connection id -> XAConnection */
    private HashMap xaConnections = new HashMap();
    /** connection id -> transaction branch while in XA mode */
    private HashMap xids = new HashMap();
    /**
     * True from a setXAMode call with a nonzero mode until commitXA completes, rollbackXA runs, or
     * closeAll runs. While it is true, connectXA starts a branch on each new XA connection.
     */
    private boolean xaMode = false;
    /**
     * Counts the times XA mode has been entered and forms part of the global transaction id. Only
     * setXAMode raises it, so a connection added by connectXA during XA mode joins the current
     * global transaction, under its own branch qualifier.
     */
    private int xaTransactions = 0;

    /**
     * error and errorText describe only the most recent call that ran clearError. The accessors,
     * isXA and the alias methods do not reset them.
     */
    private boolean error = false;
    private String errorText = "";

    // ------------------------------------------------------------ errors

    public boolean wasError() {
        return error;
    }

    public String getErrorText() {
        return errorText;
    }

    private void clearError() {
        error = false;
        errorText = "";
    }

    /**
     * Uses the exception's message, or its toString when the message is null, so errorText is
     * never null after a failure. It returns -1 so that int methods can return it directly; other
     * methods ignore the value and return null or false instead.
     */
    private int fail(Exception e) {
        error = true;
        errorText = e.getMessage() == null ? e.toString() : e.getMessage();
        return -1;
    }

    /**
     * Every kind of object draws from the one counter, so an id is unique across all the maps.
     * Registering the same object twice gives it two ids.
     */
    private int register(HashMap map, Object o) {
        map.put(Integer.valueOf(++lastId), o);
        return lastId;
    }

    /**
     * An unknown or removed id raises SQLException here, and the caller's catch turns it into -1
     * with this text.
     */
    private Connection conn(int id) throws SQLException {
        Connection c = (Connection) connections.get(Integer.valueOf(id));
        if (c == null)
            throw new SQLException("No connection " + id);
        return c;
    }

    private Statement stmt(int id) throws SQLException {
        Statement s = (Statement) statements.get(Integer.valueOf(id));
        if (s == null)
            throw new SQLException("No statement " + id);
        return s;
    }

    /**
     * The cast cannot fail for a registered id, because only prepareStatement, prepareStatementGK
     * and prepareCall add to statements, and a CallableStatement is a PreparedStatement.
     */
    private PreparedStatement pstmt(int id) throws SQLException {
        return (PreparedStatement) stmt(id);
    }

    /**
     * Checks the type before casting, so output-parameter calls on an id from prepareStatement
     * fail with a readable message rather than a ClassCastException.
     */
    private CallableStatement cstmt(int id) throws SQLException {
        Statement s = stmt(id);
        if (!(s instanceof CallableStatement))
            throw new SQLException("Statement " + id + " is not a call");
        return (CallableStatement) s;
    }

    private ResultSet rs(int id) throws SQLException {
        ResultSet r = (ResultSet) resultSets.get(Integer.valueOf(id));
        if (r == null)
            throw new SQLException("No result set " + id);
        return r;
    }

    /**
     * The current result set of a statement: the one its last execute produced.
     */
    private ResultSet current(int id) throws SQLException {
        // A statement's current result set is cached here after the first c* call. execute and
        // getMoreResults drop the entry, so the next call asks the statement again and picks up
        // the new result.
        ResultSet r = (ResultSet) currentResults.get(Integer.valueOf(id));
        if (r == null) {
            // A result set fetched this way is not registered under an id of its own. Only the
            // statement id reaches it.
            r = stmt(id).getResultSet();
            if (r == null)
                throw new SQLException("Statement " + id + " has no result set");
            currentResults.put(Integer.valueOf(id), r);
        }
        return r;
    }

    /**
     * Column descriptions of a result set, or of a prepared statement's coming result.
     */
    private ResultSetMetaData metaData(int id) throws SQLException {
        // The id is tried first as a result set and then as a prepared statement. Because ids are
        // unique across kinds, both a query's rows and a prepared statement's expected result can
        // be described by one set of methods.
        ResultSet r = (ResultSet) resultSets.get(Integer.valueOf(id));
        ResultSetMetaData md = r != null ? r.getMetaData() : pstmt(id).getMetaData();
        // JDBC lets a driver answer null from PreparedStatement.getMetaData, so that case is
        // turned into an error rather than a NullPointerException in each caller.
        if (md == null)
            throw new SQLException("No column descriptions for " + id);
        return md;
    }

    private static Long key(int id, int column) {
        // Puts the id in the high 32 bits and the column in the low 32 bits. The mask keeps a
        // negative column from sign-extending over the id. For example, id 5 and column 3 give 5 *
        // 4294967296 + 3 = 21474836483.
        return Long.valueOf(((long) id << 32) | (column & 0xffffffffL));
    }

    private int registerResult(ResultSet r) {
        // A null result set, meaning the driver has none, gives 0 with no error and takes no id.
        return r == null ? 0 : register(resultSets, r);
    }

    // ------------------------------------------------------------ connections

    /**
     * Connects through the driver that takes the URL.
     */
    public int connect(String url, String user, String password) {
        clearError();
        try {
            return register(connections, DriverManager.getConnection(url, user, password));
        } catch (Exception e) {
            return fail(e);
        }
    }

    /**
     * Connects through the driver that takes the URL; properties is "name=value" pairs separated
     * by ';'.
     */
    public int connectWithPropString(String url, String properties) {
        clearError();
        try {
            return register(connections, DriverManager.getConnection(url, parseProperties(properties)));
        } catch (Exception e) {
            return fail(e);
        }
    }

    /**
     * Connects through the XADataSource class named, its bean properties set from properties
     * ("name=value" pairs separated by ';'). In XA mode the new connection joins the transaction.
     */
    public int connectXA(String dataSourceClass, String properties) {
        clearError();
        try {
            // Creates the data source with its no-argument constructor and sets its bean
            // properties by reflection, since XADataSource has no common way to set them.
            XADataSource ds = (XADataSource) Class.forName(dataSourceClass).getDeclaredConstructor().newInstance();
            Properties p = parseProperties(properties);
            Method[] methods = ds.getClass().getMethods();
            for (Iterator i = p.keySet().iterator(); i.hasNext();) {
                String name = (String) i.next();
                Method setter = null;
                for (int m = 0; m < methods.length && setter == null; m++) {
                    // Matches "set" plus the property name ignoring case, taking a public method
                    // with exactly one String parameter. The first match wins, so "user=x" calls
                    // setUser("x"). A name with no such setter fails the whole connect before any
                    // connection is opened.
                    if (methods[m].getName().equalsIgnoreCase("set" + name)
                            && methods[m].getParameterTypes().length == 1
                            && methods[m].getParameterTypes()[0] == String.class)
                        setter = methods[m];
                }
                if (setter == null)
                    throw new SQLException("No property " + name + " in " + dataSourceClass);
                setter.invoke(ds, new Object[] {p.getProperty(name)});
            }
            XAConnection xac = ds.getXAConnection();
            // The XAConnection is kept under the same id as its logical Connection, so
            // removeConnection and the XA methods find both from one id.
            int id = register(connections, xac.getConnection());
            xaConnections.put(Integer.valueOf(id), xac);
            // Starting the branch at once puts work on the new connection inside the global
            // transaction that is already open.
            if (xaMode)
                startBranch(id);
            return id;
        } catch (Exception e) {
            return fail(e);
        }
    }

    /**
     * A null string gives empty properties.
     */
    private static Properties parseProperties(String properties) {
        Properties p = new Properties();
        if (properties == null)
            return p;
        StringTokenizer st = new StringTokenizer(properties, ";");
        while (st.hasMoreTokens()) {
            String pair = st.nextToken();
            int eq = pair.indexOf('=');
            // Only the first '=' splits a pair; names are trimmed and values are not, and a pair
            // with no name before '=' or with no '=' is skipped. For example, "a=1; b = x=y;c"
            // gives a -> "1" and b -> " x=y", and drops c.
            if (eq > 0)
                p.setProperty(pair.substring(0, eq).trim(), pair.substring(eq + 1));
        }
        return p;
    }

    public int removeConnection(int id) {
        clearError();
        try {
            // Looking the connection up first makes an unknown id fail before any map changes.
            Connection c = conn(id);
            // The entries are removed before close is called, so the id is gone even when close
            // throws.
            connections.remove(Integer.valueOf(id));
            XAConnection xac = (XAConnection) xaConnections.remove(Integer.valueOf(id));
            xids.remove(Integer.valueOf(id));
            c.close();
            if (xac != null)
                xac.close();
            return 0;
        } catch (Exception e) {
            return fail(e);
        }
    }

    /**
     * Closes every result set, statement and connection.
     */
    public int closeAll() {
        clearError();
        // The list is filled with result sets, then statements, then connections, then XA
        // connections. Children are therefore closed before the objects that own them.
        ArrayList all = new ArrayList();
        all.addAll(resultSets.values());
        all.addAll(statements.values());
        all.addAll(connections.values());
        all.addAll(xaConnections.values());
        for (int i = 0; i < all.size(); i++) {
            // Each close has its own try, so one failure does not stop the rest. error ends true
            // if any close failed, and errorText holds the message of the last one.
            try {
                Object o = all.get(i);
                if (o instanceof ResultSet)
                    ((ResultSet) o).close();
                else if (o instanceof Statement)
                    ((Statement) o).close();
                else if (o instanceof Connection)
                    ((Connection) o).close();
                else
                    ((XAConnection) o).close();
            } catch (Exception e) {
                fail(e);
            }
        }
        resultSets.clear();
        statements.clear();
        connections.clear();
        xaConnections.clear();
        currentResults.clear();
        lobs.clear();
        argLobs.clear();
        streamContainers.clear();
        xids.clear();
        // XA mode is left without ending or rolling back the branches; their entries in xids are
        // simply dropped.
        xaMode = false;
        return error ? -1 : 0;
    }

    public int setAutoCommit(int id, boolean autoCommit) {
        clearError();
        try {
            // Works on the plain Connection only. In XA mode, transaction control goes through
            // commitXA and rollbackXA.
            conn(id).setAutoCommit(autoCommit);
            return 0;
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int commit(int id) {
        clearError();
        try {
            conn(id).commit();
            return 0;
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int rollback(int id) {
        clearError();
        try {
            conn(id).rollback();
            return 0;
        } catch (Exception e) {
            return fail(e);
        }
    }

    public String getDatabaseProductName(int id) {
        clearError();
        try {
            // Returns null on failure; wasError tells that apart from a driver that answers null.
            return conn(id).getMetaData().getDatabaseProductName();
        } catch (Exception e) {
            fail(e);
            return null;
        }
    }

    // ------------------------------------------------------------ XA

    /**
     * A mode other than 0 starts one global transaction over the XA connections, 0 leaves XA mode
     * and rolls back a transaction still open.
     */
    public int setXAMode(int mode) {
        clearError();
        try {
            // A nonzero mode while already in XA mode, or 0 while not in it, does nothing and
            // returns 0.
            if (mode != 0 && !xaMode) {
                // The counter is raised before the branches start, so every branch of this
                // transaction carries the new number in its global id.
                xaTransactions++;
                for (Iterator i = xaConnections.keySet().iterator(); i.hasNext();)
                    startBranch(((Integer) i.next()).intValue());
                // Set only after every branch has started. If a start throws, the call fails and
                // XA mode stays off.
                xaMode = true;
            } else if (mode == 0 && xaMode) {
                // Leaving XA mode rolls back, and this call returns what rollbackXA returns.
                return rollbackXA();
            }
            return 0;
        } catch (Exception e) {
            return fail(e);
        }
    }

    public boolean isXA() {
        return xaMode;
    }

    private void startBranch(int id) throws Exception {
        // The global id is "JDBCGateway.", then this gateway's identity hash, then the transaction
        // count. The branch qualifier is the connection id as decimal text. For count 2 and
        // connection 7, each connection's branch shares the global part ending ".2" and has
        // qualifier "7".
        Xid xid = new GatewayXid("JDBCGateway." + System.identityHashCode(this) + "." + xaTransactions, id);
        ((XAConnection) xaConnections.get(Integer.valueOf(id))).getXAResource().start(xid, XAResource.TMNOFLAGS);
        // The Xid is recorded so that end, prepare, commit and rollback use the same branch.
        xids.put(Integer.valueOf(id), xid);
    }

    /**
     * Ends and prepares every branch, then commits those that did work; a failed prepare rolls all
     * of them back.
     */
    public int commitXA() {
        clearError();
        try {
            if (!xaMode)
                throw new SQLException("Not in XA mode");
            // Holds the ids whose prepare answered XA_OK. A branch that did no work answers
            // XA_RDONLY and is finished by prepare, so it is left out of the commit.
            ArrayList prepared = new ArrayList();
            try {
                for (Iterator i = xids.keySet().iterator(); i.hasNext();) {
                    Integer id = (Integer) i.next();
                    XAResource res = ((XAConnection) xaConnections.get(id)).getXAResource();
                    Xid xid = (Xid) xids.get(id);
                    res.end(xid, XAResource.TMSUCCESS);
                    if (res.prepare(xid) == XAResource.XA_OK)
                        prepared.add(id);
                }
            } catch (Exception e) {
                // Any failure while ending or preparing rolls back every branch. fail must come
                // after rollbackXA, because rollbackXA calls clearError and would otherwise wipe
                // out this error.
                rollbackXA();
                return fail(e);
            }
            // Second phase: commit with onePhase false, only once every branch has been prepared.
            for (int i = 0; i < prepared.size(); i++) {
                Object id = prepared.get(i);
                ((XAConnection) xaConnections.get(id)).getXAResource().commit((Xid) xids.get(id), false);
            }
            // Reached only when every commit succeeded; XA mode ends here.
            xids.clear();
            xaMode = false;
            return 0;
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int rollbackXA() {
        clearError();
        Exception first = null;
        // Walks every recorded branch, and each step has its own try, so one bad branch does not
        // stop the others being rolled back.
        for (Iterator i = xids.keySet().iterator(); i.hasNext();) {
            Integer id = (Integer) i.next();
            XAResource res;
            Xid xid = (Xid) xids.get(id);
            try {
                // A failure to get the resource skips this branch, and the failure is remembered.
                res = ((XAConnection) xaConnections.get(id)).getXAResource();
            } catch (Exception e) {
                first = first == null ? e : first;
                continue;
            }
            try {
                res.end(xid, XAResource.TMSUCCESS);
            } catch (Exception e) {
                // already ended by a failed commit
            }
            try {
                res.rollback(xid);
            } catch (Exception e) {
                // Only the first failure is kept and reported, after every branch has been tried.
                first = first == null ? e : first;
            }
        }
        // The branches are forgotten and XA mode ends whether or not the rollbacks succeeded.
        xids.clear();
        xaMode = false;
        return first == null ? 0 : fail(first);
    }

    /**
     * An Xid built from strings: the global transaction id from the gateway and transaction count,
     * and the branch qualifier from the connection id.
     */
    private static class GatewayXid implements Xid {
        private byte[] gtrid;
        private byte[] bqual;

        GatewayXid(String transaction, int branch) {
            gtrid = transaction.getBytes();
            bqual = Integer.toString(branch).getBytes();
        }

        public int getFormatId() {
            // One fixed format id is shared by every Xid this class makes.
            return 0x4a44;
        }

        public byte[] getGlobalTransactionId() {
            // The stored arrays are returned as they are, not copied.
            return gtrid;
        }

        public byte[] getBranchQualifier() {
            return bqual;
        }
    }

    // ------------------------------------------------------------ statements

    public int prepareStatement(int id, String sql) {
        clearError();
        try {
            // The new statement gets its own id, which is the one used to set parameters, execute
            // it and read its results.
            return register(statements, conn(id).prepareStatement(sql));
        } catch (Exception e) {
            return fail(e);
        }
    }

    /**
     * Prepares a statement that makes its generated keys available.
     */
    public int prepareStatementGK(int id, String sql) {
        clearError();
        try {
            // Only a statement prepared here or by a driver that returns keys anyway will give
            // rows to getGeneratedKeys.
            return register(statements, conn(id).prepareStatement(sql, Statement.RETURN_GENERATED_KEYS));
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int prepareCall(int id, String sql) {
        clearError();
        try {
            // The statement is a CallableStatement, so cstmt accepts this id for output parameters
            // and argument LOBs.
            return register(statements, conn(id).prepareCall(sql));
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int removeStatement(int id) {
        clearError();
        try {
            Statement s = stmt(id);
            Integer key = Integer.valueOf(id);
            statements.remove(key);
            // Drops the cached current result set and the stream container with the statement, so
            // they do not outlive its id.
            currentResults.remove(key);
            streamContainers.remove(key);
            s.close();
            return 0;
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int setString(int id, int index, String value) {
        clearError();
        try {
            // index counts from 1, as in JDBC.
            pstmt(id).setString(index, value);
            return 0;
        } catch (Exception e) {
            return fail(e);
        }
    }

    /**
     * Converts the value to the Java type of the SQL type (java.sql.Types) and sets it; a null
     * value sets SQL NULL.
     */
    public int setValue(int id, int index, String value, int sqlType) {
        clearError();
        try {
            PreparedStatement ps = pstmt(id);
            // A null value sets SQL NULL of the given type, whatever that type is.
            if (value == null) {
                ps.setNull(index, sqlType);
                return 0;
            }
            switch (sqlType) {
            case Types.TINYINT:
            case Types.SMALLINT:
            case Types.INTEGER:
                // TINYINT and SMALLINT are also set with setInt, and the text is trimmed first.
                // Unparsable text raises NumberFormatException, which is reported like a SQL
                // error.
                ps.setInt(index, Integer.parseInt(value.trim()));
                break;
            case Types.BIGINT:
                ps.setLong(index, Long.parseLong(value.trim()));
                break;
            case Types.REAL:
            // REAL and FLOAT are parsed as double as well.
            case Types.FLOAT:
            case Types.DOUBLE:
                ps.setDouble(index, Double.parseDouble(value.trim()));
                break;
            case Types.DECIMAL:
            case Types.NUMERIC:
                ps.setBigDecimal(index, new BigDecimal(value.trim()));
                break;
            case Types.BIT:
            case Types.BOOLEAN:
                // True only for "1" or "true" in any case; every other text, such as "yes" or "0",
                // sets false.
                ps.setBoolean(index, value.trim().equals("1") || value.trim().equalsIgnoreCase("true"));
                break;
            case Types.DATE:
                // The text must be yyyy-[m]m-[d]d; TIME below takes hh:mm:ss and TIMESTAMP takes
                // yyyy-mm-dd hh:mm:ss[.f...]. Anything else raises IllegalArgumentException, which
                // becomes -1.
                ps.setDate(index, java.sql.Date.valueOf(value.trim()));
                break;
            case Types.TIME:
                ps.setTime(index, java.sql.Time.valueOf(value.trim()));
                break;
            case Types.TIMESTAMP:
                ps.setTimestamp(index, java.sql.Timestamp.valueOf(value.trim()));
                break;
            case Types.BINARY:
            case Types.VARBINARY:
            case Types.LONGVARBINARY:
                // ISO-8859-1 maps each char 0-255 to the byte of the same value, so the string
                // carries raw bytes one per char. Chars above 255 become '?'.
                ps.setBytes(index, value.getBytes("ISO-8859-1"));
                break;
            default:
                // Every other type is set as the untrimmed string.
                ps.setString(index, value);
            }
            return 0;
        } catch (Exception e) {
            return fail(e);
        }
    }

    /**
     * Hands the string to the driver to convert to the SQL type.
     */
    public int setValueDirect(int id, int index, String value, int sqlType) {
        clearError();
        try {
            PreparedStatement ps = pstmt(id);
            if (value == null)
                ps.setNull(index, sqlType);
            else
                ps.setObject(index, value, sqlType);
            return 0;
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int registerOutParameter(int id, int index, int sqlType) {
        clearError();
        try {
            // Works only on ids from prepareCall; the value is read later with the stget* or
            // getArg* methods.
            cstmt(id).registerOutParameter(index, sqlType);
            return 0;
        } catch (Exception e) {
            return fail(e);
        }
    }

    /**
     * Returns the id of the query's result set.
     */
    public int execQuery(int id) {
        clearError();
        try {
            ResultSet r = pstmt(id).executeQuery();
            // The same ResultSet is both the statement's current result and registered under the
            // returned id, so next on that id and cnext on the statement id move one shared
            // cursor.
            currentResults.put(Integer.valueOf(id), r);
            return register(resultSets, r);
        } catch (Exception e) {
            return fail(e);
        }
    }

    /**
     * Returns the update count.
     */
    public int execUpdate(int id) {
        clearError();
        try {
            // A normal update count is never negative, so -1 here means failure.
            return pstmt(id).executeUpdate();
        } catch (Exception e) {
            return fail(e);
        }
    }

    /**
     * Returns 1 when the first result is a result set, else 0.
     */
    public int execute(int id) {
        clearError();
        try {
            // The cache is dropped before running, so the c* calls see this execution's result set
            // and not the previous one.
            currentResults.remove(Integer.valueOf(id));
            return pstmt(id).execute() ? 1 : 0;
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int getUpdateCount(int id) {
        clearError();
        try {
            // JDBC answers -1 when the current result is a result set or there are no more
            // results, which looks the same as a failure; wasError tells them apart.
            return stmt(id).getUpdateCount();
        } catch (Exception e) {
            return fail(e);
        }
    }

    /**
     * Returns the id of the statement's current result set, 0 when there is none.
     */
    public int getResultSet(int id) {
        clearError();
        try {
            // Each call registers the result set again under a new id, even when it is the same
            // one.
            ResultSet r = stmt(id).getResultSet();
            if (r != null)
                currentResults.put(Integer.valueOf(id), r);
            return registerResult(r);
        } catch (Exception e) {
            return fail(e);
        }
    }

    /**
     * Returns 1 when the next result is a result set, else 0.
     */
    public int getMoreResults(int id) {
        clearError();
        try {
            // Dropping the cache makes the next c* call fetch the result that getMoreResults moved
            // to. By JDBC's default, the result set left behind is closed.
            currentResults.remove(Integer.valueOf(id));
            return stmt(id).getMoreResults() ? 1 : 0;
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int getGeneratedKeys(int id) {
        clearError();
        try {
            // 0 when the driver returns no key rows.
            return registerResult(stmt(id).getGeneratedKeys());
        } catch (Exception e) {
            return fail(e);
        }
    }

    // ------------------------------------------------------------ result sets

    public ResultSet getRS(int id) {
        clearError();
        try {
            // Hands the live ResultSet to Java callers, which share its cursor with next and
            // getString on this id.
            return rs(id);
        } catch (Exception e) {
            fail(e);
            return null;
        }
    }

    public boolean next(int id) {
        clearError();
        try {
            // false means either no more rows or failure; wasError tells which.
            return rs(id).next();
        } catch (Exception e) {
            fail(e);
            return false;
        }
    }

    public String getString(int id, int column) {
        clearError();
        try {
            return rs(id).getString(column);
        } catch (Exception e) {
            fail(e);
            return null;
        }
    }

    public int removeResultSet(int id) {
        clearError();
        try {
            ResultSet r = rs(id);
            resultSets.remove(Integer.valueOf(id));
            // Removes, by identity, every statement's cache entry for this result set, so the c*
            // calls do not use it once closed. Iterator.remove avoids a
            // ConcurrentModificationException.
            for (Iterator i = currentResults.values().iterator(); i.hasNext();) {
                if (i.next() == r)
                    i.remove();
            }
            r.close();
            return 0;
        } catch (Exception e) {
            return fail(e);
        }
    }

    /**
     * Moves the statement's current result set to its next row.
     */
    public boolean cnext(int id) {
        clearError();
        try {
            // id is a statement id. The first call after an execute takes the statement's current
            // result set from the driver.
            return current(id).next();
        } catch (Exception e) {
            fail(e);
            return false;
        }
    }

    public String cgetString(int id, int column) {
        clearError();
        try {
            return current(id).getString(column);
        } catch (Exception e) {
            fail(e);
            return null;
        }
    }

    // ------------------------------------------------------------ column descriptions

    public int columnCount(int id) {
        // Same as getColumnCount.
        return getColumnCount(id);
    }

    public int getColumnCount(int id) {
        clearError();
        try {
            // id may name a result set or a prepared statement, as metaData resolves it. Columns
            // count from 1.
            return metaData(id).getColumnCount();
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int getColumnType(int id, int column) {
        clearError();
        try {
            return metaData(id).getColumnType(column);
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int getPrecision(int id, int column) {
        clearError();
        try {
            return metaData(id).getPrecision(column);
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int getScale(int id, int column) {
        clearError();
        try {
            return metaData(id).getScale(column);
        } catch (Exception e) {
            return fail(e);
        }
    }

    public String getColumnName(int id, int column) {
        clearError();
        try {
            return metaData(id).getColumnName(column);
        } catch (Exception e) {
            fail(e);
            return null;
        }
    }

    public String columnTypeName(int id, int column) {
        // Same as getColumnTypeName.
        return getColumnTypeName(id, column);
    }

    public String getColumnTypeName(int id, int column) {
        clearError();
        try {
            return metaData(id).getColumnTypeName(column);
        } catch (Exception e) {
            fail(e);
            return null;
        }
    }

    public int isNullable(int id, int column) {
        clearError();
        try {
            // Returns JDBC's columnNoNulls, columnNullable or columnNullableUnknown code, or -1 on
            // failure.
            return metaData(id).isNullable(column);
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int getColumnDisplaySize(int id, int column) {
        clearError();
        try {
            return metaData(id).getColumnDisplaySize(column);
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int isAutoIncrement(int id, int column) {
        clearError();
        try {
            // Booleans come back as 1 or 0, so that -1 stays free to mean failure; the three
            // methods after this one do the same.
            return metaData(id).isAutoIncrement(column) ? 1 : 0;
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int isCaseSensitive(int id, int column) {
        clearError();
        try {
            return metaData(id).isCaseSensitive(column) ? 1 : 0;
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int isReadOnly(int id, int column) {
        clearError();
        try {
            return metaData(id).isReadOnly(column) ? 1 : 0;
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int isCurrency(int id, int column) {
        clearError();
        try {
            return metaData(id).isCurrency(column) ? 1 : 0;
        } catch (Exception e) {
            return fail(e);
        }
    }

    // ------------------------------------------------------------ parameter descriptions

    private ParameterMetaData parameters(int id) throws SQLException {
        // A driver may give null here, which is turned into an error rather than a
        // NullPointerException.
        ParameterMetaData md = pstmt(id).getParameterMetaData();
        if (md == null)
            throw new SQLException("No parameter descriptions for " + id);
        return md;
    }

    public int getParameterCount(int id) {
        clearError();
        try {
            return parameters(id).getParameterCount();
        } catch (Exception e) {
            return fail(e);
        }
    }

    public String getParameterClassName(int id, int index) {
        clearError();
        try {
            return parameters(id).getParameterClassName(index);
        } catch (Exception e) {
            fail(e);
            return null;
        }
    }

    public String getParameterTypeName(int id, int index) {
        clearError();
        try {
            return parameters(id).getParameterTypeName(index);
        } catch (Exception e) {
            fail(e);
            return null;
        }
    }

    public int getParameterMode(int id, int index) {
        clearError();
        try {
            // Returns JDBC's parameterMode code for IN, OUT, INOUT or unknown.
            return parameters(id).getParameterMode(index);
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int getParameterType(int id, int index) {
        clearError();
        try {
            return parameters(id).getParameterType(index);
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int getParameterPrecision(int id, int index) {
        clearError();
        try {
            return parameters(id).getPrecision(index);
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int getParameterScale(int id, int index) {
        clearError();
        try {
            return parameters(id).getScale(index);
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int isParameterNullable(int id, int index) {
        clearError();
        try {
            return parameters(id).isNullable(index);
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int isParameterSigned(int id, int index) {
        clearError();
        try {
            return parameters(id).isSigned(index) ? 1 : 0;
        } catch (Exception e) {
            return fail(e);
        }
    }

    // ------------------------------------------------------------ output parameters

    public String stgetString(int id, int index) {
        clearError();
        try {
            // Reads an output parameter of a call registered with registerOutParameter, counting
            // from 1.
            return cstmt(id).getString(index);
        } catch (Exception e) {
            fail(e);
            return null;
        }
    }

    public String stgetDate(int id, int index) {
        clearError();
        try {
            java.sql.Date d = cstmt(id).getDate(index);
            // The date is given as yyyy-mm-dd text. null stands for SQL NULL as well as for
            // failure; wasError tells which.
            return d == null ? null : d.toString();
        } catch (Exception e) {
            fail(e);
            return null;
        }
    }

    public String stgetTime(int id, int index) {
        clearError();
        try {
            java.sql.Time t = cstmt(id).getTime(index);
            return t == null ? null : t.toString();
        } catch (Exception e) {
            fail(e);
            return null;
        }
    }

    public String stgetTimestamp(int id, int index) {
        clearError();
        try {
            java.sql.Timestamp t = cstmt(id).getTimestamp(index);
            // Timestamp.toString gives yyyy-mm-dd hh:mm:ss.f with up to nine fraction digits.
            return t == null ? null : t.toString();
        } catch (Exception e) {
            fail(e);
            return null;
        }
    }

    /**
     * Returns the id of a result set passed back in an output parameter, 0 for none.
     */
    public int getArgResultSet(int id, int index) {
        clearError();
        try {
            // A value that is not a ResultSet raises ClassCastException and gives -1. A null value
            // gives 0.
            return registerResult((ResultSet) cstmt(id).getObject(index));
        } catch (Exception e) {
            return fail(e);
        }
    }

    // ------------------------------------------------------------ catalog

    public int getTables(int id, String catalog, String schemaPattern, String tableNamePattern, String[] types) {
        clearError();
        try {
            // A null types array asks for tables of every type. The rows are read like any result
            // set and closed with removeResultSet; the catalog calls below work the same way.
            return register(resultSets, conn(id).getMetaData().getTables(catalog, schemaPattern, tableNamePattern, types));
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int getColumns(int id, String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) {
        clearError();
        try {
            return register(resultSets, conn(id).getMetaData().getColumns(catalog, schemaPattern, tableNamePattern, columnNamePattern));
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int getPrimaryKeys(int id, String catalog, String schema, String table) {
        clearError();
        try {
            return register(resultSets, conn(id).getMetaData().getPrimaryKeys(catalog, schema, table));
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int getProcedures(int id, String catalog, String schemaPattern, String procedureNamePattern) {
        clearError();
        try {
            return register(resultSets, conn(id).getMetaData().getProcedures(catalog, schemaPattern, procedureNamePattern));
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int getProcedureColumns(int id, String catalog, String schemaPattern, String procedureNamePattern, String columnNamePattern) {
        clearError();
        try {
            return register(resultSets, conn(id).getMetaData().getProcedureColumns(catalog, schemaPattern, procedureNamePattern, columnNamePattern));
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int getIndexInfo(int id, String catalog, String schema, String table, boolean unique, boolean approximate) {
        clearError();
        try {
            return register(resultSets, conn(id).getMetaData().getIndexInfo(catalog, schema, table, unique, approximate));
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int getCrossReference(int id, String parentCatalog, String parentSchema, String parentTable,
                                 String foreignCatalog, String foreignSchema, String foreignTable) {
        clearError();
        try {
            DatabaseMetaData md = conn(id).getMetaData();
            return register(resultSets, md.getCrossReference(parentCatalog, parentSchema, parentTable,
                                                             foreignCatalog, foreignSchema, foreignTable));
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int getExportedKeys(int id, String catalog, String schema, String table) {
        clearError();
        try {
            return register(resultSets, conn(id).getMetaData().getExportedKeys(catalog, schema, table));
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int getImportedKeys(int id, String catalog, String schema, String table) {
        clearError();
        try {
            return register(resultSets, conn(id).getMetaData().getImportedKeys(catalog, schema, table));
        } catch (Exception e) {
            return fail(e);
        }
    }

    // ------------------------------------------------------------ LOBs

    /**
     * Keeps a LOB under (id, column) and returns its length, -1 for SQL NULL (with no error).
     */
    private int keepLOB(HashMap map, int id, int column, Object lob) throws SQLException {
        // SQL NULL gives -1 without calling fail, so -1 with wasError false means NULL and not
        // failure.
        if (lob == null)
            return -1;
        // A second read of the same (id, column) replaces the stored LOB under that key.
        map.put(key(id, column), lob);
        // The length is cast to int.
        return (int) (lob instanceof Blob ? ((Blob) lob).length() : ((Clob) lob).length());
    }

    private Object lob(HashMap map, int id, int column) throws SQLException {
        Object lob = map.get(key(id, column));
        if (lob == null)
            throw new SQLException("No LOB for " + id + ", " + column);
        return lob;
    }

    /**
     * Reads up to length bytes from position (1 for the first).
     */
    private static byte[] bytes(Object lob, int position, int length) throws SQLException {
        Blob b = (Blob) lob;
        // Clamps the request to what is left. A 10-byte BLOB read from position 8 for 5 bytes
        // gives 8, 9 and 10. From position 12 the remainder is -1, so 0 bytes are asked for.
        long left = b.length() - position + 1;
        return b.getBytes(position, (int) Math.max(0, Math.min(length, left)));
    }

    /**
     * Reads up to length characters from position (1 for the first).
     */
    private static String substr(Object lob, int position, int length) throws SQLException {
        Clob c = (Clob) lob;
        long left = c.length() - position + 1;
        // The same clamping as bytes, counted in characters.
        return c.getSubString(position, (int) Math.max(0, Math.min(length, left)));
    }

    private int removeLOB(HashMap map, int id, int column) {
        clearError();
        try {
            // A key with nothing stored leaves nothing to free, so the call returns 0 without an
            // error.
            Object lob = map.remove(key(id, column));
            if (lob instanceof Blob)
                ((Blob) lob).free();
            else if (lob instanceof Clob)
                ((Clob) lob).free();
            return 0;
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int getBLOB(int id, int column) {
        clearError();
        try {
            // id is a result set id here, so the LOB is kept under (result set id, column).
            return keepLOB(lobs, id, column, rs(id).getBlob(column));
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int getCLOB(int id, int column) {
        clearError();
        try {
            return keepLOB(lobs, id, column, rs(id).getClob(column));
        } catch (Exception e) {
            return fail(e);
        }
    }

    public byte[] getBLOBBytes(int id, int column, int position, int length) {
        clearError();
        try {
            return bytes(lob(lobs, id, column), position, length);
        } catch (Exception e) {
            fail(e);
            return null;
        }
    }

    public String getCLOBSubstr(int id, int column, int position, int length) {
        clearError();
        try {
            return substr(lob(lobs, id, column), position, length);
        } catch (Exception e) {
            fail(e);
            return null;
        }
    }

    public int cgetBLOB(int id, int column) {
        clearError();
        try {
            // Kept under the statement id, because current is reached by statement id.
            // cgetBLOBBytes and cgetCLOBSubstr therefore take the statement id too. Unique ids
            // keep these keys apart from result set keys in the same map.
            return keepLOB(lobs, id, column, current(id).getBlob(column));
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int cgetCLOB(int id, int column) {
        clearError();
        try {
            return keepLOB(lobs, id, column, current(id).getClob(column));
        } catch (Exception e) {
            return fail(e);
        }
    }

    public byte[] cgetBLOBBytes(int id, int column, int position, int length) {
        // The lookup key is the same for both kinds of id, so the plain reader does the work.
        return getBLOBBytes(id, column, position, length);
    }

    public String cgetCLOBSubstr(int id, int column, int position, int length) {
        return getCLOBSubstr(id, column, position, length);
    }

    public int removeLOB(int id, int column) {
        return removeLOB(lobs, id, column);
    }

    public int getArgBLOB(int id, int index) {
        clearError();
        try {
            // Argument LOBs have their own map, so (statement id, parameter) cannot clash with a
            // cgetBLOB entry stored under the same statement id and a column number.
            return keepLOB(argLobs, id, index, cstmt(id).getBlob(index));
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int getArgCLOB(int id, int index) {
        clearError();
        try {
            return keepLOB(argLobs, id, index, cstmt(id).getClob(index));
        } catch (Exception e) {
            return fail(e);
        }
    }

    public byte[] getArgBLOBBytes(int id, int index, int position, int length) {
        clearError();
        try {
            return bytes(lob(argLobs, id, index), position, length);
        } catch (Exception e) {
            fail(e);
            return null;
        }
    }

    public String getArgCLOBSubstr(int id, int index, int position, int length) {
        clearError();
        try {
            return substr(lob(argLobs, id, index), position, length);
        } catch (Exception e) {
            fail(e);
            return null;
        }
    }

    public int removeArgLOB(int id, int index) {
        return removeLOB(argLobs, id, index);
    }

    // ------------------------------------------------------------ stream parameters

    /**
     * Starts an empty StreamContainer for the statement, replacing any earlier one.
     */
    public int initStrCont(int id) {
        clearError();
        try {
            // Called only to fail on an unknown statement id before a container is made.
            stmt(id);
            // Replaces any earlier container, dropping the data it had collected.
            streamContainers.put(Integer.valueOf(id), new StreamContainer());
            return 0;
        } catch (Exception e) {
            return fail(e);
        }
    }

    private StreamContainer container(int id) throws SQLException {
        StreamContainer sc = (StreamContainer) streamContainers.get(Integer.valueOf(id));
        if (sc == null)
            throw new SQLException("No stream for statement " + id);
        return sc;
    }

    public int addBytes(int id, byte[] bytes) {
        clearError();
        try {
            // A nonzero answer from the container is turned into a failure with a message.
            if (container(id).addBytes(bytes) != 0)
                throw new SQLException("Cannot add to the stream of statement " + id);
            return 0;
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int addString(int id, String str) {
        clearError();
        try {
            // Passes on the container's own result code, unlike addBytes, which turns a nonzero
            // code into a failure.
            return container(id).addString(str);
        } catch (Exception e) {
            return fail(e);
        }
    }

    /**
     * Sets the parameter to the bytes collected in the statement's StreamContainer.
     */
    public int setBinaryStream(int id, int index) {
        clearError();
        try {
            StreamContainer sc = container(id);
            // The data collected so far is sent, along with the length the container reports. The
            // container stays registered until rmStrCont or removeStatement.
            pstmt(id).setBinaryStream(index, sc.getInputStream(), sc.getBinaryLength());
            return 0;
        } catch (Exception e) {
            return fail(e);
        }
    }

    /**
     * Sets the parameter to the characters collected in the statement's StreamContainer.
     */
    public int setCharacterStream(int id, int index) {
        clearError();
        try {
            StreamContainer sc = container(id);
            // Like setBinaryStream, using the container's characters and character length.
            pstmt(id).setCharacterStream(index, sc.getReader(), sc.getStrLength());
            return 0;
        } catch (Exception e) {
            return fail(e);
        }
    }

    public int rmStrCont(int id) {
        clearError();
        // Fails with a message when the statement has no container.
        if (streamContainers.remove(Integer.valueOf(id)) == null)
            return fail(new SQLException("No stream for statement " + id));
        return 0;
    }
}
