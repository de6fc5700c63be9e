/*
 * Moves data between Java values and the character and binary streams of cache fields.
 * setStreamValue picks a path by the runtime type of the value and writes it into the field's
 * writer or binary stream. copyStream first wraps CharacterStream and BinaryStream sources in
 * CacheReader and CacheInputStream, then copies into a given stream or builds a byte array, char
 * array, String or deserialized object for a requested class. The two readStreamToAnotherStream
 * methods share the static buffers, so each read-write step holds that buffer's lock.
 */
package com.selberix.cache;

import com.selberix.cache.metadata.AbstractCacheField;
import com.selberix.classes.BinaryStream;
import com.selberix.classes.CharacterStream;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheInputStream;
import com.selberix.objects.CacheOutputStream;
import com.selberix.objects.CacheReader;
import com.selberix.objects.CacheWriter;
import com.selberix.objects.SystemError;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.util.Arrays;

/**
 * Helper class for stream handling.
 */
public class StreamAccessHelper
{
    /**
     * Size of the shared char buffer, and also of the per-call buffers allocated in setReader and
     * readStreamToCharArray.
     */
    public static final int CHAR_STREAM_BUFFER_LEN = 8 * 1024;

    /**
     * One array shared by every thread; readStreamToAnotherStream(Reader, Writer) locks on it
     * around each read and write pair so two copies never fill it at once.
     */
    public static final char[] CHAR_STREAM_BUFFER = new char[CHAR_STREAM_BUFFER_LEN];

    public static final int BYTE_STREAM_BUFFER_LEN = 8 * 1024;

    /**
     * Shared byte buffer, locked by readStreamToAnotherStream(InputStream, OutputStream) in the
     * same way as the char buffer.
     */
    public static final byte[] BYTE_STREAM_BUFFER = new byte[BYTE_STREAM_BUFFER_LEN];

    /**
     * Set value to stream property.
     */
    public static void setStreamValue(AbstractCacheField field, Object obj, CacheObject cacheObj)
            throws CacheException
    {
        // An IOException from any branch is wrapped in a CacheException naming the declaring cache
        // class and the field.
        try
        {
            // A null value returns before any writer or stream of the field is fetched, so the
            // stored content stays as it was.
            if (obj == null)
            {
                // do nothing
                return;
            }
            else if (obj instanceof Reader)
            {
                // Reader and InputStream values are drained to their end in chunks rather than
                // stored as objects.
                setReader(field, cacheObj, (Reader) obj);
            }
            else if (obj instanceof InputStream)
            {
                setBStream(field, cacheObj, (InputStream) obj);
            }
            else if (obj instanceof String)
            {
                // String and char[] values go to the field's character writer, while byte[] and
                // Serializable values go to its binary stream; rewind is called before each such
                // write.
                CacheWriter out = (CacheWriter) field.getWriter(cacheObj);
                out.rewind();
                out.write((String) obj);
            }
            else if (obj instanceof byte[])
            {
                CacheOutputStream out = (CacheOutputStream) field.getBStream(cacheObj);
                out.rewind();
                out.write((byte[]) obj);
            }
            else if (obj instanceof char[])
            {
                CacheWriter out = (CacheWriter) field.getWriter(cacheObj);
                out.rewind();
                out.write((char[]) obj);
            }
            else if (obj instanceof Serializable)
            {
                // This test comes after the String, byte[] and char[] tests because those types
                // are also Serializable; the order makes a String get stored as characters, not as
                // a serialized object.
                CacheOutputStream out = (CacheOutputStream) field.getBStream(cacheObj);
                out.rewind();
                ObjectOutputStream objectOut = new ObjectOutputStream(out);
                objectOut.writeObject(obj);
                // Flushing pushes buffered object data to the field stream before close, which
                // also closes that stream.
                objectOut.flush();
                objectOut.close();
            }
            else
            {
                throw new CacheException("Do not know how to write to stream instance of " + obj.getClass().getName());
            }

        }
        catch (IOException e)
        {
            throw new CacheException(e, "Failed to read/write property " + field.getDeclaringCacheClass().getName()
                    + "." + field.getName());
        }

    }

    /**
     * Set character stream field value.
     */
    private static void setReader(AbstractCacheField field, CacheObject cacheObj, Reader input) throws CacheException,
            IOException
    {
        // Copies until read returns -1; a read of 0 writes nothing and loops again.
        Writer out = field.getWriter(cacheObj);

        while (true)
        {
            // A fresh array each pass avoids sharing CHAR_STREAM_BUFFER, so no lock is needed
            // here.
            char[] buffers = new char[CHAR_STREAM_BUFFER_LEN];

            int cnt = input.read(buffers);

            if (cnt < 0)
            {
                break;
            }

            out.write(buffers, 0, cnt);
        }

    }

    private static void setBStream(AbstractCacheField field, CacheObject cacheObj, InputStream input)
            throws CacheException, IOException
    {
        OutputStream out = field.getBStream(cacheObj);

        // Unlike setReader, one buffer is reused for the whole copy.
        byte[] buffers = new byte[BYTE_STREAM_BUFFER_LEN];

        while (true)
        {
            int cnt = input.read(buffers);
            if (cnt < 0)
            {
                break;
            }

            out.write(buffers, 0, cnt);
        }

    }

