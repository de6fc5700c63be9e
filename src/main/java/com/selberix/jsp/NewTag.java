package com.selberix.jsp;

import com.selberix.classes.Persistent;
import com.selberix.objects.CacheException;
import com.selberix.objects.ObjectDump;
import com.selberix.objects.reflect.CacheClass;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

/**
 * This tag is used to create new instance (object) in the edit form.
 * See DumpTag for details if needed, and follow the example
 * <PRE>
 * &lt;DBJSPBeans:NEW classname="I.Employee2" id="BLABLA" [edit="false"]/&gt;
 * &lt;DBJSPBeans:NEW classname="MyCompany.Department" id="BLABLA" edit="false"/&gt;
 * &lt;br&gt;
 * &lt;a href=
 * "edit.jsp?classname=MyCompany.Department&edit=true&save=true&id=BLABLA">
 * Edit</a>
 * &lt;br&gt;
 * &lt;a href=
 * "save.jsp?classname=MyCompany.Department&id=BLABLA">
 * Save!</a>
 * </PRE> 
 */
public class NewTag extends DumpTag
{
	String editURL;

	/**
	 * Construct empty object
	 */
	public NewTag()
	{
		setEdit(true);
		setSave(false);
		editURL = "view.jsp";
	}

	public void setEditURL(String editURL)
	{
		this.editURL = editURL;
	}

	/* (non-Javadoc)
	 * @see javax.servlet.jsp.tagext.TagSupport#doEndTag()
	 */
	public int doEndTag() throws JspException
	{
		// what the tag's attributes set: the container does not set it again when it reuses this handler
		String classname = getClassname();
		String save = getSave();
		try
		{
			setAttributesFromRequest();
			newObjectForm();
		}
		catch(CacheException ex)
		{
			JspWriter out = pageContext.getOut();
			try
			{
				out.println(ex.getMessage());
			}
			catch(IOException ex1)
			{ // suppress
			}
			ex.printFullTrace(out);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new JspException("Exception dumping object", e);
		}
		finally
		{
			// the container may reuse this handler for another request: it keeps no class or id of this one, only its attributes' class name and save
			releaseRequestAttributes();
			setClassname(classname);
			setEdit(true);
			setSave(save);
		}
		return EVAL_PAGE;
	}
	
	private synchronized void newObjectForm() throws Exception
	{
		beingDumped = newObject();
		ObjectDump dumper = new ObjectDump(beingDumped);
		HtmlDumper handler = new HtmlDumper();
		JspWriter out = pageContext.getOut();
		out.println("<h2>Object Of Class: " + escapeHtml(getClassname()) + "</h2>");
		dumper.dump(handler);
		handler.close();
	}

	protected Persistent newObject() throws Exception
	{
		CacheClass cc = getCacheClass();
		Persistent obj = (Persistent)cc.newInstance("");
		String id = cc.getName() + '.' + obj.getOref();
		setId(SESSION_ID_PREFIX + id);
		DBHelper.storeInSession(pageContext, id, obj);
		return obj;
	}

	/* (non-Javadoc)
	 * @see com.selberix.jsp.DumpTag#getEditURL()
	 */
	public String getEditURL()
	{
		String today = editURL + "?"
						+ "classname" + "=" + getClassname() + '&'
						+ "id" + "=" + getId() + '&'
						+ "edit" + "=" + "true" + '&'
						+ "save" + "=" + "false";
		String reference = getOriginRef();
		if (reference != null)
			today += "&" + reference;
		return today;
	}
}
