/*
 * Builds and parses a list of typed items packed into one growable byte array; the same format
 * carries values sent to a server and results read back. Each item starts with its total length in
 * one byte, or with a zero byte followed by a 2-byte or 4-byte little-endian length, then a type
 * byte and its data. Writers append or insert at m_iLastOffset through makeItem. Readers take one
 * item at a time through eltLength, which leaves that item's offset and data size in m_pos and
 * m_len for the typed getters, and setReadPosition moves the cursor to an item by count. When
 * m_header is set, the first 14 bytes are a message header (payload length, message count, status,
 * two subsystem bytes), which dumpData and setParameter fill in when they write the buffer to a
 * stream, splitting it into 32000-byte pieces with the status high bit set on every piece except
 * the last.
 */
package com.selberix.jdbc;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
SysList is the class that represents the $List datatype
*/

public class SysList
{

    /* Constants used in parsing Cache lists */
    public static final byte ITEM_UNDEF    = -1;
    /**
     * As the first byte of an item, 0 marks the long header forms: a 2-byte length follows, and if
     * that is 0 a 4-byte length follows. ITEM_UNDEF is only returned by getItemType; the stored
     * marker for an undefined item is a length byte of 1.
     */
    public static final byte ITEM_PLACEHOLDER = 0;
    /**
     * ASCII items hold 8-bit text in the server locale, raw bytes, or a whole embedded list; an
     * ASCII item with no data bytes is read as SQL null.
     */
    public static final byte ITEM_ASCII    = 1;
    /**
     * UNICODE items hold two bytes per char, low byte first, so the data length is always twice
     * the char count.
     */
    public static final byte ITEM_UNICODE  = 2;
    public static final byte ITEM_XUNICODE = 3;
    /**
     * Integer items store the value little-endian in two's complement with the high sign bytes
     * left off, so 0 (POSINT) and -1 (NEGINT) carry no data bytes at all.
     */
    public static final byte ITEM_POSINT   = 4;
    public static final byte ITEM_NEGINT   = 5;
    /**
     * NUM items start with a signed exponent byte followed by an integer mantissa laid out as for
     * POSINT/NEGINT; set(BigDecimal) writes 12.5 as exponent -1 and mantissa 125.
     */
    public static final byte ITEM_POSNUM   = 6;
    public static final byte ITEM_NEGNUM   = 7;
    /**
     * DOUBLE items hold the 8 raw IEEE-754 bits of the value, low byte first.
     */
    public static final byte ITEM_DOUBLE   = 8;

    // for RPC
    private final static int STREAM_BUF_SIZE = 32768;
    /**
     * Initial capacity of a new buffer, and the unit that setList rounds a copied length up to
     * (300 bytes give a 512-byte array).
     */
    private static final int CHUNKSIZE = 256;

    private static final int[] needarr = new int[] {0,32,64,128,128,256,256,256,256,
                                                    512,512,512,512,512,512,512,512};
    /**
     * Growth step used by ensureBuffer, doubled after each growth. It must stay a power of two
     * because ensureBuffer rounds with a bit mask.
     */
    private int BUCKET_SIZE = 1024;
    /**
     * Shared by every instance; getters clone it before calling set on it, so the shared object
     * itself is not changed by a read.
     */
    private static Calendar m_defaultCalendar = Calendar.getInstance();
    /**
     * These three formatters are shared across instances and take the caller's calendar under
     * their own lock; that calendar stays set on them until the next call replaces it.
     */
    private static SimpleDateFormat m_sdfDate = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat m_sdfTime = new SimpleDateFormat("HH:mm:ss.SSS");
    private static SimpleDateFormat m_sdfTimestamp = new TimestampFormat();
    // Formatters using the default calendar
    private static SimpleDateFormat m_sdfDateDefault = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat m_sdfTimeDefault = new SimpleDateFormat("HH:mm:ss.SSS");
    private static SimpleDateFormat m_sdfTimestampDefault = new TimestampFormat();

    static {
	// Each formatter needs its own calendar object, because SimpleDateFormat changes the calendar
	// it holds while formatting.
	m_sdfDateDefault.setCalendar((Calendar) m_defaultCalendar.clone());
	m_sdfTimeDefault.setCalendar((Calendar) m_defaultCalendar.clone());
	m_sdfTimestampDefault.setCalendar((Calendar) m_defaultCalendar.clone());
    }

    /**
     * Supplies isUnicodeServer, useIEEEDouble and serverLocale; string, double and nested-list
     * writes dereference it, so setConnectionInfo must come before them.
     */
    private ConnectionInfo connectionInfo;
    /**
     * Java charset name used to encode and decode 8-bit ASCII items; it keeps this default until
     * setConnectionInfo copies the connection's locale.
     */
    private String serverLocale = "ISO8859_1";

    /* fields needed to keep track of our position in the List */
    private byte[] m_aData;
    /**
     * Number of bytes in use, including any 14-byte header; m_aData.length is only the capacity.
     */
    private int m_iLength;
    /**
     * Count of items passed so far. setReadPosition compares against it to decide whether it can
     * walk on from here or must start over.
     */
    private int m_iLastIndex;
    /**
     * Byte offset of the next item. Reads consume from here and writes insert here, so a write
     * after a partial read places the new item in the middle.
     */
    private int m_iLastOffset;

    /**
     * Data length of the last item read by eltLength, not counting the header or type byte.
     */
    private int m_len;
    /**
     * Offset of the type byte of the last item read; getters that do m_pos++ then point at its
     * first data byte.
     */
    private int m_pos;

    /**
     * When true, rewinding to item 0 lands on offset 14 instead of 0 so the message header is
     * skipped.
     */
    private boolean m_header = false;

    /**
     * Cursor mark kept by saveCurrentRowPosition and used by resetRow and resetFDRead.
     */
    private int currentRowIndex;
    private int currentRowOffset;
    /**
     * Byte limit applied to binary and character columns by the Descriptor getters; 0 or less
     * turns it off.
     */
    private int maxFieldSize = 0;

    /**
     * Set by eltLength for each item read; the wrapper getters check it right after the primitive
     * getter returns.
     */
    boolean isNull;

    /**
     * Static, so the lock taken on it in stuff7BitAscii serialises that method across all
     * instances; the field is reassigned when resized, so the lock object can change.
     */
    private static byte[] tempByteArray = new byte[2048];

    /**
     * Empty list with a 256-byte buffer and no header; connection info must still be set before
     * writing strings or doubles.
     */
    SysList()
    {
        m_aData = new byte[CHUNKSIZE];
        m_iLength = 0;
        m_iLastIndex = 0;
        m_iLastOffset = 0;
    }

    /**
     * A non-null array is wrapped as-is with no copy, so later writes to the caller's array show
     * up in this list.
     */
    SysList(byte[] bytes)
    {
        if (bytes == null)
        {
            m_aData = new byte[CHUNKSIZE];
            m_iLength = 0;
            m_iLastIndex = 0;
            m_iLastOffset = 0;
        }
        else
        {
            setList(bytes);
        }
    }

    /**
     * Copies the first length bytes into a fresh buffer, because m_aData is still null here and
     * setList allocates a rounded-up array.
     */
    SysList(byte[] bytes, int length)
    {
        setList(bytes, length, 0);
    }

    SysList(byte[] bytes, int aDataLength, int iOffset)
    {
        setList(bytes, aDataLength, iOffset);
    }

    /**
     * A deep copy gets its own array holding exactly the used bytes with the cursor at the start;
     * a shallow copy shares the array and keeps the cursor position, so writes through either one
     * can show in the other.
     */
    SysList(boolean deepCopy, SysList list)
    {

        if (deepCopy)
        {
            setList(list.getData());
        }
        else
        {
            m_aData = list.m_aData;
            m_iLength = list.m_iLength;
            m_iLastIndex = list.m_iLastIndex;
            m_iLastOffset = list.m_iLastOffset;
        }
        setConnectionInfo(list.connectionInfo);
    }

    /**
     * true copies the array into a new buffer, false wraps the caller's array directly.
     */
    SysList(boolean shall, byte[] bytes)
    {
        if (shall == true)
            setList(bytes, bytes.length, 0);
        else
            setList(bytes);
    }

    /**
     * Reads the next item as a server charset name and maps the known names to Java charset names;
     * UNICODE maps to ISO8859_1, and any other name is returned unchanged for the JVM to resolve.
     */
    String readServerEncoding() throws SQLException {
        final String enc = getString();
        if (enc.equalsIgnoreCase("LATIN1")) {
            return "ISO8859_1";
        } else if (enc.equalsIgnoreCase("LATIN2")) {
            return "ISO8859_2";
        } else if (enc.equalsIgnoreCase("LATINC")) {
            return "ISO8859_5";
        } else if (enc.equalsIgnoreCase("LATING")) {
            return "ISO8859_7";
        } else if (enc.equalsIgnoreCase("LATINH")) {
            return "ISO8859_8";
        } else if (enc.equalsIgnoreCase("CP1251")) {
            return "Cp1251";
        } else if (enc.equalsIgnoreCase("UNICODE")) {
            return "ISO8859_1";
        } else {
            return enc;
        }
    }

    /**
     * Throws NullPointerException if setConnectionInfo has not been called.
     */
    private boolean isUnicode() {
	return connectionInfo.isUnicodeServer;
    }
    /**
     * eltLength reads the header of the item at m_iLastOffset, sets m_pos
     * and m_len, moves to the next item and reports whether the item is null
     */
    private synchronized boolean eltLength() throws SQLException
    {
        // Clearing the flag first means wasNull and the wrapper getters only ever see the result
        // for the item being read now.
        isNull = false;

        m_pos = m_iLastOffset;

        // Long header: bytes 1-2 hold the item length, counting the type byte but not the header
        // itself.
        if (m_aData[m_pos] == ITEM_PLACEHOLDER) {
            if ((m_pos + 3) > m_iLength)
                throw new SQLException("Incorrect list format: "
                        + (m_pos + 3) + " > " + m_iLength, "S1000");

            m_len = (m_aData[m_pos + 1] & 0xff)
                    | ((m_aData[m_pos + 2] & 0xff) << 8);
            m_pos = m_pos + 3;

            // A 2-byte length of 0 cannot be a real length, because makeItem uses the 2-byte form
            // only for 255 or more bytes, so 0 signals that a 4-byte length follows.
            if (m_len == 0) {
                m_len = (m_aData[m_pos] & 0xff)
                        | ((m_aData[m_pos + 1] & 0xff) << 8)
                        | ((m_aData[m_pos + 2] & 0xff) << 16)
                        | ((m_aData[m_pos + 3] & 0xff) << 24);
                m_pos = m_pos + 4;
            }

            // Take away the type byte so m_len counts only the data bytes, the same as in the
            // short-header case.
            m_len--;
        } else if (m_aData[m_pos] == 1) {
            // a length byte of 1 marks an undefined item
            m_iLastOffset++;
            m_iLastIndex++;
            m_len = 0;
            isNull = true;
            return isNull;
        } else {
            // Short header: the byte is the total item length, so subtracting the length byte and
            // the type byte leaves the data size. For bytes 5,1,'a','b','c', m_len is 3.
            if (m_pos < m_iLength)
                m_len = ((int) m_aData[m_pos++] & 0x000000FF) - 2;
            else
                throw new SQLException("Incorrect list format: "
                        + m_pos + " >= " + m_iLength, "S1000");
        }

        // The last data byte sits at m_pos + m_len and must lie inside the used length.
        if ((m_pos + m_len) >= m_iLength)
            throw new SQLException("Incorrect list format: "
                    + (m_pos + m_len + 1) + " > " + m_iLength, "S1000");

        // The next item starts right after the type byte and m_len data bytes.
        m_iLastOffset = m_pos + m_len + 1;

        m_iLastIndex++;

        // An ASCII item with no data (bytes 2,1, as setNull writes them) is the null convention.
        if (m_len == 0 && m_aData[m_pos] == ITEM_ASCII)
            isNull = true;

        return isNull;
    }

    /**
     * Checks without moving the cursor; callers must make sure the list is not at its end first,
     * or the read can go past the used bytes or the array.
     */
    boolean isUndefined() {
	return m_aData[m_iLastOffset] == 1;
    }

    /**
     * A first byte of 2 means the item has a type byte and no data: null for ASCII, 0 for POSINT,
     * -1 for NEGINT.
     */
    boolean isNullOrZero() {
	return m_aData[m_iLastOffset] == 2;
    }

    /**
     * Rounds needed up to a multiple of the current bucket with a power-of-two mask, then doubles
     * the bucket so later growth takes bigger steps. With a 1024 bucket, needing 1500 gives 2048
     * bytes and the next bucket is 2048. Only the first m_iLength bytes are copied into the new
     * array.
     */
    private synchronized void ensureBuffer(int needed) {
        final int actual = (needed + BUCKET_SIZE - 1) & ~(BUCKET_SIZE - 1);
        BUCKET_SIZE *= 2;
        byte[] buffer = new byte[actual];
        System.arraycopy(m_aData, 0, buffer, 0, m_iLength);
        m_aData = buffer;
    }

    /**
     * Opens room for one item at offset and writes its length header. reserved counts the type
     * byte plus the data. Returns the index where the caller must write the type byte, and moves
     * the cursor past the whole new item.
     */
    private synchronized int makeItem(int offset, int reserved) {
        // Short form: one length byte holding the total size. reserved 4 (type plus "abc") gives a
        // header byte of 5.
        if (reserved < 255) {
            reserved += 1;
            if (m_iLength + reserved > m_aData.length) {
                ensureBuffer(m_iLength + reserved);
            }
            // Inserting before the end shifts the tail right to make room, so items after the
            // cursor are kept.
            if (m_iLength != offset) {
                System.arraycopy(m_aData, offset, m_aData, offset + reserved, m_iLength - offset);
            }
            m_iLength += reserved;
            m_aData[offset] = (byte) reserved;
            ++m_iLastIndex;
            m_iLastOffset += reserved;
            return offset + 1;
        }
        // 2-byte form, total size reserved + 3. reserved is at least 255 here, so the stored
        // length is never 0.
        if (reserved < 256*256) {
            if (m_iLength + reserved + 3 > m_aData.length) {
                ensureBuffer(m_iLength + reserved + 3);
            }
            if (m_iLength != offset) {
                System.arraycopy(m_aData, offset, m_aData, offset + reserved + 3, m_iLength - offset);
            }
            m_iLength += reserved + 3;
            m_aData[offset] = 0;
            m_aData[offset + 1] = (byte) reserved;
            m_aData[offset + 2] = (byte) (reserved >> 8);
            ++m_iLastIndex;
            m_iLastOffset += reserved + 3;
            return offset + 3;
        }
        // 4-byte form: zero marker, a zero 2-byte length, then the 4-byte length, total size
        // reserved + 7.
        if (m_iLength + reserved + 7 > m_aData.length) {
            ensureBuffer(m_iLength + reserved + 7);
        }
        if (m_iLength != offset) {
            System.arraycopy(m_aData, offset, m_aData, offset + reserved + 7, m_iLength - offset);
        }
        m_iLength += reserved + 7;
        m_aData[offset] = 0;
        m_aData[offset + 1] = 0;
        m_aData[offset + 2] = 0;
        m_aData[offset + 3] = (byte) reserved;
        m_aData[offset + 4] = (byte) (reserved >> 8);
        m_aData[offset + 5] = (byte) (reserved >> 16);
        m_aData[offset + 6] = (byte) (reserved >> 24);
        ++m_iLastIndex;
        m_iLastOffset += reserved + 7;
        return offset + 7;
    }

    /* return true if the string contains a wide character */
    private boolean isWide(String stringbuf)
    {
        boolean flag = false;
        int len = stringbuf.length();
        int i = 0;

        while (true)
        {
            if (i < len)
            {
                // Any char at or above 256 cannot be stored in a single 8-bit byte.
                if (((int) stringbuf.charAt(i) & 0xFF00) != 0)
                {
                    flag = true;
                    break;
                }
            }
            else
            {
                break;
            }
            i++;
        }

        return flag;
    }

    /**
     * getItemType gets next list item type without moving the read position
     * and doesn't mess with m_pos, m_len
     */
    int getItemType() throws SQLException
    {
        // Walks past whichever header form the item uses to reach its type byte, and returns it as
        // 0-255. Throws NoMoreDataException at the end of the list.
        int i = m_iLastOffset;
        if (i == m_iLength) {
            throw new NoMoreDataException();
        }
        if (m_aData[i] == 1)
            return ITEM_UNDEF;

        if (m_aData[i] == ITEM_PLACEHOLDER) {
            if ((i + 3) >= m_iLength)
                throw new SQLException("Incorrect list format: "
                        + (i + 4) + " > " + m_iLength, "S1000");

            i += 1;
            int len = (m_aData[i] & 0xFF) | (m_aData[i + 1] << 8);
            i += 2;

            if (len == 0) {
                if ((i + 4) >= m_iLength)
                    throw new SQLException("Incorrect list format: "
                            + (i + 5) + " > " + m_iLength, "S1000");

                i += 4;
            }
        } else {
            i += 1;
            if (i >= m_iLength)
                throw new SQLException("Incorrect list format: "
                        + (i + 1) + " > " + m_iLength, "S1000");
        }

        return m_aData[i] & 0xFF;
    }

