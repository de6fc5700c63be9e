/*
 * Renders the object returned by the inherited openObject as an HTML table in a JSP page and, in
 * edit mode, adds forms that send changes to set.jsp. doEndTag reads the edit, save and origin
 * request parameters, then dumpObject wraps the object in an ObjectDump and passes it the inner
 * HtmlDumper as its callback. HtmlDumper writes rows, nested tables and per-field forms.
 * Per-request flags live in the tag's fields and are reset after every doEndTag. mInCollection and
 * mCurrentCollection are set while a collection is being dumped, so the rows inside it get delete
 * buttons aimed at that collection.
 */
package com.selberix.jsp;

import com.selberix.classes.ArrayOfDataTypes;
import com.selberix.classes.ArrayOfObjects;
import com.selberix.classes.ListOfDataTypes;
import com.selberix.classes.ListOfObjects;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.ObjectDump;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CacheModifier;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

/**
 * A JSP tag for showing contents of a Cache object.<br>
 * <br>
 * optional parameters:<br>
 * edittext="text of the link that switches edit on"<br>
 * viewtext="text of the link that switches edit off"<br>
 * readonly="true|<b>false</b>" - whether or not offer to edit the object<br>
 * save="<b>true</b>|false" - whether or not changed fields are saved at once<br>
 */
public class DumpTag extends ObjectTagSupport
{
	/**
	 * Value of mInCollection while a list is dumped in edit mode; each row of the list then gets a
	 * delete button that sends the element's value.
	 */
	private static final int COLLECTION_LIST = 1;

	/**
	 * Value of mInCollection while a map is dumped in edit mode; map rows arrive as Map.Entry and
	 * get a delete button that sends the entry's key.
	 */
	private static final int COLLECTION_ARRAY = 2;

	/**
	 * Raw "edit" request parameter; when non-null it decides mEdit for this request.
	 */
	private String mEditPar;

	private String mOriginURL; // Page containing a previous link.
							  // To be linked to.

	private String mOriginText;

	/**
	 * When true, fields are written as change forms and edited collections get Add and Delete
	 * forms; dumpObject forces it to false when mReadonly is set.
	 */
	private boolean mEdit;

	/**
	 * Comes only from the readonly attribute and is not cleared by setDumpTagInitialState, so it
	 * survives reuse of the handler; it hides the edit link and disables edit mode.
	 */
	private boolean mReadonly;

	/**
	 * True by default; when false every form carries save=false, and in edit mode a Save Object
	 * form is printed after the table.
	 */
	private boolean mSave;

	/**
	 * Holds 0, COLLECTION_LIST or COLLECTION_ARRAY; indent sets it and undent sets it back to 0 at
	 * any nesting depth, since it is a single value and not a stack.
	 */
	private int mInCollection;

	/**
	 * The two link texts come from tag attributes and are not reset between requests.
	 */
	private String mEditText = "Edit Object";

	private String mViewText = "View Object";

	/**
	 * The top-level dump; nested dumps of map values receive it as their second constructor
	 * argument.
	 */
	private ObjectDump mObjectDump;
	
	/**
	 * Session name of the collection most recently stored by storeCollection; every delete form
	 * sends it as "oref", so it must be set by the add form printed before that collection's rows.
	 */
	private String mCurrentCollection;
	
	/**
	 * Set by dumpObject and cleared on every reset.
	 */
	protected Persistent beingDumped;

	/**
	 * Create DumpTag and init properties to a known state
	 */
	public DumpTag()
	{
		// Uses the same reset as releaseRequestAttributes, so a new handler and a reused one start
		// from identical per-request state.
		setDumpTagInitialState();
	}

	/** Clear attributes in preparation for reuse 
	 * @see com.selberix.jsp.ObjectTagSupport#releaseRequestAttributes()
	 */
	public void releaseRequestAttributes()
	{
		// Clears this class's fields before the superclass clears its own.
		setDumpTagInitialState();
		super.releaseRequestAttributes();
	}

	/** 
	 * Reset per-request fields to their initial state.
	 */
	private final void setDumpTagInitialState()
	{
		// mReadonly and the link texts are deliberately left alone here because they come from tag
		// attributes, not from the request.
		this.mEditPar = null;
		this.mOriginURL = null;
		this.mOriginText = null;
		this.mEdit = false;
		this.mSave = true;
		this.mInCollection = 0;
		this.beingDumped = null;
	}

	/** Used for setting edit state from another tag (uses boolean) 
	 */
	protected void setEdit(boolean edit)
	{
		this.mEdit = edit;
	}

	/** Used for setting automatic save when fields in edit mode change.
	 * (uses boolean)
	 */
	protected void setSave(boolean save)
	{
		this.mSave = save;
	}

	public String getEdittext()
	{
		return this.mEditText;
	}

	/** 
	 * Tag parameter used to change display text of "Edit Object" link.
	 */
	public void setEdittext(String str)
	{
		this.mEditText = str;
	}

	public String getViewtext()
	{
		return this.mViewText;
	}
	public void setViewtext(String str)
	{
		this.mViewText = str;
	}

