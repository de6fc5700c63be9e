/*
 * Handles a JSP tag that edits a database object or a session-held collection from request
 * parameters, then optionally saves the object and writes an HTML status message with a Continue
 * link. All work happens in doEndTag: tag attributes are filled in from request parameters,
 * editProperty picks the action, and the action methods read further parameters such as value,
 * elementtype, tablename and columnname. getObjectValue resolves a request value to a database
 * object for both property setting and collection edits. The finally block in doEndTag puts back
 * the attribute values so the reused handler starts the next use with the page's own settings.
 */
package com.selberix.jsp;

import com.selberix.classes.CharacterStream;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CacheModifier;

import java.sql.ResultSet;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

public class SetTag extends ObjectTagSupport {

    /**
     * Name of the field to set, used both to look up the field on the class and as the request
     * parameter that carries its new value.
     */
    private String mPropName;

    /**
     * Either "session." followed by a session attribute name, or a decimal object reference; add
     * and delete expect the session form.
     */
    private String mOref;

    private String mOrefclass;

    /**
     * One of "set", "add" or "delete"; it has no setter, so only the action request parameter can
     * change it from the default "set".
     */
    private String mAction;

    public SetTag() {
        super();
        // Shares the reset with releaseRequestAttributes so a new handler and a released one start
        // from the same state.
        setSetTagInitialState();
    }

    public void releaseRequestAttributes() {
        setSetTagInitialState();
        // Own fields are reset before the superclass releases its state.
        super.releaseRequestAttributes();
    }

    private final void setSetTagInitialState() {
        mAction = "set";
        mPropName = null;
        mOref = null;
        mOrefclass = null;
    }

    public String getField() {
        return mPropName;
    }

    public void setField(String field) {
        mPropName = field;
    }

    public String getOref() {
        return mOref;
    }

    public void setOref(String oref) {
        mOref = oref;
    }

    public String getOrefclass() {
        return mOrefclass;
    }

    public void setOrefclass(String orefclass) {
        mOrefclass = orefclass;
    }
    
    public int doStartTag() throws JspException {
        // The tag takes no body; everything is done in doEndTag.
        return Tag.SKIP_BODY;
    }

    public int doEndTag() throws JspException {
        // what the tag's attributes set: the container does not set it again when it reuses this handler
        String classname = getClassname();
        String id = getId();
        String field = mPropName;
        String oref = mOref;
        String orefclass = mOrefclass;
        try {
            setAttributesFromRequest();
            
            // Request parameters fill only the attributes the page left null, so a tag attribute
            // always wins over the request.
            if (mPropName == null) {
                mPropName = DBHelper.getRequestParameter(pageContext, "field");
            }
            if (mOref == null) {
                mOref =  DBHelper.getRequestParameter(pageContext,"oref");
            }
            if (mOrefclass == null) {
                mOrefclass = DBHelper.getRequestParameter(pageContext,"orefclass");
            }
            // Unlike the other settings, the request action always overrides mAction when present.
            String action = DBHelper.getRequestParameter(pageContext, "action"); 
            if (action != null) {
                mAction = action; 
            }
                
            editProperty();
        }
        catch (Exception e) {
            e.printStackTrace();
            // Any failure, including parse or cast errors in the action methods, is reported as a
            // JspException naming the field.
            throw new JspException("Exception setting field " + mPropName + ": " + e.getMessage(), e);
        }
        finally {
            // releaseRequestAttributes clears the fields first, so the saved attribute values must
            // be restored after it, not before.
            releaseRequestAttributes();
            setClassname(classname);
            setId(id);
            mPropName = field;
            mOref = oref;
            mOrefclass = orefclass;
        }
        return Tag.EVAL_PAGE;
    }
    
