package com.selberix.mds.internal;

import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * Deserializes the values of fields stored as Java objects from an MDSInputStream. No stream
 * header is read, matching MDSObjectOutputStream, so it can be made while its source is still
 * empty.
 */
public class MDSObjectInputStream extends ObjectInputStream {
	public MDSObjectInputStream(MDSInputStream in) throws IOException {
		super(in);
	}

	/**
	 * Left empty so that construction reads nothing from the still-empty source.
	 */
	protected void readStreamHeader() throws IOException {
	}
}
