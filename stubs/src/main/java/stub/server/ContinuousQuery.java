/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A continuous query of CacheConnection.cqPrepare, cqExecute and cqDelta. Each execute and each
 * delta runs the query again, with the arguments given to prepare (a list, as bytes). The answers
 * are lists: prepare answers the query's column info; execute one nested list per row, holding the
 * row's values; a delta one nested list per row that changed since the last execute or delta,
 * holding 1 and the row's values for a row that is new or changed, 0 and its former values for a
 * row that is gone.
 */
final class ContinuousQuery {
    private final Cursor cursor;
    private final ConnectionInfo info;
    private final List<Object[]> args;
    private List<byte[]> last = Collections.emptyList();

    ContinuousQuery(Cursor cursor, ConnectionInfo info, byte[] args) throws SQLException {
        if (!cursor.query)
            throw new SQLException("Not a query", "42000");
        this.cursor = cursor;
        this.info = info;
        List<Object> values = new ArrayList<Object>();
        if (args != null)
            for (Object list = SysListProxy.createSysList(args, info); !SysListProxy.atEnd(list); )
                values.add(SysListProxy.getObject(list));
        this.args = Collections.singletonList(values.toArray());
    }

    byte[] columnInfo(int protocol) throws SQLException {
        Object o = SysListProxy.createSysList(info);
        cursor.writeColumnInfo(o, protocol);
        return SysListProxy.getBinaryData(o);
    }

    byte[] execute() throws SQLException {
        last = rows();
        Object o = SysListProxy.createSysList(info);
        for (byte[] row : last)
            SysListProxy.setSysList(o, SysListProxy.createSysList(row, info));
        return SysListProxy.getBinaryData(o);
    }

    byte[] delta() throws SQLException {
        List<byte[]> now = rows();
        List<byte[]> gone = new ArrayList<byte[]>(last);
        List<byte[]> added = new ArrayList<byte[]>();
        for (byte[] row : now)
            if (!remove(gone, row))
                added.add(row);
        last = now;
        Object o = SysListProxy.createSysList(info);
        for (byte[] row : added)
            SysListProxy.setSysList(o, marked(1, row));
        for (byte[] row : gone)
            SysListProxy.setSysList(o, marked(0, row));
        return SysListProxy.getBinaryData(o);
    }

    private Object marked(int mark, byte[] row) throws SQLException {
        Object o = SysListProxy.createSysList(info);
        SysListProxy.setInteger(o, mark);
        SysListProxy.concatenate(o, SysListProxy.createSysList(row, info));
        return o;
    }

    private static boolean remove(List<byte[]> rows, byte[] row) {
        for (Iterator<byte[]> i = rows.iterator(); i.hasNext(); )
            if (Arrays.equals(i.next(), row)) {
                i.remove();
                return true;
            }
        return false;
    }

    /**
     * Runs the query; each row's values as the bytes of a list.
     */
    private List<byte[]> rows() throws SQLException {
        cursor.executeQuery(args, 0, 0);
        List<byte[]> rows = new ArrayList<byte[]>();
        while (cursor.row() != null) {
            Object row = SysListProxy.createSysList(info);
            cursor.writeRows(row, Integer.MAX_VALUE, 1);
            rows.add(SysListProxy.getBinaryData(row));
        }
        return rows;
    }

    void close() {
        cursor.close();
    }
}
