/*
 * Holds an object id as a string. Equality, ordering and hash code all come from that string, so
 * ids can be map keys, be sorted and be serialized.
 */
package com.selberix.objects;

import java.io.Serializable;

/**
 *
 *	Utility class that holds unique Cache object id
 */
public class Id implements Serializable, Comparable
{
    protected String m_id = "";

    public Id(String id)
    {
        m_id = id;
    }
     public Id(int ii)
     {
        m_id = (new Integer(ii)).toString();
     }

    public String toString(){
        return m_id;
    }

    public boolean equals(Object another) {
        if (this == another)return true;
        if (another == null) return false;
        // A non-Id argument is matched by its toString() text, so an Id equals a String with the
        // same text.
        if (!(another instanceof Id)) {
            String s = another.toString();
            return m_id.equals(s);
        }
        Id id = (Id)another;

        return m_id.equals(id.m_id);
    }

    public int compareTo(Object another) {
        Id id = (Id) another;
        return m_id.compareTo(id.m_id);
    }

    public int hashCode() {
        return m_id.hashCode();
    }

}
