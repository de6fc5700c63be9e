/*
 * Answers the JDBC metadata calls for one connection. Each catalog lookup builds an argument array
 * and passes it to query, which opens a fresh read-only server cursor and writes the message
 * header and parameters. While holding the connection's messageCount lock, it sends the message,
 * reads the reply header and column info, and then wraps the statement in a result set. Version
 * numbers come from text the connection or VersionInfo holds, split into two numbers by
 * versionPart. Every other answer is a fixed value of this driver or is read from connection
 * fields such as delimitedIds and supportedIsolationLevels.
 */
package com.selberix.jdbc;

import com.selberix.VersionInfo;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.RowIdLifetime;
import java.sql.SQLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * JDBC DatabaseMetaData implementation. Each call that returns a ResultSet is one JDBC_* message
 * of CacheConnection: its arguments go out in the order of the Java parameters (a null as an
 * empty item, an array as a list of its own), and the reply carries the column info followed by
 * the rows, read as getCacheResultSet reads them. Everything else comes from what the connection
 * learned when it connected, or is a fixed property of this driver.
 */

public class CacheDatabaseMetaData implements DatabaseMetaData {
    /**
     * The connection that supplies the wire, the cursor numbers and the facts learned at connect
     * time; it is set only by the constructor and shared by every call.
     */
    private CacheConnection connection;

    /**
     * Package-private, so only code in this package can create metadata for a connection.
     */
    CacheDatabaseMetaData(CacheConnection connection) {
        this.connection = connection;
    }

    /**
     * Sends the message with its arguments on a cursor of its own and returns the rows.
     */
    private ResultSet query(byte[] message, Object[] args) throws SQLException {
        // Checked before a cursor number is taken, so a closed connection fails at once with
        // SQLState 08003 ("connection does not exist") instead of failing on the wire.
        if (connection.isClosed())
            throw new SQLException("Connection not open", "08003");
        // Metadata rows are always forward-only and read-only, whatever the caller's statements
        // use.
        CacheStatement statement = new CacheStatement(connection, ResultSet.TYPE_FORWARD_ONLY,
                                                      ResultSet.CONCUR_READ_ONLY, null);
        // The same cursor number is written into the request header and expected by readHeader,
        // which ties the reply to this statement.
        statement.serverCursorNumber = connection.getServerCursorNumber();
        // The lock covers everything from the header write to the column-info read, so another
        // thread's message cannot interleave on the shared connection between the request and its
        // reply.
        synchronized (connection.messageCount) {
            statement.output.wire.writeHeader(statement.serverCursorNumber, message);
            // Arguments are sent in array order, one parameter each, and the server reads them by
            // position. Reordering the elements of an Object[] in any caller would change the
            // meaning of the message.
            for (int i = 0; i < args.length; i++) {
                Object arg = args[i];
                // Catches both object arrays (String[] table types) and primitive arrays (int[]
                // UDT types), because getClass().isArray() is true for either. The array is sent
                // as one list parameter, while a null argument goes to setParameter unchanged.
                if (arg != null && arg.getClass().isArray())
                    arg = SysList.wrapArrayOfDatatypes(arg, connection.connectionInfo);
                statement.output.wire.setParameter(arg);
            }
            // The connection's message count goes out with the request; this happens inside the
            // lock, so each count goes with only one message at a time.
            statement.output.send(connection.messageCount.getCount());
            // When readHeader returns the allowed code it was given, the statement is marked
            // fetchDone, so the result set does not ask the server for more rows.
            if (statement.input.readHeader(statement.serverCursorNumber, 0,
                                           CacheConnection.ALLOW_ERROR_100) == CacheConnection.ALLOW_ERROR_100)
                statement.fetchDone = true;
            // Column info is read in every case, still under the lock, which leaves the row data
            // that follows it in the reply for the result set.
            statement.columnInfo(statement.input.wire);
        }
        return new CacheResultSet(statement);
    }