    /**
     * Expects m_pos at the first data byte. It halves m_len into a char count and joins each pair
     * of bytes, low byte first, into one char.
     */
    private String grabUnicode()
    {
        int x = m_pos;
        m_len = m_len >>> 1;
        int len = m_len;
        char[] cb = new char[len];
        for (int i = 0; i < len; i++)
        {
            int lo = 0xff & m_aData[x];
            int hi = m_aData[x + 1];
            cb[i] = (char) (lo | (hi << 8));
            x += 2;
        }

        return new String(cb);
    }

    /**
     * Writes s as an ASCII item if every char is at most 127, and returns false without a lasting
     * change otherwise so the caller can use another encoding. s must not be empty, because
     * charAt(0) is read first.
     */
    private boolean stuff7BitAscii(String s)
    {
    	char c0 = s.charAt(0);
    	// Rejects quickly on the first char, before any space is reserved in the buffer.
    	if (c0 > Byte.MAX_VALUE) {
    		return false;
    	}

    	synchronized (tempByteArray) {

    		// Saved so a failure partway through can roll back the counters that makeItem
    		// advanced.
    		final int savedLastIndex = m_iLastIndex;
    		final int savedPos = m_pos;
    		final int savedLen = m_len;
    		final int savedLength = m_iLength;
    		final int savedLastOffset = m_iLastOffset;

    		final int sz = s.length();
    		if (sz >= tempByteArray.length) {
    			final int oldSize = tempByteArray.length;
    			final int newSize = (oldSize + sz - 1) & ~(oldSize - 1);
    			tempByteArray = new byte[newSize];
    		}

    		// Reserves one byte per char plus the type byte; the chars are copied as single bytes.
    		int idx = makeItem(m_iLastOffset, sz + 1);
    		m_aData[idx] = ITEM_ASCII;
    		idx += 1;

    		for (int i = 0; i < sz; ++i) {
    			final char c = s.charAt(i);
    			if (c > Byte.MAX_VALUE) {
    				// Restores the counters so the item made above is no longer counted as part of
    				// the list.
    				m_iLastIndex = savedLastIndex;
    				m_pos = savedPos;
    				m_len = savedLen;
    				m_iLength = savedLength;
    				m_iLastOffset = savedLastOffset;
    				return false;
    			}
    			m_aData[idx + i] = (byte) c;
    		}

    		return true;

    	}
    }
    /**
     * Tries the 7-bit path first and falls back to encoding with the server locale when s holds
     * chars above 127.
     */
    private void stuffAscii(String s) {
    	if (stuff7BitAscii(s)) {
    		return;
    	}
    	stuff8BitAscii(s);
    }

    /**
     * Encodes s with the server locale and stores the bytes as one ASCII item. An encoding unknown
     * to the JVM falls back to the platform default charset.
     */
    private void stuff8BitAscii(String s)
    {
        final int nextOffset = m_iLastOffset;
        byte[] sb;
        try {
	    if (serverLocale == null) {
		throw new IllegalStateException("Null locale: ci.locale = " + connectionInfo.serverLocale);
	    }
		sb = s.getBytes(serverLocale);
        } catch (UnsupportedEncodingException ex) {
            sb = s.getBytes();
        }
        final int len = sb.length;
        final int x = makeItem(nextOffset, len + 1);
        m_aData[x] = ITEM_ASCII;
        System.arraycopy(sb, 0, m_aData, x + 1, len);
    }

    /**
     * Embeds the used bytes of another list as the data of one ASCII item, which is how nested
     * lists are stored. getList reads them back as a SysList.
     */
    private void stuffList(SysList sl) {
        final int nextOffset = m_iLastOffset;
        final int len = sl.m_iLength;
        final int idx = makeItem(nextOffset, len + 1);
        m_aData[idx] = ITEM_ASCII;
        System.arraycopy(sl.m_aData, 0, m_aData, idx + 1, len);
    }

    /**
     * used to add to the buffer.
     */
    synchronized SysList set(byte[] bytes) throws SQLException
    {
        // An empty array is stored as a single NUL char; getByte turns that item back into an
        // empty array.
        if (bytes.length == 0)
        {
            char[] cb = { 0 };
            stuffAscii(new String(cb));
            return this;
        }

        final int nextOffset = m_iLastOffset;
        final int len = bytes.length;
        final int idx = makeItem(nextOffset, len + 1);
        m_aData[idx] = ITEM_ASCII;
        System.arraycopy(bytes, 0, m_aData, idx + 1, len);
        return this;
    }

    /**
     * Each char takes two bytes, low byte first, plus the type byte, so a 3-char string reserves 7
     * bytes.
     */
    private void stuffUnicode(String s)
    {
        final int nextOffset = m_iLastOffset;
        final int sz = s.length();
        int idx = makeItem(nextOffset, (sz << 1) + 1);
        m_aData[idx++] = ITEM_UNICODE;
        for (int i = 0; i < sz; ++i)
        {
            final char c = s.charAt(i);
            m_aData[idx] = (byte) c;
            m_aData[idx + 1] = (byte) (c >> 8);
            idx += 2;
        }
    }

    /**
     * Keeps only as many low bytes as the value needs, in two's complement. -5 becomes one byte
     * 0xFB, -257 becomes 0xFF,0xFE, and grabNegLong fills the dropped high bytes with 0xFF.
     */
    private void stuffNegInt(int i)
    {
        final int nextOffset = m_iLastOffset;
        int len;
        int idx;
        if (i < -65536) {
            if (i < -16777216) {
                len = 5;
                idx = makeItem(nextOffset, len);
                m_aData[idx + 4] = (byte) (i >> 24);
            } else {
                len = 4;
                idx = makeItem(nextOffset, len);
            }
            m_aData[idx + 3] = (byte) (i >> 16);
            m_aData[idx + 2] = (byte) (i >> 8);
            m_aData[idx + 1] = (byte) i;
        } else if (i < -256) {
            len = 3;
            idx = makeItem(nextOffset, len);
            m_aData[idx + 2] = (byte) (i >> 8);
            m_aData[idx + 1] = (byte) i;
        } else {
            // -1 is written with no data bytes, because every byte of it would be a 0xFF fill
            // byte.
            if (i != -1) {
                len = 2;
                idx = makeItem(nextOffset, len);
                m_aData[idx + 1] = (byte) i;
            } else {
                len = 1;
                idx = makeItem(nextOffset, len);
            }
        }
        m_aData[idx] = ITEM_NEGINT;
    }

    /**
     * Stores the value in 1 to 4 little-endian bytes depending on its size. 300 (0x012C) becomes
     * the item 4,4,0x2C,0x01.
     */
    private void stuffPosInt(int i)
    {
        final int nextOffset = m_iLastOffset;
        int len;
        int idx;
        if (i > 65535) {
            if (i > 16777215) {
                len = 5;
                idx = makeItem(nextOffset, len);
                m_aData[idx + 4] = (byte) (i >> 24);
            } else {
                len = 4;
                idx = makeItem(nextOffset, len);
            }
            m_aData[idx + 3] = (byte) (i >> 16);
            m_aData[idx + 2] = (byte) (i >> 8);
            m_aData[idx + 1] = (byte) i;
        } else if (i > 255) {
            len = 3;
            idx = makeItem(nextOffset, len);
            m_aData[idx + 2] = (byte) (i >> 8);
            m_aData[idx + 1] = (byte) i;
        } else {
            // 0 has no data bytes; grabPosLong returns 0 for a length of 0.
            if (i != 0) {
                len = 2;
                idx = makeItem(nextOffset, len);
                m_aData[idx + 1] = (byte) i;
            } else {
                len = 1;
                idx = makeItem(nextOffset, len);
            }
        }
        m_aData[idx] = ITEM_POSINT;
    }

    /**
     * Picks the number of low bytes from the value's size, from none for 0 up to 8, and lets
     * stuffRawLong write them.
     */
    private void stuffPosLong(long i)
    {
        int len;
        if (i > (long) 0xFFFFFFFFL) {
            if (i > (long) 0xFFFFFFFFFFFFL) {
                if (i > (long) 0xFFFFFFFFFFFFFFL) {
                    len = 8;
                } else {
                    len = 7;
                }
            } else {
                if (i > (long) 0xFFFFFFFFFFL) {
                    len = 6;
                } else {
                    len = 5;
                }
            }
        } else {
            if (i > 0xFFFF) {
                if (i > 0xFFFFFF) {
                    len = 4;
                } else {
                    len = 3;
                }
            } else {
                if (i > 0xFF) {
                    len = 2;
                } else if (i > 0) {
                    len = 1;
                } else {
                    len = 0;
                }
            }
        }
        final int idx = stuffRawLong(i, len);
        m_aData[idx] = ITEM_POSINT;
    }

    /**
     * Compares against sign-extended boundaries to choose how many low bytes to keep; -1 keeps
     * none. grabNegLong restores the high 0xFF bytes when reading.
     */
    private void stuffNegLong(long i)
    {
        int len;
        if (i < (long) 0xFFFFFFFF00000000L) {
            if (i < (long) 0xFFFF000000000000L) {
                if (i < (long) 0xFF00000000000000L) {
                    len = 8;
                } else {
                    len = 7;
                }
            } else {
                if (i < (long) 0xFFFFFF0000000000L) {
                    len = 6;
                } else {
                    len = 5;
                }
            }
        } else {
            if (i < (long) 0xFFFFFFFFFFFF0000L) {
                if (i < (long) 0xFFFFFFFFFFF00000L) {
                    len = 4;
                } else {
                    len = 3;
                }
            } else {
                if (i < (long) 0xFFFFFFFFFFFFFF00L) {
                    len = 2;
                } else if (i < (long) 0xFFFFFFFFFFFFFFFFL) {
                    len = 1;
                } else {
                    len = 0;
                }
            }
        }
        final int idx = stuffRawLong(i, len);
        m_aData[idx] = ITEM_NEGINT;
    }

    /**
     * Reserves len data bytes plus the type byte and writes the low len bytes of i, least
     * significant first; the fall-through switch writes from the highest byte down. The caller
     * writes the type byte at the returned index.
     */
    private final int stuffRawLong(long i, int len)
    {
        final int idx = makeItem(m_iLastOffset, len + 1);
        switch (len) {
        case 8:
            m_aData[idx + 8] = (byte) (i >> 56);
        case 7:
            m_aData[idx + 7] = (byte) (i >> 48);
        case 6:
            m_aData[idx + 6] = (byte) (i >> 40);
        case 5:
            m_aData[idx + 5] = (byte) (i >> 32);
        case 4:
            m_aData[idx + 4] = (byte) (i >> 24);
        case 3:
            m_aData[idx + 3] = (byte) (i >> 16);
        case 2:
            m_aData[idx + 2] = (byte) (i >> 8);
        case 1:
            m_aData[idx + 1] = (byte) i;
        }
        return idx;
    }

    /**
     * Stores the raw bit pattern, so NaN payloads and -0.0 come back exactly through
     * grabIEEEDouble.
     */
    public synchronized void setIEEEDouble(double d) {
        final long i = Double.doubleToRawLongBits(d);
        final int idx = stuffRawLong(i, 8);
        m_aData[idx] = ITEM_DOUBLE;
    }

    /**
     * Null becomes the null item. Otherwise the big-endian two's-complement bytes from toByteArray
     * are reversed into the little-endian item layout.
     */
    synchronized SysList set(BigInteger source) throws SQLException
    {
        if (source == null)
        {
            setNull();
            return this;
        }

        final byte[] bytes = source.toByteArray();
        final int len = bytes.length;
        final boolean isNeg = bytes[0] < 0;
        int off = 0;
        int itemLength;
        if (isNeg) {
            for (;;) {
                if (off == len) {
                    off--;
                    break;
                }
                if (bytes[off] != 0xFF) {
                    break;
                }
                off++;
            }
            itemLength = len - off;
        } else {
            // Leading zero bytes are dropped. 255 gives toByteArray 0x00,0xFF and is stored as the
            // single byte 0xFF. Zero runs out of bytes and is written through set(0), which stores
            // no data bytes.
            for (;;) {
                if (off == len) {
                    return set(0);
                }
                if (bytes[off] != 0) {
                    break;
                }
                off++;
            }
            itemLength = len - off;
        }

        // Writes bytes[len-1] first, so the least significant byte comes right after the type
        // byte.
        final int idx = makeItem(m_iLastOffset, itemLength + 1);
        for (int i = 1; i <= itemLength; ++i) {
            m_aData[idx + i] = bytes[len - i];
        }
        m_aData[idx] = isNeg ? ITEM_NEGINT : ITEM_POSINT;
        return this;
    }

    synchronized SysList set(BigDecimal source) throws SQLException
    {
        final int nextOffset = m_iLastOffset;
        final int scale = source.scale();
        final BigInteger bi = source.unscaledValue();

        // Values whose unscaled part does not fit in a long, or whose scale is outside -127 to 128,
        // are sent as decimal text. The binary form keeps only one signed byte for the exponent.
        if (bi.bitLength() >= 64 || scale > 128 || scale < -127) {
            final String s = ListUtil.scaledDecimaltoString(-scale, bi);
            stuffAscii(s);
            return this;
        }

        // Example: 12.5 has unscaled value 125 and scale 1; it is stored as POSNUM, exponent byte
        // -1, mantissa 0x7D. 200 with scale 0 gives bytes 0x00,0xC8 and is stored as POSINT with
        // the single byte 0xC8.
        final byte[] bytes = bi.toByteArray();
        final int len = bytes.length;
        // A leading 0x00 byte only carries the sign and is not stored.
        final boolean signBitSet = bytes[0] == 0 || bytes[0] == 0xFF;
        int idx;

        if (scale == 0) {
            final int itemLength = len - (signBitSet ? 1 : 0) + 1;
            idx = makeItem(nextOffset, itemLength);
            m_aData[idx++] = bytes[0] >= 0 ? ITEM_POSINT : ITEM_NEGINT;
        } else {
            final int itemLength = len - (signBitSet ? 1 : 0) + 2;
            idx = makeItem(nextOffset, itemLength);
            m_aData[idx++] = bytes[0] >= 0 ? ITEM_POSNUM : ITEM_NEGNUM;
            // The stored exponent is the negated scale, which is why scales from -127 to 128 fit a
            // signed byte (128 becomes -128).
            m_aData[idx++] = (byte) -scale;
        }
        int i = len;
        // Copies the bytes last-to-first, stopping before the leading sign byte when it is being
        // skipped.
        while (i-- > (signBitSet ? 1 : 0)) {
            m_aData[idx++] = bytes[i];
        }

        return this;
    }

    /**
     * used to add to the buffer.
     */
    synchronized void setSQLText(String s) throws SQLException
    {
        // Writes a chunk count as a POSINT item, then the text split into that many items. An
        // empty string is sent as one chunk holding a single NUL char.
        final int chunkCount;
        final int sz = s.length();
        if (sz == 0)
        {
            char[] nl = { 0 };
            chunkCount = 1;
            stuffPosInt(chunkCount);
            stuffAscii(new String(nl));
            return;
        }
        int textChunkSize;
        // Text with any char above 255 uses the smaller limit, half the size of the narrow one.
        if (isWide(s))
        {
            textChunkSize = 15952;
        }
        else
        {
            textChunkSize = 31904;
        }
        // Ceiling division: 40000 narrow chars give 2 chunks, of 31904 and 8096 chars.
        chunkCount = (sz % textChunkSize != 0) ?
               (sz / textChunkSize + 1) :
               (sz / textChunkSize);

        stuffPosInt(chunkCount);

        int j = 0;
        // Only a Unicode server gets UNICODE items. Otherwise even wide text goes through
        // stuffAscii and the server locale, still in chunks of the wide limit.
        if ((isUnicode()) && (isWide(s)))
        {
            for (int i = 1; i <= chunkCount; i++)
            {
                int endIndex = j + textChunkSize;
                if (endIndex > sz)
                {
                    endIndex = sz;
                }
                stuffUnicode(s.substring(j, endIndex));
                j = endIndex;
            }
        }
        else
        {
            for (int i = 1; i <= chunkCount; i++)
            {
                int endIndex = j + textChunkSize;
                if (endIndex > sz)
                {
                    endIndex = sz;
                }
                stuffAscii(s.substring(j, endIndex));
                j = endIndex;
            }
        }
    }

