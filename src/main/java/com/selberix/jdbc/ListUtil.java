package com.selberix.jdbc;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.SQLException;

/**
 * Number, date and time, and text helpers of the list format.
 * <p>
 * A number item is a mantissa and a power-of-ten exponent: ITEM_POSNUM with exponent -2 and
 * mantissa 1234 is 12.34. Numbers, dates and times that travel as ASCII items are plain text:
 * "-12.5", "2024-02-29", "13:45:00.250" and "2024-02-29 13:45:00.250" (the fraction is optional
 * and holds up to nine digits). Character streams travel as UTF-8, one char at a time, so a
 * surrogate pair takes two three-byte sequences.
 */
final class ListUtil {

    private ListUtil() {
    }

    static String lngstr(long value) {
        return Long.toString(value);
    }

    /**
     * The scale is the negated exponent, so exponent -2 with mantissa 1234 gives "12.34" and
     * exponent 3 with mantissa 5 gives "5000"; toPlainString never uses E notation.
     */
    static String dblstr(int exponent, long mantissa) {
        return BigDecimal.valueOf(mantissa, -exponent).toPlainString();
    }

    static String scaledDecimaltoString(int exponent, BigInteger mantissa) {
        return new BigDecimal(mantissa, -exponent).toPlainString();
    }

    static String toString(BigDecimal value) {
        return value.toPlainString();
    }