	public String getSave()
	{
		// Returns "true" or "false"; doEndTag keeps this string and passes it back through
		// setSave(String) to restore the attribute value.
		return String.valueOf(this.mSave);
	}

	/** Used for setting automatic save when fields in edit mode change.
	 * (uses String)
	 */
	public void setSave(String save)
	{
		// Boolean.valueOf yields true only for "true" in any letter case, so null, "yes" or "1"
		// all turn autosave off.
		this.mSave = Boolean.valueOf(save).booleanValue();
	}

	public String getReadonly()
	{
		return String.valueOf(this.mReadonly);
	}

	public void setReadonly(String readonly)
	{
		// Same parsing as setSave: only "true", ignoring case, makes the tag read-only.
		this.mReadonly= Boolean.valueOf(readonly).booleanValue();
	}		
	/**
	 * Do nothing. Wait until classname and id properties are set.
	 * See doEndTag
	 */
	public int doStartTag() throws JspException
	{
		// The body is never evaluated; all output is produced in doEndTag, after every attribute
		// has been set.
		return SKIP_BODY;
	}

	/**
	 * dump object here. Uses "edit" request parameter.
	 */
	public int doEndTag() throws JspException
	{
		// what the tag's attributes set: the container does not set it again when it reuses this handler
		String classname = this.getClassname();
		String id = this.getId();
		// Taken from the attribute before the "save" request parameter can override mSave and
		// before the reset sets it back to true.
		String saveAttribute = this.getSave();
		try
		{
			// Must run first, since it also fills mOriginURL and mOriginText that writeOriginRef
			// uses.
			setAttributesFromRequest();

			// After each reset mEditPar is null, so the "edit" parameter is read on every request;
			// when it is missing mEdit stays false, and "?edit=true" switches edit mode on.
			if ( this.mEditPar == null )
				this.mEditPar = DBHelper.getRequestParameter( this.pageContext, "edit" );
			if ( this.mEditPar != null )
				this.mEdit = Boolean.valueOf( this.mEditPar ).booleanValue();

			// A "save" request parameter overrides the attribute for this request only; the
			// finally block restores the attribute value.
			String save = DBHelper.getRequestParameter( this.pageContext, "save" );
			if ( save != null )
				this.setSave( save );

			dumpObject();
		}
		catch (CacheException ex)
		{
			// A CacheException is reported inside the page, with its message and full trace, and
			// the rest of the page is still rendered; any other exception aborts the page as a
			// JspException.
			JspWriter out = this.pageContext.getOut();
			try
			{
				out.println( ex.getMessage() );
			}
			catch ( IOException ioEx ) {}

			ex.printFullTrace( out );
			return Tag.EVAL_PAGE;
		}
		catch (Exception ex)
		{
			ex.printStackTrace();

			throw new JspException( "Exception dumping object", ex );
		}
		finally
		{
			// Runs on every path, including the return inside the catch; it resets the tag and
			// then puts back the three attribute values saved on entry, so the container's reuse
			// of this handler still sees them.
			this.releaseRequestAttributes();
			this.setClassname( classname );
			this.setId( id );
			this.setSave( saveAttribute );
		}

		return Tag.EVAL_PAGE;
	}

	/**
	 * Synchronized on this tag instance. The read-only check must come first, because the links
	 * and forms written below all depend on mEdit.
	 */
	private synchronized void dumpObject() throws Exception 
	{
		if (this.mReadonly ) this.mEdit = false;

		beingDumped = openObject();
		// Kept in a field so nested map values can be dumped with this dump as their parent.
		this.mObjectDump = new ObjectDump( beingDumped );

		// The constructor writes the table's opening tags at once, so it must come before dump and
		// be paired with close.
		HtmlDumper dumper = new HtmlDumper();

		writeEditRef();
		writeOriginRef();
		this.mObjectDump.dump( dumper );
		dumper.close();

		// write URL again at the bottom of page to always have it
		// visible
		writeEditRef();
		writeOriginRef();

		// With autosave off, single field changes are not persisted by themselves, so one form is
		// offered to save the whole object.
		if ( this.mEdit && (this.mSave == false) )
		{
			printSaveForm();
		}

	}
	/** 
	 * Writes reference to edit object
	 * if "readonly" attribute is set to "true" - do not write the link
	 */
	private void writeEditRef() throws Exception
	{
		// Read-only pages get no toggle link at all.
		if (this.mReadonly ) return;

		JspWriter out = this.pageContext.getOut();

		String url = DBHelper.getURL( this.pageContext );

		// replace any old version of edit parameter there
		int startEdit = url.indexOf("&edit=");
		// Removes one "&edit=..." pair from the current URL before a new one is appended; for
		// example "p.jsp?classname=A&edit=true&id=5" becomes "p.jsp?classname=A&id=5" and then
		// gets "&edit=false". An edit parameter written as "?edit=" directly after the question
		// mark is not matched.
		if ( startEdit >=0 )
		{
			// The search starts after the '&' of "&edit" itself; -1 means edit was the last
			// parameter, so there is no tail.
			int endEdit =  url.indexOf( '&', startEdit+1 );
			String tail = endEdit > 0 ? url.substring( endEdit ) : null;
			url = url.substring( 0, startEdit );
			if ( tail != null )
				url += tail;
		}

		// The link offers the opposite mode; the URL is escaped, the link text is written as
		// given.
		if ( this.mEdit )
			out.println( "<a href=\"" + escapeHtml( url + "&edit=false" ) + "\">" + this.getViewtext() + "</a>" );
		else
			out.println( "<a href=\"" + escapeHtml( url + "&edit=true" ) + "\">" + this.getEdittext() + "</a>" );
	}

