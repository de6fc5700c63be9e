package com.selberix.jsp;

import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;

import java.io.IOException;
import java.sql.ResultSet;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;

/**
 * Takes given database property and makes list of values for this property
 * found in the database.
 * <P>
 * Example: <pre>
 *		&lt;DBJSPBeans:list property="Employee2.Employee2Set.Name" multiple="true"
 *					size="5" tableform="Employee2" none="false" forceselection="true"&gt;
 *		&lt;/DBJSPBeans:list&gt;
 * </pre>
 * <P>
 * Options:
 * <DL>
 * <DT>property</DT>
 * <DD>Name of the table property to make a list of</DD>
 * <DT>title</DT>
 * <DD>The title of the list</DD>
 * <DT>condition</DT>
 * <DD>SQL condition</DD>
 * <DT>extratables</DT>
 * <DD>The comma separated list of extra tables</DD>
 * <DT>multiple</DT>
 * <DD>Allows selecting multiple items</DD>
 * <DT>size</DT>
 * <DD>The number of rows the &lt;SELECT&gt; element is to show</DD>
 * <DT>id</DT>
 * <DD>The ID of the &lt;SELECT&gt; element</DD>
 * <DT>none</DT>
 * <DD>If this attribute is false, the "None" element will not be add at the end of the list</DD>
 * <DT>forceselection</DT>
 * <DD>
 * If this attribute is true, the first element in the list will be
 * selected when the list is initially shown, if no other element selected, 
 * </DD>
 * <DT>maxitems</DT>
 * <DD>
 * Max number of items in the list to show. If this option is missing, show all.
 * If this option is present, show at most given amount of items.
 * </DD>
 * </DL>
 * 
 */
public class ListTag extends TableSupportTag
{
	/** Returned by checkCache if page contents is not cached */
	public static final int NO_CACHE = 9101;
	/** Returned by checkCache if page contents is cached */
	public static final int FROM_CACHE = 9102;
	/** Returned by checkCache if page contents needs to be cached */
	public static final int TO_CACHE = 9103;
	
	private String mProperty;

	private String mCondition;

	private String mExtratables;

	private boolean mMultiple;

	private int mSize = 0;

	private String mId;

	private String mTitle;

	private String mName;

	/* Special case where property is ID and necessary to map name to ID */
	protected boolean mIsID = false;

	/* The property for this tag is a foreign reference */
	protected boolean mIsRef = false;

	/* must the list contain "none" value */
	protected boolean mNone = true;

	/* will the first item be selected automatically if none of others is selected already */
	protected boolean mForceSelection = false;

	private int mMaxItems = -1;

	/* (non-Javadoc)
	 * @see javax.servlet.jsp.tagext.Tag#doStartTag()
	 */
	public int doStartTag() throws JspException
	{
		return SKIP_BODY;
	}
	
	/**
	 * Called on start if we are dealing with page contents displaying
	 * @return one of NO_CACHE, FROM_CACHE, TO_CACHE
	 * @throws JspException
	 */
	protected int checkCache() throws JspException
	{
		if(!isCachingEnabled())
			return NO_CACHE;
		RuntimeEnvironment rtEnv = getRuntimeEnvironment();
		HistoryFrame frame = rtEnv.getHistoryFrame(rtEnv.getHistoryFrame(pageContext));
		if(frame == null)
			return NO_CACHE;
		String value = (String)frame.get(getName());
		if(value != null)
		{
			JspWriter out = pageContext.getOut();
			try
			{
				out.println(value);
				out.flush();
			}
			catch(IOException ex)
			{
				throw new JspException(ex);
			}
			return FROM_CACHE;
		}
		pageContext.pushBody();
		return TO_CACHE;
	}
	
	private void putInCache(String htmlString) throws JspException
	{
		RuntimeEnvironment rtEnv = getRuntimeEnvironment();
		HistoryFrame frame = rtEnv.getHistoryFrame(rtEnv.getHistoryFrame(pageContext));
		frame.put(getName(), htmlString);
	}
	
