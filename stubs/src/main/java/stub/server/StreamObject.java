/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import com.selberix.jdbc.SysListProxy;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Map;

/**
 * A character or binary stream of the object binding in the oref table (%Library.GlobalCharacterStream,
 * GlobalBinaryStream, the File* streams and their superclasses): its data (a binary stream's bytes
 * as characters 0 to 255), the position reads go on from, and the methods 'ZM' runs on it (see
 * run). The messages 'YC' and 'YB' (CacheWriter, CacheOutputStream) write to it: the stream's
 * "oref@Class" and the characters or bytes; no reply.
 * <p>
 * As on the server, the first write after the stream is opened, rewound or read starts it anew;
 * MoveToEnd makes writes append. A read gives at most 32000 characters; at the end it gives none
 * and -1 as the length read. A CLOB or BLOB column of a table class is a stream property: it is
 * read when the client first gets the property and written when its object is saved.
 */
final class StreamObject implements ObjectState.Held, TableObject.Value {
    /**
     * The most a read gives.
     */
    private static final int MAX_READ = 32000;

    private final String className;
    final boolean character;
    private final StringBuilder data = new StringBuilder();
    private int position;
    private boolean appending;
    private String lineTerminator = "\r\n";
    private Timestamp lastModified = new Timestamp(System.currentTimeMillis());

    StreamObject(String className, boolean character) {
        this.className = className;
        this.character = character;
    }

    public String className() {
        return className;
    }

    static boolean handles(String code) {
        return code.equals("YC") || code.equals("YB");
    }

    /**
     * 'YC' and 'YB': writes the data to the stream of that "oref@Class"; the reply is empty.
     */
    static byte[] answer(ObjectState s, String code, Object in) throws SQLException {
        String ref = SysListProxy.getString(in);
        ObjectState.Held held = s.get(Integer.parseInt(ref.substring(0, ref.indexOf('@') < 0 ? ref.length() : ref.indexOf('@'))));
        if (held instanceof StreamObject)
            ((StreamObject) held).write(code.equals("YB") ? SysListProxy.getByte(in) : SysListProxy.getString(in));
        return new byte[0];
    }

    /**
     * The stream of a stream property of the object: the one it holds, else one read from its
     * column.
     */
    static StreamObject of(TableObject object, ClassCatalogue.Property p) {
        Object v = object.values.get(p);
        if (v instanceof StreamObject)
            return (StreamObject) v;
        StreamObject stream = new StreamObject(p.type, !p.type.contains("Binary"));
        if (v != null)
            stream.data.append(v instanceof byte[] ? new String((byte[]) v, StandardCharsets.ISO_8859_1) : v.toString());
        object.values.put(p, stream);
        return stream;
    }

    /**
     * The column's value: the text, or a binary stream's bytes; null for an empty stream.
     */
    public Object column(Connection db) {
        return data.length() == 0 ? null : character ? data.toString() : data.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /**
     * The stream's text (a binary stream's bytes as characters 0 to 255).
     */
    String text() {
        return data.toString();
    }

    /**
     * Writes text (or bytes) as the method Write does.
     */
    void write(Object v) {
        if (!appending) {
            data.setLength(0);
            position = 0;
        }
        appending = true;
        data.append(v instanceof byte[] ? new String((byte[]) v, StandardCharsets.ISO_8859_1) : v == null ? "" : v.toString());
        lastModified = new Timestamp(System.currentTimeMillis());
    }

    /**
     * Reads up to len characters (MAX_READ for none or a negative one), up to the line
     * terminator, which it passes, for a line; puts the count read (-1 at the end) as output 1.
     */
    private Object read(Object len, boolean line, Map<Integer, Object> outputs) {
        int n = len == null || "".equals(len) ? MAX_READ : Integer.parseInt(len.toString());
        n = n < 0 || n > MAX_READ ? MAX_READ : n;
        appending = false;
        int end = Math.min(data.length(), position + n);
        int terminator = line ? data.indexOf(lineTerminator, position) : -1;
        if (terminator >= 0 && terminator < end)
            end = terminator;
        String read = data.substring(position, end);
        outputs.put(1, read.isEmpty() && position >= data.length() ? -1 : read.length());
        position = end + (terminator == end && terminator >= 0 ? lineTerminator.length() : 0);
        return character ? read : read.getBytes(StandardCharsets.ISO_8859_1);
    }

    /**
     * Runs a method of the stream; the values of arguments passed by reference go into outputs
     * by position.
     */
    Object run(ObjectState s, String name, Object[] args, Map<Integer, Object> outputs) throws SQLException {
        Object a = args.length > 0 ? args[0] : null;
        switch (name) {
            case "Read": case "ReadLine":
                return read(a, name.equals("ReadLine"), outputs);
            case "Write": case "WriteLine":
                write(args.length == 0 ? "" : a instanceof byte[] || character ? a
                        : String.valueOf(a).getBytes(StandardCharsets.ISO_8859_1));
                if (name.equals("WriteLine"))
                    write(lineTerminator);
                return 1;
            case "Rewind":
                position = 0;
                appending = false;
                return 1;
            case "MoveToEnd":
                position = data.length();
                appending = true;
                return 1;
            case "SizeGet":
                return data.length();
            case "Clear":
                data.setLength(0);
                position = 0;
                lastModified = new Timestamp(System.currentTimeMillis());
                return 1;
            case "CopyFrom": {
                ObjectState.Held source = a == null || "".equals(a) ? null : s.get(Integer.parseInt(a.toString()));
                if (!(source instanceof StreamObject))
                    throw new ObjectMethods.Failure(Session.GENERAL_ERROR, "No stream with oref " + a);
                write(((StreamObject) source).text());
                return 1;
            }
            case "Flush":
                return 1;
            case "LineTerminatorGet":
                return lineTerminator;
            case "LineTerminatorSet":
                lineTerminator = a == null ? "" : a.toString();
                return 1;
            case "LastModifiedGet":
                return lastModified;
            // Any method not handled above fails here, though the server's stream classes have
            // more methods than these.
            default:
                throw new ObjectMethods.Failure(Session.GENERAL_ERROR, "Method " + name + " does not exist in class " + className);
        }
    }
}