	protected void writeOriginRef() throws Exception
	{
		// Written only when an origin parameter exists and passes isWebLink.
		if ( this.mOriginURL == null || !isWebLink( this.mOriginURL ) )
			return;

		JspWriter out = this.pageContext.getOut();

		// "Back" is the default text when the origin link has no origintext.
		String txt = this.mOriginText == null ? "Back" : this.mOriginText;

		out.println("<br>");
		out.println( "<a href=\"" + escapeHtml( this.mOriginURL ) + "\">" + escapeHtml( txt ) + "</a>" );
	}

	static boolean isWebLink( String url )
	{
		int colon = url.indexOf( ':' );
		if ( colon < 0 )
			return true;
		String head = url.substring( 0, colon );
		if ( head.indexOf( '/' ) >= 0 || head.indexOf( '?' ) >= 0 || head.indexOf( '#' ) >= 0 )
			return true;
		String scheme = head.toLowerCase();
		return scheme.equals( "http" ) || scheme.equals( "https" );
	}

	static String escapeHtml( String text )
	{
		if ( text == null )
			return null;
		// Replaces the five HTML-special characters with entities and keeps all other characters;
		// for example "a<b & 'c'" becomes "a&lt;b &amp; &#39;c&#39;". A null input returns null.
		StringBuffer res = new StringBuffer( text.length() );
		for ( int i = 0; i < text.length(); i++ )
		{
			char c = text.charAt( i );
			switch ( c )
			{
				case '<': res.append( "&lt;" ); break;
				case '>': res.append( "&gt;" ); break;
				case '&': res.append( "&amp;" ); break;
				case '"': res.append( "&quot;" ); break;
				case '\'': res.append( "&#39;" ); break;
				default: res.append( c );
			}
		}
		return res.toString();
	}

	protected String getOriginRef()
	{
		if ( this.mOriginURL == null )
			return null;

		// Builds the query fragment that passes this page's origin on to another page; origintext
		// is added only when one is set.
		String rc = "origin=" + encodeURL( this.mOriginURL );

		return this.mOriginText == null ? rc :
			rc + "&origintext=" + encodeURL( this.mOriginText );
	}

	protected static String encodeURL( String unencUrl )
	{
		// Keeps letters (including non-ASCII letters), turns spaces into '+', and writes every
		// other character as '%' plus its lowercase hex code, digits included; for example "a b/1"
		// becomes "a+b%2f%31". A null argument throws, and getOriginRef calls it only with
		// non-null values.
		StringBuffer res = new StringBuffer();

		for ( int i = 0; i < unencUrl.length(); i++ )
		{
			char c = unencUrl.charAt( i);

			if ( c == ' ' )
				res.append( '+' );
			else if ( Character.isLetter( c ) )
				res.append( c );
			else
				res.append( "%" + Integer.toHexString( c ) );
		}

		return res.toString();
	}

	/**
	 * Target of the New button in printObjectChangeForm; subclasses may override it.
	 */
	protected String getNewObjectURL() throws Exception
	{
		return "new.jsp";
	}

	/**
	 * If the URL cannot be determined, an error is written into the page and "" is returned, so
	 * the callers still complete their forms.
	 */
	protected String getEditURL( ) throws IOException
	{
		try
		{
			return DBHelper.getURL( this.pageContext );
		}
		catch ( JspException ex )
		{
			this.pageContext.getOut().println( "ERROR: Can not determine my URL" );
			return "";
		}
	}

	/** Writes a form that saves the whole object.
	 */
	void printSaveForm() throws IOException
	{		
		// Sends classname, id and a return url to set.jsp; unlike the field forms it has no field
		// or save input.
		JspWriter out = this.pageContext.getOut();

		// Create a new POST form
		out.println("<form action=\"set.jsp\" method=\"post\">");

		// Hidden fields
		out.println("<input type=\"hidden\" name=\"classname\" value=\"" + this.getClassname() + "\">");
		out.println("<input type=\"hidden\" name=\"id\" value=\"" + this.getId() + "\">");
		out.println("<input type=\"hidden\" name=\"url\" value=\"" + escapeHtml( this.getEditURL() ) + "\">");

		// Button and end form
		out.println("<button type=\"submit\">Save Object</button>");
		out.println("</form>");
	}

