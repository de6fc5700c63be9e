/*
 * Renders a select list of distinct values reached through a cross table, where the main table's
 * property holds the cross table's ID. It also writes the hidden join, condition and extra-table
 * fields that DBHelper.createSQLwhere and getExtraTables later read. The property may carry a
 * sub-property after a dot; otherwise the sub-property and the cross table are looked up from
 * ObjectTagSupport and cached. When the sub-property is itself a reference, createSQL adds a
 * further join so that rows are listed and ordered by the referenced display name.
 */
package com.selberix.jsp;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

/**
 * This list is used for displaying values from a cross table
 * 
 *
 */
public class CrossListTag extends ListTag {
  /**
   * Column of the cross table whose values are listed; it is set from the part of the property
   * after its first dot, or else looked up on first use.
   */
  private String mSubProperty;
  /**
   * Cross-table name, resolved on first use and then reused.
   */
  private String mCrossTable;
  
  protected String createSQL(RuntimeEnvironment rt) 
  throws Exception {
    String prop = getProperty();
    String table = getTable();
    String crossTable = getCrossTable();
    String subProp = getSubProperty();
    String crossProp = crossTable + "." + subProp;
    String condition = getCondition();
    
    // Check that subproperty is a reference
    checkIsRef(crossTable, subProp);
    
    // Build the query: first part
    String sql = "SELECT DISTINCT " + crossProp;
    // Table that holds the display name of a referenced sub-property; it stays null when the
    // sub-property is a plain column.
    String additionalTable = null;
    String order = subProp;
    // If referenced subproperty is a reference, get displayName for it
    if (mIsRef) {
      String displayName = ObjectTagSupport.getDisplayName(crossTable, subProp, pageContext);
      sql += ", " + displayName;
      // Check that it is a reference table
      int idx = displayName.lastIndexOf('.');
      // A display name like "REF.NAME" yields the table "REF", which is added to FROM and joined
      // on its ID; a name with no dot after position zero adds no table.
      if (idx > 0) {
        additionalTable = displayName.substring(0, idx);
      }
      order = displayName;
    }
    sql += " FROM " + crossTable + ", " + table;
    if (additionalTable != null)
      sql += ", " + additionalTable;
    
    // Add the constraint
    sql += " WHERE " + table + "." + prop + "=" + crossTable + ".ID";
    if (additionalTable != null)
      sql += " AND " + crossProp + "=" + additionalTable + ".ID";
    if (condition != null)
      sql += " AND " + condition;
    // Orders by the display name when one was added, otherwise by the sub-property column.
    sql += " ORDER BY " + order;

    if (DBHelper.getDebugLevel(pageContext) > 0)
      System.out.println("SQL: " + sql);
    
    return sql;
  }
  
  protected void closeTag(JspWriter out) throws Exception {
    out.println("</SELECT>");
    writeHiddenControls(out);
  }
  
  protected void writeHiddenControls(JspWriter out) throws Exception {
    String name = getName();
    if (name != null) {
      int idx = name.indexOf(".XName.");
      if (idx > 0) {
        name = name.substring(0, idx) + name.substring(idx + ".XName".length());
      } else
        name = null;
    }
    
    /* Main specifics of the cross list tag are: 
     *    join1 - join condition between tables
     *    join2 - constraint on the table which is being displayed */
    String crossTable = getCrossTable();
    // DBHelper.appendTableCondition appends join1 right after the property name, giving "prop =
    // X.ID". join2 replaces the property name as the column that the chosen values are compared
    // with.
    String join1 = " = " + crossTable + ".ID";
    String join2 = crossTable + "." + getSubProperty();
    // Both texts are registered so that DBHelper.getSQLText accepts them when they come back in
    // the request; the registry keys them by field suffix only.
    DBHelper.registerSQLText(pageContext, getName() + ".join1", join1);
    DBHelper.registerSQLText(pageContext, getName() + ".join2", join2);
    out.println("<input type=\"hidden\" name=\"" + getName() + ".join1\" value=\"" + join1 + "\">");
    out.println("<input type=\"hidden\" name=\"" + getName() + ".join2\" value=\"" + join2 + "\">");
    
    String condition = getCondition();
    if (condition != null)
      out.println("<input type=\"hidden\" name=\"" + getName() + ".condition\" value=\"" + condition + "\">");

    String extratables = getExtratables();
    // The cross table is always added to the extra tables, after a comma when others are given, so
    // "A" becomes "A, X" and null or empty becomes "X".
    if (extratables == null || extratables.length() == 0)
      extratables = "";
    else
      extratables += ", ";
    extratables += crossTable;

    // this table is required in case of external join
    DBHelper.registerSQLText(pageContext, getName() + ".extratables", extratables);
    out.println("<input type=\"hidden\" name=\"" + getName() + ".extratables\" value=\"" + extratables + "\">");
  }
  
  public void setProperty(String prop) {
    // A property "p.sub" sets the base property to "p" and the sub-property to "sub". Only the
    // first dot splits, so "p.a.b" gives sub-property "a.b". A property without a dot leaves any
    // earlier sub-property in place.
    int idx = prop.indexOf('.');
    if (idx < 0)
      super.setProperty(prop);
    else {
      super.setProperty(prop.substring(0, idx));
      mSubProperty = prop.substring(idx+1);
    }
  }
  
  private String getSubProperty() throws JspException {
    if (mSubProperty != null)
      return mSubProperty;
    // Without an explicit sub-property, the display name of the property in the real table is used
    // and cached.
    mSubProperty = ObjectTagSupport.getDisplayName(getRealTable(), getProperty(), pageContext);
    return mSubProperty;
  }
  
  private String getCrossTable() throws JspException {
    if (mCrossTable != null)
      return mCrossTable;
    mCrossTable = ObjectTagSupport.getCrossTable(getRealTable(), getProperty(), pageContext);    
    return mCrossTable;
  }

}
