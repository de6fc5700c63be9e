package com.selberix.objects;

/**
 * One column of a query's result: its 1-based position, name, label and type name.
 */
public class ResultSetColumn {
    /**
     * 1-based, so the first column is 1; all fields are final and fixed at construction.
     */
    public final int position;
    public final String name;
    public final String label;
    public final String typeName;

    public ResultSetColumn(int position, String name, String label, String typeName) {
        this.position = position;
        this.name = name;
        this.label = label;
        this.typeName = typeName;
    }
}