    /**
     * used to set the shared connection info object.
     */
    synchronized void setConnectionInfo(ConnectionInfo ci) {
	    // connectionInfo is assigned before the locale check, so it stays set even when the
	    // IllegalArgumentException is thrown.
	    connectionInfo = ci;
    	serverLocale = connectionInfo.serverLocale;
    	if (serverLocale == null) {
    		throw new IllegalArgumentException("Null locale");
    	}
    }

    /**
     * Returns: A copy of the connection info object held by this list
     */
    ConnectionInfo getConnectionInfo()
    {
        return (ConnectionInfo) connectionInfo.clone();
    }

    /**
     * reports whether last element was null
     *
     * @return last element was null
     */
    synchronized boolean wasNull() {
        // Reflects only the most recent eltLength call, so it must be asked right after the getter
        // it belongs to.
        return isNull;
    }

    /**
     * initialize list with data
     *
     * @param bytes
     *            byte array containing list
     */
    private void setList(byte[] bytes, int length, int offset) {
        // Copies length bytes from offset into the buffer and rewinds the cursor; an existing
        // buffer is grown only when too small and is otherwise reused.
        if (null == m_aData)
            m_aData = new byte[(length + CHUNKSIZE - 1) & ~(CHUNKSIZE - 1)];
        else if (length > m_aData.length) {
            ensureBuffer(length);
        }
        System.arraycopy(bytes, offset, m_aData, 0, length);
        m_iLength = length;
        m_iLastIndex = 0;
        m_iLastOffset = 0;
    }

    /**
     * internal wrapper for byte array
     *
     * @param bytes
     *            serialized List coming over RPC_IN
     */
    private synchronized void setList(byte[] bytes) {
        // Adopts the array directly: the used length becomes the whole array and no copy is made.
        m_aData = bytes;
        m_iLength = bytes.length;
        m_iLastIndex = 0;
        m_iLastOffset = 0;
    }

    /**
     * set list element to null
     */
    synchronized void setNull() {
        // Writes the two-byte empty ASCII item straight at the cursor and adds 2 to the used
        // length; unlike makeItem it shifts nothing.
        if (m_iLength + 2 > m_aData.length) {
            ensureBuffer(m_iLength + 2);
        }
        // an empty ASCII item encodes null
        m_aData[m_iLastOffset] = 2;
        m_aData[m_iLastOffset + 1] = ITEM_ASCII;
        m_iLength += 2;
        m_iLastOffset += 2;
        ++m_iLastIndex;
    }

    /**
     * Adds parm, and if the buffer then holds more than 32014 bytes (a 14-byte header plus 32000
     * payload bytes), sends that first piece right away with the status high bit set. The
     * remainder is moved down behind the header. The message count used is returned so the caller
     * can send later pieces under the same count.
     */
    synchronized int setParameter(OutputStream out,
                    CacheConnection conn,
                    int msgCount, Object parm
            ) throws SQLException
    {
	    setParameter(parm);
        if (m_iLength > 32014) {
            try {
                // -1 means the caller has no count yet, so a new one is taken from the connection.
                if (msgCount == -1)
                    msgCount = conn.messageCount.getCount();

                int remaining = m_iLength - 32014;
                // The status is saved so it can be restored once the piece with the high bit is
                // written.
                final int header = read4ByteInt(m_aData, 8);
                write4ByteInt(m_aData, 0, 32000);
                write4ByteInt(m_aData, 4, msgCount);
                write4ByteInt(m_aData, 8, header | 0x80000000);
                // Locking the stream keeps another writer from slipping bytes in between this
                // piece's bytes.
                synchronized (out) {
                    out.write(m_aData, 0, 32014);
                    out.flush();
                }
                if (conn.logFile != null) {
                    conn.logFile.dump(m_aData, 0, 32014, 1, null);
                }
                // Moves the unsent payload to right after the header; it is sent as the next
                // piece. If one parameter added more than 32000 bytes past the limit, the
                // remainder can still be above it after this call.
                System.arraycopy(m_aData, 32014, m_aData, 14, remaining);
                m_iLength = remaining + 14;
                m_iLastOffset = m_iLength;
                m_iLastIndex = 1;
                // Puts the original status back so later pieces or the final write do not carry
                // the continuation bit unless it is set again.
                write4ByteInt(m_aData, 8, header);
            } catch (Exception ex) {
                throw new SQLException("Error writing parameters " +
                    ex.getMessage());
            }
        }
        return msgCount;
    }

    /**
     * marshals the input object and stores it in the Sys List
     *
     * @param val
     *            Input object
     */
    synchronized void setParameter(Object val) throws SQLException {
        // Picks the encoding from the runtime type of val. Types not listed throw SQLException
        // S1003, and null becomes the null item.
        if (val == null) {
            setNull();
        } else if (val instanceof java.lang.String) {
            if (((String) val).length() == 0) {
                char[] nl = { 0 };
                stuffAscii(new String(nl));
            } else if (isUnicode() && isWide((String) val)) {
                stuffUnicode((String) val);
            } else {
                stuffAscii((String) val);
            }
        } else if (val instanceof java.lang.Integer) {
            if (((Integer) val).intValue() < 0) {
                stuffNegInt((Integer) val);
            } else {
                stuffPosInt((Integer) val);
            }
        } else if (val instanceof java.lang.Double) {
            // Floating point values are sent as raw IEEE bits or as canonical decimal text,
            // depending on the connection setting.
            if (connectionInfo.useIEEEDouble) {
                setIEEEDouble((Double) val);
            } else {
                stuffAscii(ListUtil.canonizeFloatingPointString(((Double) val).doubleValue()));
            }
        } else if (val instanceof java.lang.Float) {
            if (connectionInfo.useIEEEDouble) {
                setIEEEDouble(((Float) val).doubleValue());
            } else {
                stuffAscii(ListUtil.canonizeFloatingPointString(((Float) val).doubleValue()));
            }
        } else if (val instanceof java.math.BigDecimal) {
            set((BigDecimal) val);
        } else if (val instanceof java.lang.Boolean) {
            set(((Boolean) val).booleanValue());
        } else if (val instanceof java.sql.Date) {
            set((java.sql.Date) val);
        } else if (val instanceof java.sql.Time) {
            set((java.sql.Time) val);
        } else if (val instanceof java.sql.Timestamp) {
            // Timestamps here take the String.valueOf form canonised by ListUtil, not the
            // formatter path that set(Timestamp) uses.
            stuffAscii(ListUtil.canonizeTimestampString(String.valueOf(val)));
        } else if (val instanceof byte[]) {
            set((byte[]) val);
        } else if (val instanceof java.lang.Long) {
            // Longs use the long encoders, which may store up to 8 data bytes.
            if (((Long) val).longValue() < 0) {
                stuffNegLong((Long) val);
            } else {
                stuffPosLong((Long) val);
            }

        } else if (val instanceof java.math.BigInteger) {
            set((BigInteger) val);
        } else if (val instanceof java.lang.Byte) {
            set(((Byte) val).byteValue());
        } else if (val instanceof java.lang.Short) {
            if (((Short) val).intValue() < 0) {
                stuffNegInt(((Short) val).intValue());
            } else {
                stuffPosInt(((Short) val).intValue());
            }
        } else if (val instanceof java.lang.Character) {
            set(val.toString());
        } else if (val instanceof char[]) {
            set(new String((char[]) val));
        } else if (val instanceof SysList) {
            set((SysList) val);
        } else {
            throw new SQLException("Type out of range: "
                    + val.getClass().getName(), "S1003");
        }
    }

    /**
     * Each typed setter below maps null to the null item and otherwise writes the value the same
     * way setParameter does for that type.
     */
    synchronized void setIntegerWrapper(Integer i) throws SQLException {
        if (i == null) {
            setNull();
        } else if (i.intValue() < 0) {
            stuffNegInt(i);
        } else {
            stuffPosInt(i);
        }
    }

    synchronized void setByte(byte[] s) throws SQLException {
        if (s == null) {
            setNull();
        } else {
            set(s);
        }
    }

    synchronized void setBooleanWrapper(Boolean flag) throws SQLException {
        if (flag == null) {
            setNull();
        } else {
            set(flag.booleanValue());
        }
    }

    synchronized void setDoubleWrapper(Double d) throws SQLException
    {
        if (d == null) {
            setNull();
        } else {
            if (connectionInfo.useIEEEDouble) {
                setIEEEDouble(d.doubleValue());
            } else {
                // This non-IEEE path stores the plain String.valueOf text, without the
                // canonisation that setParameter applies to Double.
                stuffAscii(String.valueOf(d.doubleValue()));
            }
        }
    }

    synchronized void setFloatWrapper(Float f) throws SQLException
    {
        if (f == null) {
            setNull();
        } else {
            // Floats are always written here as text of the float value, whatever useIEEEDouble
            // says.
            stuffAscii(String.valueOf(f.floatValue()));
        }
    }

    synchronized void setString(String s) throws SQLException {
        set(s);
    }

    synchronized void setDate(java.sql.Date d) throws SQLException {
        if (d == null) {
            setNull();
        } else {
            set(d);
        }
    }

    synchronized void setTime(java.sql.Time t) throws SQLException {
        if (t == null) {
            setNull();
        } else {
            set(t);
        }
    }

    synchronized void setTimestamp(java.sql.Timestamp ts) throws SQLException {
        if (ts == null) {
            setNull();
        } else {
            set(ts);
        }
    }

    synchronized void setLongWrapper(Long i) throws SQLException {
        if (i == null) {
            setNull();
        } else if (i.longValue() < 0) {
            stuffNegLong(i);
        } else {
            stuffPosLong(i);
        }
    }

    synchronized void setShortWrapper(Short s) throws SQLException {
        if (s == null) {
            setNull();
        } else if (s.intValue() < 0) {
            stuffNegInt(s.intValue());
        } else {
            stuffPosInt(s.intValue());
        }
    }

    synchronized void setBigDecimal(BigDecimal d) throws SQLException {
        if (d == null) {
            setNull();
        } else {
            set(d);
        }
    }

    // get the next element from the List. Returns the element as out - a
    // byte[] (sys list)

    synchronized SysList getListEx() throws SQLException
    {
	    // Unlike getList, throws NoMoreDataException at the end of the list instead of reading
	    // past it.
	    if (m_iLastOffset == m_iLength) {
	        throw new NoMoreDataException();
	    }
    	return getList();
    }

    synchronized SysList getList(int index) throws SQLException {
        setReadPosition(index);
        return getList();
    }

    // get the next element from the List. Returns the element as out - a
    // byte[] (sys list)

    synchronized SysList getList() throws SQLException
    {
        // A null item reads as an empty list that still has connection info, so callers can read
        // from it without a null check.
        if (eltLength())
        {
            SysList list = new SysList(false, new byte[0]);
            list.setConnectionInfo(connectionInfo);
            return list;
        }
        else if (m_aData[m_pos] != ITEM_ASCII)
        {
            throw new SQLException("Incorrect list format: item <> ITEM_ASCII",
                    "S1000");
        }
        else
        {
            // Copies the data bytes, leaving out the type byte, and wraps the copy as a new list.
            byte[] bytes = new byte[m_len];
            System.arraycopy(m_aData, m_pos + 1, bytes, 0, m_len);
            SysList s = new SysList(false, bytes);
            s.setConnectionInfo(connectionInfo);
            return s;
        }
    }

    //
    // get the next element from the List. Returns the element as out - a
    // byte[]
    //
    synchronized byte[] getByte(int index) throws SQLException {
        setReadPosition(index);
        return getByte();
    }

    //
    // get the next element from the List. Returns the element as out - a
    // byte[]
    //
    synchronized byte[] getByte() throws SQLException {
        // Returns the data bytes of any item type, leaving out the type byte. A null item gives
        // null.
        if (eltLength())  {
            return null;
        }
        // The stored form of an empty value (a single NUL) comes back as an empty array.
        if (m_len == 1 && m_aData[m_pos + 1] == 0)  {
            return new byte[0];
        }
        else  {
            byte[] bytes = new byte[m_len];
            System.arraycopy(m_aData, m_pos + 1, bytes, 0, m_len);
            return bytes;
        }
    }

    // get the next element from the List. Returns out a String
    //
    synchronized String getStringEx() throws SQLException {
	    if (m_iLastOffset == m_iLength) {
	        throw new NoMoreDataException();
	    }
    	return getString();
    }

    synchronized String getString(int index) throws SQLException {
        setReadPosition(index);
        return getString();
    }

    byte[] getByte(Descriptor md, int index) throws SQLException {
        setReadPosition(index);
        return getByte(md);
    }

    /**
     * Like getByte, but converts by item type: UNICODE to UTF-8 bytes, integers to a single byte,
     * ASCII as raw bytes cut to maxFieldSize; other types throw.
     */
    byte[] getByte(Descriptor md) throws SQLException {

        if (eltLength())  {
            return null;
        }

        int maxChars = -1;
        // The limit only applies to binary and character column types, and only when maxFieldSize
        // is positive.
        if (maxFieldSize > 0
            && (md.type == Types.BINARY
                || md.type == Types.VARBINARY
                || md.type == Types.LONGVARBINARY
                || md.type == Types.CHAR
                || md.type == Types.VARCHAR
                || md.type == Types.LONGVARCHAR)) {

            maxChars = maxFieldSize;
        }

        // empty string "" is represented in cache as $c(0)
        if (m_len == 1 && m_aData[m_pos + 1] == 0) {
            return new byte[0];
        }
        else if (m_aData[m_pos] == ITEM_UNICODE) {
            return ListUtil.getUTF8Bytes(m_aData, (m_pos + 1), m_len, maxChars);
        }
        else if (m_aData[m_pos] == ITEM_POSINT) {
            byte[] retVal = new byte[1];
            // The mantissa starts right after the type byte, and ListUtil.dblbyte gets an exponent
            // of 0.
            retVal[0] = ListUtil.dblbyte(0, grabPosLong(m_pos + 1, m_len));
            return retVal;
        }
        else if (m_aData[m_pos] == ITEM_NEGINT) {
            byte[] retVal = new byte[1];
            retVal[0] = ListUtil.dblbyte(0, grabNegLong(m_pos + 1, m_len));
            return retVal;
        }
        else if (m_aData[m_pos] == ITEM_ASCII) {
            if (maxChars > 0 && m_len > maxChars)
                m_len = maxChars;
            byte[] bytes = new byte[m_len];
            System.arraycopy(m_aData, m_pos + 1, bytes, 0, m_len);
            return bytes;
        }
        else {  // all that is left is Set: throw an exception
            throw new SQLException("Element cannot be read as byte[]", "S1000");
        }
    }

    //
    // get the next element from the List. Returns the element as out - a
    // String
    //
    String getString(Descriptor md, int index) throws SQLException {
        setReadPosition(index);
        return getString(md);
    }

    //
    // get the next element from the List. Returns the element as out - a
    // double
    //
    double getDouble(Descriptor md, int index) throws SQLException {
        setReadPosition(index);
        return getDouble(md);
    }