    /**
     * The first two numbers of a version text, "2010.1.0" giving 2010 and 1; 0 for a missing one.
     */
    private static int versionPart(String version, int part) {
        // A server version never set gives 0 for both the major and the minor part, rather than an
        // exception.
        if (version == null)
            return 0;
        // find() takes the first run of digits anywhere in the text, with an optional dot and a
        // second run. For example, "Version 5.2.1" gives group 1 = "5" and group 2 = "2", while
        // "7" gives group 2 = null, so the minor part is 0. The part argument must be 0 or 1,
        // because only groups 1 and 2 exist.
        Matcher m = Pattern.compile("(\\d+)(?:\\.(\\d+))?").matcher(version);
        if (!m.find() || m.group(part + 1) == null)
            return 0;
        return Integer.parseInt(m.group(part + 1));
    }

    //
    // Result sets from the server
    //

    public ResultSet getProcedures(String catalog, String schemaPattern, String procedureNamePattern)
            throws SQLException {
        // The three arguments go out as catalog, schema pattern and procedure-name pattern; the
        // same message code and order apply to every call.
        return query(CacheConnection.JDBC_PROCEDURES, new Object[] {catalog, schemaPattern, procedureNamePattern});
    }

    public ResultSet getProcedureColumns(String catalog, String schemaPattern, String procedureNamePattern,
                                         String columnNamePattern) throws SQLException {
        return query(CacheConnection.JDBC_PROCEDURECOL,
                     new Object[] {catalog, schemaPattern, procedureNamePattern, columnNamePattern});
    }

    public ResultSet getTables(String catalog, String schemaPattern, String tableNamePattern, String[] types)
            throws SQLException {
        // types is a String[] and is sent as one list parameter; when the caller passes null it
        // goes out as a single null item.
        return query(CacheConnection.JDBC_TABLES, new Object[] {catalog, schemaPattern, tableNamePattern, types});
    }

    public ResultSet getSchemas() throws SQLException {
        // Delegates with both filters null, so both overloads use the same JDBC_SCHEMAS message.
        return getSchemas(null, null);
    }

    public ResultSet getSchemas(String catalog, String schemaPattern) throws SQLException {
        return query(CacheConnection.JDBC_SCHEMAS, new Object[] {catalog, schemaPattern});
    }

    public ResultSet getCatalogs() throws SQLException {
        // An empty array means the loop in query sends only the header.
        return query(CacheConnection.JDBC_CATALOGS, new Object[0]);
    }

    public ResultSet getTableTypes() throws SQLException {
        return query(CacheConnection.JDBC_TABLETYPES, new Object[0]);
    }

    public ResultSet getColumns(String catalog, String schemaPattern, String tableNamePattern,
                                String columnNamePattern) throws SQLException {
        return query(CacheConnection.JDBC_COLUMNS,
                     new Object[] {catalog, schemaPattern, tableNamePattern, columnNamePattern});
    }

    public ResultSet getColumnPrivileges(String catalog, String schema, String table, String columnNamePattern)
            throws SQLException {
        return query(CacheConnection.JDBC_COLUMNPRIV, new Object[] {catalog, schema, table, columnNamePattern});
    }

    public ResultSet getTablePrivileges(String catalog, String schemaPattern, String tableNamePattern)
            throws SQLException {
        return query(CacheConnection.JDBC_TABLEPRIV, new Object[] {catalog, schemaPattern, tableNamePattern});
    }

    public ResultSet getBestRowIdentifier(String catalog, String schema, String table, int scope, boolean nullable)
            throws SQLException {
        // Both int scope and boolean nullable are boxed so setParameter receives objects; scope is
        // fourth and nullable fifth in the message.
        return query(CacheConnection.JDBC_BESTROWID,
                     new Object[] {catalog, schema, table, new Integer(scope), Boolean.valueOf(nullable)});
    }

    public ResultSet getVersionColumns(String catalog, String schema, String table) throws SQLException {
        return query(CacheConnection.JDBC_VERSIONCOL, new Object[] {catalog, schema, table});
    }

    public ResultSet getPrimaryKeys(String catalog, String schema, String table) throws SQLException {
        return query(CacheConnection.JDBC_PRIMARYKEYS, new Object[] {catalog, schema, table});
    }

    public ResultSet getImportedKeys(String catalog, String schema, String table) throws SQLException {
        return query(CacheConnection.JDBC_IMPORTEDKEYS, new Object[] {catalog, schema, table});
    }