	protected void setAttributesFromRequest() throws JspException
	{
		// The superclass reads its own parameters first; origintext is read only when origin
		// exists, so mOriginText stays null without an origin.
		super.setAttributesFromRequest();

		this.mOriginURL = DBHelper.getRequestParameter( this.pageContext, "origin" );
		if ( this.mOriginURL != null )
			this.mOriginText = DBHelper.getRequestParameter( this.pageContext, "origintext" );
	}

	// Class which can dump field info in HTML format
	protected class HtmlDumper implements ObjectDump.Dumper
	{
		/**
		 * Captured once at construction; every dumper method writes to this writer.
		 */
		JspWriter out;

		public HtmlDumper() throws IOException
		{
			this.out = pageContext.getOut();
			// Opens the table and its first row; row writers end with "</tr>" and mostly open the
			// next "<tr>", which close finally ends.
			this.out.println( "<table  CELLSPACING=4 CELLPADDING=4 border=\"2\">" );
			this.out.println( "<tr>" );
		}

		public void close() throws IOException
		{
			this.out.println( "</tr></table>" );
		}

		/**
		 * Writes one cell with the value as given, without escaping.
		 */
		public void print(Object data) throws IOException
		{
			out.print("<td>" + data + "</td>");
		}

		public void  println(Object data) throws IOException
		{
			// Map entries are shown in a small inner table: a persistent value as "{key;display
			// name}", any other RegisteredObject value as the key followed by a nested dump, and
			// anything else as the entry's own text.
			if ( data instanceof Map.Entry )
			{
				Map.Entry e = (Map.Entry)data;
				Object key = e.getKey();
				Object value = e.getValue();
				this.out.print("<td><table><tr><td>" );
				if ( value instanceof Persistent )
				{
					String dataStr = null;
					try
					{
						dataStr = "{" + key + ';' +
							getDisplayName( (RegisteredObject)value ) + "}";
					}
					catch ( Exception err )
					{
						dataStr = "ERROR: " + err.getMessage();
						err.printStackTrace( System.out );
					}
					this.out.print( dataStr );
				}
				else if ( value instanceof RegisteredObject )
				{
					this.out.println( key );
					this.out.println( "</td><td><table>" );
					try
					{
						// The nested dump reuses this dumper, so its rows go into the inner table
						// opened just above.
						new ObjectDump( (RegisteredObject)value,
									   DumpTag.this.mObjectDump ).dump( this );
					}
					catch ( Exception err )
					{
						this.out.println( "ERROR: " + err.getMessage() );
						err.printStackTrace( System.out );
					}
					this.out.println( "</table>" );
				}
				else
					this.out.print( data );

				// In edit mode a delete cell is added; the key is cast to String, so a non-String
				// key ends in the ERROR message printed below.
				if (DumpTag.this.mEdit)
				{
					this.out.println( "</td><td>" );
					try
					{
						printDeleteArrayButton( (String)key );
					}
					catch ( Exception err)
					{
						this.out.println( "ERROR: " + err.getMessage() );
						err.printStackTrace( System.out );
					}
				}

				this.out.print( "</td></tr></table></td></tr>" );
				return;
			}

			// A list element in edit mode gets a value cell plus a delete cell; outside that case
			// the value row is closed and the next one opened.
			if (DumpTag.this.mEdit && DumpTag.this.mInCollection == COLLECTION_LIST)
			{
				this.out.println("<td>" + data + "</td><td>");
				printDeleteListButton( data );
				this.out.println("</td></tr>");
			}
			else
			{
				this.out.println("<td>" + data + "</td></tr>");
				this.out.print("<tr>");
			}
		}

		public void dump(String key, Object data, ObjectHandle oref)
		throws IOException
		{
			// Edit mode replaces the plain row with a change form; an error is shown in place of
			// that field's row.
			if (DumpTag.this.mEdit)
			{
				try
				{
					this.printEditForm( key, data, oref );
				}
				catch (CacheException e)
				{
					this.println( key + ": " + "ERROR: " + e.getMessage() );
					e.printStackTrace( System.out );
				}
			}
			else
			{
				// println wraps the text in another cell, so the key and the escaped value appear
				// in adjacent cells.
				this.println( key + "</td><td>" + escapeHtml( String.valueOf( data ) ) + "</td>" );
			}
		}