    //
    // get the next element from the List. Returns the element as a string
    //
    synchronized String getString(Descriptor md) throws SQLException {

        // DECIMAL and NUMERIC columns go through getBigDecimalScale, which reads the item itself,
        // so eltLength must not be called first here.
        if (md.type == Types.DECIMAL  ||  md.type == Types.NUMERIC) {
	        BigDecimal decNumb = getBigDecimalScale(md.scale);
	        if (decNumb == null) {
	            return null;
            }
	        return ListUtil.toString(decNumb);
	    }

        String retString;
        if (eltLength())  {
            return null;
        }
        int maxChars = -1;
        if (maxFieldSize > 0
            && (md.type == Types.BINARY
                || md.type == Types.VARBINARY
                || md.type == Types.LONGVARBINARY
                || md.type == Types.CHAR
                || md.type == Types.VARCHAR
                || md.type == Types.LONGVARCHAR)) {
            maxChars = maxFieldSize;
        }
        // m_pos++ steps past the type byte, so every case below sees m_pos at the first data byte.
        switch (m_aData[m_pos++]) {
	        case ITEM_ASCII:
	            if (m_len == 1 && m_aData[m_pos] == 0) {
	                retString = "";
	            } else {
	                try {
                        retString = new String(m_aData, m_pos, m_len, serverLocale);
	                } catch (UnsupportedEncodingException ex) {
	                    throw new SQLException("Cannot convert using server locale: unsupported Encoding:" + serverLocale, "S2208");
	                }
                    // Strings are cut to half of maxFieldSize chars, so a limit of 10 keeps at
                    // most 5 chars.
                    if (maxChars > 0 && retString.length() > (maxChars/2)) {
                        retString = retString.substring(0, maxChars/2);
                    }
	            }
	            break;
	        case ITEM_UNICODE:
	            retString = grabUnicode();
                if (maxChars > 0 && retString.length() > (maxChars/2)) {
                    retString = retString.substring(0, maxChars/2);
                }
	            break;
	        case ITEM_POSINT:
                // Up to 7 bytes, or 8 bytes with a positive top byte, fit a long. Larger values go
                // through BigInteger so the text stays exact.
                if ((m_len < 8) || ((m_len == 8) && (m_aData[m_pos + 7] > 0))) {
                    retString = ListUtil.lngstr(grabPosLong(m_pos, m_len));
	            }
                else {
	                retString = grabBigInteger(m_pos, m_len, false).toString();
                }
	            break;
	        case ITEM_NEGINT:
                if ((m_len < 8) || ((m_len == 8) && (m_aData[m_pos + 7] < 0))) {
                    retString = ListUtil.lngstr(grabNegLong(m_pos, m_len));
	            } else {
	                retString = grabBigInteger(m_pos, m_len, true).toString();
	            }
	            break;
            case ITEM_POSNUM:
                // NUM items have one extra byte for the exponent, so the long limit is 9 data
                // bytes instead of 8.
                if ((m_len < 9) || ((m_len == 9) && (m_aData[m_pos + 8] > 0))) {
                    retString = ListUtil.dblstr(m_aData[m_pos], grabPosLong(m_pos + 1, m_len - 1));
	            } else {
	                retString = ListUtil.scaledDecimaltoString(m_aData[m_pos], grabBigInteger(m_pos + 1, m_len - 1, false));
	            }
	            break;
            case ITEM_NEGNUM:
                if ((m_len < 9) || ((m_len == 9) && (m_aData[m_pos + 8] < 0))) {
                    retString = ListUtil.dblstr(m_aData[m_pos], grabNegLong(m_pos + 1, m_len - 1));
	            } else {
	                retString = ListUtil.scaledDecimaltoString(m_aData[m_pos], grabBigInteger(m_pos + 1, m_len - 1, true));
	            }
	            break;
	        case ITEM_DOUBLE:
	    	    retString = String.valueOf(grabIEEEDouble(m_pos, m_len));
	    	    break;
	        default:
	            throw new SQLException("Incorrect list format, unknown type: " +
	    				   (m_aData[m_pos - 1] & 0xff), "S1003");
        }
        return retString;

    }

    //
    // get the next element from the List. Returns the element as out - a
    // double
    //
    double getDouble(Descriptor md) throws SQLException {
        // The descriptor is not used; the item is read with the plain getDouble.
        return getDouble();
    }

    //
    // get the next element from the List. Returns the element as out - a
    // Double
    //
    Double getDoubleWrapper(Descriptor md, int index) throws SQLException {
        setReadPosition(index);
        double d = getDouble(md);
        // isNull was set by the read inside getDouble, which tells a null item apart from a real
        // 0.0.
        if (isNull) {
            return null;
        } else {
            return new Double(d);
        }
    }

    //
    // get the next element from the List. Returns the element as out - a
    // BigDecimal argument is scale
    //
    synchronized BigDecimal getBigDecimal(Descriptor md) throws SQLException {
        // Reads the item and rounds it to the column's declared scale.
        return getBigDecimalScale(md.scale);
    }

    //
    // get the next element from the List. Returns the element as out - a
    // BigDecimal argument is scale
    //
    synchronized BigDecimal getBigDecimal(Descriptor md, int index)
            throws SQLException
    {
        setReadPosition(index);
        return getBigDecimalScale(md.scale);
    }

    synchronized BigDecimal getBigDecimalAutoScale(Descriptor md)
            throws SQLException
    {
        return getBigDecimalAutoScale();
    }

    synchronized BigDecimal getBigDecimalAutoScale(Descriptor md, int index)
            throws SQLException
    {
        setReadPosition(index);
        return getBigDecimalAutoScale();
    }

    //
    // get the next element from the List. Returns the element as out - a
    // String
    //
    synchronized String getString() throws SQLException {
        // ASCII items are decoded with the server locale; every other type is turned into text by
        // getNonAsciiString. Unlike the Descriptor form there is no maxFieldSize cut.
        if (eltLength())  {
            return null;
        }
        byte item = m_aData[m_pos++];
        String retString;
        switch (item) {
	        case ITEM_ASCII:
	            if (m_len == 1 && m_aData[m_pos] == 0) {
	                retString = "";
	            } else {
	                try {
                        retString = new String(m_aData, m_pos, m_len, serverLocale);
	                } catch (UnsupportedEncodingException ex) {
	                    throw new SQLException("Cannot convert using server locale: unsupported Encoding:" + serverLocale, "S2208");
	                }
	            }
	            break;
	        default:
	            retString = getNonAsciiString(item);
        }
        return retString;
    }

    /**
     * Like getString, but an ASCII item is shown through a nested list's toString(false): bytes
     * that parse as a list show as $lb(...), anything else as text in the server locale.
     */
    synchronized String getDisplayString() throws SQLException {
        if (eltLength())  {
            return null;
        }
        final byte item = m_aData[m_pos++];
        final String retString;
        switch (item) {
            case ITEM_ASCII:
            if (m_len == 1 && m_aData[m_pos] == 0) {
                retString = "";
            } else {
                byte[] bytes = new byte[m_len];
                System.arraycopy(m_aData, m_pos, bytes, 0, m_len);
                final SysList l = new SysList(false, bytes);
                l.setConnectionInfo(connectionInfo);
                retString = l.toString(false);
            }
            break;
            default:
            retString = getNonAsciiString(item);
        }
        return retString;
    }

    /**
     * Expects m_pos already past the type byte. Integers and numbers that fit a long are formatted
     * directly; larger ones go through BigInteger.
     */
    private String getNonAsciiString(int item) throws SQLException {
        switch (item) {
	        case ITEM_UNICODE:
                return grabUnicode();
	        case ITEM_POSINT:
                if ((m_len < 8) || ((m_len == 8) && (m_aData[m_pos + 7] > 0))) {
                    return ListUtil.lngstr(grabPosLong(m_pos, m_len));
                } else {
	                return grabBigInteger(m_pos, m_len, false).toString();
	            }
	        case ITEM_NEGINT:
                if ((m_len < 8) || ((m_len == 8) && (m_aData[m_pos + 7] < 0))) {
                    return ListUtil.lngstr(grabNegLong(m_pos, m_len));
                } else {
	                return grabBigInteger(m_pos, m_len, true).toString();
                }
	        case ITEM_POSNUM:
                if ((m_len < 9) || ((m_len == 9) && (m_aData[m_pos + 8] > 0))) {
                    return ListUtil.dblstr(m_aData[m_pos], grabPosLong(m_pos + 1, m_len - 1));
	            } else {
                    return ListUtil.scaledDecimaltoString(m_aData[m_pos], grabBigInteger(m_pos + 1, m_len - 1, false));
	            }
	        case ITEM_NEGNUM:
                if ((m_len < 9) || ((m_len == 9) && (m_aData[m_pos + 8] < 0))) {
                    return ListUtil.dblstr(m_aData[m_pos], grabNegLong(m_pos + 1, m_len - 1));
	            } else {
	                return ListUtil.scaledDecimaltoString(m_aData[m_pos], grabBigInteger(m_pos + 1, m_len - 1, true));
	            }
	        case ITEM_DOUBLE:
	    	    return String.valueOf(grabIEEEDouble(m_pos, m_len));
	        default:
	            throw new SQLException("Incorrect list format, unknown type: " +
	    				   (m_aData[m_pos - 1] & 0xff), "S1003");
        }
    }

    //
    // get the next element from the List. Returns the element as Timestamp
    synchronized Timestamp getTimestamp(int index) throws SQLException {
        setReadPosition(index);
        return getTimestamp(m_defaultCalendar);
    }

    //
    // get the next element from the List. Returns the element as Timestamp
    synchronized Timestamp getTimestamp(int index, Calendar cal)
            throws SQLException {
        setReadPosition(index);
        return getTimestamp(cal);
    }

    //
    // get the next element from the List. Returns the element as Timestamp
    synchronized Timestamp getTimestamp() throws SQLException {
        return getTimestamp(m_defaultCalendar);
    }

    /**
     * Reads an ASCII item of at least 19 bytes as date and time, or of 10 to 18 bytes as a date at
     * midnight. Anything shorter, any UNICODE item and any other type throws.
     */
    synchronized Timestamp getTimestamp(Calendar cal) throws SQLException {
        Timestamp retStamp = null;
        int[] intArr = new int[3];
        int[] timeArr = new int[4];

        if (eltLength())  {
            return null;
        }

        switch (m_aData[m_pos++]) {
	        case ITEM_ASCII:
	            if (m_len >= 19) {
                    ListUtil.readTimestampb(m_aData, m_pos, m_len, intArr, timeArr);
	            } else if (m_len >= 10) {
                    ListUtil.readDateb(m_aData, m_pos, m_len, intArr);
	    		    timeArr[0] = 0;
	    		    timeArr[1] = 0;
	    		    timeArr[2] = 0;
	    		    timeArr[3] = 0;
	            } else  {
	                throw new SQLException("Invalid Timestamp", "22008",22008);
	            }
	            // Work on a copy of the supplied calendar
		        Calendar c = (Calendar)cal.clone();
		        // The month is stored counting from 1, while Calendar months count from JANUARY;
		        // intArr[1] - 1 + JANUARY converts between them.
		        c.set(intArr[0],
		              intArr[1] - 1 + Calendar.JANUARY,
		              intArr[2],timeArr[0],
		              timeArr[1],
		              timeArr[2]);
		        long mSecs = c.getTime().getTime();
		        retStamp = new Timestamp(mSecs);
		        // Replaces the fraction taken from the millisecond value with the full parsed
		        // fraction.
		        retStamp.setNanos(timeArr[3]);
	            break;
	        case ITEM_UNICODE:
	            // shouldn't be there...
	            throw new SQLException("Invalid Timestamp", "22008",22008);
	        default:
	            throw new SQLException("Incorrect list format, unknown type: " +
	    				   (m_aData[m_pos - 1] & 0xff), "S1000");
        }
        return retStamp;
    }

    //
    // get the next element from the List. Returns the element as a Date
    //
    synchronized Date getDate(int index) throws SQLException {
        setReadPosition(index);
        return getDate(m_defaultCalendar);
    }

    //
    // get the next element from the List. Returns the element as a Date
    //
    synchronized Date getDate(int index, Calendar cal) throws SQLException {
        setReadPosition(index);
        return getDate(cal);
    }

    //
    // get the next element from the List. Returns the element as a Date
    //
    synchronized Date getDate() throws SQLException {
        return getDate(m_defaultCalendar);
    }

    /**
     * Needs at least 10 ASCII bytes; the calendar decides the time zone in which midnight of that
     * day is turned into milliseconds.
     */
    synchronized Date getDate(Calendar cal) throws SQLException {
        Date retDate = null;
        int[] intArr = new int[3];

        if (eltLength())  {
            return null;
        }

        switch (m_aData[m_pos++]) {
	        case ITEM_ASCII:
	            if (m_len >= 10) {
                    m_pos = ListUtil.readDateb(m_aData, m_pos, m_len, intArr);

		        // Work on a copy of the supplied calendar
	        	    Calendar c = (Calendar)cal.clone();
		            c.set(intArr[0],
		                  intArr[1] - 1 + Calendar.JANUARY,
		                  intArr[2],
		                  0,
		                  0,
		                  0);
		            // The six-field Calendar.set leaves milliseconds alone, and the clone keeps
		            // whatever the original calendar held, so they are zeroed here.
		            c.set(Calendar.MILLISECOND, 0);
			        long mSecs = c.getTime().getTime();
			        retDate = new Date(mSecs);
	            } else  {
		            throw new SQLException("Invalid Date", "22008",22008);
	            }

	            break;
	        case ITEM_UNICODE:
	            // shouldn't be there...
	            throw new SQLException("Invalid Date", "22008",22008);
	        default:
	            throw new SQLException("Incorrect list format, unknown type: " +
	    				   (m_aData[m_pos - 1] & 0xff), "S1000");
        }
        return retDate;
    }

    //
    // get the next element from the List. Returns the element as a Time
    //
    synchronized Time getTime(int index) throws SQLException {
        setReadPosition(index);
        return getTime(false, m_defaultCalendar);
    }

    //
    // get the next element from the List. Returns the element as a Time
    //
    synchronized Time getTime(int index, Calendar cal) throws SQLException
    {
        setReadPosition(index);
        return getTime(true, cal);
    }

    //
    // get the next element from the List. Returns the element as a Time
    //
    synchronized Time getTime() throws SQLException {
        return getTime(false, m_defaultCalendar);
    }

    //
    // get the next element from the List. Returns the element as a Time
    //
    synchronized Time getTime(Calendar cal) throws SQLException {
        return getTime(true, cal);
    }

    //
    // get the next element from the List. Returns the element as a Time
    //
    synchronized Time getTime(boolean fromTimestamp, Calendar cal)
            throws SQLException
    {
        // Reads an ASCII item of at least 8 bytes as a time. Items of 19 bytes or more are treated
        // as timestamps, and the 11 bytes up to and including the separating space are skipped.
        Time retTime = null;
	    final int[] intArr = new int[4];

        if (eltLength())  {
            return null;
        }

        switch (m_aData[m_pos++]) {
	        case ITEM_ASCII:
	            if (m_len >= 19) {
	                // A timestamp-length item must have a space at offset 10 between the date and
	                // the time.
	                if (m_aData[m_pos + 10] != ' ') {
	                    throw new SQLException("Invalid Timestamp", "22008",
	                                           22008);
	                }
	                m_len = m_len - 11;
	                m_pos = m_pos + 11;
	            }
	            if (m_len >= 8) {
                    m_pos = ListUtil.readTimeb(m_aData, m_pos, m_len, intArr);
			    // Work on a copy of the supplied calendar
	        	    Calendar c = (Calendar)cal.clone();
				    c.clear(); // since we may not set all values below.
		            c.set(Calendar.HOUR_OF_DAY,  intArr[0]);
		            c.set(Calendar.MINUTE,       intArr[1]);
		            c.set(Calendar.SECOND,       intArr[2]);
		            // The fourth parsed field is divided by 1,000,000 to get milliseconds.
		            c.set(Calendar.MILLISECOND,  intArr[3]/1000000);
		            long mSecs = c.getTime().getTime();
		            retTime = new Time(mSecs);
	            } else {
	                throw new SQLException("Invalid Time", "22008",22008);
	            }

	            break;
	        case ITEM_UNICODE:
	            // shouldn't be there...
	            throw new SQLException("Invalid Date","22008",22008);
	        default:
	            throw new SQLException("Incorrect list format, unknown type: " +
	    				   (m_aData[m_pos - 1] & 0xff), "S1000");
        }
        return retTime;

    }

    //
    // get the next element from the List. Returns the element as a boolean
    //
    synchronized boolean getBoolean(int index) throws SQLException {
        setReadPosition(index);

        return getBoolean();
    }

    //
    // get the next element from the List. Returns the element as a boolean
    //
    synchronized boolean getBoolean() throws SQLException {
        // A null item returns false with isNull set, so getBooleanWrapper can report null. ASCII
        // text is parsed as a number, and any non-zero value is true.
        if (eltLength()) {
            return false;
        }
        switch (m_aData[m_pos++]) {
            case ITEM_UNICODE:
	            // shouldn't be there...
	            throw new SQLException("Invalid boolean: item = ITEM_UNICODE", "22008",22008);
	        case ITEM_ASCII:
	    	    long jl[] = new long[1];
                m_pos = ListUtil.parsenumb(m_aData, m_pos, m_len, jl);
    		    return(jl[0] != 0);
            case ITEM_POSNUM:
                return grabPosLong(m_pos, m_len) != 0;
	        case ITEM_POSINT:
                if ((m_len < 8) || ((m_len == 8) && (m_aData[m_pos + 7] > 0))) {
                    return grabPosLong(m_pos, m_len) != 0;
                } else {
		    		return !BigInteger.ZERO.equals(grabBigInteger(m_pos, m_len, false));
	            }
            // A negative integer or number is never zero, so these item types always read as true.
            case ITEM_NEGINT:
            case ITEM_NEGNUM:
	    	    return true;
	        case ITEM_DOUBLE:
	            // shouldn't be there...
	            throw new SQLException("Invalid boolean: item = IEEE DOUBLE", "22008",22008);
	        default:
	    	    throw new SQLException("Incorrect list format, unknown type: " +
	    				   (m_aData[m_pos - 1] & 0xff), "S1000");
        }
    }

