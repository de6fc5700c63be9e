/*
 * Writes a trace log: a banner when opened, API messages, and dumps of traffic. A dump names the
 * direction and job ID, prints the 14-byte header as one line, then prints the data as decimal
 * byte values, 14 to a line, each line followed by its printable characters with dots for the
 * rest. Lines are built in a shared buffer and written with one println.
 */
package com.selberix.jdbc;

import com.selberix.VersionInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;

/** LogFileStream
 * logging class
*/
public final class LogFileStream {	//  The traceFile.
	static final int LOG_RECEIVED = 0;
	static final int LOG_SENT     = 1;

	private static final String	ls 	  = System.getProperty( "line.separator" );
	private PrintWriter			output;
	private String	jobID		  = "-1";
	private StringBuffer buffer;
	private StringBuffer asciiDump;
	/**
	 * Set by close so that finalize does not close the writer a second time.
	 */
	private boolean   closed      = false;

	public LogFileStream(PrintWriter writer) throws IOException {
		output = writer;
		buffer = new StringBuffer();
		asciiDump = new StringBuffer(20);
		dumpHeader();
	}

	/**
       * LogFileStream
       * @param fileName String
       * @throws IOException IOException
       */
      public LogFileStream(String fileName) throws IOException {
		buffer = new StringBuffer();
		asciiDump = new StringBuffer(20);

		File	file = new File(fileName);
		// Opens the file for appending with autoflush, so traces from several runs collect in one
		// file.
		output = new PrintWriter(new FileOutputStream(file, true), true);
		dumpHeader();
	}

	/**
       * setJobID
       * @param jobID String
       */
      public synchronized void setJobID(String jobID) {
		this.jobID = jobID;
	}	// setJobID

	/**
       * dumpHeader
       */
      public void dumpHeader() {
		output.print(ls + "=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-" );
		output.print(ls + "\tStarted At:\t" + DateFormat.getDateTimeInstance().format(new Date()) );
		output.print(ls + "\tDriver Name:\t" + "com.selberix.jdbc.CacheDriver");
		output.print(ls + "\tJar File Name:\t" + VersionInfo.getJarFileName());
		output.print(ls + "\tClient Version:\t" + VersionInfo.getClientVersion());
		output.print(ls + "\tCompiled At:\t" + VersionInfo.compiledAt());
		output.print(ls + "\tJDBC Version:\t" + VersionInfo.getJDBCVersion());
		output.print(ls + "=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-" + ls);
		output.flush();
	}	// dumpHeader

	/**
	 * The object must be a SysList; its raw array and length are passed on, with position as the
	 * starting index.
	 */
	public void dump(Object data, int position, int direction, byte[] header) {	//logging helper
        // forwards to the byte[] version
        dump(((SysList)data).getm_aData(), position, ((SysList)data).getLength(), direction, header);
	}	// dump

    synchronized void dump(byte[] data, int position, int length, int direction, byte[] header) {
		asciiDump.delete(0, asciiDump.length());
		int i, current;

		synchronized (buffer) {
			if (direction == LOG_SENT)
				buffer.append(ls + "Sent: [Job number = " + jobID + "]" + ls);
			else
				buffer.append(ls + "Received: [Job number = " + jobID + "]" + ls);

			// header
			if (header != null) {
				for (i = 0; i < 14; i++) {
					appendCurrent(header[i]);
				}
				formatLine(0, false);
			}

			// readIn shifts the line breaks so that a line ends every 14 bytes counted from
			// position; e.g. position 0 gives readIn -1, so breaks come after indexes 13, 27 and
			// so on.
			int readIn = position % 14 - 1;	//offset used to break the data into lines of 14

            // E.g. position 10 and length 20 on a 40-byte array dump indexes 10 to 29.
            int endPoint = length;
            if (data.length > position + length)
                endPoint = length + position;

			for (i = position; i < endPoint; i++) {
                current = data[i];

                appendCurrent((byte) current);

				if ((i - readIn) % 14 == 0)	//have we made it through one line
					formatLine(0, false);
			}

			// Pads the character column of the last, shorter line by four spaces per unit,
			// matching the four characters each byte takes.
			formatLine(14 - (length - position) % 14, true);
			synchronized (output) {
				output.println(buffer);
			}

			buffer.delete(0, buffer.length());
		}
		output.flush();
	}	// dump

	/**
	 * Prints the byte unsigned and right-aligned in three columns plus a space, e.g. -1 as 255 and
	 * 7 as two spaces then 7; bytes 33 to 126 go to the character column as themselves, the others
	 * as dots.
	 */
	private synchronized void appendCurrent(byte current) {
		if (current < 0)
			buffer.append(256 + current + " ");
		else if (current < 10)
			buffer.append("  " + current + " ");
		else if (current < 100)
			buffer.append(" " + current + " ");
		else
			buffer.append(current + " ");

		if (current > 32 && current < 127)
			asciiDump.append((char) current);
		else
			asciiDump.append(".");
	}

	/**
	 * Places the character column after five spaces and any padding, ends the line unless done is
	 * set, and empties the column for the next line.
	 */
	private synchronized void formatLine(int padding, boolean done) {
		asciiDump.insert(0, "     ");
		for (int h = 0; h < padding; h++)
			asciiDump.insert(0, "    ");

		if (done)
			buffer.append(asciiDump.toString());
		else
			buffer.append(asciiDump.toString() + ls);

		asciiDump.delete(0, asciiDump.length());
	}

	/**
        * Log an API.
        *
        * @param message String
        */
      public synchronized void logApi(String message) {
		output.println();
		output.println(message);
		output.flush();
	}	// logApi

	/**
       * close the log stream.
       */
      public void close() {
        if (!closed) {
            output.close();
            closed = true;
        }
	}	// close

	/** finalize
       *  free the trace file
       */
      protected void finalize() {
        if (!closed)
          output.close();
	}

}