	public int doEndTag() throws JspException
	{
		int status = checkCache();
		if (status == FROM_CACHE)
			return EVAL_PAGE;
		boolean completed = false;
		try
		{
			writeList(null);
			completed = true;
		} catch (Exception e)
		{
			if (e instanceof CacheException)
				((CacheException) e).printFullTrace(System.err);
			else
				e.printStackTrace();
			throw new JspException("Exception during connection: \n" + e.toString(), e);
		} finally
		{
			if (status == TO_CACHE)
			{
				BodyContent bodyContent = (BodyContent)pageContext.getOut();
				String content = bodyContent.getString();
				if (completed)
					putInCache(content);
				JspWriter pop = pageContext.popBody();
				try
				{
					pop.println(content);
				}
				catch (IOException e)
				{
					System.out.println("Failed to print to output:");
					System.out.println(content);
					throw new JspException(e);
				}
			}
		}
		return EVAL_PAGE;
	}

	/**
	 * Create SQL string which is used to execute the query.
	 * We build the SQL string using the property field, the display name
	 * found for it and the cross table if needed.
	 * <P>
	 * By default we use simple algorithm:
	 * <PRE>
	 *	- If we have ID field, 
	 *		- display name found in ID will be used
	 *		- select will be ordered by ID field.
	 *	- If we have cross reference, 
	 *		- display name will be searched in the cross table and then used
	 *		- select will be ordered by this display name.
	 *	- otherwise
	 *		- existing field wil be used
	 *		- select will be ordered by this field
	 * </PRE>
	 */
	protected String createSQL(RuntimeEnvironment rtEnv) throws Exception
	{
		String selectedProperty = getProperty();
		
		String realTable  = getRealTable();
		checkIsRef(realTable, selectedProperty);

		String sql = "SELECT DISTINCT " + selectedProperty;
		String crossTable = null;
		String orderBy = selectedProperty;
		if (mIsID)
		{
			String displayName = ObjectTagSupport.getDisplayName(getRealTable(), pageContext);
			sql += ", " + displayName;
		} else if (mIsRef)
		{
			String displayName = ObjectTagSupport.getDisplayName(getRealTable(), selectedProperty, pageContext);
			sql += ", " + displayName;
			int pos = displayName.lastIndexOf('.');
			if (pos > 0)
				crossTable = displayName.substring(0, pos);
			orderBy = displayName;
		}
		String from = getTable(rtEnv) + (mExtratables != null ? ", " + mExtratables : "");
		if (crossTable == null)
			sql += " FROM " + from + (mCondition != null ? " WHERE " + mCondition : "") + " ORDER BY " + orderBy;
		else
			sql += " FROM " + from + ", " + crossTable + " WHERE " + selectedProperty + '=' + crossTable + ".ID" + (mCondition != null ? " AND " + mCondition : "") + " ORDER BY " + orderBy;
		if (DBHelper.getDebugLevel(pageContext) > 0)
			System.out.println("SQL: " + sql);
		return sql;
	}

	/**
	 * Generate opening tag for the &lt;SELECT&gt; element
	 * @param out writer to use
	 * @param empty true if should be disabled and was set empty
	 */
	protected void openTag(JspWriter out, boolean empty) throws Exception
	{
		out.print("<SELECT");
		if (mMultiple)
			out.print(" multiple ");
		if (empty)
			out.print(" disabled ");
		if (mSize > 0)
			out.print(" size = \"" + mSize + "\" ");
		out.print(" name = \"" + getName() + "\" ");
		if (mTitle != null)
			out.print(" title = \"" + mTitle + "\" ");
		if (mId != null)
			out.print(" id = \"" + mId + "\" ");
		out.println('>');
	}

	/**
	 * Add closing tag for the &lt;SELECT&gt; element
	 */
	protected void closeTag(JspWriter out) throws Exception
	{
		out.println("</SELECT>");
	}

	/**
	 * Generate HTML code for single &lt;OPTION&gt; value.
	 * @param out writer to use
	 * @param value value of this option, null to omit it
	 * @param body text shown for this option
	 * @param isSelected true if this option is selected
	 */
	protected void option(JspWriter out, String value, String body, boolean isSelected) throws Exception
	{
		out.print("<OPTION");
		if (isSelected)
			out.print(" selected");
		if(value != null)
			out.print(" value = \"" + value + "\"");
		out.println(">" + body + "</OPTION>");
	}