    //
    // get the next element from the List. Returns the element as a boolean
    //
    synchronized Boolean getBooleanWrapper(int index) throws SQLException {
        setReadPosition(index);
        return getBooleanWrapper();
    }

    //
    // wrapper for the wrapper; stashes null in list object
    //
    synchronized Boolean getBooleanWrapper() throws SQLException {
        // The wrappers all follow the same pattern: call the primitive getter, then check isNull,
        // which that read has just set.
        boolean flag = getBoolean();
        if (isNull) {
            return null;
        } else {
            return (flag ? Boolean.TRUE : Boolean.FALSE);
        }
    }

    //
    // get the next element from the List. Returns the element as a short
    //
    synchronized short getShort(int index) throws SQLException {
        setReadPosition(index);
        return getShort();
    }

    //
    // get the next element from the List Returns the element as a short
    //
    synchronized short getShort() throws SQLException {
        if (eltLength())  {
            return 0;
        }

        switch (m_aData[m_pos++]) {
	        case ITEM_ASCII:
	    	    long jl[] = new long[1];
                m_pos = ListUtil.parsenumb(m_aData, m_pos, m_len, jl);
                return (short) ListUtil.dblshort(m_pos, jl[0]);
	        case ITEM_UNICODE:
	            // shouldn't be there...
	            throw new SQLException("Invalid number; item = ITEM_UNICODE", "22008",22008);
	        case ITEM_POSINT:
                return (short) ListUtil.dblshort(0, grabPosLong(m_pos, m_len));
	        case ITEM_NEGINT:
	            return (short) ListUtil.dblshort(0, grabNegLong(m_pos, m_len));
            case ITEM_POSNUM:
                return (short) ListUtil.dblshort(m_aData[m_pos], grabPosLong(m_pos + 1, m_len - 1));
	        case ITEM_NEGNUM:
                return (short) ListUtil.dblshort(m_aData[m_pos], grabNegLong(m_pos + 1, m_len - 1));
	        case ITEM_DOUBLE:
	            return (short)(grabIEEEDouble(m_pos, m_len));
	        default:
	    	    throw new SQLException("Incorrect list format, unknown type: " +
	    				   (m_aData[m_pos - 1] & 0xff), "S1000");
        }
    }

    //
    // get the next element from the List. Returns the element as a Short
    //
    synchronized Short getShortWrapper(int index) throws SQLException {
        setReadPosition(index);
        return getShortWrapper();
    }

    //
    // wrapper for the wrapper; stashes null in list object
    //
    synchronized Short getShortWrapper() throws SQLException {
        short theShort = getShort();
        if (isNull) {
            return null;
        } else {
            return new Short(theShort);
        }
    }

    synchronized BigDecimal getBigDecimalScale(int index, int scale) throws SQLException {
        setReadPosition(index);
        return getBigDecimalScale(scale);
    }

    /**
     * Rounds to the requested scale with ROUND_HALF_DOWN, so 2.345 at scale 2 gives 2.34. A null
     * item returns null.
     */
    synchronized BigDecimal getBigDecimalScale(int scale) throws SQLException {
        BigDecimal ret = getBigDecimal();
        if (ret == null) {
            return null;
        }
        return ret.setScale(scale, BigDecimal.ROUND_HALF_DOWN);
    }

    synchronized BigDecimal getBigDecimalAutoScale(int index) throws SQLException
    {
        setReadPosition(index);
        return getBigDecimalAutoScale();
    }

    /**
     * Strips trailing zeros after the decimal point: 1.2300 becomes 1.23. Values with a scale of 0
     * or less are returned unchanged.
     */
    synchronized BigDecimal getBigDecimalAutoScale() throws SQLException {
        BigDecimal ret = getBigDecimal();
        if (ret == null) {
            return null;
        }
        try {
            // drop trailing zeros until the scale can no longer be reduced exactly
            while (ret.scale() > 0) {
                ret = ret.setScale(ret.scale() - 1);
            }
        } catch (ArithmeticException e) {
        }
        return ret;
    }


    //
    // get the next element from the List. Returns the element as a byte
    //
    synchronized byte getOneByte(int index) throws SQLException {
        setReadPosition(index);
        return getOneByte();
    }

    /**
     * Each numeric item type is passed to ListUtil.dblbyte with its exponent (0 for integers) and
     * mantissa. A null item gives 0 with isNull set.
     */
    synchronized byte getOneByte() throws SQLException {
        if (eltLength()) {
            return 0;
        }
        switch (m_aData[m_pos++]) {
            case ITEM_ASCII:
    		    long julong[] = new long[1];
                m_pos = ListUtil.parsenumb(m_aData, m_pos, m_len, julong);
                return ListUtil.dblbyte(m_pos, julong[0]);
	        case ITEM_UNICODE:
	            // shouldn't be there...
	            throw new SQLException("Invalid number; item = ITEM_UNICODE", "22008",22008);
	        case ITEM_POSINT:
                return (byte) ListUtil.dblbyte(0, grabPosLong(m_pos, m_len));
	        case ITEM_NEGINT:
	            return (byte) ListUtil.dblbyte(0, grabNegLong(m_pos, m_len));
	        case ITEM_POSNUM:
                return (byte) ListUtil.dblbyte(m_aData[m_pos], grabPosLong(m_pos + 1, m_len - 1));
	        case ITEM_NEGNUM:
                return (byte) ListUtil.dblbyte(m_aData[m_pos], grabNegLong(m_pos + 1, m_len - 1));
	        case ITEM_DOUBLE:
	            return (byte)(grabIEEEDouble(m_pos, m_len));
	        default:
	            throw new SQLException("Incorrect list format, unknown type: "
			               + (m_aData[m_pos - 1] & 0xff), "S1000");
        }
    }
    synchronized int getInt(int index) throws SQLException {
        setReadPosition(index);
        return getInt();
    }

    //
    // get the next element from the List. Returns the element as an int
    //
    synchronized int getInt() throws SQLException {
        // Same dispatch as getOneByte but through ListUtil.dblint. DOUBLE items are cast, so the
        // fraction is cut off toward zero.
        if (eltLength())  {
            return 0;
        }

        switch (m_aData[m_pos++]) {
	        case ITEM_ASCII:
	    	    long jl[] = new long[1];
                m_pos = ListUtil.parsenumb(m_aData, m_pos, m_len, jl);
                return ListUtil.dblint(m_pos, jl[0]);
	        case ITEM_UNICODE:
	            // shouldn't be there...
	            throw new SQLException("Invalid number; item = ITEM_UNICODE", "22008",22008);
	        case ITEM_POSINT:
                return (int) ListUtil.dblint(0, grabPosLong(m_pos, m_len));
	        case ITEM_NEGINT:
	            return (int) ListUtil.dblint(0, grabNegLong(m_pos, m_len));
	        case ITEM_POSNUM:
                return (int) ListUtil.dblint(m_aData[m_pos], grabPosLong(m_pos + 1, m_len - 1));
	        case ITEM_NEGNUM:
                return (int) ListUtil.dblint(m_aData[m_pos], grabNegLong(m_pos + 1, m_len - 1));
	        case ITEM_DOUBLE:
	            return (int)(grabIEEEDouble(m_pos, m_len));
	        default:
	    	    throw new SQLException("Incorrect list format, unknown type: "
	    			           + (m_aData[m_pos - 1] & 0xff), "S1000");
        }
    }

    //
    // get the next element from the List. Returns the element as a Integer
    //
    synchronized Integer getIntegerWrapper(int index) throws SQLException
    {
        setReadPosition(index);
        return getIntegerWrapper();
    }

    //
    // wrapper for the wrapper; stashes null in list object
    //
    synchronized Integer getIntegerWrapper() throws SQLException {
        int val = getInt();
        if (isNull) {
            return null;
        } else {
            return new Integer(val);
        }
    }

    // get the next element from the List. Returns the element as long
    //
    synchronized long getLong(int index) throws SQLException {
        setReadPosition(index);
        return getLong();
    }

    // get the next element from the List. Returns the element as long
    //
    synchronized long getLong() throws SQLException {
        // POSINT and NEGINT items are returned directly; grabPosLong and grabNegLong throw
        // SQLState 22003 when the stored bytes do not fit a long.
        if (eltLength())  {
            return 0L;
        }

        switch (m_aData[m_pos++]) {
	        case ITEM_ASCII:
	    	    long jl[] = new long[1];
                m_pos = ListUtil.parsenumb(m_aData, m_pos, m_len, jl);
                return ListUtil.dbllong(m_pos, jl[0]);
	        case ITEM_UNICODE:
	            // shouldn't be there...
	            throw new SQLException("Invalid number; item = ITEM_UNICODE", "22008",22008);
	        case ITEM_POSINT:
                return grabPosLong(m_pos, m_len);
	        case ITEM_NEGINT:
                return grabNegLong(m_pos, m_len);
            case ITEM_POSNUM:
                return ListUtil.dbllong(m_aData[m_pos], grabPosLong(m_pos + 1, m_len - 1));
	        case ITEM_NEGNUM:
                return ListUtil.dbllong(m_aData[m_pos], grabNegLong(m_pos + 1, m_len - 1));
	        case ITEM_DOUBLE:
	            return (long)(grabIEEEDouble(m_pos, m_len));
	        default:
	    	    throw new SQLException("Incorrect list format, unknown type: " +
	    			           (m_aData[m_pos - 1] & 0xff), "S1000");
        }
    }

    //
    // get the next element from the List. Returns the element as a Long
    //
    synchronized Long getLongWrapper(int index) throws SQLException {
        setReadPosition(index);
        return getLongWrapper();
    }

    //
    // wrapper for the wrapper; stashes null in list object
    //
    synchronized Long getLongWrapper() throws SQLException {
        long val = getLong();
        if (isNull) {
            return null;
        } else {
            return new Long(val);
        }
    }

    //
    // get the next element from the List. Returns the element as BigDecimal
    //
    synchronized BigDecimal getBigDecimal(int index) throws SQLException {
        setReadPosition(index);
        return getBigDecimal();
    }

    //
    // get the next element from the List. Returns the element as out - a
    // BigDecimal
    //
    synchronized BigDecimal getBigDecimal() throws SQLException {
        // Builds the value exactly from the stored integer or exponent and mantissa; ASCII text is
        // parsed by ListUtil.parsedecb.
        if (eltLength()) {
            return null;
        }
        switch (m_aData[m_pos++]) {
	        case ITEM_ASCII:
                return ListUtil.parsedecb(m_aData, m_pos, m_len);
	        case ITEM_UNICODE:
	            // shouldn't be there...
	            throw new SQLException("Invalid number; item = ITEM_UNICODE", "22008",22008);
	        case ITEM_POSINT:
                return grabBigDecimal(m_pos, m_len, 0, false);
	        case ITEM_NEGINT:
                return grabBigDecimal(m_pos, m_len, 0, true);
            case ITEM_POSNUM:
                return grabBigDecimal(m_pos + 1, m_len - 1, m_aData[m_pos], false);
	        case ITEM_NEGNUM:
                return grabBigDecimal(m_pos + 1, m_len - 1, m_aData[m_pos], true);
	        case ITEM_DOUBLE:
	            // new BigDecimal(double) keeps the full binary expansion, so a stored 0.1 comes
	            // back with many digits.
	            return new BigDecimal(grabIEEEDouble(m_pos,m_len));
	        default:
	    	    throw new SQLException("Incorrect list format, unknown type: " +
	    			           (m_aData[m_pos - 1] & 0xff), "S1000");
        }
    }

    /**
     * get the next element from the List. Returns the element as a double
     */
    synchronized double getDouble(int index) throws SQLException {
        setReadPosition(index);
        return getDouble();
    }

    /**
     * get the next element from the List. Returns the element as a double
     */
    synchronized double getDouble() throws SQLException {
        // UNICODE items are parsed as decimal text, unlike the other numeric getters, which throw
        // on them.
        if (eltLength())  {
            return 0;
        }
        switch (m_aData[m_pos++]) {
	        case ITEM_ASCII:
	            return ListUtil.parsedblb(m_aData, m_pos, m_len);
	        case ITEM_UNICODE:
	            return Double.parseDouble(grabUnicode());
	        case ITEM_POSINT:
	            return grabPosLong(m_pos, m_len);
	        case ITEM_NEGINT:
	            return grabNegLong(m_pos, m_len);
            case ITEM_POSNUM:
                return ListUtil.dbl2dbl(m_aData[m_pos], grabPosLong(m_pos + 1, m_len - 1));
	        case ITEM_NEGNUM:
                return ListUtil.dbl2dbl(m_aData[m_pos], grabNegLong(m_pos + 1, m_len - 1));
	        case ITEM_DOUBLE:
	    	    return grabIEEEDouble(m_pos, m_len);
	        default:
	    	    throw new SQLException("Incorrect list format, unknown type: " +
	    			           (m_aData[m_pos - 1] & 0xff), "S1000");
        }
    }

    /**
     * If the top stored byte is negative (the sign bit of the double), the bits go through
     * grabNegLong, because grabPosLong rejects an 8-byte value with that bit set; both give back
     * the same 64 bits.
     */
    private double grabIEEEDouble(final int pos, final int len) throws SQLException {
    	final long v = ((m_aData[pos + len - 1] < 0) ? grabNegLong(pos, len) : grabPosLong(pos, len));
    	return Double.longBitsToDouble(v);
    }

    synchronized Double getDoubleWrapper(int index) throws SQLException {
        setReadPosition(index);
        return getDoubleWrapper();
    }

    /**
     * wrapper for the wrapper; stashes null in list object
     */
    synchronized Double getDoubleWrapper() throws SQLException {
        double d = getDouble();
        if (isNull) {
            return null;
        }
        return new Double(d);
    }

    /**
     * get the next element from the List. Returns the element as a float
     */
    synchronized float getFloat(int index) throws SQLException {
        setReadPosition(index);
        return getFloat();
    }

    /**
     * get the next element from the List. Returns the element as a float
     */
    synchronized float getFloat() throws SQLException {
        // Goes through the wrapper so a null item reads as 0 here.
        Float f = getFloatWrapper();
        if (f == null)
            return 0;
        else
            return f.floatValue();
    }

    synchronized Float getFloatWrapper(int index) throws SQLException {
        setReadPosition(index);
        return getFloatWrapper();
    }

    synchronized Float getFloatWrapper() throws SQLException {
        double d = getDouble();
        if (isNull) {
            return null;
        } else {
            return new Float((float)d);
        }
    }

    /**
     * Joins up to 8 little-endian bytes into a long with the high bytes zero; the fall-through
     * switch ORs them in from the highest down. More than 8 bytes, or an 8th byte with the top bit
     * set, cannot fit a positive long and throws 22003.
     */
    private long grabPosLong(int x, int len) throws SQLException
    {
        long i = 0;
        switch (len) {
        case 8:
            i = ((long) m_aData[x + 7]) << 56;
            if (i < 0) {
                throw new SQLException("Numeric value out of range", "22003", 22003);
            }
        case 7:
            i |= (((long) m_aData[x + 6]) & 0xff) << 48;
        case 6:
            i |= (((long) m_aData[x + 5]) & 0xff) << 40;
        case 5:
            i |= (((long) m_aData[x + 4]) & 0xff) << 32;
        case 4:
            i |= (((long) m_aData[x + 3]) & 0xff) << 24;
        case 3:
            i |= (((long) (m_aData[x + 2] & 0xff)) << 16);
        case 2:
            i |= (((long) (m_aData[x + 1] & 0xff)) << 8);
        case 1:
            i |= (((long) m_aData[x]) & 0xff);
            break;
        case 0:
            break;
        default:
            throw new SQLException("Numeric value out of range", "22003", 22003);
        }

        return i;
    }

