/*
 * A serializable list, backed by an ArrayList, that holds plain values and writes them to a child
 * table. It can be filled from ChildTableRow objects by taking each row's data field. store and
 * storeByPk first delete the owner's existing child rows, then insert one row per item with a
 * 1-based position number.
 */
package com.selberix.EJB.objects;

import com.selberix.jdbc.QuickStatement;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

public class EJBListOfDataTypes extends AbstractList implements Serializable{

    private ArrayList items = null;

    public EJBListOfDataTypes() {
        items = new ArrayList(); 
    }

    /**
     * Takes the data field of each element of al, in order; every element must be a
     * QuickStatement.ChildTableRow, or the cast throws ClassCastException.
     */
    public EJBListOfDataTypes(java.util.ArrayList al, int type) {
        items = new ArrayList();
        Iterator iter = al.iterator();
        while (iter.hasNext()) {
            items.add(((QuickStatement.ChildTableRow) iter.next()).data);
        }
    }

    /**
     * Overriding set, add and remove together with get and size makes the inherited AbstractList
     * methods, such as iterator and addAll, work against items.
     */
    public Object get(int index) {
        return items.get(index);
    }

    public Object set(int index, Object o) {
        return items.set(index, o);
    }

    public boolean add(Object o) {
        return items.add(o);
    }

    public void add(int index, Object o) {
        items.add(index, o);
    }

    public Object remove(int index) {
        return items.remove(index);
    }

    public int size() {
        return items.size();
    }


    /**
     * Replaces the child rows for idObj: removeChildTable runs first, then each item becomes a
     * two-element row of value and position. With orderType 0, items [x, y] give rows [x, "1"] and
     * [y, "2"]; any other orderType gives ["1", x] and ["2", y].
     */
    public void store(String schema, String tabName, 
                      int idStrategy,
                      QuickStatement st,
                      Object idObj, int type, int orderType) throws SQLException {
        st.removeChildTable(schema,tabName,idObj,type);
        int i = 1;
        Iterator iter = items.iterator();
        while (iter.hasNext()) {
            Vector row = new Vector();
            if(orderType == 0) {
                row.addElement(iter.next());
                row.addElement(new String(""+(i++)));
            } else {
                row.addElement(new String(""+(i++) ));
                row.addElement(iter.next());
            }

            st.childTableRowInsert(schema,tabName,idStrategy,idObj,row,type);
        }

    }


    /**
     * Same as store, but the owner is identified by a Vector of key values, and the ByPk variants
     * are used for both the delete and the inserts.
     */
    public void storeByPk(String schema, String tabName, 
                          int idStrategy,
                          QuickStatement st,
                          Vector idObj, int type,    int orderType) throws SQLException {
        st.removeChildTableByPk(schema,tabName,idObj,type);
        int i = 1;
        Iterator iter = items.iterator();
        while (iter.hasNext()) {        
            Vector row = new Vector();
            if(orderType == 0) {
                row.addElement(iter.next());
                row.addElement(new String(""+(i++)));
            } else {
                row.addElement(new String(""+(i++) ));
                row.addElement(iter.next());
                
            }
            st.childTableRowInsertByPk(schema,tabName,idStrategy,idObj,row,type);
        }
    }

}
