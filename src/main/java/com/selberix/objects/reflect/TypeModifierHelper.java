/*
 * Decodes an int type-modifier bit field with the masks from TypeModifiers into collection kind,
 * element kind and stream flags. Each static method tests one mask. Some accept any matching bit,
 * some need every bit of a combined mask, and some compare the masked value exactly.
 */
package com.selberix.objects.reflect;

/**
 * For internal use only.
 * Helper methods commonly required to get useful information about a type of element or column.
 * See TypeModifiers for a list of available constants.
 */
public class TypeModifierHelper implements TypeModifiers {
    public static boolean isCollection(int typeModifier) {
        int collectionTypeModifiers = (typeModifier & COLLECTION);
        return collectionTypeModifiers != 0;
    }

    public static boolean isArray(int mod) {
        return (mod & COLLECTION_ARRAY) != 0;
    }

    /* Excluding as a special case of ParentChild relationship */
    public static boolean isTrulyArray(int mod) {
        // 0x13 sets the array bit, but it also holds all bits of 0x11, so it counts as a
        // relationship and gives false; 0x01 alone gives true.
        return isArray(mod) && !isRelationship(mod);
    }

    public static boolean isList(int mod) {
        return (mod & COLLECTION_LIST) != 0;
    }

    public static boolean isOneToManyRelationship(int aMod) {
        // Only the low byte is compared, so 0x115 still matches 0x15, while 0x17 does not.
        return (aMod & COLLECTION_TYPE) == COLLECTION_OM_RELATIONSHIP;
    }

    public static boolean isParentChildRelationship(int aMod) {
        return (aMod & COLLECTION_TYPE) == COLLECTION_PC_RELATIONSHIP;
    }

    public static boolean isRelationship(int aMod) {
        // Needs both bits of 0x11, so 0x13 and 0x15 qualify and 0x01 does not.
        return (aMod & COLLECTION_RELATIONSHIP) == COLLECTION_RELATIONSHIP;
    }

    public static int getElementType(int aMod) {
        return aMod & ELEMENT_TYPE;
    }

    public static int getCollectionType(int aMod) {
        return aMod & COLLECTION_TYPE;
    }

    public static boolean isPersistent(int aMod) {
        // PERSISTENT works out to 0x1200 under mask 0xf300; a plain 0x200 is an object here but
        // not persistent.
        return (aMod & ELEMENT_TYPE) == PERSISTENT;
    }

    public static boolean isSerial(int aMod) {
        return (aMod & ELEMENT_TYPE) == SERIAL;
    }

    public static boolean isDatatype(int aMod) {
        return (aMod & ELEMENT_TYPE) == DATATYPE;
    }

    public static boolean isObject(int aMod) {
        // Any value with the 0x200 bit passes, so both persistent and serial elements count as
        // objects.
        return (aMod & OBJECT) != 0;
    }

    public static boolean isArrayOfObjects(int aMod) {
        // Requires both the array bit and the object bit, that is 0x201.
        return (aMod & ARRAY_OF_OBJECTS) == ARRAY_OF_OBJECTS;
    }

    public static boolean isArrayOfDatatypes(int aMod) {
        return (aMod & ARRAY_OF_DATATYPES) == ARRAY_OF_DATATYPES;
    }

    public static boolean isListOfObjects(int aMod) {
        return (aMod & LIST_OF_OBJECTS) == LIST_OF_OBJECTS;
    }

    public static boolean isListOfDatatypes(int aMod) {
        return (aMod & LIST_OF_DATATYPES) == LIST_OF_DATATYPES;
    }

    public static boolean isStream(int aTypeId) {
        return (aTypeId & STREAM) != 0;
    }

    public static boolean isBinaryStream(int aTypeId) {
        return (aTypeId & TYPE_B_STREAM) != 0;
    }

    public static boolean isCharacterStream(int aTypeId) {
        return (aTypeId & TYPE_C_STREAM) != 0;
    }

    /**
     * returns false for type id 4 and, when plusCollections is set, also for type ids 12 and 13
     */
    public static boolean isPrimitive(int typeId, boolean plusCollections) {
        // Any other value returns true, including negative ones.
        if (typeId == 4) {
            return false;
        }
        if (plusCollections) {
            if (typeId == 12) {
                return false;
            }
            if (typeId == 13) {
                return false;
            }
        }
        return true;
    }
}