    /**
     * Builds the high word a and low word b separately, filling every byte above the stored ones
     * with 0xFF. One stored byte 0xFB gives a = -1, b = 0xFFFFFFFB, that is -5.
     */
    private synchronized long grabNegLong(int x, int len) throws SQLException
    {
        final int a, b;
        switch (len) {
        case 8:
            a = (m_aData[x + 7] << 24) | ((((int) m_aData[x + 6]) & 0xff) << 16)
                | (((m_aData[x + 5]) & 0xff) << 8) | (m_aData[x + 4] & 0xff);
            b =
                ((m_aData[x + 3]) & 0xff) << 24 |
                ((m_aData[x + 2]) & 0xff) << 16 |
                ((m_aData[x + 1]) & 0xff) << 8 |
                (m_aData[x] & 0xff);
            // With 8 bytes nothing is filled, so the top bit must already be set for the value to
            // be negative.
            if (a >= 0) {
                throw new SQLException("Numeric value out of range", "22003", 22003);
            }
            break;
        case 7:
            a = 0xff000000 | ((((int) m_aData[x + 6]) & 0xff) << 16)
                | (((m_aData[x + 5]) & 0xff) << 8) | (m_aData[x + 4] & 0xff);
            b =
                ((m_aData[x + 3]) & 0xff) << 24 |
                ((m_aData[x + 2]) & 0xff) << 16 |
                ((m_aData[x + 1]) & 0xff) << 8 |
                (m_aData[x] & 0xff);
            break;
        case 6:
            a = 0xffff0000 | (((m_aData[x + 5]) & 0xff) << 8) | (m_aData[x + 4] & 0xff);
            b =
                ((m_aData[x + 3]) & 0xff) << 24 |
                ((m_aData[x + 2]) & 0xff) << 16 |
                ((m_aData[x + 1]) & 0xff) << 8 |
                (m_aData[x] & 0xff);
            break;
        case 5:
            a = 0xffffff00 | (m_aData[x + 4] & 0xff);
            b =
                ((m_aData[x + 3]) & 0xff) << 24 |
                ((m_aData[x + 2]) & 0xff) << 16 |
                ((m_aData[x + 1]) & 0xff) << 8 |
                (m_aData[x] & 0xff);
            break;
        case 4:
            a = 0xffffffff;
            b =
                ((m_aData[x + 3]) & 0xff) << 24 |
                ((m_aData[x + 2]) & 0xff) << 16 |
                ((m_aData[x + 1]) & 0xff) << 8 |
                (m_aData[x] & 0xff);
            break;
        case 3:
            a = 0xffffffff;
            b =
                0xff000000 |
                ((m_aData[x + 2]) & 0xff) << 16 |
                ((m_aData[x + 1]) & 0xff) << 8 |
                (m_aData[x] & 0xff);
            break;
        case 2:
            a = 0xffffffff;
            b =
                0xffff0000 |
                ((m_aData[x + 1]) & 0xff) << 8 |
                (m_aData[x] & 0xff);
            break;
        case 1:
            a = 0xffffffff;
            b =
                0xffffff00
                  | (m_aData[x] & 0xff);
            break;
        case 0:
            a = 0xffffffff;
            b = 0xffffffff;
            break;
        default:
            throw new SQLException("Numeric value out of range", "22003", 22003);
        }

        // The low word is masked before the OR so it does not sign-extend into the high word.
        return (((long) a) << 32) | (b & 0xffffffffL);
    }

    /**
     * Reverses numb little-endian bytes into the big-endian array that BigInteger expects.
     */
    private synchronized BigInteger grabBigInteger(int start, int numb, boolean isNeg) {
        byte[] bytes;
        // If the top stored byte already has the sign the item type calls for, the bytes are used
        // as they are. Otherwise a 0x00 or 0xFF sign byte is put in front: a positive 0xC8 becomes
        // 0x00,0xC8, which is 200. With numb 0 the result is 0 or -1.
        if (numb != 0 && !(isNeg ^ m_aData[start + numb - 1] < 0)) {
            bytes = new byte[numb];
            for (int i = numb - 1; i >= 0; --i) {
                bytes[i] = m_aData[start++];
            }
        } else {
            bytes = new byte[numb + 1];
            bytes[0] = isNeg ? (byte) 0xFF : 0;
            for (int i = numb; i > 0; --i) {
                bytes[i] = m_aData[start++];
            }
        }
        return new BigInteger(bytes);
    }

    /**
     * The stored exponent byte goes to ListUtil.remainingPositiveScale together with the unscaled
     * value.
     */
    private BigDecimal grabBigDecimal(final int start, final int numb,
                                      final int decimal, final boolean isNeg) {
        return ListUtil.remainingPositiveScale
            (grabBigInteger(start, numb, isNeg), decimal);
    }

    /* stuff parts used by the parser into String */
    synchronized SysList set(SysList sl) throws SQLException
    {
        // The other list's bytes are copied, so it can be cleared and reused afterwards.
        stuffList(sl);
        return this;
    }

    synchronized SysList set(int i) throws SQLException
    {
    	if (i < 0) {
            stuffNegInt(i);
    	} else {
            stuffPosInt(i);
    	}
        return this;
    }

    synchronized SysList set(long i) throws SQLException
    {
    	if (i < 0L) {
            stuffNegLong(i);
    	} else {
            stuffPosLong(i);
    	}
        return this;
    }

    synchronized SysList set(double d) throws SQLException {
	if (connectionInfo.useIEEEDouble) {
	    setIEEEDouble(d);
	} else {
	    stuffAscii(String.valueOf(d));
	}
        return this;
    }

    /**
     * Tries the cheapest encoding that fits: 7-bit ASCII, then UNICODE for wide text on a Unicode
     * server, then 8-bit text in the server locale. An empty string is stored as a single NUL char
     * so it is not read back as null.
     */
    synchronized SysList set(String s) throws SQLException
    {
        if (s == null) {
            setNull();
            return this;
        }
        if (s.length() == 0) {
            char[] nl = { 0 };
            stuff7BitAscii(new String(nl));
            return this;
        }
        else if (stuff7BitAscii(s)) {
            return this;
        }
        else if (isUnicode() && isWide(s)) {
            stuffUnicode(s);
        }
        else {
            stuff8BitAscii(s);
        }
        return this;
    }

    /* stuff ascii string into String */
    synchronized void setAsciiString(String s) {
        // String.getBytes(int, int, byte[], int) keeps only the low eight bits of each char, so
        // chars above 255 lose their high bits with no check or locale.
        if (s == null) {
            setNull();
        } else {
            final int nextOffset = m_iLastOffset;
            final int length = s.length();
            final int idx = makeItem(nextOffset, length + 1);
            m_aData[idx] = ITEM_ASCII;
            s.getBytes(0, length, m_aData, idx + 1);
        }
    }

    /* stuff data into String */
    synchronized SysList set(java.sql.Date d) throws SQLException {
        // SimpleDateFormat is not thread-safe, so each shared formatter is locked while in use.
        synchronized(m_sdfDateDefault) {
    		set(m_sdfDateDefault.format(new java.util.Date(d.getTime())));
        }
        return this;
    }

    /* stuff data into String */
    synchronized SysList set(java.sql.Date d, Calendar cal) throws SQLException {
        synchronized(m_sdfDate) {
        	// The caller's calendar stays set on the shared formatter after this returns; only the
        	// formatters that take a calendar are changed this way.
        	m_sdfDate.setCalendar(cal);
    		set(m_sdfDate.format(new java.util.Date(d.getTime())));
        }
        return this;
    }

    /* stuff time into String */
    synchronized SysList set(java.sql.Time t) throws SQLException {
        synchronized(m_sdfTimeDefault) {
    		set(m_sdfTimeDefault.format(new java.util.Date(t.getTime())));
        }
        return this;
    }

    /* stuff time into String */
    synchronized SysList set(java.sql.Time t, Calendar cal) throws SQLException {
        synchronized(m_sdfTime) {
        	m_sdfTime.setCalendar(cal);
    		set(m_sdfTime.format(new java.util.Date(t.getTime())));
        }
        return this;
    }

    /* stuff timestamp into String like $zts value */
    synchronized SysList set(Timestamp ts) throws SQLException {
        synchronized(m_sdfTimestampDefault) {
    		set(m_sdfTimestampDefault.format(ts));
        }
        return this;
    }

    /* stuff timestamp into String like $zts value */
    synchronized SysList set(Timestamp ts, Calendar cal) throws SQLException {
        synchronized(m_sdfTimestamp) {
        	m_sdfTimestamp.setCalendar(cal);
    		set(m_sdfTimestamp.format(ts));
        }
        return this;
    }

    /* stuff boolean into disp buffer */
    synchronized SysList set(boolean flag) throws SQLException {
        // Booleans travel as the integers 1 and 0.
        if (flag) {
            stuffPosInt(1);
        } else {
            stuffPosInt(0);
        }
        return this;
    }

    /*
     * Stuff a Map of datatypes into List.
     */
    @SuppressWarnings("unchecked")
	void setMapOfDatatypes(Map theMap) throws SQLException {
        set(wrapMapOfDatatypes(theMap, connectionInfo));
    }

    /**
     * Turns each map entry into a two-item list of key and value, and stores each one as a nested
     * item of the result. Keys must be Strings, or the cast fails.
     */
    @SuppressWarnings({ "unchecked" })
    static SysList wrapMapOfDatatypes(Map theMap, ConnectionInfo ci) throws SQLException {

        final SysList parms = new SysList();
        parms.setConnectionInfo(ci);
        final SysList item = new SysList();
        item.setConnectionInfo(ci);
        final Iterator cur = theMap.keySet().iterator();
        while (cur.hasNext()) {
            final String k = (String) cur.next();
            final Object val = theMap.get(k);
            item.set(k);
            item.setParameter(val);
            parms.set(item);
            // Clearing after each copy lets the one scratch list serve every entry; parms.set has
            // already copied its bytes.
            item.clearList();
        }
        return parms;
    }

    /*
     * Stuff a List of datatypes into List.
     */
    void setListOfDatatypes(List<? extends Object> theVector) throws SQLException {
        set(wrapListOfDatatypes(theVector, connectionInfo));
    }

    /**
     * Characters become their integer code here, while setParameter would send them as a one-char
     * string.
     */
    static SysList wrapListOfDatatypes(List<? extends Object> theList, ConnectionInfo ci) throws SQLException
    {
        final SysList parms = new SysList();
        parms.setConnectionInfo(ci);
        for (int i = 0; i < theList.size(); i++) {
            final Object obj = theList.get(i);
            if (obj instanceof Character) {
                parms.set((int) ((Character) obj).charValue());
            } else {
                parms.setParameter(obj);
            }
        }
        return parms;
    }

    /**
     * Works on any array, including arrays of primitives, through java.lang.reflect.Array, which
     * boxes each element before it is encoded.
     */
    static SysList wrapArrayOfDatatypes(Object array, ConnectionInfo ci) throws SQLException
    {
        final SysList parms = new SysList();
        parms.setConnectionInfo(ci);
        final int sz = Array.getLength(array);
        for (int i = 0; i < sz; i++) {
            final Object obj = Array.get(array, i);
            if (obj instanceof Character) {
                parms.set((int) ((Character) obj).charValue());
            } else {
                parms.setParameter(obj);
            }
        }
        return parms;
    }

    static SysList wrapCollectionOfDatatypes(Collection<?> theCollection, ConnectionInfo ci) throws SQLException
    {
        final SysList parms = new SysList();
        parms.setConnectionInfo(ci);
        for (Object obj : theCollection) {
            if (obj instanceof Character) {
                parms.set((int) ((Character) obj).charValue());
            } else {
                parms.setParameter(obj);
            }
        }
        return parms;
    }

    /*
     * Stuff a Map of references into List.
     */
    @SuppressWarnings("unchecked")
	void setMapOfReferences(Map theMap) throws SQLException {
        set(wrapMapOfReferences(theMap, connectionInfo));
    }

    /**
     * Each entry becomes a nested list of the key and a one-item list holding the value, so the
     * value is wrapped one level deeper than in wrapMapOfDatatypes.
     */
    @SuppressWarnings("unchecked")
    static SysList wrapMapOfReferences(Map theMap, ConnectionInfo ci) throws SQLException {
        final SysList theList = new SysList();
        theList.setConnectionInfo(ci);
        final SysList item = new SysList();
        item.setConnectionInfo(ci);
        final SysList part = new SysList();
        part.setConnectionInfo(ci);
        final Iterator cur = theMap.keySet().iterator();
        while (cur.hasNext()) {
            final String k = (String) cur.next();
            final Object val = theMap.get(k);
            item.setParameter(val);
            part.set(k);
            part.set(item);
            theList.set(part);
            item.clearList();
            part.clearList();
        }
        return theList;
    }

    /*
     * Stuff a List of references into List.
     */
    synchronized void setListOfReferences(List<? extends Object> theVector) throws SQLException
    {
        set(wrapListOfReferences(theVector, connectionInfo));
    }

    /**
     * Each element is wrapped in its own one-item list before it is added, so the result holds one
     * nested list per element.
     */
    static SysList wrapListOfReferences(List<? extends Object> theList, ConnectionInfo ci) throws SQLException {
        final SysList theStrNull = new SysList();
        theStrNull.setConnectionInfo(ci);
        final SysList item = new SysList();
        item.setConnectionInfo(ci);
        for (int i = 0; i < theList.size(); i++) {
            final Object val = theList.get(i);
            item.setParameter(val);
            theStrNull.set(item);
            item.clearList();
        }
        return theStrNull;
    }

    /**
     * called before a for() loop to set things up doesn't advance
     * m_iLastIndex.
     */
    void unconditionalRewind()
    {
        // Unlike setReadPosition(0), this ignores the header and does not check for an empty list.
        m_iLastIndex = 0;
        m_iLastOffset = 0;
    }

    /**
     * setReadPosition walks through the list to the correct position.
     */
    int setReadPosition(int index) throws SQLException
    {
        // index is the number of items to skip: after setReadPosition(2) the next read returns the
        // third item. Going forward it walks on from the cursor, going back it starts over from
        // the first item. It throws NoMoreDataException when fewer items exist.
        int x;
        int off, skippedItems;
        if (index == 0) {
           if (m_iLength == 0)
              throw new NoMoreDataException();
           m_iLastIndex = 0;
           // With a header the first item starts after the 14 header bytes.
           if (m_header)
               m_iLastOffset = 14;
           else
               m_iLastOffset = 0;
           return 0;
        }
        // Already there: nothing to walk, but the list must still have an item left to read.
        if (index == m_iLastIndex) {
           if (m_iLastOffset == m_iLength)
              throw new NoMoreDataException();
           return m_iLastIndex;
        }
        // pick where to start walking:
        // either continue from the current position,
        // or start over from the beginning.
        if (index > m_iLastIndex) {
           // Going forward, the items already passed need not be walked again.
           off = m_iLastOffset;
           skippedItems = m_iLastIndex;
        }
        else {
           skippedItems = 0;
           if (m_header)
             off = 14;
           else
             off = 0;
        }
        while (off < m_iLength) {
            // Long header: the item spans 3 + the 2-byte length bytes, or for the 4-byte form 3 +
            // 4 + that length.
            if (m_aData[off] == ITEM_PLACEHOLDER) {
                    if ((off + 3) > m_iLength)
                        throw new SQLException("Incorrect list format: "
                                + (off + 3) + " > " + m_iLength, "S1000");
                    int l = (m_aData[off + 1] & 0xff)
                            | ((m_aData[off + 2] & 0xff) << 8);
                    if (l == 0) {
                        if ((off + 6) >= m_iLength)
                            throw new SQLException("Incorrect List Format",
                                                   "S1000");
                        l = (m_aData[off + 3] & 0xff)
                                | ((m_aData[off + 4] & 0xff) << 8)
                                | ((m_aData[off + 5] & 0xff) << 16)
                                | ((m_aData[off + 6] & 0xff) << 24);
                        l = l + 4;
                    }
                    off = off + 3 + l;
            } else {
    		    // Short header: the length byte is the total item size.
    		    off = off + ((int) m_aData[off] & 0xFF);
            }
            x = skippedItems + 1;
            // After skipping item x the cursor is on item x + 1; stop once index items have been
            // skipped.
            if (x == index) {
                if (off > m_iLength)
                    throw new SQLException("Incorrect list format: " + off
                            + " > " + m_iLength, "S1000");
                m_iLastIndex = x;
                m_iLastOffset = off;
                return m_iLastIndex;
            } else {
                skippedItems = x;
            }
        }
        // The walk must end exactly at the used length, or the last length was wrong.
        if (off != m_iLength)
            throw new SQLException("Incorrect list format: " + off + " > "
                    + m_iLength, "S1000");
        if (skippedItems < index)
            throw new NoMoreDataException();
        m_iLastIndex = skippedItems;
        m_iLastOffset = off;
        return m_iLastIndex;
    }

    /**
     * Sends the buffer as one message or as several pieces, each with its own 14-byte header.
     * Pieces are at most STREAM_BUF_SIZE - 768 (32000) payload bytes. 70000 bytes go as 32000,
     * 32000 and 6000, and only the last piece has the status high bit clear.
     */
    synchronized void dumpData(final OutputStream out, int msgCount, final LogFileStream log)
        		throws IOException
    {
    	write4ByteInt(m_aData, 4, msgCount);
        int remaining = m_iLength - 14;

        // Small messages go out in one write using the header already in the buffer.
        if (remaining < (STREAM_BUF_SIZE - 768)) {
            write4ByteInt(m_aData, 0, remaining);
            synchronized (out) {
                out.write(m_aData, 0, m_iLength);
            }
            if (log != null)
                log.dump(this, 0, 1, null);
            return;
        }

        // A separate header copy is used because each piece needs its own length and continuation
        // bit, and the message bytes are not touched.
        byte[] header = new byte[14];

        System.arraycopy(m_aData, 0, header, 0, 14);
        int off = 14;

        final int stat = read4ByteInt(header, 8);

        while (remaining > 0) {
            int taken;

            if (remaining > (STREAM_BUF_SIZE - 768)) {
                taken = STREAM_BUF_SIZE - 768;
                // The high bit tells the reader that more pieces follow.
                write4ByteInt(header, 8,  stat | 0x80000000);
            }
            else {
                taken = remaining;
                write4ByteInt(header, 8,  stat & 0x7fffffff);
            }
            write4ByteInt(header, 0,  taken);

            synchronized (out) {
                out.write(header, 0, 14);
                out.write(m_aData, off, taken);
            }
            if (log != null)
                log.dump(m_aData, off, taken, 1, header);

            off += taken;
            remaining -= taken;
        }
    }

