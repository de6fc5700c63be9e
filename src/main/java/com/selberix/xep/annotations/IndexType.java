package com.selberix.xep.annotations;

/**
 * Kind of an index: none is not generated, simple is a plain index, and any other kind is passed
 * to the server by its name.
 */
public enum IndexType {
	/**
	 * The constant names are the kind names sent to the server, so renaming one changes what is
	 * sent.
	 */
	none, simple, bitmap, bitslice
}