    private void editProperty() throws Exception {
        JspWriter out = pageContext.getOut();
        boolean update = false;
        // Without an object reference nothing is edited, but the object may still be saved below.
        if (mOref != null) {
            // With action "set" but no field, none of the branches match and the request ends in
            // "No action specified".
            if (mPropName != null && mAction.equals("set")) {
                setPropertyValue();
                update = true;
            }
            else if (mAction.equals("add")) {
                update = addToCollection();
            }
            else if (mAction.equals("delete")) {
                update = deleteFromCollection();
            }
            else {
                System.out.println("No action specified");
            }
        }
        String imm = DBHelper.getRequestParameter(pageContext, "save");
        boolean save = true;
        if (imm != null) {
            // Saving defaults to true; Boolean.valueOf gives true only for "true" in any case, so
            // save=yes or save=1 turns saving off.
            save = Boolean.valueOf(imm).booleanValue();
        }
        if (save) {
            saveObject();
        }
        if (update) {
            out.print("<h2> Object " + getClassname() + '[' + getId() + ']' + " updated ");
            if (save) {
                out.println("and saved</h2>");
            }
            else {
                out.println("but NOT saved</h2>");
            }
        }
        else if (save) {
            out.println("Object " + getClassname() + '[' + getId() + ']' + " saved</h2>");
        }
        else {
            out.println("Nothing has been done!</h2>");        
        }

        String url = DBHelper.getRequestParameter(pageContext,"url");
        // A url that is not a web link is replaced by "#", and the result is HTML-escaped before
        // it goes into the href.
        if (url != null && !DumpTag.isWebLink(url)) {
            url = "#";
        }
        out.println("<a href=\"" + DumpTag.escapeHtml(url) + "\">Continue</a>");
    }

    /**
     * Adds the request value to the collection stored in the session.
     * 
     * @return whether the collection has changed
     * @throws Exception
     */
    private boolean addToCollection() throws Exception {
        // first retrieve collection from session
        String collname = mOref.substring("session.".length());
        // The first eight characters are dropped unchecked, so "session.cart" gives the attribute
        // name "cart".
        Object coll = DBHelper.retrieveFromSession(pageContext, collname);
        
        // get the object to insert into collection
        Object value = DBHelper.getRequestParameter(pageContext, "value");
        // if is a <code>CachePersistent</code> retrieve it from DB
        String elementtype = DBHelper.getRequestParameter(pageContext, "elementtype");
        // A "persistent" value is looked up in the database through the tablename and columnname
        // parameters; a "serial" value names another session attribute; anything else stays the
        // raw string.
        if ("persistent".equals(elementtype)) {
            value = getObjectValue(DBHelper.getRTEnvironment(pageContext).getDBConnection(), (String) value);
        }
        else if ("serial".equals(elementtype)) {
            String vname = ((String) value).substring("session.".length());
            value = DBHelper.retrieveFromSession(pageContext, vname);
        }
        
        // otherwise just use that value directly
        if (coll instanceof List) {
            return ((List) coll).add(value);
        }
        else if (coll instanceof Map) {
            Map map = (Map) coll;
            String key = DBHelper.getRequestParameter(pageContext, "key");
            // Map entries need a non-empty key; without one the collection is left unchanged and
            // false is returned.
            if (key == null || key.length() <= 0) {
                pageContext.getOut().println("<b>Can not add an element to array without key</b><br>");
                return false;
            }
            // The previous mapping decides the result: putting "b" over an existing "b" returns
            // false, over "a" or nothing returns true.
            Object old = map.put(key, value);
            if (value == null) {
                return old != null;
            }
            return !value.equals(old);
        }
        throw new JspException("Invalid collection type: " + coll.getClass().getName());
    }

    private void setPropertyValue() throws Exception {
        JspWriter out = pageContext.getOut();
        Database db = DBHelper.getRTEnvironment(pageContext).getDBConnection();
        // The field is looked up on the class named by the orefclass setting.
        CacheClass clss = db.getCacheClass(mOrefclass);
        CacheField field = clss.getField(mPropName);
        if (field == null) {
            out.println("<h2> ERROR: No such field " + DumpTag.escapeHtml(mPropName) + " in class " + getClassname() + "</h2>");
            return;
        }
        
        String propertyValue = DBHelper.getRequestParameter(pageContext, mPropName);
        if (propertyValue == null) {
            out.println("<h2> ERROR: Value for field " + DumpTag.escapeHtml(mPropName) + " is not defined" + "</h2>");
            return;
        }
        int oref;
        // A session handle supplies its reference; otherwise mOref must parse as an int, or
        // NumberFormatException ends the request.
        if (mOref.startsWith("session.")) {
            String name = mOref.substring("session.".length());
            ObjectHandle obj = (ObjectHandle) DBHelper.retrieveFromSession(pageContext, name);
            oref = obj.getOref();
        }
        else {
            oref = Integer.parseInt(mOref);
        }
        // Literal fields take the string as given; persistent fields get a database object; stream
        // fields are written in place; anything else takes a session object.
        if (CacheModifier.isLiteral(field.getModifiers())) {
            // easiest case: just a basic datatype
            field.set(oref, propertyValue);
        }
        else if (isPersistent(field.getType())) {
            // If no row matches, getObjectValue returns null and the field is set to null.
            field.set(oref, getObjectValue(db, propertyValue));
        }
        else if (isStream(field.getType())) {
            // only character streams can be written
            Object stream = field.get(oref);
            if (stream instanceof CharacterStream) {
                CharacterStream cstream = (CharacterStream) stream;
                cstream._write(propertyValue);
            }
            else {
                out.println("<h2> ERROR: setting fields of type " + stream.getClass().getName() + " is not supported" + "</h2>");
                return;
            }
        }
        else {
            // the value names an object stored in the session
            String name = propertyValue.substring("session.".length());
            Object obj = DBHelper.retrieveFromSession(pageContext, name);
            field.set(oref, obj);
        }
    }

