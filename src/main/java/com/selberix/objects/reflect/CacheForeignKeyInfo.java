/*
 * Read-only view of one foreign key: its names, description, referenced class and key, delete and
 * update actions as strings, sequence number, and property names.
 */
package com.selberix.objects.reflect;

/**
 * This interface represents foreign key index metadata
 */
public interface CacheForeignKeyInfo
{
    public String   getDescription();
    public boolean  isInternal();
    public String   getName();
    public String   getOnDelete();
    public String   getOnUpdate();
    public String   getReferencedClass();
    public String   getReferencedKey();
    public int      getSequenceNumber();
    public String   getSqlName();
    public String[] getProperties();
}
