package com.selberix.cache;

import com.selberix.MachineInfo;
import com.selberix.classes.File;
import com.selberix.classes.FileBinaryStream;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheInputStream;
import com.selberix.objects.Database;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;

/**
 *
 * A class to transfer files between the server and the client.
 * Client to server transfer is performed by creating a stream object on the server side
 * and then writing characters to the object stream. Server to client transfer is also
 * performed in two steps: first the incoming stream is connected to a
 * file on the server side. Then bytes are read from the stream object into the
 * local file. An important thing to remember here is that we do not transfer the
 * file itself, but rather the content of this file (at a specified moment in time). This
 * type of operation made a necessity to close the file at the end of the operation.
 * @see File File - Cache 'File' class
 * @see FileBinaryStream FileBinaryStream - Cache 'FileBinaryStream' class
 */
public class CacheFileLoader {

	/**
	 * The server copy gets a unique name built from the last path component of the local file.
	 * transfer closes the local input stream once the copy succeeds.
	 */
	public static String sendFile(Database db, String fileName) throws CacheException, IOException {
		java.io.File jf = new java.io.File(fileName);
		File f = createTempFile(db, jf.getName());
		InputStream is = new FileInputStream(fileName);
		transfer(is, f);
		return f.get_name();
	}

	/**
	 * Send a text stream object to a temporary file on the server.
	 * @return The name of the file
	 */
	public static String sendStream(Database db, Reader r) throws CacheException, IOException {
		// The temporary name is derived from the executable name, with a numeric suffix.
		File f = createTempFile(db, MachineInfo.getExeName());
		transfer(r, f);
		return f.get_name();
	}
    
	/**
	 * Receive a server file and save locally.
	 * ATTENTION! This method does not remove the original file, so please remember
	 * to remove it after processing. Use {@link CacheFileLoader#removeFile} method
	 */
	public static void receiveFile(Database db, String destFileName, String srcFileName) throws CacheException, IOException {
		FileOutputStream fos = new FileOutputStream(srcFileName);
		try {
			FileBinaryStream fbs = new FileBinaryStream(db);
			fbs._linkToFile(destFileName);
			CacheInputStream fIn = new CacheInputStream(fbs);
			transfer(fIn, fos);
		} finally {
			// The local file is closed even when the transfer fails.
			fos.close();
		}
	}

    public static void removeFile(Database db, String destFileName) throws CacheException {
        File.delete(db, destFileName);
    }
    
	/**
	 * Transfers content of a java.io.Reader to a remote file
	 */
	private static void transfer(java.io.Reader r, File f) throws CacheException, IOException {
		// Text is copied in chunks of up to 16000 chars. The Reader is not closed here.
		f.open("WSN");
		char[] buf = new char[16000];
		String s;
		int sz;
		for (;;) {
			sz = r.read(buf);
			if (sz < 0) break;
			s = new String(buf, 0, sz);
			f._write(s);
		}
		f.close();
	}

	/**
	 * Transfers content of a Java InputStream to a remote file
	 */
	private static void transfer(InputStream is, File f) throws CacheException, IOException {
		FileBinaryStream fs = new FileBinaryStream(f.getDatabase());
		fs._linkToFile(f.get_name());
		OutputStream os = fs.getOutputStream();
		transfer(is, os);
		f.close();
	}
	
	private static void transfer(java.io.InputStream is, java.io.OutputStream os) throws IOException {
		// available() is only a size hint. Zero or less falls back to 16000. Otherwise the size is
		// capped at half of free memory and at 1024000, e.g. 5,000,000 available with 8,388,608
		// free gives min(4,194,304, 1,024,000) = 1,024,000.
		int bufsize = is.available();
		if (bufsize < 1)
			bufsize = 16000;
		else {

			long maxChunk = Runtime.getRuntime().freeMemory() / 2;
			if (maxChunk > 1024000)
				maxChunk = 1024000;
			if (bufsize > maxChunk)
				bufsize = (int) maxChunk;
		}
		byte[] buf = new byte[bufsize];
		int sz;
		for (;;) {
			sz = is.read(buf, 0, bufsize);
			if (sz < 0)
				break;
			os.write(buf, 0, sz);
		}
		// Both streams are closed only after a complete copy. An IOException leaves them open.
		os.flush();
		os.close();
		is.close();
	}
	
    /**
     * Creates a unique name for a temporary file on the server based on the
     * named passed to the method
     * @param db Database object
     * @param fName Original file name
     * @return Temporary file name
     * @throws CacheException if unable to create file with the given name
     */
    public static String createTempFileName(Database db, String fName) throws CacheException {
        return createTempFile(db, fName).get_name();
    }

    /**
     * Creates a unique name for a temporary file on the server based on the
     * named passed to the method
     * @param db Database object
     * @param fName Original file name
     * @return Temporary File object
     * @throws CacheException if unable to create file with the given name
     */
    public static File createTempFile(Database db, String fName) throws CacheException {
        String fileName;
        int point = fName.lastIndexOf('.');
        do {

            // The suffix is the clock in milliseconds mod 10000 (0 to 9999), placed before the
            // last dot: "data.txt" at ...1234 ms becomes "data1234.txt". A name whose only dot is
            // first, such as ".cfg", gets it appended: ".cfg1234". The loop repeats until no
            // server file has that name.
            long randomNumber = System.currentTimeMillis() % 10000;
            if (point > 0)
                fileName = fName.substring(0, point) + randomNumber + fName.substring(point);
            else
                fileName = fName + randomNumber;

        } while (File.exists(db, fileName)); // in case file by this name already exists on server
        // Only the name is set. The file is not created on the server here.
        File f = new File(db);
        f.set_name(fileName);
        return f;
    }

}