    /**
     * Removes the request value from the collection stored in the session.
     * 
     * @return whether the collection has changed
     * @throws Exception
     */
    private boolean deleteFromCollection() throws Exception {
        String collname = mOref.substring("session.".length());
        Object coll = DBHelper.retrieveFromSession(pageContext, collname);
        Object value = DBHelper.getRequestParameter(pageContext, "value");
        
        System.out.println("Deleting " + value + " from " + coll);        
        String elementtype = DBHelper.getRequestParameter(pageContext, "elementtype");        
        // For lists, only "persistent" elements are converted before removal; others are removed
        // by the raw request string, and List.remove reports whether an equal element was found.
        if (coll instanceof List) {
            if ("persistent".equals(elementtype)) {
                value = getObjectValue(DBHelper.getRTEnvironment(pageContext).getDBConnection(), (String) value);
            }
            return ((List) coll).remove(value);
        }
        else if (coll instanceof Map) {
            // For maps the value parameter serves as the key, and the result is true only if that
            // key was mapped to a non-null value.
            String key = DBHelper.getRequestParameter(pageContext, "value");
            return ((Map) coll).remove(key) != null;
        }
        throw new JspException("Invalid collection type: " + coll.getClass().getName());
    }

    /**
     * Opens the object of the requested table whose requested column has the given value.
     * 
     * @param db
     * @param propertyValue
     * @return the opened object or null if none matches
     * @throws Exception
     */
    private Object getObjectValue(Database db, String propertyValue) throws Exception {
        String table = DBHelper.getRequestParameter(pageContext, "tablename");
        String field = DBHelper.getRequestParameter(pageContext, "columnname");
        String oid = null;
        
        // An "ID" column means the value already is the object id, so no query is run.
        if (field.equals("ID")) {
            oid = propertyValue;
        }
        else {
            RuntimeEnvironment environment = DBHelper.getRTEnvironment(pageContext);
            // The column name is checked against the table before it is placed into the SQL text.
            if (!environment.validateChildTableProperty(field, table, field)) {
                throw new JspException("No column " + field + " in table " + table);
            }
            // quotes are doubled so the value stays inside the SQL string literal
            String quotedValue = propertyValue == null ? null : propertyValue.replace("'", "''");
            // For example, table Person, column Name and value O'Brien give SELECT ID FROM Person
            // WHERE Name='O''Brien'.
            String sql = "SELECT ID FROM " + table + " WHERE " + field + "=\'" + quotedValue + "\'";
            System.out.println("SQL: " + sql);
            CacheQuery query = new CacheQuery(db, sql);
            ResultSet results = query.execute();
            // Only the first matching row is used.
            if (results.next()) {
                oid = results.getString(1);
            }
            else {
                return null;
            }
        }
        CacheClass proxy = db.getCacheClass(table);
        // The object is opened from the class named by the tablename parameter, the same table
        // that was queried.
        Object result = proxy.openObject(new Id(oid));
        System.out.println("Found object: " + propertyValue + " -> ID[" + oid + "]: " + result);
        return result;
    }

    private void saveObject() throws Exception {
        Persistent sobj = openObject();
        sobj.save();
        // The id is stored back after saving so the status message reports the id of the saved
        // object.
        setId(sobj.getId().toString());
    }
}
