package com.selberix.mds;

/**
 * A subscript found by a forward or backward step, together with the value of its node.
 */
public interface MDSSubscriptAndValue {
	public String subscript();
	/**
	 * Freed by cleanup, so read the value before calling it.
	 */
	public MDSValue value();
	/**
	 * Releases the native handles of the pair and of its value.
	 */
	public void cleanup();
}