		private void printEditForm( String field, Object data, ObjectHandle oref)
		throws CacheException, IOException
		{
			// The owner must be a RegisteredObject; its class supplies the field metadata.
			final RegisteredObject regObj = (RegisteredObject)oref;

			CacheClass cls = regObj.getCacheClass();
			CacheField f = cls.getField( field );
			boolean isStream = DumpTag.this.isStream( f.getType() );

			// Read-only fields still get a form, but their input is disabled.
			final boolean readOnly = f != null && CacheModifier.isReadOnly( f.getModifiers() );

			String clsName = cls.getName();

			String storeName = null;
			try
			{
				// The owner is put into the session and the form sends the returned session name
				// as "oref"; if storing fails, the name stays null and the form is still written.
				storeName = storeObject( clsName, regObj );
			}
			catch ( JspException err )
			{
				this.out.print( "ERROR: " + err.getMessage() );
				err.printStackTrace();
			}


			this.print( field );
			this.out.println("<td>");
			// Create a new form, POST for streams
			printFormCommonElements( false, isStream );

			this.out.println("<input type=\"hidden\" name=\"orefclass\" value=\"" + clsName + "\">");
			this.out.println("<input type=\"hidden\" name=\"oref\" value=\"" + storeName + "\">");
			this.out.println("<input type=\"hidden\" name=\"field\" value=\"" + field + "\">");

			// Stream fields are edited in a textarea and sent by POST (isPost is isStream); other
			// fields use a text input and GET.
			if ( isStream )
				this.out.println("<textarea rows=\"5\" cols=\"25\"");
			else
				this.out.println("<input type=\"text\" value=\"" + escapeHtml( String.valueOf( data ) ) + "\"");

			if ( readOnly )
				this.out.println(" disabled ");

			// Closes the input or textarea start tag opened above, after the optional disabled
			// flag.
			this.out.println(" name = \"" + field + "\">");

			if ( isStream )
			{
				this.out.println( escapeHtml( String.valueOf( data ) ) );
				this.out.println( "</textarea>" );
			}

			// Button and end form
			this.out.println("<button type=\"submit\">Change Value</button>");

			this.out.println("</form>");


			this.out.println("</td>");

			this.out.println("</tr>");
			this.out.print("<tr>");
		}

		/**
		 * Writes the form start and the classname, id and return url inputs shared by every form.
		 * With autosave on and noSave true, the return url gets "&save=false" and a hidden
		 * save=false is added. With autosave on and noSave false, neither is added. With autosave
		 * off, only the hidden save=false is added. The caller must write the closing form tag.
		 */
		private void printFormCommonElements( boolean noSave,
											 boolean isPost)
							   throws IOException
		{
			this.out.print("<form action=\"set.jsp\" ");
			if ( isPost)
				this.out.println("method=\"post\">");
			else
				this.out.println("method=\"get\">");

			this.out.println("<input type=\"hidden\" name=\"classname\" value=\"" + getClassname() + "\">");
			this.out.println("<input type=\"hidden\" name=\"id\" value=\"" + getId() + "\">");

			String url = getEditURL();

			if ( DumpTag.this.mSave && noSave )
				url += "&save=false";

			this.out.println("<input type=\"hidden\" name=\"url\" value=\"" + escapeHtml( url ) + "\">");

			if ( DumpTag.this.mSave == false || noSave )
				this.out.println("<input type=\"hidden\" name=\"save\" value=\"false\"\">");

		}

		/**
		 * Deletes a persistent list element by table, display column and that column's value; "ID"
		 * is the column name when the class has no display field.
		 */
		private void printDeleteListButton( RegisteredObject child, String columnVal ) throws Exception
		{
			CacheClass clas = child.getCacheClass();
			String tableName = clas.getName();
			CacheField colField = getDisplayNameField( clas );
			String column = colField == null ? "ID" : colField.getName();
			boolean isPersistent = child instanceof Persistent;


			// Create a new GET form
			printFormCommonElements( false, false );

			out.println("<input type=\"hidden\" name=\"oref\" value=\"" +
					 DumpTag.this.mCurrentCollection + "\">");
			out.println("<input type=\"hidden\" name=\"tablename\" value=\"" + tableName + "\">");
			out.println("<input type=\"hidden\" name=\"columnname\" value=\"" + column + "\">");
			out.println("<input type=\"hidden\" name=\"value\" value=\"" + columnVal + "\">");
			if ( isPersistent )
				out.println("<input type=\"hidden\" name=\"elementtype\" value=\"persistent\">");
			out.println("<input type=\"hidden\" name=\"action\" value=\"delete\">");

			// Button and end form
			out.println("<button type=\"submit\">Delete</button>");

			out.println("</form>");
		}

		/**
		 * Deletes a simple list element by its printed value, which is sent as given.
		 */
		private void printDeleteListButton( Object data) throws IOException
		{
			// Create a new GET form
			printFormCommonElements( false, false );

			this.out.println("<input type=\"hidden\" name=\"oref\" value=\"" +
						DumpTag.this.mCurrentCollection + "\">");
			this.out.println("<input type=\"hidden\" name=\"value\" value=\"" + data + "\">");
			this.out.println("<input type=\"hidden\" name=\"action\" value=\"delete\">");

			// Button and end form
			this.out.println("<button type=\"submit\">Delete</button>");

			this.out.println("</form>");
		}

		/**
		 * Deletes a map entry by its key.
		 */
		private void printDeleteArrayButton( String key)
		throws Exception
		{
			// Create a new GET form
			printFormCommonElements( false, false );

			out.println("<input type=\"hidden\" name=\"oref\" value=\"" +
					 DumpTag.this.mCurrentCollection + "\">");
			out.println("<input type=\"hidden\" name=\"value\" value=\"" + key + "\">");
			out.println("<input type=\"hidden\" name=\"action\" value=\"delete\">");

			// Button and end form
			out.println("<button type=\"submit\">Delete</button>");

			out.println("</form>");
		}

