/*
 * JSP tag with no body whose closing tag passes the page context to
 * DBHelper.removeDBConnectionFromSession, wrapping any failure in a JspException.
 */
package com.selberix.jsp;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class DisconnectTag extends TagSupport
{
  public int doStartTag() throws JspException
  {
    return SKIP_BODY;
  }

  public int doEndTag() throws JspException
  {
    try
    {
      disconnect();
    }
    catch (Exception e)
    {
      // Keeps the original exception as the cause.
      throw new JspException("Exception while closing connection: \n"+ e.toString(), e);
    }
    // The rest of the page still renders after the tag.
    return EVAL_PAGE;
  }

  public void disconnect() throws Exception
  {
    DBHelper.removeDBConnectionFromSession(pageContext);
  }
}
