package com.selberix.xep.internal.filter;

/**
 * The 1-based position of a field among the alphabetically ordered fields of its class; it reads
 * as that number where a member name is turned into its position.
 */
public class OrdinalPosition {
    private final int position;

    public OrdinalPosition(int position) {
        this.position = position;
    }

    /**
     * This is what stands in for a member name, so it must stay the bare number.
     */
    public String toString() {
        return String.valueOf(position);
    }
}
