package com.selberix.jsp;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

/**
 *  This tag writes out the number of elements of a table.
 *  
 *  If history is used and the request refers to a history frame
 *  (history=<num>), the element count of that frame is returned.
 *  Otherwise the number of elements in the table is returned.
 */
public class CountTag extends TableSupportTag {

  public int doStartTag() throws JspException {
    return SKIP_BODY;
  }
  
  public int doEndTag() throws JspException {
    try {
      // Write out number of elements 
      JspWriter out = pageContext.getOut();
      // The count is written as plain text with no markup.
      out.print(count());
    } catch (Exception e) {
      throw new JspException("Exception counting element of " + getTable() + ": \n" + 
          e.toString(), e);
    }
    return EVAL_PAGE;
  }

  private int count() throws Exception {
    boolean historyFlag = getUseHistoryAsBoolean();
    
    RuntimeEnvironment rt = DBHelper.getRTEnvironment(pageContext);
    if (historyFlag) {
      // Get element count from history frame
      int historyNum = rt.getHistoryFrame(pageContext);
      // A frame number of zero or less means no frame is selected, so the table count is used
      // instead.
      if (historyNum > 0)
        return rt.getHistoryFrame(historyNum).getCount();
    }
    // Return number of elements from the table
    return rt.getTableCount(getTable());
  }
}
