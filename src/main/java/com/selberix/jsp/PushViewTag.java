/*
 * A JSP tag with no body that, at its end tag, creates a database view for the next history frame
 * and makes that frame current. It can first register a named context for the real table. It then
 * builds a CREATE VIEW statement that selects the current table or view joined with child and
 * extra tables under a generated WHERE clause. On error code 201 it retries with ALTER VIEW, and
 * finally registers the view with the session's RuntimeEnvironment.
 */
package com.selberix.jsp;

import com.selberix.objects.Database;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Set;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Substitutes the current view with a new one.
 */

public class PushViewTag extends TableSupportTag {
    
    /**
     * Context name from the tag attribute; an empty string counts as absent both when registering
     * here and in getContext.
     */
    private String mContext;

    public int doStartTag() throws JspException {
        return Tag.SKIP_BODY;
    }

    public int doEndTag() throws JspException {
        try {
            RuntimeEnvironment environment = DBHelper.getRTEnvironment(pageContext);
            
            if (mContext != null && mContext.length() != 0) {
                environment.registerContext(pageContext, mContext, getRealTable());
            }
            update(environment);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new JspException("Exception creating new view: \n" + e.getMessage(), e);
        }
        return Tag.EVAL_PAGE;
    }

    private void update(RuntimeEnvironment environment) throws Exception {
        // History must be on so getTable inside createSQL returns the current frame's mangled view
        // name (or the plain table at frame 0), making the new view select from the current view.
        setUseHistory(true);
        int frameNo = environment.getMaxHistoryFrame();
        // The number is one past the highest frame ever registered, not the current one: with
        // frames 0 to 2 registered and frame 1 current, the new view gets frame 3.
        frameNo++;
        String viewName = environment.mangleViewName(getRealTable(), frameNo);
        Database db = environment.getDBConnection();
        try {
            PreparedStatement st = db.prepareStatement(createSQL(environment, viewName, true));
            st.execute();
        }
        catch (SQLException e) {
            // Only code 201 is handled, by rebuilding the same SELECT as ALTER VIEW under the same
            // name; any other failure propagates and doEndTag wraps it in a JspException.
            if (e.getErrorCode() != 201) {
                throw e;
            }
            System.out.println("SQLException 201: " + e.getSQLState());
            PreparedStatement st = db.prepareStatement(createSQL(environment, viewName, false));
            st.execute();
        }
        environment.registerView(frameNo, viewName, getContext(), pageContext);
    }

    private String createSQL(RuntimeEnvironment environment, String viewName, boolean createView) throws Exception {
        String realtable = getRealTable();
        String alias = getTable();
        String dbName = createView ? "CREATE " : "ALTER ";
        StringBuffer sql = new StringBuffer(dbName + "VIEW " + viewName + " AS " + "SELECT " + alias + ".* FROM "
                + alias);
        Set fromWhere = DBHelper.getChildTables(pageContext, environment, realtable);
        for (Iterator i = fromWhere.iterator(); i.hasNext();) {
            DBHelper.Info info = (DBHelper.Info) i.next();
            String table = info.table;
            sql.append(", ").append(table);
        }
        for (Iterator i = DBHelper.getExtraTables(pageContext, environment).iterator(); i.hasNext();) {
            sql.append(", ").append(i.next());
        }
        sql.append(' ');
        sql.append(DBHelper.createSQLwhere(pageContext, environment, realtable, fromWhere, alias));
        if (DBHelper.getDebugLevel(pageContext) > 0) {
            System.out.println("SQL: " + sql);
        }
        return sql.toString();
    }
    

    public String getContext() {
        // Empty maps to null so registerView inherits the parent's context instead of looking up a
        // name.
        if (mContext != null && mContext.length() == 0) {
            return null;
        }
        return mContext;
    }

    public void setContext(String context) {
        mContext = context;
    }
}
