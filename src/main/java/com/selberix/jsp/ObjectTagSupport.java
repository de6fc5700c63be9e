package com.selberix.jsp;

import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.SerialStream;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CacheModifier;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This is a base class for JSP tags allowing to show, edit, manipulate
 * database objects
 */
public class ObjectTagSupport extends TagSupport
{
	/** Prefix to localize Id on the session */
	protected static final String SESSION_ID_PREFIX = "session.";

	/** Contains Persistent.class wrapper to compare to, or null */
	protected static CacheClass PERSISTENT = null;

	/** Contains SerialStream.class wrapper to compare to, or null */
	protected static CacheClass STREAM = null;

	private String mId = null;

	private String mClassName = null;

	/**
	 * Gets ObjectTag id.
	 * Internally this is OID, although format is a subject to change.
	 * <P>
	 * Special case is id starting with "session.". This is a temporary
	 * object which was explicitly moved to the session memory. In this
	 * case it can not be saved!
	 */
	public String getId()
	{
		return mId;
	}

	/**
	 * Sets ObjectTag id.
	 * Internally this is OID, although format is a subject to change.
	 * <P>
	 * Special case is id starting with "session.". This is a temporary
	 * object which was explicitly moved to the session memory. In this
	 * case it can not be saved!
	 */
	public void setId(String s)
	{
		mId = s;
	}

	public String getClassname()
	{
		return mClassName;
	}

	public void setClassname(String value)
	{
		mClassName = value;
	}

	/**
	 * Open an instance using stored id
	 * @return object orientied value object for this tag
	 */
	protected Persistent openObject() throws Exception
	{
		// mId must be set before this call. Ids with the session prefix are read from the session,
		// not from the database.
		if(mId.startsWith(SESSION_ID_PREFIX)) // temporary stored on the session object
			return fromSession();

		return (Persistent)getCacheClass().openObject(new Id(mId));
	}

	/**
	 * Get object from the session using stored id
	 * ({@link #SESSION_ID_PREFIX} is trimmed from id) 
	 */
	protected Persistent fromSession() throws Exception
	{
		// Example: "session.Dept.5" gives the key "Dept.5".
		String key = mId.substring(SESSION_ID_PREFIX.length());
		return (Persistent)DBHelper.retrieveFromSession(
			pageContext,
			key);
	}

	protected CacheClass getCacheClass() throws Exception
	{
		return getCacheClass(getClassname());
	}

	protected CacheClass getCacheClass(String classname) throws Exception
	{
		RuntimeEnvironment rt = DBHelper.getRTEnvironment(pageContext);
		return rt.getDBConnection().getCacheClass(classname);
	}

	/**
	 * Retrieves classname and id from the request
	 */
	protected void setAttributesFromRequest() throws JspException
	{
		// Values set as tag attributes take precedence. The id is looked up in the request as
		// "<classname>.ID", then "<classname>.id", then "id", then "ID", and the first one found
		// is used.
		if (mClassName == null)
			mClassName = DBHelper.getRequestParameter(
				pageContext,
				"classname");
		// prepare id
		if (mId == null)
			mId =
				DBHelper.getRequestParameter(
					pageContext,
					mClassName + ".ID");
		if (mId == null)
			mId =
				DBHelper.getRequestParameter(
					pageContext,
					mClassName + ".id");
		if (mId == null)
			mId = DBHelper.getRequestParameter(pageContext, "id");
		if (mId == null)
			mId = DBHelper.getRequestParameter(pageContext, "ID");
	}

	//----------------- Useful generic functions
	protected static void checkPersistentClass(Database db) throws CacheException
	{
		// The wrapper is held in a static field shared by all tags, so it is fetched only once,
		// from the first Database passed here.
		if (PERSISTENT == null)
			PERSISTENT = db.getCacheClass(Persistent.getCacheClassName());
	}

	protected static void checkStreamClass(Database db) throws CacheException
	{
		if (STREAM == null)
			STREAM = db.getCacheClass(SerialStream.getCacheClassName());
	}

	/**
	 * Tries to get displayed value for an object.
	 * The following fields are examined in order: "DisplayName", 
	 * "Name", "name", "Code", "code", "Description", "description",
	 * "Value", "value". First field found is used.
	 * Otherwise the ID or the OREF of the object is shown.
	 */
	protected static String getDisplayName(RegisteredObject object) throws CacheException
	{
		// The fallback order is the display field value, then the ID of a Persistent, then the
		// object itself. Example: "Department[ID=5]".
		if (object == null)
			return null;
		CacheClass cc = object.getCacheClass();
		CacheField cf = getDisplayNameField(cc);
		Object nameHolder = null;
		if (cf != null)
			nameHolder = cf.get(object);
		if (nameHolder != null)
			return nameHolder.toString();
		if (object instanceof Persistent) // how else can we expect to get an ID?
			nameHolder = ((Persistent) object).getId();
		if (nameHolder != null)
			return cc.getName() + "[ID=" + nameHolder.toString() + ']';
		else
			return cc.getName() + "[OREF=" + object + ']';
	}

	/**
	 * Returns name of field used to display an object.
	 * For a given table we return this name without table qualifier
	 * This method is used only to analyze the table structure.
	 */
	protected static String getDisplayName(CacheClass cc) throws CacheException
	{
		CacheField cf = getDisplayNameField(cc);
		// With none of the display fields present, the plain "ID" column is used.
		if (cf == null)
			return "ID";
		return cf.getName();
	}