    /**
     * Fills in the payload length and writes the whole buffer in one go. Unlike dumpData it does
     * not set the message count, split, or lock the stream.
     */
    synchronized void writeData(final OutputStream out) throws IOException
    {
        final int remaining = m_iLength - 14;
        write4ByteInt(m_aData, 0, remaining);
        out.write(m_aData, 0, m_iLength);
    }

    /* get current Offset */
    synchronized int getCurrentOffset() {
        return m_iLastOffset;
    }

    /* copy the output parameters that end at the current offset */
    synchronized SysList getOutputParameterList(int parmOffset, int newParms) {
        // Copies the bytes between parmOffset and the cursor into a new list. When newParms is not
        // zero, an ASCII item with no data is added after them, which reads back as null.
        if (0 == newParms) {
            SysList rval = new SysList(m_aData, m_iLastOffset - parmOffset,
                    parmOffset);
            rval.setConnectionInfo(connectionInfo);
            return rval;
        } else {
            SysList rval = new SysList(m_aData, m_iLastOffset - parmOffset,
                    parmOffset);
            rval.setConnectionInfo(connectionInfo);
            rval.stuff8BitAscii("");
            return rval;
        }
    }

    /* store undefined value in list buffer */
    synchronized void setUndefined() {
        // An undefined item is the single length byte 1 with no type or data.
        if (m_iLength + 1 > m_aData.length) {
            ensureBuffer(m_iLength + 1);
        }
        m_aData[m_iLastOffset] = 1;
        ++m_iLength;
        ++m_iLastIndex;
        ++m_iLastOffset;
    }


    /* return true if it's the end of list, false if not */
    synchronized boolean isEnd() {
        return m_iLength == m_iLastOffset;
    }

    /* throw if it's the end of list */
    synchronized void isEndEx() throws NoMoreDataException {
    	if (m_iLength == m_iLastOffset) {
    		throw new NoMoreDataException();
	}
    }

    /* stash this list */
    synchronized SysList getWire()
    {
        // Returns a copy of all used bytes, header included, with the cursor at the start.
        SysList data = new SysList(m_aData, m_iLength);
        data.setConnectionInfo(connectionInfo);
        return data;
    }

    /* stash that list */
    synchronized SysList getSubWire()
    {
        // Returns a copy of only the unread items.
        SysList data = new SysList(m_aData, m_iLength - m_iLastOffset, m_iLastOffset);
        data.setConnectionInfo(connectionInfo);
        return data;
    }

    /* marshals the input object and stores it in the List */
    synchronized SysList setParameter(Object val, Object scale)
            throws SQLException
    {
        // scale is a Calendar for dates and times, and an Integer decimal scale for numbers or
        // numeric strings; any other pairing throws S1003.
        if (val == null) {
            setNull();
        } else if (val instanceof java.sql.Date) {
            set((java.sql.Date) val, (Calendar) scale);
        } else if (val instanceof java.sql.Time) {
            set((java.sql.Time) val, (Calendar) scale);
        } else if (val instanceof java.sql.Timestamp) {
            set((Timestamp) val, (Calendar) scale);
        } else if (scale instanceof Integer) {
            if (val instanceof Number) {
                setNumberWithScale((Number) val, ((Integer) scale).intValue());
            } else if (val instanceof String){
                // Numeric strings are parsed as a double first, so digits beyond double precision
                // are lost before the scale is applied.
                setNumberWithScale(new Double((String) val),
                                   ((Integer) scale).intValue());
            } else {
                throw new SQLException("Type out of range", "S1003");
            }
        } else {
                throw new SQLException("Type out of range " + val.getClass().getName() + " "
                            + scale.getClass().getName(), "S1003");
        }
        return this;
    }

    //
    // Set an argument with appropriate scale
    //
    synchronized void setNumberWithScale(Number num, int scale) throws SQLException {
        // Goes through the number's text form and truncates toward zero: 3.789 at scale 2 gives
        // 3.78. The result is stored by set(BigDecimal).
        BigDecimal decVal = new BigDecimal(num.toString()).setScale
                                        (scale,BigDecimal.ROUND_DOWN);
        set(decVal);
    }

    /* get 2 byte integer */
    synchronized int get2ByteInt()
    {
        // Reads a raw 2-byte little-endian value at the cursor, not a list item, but still counts
        // it as one item.
        m_iLastOffset += 2;
        ++m_iLastIndex;
        final int out = (m_aData[m_iLastOffset - 2] & 0xFF) | ((m_aData[m_iLastOffset - 1] & 0xFF)<< 8);
        return out;
    }

    /* store 2 byte integer into buffer */
    synchronized void set2ByteInt(int in)
    {
        // Raw write at the cursor with no buffer growth and no item count change; the caller must
        // make sure the 2 bytes fit.
        m_aData[m_iLastOffset] = (byte) in;
        m_aData[m_iLastOffset + 1] = (byte) (in >> 8);
        m_iLastOffset += 2;
        m_iLength += 2;
    }

    /* get 4  byte integer */
    synchronized int get4ByteInt()
    {
        // Raw 4-byte little-endian read at the cursor, counted as one item.
        m_iLastOffset += 4;
        ++m_iLastIndex;
        return (m_aData[m_iLastOffset - 4] & 0xFF) |
               ((m_aData[m_iLastOffset - 3] & 0xFF) << 8) |
               ((m_aData[m_iLastOffset - 2] & 0xFF) << 16) |
               ((m_aData[m_iLastOffset - 1] & 0xFF) << 24);
    }

    /**
     * The count sits in header bytes 4-7.
     */
    synchronized void setMessageCount(int msgCount) {
        write4ByteInt(m_aData, 4, msgCount);
    }

    synchronized void writeHeader(byte[] subSystem)
    {
        // Starts a fresh message: status 0, the two subsystem bytes, and an empty body with the
        // cursor after the header. The length and count fields are filled in later when the
        // message is written.
        write4ByteInt(m_aData, 8,  0);
        m_aData[12] = subSystem[0];
        m_aData[13] = subSystem[1];
        m_iLastOffset = 14;
        m_iLength = 14;
        m_header = true;
    }

    synchronized void writeHeader(int status, byte[] subSystem)
    {
        write4ByteInt(m_aData, 8, status);
        m_aData[12] = subSystem[0];
        m_aData[13] = subSystem[1];
        m_iLastOffset = 14;
        m_iLength = 14;
        m_header = true;
    }

    /**
     * Fills in the payload length for the current body and sets or clears the continuation bit of
     * status; the cursor and body are left as they are.
     */
    synchronized void writeContinuationHeader(int status, byte[] subSystem,
                                               boolean continuation)
    {
        int remaining = m_iLength - 14;
        write4ByteInt(m_aData, 0,  remaining);
        if (continuation)
            write4ByteInt(m_aData, 8,  status | 0x80000000);
        else
            write4ByteInt(m_aData, 8,  status);

        m_aData[12] = subSystem[0];
        m_aData[13] = subSystem[1];
        m_header = true;
    }

    /* add header to buffer */
    synchronized void writeHeader(int msgCount, int status, int subSystem)
    {
        // Fills in every header field for the bytes already written; the subsystem is stored low
        // byte first.
        final int remaining = m_iLength - 14;
        write4ByteInt(m_aData, 0, remaining);
        write4ByteInt(m_aData, 4, msgCount);
        write4ByteInt(m_aData, 8, status);
        m_aData[12] = (byte) subSystem;
        m_aData[13] = (byte) (subSystem >> 8);
        m_header = true;
    }

    /**
     * Zeroes the header and leaves an empty body; the fields are filled in at send time.
     */
    synchronized void reserveHeader()
    {
        m_aData[0] = 0;
        m_aData[1] = 0;
        m_aData[2] = 0;
        m_aData[3] = 0;
        m_aData[4] = 0;
        m_aData[5] = 0;
        m_aData[6] = 0;
        m_aData[7] = 0;
        m_aData[8] = 0;
        m_aData[9] = 0;
        m_aData[10] = 0;
        m_aData[11] = 0;
        m_aData[12] = 0;
        m_aData[13] = 0;
        m_iLastOffset = 14;
        m_iLength = 14;
        m_header = true;
    }

    /**
     * Only the counters are reset: the array and its old bytes stay and are overwritten by later
     * writes.
     */
    synchronized void clearList() {
        m_iLength = 0;
        m_iLastIndex = 0;
        m_iLastOffset = 0;
        m_header = false;
    }

    /* skip to the next item */
    synchronized Object next() throws SQLException  {
        // Moves past one item using only its header and returns null; it does not check the item's
        // type or set m_pos, m_len or isNull.
        int off = m_iLastOffset;
	    int len = 0;
    	if (off == m_iLength) {
    		throw new NoMoreDataException();
    	}

        if (m_aData[off] != ITEM_PLACEHOLDER) {
            len = (int) m_aData[off] & 0xFF;
        } else if ((off + 2) < m_iLength) {
            len = (m_aData[off + 1] & 0xff)
                    | ((m_aData[off + 2] & 0xff) << 8);
            if (len == 0) {
                if ((off + 7) < m_iLength) {
                    len = (m_aData[off + 3] & 0xff)
                            | ((m_aData[off + 4] & 0xff) << 8)
                            | ((m_aData[off + 5] & 0xff) << 16)
                            | ((m_aData[off + 6] & 0xff) << 24);
                    // The 4-byte form has a 7-byte header in front of the counted bytes.
                    len = len + 7;
                }
            } else {
                len = len + 3;
            }
        }

        m_iLastOffset = off + len;
        ++m_iLastIndex;
        final Object out = null;
        return out;
    }

    /* skip to the next item;
     * throw exception if it's undefined */
    synchronized Object nextUnlessUndefined() throws SQLException
    {
        if (m_iLastOffset == m_iLength) {
    		throw new NoMoreDataException();
    	}
        // A first byte of 1 is an undefined item, so the output or default parameter was never
        // given a value.
        if (m_aData[m_iLastOffset] == 1) {
            throw new SQLException("Output/Default parameter not assigned a value", "S1000");
        }
        return next();
    }

    /**
     * Skips items until index reaches length. If the list ends first, it returns how far it got;
     * otherwise it returns length.
     */
    synchronized int advance(int index, int length) throws SQLException
    {
        int off = m_iLastOffset;
        while (index < length) {
            if (off == m_iLength) {
                m_iLastOffset = off;
                return index;
            } else if (m_aData[off] != ITEM_PLACEHOLDER) {
                off += m_aData[off] & 0xFF;
            } else if ((off + 2) >= m_iLength) {
                throw new SQLException("Incorrect List Format", "S1000");
            } else {
                int len = (m_aData[off + 1] & 0xff)
                        | ((m_aData[off + 2] & 0xff) << 8);
                if (len == 0) {
                    if ((off + 6) >= m_iLength)
                        throw new SQLException("Incorrect List Format",
                                "S1000");
                    len = (m_aData[off + 3] & 0xff)
                            | ((m_aData[off + 4] & 0xff) << 8)
                            | ((m_aData[off + 5] & 0xff) << 16)
                            | ((m_aData[off + 6] & 0xff) << 24);
                    len = len + 4;
                }
                off += len + 3;
            }
            ++m_iLastIndex;
            ++index;
        }
        m_iLastOffset = off;
        return length;
    }

    /**
     * Skips len items. Returns false if the list ends first, with the cursor left at the end.
     */
    synchronized boolean skip(final int len) throws SQLException
    {
        int off = m_iLastOffset;
        for (int i = 0; i < len; ++i) {
            if (off == m_iLength) {
                m_iLastOffset = off;
                return false;
            } else if (m_aData[off] != ITEM_PLACEHOLDER) {
                off += m_aData[off] & 0xff;
    		} else if ((off + 2) >= m_iLength) {
                throw new SQLException("Incorrect List Format", "S1000");
    		} else {
    			int length = (m_aData[off + 1] & 0xff)
                        | ((m_aData[off + 2] & 0xff) << 8);

                if (length == 0) {
                    if ((off + 6) >= m_iLength)
                        throw new SQLException("Incorrect List Format",
                                "S1000");
                    length = (m_aData[off + 3] & 0xff)
                            | ((m_aData[off + 4] & 0xff) << 8)
                            | ((m_aData[off + 5] & 0xff) << 16)
                            | ((m_aData[off + 6] & 0xff) << 24);
                    length = length + 4;
                }
                off += length + 3;
    	    }
            ++m_iLastIndex;
        }
        m_iLastOffset = off;
        return true;
    }

    /**
     * Adds len bytes from the stream after the used bytes. InputStream.read may return fewer bytes
     * than asked for, so it loops, and an early end of stream throws EOFException.
     */
    synchronized void readData(final InputStream in, int len) throws IOException
    {
        if (len + m_iLength > m_aData.length) {
            ensureBuffer(len + m_iLength);
    	}

        int off = m_iLength;
        // The used length is raised before reading, so if the read fails partway the length
        // already counts bytes that never arrived.
        m_iLength += len;

        while (len > 0) {
            int tooktk = in.read(m_aData, off, len);
            if (tooktk < 0) {
                throw new EOFException();
            }
            off += tooktk;
            len -= tooktk;
    	}
    }

    /**
     * Drops everything before the saved row start by moving the rest of the buffer to the front.
     * The item index is moved back by the same count, and the cursor is set to the end of the
     * remaining bytes. Returns the new used length.
     */
    synchronized int resetFDRead()
    {
        int shift = m_iLength - currentRowOffset;
        System.arraycopy(m_aData, currentRowOffset, m_aData, 0, shift);
        m_iLength = shift;
        m_iLastIndex -= currentRowIndex;
        m_iLastOffset = shift;
        currentRowIndex = 0;
        currentRowOffset = 0;
        return m_iLength;
    }

    synchronized void resetRead()
    {
        // Empties the list for new input; the header flag is not changed.
        m_iLastIndex = 0;
        m_iLastOffset = 0;
        m_iLength = 0;
    }

    synchronized void saveCurrentRowPosition()
    {
        // Pairs with resetRow, which goes back to this point, and resetFDRead, which keeps only
        // bytes from this point on.
        currentRowIndex = m_iLastIndex;
        currentRowOffset = m_iLastOffset;
    }

    synchronized void resetRow()
    {
        m_iLastIndex = currentRowIndex;
        m_iLastOffset = currentRowOffset;
    }

    synchronized void writeBatchCount(final int batchCount)
    {
        // Call with -1 first to reserve 4 bytes for the count after the header, then again with
        // the real count to fill those bytes in. The reserving call leaves the body holding only
        // the reserved slot.
        if (batchCount == -1) {
            if (m_iLength + 4 > m_aData.length) {
                ensureBuffer(m_iLength + 4);
            }
            m_iLastOffset = 14 + 4;
            m_iLength = 14 + 4;
        } else {
            write4ByteInt(m_aData, 14, batchCount);
        }
    }


    final synchronized void writeInputStream(final InputStream istream, int len, final int type, final int locatorOrMode)
      throws SQLException
    {
	    try {
            // Reserves 4 bytes at off and lets ListUtil.writeStream fill in the stream data after
            // them, with off passed along. The cursor and used length then move forward by the
            // number of bytes it wrote.
            final int off = m_iLastOffset;
	        m_iLength += 4;
	        m_iLastOffset += 4;
            // For type 0 the space estimate allows two bytes for each of the len units.
            final int needed = (type == 0) ? m_iLength + len * 2 : m_iLength + len;
            if (needed > m_aData.length) {
                ensureBuffer(needed);
            }
	        // A Unicode server gets no encoding name; any other server gets the server locale.
	        final String enc = isUnicode() ? null : serverLocale;
            m_iLastOffset += ListUtil.writeStream(istream, type, locatorOrMode, m_aData, len, m_iLastOffset, off, enc);
            m_iLength += m_iLastOffset - (off + 4);
	    } catch (IOException ex) {
		    throw new SQLException("Error writing stream: " + ex.getMessage());
	    }
    }

