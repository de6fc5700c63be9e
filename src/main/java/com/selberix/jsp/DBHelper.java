/*
 * Static helpers that JSP tags use to reach the per-session runtime environment, the history frame
 * and the database connection, and to turn submitted form parameters into an SQL WHERE clause.
 * List tags register each SQL text they put in a hidden field in one application-wide set. When a
 * search request returns, getSQLText accepts a hidden join, condition or table list only if the
 * same suffix and text were registered. createSQLwhere walks the request parameters, validates
 * each through the runtime environment and checks any operator against fixed lists. It appends
 * conditions with quoted values, then adds constraints for the child tables gathered by
 * getChildTables.
 */
package com.selberix.jsp;

import com.selberix.objects.Database;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

  public class DBHelper {
    /**
   * Name of attribute for retrieving runtime environment
   * from page context
   */
  public final static String RTENV_ATTRIBUTE = "RTEnvironment";  
  /**
   *  Parameter or attribute which contains historical frame number
   */
  public final static String HISTORY_PARAMETER = "history";
  /**
   * Request attribute, set by setHistoryInRequest, that takes precedence over the history
   * parameter.
   */
  public final static String HISTORY_ATTRIBUTE = "attribute_history";
  /**
   *  Application attribute which contains the SQL texts (joins, conditions, table lists)
   *  that tags wrote into hidden fields of forms
   */
  private final static String SQL_TEXTS_ATTRIBUTE = "attribute_sqltexts";
  
  /*
   * Helper functions
   */
  public static int getHistoryFromRequest(PageContext pc)
  throws JspException {
    ServletRequest request = getRequest(pc);
    // A frame already stored as a request attribute wins over the query parameter.
    Integer history = (Integer)request.getAttribute(DBHelper.HISTORY_ATTRIBUTE);
    if (history != null)
      return history.intValue();
    
    String num = request.getParameter(DBHelper.HISTORY_PARAMETER);
    // With no parameter there is no frame, and -1 is returned.
    if (num == null)
      return -1;
    // Convert to int
    try {
      // "12" gives 12; a non-numeric value such as "x" becomes a JspException naming the value.
      return Integer.parseInt(num);
    } catch (NumberFormatException nfe) {
      throw new JspException("Can not get history frame number: \"" + num + "\"");
    }
  }

  protected static void setHistoryInRequest(PageContext pc, int historyFrame)
  throws JspException {
    // Stores the frame as a request attribute, which getHistoryFromRequest then prefers to the
    // parameter.
    getRequest(pc).setAttribute(HISTORY_ATTRIBUTE, new Integer(historyFrame));
  }

  public static String getURI(PageContext pc)
  throws JspException {
    HttpServletRequest request = (HttpServletRequest) getRequest(pc);
    return request.getRequestURI();
  }
  public static String getURL(PageContext pc)
  throws JspException {
    HttpServletRequest request = (HttpServletRequest) getRequest(pc);
    StringBuffer fullPath = request.getRequestURL();
    fullPath.append('?');
    fullPath.append(request.getQueryString());
    return fullPath.toString();
  }

  public static int getHistoryFromSession(PageContext pc) 
  throws JspException {
   // The session-level history lives in the runtime environment, which is created on first use.
   return getRTEnvironment(pc).getHistoryFrame(pc);
  }
  public static  int getMaxHistoryFromSession(PageContext pc)
  throws JspException {
    return getRTEnvironment(pc).getMaxHistoryFrame();
  }
  public static void setHistoryInSession(PageContext pc, int val)
  throws JspException {
    getRTEnvironment(pc).setHistoryFrame(val, pc);
  }
  public static Database getDBConnectionFromSession(PageContext pc)
  throws JspException {
    return getRTEnvironment(pc).getDBConnection();
  }
  public static void setDBConnectionInSession(PageContext pc, Database db)
  throws JspException {
    getRTEnvironment(pc).setDBConnection(db);
  }
  public static void removeDBConnectionFromSession(PageContext pc)
  throws JspException {
    // Removing this attribute discards the whole runtime environment, not just the connection; the
    // next getRTEnvironment call creates a fresh one.
    HttpSession session = pc.getSession();
    if (session != null)
      session.removeAttribute(RTENV_ATTRIBUTE);
  }

  public static Set getExtraTables(PageContext pc, RuntimeEnvironment rt)
  throws JspException {
    ServletRequest req = getRequest(pc);
    
    int idx;
    Enumeration nameEnum = req.getParameterNames();
    Set extraTables = new HashSet();
    while (nameEnum.hasMoreElements()) {
      String name = (String)nameEnum.nextElement();
      // Only parameter names containing ".extratables" are considered; the part before it names
      // the property, e.g. "T.p.extratables" gives "T.p".
      if ( (idx = name.indexOf(".extratables")) < 0 )
        continue;
      String propName = name.substring(0, idx);
      // If property does not have a value, do not create a table for it
      String[] vals = req.getParameterValues(propName);
      // With no value under the plain name, the property may have been posted in its XName form:
      // "T.p" is tried as "T.XName.p".
      if (vals == null || vals.length == 0) {
        // Try to get XName value
        idx = propName.lastIndexOf('.');
        if (idx < 0)
          continue;
        vals = req.getParameterValues(propName.substring(0,idx) + ".XName" + propName.substring(idx));
        if (vals == null || vals.length == 0)
          continue;
      }
      // The registered table list is added; identical lists from several properties collapse into
      // one set entry.
      extraTables.add(getSQLText(pc, name));
    }
    return extraTables;
  }

  public static Set getChildTables(PageContext pc, RuntimeEnvironment rt, String table)
  throws JspException {
    ServletRequest req = getRequest(pc);

    Enumeration nameEnum = req.getParameterNames();
    Set childTables = new HashSet();
    while (nameEnum.hasMoreElements()) {
      Info info = new Info();
      info.parameter = (String)nameEnum.nextElement();
      // If XName parameter, strip it
      int idx = info.parameter.indexOf(".XName.");
      // For an XName parameter such as "a.XName.b", the child-table lookup uses only "a".
      info.table = rt.isChildTable(table, idx > 0 ? info.parameter.substring(0, idx) : info.parameter);
      if (info.table == null)
        continue;
      
      String name = info.table;
      // Hidden fields carry names without ".XName", so "a.XName.b" is read back as "a.b.key";
      // otherwise the child table name is the prefix, matching ChildListTag.closeTag.
      if (idx > 0)
        name = info.parameter.substring(0, idx) + info.parameter.substring(idx + ".XName".length());
      // Get the key
      info.column = req.getParameter(name + ".key");
      // Get the table condition
      info.condition = getSQLText(pc, name + ".condition");
      childTables.add(info);
    }
    return childTables;
  }
  
  /**
   * Builds the WHERE clause for a table from the request parameters,
   * including the constraints on its child tables.
   */
  public static String createSQLwhere(PageContext pc, RuntimeEnvironment rt, String table, Set childTables, String tableAlias)
  throws JspException {
    // A null runtime environment is taken from the session.
    if (rt == null)
      rt = getRTEnvironment(pc);
    ServletRequest req = getRequest(pc);
    Enumeration nameEnum = req.getParameterNames();
    StringBuffer res = new StringBuffer();
    if (nameEnum == null)
      return res.toString();
    
    // The flag records whether "WHERE (" has been written yet; each appender returns it updated,
    // so later conditions start with "AND (" instead.
    boolean first = false;
    // Do for each non-null property (property with a value)
    while (nameEnum.hasMoreElements()) {
      int idx;
      String name = (String)nameEnum.nextElement();
      String extra = req.getParameter(name + ".expression");
      String expressionin = req.getParameter(name + ".expressionin"); 
      // Both joins are checked against the registered texts before use; an unregistered text
      // aborts with a JspException.
      String join1 = getSQLText(pc, name + ".join1");
      String join2 = getSQLText(pc, name + ".join2");
      String[] vals = req.getParameterValues(name);
      
      // A parameter that is a valid property of the table is used directly; a name not starting
      // with the table name gets the alias prefix, so "p" with alias "t" becomes "t.p".
      if (rt.validateProperty(table, name)) {
        if (!name.startsWith(table))
          name = tableAlias + "." + name;
        checkOperators(name, extra, expressionin);
        first = appendTableCondition(res, name, vals, extra, expressionin, join1, join2, first);
      } else {
        // Otherwise a dotted parameter such as "p.sub" that carries an expression or both joins
        // becomes a condition on its base property "p", using its own values.
        if ( (extra != null || (join1 != null && join2 != null)) &&
            (idx = name.indexOf('.')) >= 0) {
          String propName = name.substring(0, idx);
          if (rt.validateProperty(table, propName)) {
            if (!propName.startsWith(table))
              propName = tableAlias + "." + propName;
            checkOperators(propName, extra, expressionin);
            first = appendTableCondition(res, propName, vals, extra, expressionin, join1, join2, first);
          }
        }
      }
    }
    
    // Do the same for child tables
    int idx = table.lastIndexOf('.');
    // The short table name is the column in each child table that holds the parent ID, as in
    // ChildListTag.
    String shortTable = idx > 0 ? table.substring(idx+1) : table;
    Iterator iter = childTables.iterator();
    while (iter.hasNext()) {
      Info info = (Info)iter.next();
      // A child table without a submitted key column is skipped with a console message.
      if (info.column == null) {
        System.out.println("No column specified for child table " + info.table);
        continue;
      }

      if (rt.validateChildTableProperty(table, info.table, info.column)) {
        first = appendChildTableCondition(res, req, tableAlias, shortTable, info, first);
      } else {
        System.out.println("Child table column is not valid: " + info.table +
            ", " + info.column);
      }
    }
    
    return res.toString();
  }
  
  /**
   * Append condition to a table
   */
  private static boolean appendTableCondition(StringBuffer res, 
      String name,
      String[] vals,
      String extra,
      String expressionin,
      String join1,
      String join2,
      boolean first) {
    // If no value, no need for condition
    if (vals == null || vals.length == 0) {
      // A property without values adds nothing and leaves the flag unchanged.
      return first;
    }

    // Otherwise start forming select string
    if (!first) {
      res.append("WHERE (");
      first = true;
    } else
      res.append("AND (");

    // Append join condition if needed
    if (join1 != null) {
      // With join1 " = X.ID" and name "t.p" this writes "t.p = X.ID AND ( ", and join2 then
      // becomes the compared column.
      res.append(name + join1 + " AND ( ");
    }
    // Without any operator, one value gives col = 'v' and several give col IN ( 'a', 'b' ).
    if (extra == null && expressionin == null) {
      if (join2 != null)
        res.append(join2);
      else
        res.append(name);
      if (vals.length == 1)
        res.append(" = '" + quote(vals[0]) + "' ");
      else {
        res.append(" IN ( ");
        for (int i=0; i<vals.length - 1; i++) {
          res.append("'" + quote(vals[i]) + "', ");
        }
        res.append("'"+quote(vals[vals.length-1])+"' ) ");
      }
    } else if (expressionin != null && (extra == null || vals.length != 1))
    {
      // An IN-type operator is used when no plain operator is given or when there is not exactly
      // one value, so NOT IN with values a and b gives col NOT IN ( 'a', 'b' ).
      if (join2 != null)
        res.append(join2);
      else
        res.append(name);
      res.append(" ");
      res.append(expressionin);
      res.append(" ( ");
      for (int i=0; i<vals.length - 1; i++) {
        res.append("'" + quote(vals[i]) + "', ");
      }
      res.append("'"+quote(vals[vals.length-1])+"' ) ");
    }else {
      // Otherwise each value is compared with the plain operator and the comparisons are joined by
      // OR, so ">" with values 1 and 2 gives col>'1' OR col>'2'.
      for (int i=0; i<vals.length; i++) {
        if (i>0)
          res.append("OR ");
        if (join2 != null)
          res.append(join2+extra+"'"+quote(vals[i])+"' ");
        else
          res.append(name+extra+"'"+quote(vals[i])+"' ");
      }
    }
    // Close the join condition if needed
    if (join1 != null)
      res.append(") ");
    // Closes the parenthesis opened together with WHERE or AND.
    res.append(") ");
    return first;
  }
  
  /**
   * Appends constraint for a child column
   */
  private static boolean appendChildTableCondition(StringBuffer res,
      ServletRequest req,
      String tableAlias,
      String shortTable,
      Info info,
      boolean first) {
    // The values are read under the parameter name as posted, including its XName form.
    String[] vals = req.getParameterValues(info.parameter);
    if (vals.length == 0)
      return first;
    if (!first) {
      res.append("WHERE (");
      first = true;
    } else
      res.append("AND (");
    
    // Need to add a join condition here
    res.append(tableAlias + ".ID=" + info.table + '.' + shortTable);
    // add a child-table specific condition
    if (info.condition != null)
      res.append(" AND " + info.condition);
    res.append(" AND (");
    
    // Each value is matched against the key column, and the matches are ORed inside their own
    // parentheses.
    for (int i=0; i<vals.length; i++) {
      if (i>0)
        res.append("OR ");
      res.append(info.table + '.' + info.column + " = '" + quote(vals[i]) + "' ");
    }
    res.append(") ) ");
    
    return first;
  }

  /** Comparison operators accepted for the expression and expressionin parameters */
  private static final String[] OPERATORS = {"=", "<>", "!=", "<", ">", "<=", ">=", "LIKE", "NOT LIKE",
    "[", "]", "%STARTSWITH"};
  /**
   * Operators allowed in the expressionin parameter.
   */
  private static final String[] IN_OPERATORS = {"IN", "NOT IN"};

  /** Ensures the given operators are known comparison operators */
  private static void checkOperators(String name, String extra, String expressionin)
  throws JspException {
    // A missing operator passes; any other must match an entry of its own list.
    if (!isOperator(extra, OPERATORS) || !isOperator(expressionin, IN_OPERATORS))
      throw new JspException("Invalid operator for " + name);
  }

  private static boolean isOperator(String op, String[] allowed) {
    if (op == null)
      return true;
    // Surrounding blanks are dropped, inner runs of whitespace become one space and case is
    // ignored, so " not   like " matches "NOT LIKE".
    String o = op.trim().replaceAll("\\s+", " ");
    for (int i=0; i<allowed.length; i++) {
      if (allowed[i].equalsIgnoreCase(o))
        return true;
    }
    return false;
  }

  /**
   * Remembers the SQL text (join, condition or table list) a tag writes into a hidden field:
   * a search takes such a field only with a text that a tag wrote into a field of its kind
   */
  public static void registerSQLText(PageContext pc, String field, String sql) {
    // Only the suffix from the last dot is kept as the key, so field "T_p.condition" with text
    // "x>1" is stored as ".condition=x>1", and any field of that kind may then carry the same
    // text.
    getSQLTexts(pc).add(field.substring(field.lastIndexOf('.')) + '=' + sql);
  }

  /** Returns the SQL text of a hidden field in the request, or null if it has none */
  private static String getSQLText(PageContext pc, String field)
  throws JspException {
    String sql = getRequestParameter(pc, field);
    // A field absent from the request yields null without a check.
    if (sql != null && !getSQLTexts(pc).contains(field.substring(field.lastIndexOf('.')) + '=' + sql))
      throw new JspException("Invalid SQL text for " + field);
    return sql;
  }

  private static Set getSQLTexts(PageContext pc) {
    // Locking on the class lets only one set be created and stored when two requests arrive at
    // once; the set itself is synchronized for later adds and lookups.
    synchronized (DBHelper.class) {
      Set texts = (Set)pc.getAttribute(SQL_TEXTS_ATTRIBUTE, PageContext.APPLICATION_SCOPE);
      if (texts == null) {
        texts = Collections.synchronizedSet(new HashSet());
        pc.setAttribute(SQL_TEXTS_ATTRIBUTE, texts, PageContext.APPLICATION_SCOPE);
      }
      return texts;
    }
  }

  /** Escapes single quotes in a value placed inside an SQL string literal */
  private static String quote(String val) {
    // Each single quote is doubled, so it's becomes it''s.
    return val == null ? null : val.replace("'", "''");
  }

  /** Class for storing information about children table that is used in a query */
  static protected class Info {
    /**
     * Child table name as returned by the runtime environment.
     */
    String table;
    /**
     * Request parameter name as posted, possibly in XName form.
     */
    String parameter;
    /**
     * Key column read from the name.key field.
     */
    String column;
    /**
     * Registered condition text, or null when none was posted.
     */
    String condition;
  }

  protected static String getRequestParameter(PageContext pc, String param)
  throws JspException {
    ServletRequest request = getRequest(pc);
    return request.getParameter(param);
  }
  private static Object getAttribute(HttpSession session, String attrName)
  throws JspException {
    Object value = null;
    // Reading a session after invalidation raises IllegalStateException, which is rethrown as a
    // JspException that keeps the cause.
    try {
      value = session.getAttribute(attrName);
    } catch (IllegalStateException ise) {
      throw new JspException("IllegalStateException occured: " + ise.toString(), ise);
    }
    
    if (value != null) {
      // Hits on the runtime environment attribute are not logged, unlike other attributes.
      if (getDebugLevel(session) > 0 && !RTENV_ATTRIBUTE.equals(attrName))
        System.out.println("Returning " + attrName);
      return value;
    }
    if (getDebugLevel(session) > 0)
      System.out.println("Returning NULL as " + attrName);
    return null;
  }

  private static void setAttribute(HttpSession session, String attrName, Object attrValue)
  throws JspException {
    try {
      session.setAttribute(attrName, attrValue);
    } catch (IllegalStateException ise) {
      throw new JspException("IllegalStateException occured: " + ise.toString(), ise);
    }
    
    if (getDebugLevel(session) > 0)
      System.out.println("Set " + attrName + " to " + attrValue);
  }

  public static Object retrieveFromSession(PageContext pc, String attrName)
  throws JspException {
    // The session comes from getSession, so a page context without a session raises a
    // JspException.
    HttpSession session = getSession(pc);
    return getAttribute(session, attrName);
  }
  public static void storeInSession(PageContext pc,
      String attrName, Object attrValue)
  throws JspException {
    HttpSession session = getSession(pc);
    setAttribute(session, attrName, attrValue);
  }
  
  public static RuntimeEnvironment getRTEnvironment(PageContext pageContext) throws JspException {
    HttpSession session = getSession(pageContext);
    
    // Get the runtime environment object
    RuntimeEnvironment rtEnvironment = null;
    rtEnvironment = (RuntimeEnvironment)getAttribute(session, RTENV_ATTRIBUTE); 
    // The first call in a session creates the environment and stores it, so later calls share one
    // instance per session.
    if (rtEnvironment == null) {
      rtEnvironment = new RuntimeEnvironment(pageContext);
      setAttribute(session, RTENV_ATTRIBUTE, rtEnvironment);
    }
    return rtEnvironment;
  }
  
  private static HttpSession getSession(PageContext pc) throws JspException {
    // A null page context yields null rather than an exception.
    if (pc == null) {
      if (getDefaultDebugLevel() > 0)
        System.out.println("Page context is null");
      return null;
    }
    HttpSession session = pc.getSession();
    if (session == null)
      throw new JspException("No HTTP Session is bound");
    return session;
  }
  private static ServletRequest getRequest(PageContext pc) throws JspException {
    if (pc == null) {
      if (getDefaultDebugLevel() > 0)
        System.out.println("Page context is null");
      return null;
    }
    
    ServletRequest request = pc.getRequest();
    if (request == null)
      throw new JspException("No Request found in page context");
    return request;
  }
  
  /*
   *  General parameters
   */
  /**
   * Get the debug level
   */
  public static int getDebugLevel(PageContext pageContext) throws JspException {
    return getDebugLevel(getSession(pageContext));
  }

  public static int getDebugLevel(HttpSession session) {
    // For now - default debug level
    return getDefaultDebugLevel();
  }
  public static int getDefaultDebugLevel() {
    // returns default debug level
    return 10;
  }
  
}