	/** 
	 * determines if the specified property is a literal 
	 * (embedded value which has only getter/setter)
	 */
	protected static boolean isLiteralProperty(
		String table,
		String property,
		PageContext context)
		throws JspException
	{
		// a table name containing an underscore is treated as literal
	    if (table.indexOf('_') > 0)
           return true;

		Database db =
			DBHelper.getRTEnvironment(context).getDBConnection();
		try
		{
			CacheClass cc = db.getCacheClass(table);
			CacheField cf = cc.getField(property);
			// An unknown property counts as literal, so ListTag lists it as a plain column with no
			// join.
			if (cf == null)
				return true;
			int modifiers = cf.getModifiers();
			if (!CacheModifier.isLiteral(modifiers))
				return false;
			return true;
		}
		catch (CacheException ex)
		{
			throw new JspException(
				"Can not determine property type" + property + " in table " + table + ": " + ex.getMessage(),
				ex);
		}
	}

	/**
	 * Returns qualified name of the field used to display the type of
	 * the given property, or "ID" if the property is not found.
	 */
	protected static String getDisplayName(
		String table,
		String property,
		PageContext context)
		throws JspException
	{
		Database db =
			DBHelper.getRTEnvironment(context).getDBConnection();
		try
		{
			CacheClass cc = db.getCacheClass(table);
			CacheField cf = cc.getField(property);
			// This "ID" is unqualified, so ListTag finds no dot in it and adds no cross table.
			if (cf == null)
				return "ID";
			cc = cf.getType();
			String primary = getDisplayName(cc);
			// Returns the type name and its display field, e.g. "Department.Name". ListTag splits
			// this at the last dot to find the cross table.
			return cc.getName() + '.' + primary;
		}
		catch (CacheException ex)
		{
			throw new JspException("Can not determine display field for table " + table
			+ " and property " + property + ": " + ex.getMessage(), ex);
		}
	}

	protected static String getCrossTable(
			String table,
			String property,
			PageContext context)
			throws JspException
		{
			Database db =
				DBHelper.getRTEnvironment(context).getDBConnection();
			try
			{
				CacheClass cc = db.getCacheClass(table);
				CacheField cf = cc.getField(property);
				// Returns null for an unknown property; otherwise returns the name of the
				// property's type.
				if (cf == null)
					return null;
				else
					return cf.getType().getName();
			}
			catch (CacheException ex)
			{
				throw new JspException("Can not determine cross table for table " + table
				+ " and property " + property + ": " + ex.getMessage(), ex);
			}
		}
	
	protected static String getDisplayName(String table, PageContext context)
		throws JspException
	{
		Database db =
			DBHelper.getRTEnvironment(context).getDBConnection();
		try
		{
			CacheClass cc = db.getCacheClass(table);
			return getDisplayName(cc);
		}
		catch (CacheException ex)
		{
			throw new JspException(
				"Can not determine display field for table " + table + ": " + ex.getMessage(),
				ex);
		}
	}

	/** Basic function to determine display field */
	protected static CacheField getDisplayNameField(CacheClass cc) throws CacheException
	{
		// The names are tried in a fixed order and the first one found is used. Returns null when
		// none of the nine exists.
		CacheField cf = cc.getField("DisplayName");
		if (cf != null)
			return cf;
		cf = cc.getField("Name");
		if (cf != null)
			return cf;
		 
		cf = cc.getField("name"); // just in case
		if (cf != null)
			return cf;

		cf = cc.getField("Code");
		if (cf != null)
			return cf;

		cf = cc.getField("code");
		if (cf != null)
			return cf;

		cf = cc.getField("Description");
		if (cf != null)
			return cf;

		cf = cc.getField("description");
		if (cf != null)
			return cf;
		
		cf = cc.getField("Value");
		if (cf != null)
			return cf;

		return cc.getField("value");
	}

	protected boolean isPersistent(CacheClass cc) throws IOException
	{
		try
		{
			Database db =
				DBHelper.getRTEnvironment(pageContext).getDBConnection();
			checkPersistentClass(db);
			return PERSISTENT.isAssignableFrom(cc);
		}
		catch (Exception ex)
		{
			JspWriter out = pageContext.getOut();
			out.println("ERROR: " + ex.getMessage());
			ex.printStackTrace(System.out);
		}
		// On any failure the message is written to the page and the class is treated as
		// persistent.
		return true; // in case of exception
	}

	protected boolean isStream(CacheClass cc) throws IOException
	{
		try
		{
			Database db =
				DBHelper.getRTEnvironment(pageContext).getDBConnection();
			checkStreamClass(db);
			return STREAM.isAssignableFrom(cc);
		}
		catch (Exception ex)
		{
			JspWriter out = pageContext.getOut();
			out.println("ERROR: " + ex.getMessage());
			ex.printStackTrace(System.out);
		}
		// On any failure the message is written to the page and the class is treated as a stream.
		return true; // in case of exception
	}

	/**
	 * Cause the object to forget what we get for request.  
	 */
	public void releaseRequestAttributes()
	{
		// Clears both values, so the next setAttributesFromRequest reads them from the request
		// again.
		mId = null;
		mClassName = null;		
	}

}