    public ResultSet getExportedKeys(String catalog, String schema, String table) throws SQLException {
        return query(CacheConnection.JDBC_EXPORTEDKEYS, new Object[] {catalog, schema, table});
    }

    public ResultSet getCrossReference(String parentCatalog, String parentSchema, String parentTable,
                                       String foreignCatalog, String foreignSchema, String foreignTable)
            throws SQLException {
        // Parent table first, then foreign table, three items each, six parameters in all.
        return query(CacheConnection.JDBC_CROSSREFERENCE, new Object[] {parentCatalog, parentSchema, parentTable,
                                                                        foreignCatalog, foreignSchema, foreignTable});
    }

    public ResultSet getTypeInfo() throws SQLException {
        return query(CacheConnection.JDBC_TYPEINFO, new Object[0]);
    }

    public ResultSet getIndexInfo(String catalog, String schema, String table, boolean unique, boolean approximate)
            throws SQLException {
        // The two flags are boxed to Boolean and sent after the table name, in the order unique,
        // approximate.
        return query(CacheConnection.JDBC_INDEXINFO,
                     new Object[] {catalog, schema, table, Boolean.valueOf(unique), Boolean.valueOf(approximate)});
    }

    public ResultSet getUDTs(String catalog, String schemaPattern, String typeNamePattern, int[] types)
            throws SQLException {
        // int[] types is a primitive array; the isArray test in query still sends it as a list.
        return query(CacheConnection.JDBC_UDTS, new Object[] {catalog, schemaPattern, typeNamePattern, types});
    }

    public ResultSet getSuperTypes(String catalog, String schemaPattern, String typeNamePattern)
            throws SQLException {
        return query(CacheConnection.JDBC_SUPER_TYPES, new Object[] {catalog, schemaPattern, typeNamePattern});
    }

    public ResultSet getSuperTables(String catalog, String schemaPattern, String tableNamePattern)
            throws SQLException {
        return query(CacheConnection.JDBC_SUPER_TABLES, new Object[] {catalog, schemaPattern, tableNamePattern});
    }

    public ResultSet getAttributes(String catalog, String schemaPattern, String typeNamePattern,
                                   String attributeNamePattern) throws SQLException {
        return query(CacheConnection.JDBC_GET_ATTRIBUTES,
                     new Object[] {catalog, schemaPattern, typeNamePattern, attributeNamePattern});
    }

    public ResultSet getClientInfoProperties() throws SQLException {
        return query(CacheConnection.JDBC_CLIENT_INFO_PROPERTIES, new Object[0]);
    }

    public ResultSet getFunctions(String catalog, String schemaPattern, String functionNamePattern)
            throws SQLException {
        return query(CacheConnection.JDBC_GET_FUNCTIONS, new Object[] {catalog, schemaPattern, functionNamePattern});
    }

    public ResultSet getFunctionColumns(String catalog, String schemaPattern, String functionNamePattern,
                                        String columnNamePattern) throws SQLException {
        return query(CacheConnection.JDBC_GET_FUNCTION_COLUMNS,
                     new Object[] {catalog, schemaPattern, functionNamePattern, columnNamePattern});
    }

    public ResultSet getPseudoColumns(String catalog, String schemaPattern, String tableNamePattern,
                                      String columnNamePattern) throws SQLException {
        // Throws rather than returning an empty result set, so callers must catch the exception;
        // SQLState IM001 marks a function the driver does not support.
        throw new SQLException("Not supported", "IM001");
    }

    //
    // What the connection knows
    //

    public Connection getConnection() throws SQLException {
        // Returns the same object passed to the constructor, not a new connection.
        return connection;
    }

    public String getURL() throws SQLException {
        return connection.url;
    }

    public String getUserName() throws SQLException {
        return connection.user;
    }

    public boolean isReadOnly() throws SQLException {
        // Delegates instead of caching, so the answer follows later setReadOnly calls on the
        // connection.
        return connection.isReadOnly();
    }

    public String getDatabaseProductName() throws SQLException {
        return "Cache";
    }

    /**
     * The version text the server sent when the connection was made.
     */
    public String getDatabaseProductVersion() throws SQLException {
        return connection.serverVersion;
    }

