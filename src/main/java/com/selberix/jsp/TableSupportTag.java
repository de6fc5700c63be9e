package com.selberix.jsp;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This class has support methods for working with hierarchical history. 
 * Tags contribute to this functionality by
 * overriding <code>getTable</code> methods and return either <code>mTable</code>
 * value or the last view in the stack.
 * 
 */
public abstract class TableSupportTag extends TagSupport {

    /**
     * table name to be used by this instance of the tag
     */
    private String mTable;

    /**
     * switch to check whether the current object memorizes its navigation
     * history
     */
    private boolean mUseHistory;

    /**
     * With history off, the tag's own table is used; with it on, the table is resolved against the
     * session's current frame.
     */
    public String getTable() throws JspException {
        if (!mUseHistory) {
            return mTable;
        }
        return getTable(getRuntimeEnvironment());
    }

    protected RuntimeEnvironment getRuntimeEnvironment() throws JspException {
        // the container may reuse this handler for another session: the session's own, each time
        return DBHelper.getRTEnvironment(pageContext);
    }

    protected String getTable(RuntimeEnvironment rtEnvironment) throws JspException {
        if (!mUseHistory) {
            return mTable;
        }

        int frameNo = rtEnvironment.getHistoryFrame(pageContext);

        // Frame 0 reads the base table itself. Any other frame reads its view, e.g. Person at
        // frame 2 becomes Person_ followed by the last 10 characters of the session ID and _2.
        if (frameNo == 0) {
            return mTable;
        }
        return rtEnvironment.mangleViewName(mTable, frameNo);
    }

    public void setTable(String table) throws JspException {
        // The literal "fromRequest", in any case, takes the table from the classname request
        // parameter instead.
        if (table != null && table.equalsIgnoreCase("fromRequest")) {
            mTable = DBHelper.getRequestParameter(pageContext, "classname");
        }
        else {
            mTable = table;
        }
    }

    /**
     * Getter for Attribute <code>useHistory</code>.
     * 
     * @return the flag as a <code>String</code>
     */
    public String getUseHistory() {
        return String.valueOf(mUseHistory);
    }

    public boolean getUseHistoryAsBoolean() {
        return mUseHistory;
    }

    /**
     * Setter for Attribute <code>useHistory</code>.
     * 
     * @param useHistory
     *            the flag to set
     */
    public void setUseHistory(boolean useHistory) {
        mUseHistory = useHistory;
    }

    public void setUseHistory(String useHistory) {
        setUseHistory(Boolean.valueOf(useHistory).booleanValue());
    }

    /**
     * @return the recent value of <code>mTable</code>
     */
    protected String getRealTable() {
        // Always the base table, ignoring history, unlike getTable.
        return mTable;
    }
}
