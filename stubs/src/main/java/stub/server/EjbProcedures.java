/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.h2.tools.SimpleResultSet;

/**
 * The stored procedures that the EJB helpers (EJB.objects.StoredProc) call, declared in
 * LIBRARY.sql. A class's EJB projection, the bean class that stands for it, is a row of the
 * table "%Library".EJBProjection (ClassName, EJBClassName); LIBRARY.sql enters the helpers' own
 * beans of the library's collections.
 */
public final class EjbProcedures {
    /**
     * The URL of the connection H2 passes when it calls a method only to learn its result's
     * columns.
     */
    private static final String COLUMN_LIST = "jdbc:columnlist:connection";

    private EjbProcedures() {
    }

    /**
     * %Library.CPPStoredProc_getEJBClassName(class, ejbClass, tableType): the bean class of the
     * class's projection (P2) and how the bean is had (P3): 1 for a persistent class, found by
     * its id, 2 for any other, copied in full; 0 and no bean class for a class without a
     * projection. Returns the status OK (P0).
     */
    public static ResultSet getEJBClassName(Connection c, String className, String ejbClass, String tableType)
            throws SQLException {
        SimpleResultSet out = new SimpleResultSet();
        out.addColumn("P0", Types.VARCHAR, 1, 0);
        out.addColumn("P2", Types.VARCHAR, 255, 0);
        out.addColumn("P3", Types.VARCHAR, 1, 0);
        if (c.getMetaData().getURL().equals(COLUMN_LIST))
            return out;
        ejbClass = null;
        try (PreparedStatement ps = c.prepareStatement("SELECT EJBClassName FROM \"%Library\".EJBProjection WHERE ClassName = ?")) {
            ps.setString(1, className);
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next())
                    ejbClass = rs.getString(1);
            }
        }
        ClassCatalogue.ClassDef def = ejbClass == null ? null : ClassCatalogue.find(c, className);
        out.addRow("1", ejbClass, def == null ? "0" : def.classType == ClassCatalogue.PERSISTENT ? "1" : "2");
        return out;
    }

    /**
     * %Library.CPPStoredProc_getJobNumber(job): the job number of the caller's session (P2), the
     * one its login answered. Returns the status OK (P0).
     */
    public static ResultSet getJobNumber(Connection c, String job) throws SQLException {
        SimpleResultSet out = new SimpleResultSet();
        out.addColumn("P0", Types.VARCHAR, 1, 0);
        out.addColumn("P1", Types.VARCHAR, 10, 0);
        if (c.getMetaData().getURL().equals(COLUMN_LIST))
            return out;
        try (ResultSet rs = c.createStatement().executeQuery("SELECT @JOB")) {
            rs.next();
            out.addRow("1", rs.getString(1));
        }
        return out;
    }
}