    /**
     * The shortest plain decimal text of a double: 1.0E10 gives "10000000000" and 0.5 gives "0.5".
     */
    static String canonizeFloatingPointString(double value) {
        // BigDecimal.valueOf throws NumberFormatException for NaN and the infinities, so they keep
        // Double's own text.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        // -0.0 compares equal to 0 too, so both zeros give "0".
        if (value == 0) {
            return "0";
        }
        // valueOf goes through Double.toString, so 0.1 gives "0.1" and not its full binary
        // expansion.
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /**
     * Drops the trailing zeros of the fraction of Timestamp.toString text, and the point with
     * them when nothing is left: "2024-02-29 13:45:00.0" gives "2024-02-29 13:45:00".
     */
    static String canonizeTimestampString(String timestamp) {
        int dot = timestamp.indexOf('.');
        if (dot < 0) {
            return timestamp;
        }
        int end = timestamp.length();
        // The scan stops just past the point: ":00.250" gives ":00.25", and ":00.0" leaves end on
        // the point, which is then dropped.
        while (end > dot + 1 && timestamp.charAt(end - 1) == '0') {
            end--;
        }
        return timestamp.substring(0, end == dot + 1 ? dot : end);
    }

    /**
     * mantissa * 10^exponent, truncated toward zero.
     */
    private static long scale(int exponent, long mantissa) {
        for (; exponent > 0; exponent--) {
            mantissa *= 10;
        }
        // Division truncates toward zero: exponent -2 turns 1299 into 12 and -1299 into -12. The
        // loop stops once nothing is left, so a large negative exponent costs little.
        for (; exponent < 0 && mantissa != 0; exponent++) {
            mantissa /= 10;
        }
        return mantissa;
    }

    static byte dblbyte(int exponent, long mantissa) {
        // The cast keeps the low eight bits, so 300 becomes 44.
        return (byte) scale(exponent, mantissa);
    }

    static short dblshort(int exponent, long mantissa) {
        return (short) scale(exponent, mantissa);
    }

    static int dblint(int exponent, long mantissa) {
        return (int) scale(exponent, mantissa);
    }

    static long dbllong(int exponent, long mantissa) {
        return scale(exponent, mantissa);
    }

    static double dbl2dbl(int exponent, long mantissa) {
        if (exponent == 0) {
            return mantissa;
        }
        // Parsing "1234E-2" rounds once to the nearest double, 12.34.
        return Double.parseDouble(mantissa + "E" + exponent);
    }

    /**
     * The value mantissa * 10^exponent with a scale of 0 or more: exponent 3 multiplies out,
     * exponent -2 becomes scale 2.
     */
    static BigDecimal remainingPositiveScale(BigInteger mantissa, int exponent) {
        // new BigDecimal(5, -3) would have scale -3. Multiplying out gives 5000 with scale 0.
        if (exponent > 0) {
            return new BigDecimal(mantissa.multiply(BigInteger.TEN.pow(exponent)));
        }
        return new BigDecimal(mantissa, -exponent);
    }

    private static String text(byte[] buf, int pos, int len) {
        // ISO-8859-1 maps each byte to one char, so any byte decodes and lengths stay the same.
        return new String(buf, pos, len, java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private static SQLException invalidNumber(byte[] buf, int pos, int len) {
        return new SQLException("Invalid number: " + text(buf, pos, len), "22005", 22005);
    }

    /**
     * Parses number text into out[0] and returns its power-of-ten exponent: "-12.5" gives -125
     * and -1, "3E2" gives 3 and 2. Digits past what a long holds are dropped, so the result is
     * truncated toward zero.
     */
    static int parsenumb(byte[] buf, int pos, int len, long[] out) throws SQLException {
        int p = pos;
        int end = pos + len;
        boolean negative = false;
        if (p < end && (buf[p] == '-' || buf[p] == '+')) {
            negative = buf[p] == '-';
            p++;
        }
        long mantissa = 0;
        int exponent = 0;
        int digits = 0;
        boolean fraction = false;
        for (; p < end; p++) {
            byte b = buf[p];
            if (b == '.' && !fraction) {
                fraction = true;
                continue;
            }
            if (b < '0' || b > '9') {
                break;
            }
            digits++;
            // The guard keeps mantissa * 10 + 9 within a long. Integer digits past it only raise
            // the exponent, and fraction digits past it are dropped: twenty 9s keep eighteen with
            // exponent 2.
            if (mantissa <= (Long.MAX_VALUE - 9) / 10) {
                mantissa = mantissa * 10 + (b - '0');
                if (fraction) {
                    exponent--;
                }
            } else if (!fraction) {
                exponent++;
            }
        }
        // digits counts dropped digits too, so only text without any digit fails here: "", "-" or
        // ".".
        if (digits == 0) {
            throw invalidNumber(buf, pos, len);
        }
        if (p < end && (buf[p] == 'E' || buf[p] == 'e')) {
            p++;
            boolean negExp = false;
            if (p < end && (buf[p] == '-' || buf[p] == '+')) {
                negExp = buf[p] == '-';
                p++;
            }
            int e = 0;
            int expDigits = 0;
            for (; p < end && buf[p] >= '0' && buf[p] <= '9'; p++, expDigits++) {
                e = e * 10 + (buf[p] - '0');
            }
            // A marker with no digits after it, as in "3E", is rejected.
            if (expDigits == 0) {
                throw invalidNumber(buf, pos, len);
            }
            exponent += negExp ? -e : e;
        }
        // A second point or any trailing byte, a space included, fails here; parsedecb and
        // parsedblb trim first.
        if (p != end) {
            throw invalidNumber(buf, pos, len);
        }
        out[0] = negative ? -mantissa : mantissa;
        return exponent;
    }

    static BigDecimal parsedecb(byte[] buf, int pos, int len) throws SQLException {
        try {
            // Surrounding spaces are trimmed. Any text BigDecimal rejects is reported as 22005.
            return new BigDecimal(text(buf, pos, len).trim());
        } catch (NumberFormatException e) {
            throw invalidNumber(buf, pos, len);
        }
    }

    static double parsedblb(byte[] buf, int pos, int len) throws SQLException {
        try {
            return Double.parseDouble(text(buf, pos, len).trim());
        } catch (NumberFormatException e) {
            throw invalidNumber(buf, pos, len);
        }
    }

    private static int digits(byte[] buf, int pos, int count, String what) throws SQLException {
        int value = 0;
        for (int i = pos; i < pos + count; i++) {
            // The digits are not range-checked; any non-digit gives 22008 naming the field.
            if (buf[i] < '0' || buf[i] > '9') {
                throw new SQLException("Invalid " + what, "22008", 22008);
            }
            value = value * 10 + (buf[i] - '0');
        }
        return value;
    }

    /**
     * Reads yyyy-MM-dd into date (year, month 1 to 12, day) and returns the position after it.
     */
    static int readDateb(byte[] buf, int pos, int len, int[] date) throws SQLException {
        // The length is checked before the separators at fixed offsets 4 and 7 are read.
        if (len < 10 || buf[pos + 4] != '-' || buf[pos + 7] != '-') {
            throw new SQLException("Invalid Date", "22008", 22008);
        }
        date[0] = digits(buf, pos, 4, "Date");
        date[1] = digits(buf, pos + 5, 2, "Date");
        date[2] = digits(buf, pos + 8, 2, "Date");
        return pos + 10;
    }

    /**
     * Reads HH:mm:ss with an optional fraction into time (hours, minutes, seconds, nanoseconds)
     * and returns the position after it. Fraction digits past the ninth are skipped.
     */
    static int readTimeb(byte[] buf, int pos, int len, int[] time) throws SQLException {
        if (len < 8 || buf[pos + 2] != ':' || buf[pos + 5] != ':') {
            throw new SQLException("Invalid Time", "22008", 22008);
        }
        time[0] = digits(buf, pos, 2, "Time");
        time[1] = digits(buf, pos + 3, 2, "Time");
        time[2] = digits(buf, pos + 6, 2, "Time");
        time[3] = 0;
        int end = pos + len;
        int p = pos + 8;
        if (p < end && buf[p] == '.') {
            p++;
            int nanos = 0;
            int n = 0;
            // Digits past the ninth are consumed but not kept, so the returned position is after
            // all of them.
            for (; p < end && buf[p] >= '0' && buf[p] <= '9'; p++) {
                if (n < 9) {
                    nanos = nanos * 10 + (buf[p] - '0');
                    n++;
                }
            }
            // Shorter fractions are padded to nine digits: ".25" gives 250000000 nanoseconds.
            for (; n < 9; n++) {
                nanos *= 10;
            }
            time[3] = nanos;
        }
        return p;
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss" with an optional fraction and returns the position after it.
     */
    static int readTimestampb(byte[] buf, int pos, int len, int[] date, int[] time) throws SQLException {
        int p = readDateb(buf, pos, len, date);
        if (buf[p] != ' ') {
            throw new SQLException("Invalid Timestamp", "22008", 22008);
        }
        // The date and the space take 11 bytes of len.
        return readTimeb(buf, p + 1, len - 11, time);
    }

    /**
     * The chars of a Unicode item (two bytes each, low byte first) as UTF-8; maxChars above 0
     * keeps only that many chars.
     */
    static byte[] getUTF8Bytes(byte[] data, int off, int byteLen, int maxChars) {
        // An odd last byte is ignored.
        int chars = byteLen / 2;
        if (maxChars > 0 && chars > maxChars) {
            chars = maxChars;
        }
        char[] cb = new char[chars];
        for (int i = 0; i < chars; i++) {
            cb[i] = (char) ((data[off + 2 * i] & 0xff) | ((data[off + 2 * i + 1] & 0xff) << 8));
        }
        // Unlike getUTFBytes, String encoding turns a whole surrogate pair into one four-byte
        // sequence.
        return new String(cb).getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * Writes c as one to three UTF-8 bytes at off and returns how many; 0 when avail is too small.
     */
    static int getUTFBytes(char c, byte[] buf, int off, int avail) {
        if (c < 0x80) {
            if (avail < 1) {
                return 0;
            }
            buf[off] = (byte) c;
            return 1;
        }
        if (c < 0x800) {
            if (avail < 2) {
                return 0;
            }
            // Example: 0xE9 becomes C3 A9.
            buf[off] = (byte) (0xC0 | (c >> 6));
            buf[off + 1] = (byte) (0x80 | (c & 0x3F));
            return 2;
        }
        if (avail < 3) {
            return 0;
        }
        // Surrogates land here too, three bytes each. Example: 0x20AC becomes E2 82 AC.
        buf[off] = (byte) (0xE0 | (c >> 12));
        buf[off + 1] = (byte) (0x80 | ((c >> 6) & 0x3F));
        buf[off + 2] = (byte) (0x80 | (c & 0x3F));
        return 3;
    }

    /**
     * Reads up to len bytes of the stream into buf at off and returns how many bytes it wrote
     * there; that count also goes, four bytes little-endian, into the slot at lengthOffset. An
     * ASCII stream (type 0) is written two bytes a char, low byte first, when enc is null (a
     * Unicode server), and re-encoded with enc otherwise; other types are copied as they are.
     */
    static int writeStream(InputStream in, int type, int locatorOrMode, byte[] buf, int len, int off,
                           int lengthOffset, String enc) throws IOException {
        int total = 0;
        // read may return fewer bytes than asked, so it is called until len bytes are in or the
        // stream ends.
        while (total < len) {
            int n = in.read(buf, off + total, len - total);
            if (n < 0) {
                break;
            }
            total += n;
        }
        if (type == Stream.ASCII_INPUT_STREAM) {
            if (enc == null) {
                // Widening runs from the end, so byte i moves to 2i only after every lower byte is
                // still unread below it. buf needs room for twice the count.
                for (int i = total - 1; i >= 0; i--) {
                    buf[off + 2 * i] = buf[off + i];
                    buf[off + 2 * i + 1] = 0;
                }
                total *= 2;
            } else {
                // An unknown enc name throws UnsupportedEncodingException, an IOException. The
                // encoded bytes may outnumber the read ones, and buf needs room for them.
                byte[] encoded = new String(buf, off, total, java.nio.charset.StandardCharsets.ISO_8859_1).getBytes(enc);
                System.arraycopy(encoded, 0, buf, off, encoded.length);
                total = encoded.length;
            }
        }
        // The count written is the byte count after widening or re-encoding.
        SysList.write4ByteInt(buf, lengthOffset, total);
        return total;
    }

    /**
     * Puts stream data from the server into x at offset and returns the count put there: bytes
     * are copied into a byte[], UTF-8 is decoded into a char[]. No data gives -1, the end of the
     * stream.
     */
    static int readStream(byte[] raw, Object x, int offset, int streamType, int sqlType) {
        if (raw == null || raw.length == 0) {
            return -1;
        }
        if (!(x instanceof char[])) {
            // Any target but a char[] is taken as a byte[] with room for all of raw at offset.
            System.arraycopy(raw, 0, x, offset, raw.length);
            return raw.length;
        }
        char[] out = (char[]) x;
        int n = 0;
        // n counts chars and i counts bytes. Each sequence gives one char, since the writer sends
        // every char, surrogates included, as at most three bytes.
        for (int i = 0; i < raw.length; n++) {
            int b = raw[i] & 0xff;
            if (b < 0x80) {
                out[offset + n] = (char) b;
                i += 1;
            } else if (b < 0xE0) {
                out[offset + n] = (char) (((b & 0x1F) << 6) | (raw[i + 1] & 0x3F));
                i += 2;
            } else {
                out[offset + n] = (char) (((b & 0x0F) << 12) | ((raw[i + 1] & 0x3F) << 6) | (raw[i + 2] & 0x3F));
                i += 3;
            }
        }
        return n;
    }
}