    final synchronized void writeReader(final Reader in, int len)
      throws SQLException
    {
        int nbytes = 0;
        int strlen = 0;
        // Reads up to len chars and encodes each through ListUtil.getUTFBytes into the buffer
        // after a 4-byte slot at off, then writes the char count actually read, as 4 little-endian
        // bytes, after the data.
        final int off = m_iLastOffset;
        m_iLength += 4;
        m_iLastOffset += 4;
        try {
            // Space is sized ahead at 3 or 2 bytes per char; a char that does not fit makes
            // getUTFBytes return 0 or less, which throws.
            final int needed = isUnicode() ? len*3 : len*2;
            if (m_iLength + needed > m_aData.length) {
                ensureBuffer(m_iLength + needed);
            }
            final char[] buf = new char[STREAM_BUF_SIZE];
            while (len > 0) {
                int partial = in.read(buf, 0, len > STREAM_BUF_SIZE ? STREAM_BUF_SIZE : len);
                if (partial == -1) {
                    break;
                }
                strlen += partial;
                len -= partial;
                for (int i = 0; i < partial; ++i) {
                    final int nb = ListUtil.getUTFBytes(buf[i], m_aData, m_iLastOffset, m_aData.length - m_iLastOffset);
                    nbytes += nb;
                    m_iLastOffset += nb;
                    if (nb <= 0)
                        throw new SQLException("Buffer length is not enough", "S1000");
                }
            }
            m_iLength += nbytes;
            // The count is the number of chars read, not bytes, and may be smaller than len if the
            // reader ended early.
            m_aData[m_iLastOffset++] = (byte)strlen;
            m_aData[m_iLastOffset++] = (byte)(strlen >> 8);
            m_aData[m_iLastOffset++] = (byte)(strlen >> 16);
            m_aData[m_iLastOffset++] = (byte)(strlen >> 24);    
        } catch (IOException ex) {
            throw new SQLException("Error writing stream: " + ex.getMessage());
        }
    }

    synchronized void setRawBytes(byte[] data) throws java.io.IOException {
        // Copies data to just after the header; the counters move by data.length from where they
        // were, so a fresh header is assumed in front.
        if (data.length + 14 > m_aData.length) {
            ensureBuffer(data.length + 14);
    	    }
        System.arraycopy(data, 0, m_aData, 14, data.length);
        m_iLastOffset += data.length;
        m_iLength += data.length;
    }

    /* get length of data */
    public int getLength() {
        return m_iLength;
    }

    byte[] getm_aData() {
        return m_aData;
    }

    byte[] getData() {
        // Copy of the used bytes only, the size of m_iLength.
        final byte[] out = new byte[m_iLength];
        System.arraycopy(m_aData, 0, out, 0, m_iLength);
        return out;
    }


    byte[] getByteArray(int length) {
        // Raw read of length bytes at the cursor; the item index is not advanced.
        byte[] tmp = new byte[length];
        System.arraycopy(m_aData, m_iLastOffset, tmp, 0, length);
        m_iLastOffset += length;
        return tmp;
    }

    /* Add serialized data */
    void addRawBytes(byte[] t) {
        // Adds serialized items after the used bytes and moves the cursor to the new end. This is
        // plain concatenation, since a list is just a run of items.
        final int newLength = m_iLength + t.length;

        if (newLength > m_aData.length) {
            ensureBuffer(newLength);
    	}
        System.arraycopy(t, 0, m_aData, m_iLength, t.length);
        m_iLastOffset = newLength;
        m_iLength = newLength;
    }

    /* Add serialized data */
    void addRawBytes(SysList list) {
        byte[] t = list.m_aData;
        final int len = list.m_iLength;
        final int newLength = m_iLength + len;
        if (newLength > m_aData.length) {
            ensureBuffer(newLength);
    	}
        System.arraycopy(t, 0, m_aData, m_iLength, len);
        m_iLastOffset = newLength;
        m_iLength = newLength;
    }

    void setMaxFieldSize( int setVal ) {
        maxFieldSize = setVal;
    }

    int getMaxFieldSize( ) {
        return maxFieldSize;
    }

    /* try to append <em>another</em> list */
    SysList append(SysList otherList) throws SQLException
    {
    	// Adds the other list's bytes as top-level items, not as one nested item the way
    	// set(SysList) does. The cursor moves by the same amount.
    	final int len = otherList.m_iLength;

        if (m_iLength + len > m_aData.length) {
            ensureBuffer(m_iLength + len);
    	}
        System.arraycopy(otherList.m_aData, 0, m_aData, m_iLength, len);
        m_iLastOffset += len;
        m_iLength += len;
        return this;
    }

    /* try to append <em>another</em> list from the raw byte[] */
    SysList appendBytes(byte[] buff) throws SQLException
    {
    	final int len = buff.length;

        if (m_iLength + len > m_aData.length) {
            ensureBuffer(m_iLength + len);
    	}
        System.arraycopy(buff, 0, m_aData, m_iLength, len);
        m_iLastOffset += len;
        m_iLength += len;
        return this;
    }
    /* Get the item at the read position wrapped in a list of its own */
    synchronized SysList getWrappedItem() throws SQLException
    {
        // Copies the next item, header included, into a list of its own and moves past it.
        return getSubList(1);
    }

    /**
     * Creates out a new list that contains the results of calling
     * next() for len times. If next() is called again, it'll return
     * the (len+1)th parameter.
     */
    final synchronized SysList getSubList(final int len) throws SQLException
    {
        // Moves past len items with eltLength and copies the bytes they span; these headers can be
        // stored as-is in the new list.
        int off = m_iLastOffset;
        for (int i = 0; i < len; ++i) {
            eltLength();
        }
        byte[] thing = new byte[m_iLastOffset - off];
        System.arraycopy(m_aData, off, thing, 0, m_iLastOffset - off);
        SysList sl = new SysList(false, thing);
        sl.setConnectionInfo(connectionInfo);
        return sl;
    }

    /**
     * gets the next String parameter
     *
     * @return - the next parameter or null
     */
    Object getParameter() throws SQLException {
        // ASCII items come back as Strings decoded with the server locale, and a lone NUL as "";
        // other types come back as the objects grabParameter builds.
        Object ret = grabParameter();
        if (ret instanceof byte[] ) {
            if( ((byte[])ret).length == 1 && ((byte[])ret)[0] == 0 )
                ret = "";
            else {
                try {
                    ret = new String((byte[])ret, serverLocale);
                 } catch (UnsupportedEncodingException ex) {
                    throw new SQLException("Cannot convert using server locale: unsupported Encoding:" + serverLocale, "S2208");
                 }
            }
        }
        return ret;
    }

    /**
     * Returns the smallest fitting Java type: Integer, Long or BigInteger for integers, Double or
     * BigDecimal for numbers. ASCII items are returned as raw bytes.
     */
    private Object grabParameter() throws SQLException {
        if (eltLength()) {
            return null;
    	}

        switch (m_aData[m_pos++]) {
	        case ITEM_ASCII:
                final byte[] data = new byte[m_len];
                System.arraycopy(m_aData, m_pos, data, 0, m_len);
                return data;
	        case ITEM_UNICODE:
	            return grabUnicode();
	        case ITEM_POSINT:
                // Up to 3 bytes, or 4 with a positive top byte, fit an int; a 2-byte POSINT gives
                // an Integer.
                if ((m_len < 4) || ((m_len == 4) && (m_aData[m_pos + 3] > 0))) {
			return new Integer((int)grabPosLong(m_pos,m_len));
		} else if ((m_len < 8) || ((m_len == 8) && (m_aData[m_pos + 7] > 0))) {
	                return new Long(grabPosLong(m_pos, m_len));
	            } else {
	                return grabBigInteger(m_pos, m_len, false);
	            }
	        case ITEM_NEGINT:
                if ((m_len < 4) || ((m_len == 4) && (m_aData[m_pos + 3] < 0))) {
			return new Integer((int)grabNegLong(m_pos,m_len));
		} else if ((m_len < 8) || ((m_len == 8) && (m_aData[m_pos + 7] < 0))) {
	                return new Long(grabNegLong(m_pos, m_len));
		} else {
	                return grabBigInteger(m_pos, m_len, true);
	            }
            case ITEM_POSNUM:
                // Numbers whose mantissa fits a long become Doubles through ListUtil.dbl2dbl, so
                // they can lose precision; larger ones become exact BigDecimals.
                if ((m_len < 9) || ((m_len == 9) && (m_aData[m_pos + 8] > 0))) {
                    return new Double(ListUtil.dbl2dbl(m_aData[m_pos], grabPosLong(m_pos + 1, m_len - 1)));
	            } else {
                    return grabBigDecimal(m_pos + 1, m_len - 1, m_aData[m_pos], false);
	              }
            case ITEM_NEGNUM:
                if ((m_len < 9) || ((m_len == 9) && (m_aData[m_pos + 8] < 0))) {
                    return new Double(ListUtil.dbl2dbl(m_aData[m_pos], grabNegLong(m_pos + 1, m_len - 1)));
	            } else {
                    return grabBigDecimal(m_pos + 1, m_len - 1, m_aData[m_pos], true);
	              }
	        case ITEM_DOUBLE:
                    return new Double(grabIEEEDouble(m_pos, m_len));
        	default:
        	    throw new SQLException("Incorrect list format, unknown type: "
        			                   + (m_aData[m_pos - 1] & 0xff), "S1003");
        }
    }

    /**
     * Compares two SysLists for equality
     * @return true if they are equal, false otherwise
     */
    public boolean equals(Object o2) {
        // Compares only the used bytes, so the cursor, header flag and spare capacity do not
        // matter; hashCode sums those same bytes.
        if (!(o2 instanceof SysList))
            return false;

        SysList theList = (SysList) o2;
        if (m_iLength != theList.m_iLength)
            return false;

        for (int i = 0; i < m_iLength; i++) {
            if (m_aData[i] != theList.m_aData[i])
                return false;
    	}

        return true;
    }

    public String toString() {
        // Renders a clone, so this list's cursor, m_pos and m_len are never touched.
        return cloneMe().toString(true);
    }

    /**
     * toString Returns a String representation of the Sys List
     */
    String toString(boolean goodException)
    {

        // Saves the cursor state, renders every item as $lb(a,b,...) (with a
        // [length,count,status,subsystem] prefix when there is a header), then restores it. With
        // goodException a parse error is added to the text; otherwise the result becomes the whole
        // buffer decoded as text.
        int lio = m_iLastIndex;
        int tm = m_pos;
        int tl = m_len;
        int ml = m_iLength;
        StringBuffer ret = new StringBuffer();
        if (m_header)
            verboseHeader(ret);
        ret.append("$lb(");

    	if (m_iLength == 0) {
            ret.append(")");
            return ret.toString();
        }
    	try {
            // Rewinds past any header before rendering.
            setReadPosition(0);
            if (isEnd() == false) {
                toStringBuffer(ret);
            }

            while (isEnd() == false) {
                ret.append(',');
                toStringBuffer(ret);
    	    }
            ret.append(")");
    	} catch (SQLException ex) {
            if (goodException) {
		        ret.append("! Exception: ").append(ex.getMessage());
    	    } else {
                try {
                    ret = new StringBuffer(new String(m_aData, 0, m_iLength, serverLocale));
    	        } catch (UnsupportedEncodingException ex2) {
			ret = new StringBuffer(new String(m_aData, 0, m_iLength));
		}
        	}
    	}

        // setReadPosition walks again from the start to the saved item count.
        try {
            m_pos = tm;
            m_len = tl;
            m_iLength = ml;
            setReadPosition(lio);
        } catch (SQLException ex) {
    	}
        return ret.toString();
    }

   private void verboseHeader(StringBuffer ret) {
        int x, y, z;
        x = read4ByteInt(m_aData, 0);
        y = read4ByteInt(m_aData, 4);
        z = read4ByteInt(m_aData,  8);
        ret
            .append('[')
            .append(x)
            .append(',')
            .append(y)
            .append(',')
            .append(z)
            .append(',')
            .append((char)m_aData[12])
            .append((char)m_aData[13])
            .append(']');
    }

    private void toStringBuffer(StringBuffer sb) throws SQLException {
        // ASCII items are first tried as embedded lists and rendered in the same way. Text such as
        // "abc" fails, because its first byte 97 is taken as a length that runs past the end, and
        // is then printed as plain text.
        Object o = grabParameter();
        if (o instanceof byte[]) {
            // The nested list has no connection info, so it keeps the field's default serverLocale
            // for its own text fallback.
            final SysList l2 = new SysList((byte[])o);
            final StringBuffer sb2 = new StringBuffer("$lb(");
            try {
                if (l2.isEnd() == false) {
                    l2.toStringBuffer(sb2);
                }
                while (l2.isEnd() == false) {
                    sb2.append(',');
                    l2.toStringBuffer(sb2);
                }
                sb2.append(')');

                // ok, so there's an embedded list
                sb.append(sb2);
            } catch (SQLException ex) {
		try {
		    sb.append(new String((byte[]) o, serverLocale));
		} catch (UnsupportedEncodingException ex2) {
		    sb.append(new String((byte[])o));
		}
            }
        }
        else {
            sb.append(o);
        }
    }

    void moveToEnd() throws SQLException {
        // Walks from the cursor to the end, counting each item, and throws if the lengths do not
        // add up to exactly the used length.
        int off = m_iLastOffset;
        while (off < m_iLength) {
            if (m_aData[off] == ITEM_PLACEHOLDER) {
                if ((off + 3) > m_iLength) {
                    throw new SQLException("Incorrect list format: "
                            + (off + 3) + " > " + m_iLength, "S1000");
    	    }
                int len = (m_aData[off + 1] & 0xff)
                        | ((m_aData[off + 2] & 0xff) << 8);
                int padding = 0;
                if (len == 0) {
                    off += 3;
                    len = (m_aData[off] & 0xff)
                            | ((m_aData[off + 1] & 0xff) << 8)
                            | ((m_aData[off + 2] & 0xff) << 16)
                            | ((m_aData[off + 3] & 0xff) << 24);
                    // After off has already moved by 3, padding 1 plus the 3 added below skips the
                    // rest of the 7-byte header of the 4-byte form.
                    padding = 1;
                }
                off = off + padding + 3 + len;
            } else {
                off = off + ((int) m_aData[off] & 0xFF);
            }
            ++m_iLastIndex;
        }
        if (off != m_iLength) {
            throw new SQLException("Incorrect list format: "
                    + off + " > " + m_iLength, "S1000");
        }
        m_iLastOffset = m_iLength;
    }

    SysList cloneMe(){
        // Deep copy: its own array holding the used bytes, plus the cursor, current item, header
        // flag, row mark and field limit.
        final SysList out = new SysList();
        out.setList(this.getData());
        out.m_iLength = this.m_iLength;
        out.m_iLastIndex = this.m_iLastIndex;
        out.m_iLastOffset = this.m_iLastOffset;
        out.m_len = this.m_len;
        out.m_pos = this.m_pos;
        out.m_header = this.m_header;
        out.currentRowIndex = this.currentRowIndex;
        out.currentRowOffset = this.currentRowOffset;
        out.maxFieldSize = this.maxFieldSize;
        out.setConnectionInfo(this.connectionInfo);
        return out;
    }

    synchronized void reset() {
        // Ignores the header, so on a list with one the next read starts at the header bytes;
        // setReadPosition(0) skips them.
        m_iLastIndex = 0;
        m_iLastOffset = 0;
    }

    synchronized void resetHeader() {
        // Empties the body but keeps an existing header, leaving the cursor right after it.
        m_iLastIndex = 0;
        m_iLastOffset = 14;
        m_iLength = 14;
        m_header = true;
    }

    public static int read4ByteInt(final byte[] theArray, int offset)
    {
        // Little-endian, the same layout write4ByteInt produces.
        return
            (theArray[offset] & 0xFF) |
            ((theArray[offset+1] & 0xFF) << 8) |
            ((theArray[offset+2] & 0xFF) << 16) |
            ((theArray[offset+3] & 0xFF) << 24);
    }

    static void write4ByteInt(byte[] dest, int offset, int in)
    {
        dest[offset] = (byte)in;
        dest[offset+1] = (byte)(in >> 8);
        dest[offset+2] = (byte)(in >> 16);
        dest[offset+3] = (byte)(in >> 24);
    }

    public int hashCode() {
        // Lists with equal bytes give equal sums, which keeps hashCode consistent with equals.
        int h = 0;
        for (int pos = 0; pos < m_iLength; ++pos) {
            h += 29 * m_aData[pos];
        }
        return h;
    }

    static class NoMoreDataException extends SQLException {
        /**
         * Thrown by the read and navigation methods when they reach the end of the list or are
         * asked for more items than it holds.
         */
        NoMoreDataException() {
            super("Invalid column number", "S1002");
        }
    }
}
