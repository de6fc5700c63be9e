/*
 * A Map backed by a private HashMap whose entries are loaded from QuickStatement child-table rows
 * and written back through the same QuickStatement. The two-argument constructor copies a map of
 * ChildTableRow values, either keeping its keys or swapping key and row data. store and storeByPk
 * first call the matching remove method for the owner, then insert one two-element row per entry,
 * with ak_type choosing the element order.
 */
package com.selberix.EJB.objects;

import com.selberix.jdbc.QuickStatement;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

public class EJBArrayOfDataTypes extends java.util.AbstractMap implements java.io.Serializable { 

    private HashMap table = null;
    
    public EJBArrayOfDataTypes() {
	table = new HashMap();
    }   

    /**
     * Every value of in_table must be a QuickStatement.ChildTableRow, or the cast throws
     * ClassCastException; when keys are swapped, rows with equal data collapse into one entry, and
     * whichever comes last in HashMap order wins.
     */
    public EJBArrayOfDataTypes (HashMap in_table, int key_type) {
      
      table = new HashMap() ;
      
      Iterator entries = in_table.entrySet().iterator();      
      while (entries.hasNext()) {
	  Entry entry = (Entry) entries.next();
	  
	  // key_type 0 keeps the keys; otherwise the row data becomes the key
	  if( key_type == 0 )
	      table.put (entry.getKey(), ((QuickStatement.ChildTableRow)entry.getValue()).data);
	  else 
	      table.put(((QuickStatement.ChildTableRow) entry.getValue()).data, (Object)entry.getKey());
      }
	  
    }

    /**
     * AbstractMap builds get, size and containsKey on this view, so lookups scan the entries; the
     * put and remove overrides below replace AbstractMap's unsupported defaults.
     */
    public Set entrySet() {
	return table.entrySet();
    }

    public Object put(Object key,Object value) {
	return table.put(key, value);
    }

    public Object remove(Object key) {
	return table.remove(key);
    }

    /** Reads table structure stored in Map 
     *	store it in CDS 
    **/
    public void store( String table, String column, int ek_type, QuickStatement qs, Object id, int tableType , int ak_type) throws java.sql.SQLException	{
	// The remove call runs before any insert, so the child table ends up holding exactly this
	// map's current entries.
	qs.removeChildTable( table, column, id, tableType);
      
	Iterator entries = this.entrySet().iterator();
      
	while ( entries.hasNext() ) {
	    
	    Entry e = (Entry) entries.next();

	    Vector insertRow = new Vector();

	    // ak_type 0 puts the value first: key "a" with value 5 gives the row [5, "a"], while any
	    // other ak_type gives ["a", 5].
	    if( ak_type == 0) {

		insertRow.addElement (e.getValue());
		insertRow.addElement (e.getKey());

	    } else {

		insertRow.addElement (e.getKey());
		insertRow.addElement (e.getValue());

	    }

	    qs.childTableRowInsert( table, column, ek_type , id, insertRow, tableType );
	}
    }


    /** Reads table structure stored in Map 
     *	store it in CDS 
    **/
    public void storeByPk( String table, String column, int ek_type, QuickStatement qs, Vector id, int tableType , int ak_type) throws java.sql.SQLException	{
	// Same steps as store, except that the owner is named by a Vector of key values passed to the
	// ByPk variants.
	qs.removeChildTableByPk( table, column, id, tableType);
      
	Iterator entries = this.entrySet().iterator();
      
	while ( entries.hasNext() ) {
	    
	    Entry e = (Entry) entries.next();

	    Vector insertRow = new Vector();

	    if( ak_type == 0) {

		insertRow.addElement (e.getValue());
		insertRow.addElement (e.getKey());

	    } else {

		insertRow.addElement (e.getKey());
		insertRow.addElement (e.getValue());

	    }

	    qs.childTableRowInsertByPk( table, column, ek_type , id, insertRow, tableType );
	}
    }

}
