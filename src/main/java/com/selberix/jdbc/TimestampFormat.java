/*
 * Formats a java.sql.Timestamp as date, time and three millisecond digits. The first constructor
 * call sets the static vm field from the VM version. When vm is 4 or above, SimpleDateFormat
 * handles the full pattern. Otherwise the pattern stops at seconds, and a three-digit
 * DecimalFormat appends the milliseconds after a dot. Only that older path can create a shared
 * StringBuffer, which format locks during each call.
 */
package com.selberix.jdbc;

import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TimestampFormat extends SimpleDateFormat {
	
    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";
    private static final int FORMAT_LENGTH = FORMAT.length();
    private static final FieldPosition START = new FieldPosition(0);
    
    private static int vm = -1;
    private StringBuffer buffer = null;
    private NumberFormat nf = null;
    
    public TimestampFormat() {
        this(false);
    }
    
    public TimestampFormat(boolean threadsafe) {
        if (vm < 0) vm = getVM();
        if (vm >= 4) applyPattern(FORMAT);
        else {
            applyPattern("yyyy-MM-dd HH:mm:ss");
            nf = new DecimalFormat();
            nf.setMaximumIntegerDigits(3);
            nf.setMinimumIntegerDigits(3);
            nf.setMaximumFractionDigits(0);
            if (threadsafe) buffer = new StringBuffer(FORMAT_LENGTH);
        }
        setCalendar(Calendar.getInstance());
    }
    
    public final String format(Timestamp timeStamp) {
        if (vm >= 4) return super.format(timeStamp);
        else if (buffer == null) {
            StringBuffer sb = new StringBuffer(FORMAT_LENGTH);
            format(timeStamp, sb);
            return sb.toString();
        } else synchronized(buffer) {
            buffer.delete(0,buffer.length());
            format(timeStamp, buffer);
            return buffer.toString();
        }
    }
    
    private final void format(Timestamp timestamp, StringBuffer buffer) {
        format(timestamp, buffer, START).append('.');
        // Integer division turns nanos into milliseconds, for example 45000000 into 45, and the
        // three-digit integer limits print that as 045.
        nf.format(timestamp.getNanos()/1000000, buffer, START);
    }
        
    /**
     * For a version such as 1.8.0 it strips the leading "1." and parses one digit, giving 8. Any
     * version not starting with "1." gives 0, which selects the DecimalFormat path.
     */
    private static int getVM() {
        String version = System.getProperty("java.vm.version");
        if (!version.startsWith("1.")) return 0;
        else {
            version = version.substring(2);
            if (version.length() < 1) return 0;
            else {
                return vm = Integer.parseInt(version.substring(0,1));
            }
        }
    }
}
