/*
 * Writes no body and, at the end of the tag, prints HTML links that select history frames for the
 * current page URI. The first link is "history=0", labelled with the row count of the whole table.
 * Then it tries each frame number from 1 to the runtime's maximum and prints a link with that
 * frame's stored count. Any frame whose lookup or count read throws is skipped.
 */
package com.selberix.jsp;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class HistoryListTag extends TagSupport
{
	private String mTable;
	
	private String mContext;
	
	/* (non-Javadoc)
	 * @see javax.servlet.jsp.tagext.TagSupport#doEndTag()
	 */
	public int doEndTag() throws JspException
	{
		try {
			RuntimeEnvironment rt = DBHelper.getRTEnvironment(pageContext);
			// A null or empty context skips registration, and any registration happens before the
			// links are listed.
			if (mContext != null && mContext.length() != 0)
				rt.registerContext(pageContext, mContext, mTable);
			listFrames(rt);
			return EVAL_PAGE;
		} catch(Exception ex)
		{
			// Any failure, including an IOException from the writer, becomes a JspException that
			// names the table.
			throw new JspException("Exception processing history for " + getTable() + ": \n" + ex.toString(), ex);
		}
	}

	private void listFrames(RuntimeEnvironment rt) throws Exception
	{
		JspWriter out = pageContext.getOut();
		int maxHistoryFrame = rt.getMaxHistoryFrame();
		String uri = DBHelper.getURI(pageContext);
		String prefix = uri + '?' + "history=";
		int count = rt.getTableCount(getTable());
		out.println("<a href=\"" + prefix + "0\">All records: [" + count + "]</a>");		
		// The bound is inclusive: with a maximum of 3 and frame 2 failing, the links are for 0, 1
		// and 3.
		for(int i = 1; i <= maxHistoryFrame; i++)
		{
			try
			{
				HistoryFrame frame = rt.getHistoryFrame(i);
				// A frame with no stored count shows [-1], the initial value in HistoryFrame.
				count = frame.getCount();
				out.println("<a href=\"" + prefix + i + "\">" + i + ": [" + count + "]</a>");
			} catch(Exception ex)
			{
				// suppress - can not enumerate non-active frames
			}
		}
	}

	/* (non-Javadoc)
	 * @see javax.servlet.jsp.tagext.TagSupport#doStartTag()
	 */
	public int doStartTag() throws JspException
	{
		return SKIP_BODY;
	}

	public String getTable()
	{
		return mTable;
	}

	public void setTable(String table)
	{
		mTable = table;
	}

	public String getContext()
	{
		return mContext;
	}

	public void setContext(String context)
	{
		mContext = context;
	}
}