		/**
		 * Chooses the add input by element type. Without an element type it writes a free-text
		 * value. For a persistent class it writes a ListTag over that table and its display
		 * column, named "value". For any other class it creates a new instance, stores it in the
		 * session and sends its session name. For non-persistent element types noSave is set, so
		 * the page comes back with autosave off. Maps (simpleType) also get a key field.
		 */
		private void printAddForm( String collRef, String elementType, boolean simpleType ) throws Exception
		{
			CacheClass cls = elementType != null ? getCacheClass( elementType ) : null;
			if ( elementType == null || isPersistent( cls ) )
				printFormCommonElements( false, false );
			else
				// don't allow saving of the field
				printFormCommonElements( true, false );

			// Hidden fields
			this.out.println("<input type=\"hidden\" name=\"oref\" value=\"" + collRef + "\">");
			this.out.println("<input type=\"hidden\" name=\"action\" value=\"add\">");

			if ( simpleType )
				this.out.println("<input type=\"text\" size=\"8\" name = \"key\">");

			if ( elementType == null )
				this.out.println("<input type=\"text\" size=\"12\" name = \"value\">");
			else if ( isPersistent( (CacheClass)cls ) )
			{
				String columnName = getDisplayName( cls );
				ListTag tag = getListTag( elementType, columnName );
				tag.setName( "value" );

				this.out.println("<input type=\"hidden\" name=\"elementtype\" value=\"persistent\">" );
				this.out.println( "<input type=\"hidden\" name=\"tablename\" value=\"" +
							 elementType + "\">" );
				this.out.println( "<input type=\"hidden\" name=\"columnname\" value=\"" +
							  columnName + "\">" );
				tag.writeList( "None" );
			}
			else
			{
				RegisteredObject child = (RegisteredObject)cls.newInstance( "" );
				String serialRef = storeObject( cls.getName(), child );
				this.out.println("<input type=\"hidden\" name=\"elementtype\" value=\"serial\">" );
				this.out.println("<input type=\"hidden\" name=\"value\" value=\"" + serialRef + "\">" );
			}
			// Button and end form
			this.out.println("<button type=\"submit\">Add</button>");

			this.out.println("</form>");
		}

		private void printAddListButton( java.util.List data,
									   String elementType) throws IOException
		{
			try
			{
				// storeCollection also sets mCurrentCollection, which the delete forms of the rows
				// that follow use.
				printAddForm( storeCollection( data ), elementType, false);
			}
			catch ( Exception err )
			{
				this.out.println( "ERROR: " + err.getMessage() );
				err.printStackTrace( System.out );
			}
		}

		private void printAddMapButton( Map data, String elementType) throws IOException
		{
			try
			{
				printAddForm( storeCollection( data ), elementType, true );
			}
			catch ( Exception err )
			{
				this.out.println( "ERROR: " + err.getMessage() );
				err.printStackTrace( System.out );
			}
		}

		private String storeCollection( Object data ) throws JspException, CacheException
		{
			// Lists and maps are both stored under the class label "List".
			mCurrentCollection = storeObject( "List", data );
			return mCurrentCollection;
		}

		/**
		 * An ObjectHandle is stored as "<cls>.<oref>"; for example, cls "Person" with oref 12 is
		 * stored as "Person.12" and the call returns "session.Person.12". Other objects are named
		 * after the current time in milliseconds. The "session." prefix appears only in the
		 * returned name.
		 */
		private String storeObject( String cls, Object regObj) throws JspException, CacheException
		{
			String name, sName;
			if (regObj instanceof ObjectHandle)
			{
				sName = cls + "." + ((ObjectHandle)regObj).getOref();
				name = "session." + sName;
			}
			else
			{
				sName = String.valueOf( System.currentTimeMillis() );
				name = "session." + sName;
			}
			DBHelper.storeInSession( DumpTag.this.pageContext, sName, regObj );

			return name;
		}

		/**
		 * For a null field value: if the field's type is assignable to PERSISTENT, it is handled
		 * as a null reference, which in edit mode shows a change form preset to "None"; otherwise
		 * a cell reading "null" is written. checkPersistentClass runs before PERSISTENT is
		 * consulted.
		 */
		public void handleNullObject(ObjectHandle oref, String field)
		throws IOException
		{
			boolean refField = false;
			try
			{
				RegisteredObject regObj = (RegisteredObject)oref;
				CacheClass cls = regObj.getCacheClass();
				CacheField f = cls.getField( field );
				CacheClass fieldType = f.getType();

				checkPersistentClass( regObj.getDatabase() );

				if ( PERSISTENT.isAssignableFrom( fieldType ) )
					refField = true;

				if (refField)
					printReference( null, oref, field );
				else
					this.out.print("<td>" + (String)null + "</td></tr>");

			}
			catch ( Exception err )
			{
				this.out.println( "ERROR: " + err.getMessage() );
				err.printStackTrace( System.out );
			}
		}

