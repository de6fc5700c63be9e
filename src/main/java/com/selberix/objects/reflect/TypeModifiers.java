package com.selberix.objects.reflect;

/**
 * Constants to be used for interpretation of TypeModifers available from 
 * classes derived from ColumnInfo and ElementInfo classes.
 * These methods are public for internal use and should not be called directly. Instead 
 * helper methods get*, set*, is* defined in ColumnInfo and ElementInfo and other classes 
 * should be used.
 */

public interface TypeModifiers {
    /* Various flags combination to represent different types of collections */
    public static final int COLLECTION_TYPE = 0xFF;
    /**
     * This is a subset of COLLECTION_TYPE. Bits 0x20 and 0x40 inside COLLECTION_TYPE are the
     * stream flags.
     */
    public static final int COLLECTION = 0x0F;
    public static final int COLLECTION_ARRAY = 0x01;
    public static final int COLLECTION_LIST = 0x08;
    public static final int COLLECTION_RELATIONSHIP = 0x11;
    public static final int COLLECTION_PC_RELATIONSHIP = 0x13;
    public static final int COLLECTION_OM_RELATIONSHIP = 0x15;

    public static final int TYPE_C_STREAM = 0x40;
    public static final int TYPE_B_STREAM = 0x20;
    public static final int STREAM = TYPE_C_STREAM | TYPE_B_STREAM;

    /* Various flags combination to represent different types of contained elements */
    public static final int ELEMENT_TYPE	=	0xf300;
    public static final int DATATYPE		=	0x100;
    public static final int OBJECT			=	0x200;
    /**
     * 0x1200 already contains 0x200, so this is 0x1200. SERIAL is likewise 0x2200.
     */
    public static final int PERSISTENT		=	OBJECT | 0x1200;
    public static final int SERIAL			=	OBJECT | 0x2200;
    /**
     * This is inside ELEMENT_TYPE, so getElementType(LIST_OF_DATATYPES_A) is 0x8100 and
     * isDatatype() returns false for it.
     */
    public static final int SPECIAL 		=	0x8000;
    public static final int ARRAY_OF_OBJECTS =	COLLECTION_ARRAY | OBJECT;
    public static final int ARRAY_OF_DATATYPES = COLLECTION_ARRAY | DATATYPE;
    public static final int LIST_OF_OBJECTS =	COLLECTION_LIST | OBJECT;
    public static final int LIST_OF_DATATYPES =	COLLECTION_LIST | DATATYPE;

    public static final int LIST_OF_DATATYPES_A = SPECIAL | COLLECTION_LIST | DATATYPE;

    /**
     * This is outside both ELEMENT_TYPE (0xf300) and COLLECTION_TYPE (0xFF), so it changes none of
     * the element or collection checks.
     */
    public static final int ABSTRACT = 0x0800;

    /* LargeGraph:  Defines the common types of classes persistable in LargeGraph */
    public static final int LG_CLASS_TYPE_UNKNOWN = 0;
    public static final int LG_CLASS_TYPE_PERSISTENT = 1;
    public static final int LG_CLASS_TYPE_SERIAL = 2;
    public static final int LG_CLASS_TYPE_DATATYPE = 3;

}
