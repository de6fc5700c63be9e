/*
 * Collects everything printed through it in a StringBuffer instead of passing it on to the wrapped
 * System.out. getWire hands back the collected text and starts an empty buffer. The print and
 * println methods mark the stream as written to, but the two write methods do not.
 */
package com.selberix.gateway;

import java.io.PrintStream;

/**
 * This PrintStream subclass captures everything printed to it in an 
 * internal buffer instead of writing it out. The buffered text can be 
 * fetched (and cleared) with getWire().
 */
class JGPrintStream extends PrintStream {
    
    // wire: Buffer for accumulating output content
    private StringBuffer wire;
    /**
     * Set by every print and println call and cleared only by getWire.
     */
    private boolean wasWrittenTo = false;
    
    JGPrintStream() {
        super(System.out);
        wire = new StringBuffer();
    }
    
    protected boolean wasWrittenTo(){
        return wasWrittenTo;
    }
    
    protected String getWire(){
        String cpwire =  wire.toString();
        // A fresh buffer starts the next capture: after print("ab"), getWire returns "ab", and a
        // second call returns "".
        wire = new StringBuffer();
        wasWrittenTo = false;
        return cpwire;
    }

    // Accumulate all characters written to this stream
    public void print(String s) { wire.append(s); wasWrittenTo = true;}
    public void println(String s) { wire.append(s); println(); }
    public void print(boolean b) { wire.append(b); wasWrittenTo = true;}
    public void println(boolean b) { wire.append(b); println(); }
    public void print(char c) { wire.append(c); wasWrittenTo = true;}
    public void println(char c) { wire.append(c); println(); }
    public void print(char c[]) { wire.append(c); wasWrittenTo = true;}
    public void println(char c[]) { wire.append(c); println(); }
    public void print(double d) { wire.append(d); wasWrittenTo = true;}
    public void println(double d) { wire.append(d); println(); }
    public void print(float f) { wire.append(f); wasWrittenTo = true;}
    public void println(float f) { wire.append(f); println(); }
    public void print(int i) { wire.append(i); wasWrittenTo = true;}
    public void println(int i) { wire.append(i); println(); }
    public void print(long l) { wire.append(l); wasWrittenTo = true;}
    public void println(long l) { wire.append(l); println(); }
    public void print(Object o) { wire.append(o); wasWrittenTo = true;}
    public void println(Object o) { wire.append(o); println(); }
    /**
     * The line end is '\n' then '\r', so println("ok") adds "ok\n\r".
     */
    public void println() { wire.append('\n'); wire.append('\r');wasWrittenTo = true;}
    /**
     * A null wire makes both write methods drop their input from now on.
     */
    public void close() { wire = null; super.flush(); }
    public void write(byte buf[], int off, int len){
        if (wire == null)
            return;
        // Copies just the requested slice, then decodes it with the platform default charset.
        byte tmp[] = new byte[len];
        System.arraycopy(buf, off, tmp, 0, len);
        wire.append(new String(tmp));
    }
    public void write(int b){
        if (wire == null)
            return;
        byte buf[] = new byte[1];
        // Only the low 8 bits of b are kept.
        buf[0] = (byte)b;
        wire.append(new String(buf));
    }
}
