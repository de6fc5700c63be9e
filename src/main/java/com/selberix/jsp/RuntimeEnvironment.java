/*
 * Per-session state for a hierarchical history of database views: a Vector of frames indexed by
 * frame number, each paired with a named context, plus caches of table field lists and row counts.
 * The constructor registers the null context and frame 0; PushViewTag later registers child frames
 * whose parent is the frame the request marks as current. Root frames and their counts live in
 * application scope per JSP URI, shared by all sessions on that page. When the object leaves its
 * session it tries to drop the view of each frame with a positive id and closes the connection.
 */
package com.selberix.jsp;

import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

public class RuntimeEnvironment implements HttpSessionBindingListener {
    /**
     * the name of the root history frame i.e. one that is not created by
     * user action using PushViewTag
     */
    private static final String ROOT_FRAME_NAME = "ROOT";

    /**
     * Database connection
     */
    private Database mDB = null;

    /**
     * Current frame; replaced by any non-negative frame number found in the request when
     * getHistoryFrame(PageContext) runs.
     */
    private int mHistoryFrame = 0;
    /**
     * Highest history frame number registered so far.
     */
    private int mMaxHistoryFrame = 0;

    /**
     * TableInfo per table name, never evicted, so field lists and counts are fetched at most once
     * per session.
     */
    private Map mTableCache = new HashMap();

    /**
     * Session ID
     */
    private String mID;

    /**
     * Indexed by frame number; setSize can leave null slots for numbers never registered.
     */
    private Vector mHistory = new Vector();
    /**
     * Context name to HistoryFrameContext; the null key holds the default context the constructor
     * creates.
     */
    private Map mContexts = new HashMap();
    private int mDebugLevel;

    /**
     * Catalog call prepared by the first TableInfo and reused for every later table.
     */
    private PreparedStatement mTableInfo;

    /**
     * Needs no connection: the null context has no table and frame 0 has no view name, so no count
     * query runs here.
     */
    public RuntimeEnvironment(PageContext pageContext) throws JspException {
        registerContext(pageContext, null, null);
        registerView(0, null, null, pageContext);
    }

    public String getID() {
        return mID;
    }

    /**
     * Constructs name for a view used in history. The name uses <i>tableName</i>
     * as a basis and completes it with session ID and history element number to
     * ensure uniqueness.
     * 
     * @param tableName
     * @param frameNo
     * @return name of the view
     */
    public String mangleViewName(String tableName, int frameNo) {
        String censoredID = getID();
        // Keeps the last 10 characters of the session ID, so table Person at frame 3 becomes
        // Person_ plus those 10 characters plus _3.
        if (censoredID.length() > 10) {
            censoredID = censoredID.substring(censoredID.length() - 10);
        }
        return tableName + '_' + censoredID + '_' + frameNo;
    }

    /**
     * Registers new (child) view under <code>frameNo</code> frame.
     * 
     * @param frameNo
     * @param viewName
     *            name of a DB view
     * @param contextName
     * @param pageContext
     * @throws JspException
     */
    public final void registerView(int frameNo, String viewName, String contextName, PageContext pageContext)
            throws JspException {
        // Grows the vector so index frameNo exists: size 1 and frameNo 3 give size 4, with slots 1
        // and 2 left null.
        if (frameNo + 1 > mHistory.size()) {
            mHistory.setSize(frameNo + 1);
        }
        HistoryFrame parentFrame = null;
        HistoryFrame frame;
        int count = -1;

        // Frame 0 takes the context's root frame and its count, so the count query below is
        // skipped unless that count is negative.
        if (frameNo == 0) {
            frame = getRootFrame(pageContext, contextName);
            count = frame.getCount();
        }
        else {
            // The parent is the frame marked current by the request, not necessarily frameNo - 1.
            HistoryFrameWithContext parent = (HistoryFrameWithContext) mHistory.get(getHistoryFrame(pageContext));

            // Two different non-null names are rejected.
            if (parent.context.name != null && contextName != null) {
                if (!contextName.equals(parent.context.name)) {
                    throw new JspException("Context " + contextName + "does not match parent context "
                            + parent.context.name);
                }
            }
            // A parent without a context lets the new frame adopt the requested context and hang
            // under that context's root; otherwise the new frame inherits the parent's context and
            // chains to the parent frame.
            if (parent.context.name == null && contextName != null) {
                HistoryFrameContext ctx = getContext(contextName);
                if (ctx == null) {
                    throw new JspException("Context " + contextName + " is not registered");
                }
                parentFrame = ctx.root;
            }
            else {
                contextName = parent.context.name;
                parentFrame = parent.frame;
            }
            frame = HistoryFrame.createChild(frameNo, viewName, parentFrame);
        }
        // Child frames keep count -1, so each new view gets its own COUNT query.
        if (viewName != null && count < 0) {
            frame.setCount(getCountSQL(viewName));
        }
        mHistory.set(frameNo, new HistoryFrameWithContext(contextName, frame));
        // Makes the new frame current and raises the maximum frame number if needed.
        setHistoryFrame(frameNo, pageContext);
    }

