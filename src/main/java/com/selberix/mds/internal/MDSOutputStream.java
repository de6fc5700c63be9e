package com.selberix.mds.internal;

import java.io.ByteArrayOutputStream;

/**
 * Buffer that an MDSObjectOutputStream writes a field value into; the native code takes the bytes
 * with toByteArray and empties the buffer with reset before the next value.
 */
public class MDSOutputStream extends ByteArrayOutputStream {
}
