package com.selberix.mds.internal;

import java.io.IOException;
import java.io.ObjectOutputStream;

/**
 * Serializes the values of fields stored as Java objects into an MDSOutputStream. No stream header
 * is written, neither here nor by MDSObjectInputStream, so a stored value holds only its object;
 * calling reset before each value makes it carry its own class descriptions.
 */
public class MDSObjectOutputStream extends ObjectOutputStream {
	public MDSObjectOutputStream(MDSOutputStream out) throws IOException {
		super(out);
	}

	/**
	 * Left empty so that construction writes no header bytes into the buffer ahead of the first
	 * stored value.
	 */
	protected void writeStreamHeader() throws IOException {
	}
}
