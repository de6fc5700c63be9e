/*
 * Holds the type, precision, scale, nullability and name that describe one value; the typed
 * constructors set nullability to columnNullable, and cloneMe copies every field, name included,
 * from another descriptor.
 */
package com.selberix.jdbc;

import java.sql.ResultSetMetaData;

/**
 * Descriptor object
 */
class Descriptor {
    int type, precision, scale, nullable;
    String name;

    Descriptor() {}

    Descriptor(int type) {
        this.type = type;
        precision = 0;
        scale = 0;
        nullable = ResultSetMetaData.columnNullable;
    }

    Descriptor(int type, int precision, int scale) {
        this.type = type;
        this.precision = precision;
        this.scale = scale;
        nullable = ResultSetMetaData.columnNullable;
    }

    void cloneMe(Descriptor d) {
        type = d.type;
        precision = d.precision;
        scale = d.scale;
        nullable = d.nullable;
        name = d.name;
    }
}