    /**
     * Read the stream to its end and return its bytes.
     */
    public static byte[] readStreamToByteArray(InputStream input) throws CacheException
    {
        try
        {
            // available() serves only as a first capacity guess and may be 0; the loop grows the
            // array as needed.
            int inAvail = input.available();
            byte[] buff = new byte[inAvail];
            int len;
            int offs = 0;

            while (true)
            {
                // Growing only when full means read always gets room for at least one byte.
                // Example: available 0 gives length 0, then 0 + max(0, 8192) = 8192; later, full
                // at 20000, it grows to 40000.
                if (offs == buff.length)
                {
                    buff = Arrays.copyOf(buff, offs + Math.max(offs, BYTE_STREAM_BUFFER_LEN));
                }
                len = input.read(buff, offs, buff.length - offs);
                if (len < 0)
                {
                    break;
                }
                offs += len;
            }

            // Trims the array to the bytes actually read.
            return Arrays.copyOf(buff, offs);
        }
        catch (IOException e)
        {
            throw new CacheException(e, "Failed to read stream.");
        }
    }

    /**
     * Copy stream.
     */
    public static Object copyStream(Object source, Object target)
            throws CacheException, IOException, ClassNotFoundException
    {
        // prepare objects for the reading
        if (source instanceof CharacterStream)
        {
            // After wrapping, cache stream objects follow the same InputStream or Reader paths as
            // plain streams.
            source = new CacheReader((CharacterStream) source);
        }
        else if (source instanceof BinaryStream)
        {
            source = new CacheInputStream((BinaryStream) source);
        }

        //handle different object types
        if (source instanceof InputStream)
        {
            if (target instanceof OutputStream)
            {
                // With a stream target the data is copied and null is returned.
                readStreamToAnotherStream((InputStream) source, (OutputStream) target);
                return null;
            }
            else if (target instanceof Class)
            {
                // check what is the target class but concentrate on the most expected cases
                Class c = (Class) target;
                InputStream in = (InputStream) source;
                // isAssignableFrom accepts supertypes too, so Object.class as target matches here
                // first and yields a byte array.
                if (c.isAssignableFrom(byte[].class))
                {
                    return readStreamToByteArray(in);
                }
                else if (c.isAssignableFrom(String.class))
                {
                    byte[] bytes = readStreamToByteArray(in);
                    // Decodes with the platform default charset.
                    return new String(bytes);
                }
                else // it is serialized java object
                {
                    // Any other class is read as one serialized object; closing oin also closes
                    // the source stream.
                    ObjectInputStream oin = new ObjectInputStream(new BufferedInputStream(in));
                    Object newObject = oin.readObject();
                    oin.close();
                    return newObject;
                }
            }
            else
            {
                throw new SystemError("Unknown type: " + target.getClass().getName());
            }

        }
        else if (source instanceof Reader)
        {
            if (target instanceof Writer)
            {
                readStreamToAnotherStream((Reader) source, (Writer) target);
                return null;
            }
            else if (target instanceof Class)
            {
                Class c = (Class) target;
                Reader in = (Reader) source;

                // The whole reader is consumed before the class is checked, even when no branch
                // below matches.
                String st = readStreamToCharArray(in);
                if (c.isAssignableFrom(byte[].class))
                {
                    // Encodes with the platform default charset; as above, Object.class matches
                    // this branch first.
                    return st.getBytes();
                }
                else if (c.isAssignableFrom(char[].class))
                {
                    return st.toCharArray();
                }
                else if (c.isAssignableFrom(String.class))
                {
                    return st;
                }
            }
            else
            {
                throw new SystemError("Unknown type: " + target.getClass().getName());
            }

        }
        else
        {
            throw new SystemError("Unknown type: " + source.getClass().getName());

        }

        // Reached only when a Reader source meets a Class target that is none of byte[], char[] or
        // String, nor a supertype of them.
        throw new CacheException("Do not know how to set stream.");
    }

    /**
     * Read from stream and return characters.
     */
    public static String readStreamToCharArray(Reader input) throws CacheException
    {
        try
        {
            StringBuffer buffer = new StringBuffer();

            while (true)
            {
                char[] buffers = new char[CHAR_STREAM_BUFFER_LEN];

                int cnt = input.read(buffers);

                if (cnt < 0)
                {
                    break;
                }

                // Only the cnt chars read are appended, so leftover contents of the array never
                // leak in.
                buffer.append(buffers, 0, cnt);
            }


            return buffer.toString();

        }
        catch (IOException e)
        {
            throw new CacheException(e, "Failed to read stream.");
        }
    }

    /**
     * For streams.
     */
    public static void readStreamToAnotherStream(InputStream input, OutputStream output) throws CacheException
    {
        try
        {
            while (true)
            {
                // The lock covers one chunk at a time, so each read and write pair is exclusive
                // while copies in other threads can proceed between chunks; returning inside the
                // block releases it.
                synchronized(BYTE_STREAM_BUFFER)
                {
                    // to allow reuse of a single buffer
                    int cnt = input.read(BYTE_STREAM_BUFFER);

                    if (cnt < 0)
                    {
                        return;
                    }

                    output.write(BYTE_STREAM_BUFFER, 0, cnt);
                }
            }
        }
        catch (IOException e)
        {
            throw new CacheException(e, "Failed to read stream.");
        }

    }

    /**
     * For streams.
     */
    public static void readStreamToAnotherStream(Reader input, Writer output) throws CacheException
    {
        try
        {
            while (true)
            {
                // Same per-chunk locking as the byte version, on the shared char buffer.
                synchronized(CHAR_STREAM_BUFFER)
                {
                    // to allow reuse of a single buffer
                    int cnt = input.read(CHAR_STREAM_BUFFER);

                    if (cnt < 0)
                    {
                        return;
                    }

                    output.write(CHAR_STREAM_BUFFER, 0, cnt);
                }
            }
        }
        catch (IOException e)
        {
            throw new CacheException(e, "Failed to read stream.");
        }

    }
}
