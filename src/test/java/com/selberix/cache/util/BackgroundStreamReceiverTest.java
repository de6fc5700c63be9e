/*
 * Runs BackgroundStreamReceiver as a thread over an input stream. After join, the text read must
 * be returned by getResult and copied to the given PrintStream. An IOException from reading must
 * be kept and rethrown unchanged by checkException.
 */
package com.selberix.cache.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/**
 * Draining a pipe of the compiler process, as JavaCompiler does.
 */
class BackgroundStreamReceiverTest {

    @Test
    void textIsKeptAndCopied() throws Exception {
        ByteArrayOutputStream copy = new ByteArrayOutputStream();
        BackgroundStreamReceiver r = new BackgroundStreamReceiver(
            new ByteArrayInputStream("a.java:1: error\n1 error\n".getBytes()), new PrintStream(copy, true),
            "Compilation Errors", Thread.MIN_PRIORITY, false);
        r.start();
        // join waits for the thread to finish, so the result and any stored exception are complete
        // before they are read.
        r.join();
        r.checkException();
        // The input lines end in \n, but the result ends each line with line.separator, so the
        // expected text is built from it.
        String nl = System.getProperty("line.separator");
        assertEquals("a.java:1: error" + nl + "1 error" + nl, r.getResult());
        assertEquals(r.getResult(), copy.toString());
    }

    @Test
    void readFailureIsRethrown() throws InterruptedException {
        IOException broken = new IOException("pipe broken");
        InputStream in = new InputStream() {
            public int read() throws IOException {
                throw broken;
            }
        };
        // No copy stream is given here, and the read failure surfaces through checkException.
        BackgroundStreamReceiver r = new BackgroundStreamReceiver(in, null, "Compilation Output", Thread.MIN_PRIORITY, false);
        r.start();
        r.join();
        // The very IOException instance that was thrown comes back, not a wrapper.
        assertSame(broken, assertThrows(IOException.class, r::checkException));
    }
}
