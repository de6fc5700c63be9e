/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import com.selberix.jdbc.ConnectionInfo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.h2.tools.SimpleResultSet;

/**
 * The Java methods behind the stand-in's stored procedures, which are H2 aliases (see Procedure
 * for what a method's result means to the client): those LIBRARY.sql declares in every namespace,
 * because the library's own code calls them, and the samples SAMPLES.sql declares.
 */
public final class Procedures {
    /**
     * The URL of the connection H2 passes when it calls a method only to learn its result's
     * columns.
     */
    private static final String COLUMN_LIST = "jdbc:columnlist:connection";

    private Procedures() {
    }

    /**
     * %Library.CPPStoredProc_getVersion: the version of the server's reflection procedures. The
     * stand-in has none beyond these few, so it answers the first version, the one the client
     * assumes where the procedure is missing.
     */
    public static int getVersion() {
        return 1;
    }

    /**
     * %Library.CPPStoredProc_getSerialStateFull(class, full): the serial info of a class of the
     * catalogue (see SerialStream.serialInfo), null for a class it does not know.
     */
    public static byte[] getSerialStateFull(Connection c, String className, boolean full) throws SQLException {
        ClassCatalogue.ClassDef def = ClassCatalogue.find(c, className);
        return def == null ? null
                : SerialStream.serialInfo(new ConnectionInfo(Session.PROTOCOL, "UNICODE", true), def);
    }

    /**
     * %Library.CPPStoredProc_GetZV: the server's version text.
     */
    public static String getZV(Connection c) throws SQLException {
        return StubServer.version(c);
    }

    /**
     * %Library.SQLCatalog_SQLFields(table): the columns of a table or view, as FIELD_NAME. The
     * name is SCHEMA.TABLE, or TABLE in the default schema SQLUser; a table there is not has
     * none.
     */
    public static ResultSet sqlFields(Connection c, String table) throws SQLException {
        int dot = table == null ? -1 : table.lastIndexOf('.');
        PreparedStatement ps = c.prepareStatement("SELECT COLUMN_NAME AS FIELD_NAME FROM INFORMATION_SCHEMA.COLUMNS"
                + " WHERE UPPER(TABLE_SCHEMA) = UPPER(?) AND UPPER(TABLE_NAME) = UPPER(?) ORDER BY ORDINAL_POSITION");
        ps.setString(1, dot < 0 ? "SQLUser" : table.substring(0, dot));
        ps.setString(2, table == null ? null : table.substring(dot + 1));
        return ps.executeQuery();
    }

    /**
     * Sample.PersonCount(state): how many persons live in the state.
     */
    public static int personCount(Connection c, String state) throws SQLException {
        try (PreparedStatement ps = c.prepareStatement("SELECT COUNT(*) FROM Sample.Person WHERE Home_State = ?")) {
            ps.setString(1, state);
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                return rs.getInt(1);
            }
        }
    }

    /**
     * Sample.PersonsIn(state): ID, name and city of the persons in the state.
     */
    public static ResultSet personsIn(Connection c, String state) throws SQLException {
        PreparedStatement ps = c.prepareStatement("SELECT ID, Name, Home_City AS City FROM Sample.Person WHERE Home_State = ? ORDER BY ID");
        ps.setString(1, state);
        return ps.executeQuery();
    }

    /**
     * Sample.Rename(id, name, previous): gives the person the name; name is given back as stored
     * (trimmed), previous is the name the person had.
     */
    public static ResultSet rename(Connection c, Integer id, String name, String previous) throws SQLException {
        SimpleResultSet out = new SimpleResultSet();
        out.addColumn("P2", Types.VARCHAR, 50, 0);
        out.addColumn("P3", Types.VARCHAR, 50, 0);
        if (c.getMetaData().getURL().equals(COLUMN_LIST))
            return out;
        try (PreparedStatement ps = c.prepareStatement("SELECT Name FROM Sample.Person WHERE ID = ?")) {
            ps.setObject(1, id);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next())
                    throw new SQLException("No person " + id, "02000");
                previous = rs.getString(1);
            }
        }
        name = name.trim();
        try (PreparedStatement ps = c.prepareStatement("UPDATE Sample.Person SET Name = ? WHERE ID = ?")) {
            ps.setString(1, name);
            ps.setObject(2, id);
            ps.executeUpdate();
        }
        out.addRow(name, previous);
        return out;
    }

    /**
     * Sample.PersonSets(state): two result sets, the persons in the state (ID, name), then the
     * number of persons in each state.
     */
    public static ResultSet[] personSets(Connection c, String state) throws SQLException {
        PreparedStatement persons = c.prepareStatement("SELECT ID, Name FROM Sample.Person WHERE Home_State = ? ORDER BY ID");
        persons.setString(1, state);
        PreparedStatement states = c.prepareStatement(
                "SELECT Home_State AS State, COUNT(*) AS Persons FROM Sample.Person GROUP BY Home_State ORDER BY Home_State");
        return new ResultSet[] {persons.executeQuery(), states.executeQuery()};
    }

    /**
     * Sample.Person_SplitName(name, last, first), the class method SplitName of Sample.Person:
     * gives the last and the first name of a "Last,First" name back by reference (P2, P3) and
     * returns the initials (P0).
     */
    public static ResultSet splitName(Connection c, String name, String last, String first) throws SQLException {
        SimpleResultSet out = new SimpleResultSet();
        out.addColumn("P0", Types.VARCHAR, 10, 0);
        out.addColumn("P2", Types.VARCHAR, 50, 0);
        out.addColumn("P3", Types.VARCHAR, 50, 0);
        if (c.getMetaData().getURL().equals(COLUMN_LIST))
            return out;
        int comma = name.indexOf(',');
        last = comma < 0 ? name : name.substring(0, comma);
        first = comma < 0 ? "" : name.substring(comma + 1);
        out.addRow((last.isEmpty() ? "" : last.charAt(0) + ".") + (first.isEmpty() ? "" : first.charAt(0) + "."), last, first);
        return out;
    }

    /**
     * Sample.Person_AgeIn(id, year), the instance method AgeIn of Sample.Person: the age the
     * person reaches in that year, null without a date of birth.
     */
    public static Integer ageIn(Connection c, int id, int year) throws SQLException {
        try (PreparedStatement ps = c.prepareStatement("SELECT EXTRACT(YEAR FROM DOB) FROM Sample.Person WHERE ID = ?")) {
            ps.setInt(1, id);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next())
                    throw new SQLException("No person " + id, "02000");
                int born = rs.getInt(1);
                return rs.wasNull() ? null : year - born;
            }
        }
    }
}