    public int getDatabaseMajorVersion() throws SQLException {
        // Major part of the server version; for "2010.1.0", versionPart returns 2010 from group 1.
        return versionPart(connection.serverVersion, 0);
    }

    public int getDatabaseMinorVersion() throws SQLException {
        // Minor part; for "2010.1.0" this is 1, and a version with no dot after its first number
        // gives 0.
        return versionPart(connection.serverVersion, 1);
    }

    public String getDriverName() throws SQLException {
        return "Cache JDBC";
    }

    public String getDriverVersion() throws SQLException {
        return VersionInfo.getClientVersion();
    }

    public int getDriverMajorVersion() {
        return VersionInfo.getMajorVersion();
    }

    public int getDriverMinorVersion() {
        return VersionInfo.getMinorVersion();
    }

    public int getJDBCMajorVersion() throws SQLException {
        // Parses the JDBC version text from VersionInfo with the same rule as the server version.
        return versionPart(VersionInfo.getJDBCVersion(), 0);
    }

    public int getJDBCMinorVersion() throws SQLException {
        return versionPart(VersionInfo.getJDBCVersion(), 1);
    }

    /**
     * Quoted identifiers are supported when the server reported delimited ids at connect.
     */
    public String getIdentifierQuoteString() throws SQLException {
        // Only the value 1 turns quoting on; any other value, including 0, gives a single space,
        // which JDBC reads as "identifier quoting not supported".
        return connection.delimitedIds == 1 ? "\"" : " ";
    }

    public int getDefaultTransactionIsolation() throws SQLException {
        // Kept consistent with supportsTransactionIsolationLevel, which always accepts
        // READ_UNCOMMITTED.
        return Connection.TRANSACTION_READ_UNCOMMITTED;
    }

    /**
     * READ_UNCOMMITTED always, READ_COMMITTED unless the server reported only one level; the
     * same rule as CacheConnection.setTransactionIsolation.
     */
    public boolean supportsTransactionIsolationLevel(int level) throws SQLException {
        if (level == Connection.TRANSACTION_READ_UNCOMMITTED)
            return true;
        // For example, with supportedIsolationLevels equal to 1, READ_COMMITTED gives false; with
        // 0 or 2 it gives true. REPEATABLE_READ and SERIALIZABLE are always false.
        return level == Connection.TRANSACTION_READ_COMMITTED && connection.supportedIsolationLevels != 1;
    }

    //
    // Properties of this driver
    //

    /**
     * TYPE_SCROLL_SENSITIVE is served as TYPE_SCROLL_INSENSITIVE, so it is not supported.
     */
    public boolean supportsResultSetType(int type) throws SQLException {
        return type == ResultSet.TYPE_FORWARD_ONLY || type == ResultSet.TYPE_SCROLL_INSENSITIVE;
    }

    public boolean supportsResultSetConcurrency(int type, int concurrency) throws SQLException {
        // Both concurrencies are accepted for either supported type, and any concurrency is
        // refused for TYPE_SCROLL_SENSITIVE.
        return supportsResultSetType(type)
            && (concurrency == ResultSet.CONCUR_READ_ONLY || concurrency == ResultSet.CONCUR_UPDATABLE);
    }

    public boolean supportsResultSetHoldability(int holdability) throws SQLException {
        // Only HOLD_CURSORS_OVER_COMMIT is accepted, matching getResultSetHoldability and
        // supportsOpenCursorsAcrossCommit.
        return holdability == ResultSet.HOLD_CURSORS_OVER_COMMIT;
    }

    public int getResultSetHoldability() throws SQLException {
        return ResultSet.HOLD_CURSORS_OVER_COMMIT;
    }

    public boolean ownUpdatesAreVisible(int type) throws SQLException {
        // The visibility and detection answers from here through insertsAreDetected ignore the
        // type argument and are false for every type, including unsupported ones.
        return false;
    }

    public boolean ownDeletesAreVisible(int type) throws SQLException {
        return false;
    }

    public boolean ownInsertsAreVisible(int type) throws SQLException {
        return false;
    }

    public boolean othersUpdatesAreVisible(int type) throws SQLException {
        return false;
    }