		/**
		 * Inside a collection, a persistent element becomes one row with its display name and, for
		 * lists in edit mode, a delete form, and false is returned. Any other RegisteredObject
		 * opens a nested table and returns true, which undent must close.
		 */
		private boolean indentRegisteredObject( RegisteredObject regObj,
											   ObjectHandle oref,
											   String field ) throws IOException
		{
			boolean persistent = false;

			if (regObj instanceof Persistent)
				persistent = true;

			try
			{
				if (persistent)
				{
					this.out.print("<td><table><tr><td>" );
					String columnVal = getDisplayName( regObj );
					this.out.print( columnVal );
					this.out.println("</td><td>");

					if (DumpTag.this.mEdit && DumpTag.this.mInCollection == COLLECTION_LIST)
						printDeleteListButton( regObj, columnVal );

					this.out.print( "</td></tr></table></td></tr>" );
				}
				else
				{
					this.out.print("<td><table "  + " CELLSPACING=2"
							  + " CELLPADDING=2"
							  + " border=\"" + "1" + "\">");

					this.out.println("<tr>");

					return true;
				}

			}
			catch ( Exception err )
			{
				this.out.println( "ERROR: " + err.getMessage() );
				err.printStackTrace( System.out );
			}
			return false;
		}

		/**
		 * A persistent object outside a collection is written as a reference row, so no nested
		 * level is opened and false is returned.
		 */
		private boolean indentPersistentObject( Persistent obj,
											   ObjectHandle oref,
											   String field ) throws IOException
		{
			try
			{
				printReference( obj, oref, field );
			}
			catch ( Exception err )
			{
				this.out.println( "ERROR: " + err.getMessage() );
				err.printStackTrace( System.out );
			}
			return false;
		}

		/**
		 * The checks run in order: null value, RegisteredObject inside a collection, Persistent,
		 * and then any other object, which opens a nested table and returns true.
		 */
		public boolean indent(Object obj, ObjectHandle oref, String field)
		throws IOException
		{
			if ( obj == null )
			{
				this.out.print("<td>" + obj + "</td></tr>");
				return false;
			}

			// This comes before the Persistent check so that persistent collection elements get
			// their delete forms instead of a reference form.
			if ( DumpTag.this.mInCollection > 0 &&
				obj instanceof RegisteredObject)
			{
				return indentRegisteredObject( (RegisteredObject)obj, oref, field );
			}

			if (obj instanceof Persistent)
			{
				return indentPersistentObject( (Persistent)obj, oref, field );
			}

			this.out.print("<td><table "  + " CELLSPACING=2"
					  + " CELLPADDING=2"
					  + " border=\"" + "1" + "\">");
			this.out.println("<tr>");

			// The add form is printed and its collection stored before collection mode is set, so
			// the delete forms of the rows that follow refer to this collection.
			if (DumpTag.this.mEdit && obj instanceof java.util.List)
			{
				CacheClass elemTypeName = getCollectionElementTypeName( obj, oref, field );

				String elementType = elemTypeName == null ? null : elemTypeName.getName();

				printAddListButton( (java.util.List)obj, elementType );

				DumpTag.this.mInCollection = COLLECTION_LIST;
			}
			else if (DumpTag.this.mEdit && obj instanceof Map )
			{
				CacheClass elemTypeName = getCollectionElementTypeName( obj, oref, field );
				String elementType = elemTypeName == null ? null : elemTypeName.getName();
				printAddMapButton( (Map)obj, elementType );
				DumpTag.this.mInCollection = COLLECTION_ARRAY;
			}
			return true;
		}

		/**
		 * Closes the nesting level opened by indent() and leaves
		 * collection mode.
		 */
		public void undent() throws IOException
		{
			DumpTag.this.mInCollection = 0;
			this.out.println("</tr>");
			this.out.println("</table></td></tr>");
		}

		/**
		 * A Persistent value is written as a reference row or change form; anything else, or a
		 * failure, writes " ^".
		 */
		public void printReference(ObjectHandle obj,
								  ObjectHandle oref,
								  String field  )
		throws IOException
		{
			// print immediately if not Persistent...
			if ( obj instanceof Persistent )
			{

				Persistent pers = (Persistent)obj;
				try
				{
					printReference( pers, oref, field );
					return;
				}
				catch ( Exception err )
				{
					this.out.println( "ERROR: " + err.getMessage() );
					err.printStackTrace( System.out );
				}
			}

			this.out.println(" ^");
		}