	protected void checkIsRef(String table, String property) throws Exception
	{
		if (!mIsID && !ObjectTagSupport.isLiteralProperty(table, property, pageContext))
			mIsRef = true;		
	}
	
	/**
	 * Make list of values for the property
	 * @param selectedValue value to make selected
	 */
	protected void writeList(String selectedValue) throws Exception
	{
		RuntimeEnvironment rtEnv = getRuntimeEnvironment();
		Database db = rtEnv.getDBConnection();
		
		CacheQuery query = new CacheQuery(db, createSQL(rtEnv));
		ResultSet results = executeQuery(query);
		JspWriter out = pageContext.getOut();
		try
		{
			if (!results.next())
			{
				openTag(out, true);
				option(out, null, "No Values!", false);
				closeTag(out);
				return;
			}
			openTag(out, false);
			int count = 0;
			do
			{
				String value = results.getString(1);
				String body = getOptionContent(results, value);
				boolean isSelected = false;
				if (selectedValue != null)
					isSelected = selectedValue.equals(value);
				/* select automatically the first value if asked to */
				if (count++ == 0)
				{
					if (selectedValue == null && mForceSelection)
						isSelected = true;
				}
				option(out, value, body, isSelected);
				if (mMaxItems > 0)
				{
					if (count >= mMaxItems)
						break;
				}
			} while(results.next());
		}
		finally
		{
			results.close();
		}
		if (mNone)
		{
			String value = "None";
			boolean isSelected = false;
			if (selectedValue != null)
				isSelected = selectedValue.equals(value);
			option(out, null, value, isSelected);
		}
		closeTag(out);
	}

	protected String getOptionContent(ResultSet results, String value) throws Exception
	{
		return (mIsID || mIsRef) ? results.getString(2) : value;
	}

	protected ResultSet executeQuery(CacheQuery query) throws Exception
	{
		long start = System.currentTimeMillis();
		ResultSet rs = query.execute();
		if (DBHelper.getDebugLevel(pageContext) > 0)
		{
			long finish = System.currentTimeMillis();
			System.out.println("Execution time = " + (finish - start));
		}
		return rs;
	}

	public String getProperty()
	{
		return mProperty;
	}

	public void setProperty(String property)
	{
		mProperty = property;
		if (mProperty.equalsIgnoreCase("ID"))
			mIsID = true;
	}

	public String getMultiple()
	{
		return String.valueOf(mMultiple);
	}

	public void setMultiple(String multiple)
	{
		setMultiple(Boolean.valueOf(multiple).booleanValue());
	}

	public void setMultiple(boolean multiple)
	{
		mMultiple = multiple;
	}

	public String getSize()
	{
		return String.valueOf(mSize);
	}


	public void setSize(String size)
	{
		setSize(Integer.parseInt(size));
	}

	public void setSize(int size)
	{
		mSize = size;
	}

	public String getName() throws JspException
	{
		String name = mName;
		if(name == null)
			name = getTable() + "." + getProperty();
		return name;
	}

	public void setName(String name)
	{
		mName = name;
	}

	public String getTitle()
	{
		return mTitle;
	}

	public void setTitle(String title)
	{
		mTitle = title;
	}

	public String getId()
	{
		return mId;
	}

	public void setId(String id)
	{
		mId = id;
	}

	public String getNone()
	{
		return String.valueOf(mNone);
	}

	public void setNone(String none)
	{
		setNone(Boolean.valueOf(none).booleanValue());
	}

	public void setNone(boolean none)
	{
		mNone = none;
	}

	public String getForceselection()
	{
		return String.valueOf(mForceSelection);
	}

	public void setForceselection(String forceSelection)
	{
		mForceSelection = Boolean.valueOf(forceSelection);
	}

	public String getCondition()
	{
		return mCondition;
	}

	public void setCondition(String condition)
	{
		mCondition = condition;
	}

	public String getExtratables()
	{
		return mExtratables;
	}

	public void setExtratables(String extratables)
	{
		mExtratables = extratables;
	}

	public String getMaxitems()
	{
		return String.valueOf(mMaxItems);
	}

	public void setMaxitems(String max)
	{
		mMaxItems = Integer.parseInt(max);
	}
	
	public boolean isCachingEnabled()
	{
		return mIsCachingEnabled;
	}
	
	private boolean mIsCachingEnabled = true;

}
