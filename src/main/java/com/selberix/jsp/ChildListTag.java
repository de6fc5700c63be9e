/*
 * Renders an HTML select list of the distinct values of one column of a child table, named by the
 * real table and the property joined with an underscore, and then writes hidden fields that a
 * later search reads back. writeList builds the query through createSQL, runs it and emits one
 * option per row, then an optional "None" option. It finishes with closeTag, which closes the
 * select and records the key column, condition and extra tables under a name derived from the tag
 * name.
 */
package com.selberix.jsp;

import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;

import java.sql.ResultSet;

import javax.servlet.jsp.JspWriter;

public class ChildListTag extends ListTag {
  
  /**
   * Column shown from the child table; when it is unset, getColumn falls back to the property
   * name.
   */
  private String mColumn;
  
  protected String createSQL(RuntimeEnvironment rt)
  throws Exception {
    getProperty();
    String table = getTable();
    String rTable = getRealTable();
    String childTable = getChildTable();
    String column = childTable + '.' + getColumn();
    String condition = getCondition();
    String extratables = getExtratables();

    // The child table links back through a column named after the last dotted segment of the real
    // table, so a real table "app.ORDER" gives "ORDER" and the join reads
    // table.ID=childTable.ORDER.
    int idx = rTable.lastIndexOf('.');
    String realTableShort = idx > 0 ? rTable.substring(idx+1) : rTable;
    String sql = "SELECT DISTINCT " + column;
    sql += " FROM " + childTable + ", " + table;
    if (extratables != null)
      sql += ", " + extratables;
    sql += " WHERE " + table + ".ID=" + childTable + "." + realTableShort;
    if (condition != null)
      sql += " AND " + condition;
    sql += " ORDER BY " + column;

    if (DBHelper.getDebugLevel(pageContext) > 0)
      System.out.println("SQL: " + sql);
    
    return sql;
  }
  
  protected void writeList(String curVal) throws Exception {
    RuntimeEnvironment rt = DBHelper.getRTEnvironment(pageContext);
    Database db = rt.getDBConnection();
    CacheQuery query = new CacheQuery(db, createSQL(rt));
    ResultSet rs = executeQuery(query);
    
    JspWriter out = pageContext.getOut();
    try {
      // An empty result still produces a select, holding a single "No Values!" option with a null
      // value, and returns early, so no "None" option is added in that case.
      if (!rs.next()) {
        openTag(out, true);
        option(out, null, "No Values!", false);
        closeTag(out);
        return;
      }
      openTag(out, false);

      // Write out values from listTable        
      do {
        String val = rs.getString(1);
        // An option is selected when it equals the current value; a null curVal selects nothing.
        option(out, val, val, curVal != null ? curVal.equals(val) : false);
      } while (rs.next());
    }
    finally {
      // The result set is closed even when writing an option throws.
      rs.close();
    }
    
    // Write out NULL value
    if (mNone) {
      String val = "None";
      option(out, null, val, curVal != null ? curVal.equals(val) : false);
    }
    
    closeTag(out);
  }
  
  protected void closeTag(JspWriter out) throws Exception {
    out.println("</SELECT>");
    String name = getName();
    if (name != null) {
      // A name such as "a.XName.b" becomes "a.b" by dropping ".XName"; a name with no ".XName."
      // after position zero falls back to the child table name.
      int idx = name.indexOf(".XName.");
      if (idx > 0) {
        name = name.substring(0, idx) + name.substring(idx + ".XName".length());
      } else
        name = null;
    }
    
    /* main specifics of a child-table tag: key is the property of the child-table which is being displayed */
    String lNAme = name == null ? getChildTable() : name;
    // The key field tells the search which child-table column the chosen values belong to;
    // DBHelper.getChildTables reads it as name + ".key".
    out.println("<input type=\"hidden\" name=\"" + lNAme + ".key\" value=\"" + getColumn() + "\">");
    
    String condition = getCondition();
    if (condition != null) {
      // The text is registered so that DBHelper.getSQLText accepts it when the form is posted
      // back.
      DBHelper.registerSQLText(pageContext, lNAme + ".condition", condition);
      out.println("<input type=\"hidden\" name=\"" + lNAme + ".condition\" value=\"" + condition + "\">");
    }
    
    String extratables = getExtratables();
    if (extratables != null) {
      DBHelper.registerSQLText(pageContext, lNAme + ".extratables", extratables);
      out.println("<input type=\"hidden\" name=\"" + lNAme + ".extratables\" value=\"" + extratables + "\">");
    }
  }

  public String getColumn() {
    return mColumn == null ? getProperty() : mColumn;
  }
    
  public void setColumn(String column) {
    mColumn = column;
  }

  private String getChildTable() {
    // For real table T and property p the child table is T_p.
    return getRealTable() + '_' + getProperty();
  }

}
