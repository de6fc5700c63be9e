package com.selberix.mds.internal;

import java.io.ByteArrayInputStream;

/**
 * Source that an MDSObjectInputStream reads a field value from. It starts empty; the native code
 * puts the stored bytes of each value into buf, pos and count before reading it.
 */
public class MDSInputStream extends ByteArrayInputStream {
	public MDSInputStream() {
		// An empty array keeps buf non-null until the native code fills it.
		super(new byte[0]);
	}
}
