package com.selberix.cache.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;

/**
 * Thread that drains one output pipe of a child process, so the child never blocks on a full
 * pipe. The text read is kept for getResult and, when a stream is given, copied to it as it
 * arrives.
 */
public class BackgroundStreamReceiver extends Thread {

    private final InputStream mInput;
    private final PrintStream mOut;
    /**
     * StringBuffer is synchronized, so getResult may be called while this thread is still
     * appending.
     */
    private final StringBuffer mResult = new StringBuffer();
    /**
     * Set when reading fails; checkException rethrows it in the waiting thread.
     */
    private volatile IOException mException;

    /**
     * @param input    the pipe to drain
     * @param out      stream the text is copied to, or null
     * @param name     name of the thread
     * @param priority priority of the thread
     * @param daemon   whether the thread is a daemon thread
     */
    public BackgroundStreamReceiver(InputStream input, PrintStream out, String name, int priority, boolean daemon) {
        super(name);
        mInput = input;
        mOut = out;
        setPriority(priority);
        setDaemon(daemon);
    }

    public void run() {
        // Bytes are decoded with the platform default charset.
        BufferedReader reader = new BufferedReader(new InputStreamReader(mInput));
        try {
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Each line gets the platform separator, even a last line that had none, and
                    // the pipe's own line ends are lost.
                    mResult.append(line).append(System.getProperty("line.separator"));
                    if (mOut != null) {
                        mOut.println(line);
                    }
                }
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            // Only an IOException is kept. Text read before the failure stays in mResult.
            mException = e;
        }
    }

    /**
     * Rethrows the failure of the reading thread, if any.
     */
    public void checkException() throws IOException {
        // Copied to a local so the value tested is the one thrown. Call this after join to see a
        // failure that ends the whole read.
        IOException e = mException;
        if (e != null) {
            throw e;
        }
    }

    /**
     * The text read so far.
     */
    public String getResult() {
        return mResult.toString();
    }
}