    public boolean othersDeletesAreVisible(int type) throws SQLException {
        return false;
    }

    public boolean othersInsertsAreVisible(int type) throws SQLException {
        return false;
    }

    public boolean updatesAreDetected(int type) throws SQLException {
        return false;
    }

    public boolean deletesAreDetected(int type) throws SQLException {
        return false;
    }

    public boolean insertsAreDetected(int type) throws SQLException {
        return false;
    }

    public boolean supportsBatchUpdates() throws SQLException {
        return true;
    }

    public boolean supportsSavepoints() throws SQLException {
        return true;
    }

    public boolean supportsNamedParameters() throws SQLException {
        return true;
    }

    /**
     * getMoreResults refuses KEEP_CURRENT_RESULT.
     */
    public boolean supportsMultipleOpenResults() throws SQLException {
        return false;
    }

    public boolean supportsGetGeneratedKeys() throws SQLException {
        return true;
    }

    public boolean supportsStatementPooling() throws SQLException {
        return true;
    }

    public boolean supportsStoredProcedures() throws SQLException {
        return true;
    }

    public boolean supportsStoredFunctionsUsingCallSyntax() throws SQLException {
        return true;
    }

    public boolean supportsMultipleResultSets() throws SQLException {
        return true;
    }

    public boolean supportsMultipleTransactions() throws SQLException {
        return true;
    }

    public boolean supportsTransactions() throws SQLException {
        return true;
    }

    public boolean supportsDataDefinitionAndDataManipulationTransactions() throws SQLException {
        return true;
    }

    public boolean supportsDataManipulationTransactionsOnly() throws SQLException {
        return false;
    }

    public boolean dataDefinitionCausesTransactionCommit() throws SQLException {
        return false;
    }

    public boolean dataDefinitionIgnoredInTransactions() throws SQLException {
        return false;
    }

    public boolean supportsOpenCursorsAcrossCommit() throws SQLException {
        return true;
    }

    public boolean supportsOpenCursorsAcrossRollback() throws SQLException {
        return true;
    }

    public boolean supportsOpenStatementsAcrossCommit() throws SQLException {
        return true;
    }

    public boolean supportsOpenStatementsAcrossRollback() throws SQLException {
        return true;
    }

    public boolean autoCommitFailureClosesAllResultSets() throws SQLException {
        return false;
    }

    public boolean generatedKeyAlwaysReturned() throws SQLException {
        return false;
    }

    public boolean locatorsUpdateCopy() throws SQLException {
        return false;
    }

    public RowIdLifetime getRowIdLifetime() throws SQLException {
        return RowIdLifetime.ROWID_UNSUPPORTED;
    }

    public int getSQLStateType() throws SQLException {
        // JDBC uses this to say that SQLStates follow X/Open conventions rather than SQL:2003.
        return sqlStateXOpen;
    }

    public boolean allProceduresAreCallable() throws SQLException {
        return false;
    }

    public boolean allTablesAreSelectable() throws SQLException {
        return false;
    }

    public boolean nullsAreSortedHigh() throws SQLException {
        return false;
    }

    public boolean nullsAreSortedLow() throws SQLException {
        // Exactly one of the four null-ordering answers is true: nulls sort low, which puts them
        // first in ascending order and last in descending order.
        return true;
    }

    public boolean nullsAreSortedAtStart() throws SQLException {
        return false;
    }

    public boolean nullsAreSortedAtEnd() throws SQLException {
        return false;
    }

    public boolean usesLocalFiles() throws SQLException {
        return false;
    }

    public boolean usesLocalFilePerTable() throws SQLException {
        return false;
    }

    public boolean supportsMixedCaseIdentifiers() throws SQLException {
        // Unquoted identifiers are treated as case-insensitive but are stored in the case they
        // were given, hence false here and true for storesMixedCaseIdentifiers.
        return false;
    }

    public boolean storesUpperCaseIdentifiers() throws SQLException {
        return false;
    }

    public boolean storesLowerCaseIdentifiers() throws SQLException {
        return false;
    }

    public boolean storesMixedCaseIdentifiers() throws SQLException {
        return true;
    }