    private HistoryFrame getRootFrame(PageContext ctx, String contextName) throws JspException {
        String uri = DBHelper.getURI(ctx);
        String key = uri + "." + ROOT_FRAME_NAME;
        // Keyed by the page URI plus .ROOT, so every session on that page shares one map and its
        // cached counts.
        Map application = (Map) ctx.getAttribute(key,
                javax.servlet.jsp.PageContext.APPLICATION_SCOPE);
        // root frame data is kept in application scope, once for each JSP
        if (application == null) {
            application = new HashMap();
            ctx.setAttribute(key, application,
                    javax.servlet.jsp.PageContext.APPLICATION_SCOPE);
        }
        
        HistoryFrameContext context = getContext(contextName);
        // The null name is found too, since the constructor registers it.
        if (context == null) {
            throw new JspException("Context " + contextName + " is not registered");
        }
        HistoryFrame parentFrame = HistoryFrame.createRoot(application, context.table);
        
        // The count is computed once per table per page and then reused from the shared map, so
        // later row changes do not show in root counts.
        if (context.table != null) {
            key = context.table + ".Count";
            Integer count = (Integer) application.get(key);
            int result;
            if (count == null) {
                result = getCountSQL(context.table);
                application.put(key, new Integer(result));
            }
            else {
                result = count.intValue();
            }
            parentFrame.setCount(result);
        }
        return parentFrame;
    }

    public void registerContext(PageContext pageContext, String name, String table) throws JspException {
        // The first registration of a name wins; a later call with another table is ignored.
        if (getContext(name) != null) {
            // we do not allow reusing the same context
            return;
        }
        HistoryFrameContext ctx = new HistoryFrameContext(name, table);
        mContexts.put(name, ctx);
        // The root frame is resolved after the put because getRootFrame looks this context up by
        // name.
        ctx.root = getRootFrame(pageContext, name);
    }

    private HistoryFrameContext getContext(String name) {
        return (HistoryFrameContext) mContexts.get(name);
    }

    /**
     * Retrieves <code>HistoryFrame</code> with the specified ID.
     * 
     * @param frameId
     *            ID of the history to find
     * @return history frame instance
     */
    public HistoryFrame getHistoryFrame(int frameId) {
        return ((HistoryFrameWithContext) mHistory.get(frameId)).frame;
    }
    
    public int getHistoryFrame(PageContext pageContext) throws JspException {
        // A non-negative request value wins and is stored; a negative one keeps the previous
        // frame.
        int frame = DBHelper.getHistoryFromRequest(pageContext);
        if (frame >= 0) {
            if (mDebugLevel > 0 && mHistoryFrame != frame) {
                System.out.println("History frame was set to " + frame);
            }
            mHistoryFrame = frame;
        }
        return mHistoryFrame;
    }
    
