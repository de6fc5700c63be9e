/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The session's server streams. A LONGVARCHAR or LONGVARBINARY value travels as the handle of a
 * stream rather than inline: the stand-in copies a column value into a new stream and sends its
 * handle, and the client writes a long parameter into a stream of its own ('SB', 'SM') and sends
 * that handle as the parameter value. A character stream counts in characters and its bytes on
 * the wire are UTF-8; a binary stream counts in bytes.
 * <p>
 * A handle is text made up here, a control character, "LOB" and a number, so it cannot be taken
 * for a value a client sends.
 */
final class Streams {
    private static final String PREFIX = "\u0001LOB";
    /**
     * Owner of a stream the client wrote; a stream read from a row is owned by its cursor.
     */
    static final int WRITTEN = -1;

    private final Map<String, Lob> lobs = new HashMap<String, Lob>();
    private final List<String> bound = new ArrayList<String>();
    private int last;

    /**
     * One stream: characters or bytes, and the position the next 'JS' reads from.
     */
    static final class Lob {
        final boolean character;
        final int owner;
        private final StringBuilder chars;
        private byte[] bytes;
        private int length;
        private int position;

        private Lob(boolean character, int owner) {
            this.character = character;
            this.owner = owner;
            this.chars = character ? new StringBuilder() : null;
            this.bytes = character ? null : new byte[64];
        }

        int size() {
            return character ? chars.length() : length;
        }

        /**
         * Rewinds the reading position; done when the client asks for the size, which it does
         * for every stream it opens on the handle.
         */
        int rewind() {
            position = 0;
            return size();
        }

        /**
         * Appends what a 'SB' or 'SM' message carries.
         */
        void append(String text) {
            chars.append(text);
        }

        void append(byte[] data, int off, int len) {
            ensure(length + len);
            System.arraycopy(data, off, bytes, length, len);
            length += len;
        }

        /**
         * The next len units from the reading position ('JS'); empty at the end.
         */
        byte[] read(int len) {
            byte[] data = get(position, len);
            position = Math.min(size(), position + Math.max(len, 0));
            return data;
        }

        /**
         * len units from the 0-based offset, as UTF-8 for characters.
         */
        byte[] get(long offset, int len) {
            int from = (int) Math.min(Math.max(offset, 0), size());
            int to = (int) Math.min((long) from + Math.max(len, 0), size());
            if (character)
                return chars.substring(from, to).getBytes(StandardCharsets.UTF_8);
            return Arrays.copyOfRange(bytes, from, to);
        }

        /**
         * The 1-based position of pattern at or after start, or -1 ('GP').
         */
        long position(byte[] pattern, long start) {
            int from = (int) Math.max(start - 1, 0);
            if (character) {
                int at = chars.indexOf(new String(pattern, StandardCharsets.UTF_8), from);
                return at < 0 ? -1 : at + 1;
            }
            for (int i = from; i + pattern.length <= length; i++) {
                int j = 0;
                while (j < pattern.length && bytes[i + j] == pattern[j])
                    j++;
                if (j == pattern.length)
                    return i + 1;
            }
            return -1;
        }

        /**
         * Writes over the stream from the 0-based offset, growing it as needed ('SZ'); answers
         * the units written.
         */
        int write(long offset, byte[] data, int len) {
            int at = (int) Math.max(offset, 0);
            if (character) {
                String text = new String(data, StandardCharsets.UTF_8);
                text = text.substring(0, Math.min(Math.max(len, 0), text.length()));
                while (chars.length() < at)
                    chars.append(' ');
                chars.replace(at, Math.min(at + text.length(), chars.length()), text);
                return text.length();
            }
            int n = Math.min(Math.max(len, 0), data.length);
            ensure(at + n);
            System.arraycopy(data, 0, bytes, at, n);
            length = Math.max(length, at + n);
            return n;
        }

        /**
         * Cuts the stream to len units ('SX').
         */
        void truncate(long len) {
            int n = (int) Math.min(Math.max(len, 0), size());
            if (character)
                chars.setLength(n);
            else
                length = n;
            position = Math.min(position, n);
        }

        /**
         * The whole value, as H2 takes it: a String or a byte[].
         */
        Object value() {
            return character ? chars.toString() : Arrays.copyOf(bytes, length);
        }

        private void ensure(int capacity) {
            if (capacity > bytes.length)
                bytes = Arrays.copyOf(bytes, Math.max(capacity, 2 * bytes.length));
        }
    }

    /**
     * A new empty stream; answers its handle.
     */
    String open(boolean character, int owner) {
        String handle = PREFIX + (++last);
        lobs.put(handle, new Lob(character, owner));
        return handle;
    }

    /**
     * A stream holding a column value read for the cursor owner.
     */
    String put(String text, int owner) {
        String handle = open(true, owner);
        lobs.get(handle).append(text);
        return handle;
    }

    String put(byte[] data, int owner) {
        String handle = open(false, owner);
        lobs.get(handle).append(data, 0, data.length);
        return handle;
    }

    Lob get(String handle) throws SQLException {
        Lob lob = handle == null ? null : lobs.get(handle);
        if (lob == null)
            throw new SQLException("Unknown stream handle", null, Session.GENERAL_ERROR);
        return lob;
    }

    /**
     * A parameter value as H2 takes it: the value of the stream when it is a handle, else the
     * value itself. A stream the client wrote is dropped after the request that used it.
     */
    Object bindValue(Object value) {
        if (!(value instanceof String) || !lobs.containsKey(value))
            return value;
        Lob lob = lobs.get(value);
        if (lob.owner == WRITTEN)
            bound.add((String) value);
        return lob.value();
    }

    /**
     * Drops the written streams that the last request bound as parameters.
     */
    void releaseBound() {
        for (String handle : bound)
            lobs.remove(handle);
        bound.clear();
    }

    /**
     * Drops the streams read for a cursor's rows.
     */
    void release(int owner) {
        for (Iterator<Lob> i = lobs.values().iterator(); i.hasNext(); )
            if (i.next().owner == owner)
                i.remove();
    }

    /**
     * 'CS': the client stops reading the stream before its end; the next read starts over. The
     * stream stays, as a Blob or Clob on the same handle still reads it.
     */
    void close(String handle) {
        Lob lob = lobs.get(handle);
        if (lob != null)
            lob.rewind();
    }
}