    public boolean supportsMixedCaseQuotedIdentifiers() throws SQLException {
        // Quoted identifiers are case-sensitive and are stored as written.
        return true;
    }

    public boolean storesUpperCaseQuotedIdentifiers() throws SQLException {
        return false;
    }

    public boolean storesLowerCaseQuotedIdentifiers() throws SQLException {
        return false;
    }

    public boolean storesMixedCaseQuotedIdentifiers() throws SQLException {
        return true;
    }

    public String getSQLKeywords() throws SQLException {
        // The keyword and function lists are empty strings rather than null, so callers that split
        // them get one empty item.
        return "";
    }

    public String getNumericFunctions() throws SQLException {
        return "";
    }

    public String getStringFunctions() throws SQLException {
        return "";
    }

    public String getSystemFunctions() throws SQLException {
        return "";
    }

    public String getTimeDateFunctions() throws SQLException {
        return "";
    }

    public String getSearchStringEscape() throws SQLException {
        // Callers put this backslash before '_' or '%' in the pattern arguments of the catalog
        // lookups to match those characters literally.
        return "\\";
    }

    public String getExtraNameCharacters() throws SQLException {
        return "";
    }

    public boolean supportsAlterTableWithAddColumn() throws SQLException {
        return true;
    }

    public boolean supportsAlterTableWithDropColumn() throws SQLException {
        return true;
    }

    public boolean supportsColumnAliasing() throws SQLException {
        return true;
    }

    public boolean nullPlusNonNullIsNull() throws SQLException {
        return true;
    }

    public boolean supportsConvert() throws SQLException {
        // Both overloads refuse CONVERT for every pair of types; the type arguments are ignored.
        return false;
    }

    public boolean supportsConvert(int fromType, int toType) throws SQLException {
        return false;
    }

    public boolean supportsTableCorrelationNames() throws SQLException {
        return true;
    }

    public boolean supportsDifferentTableCorrelationNames() throws SQLException {
        return false;
    }

    public boolean supportsExpressionsInOrderBy() throws SQLException {
        return true;
    }

    public boolean supportsOrderByUnrelated() throws SQLException {
        return true;
    }

    public boolean supportsGroupBy() throws SQLException {
        return true;
    }

    public boolean supportsGroupByUnrelated() throws SQLException {
        return true;
    }

    public boolean supportsGroupByBeyondSelect() throws SQLException {
        return true;
    }

    public boolean supportsLikeEscapeClause() throws SQLException {
        return true;
    }

    public boolean supportsNonNullableColumns() throws SQLException {
        return true;
    }

    public boolean supportsMinimumSQLGrammar() throws SQLException {
        return true;
    }

    public boolean supportsCoreSQLGrammar() throws SQLException {
        return true;
    }

    public boolean supportsExtendedSQLGrammar() throws SQLException {
        return false;
    }

    public boolean supportsANSI92EntryLevelSQL() throws SQLException {
        return true;
    }

    public boolean supportsANSI92IntermediateSQL() throws SQLException {
        return false;
    }

    public boolean supportsANSI92FullSQL() throws SQLException {
        return false;
    }

    public boolean supportsIntegrityEnhancementFacility() throws SQLException {
        return true;
    }

    public boolean supportsOuterJoins() throws SQLException {
        return true;
    }

    public boolean supportsFullOuterJoins() throws SQLException {
        return false;
    }

    public boolean supportsLimitedOuterJoins() throws SQLException {
        return true;
    }

    public String getSchemaTerm() throws SQLException {
        return "schema";
    }

    public String getProcedureTerm() throws SQLException {
        return "procedure";
    }

    /**
     * Catalogs are not supported: CacheConnection ignores setCatalog.
     */
    public String getCatalogTerm() throws SQLException {
        // An empty term, a false isCatalogAtStart and an empty separator all tell tools not to
        // qualify names with a catalog. The catalog arguments of the lookups are still sent to the
        // server as given.
        return "";
    }

    public boolean isCatalogAtStart() throws SQLException {
        return false;
    }

    public String getCatalogSeparator() throws SQLException {
        return "";
    }

    public boolean supportsSchemasInDataManipulation() throws SQLException {
        return true;
    }