		/**
		 * In edit mode this writes a change form preset to the current value; otherwise it writes
		 * a link to this page for the referenced object, labeled for example "Smith[ID=7]", or
		 * "<Person>[7]" when the class has no display field.
		 */
		private void printReference(Persistent obj, ObjectHandle oref, String field ) throws Exception
		{
			CacheField f = ((RegisteredObject)oref).getCacheClass().getField( field );

			if (DumpTag.this.mEdit)
			{
				String elementTypeName = f.getElementTypeName();
				// Collection fields use their element type; other fields use the field's own type.
				CacheClass cls = elementTypeName == null ? f.getType() :
					oref.getDatabase().getCacheClass( elementTypeName );
				CacheField displayName = getDisplayNameField( cls );
				String columnName = getDisplayName( cls );
				String listValue = null;
				// The preset value is "None" for a null reference, otherwise the display field's
				// value, and the object's id when there is no display field.
				if ( obj == null )
					listValue = "None";
				else if ( displayName != null )
					listValue = displayName.get( obj ).toString();
				else
					listValue = obj.getId().toString();

				printObjectChangeForm(((RegisteredObject)oref),
							    columnName, listValue, cls.getName(), field);

			}
			else
			{
				if ( obj == null )
				{
					String nullObj = null;
					this.out.println("<td>" + nullObj + "</td></tr>");
					return;
				}

				CacheClass objClass = obj.getCacheClass();
				CacheField displayName = getDisplayNameField( objClass );

				String text = null;
				if ( displayName != null )
					text = displayName.get( obj ).toString() +
						"[ID=" + obj.getId() + ']';
				else
					text = "<" + objClass.getName() + ">[" + obj.getId() + ']';

				// For example this gives "<this page's URI>?classname=Person&id=7"; the link text
				// is not escaped.
				String url = DBHelper.getURI( DumpTag.this.pageContext );

				url += "?classname=" + objClass.getName() +
					"&" + "id=" + obj.getId();

				this.out.println("<td><a href=\"" + url + "\">" +
							text + "</a></td></tr>");
			}
		}

		/**
		 * Writes two forms in one cell: a GET form to set.jsp that changes the reference using a
		 * ListTag named after the field, and a New form to getNewObjectURL whose origin points
		 * back to the current URL.
		 */
		private void printObjectChangeForm(RegisteredObject regObj,
								     String column,
								     String listValue,
								     String tableName,
								     String fieldName) throws Exception
		{
			ListTag tag = getListTag( tableName, column );
			tag.setName( fieldName );

			this.out.print("<td>");

			// Create a new GET form
			printFormCommonElements( false, false );

			// Hidden fields
			this.out.println("<input type=\"hidden\" name=\"orefclass\" value=\"" +
						((RegisteredObject)regObj).getCacheClass().getName() +
						"\">");
			this.out.println("<input type=\"hidden\" name=\"oref\" value=\"" +
						((RegisteredObject)regObj).getOref() + "\">");
			this.out.println("<input type=\"hidden\" name=\"field\" value=\"" + fieldName + "\">");
			this.out.println( "<input type=\"hidden\" name=\"tablename\" value=\"" +
						 tableName + "\">" );
			this.out.println( "<input type=\"hidden\" name=\"columnname\" value=\"" +
						 column + "\">" );

			tag.writeList( listValue );

			// Button and end form
			this.out.println("<button type=\"submit\">Change Value</button>");
			this.out.println("</form>");

			this.out.println("<form action=\"" + getNewObjectURL() + "\" method=\"get\">");
			this.out.println("<input type=\"hidden\" name=\"origin\" value=\"" +
						escapeHtml( DBHelper.getURL(pageContext) ) + "\">");
			this.out.println("<input type=\"hidden\" name=\"origintext\" value=\"Back to original object\">");
			this.out.println("<input type=\"hidden\" name=\"classname\" value=\"" + tableName + "\">");
			this.out.println("<button type=\"submit\">New</button>");
			this.out.println("</form>");
			this.out.println("</td></tr>");
		}


		/**
		 * Data-type arrays and lists return null, which leads to a free-text add field. Object
		 * arrays and lists resolve their element class through the field's element type name. Any
		 * other type writes an error and returns null.
		 */
		private CacheClass getCollectionElementTypeName ( Object obj,
												    ObjectHandle oref,
												    String field )
		throws IOException
		{
			try
			{
				if ( obj instanceof ArrayOfDataTypes ||
					obj instanceof ListOfDataTypes )
					return null;

				if ( obj instanceof ArrayOfObjects ||
				    obj instanceof ListOfObjects )
				{
					CacheClass cls = ((RegisteredObject)oref).getCacheClass();
					CacheField f = cls.getField( field );
					String elemTypeName = f.getElementTypeName();
					return oref.getDatabase().getCacheClass( elemTypeName );
				}

				throw new Exception("Unsupported collection type.");

			}
			catch (Exception err)
			{
				this.out.println("ERROR: " + err.getMessage());
				err.printStackTrace( System.out );
				return null;
			}
		}



	}

	/**
	 * The ListTag gets this tag as parent and the same page context; its name defaults to the
	 * column, and callers rename it with setName.
	 */
	private ListTag getListTag( String className, String columnName) throws Exception
	{
		ListTag tag = new ListTag();

		tag.setParent( this );
		tag.setPageContext( this.pageContext );
		tag.setTable( className );
		tag.setProperty( columnName );
		tag.setName( columnName );

		return tag;
	}

}