    /**
     * Sets the current history frame.
     * 
     * @param frameNo
     */
    public void setHistoryFrame(int frameNo, PageContext pageContext) throws JspException {
        if (frameNo > mMaxHistoryFrame) {
            mMaxHistoryFrame = frameNo;
        }
        mHistoryFrame = frameNo;
        DBHelper.setHistoryInRequest(pageContext, frameNo);
    }

    public int getMaxHistoryFrame() {
        return mMaxHistoryFrame;
    }

    public void setMaxHistoryFrame(int maxHistoryFrame) {
        mMaxHistoryFrame = maxHistoryFrame;
    }

    public Database getDBConnection() {
        return mDB;
    }
    
    public void setDBConnection(Database db) {
        mDB = db;
    }

    /**
     * Return number of records in the specified table.
     * 
     * @param table
     *            name of a table to count
     * @return the number of records
     * @throws Exception 
     */
    public int getTableCount(String table) throws Exception {
        TableInfo info = getTableInfo(table);
        
        int count = info.getCount();
        // A negative count means the table has not been counted yet; the result is then kept in
        // the cached TableInfo.
        if (count < 0) {
            count = getCountSQL(table);
            info.setCount(count);
        }
        return count;
    }

    public int getCountSQL(String table) throws JspException {
        try {
            // Counts distinct ID values, not rows, so the query only succeeds on a table or view
            // with an ID column.
            String sql = "SELECT COUNT(distinct ID) FROM " + table;
            if (mDebugLevel > 0) {
                System.out.print("count: SQL: " + sql);
            }
            CacheQuery query = new CacheQuery(mDB, sql);
            long time = System.currentTimeMillis();
            ResultSet results = query.execute();
            long result = System.currentTimeMillis();
            if (results.next()) {
                int count = results.getInt(1);
                if (mDebugLevel > 0) {
                    System.out.println(" = " + count);
                    System.out.println("Time spent: " + (result - time));
                }
                return count;
            }
        }
        catch (Exception e) {
            throw new JspException("Failed to count elements in table " + table, e);
        }
        // Reached only when the query returned no row.
        throw new JspException("No result counting records in " + table);
    } 

    public boolean validateProperty(String table, String property) throws JspException {
        
        TableInfo info = getTableInfo(table);
        // Strips the table prefix and everything up to the next dot: table Person with property
        // Person.Name leaves .Name, then Name.
        if (property.startsWith(table)) {
            property = property.substring(table.length()); 
            property = property.substring(property.indexOf('.') + 1);
        }
        return info.hasProperty(property);
    }
    
    public String isChildTable(String parentTable, String property) throws JspException {
        try {
            Database db = mDB; 
            CacheClass cc = db.getCacheClass(parentTable);

            CacheField field = cc.getField(property);
            if (field == null) {
                return null;
            }
            // The child table is named parent_property and counts only if the catalog lists fields
            // for it.
            String childTableName = parentTable + '_' + property;
            TableInfo info = getTableInfo(childTableName);
            if (!info.isEmpty()) {
                return childTableName;
            }
        }
        catch (CacheException e) {
            // Catalog lookup failures are logged and reported as no child table.
            System.out.println("Exception occured: " + e.getMessage());
        }
        return null;
    }

    public boolean validateChildTableProperty(String parameter, String table, String property) throws JspException {
        TableInfo info = getTableInfo(table);
        // Checks the text after the last dot, so a.b.Name checks Name; a dot at position 0 keeps
        // the whole parameter.
        int pos = parameter.lastIndexOf('.');
        return info.hasProperty(pos > 0 ? parameter.substring(pos + 1) : parameter)
            && info.hasProperty(property);
    }
 