    public boolean supportsSchemasInProcedureCalls() throws SQLException {
        return true;
    }

    public boolean supportsSchemasInTableDefinitions() throws SQLException {
        return true;
    }

    public boolean supportsSchemasInIndexDefinitions() throws SQLException {
        return true;
    }

    public boolean supportsSchemasInPrivilegeDefinitions() throws SQLException {
        return true;
    }

    public boolean supportsCatalogsInDataManipulation() throws SQLException {
        return false;
    }

    public boolean supportsCatalogsInProcedureCalls() throws SQLException {
        return false;
    }

    public boolean supportsCatalogsInTableDefinitions() throws SQLException {
        return false;
    }

    public boolean supportsCatalogsInIndexDefinitions() throws SQLException {
        return false;
    }

    public boolean supportsCatalogsInPrivilegeDefinitions() throws SQLException {
        return false;
    }

    public boolean supportsPositionedDelete() throws SQLException {
        return false;
    }

    public boolean supportsPositionedUpdate() throws SQLException {
        return false;
    }

    public boolean supportsSelectForUpdate() throws SQLException {
        return false;
    }

    public boolean supportsSubqueriesInComparisons() throws SQLException {
        return true;
    }

    public boolean supportsSubqueriesInExists() throws SQLException {
        return true;
    }

    public boolean supportsSubqueriesInIns() throws SQLException {
        return true;
    }

    public boolean supportsSubqueriesInQuantifieds() throws SQLException {
        return true;
    }

    public boolean supportsCorrelatedSubqueries() throws SQLException {
        return true;
    }

    public boolean supportsUnion() throws SQLException {
        return true;
    }

    public boolean supportsUnionAll() throws SQLException {
        return true;
    }

    /**
     * The limits below are not known: 0 means no limit or unknown.
     */
    public int getMaxBinaryLiteralLength() throws SQLException {
        // JDBC reads 0 from any of these getMax methods as "no limit or not known", so tools must
        // not treat it as a real limit of zero.
        return 0;
    }

    public int getMaxCharLiteralLength() throws SQLException {
        return 0;
    }

    public int getMaxColumnNameLength() throws SQLException {
        return 0;
    }

    public int getMaxColumnsInGroupBy() throws SQLException {
        return 0;
    }

    public int getMaxColumnsInIndex() throws SQLException {
        return 0;
    }

    public int getMaxColumnsInOrderBy() throws SQLException {
        return 0;
    }

    public int getMaxColumnsInSelect() throws SQLException {
        return 0;
    }

    public int getMaxColumnsInTable() throws SQLException {
        return 0;
    }

    public int getMaxConnections() throws SQLException {
        return 0;
    }

    public int getMaxCursorNameLength() throws SQLException {
        return 0;
    }

    public int getMaxIndexLength() throws SQLException {
        return 0;
    }

    public int getMaxSchemaNameLength() throws SQLException {
        return 0;
    }

    public int getMaxProcedureNameLength() throws SQLException {
        return 0;
    }

    public int getMaxCatalogNameLength() throws SQLException {
        return 0;
    }

    public int getMaxRowSize() throws SQLException {
        return 0;
    }

    /**
     * Follows from the unknown row size: with no limit reported there is nothing for BLOBs to
     * count toward.
     */
    public boolean doesMaxRowSizeIncludeBlobs() throws SQLException {
        return false;
    }

    public int getMaxStatementLength() throws SQLException {
        return 0;
    }

    public int getMaxStatements() throws SQLException {
        return 0;
    }

    public int getMaxTableNameLength() throws SQLException {
        return 0;
    }

    public int getMaxTablesInSelect() throws SQLException {
        return 0;
    }

    public int getMaxUserNameLength() throws SQLException {
        return 0;
    }

    public boolean isWrapperFor(Class iface) throws SQLException {
        // This object wraps nothing else, so the answer is true only for interfaces or classes it
        // implements itself, such as DatabaseMetaData.
        return iface.isInstance(this);
    }

    public Object unwrap(Class iface) throws SQLException {
        if (iface.isInstance(this))
            return this;
        // Any type this object is not an instance of fails, because there is no underlying object
        // to hand back.
        throw new SQLException("Receiver not a wrapper");
    }
}
