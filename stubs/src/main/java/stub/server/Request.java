/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * One message in the 14-byte framing: body length at 0, message count at 4, cursor or statement
 * id at 8 (bit 31: another frame of the same message follows), and at 12 two code letters in a
 * request or a 16-bit little-endian error code in a reply. All ints are little-endian.
 */
final class Request {
    private static final int MORE = 0x80000000;
    /**
     * Largest body of one reply frame.
     */
    static final int FRAME = 32000;

    final int count;
    final int id;
    final String code;
    final byte[] body;

    private Request(int count, int id, String code, byte[] body) {
        this.count = count;
        this.id = id;
        this.code = code;
        this.body = body;
    }

    /**
     * Reads one message, joining its frames; null when the peer closed before a new message.
     */
    static Request read(InputStream in) throws IOException {
        byte[] header = new byte[14];
        if (!fill(in, header, true))
            return null;
        String code = new String(new char[] {(char) (header[12] & 0xff), (char) (header[13] & 0xff)});
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        int id;
        int count;
        while (true) {
            int length = int4(header, 0);
            count = int4(header, 4);
            id = int4(header, 8);
            byte[] part = new byte[length];
            fill(in, part, false);
            body.write(part);
            if ((id & MORE) == 0)
                break;
            fill(in, header, false);
        }
        return new Request(count, id & ~MORE, code, body.toByteArray());
    }

    /**
     * Writes a reply: the request's count and id are echoed, with the error code in place of the
     * code letters. A body above FRAME bytes goes in frames of that size, each but the last with
     * bit 31 of the id set, the way the client sends long messages.
     */
    void reply(OutputStream out, int error, byte[] replyBody) throws IOException {
        int off = 0;
        do {
            int length = Math.min(FRAME, replyBody.length - off);
            boolean more = off + length < replyBody.length;
            byte[] header = new byte[14];
            put4(header, 0, length);
            put4(header, 4, count);
            put4(header, 8, more ? id | MORE : id);
            header[12] = (byte) error;
            header[13] = (byte) (error >> 8);
            out.write(header);
            out.write(replyBody, off, length);
            off += length;
        } while (off < replyBody.length);
        out.flush();
    }

    static int int4(byte[] b, int off) {
        return (b[off] & 0xff) | (b[off + 1] & 0xff) << 8 | (b[off + 2] & 0xff) << 16 | (b[off + 3] & 0xff) << 24;
    }

    private static void put4(byte[] b, int off, int v) {
        b[off] = (byte) v;
        b[off + 1] = (byte) (v >> 8);
        b[off + 2] = (byte) (v >> 16);
        b[off + 3] = (byte) (v >> 24);
    }

    private static boolean fill(InputStream in, byte[] b, boolean eofAllowed) throws IOException {
        int off = 0;
        while (off < b.length) {
            int n = in.read(b, off, b.length - off);
            if (n < 0) {
                if (off == 0 && eofAllowed)
                    return false;
                throw new EOFException();
            }
            off += n;
        }
        return true;
    }
}