    public TableInfo getTableInfo(String tableName) throws JspException {
        TableInfo info = (TableInfo) mTableCache.get(tableName);
        if (info == null) {
            try {
                info = new TableInfo(tableName);
            }
            catch (Exception e) {
                System.out.println("Failed to get info for table " + tableName);
                e.printStackTrace();
                throw new JspException(e);
            }
            // A failed lookup throws before the put, so the next call retries the catalog.
            mTableCache.put(tableName, info);
        }
        return info;
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.servlet.http.HttpSessionBindingListener#valueBound(javax.servlet.http.HttpSessionBindingEvent)
     */
    public void valueBound(HttpSessionBindingEvent event) {
        HttpSession session = event.getSession();
        mID = session.getId();
        // The session ID and debug level are set only here, when the environment is stored in a
        // session, so mangleViewName needs this to have run.
        mDebugLevel = DBHelper.getDebugLevel(session);
        if (mDebugLevel > 0) {
            System.out.println("Runtime environment bound to session " + mID);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.servlet.http.HttpSessionBindingListener#valueUnbound(javax.servlet.http.HttpSessionBindingEvent)
     */
    public void valueUnbound(HttpSessionBindingEvent event) {
        event.getSession();
        if (mDB == null) {
            // we do not need to do anything if connection has not been set
            return;
        }
        
        if (mDebugLevel > 0) {
            System.out.println("Unbinding environment from session " + mID);
        }
        try {
            // Walks frames from newest to oldest; frames whose id is not positive have no view to
            // drop, and a failure on one slot, an empty one included, does not stop the rest.
            for (int i = mHistory.size() - 1; i >= 0; i--) {
                try {
                    HistoryFrame frame = getHistoryFrame(i);
                    if (frame.getId() > 0) {
                        dropView(frame.getViewName());
                    }
                }
                catch (Exception e) {
                    // ignore and continue with the remaining views
                    e.printStackTrace();
                }
            }
            // The connection is closed only after all drops have been attempted.
            mDB.close();
        }
        catch (Exception e) {
            // ignore
            e.printStackTrace();
        }

    }

    /**
     * Drops specified view from the database.
     * 
     * @param viewName
     *            name of the DB view
     * @throws Exception
     */
    private void dropView(String viewName) throws Exception {
        if (mDebugLevel > 0) {
            System.out.println("Dropping view " + viewName);
        }
        PreparedStatement st = mDB.prepareStatement("DROP VIEW " + viewName);
        st.execute();
    }

    /**
     * Contains information about a table
     * 
     * 
     */
    private class TableInfo {
        
        private Set mProperties;
        /**
         * -1 until a count is stored.
         */
        int mCount = -1;
        
        public TableInfo(String tableName) throws Exception {
            // Uses the enclosing environment's connection, so mDB must be set before any table
            // info is requested.
            if (mTableInfo == null) {
                mTableInfo = mDB.prepareCall("{ call %Library.SQLCatalog_SQLFields ( ? ) }");
            }
            // Each table reuses the shared call with a new parameter; each row's FIELD_NAME
            // becomes a property name.
            mTableInfo.setString(1, tableName);
            ResultSet rs = mTableInfo.executeQuery();
            mProperties = new HashSet();
            while (rs.next()) {
                String name = rs.getString("FIELD_NAME");
                mProperties.add(name);
            }
            rs.close();
        }
        
        public boolean hasProperty(String property) {
            return mProperties.contains(property);
        }
        
        public boolean isEmpty() {
            return mProperties.isEmpty();
        }

        public int getCount() {
            return mCount;
        }

        protected void setCount(int count) {
            this.mCount = count;
        }
    }
    
    private static class HistoryFrameContext {
        public String name;
        public String table;
        /**
         * Filled in by registerContext right after the context is stored.
         */
        public HistoryFrame root;
        
        public HistoryFrameContext(String name, String table) {
            this.name = name;
            this.table = table;
        }
    }
    
    private class HistoryFrameWithContext {
        public HistoryFrame frame;
        public HistoryFrameContext context;

        public HistoryFrameWithContext(String context, HistoryFrame frame) {
            this.frame = frame;
            // Resolves the name once at construction; an unregistered name yields null.
            this.context = getContext(context);
        }
        
    }
}
