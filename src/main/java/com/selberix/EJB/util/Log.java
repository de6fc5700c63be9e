/*
 * Appends each message as one line to cejb.log in the working directory. Error and trace messages
 * take the same path, and any IOException drops the message silently.
 */
package com.selberix.EJB.util;

import java.io.FileWriter;
import java.io.IOException;

public class Log {

    private static final int trace = 1;
    private static final String logfilename = "cejb.log";

    public static void logerror(String msg) {
        log(msg);
    }

    public static void logtrace(String msg) {
        log(msg);
    }

    public static void log(String msg) {

        if (logfilename == null)
            return;
        try {
            // Opening in append mode for every message means each line is written, flushed and
            // closed before the method returns.
            FileWriter w = new FileWriter(logfilename, true);
            w.write(msg + "\n");
            w.flush();
            w.close();
        } catch (IOException ex) {}
    }
}
