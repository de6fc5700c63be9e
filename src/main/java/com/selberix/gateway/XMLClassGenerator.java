/*
 * Builds the XML export text of one class definition by streaming tags into an in-memory writer,
 * instead of changing a live class object. createEmptyClass starts the document and opens the
 * Export and Class elements. Later builder calls append child elements such as methods,
 * properties, parameters, indexes and storage. saveClass or saveAsFile then closes Class and
 * Export and hands the text back. The private helpers share the writer and the closedElement flag,
 * so tags are written in strict nesting order and each start tag stays open for attributes until
 * content or a child follows.
 */
package com.selberix.gateway;

import com.selberix.cache.CacheClassBuilder;
import com.selberix.objects.CacheException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

/**
 * Implements the builder callbacks by writing XML text; the Object handles passed in are never
 * read, and the writing methods just return the handle they were given.
 */
public class XMLClassGenerator extends CacheClassBuilder {

    /**
     * Holds the whole document; each createEmptyClass call replaces it, so one instance builds one
     * class at a time and the previous writer is no longer written to.
     */
    private StringWriter sw;
    // false while the last start tag is still open and needs a closing '>'
    private boolean closedElement = true;


    /**
     * Closes the Method element opened by createMethod; defineBody also closes Method, so for each
     * method only one of the two should end it.
     */
    public void saveMethod(Object arg) throws Exception {
        endElement("Method");
    }

    /**
     * Returns the writer itself as the class handle; the Class start tag is left open so the name
     * attribute lands inside it, and the first child element closes it with '>'.
     */
    public Object createEmptyClass(String name) throws Exception {

        // A fresh writer and a reset flag are needed here, or text and open-tag state from an
        // earlier class would carry into this one.
        sw = new StringWriter();
        closedElement = true;
        startDocument();
        startElement("Export");
        addAttribute("generator", "Cache");
        addAttribute("version", "23");
        startElement("Class");
        addAttribute("name", name);
        return sw;
    }


    public void addSuper(Object obj, String name) throws Exception {
        startElement("Super");
        // The superclass name is written as element text exactly as given.
        writeElement(name);
        endElement("Super");
    }


    public void addDdlAllowed(Object obj) throws Exception {
        startElement("DdlAllowed");
        writeElement("1");
        endElement("DdlAllowed");
    }


    public void useProcedureBlock(Object cls, boolean hasProcBlock) throws Exception {
        startElement("ProcedureBlock");
        // Boolean flags are written as the single characters '1' or '0', not as true/false.
        if (hasProcBlock)
            writeElement('1');
        else
            writeElement('0');       
        endElement("ProcedureBlock");
    }

    public void defineReturnType(Object mtd, String type) throws Exception {
        startElement("ReturnType");
        writeElement(type);
        endElement("ReturnType");
    }

    public void defineIsFinal(Object mtd, boolean isFinal) throws Exception {
        startElement("Final");
        if (isFinal)
            writeElement('1');
        else
            writeElement('0');
        endElement("Final");
    }


    public void defineIsStatic(Object mtd, boolean isStatic) throws Exception {
        startElement("ClassMethod");
        if (isStatic)
            writeElement('1');
        else
            writeElement('0');
        endElement("ClassMethod");
    }


    /**
     * Wraps the body in CDATA so characters like '<' and '&' in the code need no escaping, then
     * also closes Method, so the body must be the last thing defined for a method.
     */
    public void defineBody(Object obj, String body) throws Exception {
        startElement("Implementation");
        startCDATA();
        writeElement(body);
        endCDATA();
        endElement("Implementation");
        endElement("Method");
    }


    /**
     * Builds a comma-separated spec in which each entry is name:type. For example, type
     * {"%String","%Integer"}, name {"a","b"}, bool {true,false} and array {null,"5"} give
     * "&a:%String,b:%Integer=5". All arrays are indexed by type.length.
     */
    public void defineArguments(Object obj, String[] type, String[] name,
                                boolean[] bool, String[] array) throws Exception {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < type.length; i++) {
            // A set flag prefixes the name with '&'.
            if (bool[i]) {
                sb.append("&");
            }
            sb.append(name[i]);
            sb.append(":");
            sb.append(type[i]);
            // A null array, or a null entry in it, adds nothing; otherwise the entry is appended
            // after '='.
            if (array != null && array[i] != null)
                sb.append("=" + array[i]);
            // Commas go only between entries, so an empty type array yields an empty spec inside
            // the CDATA.
            if (i != type.length - 1) {
                sb.append(",");
            }
        }
        startElement("FormalSpec");
        startCDATA();
        writeElement(sb.toString());
        endCDATA();
        endElement("FormalSpec");
    }


    /**
     * Leaves Method open; every define call made before defineBody or saveMethod nests inside it.
     */
    public Object createMethod(Object cls, String name) throws Exception {
        startElement("Method");
        addAttribute("name", name);
        return cls;
    }


    public Object loadExistingClass(String cacheClassName) throws Exception {
        throw new Exception("Not supported");
    }


    public void defineIsPersistent(Object cls) throws Exception {
        throw new Exception("Not supported");
    }


    public void defineIsSerial(Object cls) throws Exception {
        throw new Exception("Not supported");
    }


    public void defineIsDatatype(Object cls) throws Exception {
        throw new Exception("Not supported");
    }


    public void defineIsAbstract(Object cls) throws Exception {
        throw new Exception("Not supported");
    }


    public Object createProperty(Object obj, String name) throws Exception {
        throw new Exception("Not supported");
    }

    /**
     * Prefixes on the type string choose a Collection element before the bare type is written into
     * Type, and the property is closed at once.
     */
    public Object createProperty(Object obj, String name, String type) throws Exception {
        startElement("Property");
        addAttribute("name", name);
        // "list " is five characters, so "list %String" becomes "%String" with a list Collection.
        if (type.startsWith("list ")) {
            type = type.substring(5);
            startElement("Collection"); //list array
            writeElement("list");
            endElement("Collection");
        }
        // This check runs after the list check, so "list array %String" produces both Collection
        // elements and the type "%String".
        if (type.startsWith("array ")) {
            type = type.substring(6);
            startElement("Collection"); //list array
            writeElement("array");
            endElement("Collection");
            // Array properties also get a STORAGEDEFAULT parameter with value "list".
            startElement("Parameter");
            addAttribute("name", "STORAGEDEFAULT");
            addAttribute("value", "list");
            endElement("Parameter");

        }
        startElement("Type");
        writeElement(type);
        endElement("Type");
        endElement("Property");
        return obj;
    }


    public void defineType(Object prop, String type) throws Exception {
        throw new Exception("Not supported");
    }


    public void defineIsList(Object prop) throws Exception {
        throw new Exception("Not supported");
    }

    public void defineIsArray(Object prop) throws Exception {
        throw new Exception("Not supported");
    }

    public void defineIsTransient(Object prop, boolean flag) throws Exception {
        throw new Exception("Not supported");
    }


    public void defineIsRequired(Object prop, boolean flag) throws Exception {
        throw new Exception("Not supported");
    }

    public void defineRelationship(Object prop, String propname, String classname) throws Exception {
        throw new Exception("Not supported");
    }


    /**
     * String defaults go in CDATA, so the value is kept as written; the parameter is typed STRING.
     */
    public Object createParameter(Object obj, String name, String value) throws Exception {
        startElement("Parameter");
        addAttribute("name", name);
        startElement("Type");
        writeElement("STRING");
        endElement("Type");
        startElement("Default");
        startCDATA();
        writeElement(value);
        endCDATA();
        endElement("Default");
        endElement("Parameter");
        return obj;
    }



    public Object createParameter(Object obj, String name, int value) throws Exception {

        // The int is turned into its decimal text; for example -7 becomes "-7".
        String s = String.valueOf(value);
        startElement("Parameter");
        addAttribute("name", name);
        startElement("Type");
        writeElement("INTEGER");
        endElement("Type");
        startElement("Default");
        startCDATA();
        writeElement(s);
        endCDATA();
        endElement("Default");
        endElement("Parameter");
        return obj;
    }

   
    public Object createParameter(Object obj, String name, boolean value) throws Exception {

        // true is stored as "1" and false as "0", matching the other boolean flags here.
        String val = "1";
        if(!value) val = "0";
        startElement("Parameter");
        addAttribute("name", name);
        startElement("Type");
        writeElement("BOOLEAN");
        endElement("Type");
        startElement("Default");
        startCDATA();
        writeElement(val);
        endCDATA();
        endElement("Default");
        endElement("Parameter");
        return obj;
    }


    /**
     * The type name must agree with the value's runtime class: "INTEGER" with a Long, or any null
     * value, fails every instanceof test and reaches the exception.
     */
    public Object createClassParameter(Object obj, String name, Object value, String type) throws Exception {
        if (type.equals("BOOLEAN")
                && value instanceof Boolean) {
            return createParameter(obj, name, (Boolean) value);
        }
        if (type.equals("INTEGER")
                && value instanceof Integer) {
            return createParameter(obj, name, (Integer) value);
        }
        if (type.equals("STRING")
                && value instanceof String) {
            return createParameter(obj, name, (String) value);
        }
        throw new Exception("Unsupported parameter type");

    }

   
    public Object createIndex(Object obj, String name, String props, String type,
                              boolean isUnique, boolean isPrimary, String sortOrder) throws Exception {
        throw new Exception("Not supported");
    }


    /**
     * Writes the property list and the index type as plain text.
     */
    public Object createIndex(Object obj, String name, String props, String type) throws Exception {
        startElement("Index");
        addAttribute("name", name);
        startElement("Properties");
        writeElement(props);
        endElement("Properties");
        startElement("Type");
        writeElement(type);
        endElement("Type");
        endElement("Index");
        return obj;
    }

    public Object createIndex(Object obj, String name, String props) throws Exception {
        startElement("Index");
        addAttribute("name", name);
        startElement("Properties");
        writeElement(props);
        endElement("Properties");
        endElement("Index");
        return obj;
    }


    /**
     * The location arguments are each written as element text in a fixed order before the Data
     * element. The storage name is always "Default".
     */
    public Object createStorage(Object obj, String prefix, String[] props,
                                String arrRef, String idRef, String inRef,
                                String streamRef, String parent) throws Exception {
        startElement("Storage");
        addAttribute("name","Default");
        startElement("Type");
        writeElement("%Library.CacheStorage");
        endElement("Type");
        startElement("DataLocation");
        writeElement(arrRef);
        endElement("DataLocation");
        // The element holds prefix plus "DefaultData"; prefix "Person" gives "PersonDefaultData".
        startElement("DefaultData"); //"prefix"DefaultData
        writeElement(prefix+"DefaultData");
        endElement("DefaultData");
        startElement("IdLocation");
        writeElement(idRef);
        endElement("IdLocation");
        startElement("IndexLocation");
        writeElement(inRef);
        endElement("IndexLocation");
        startElement("StreamLocation");
        writeElement(streamRef);
        endElement("StreamLocation");
        startElement("Data");
        addAttribute("name",parent);
        // Each property becomes an outer Value named by its 1-based position, wrapping an inner
        // Value with the property text; {"Name","Age"} gives names "1" and "2".
        for (int i = 0; i < props.length; i++) {
           startElement("Value");
           addAttribute("name",Integer.toString(i+1));
           startElement("Value");
           writeElement(props[i]);
           endElement("Value");
           endElement("Value");
        }        
        endElement("Data");
        endElement("Storage");
        return obj;
    }

    /**
     * Same as the longer overload, without the location and DefaultData elements.
     */
    public Object createStorage(Object obj, String prefix, String[] props, String parent) throws Exception {
        startElement("Storage");
        addAttribute("name","Default");
        startElement("Type");
        writeElement("%Library.CacheStorage");
        endElement("Type");
        startElement("Data");
        addAttribute("name",parent);
        for (int i = 0; i < props.length; i++) {
           startElement("Value");
           addAttribute("name",Integer.toString(i+1));
           startElement("Value");
           writeElement(props[i]);
           endElement("Value");
           endElement("Value");
        }
        endElement("Data");
        endElement("Storage");
        return obj;
    }


    public Object createForeignKey(Object obj, String name, String parent,
                                   String child, String ref) throws Exception {
        throw new Exception("Not supported");
    }


    public Writer createXData(Object obj, String name) throws Exception {
        throw new Exception("Not supported");
    }


    public Object getJavaBlock(Object arg0) throws Exception {
        throw new Exception("Not supported");
    }


    public Object getClientProjectionSettings(Object cls) throws Exception {
        throw new Exception("Not supported");
    }


    public Object createIDKey(Object obj, String name, String prop, String type) throws Exception {
        throw new Exception("Not supported");
    }


    /**
     * Text-only element; the handle is returned unchanged.
     */
    public Object setSqlTableName(Object obj, String val) throws Exception {
        startElement("SqlTableName");
        writeElement(val);
        endElement("SqlTableName");
        return obj;
    }


    public Object setClassType(Object obj, String val) {
        startElement("ClassType");
        writeElement(val);
        endElement("ClassType");
        return obj;
    }


    public void addPropertyParameter(Object classDef, String typeParameterProperty, Object typeParameter) throws Exception {
        throw new Exception("Not supported");
    }


    /**
     * Only 3 and 4 write a digit; any other value leaves an empty System element.
     */
    public void defineSystem(Object modelDefinition, int system) throws Exception {
        startElement("System");
        if(system == 4)
            writeElement('4');
        else if(system == 3)
            writeElement('3');
        endElement("System");
    }

    public void setSchemaName(String str1, String str2) throws CacheException {
        throw new UnsupportedOperationException("Method setSchemaName() is not implemented in class com.selberix.gateway.XMLClassGenerator");
    }

    public void createNamedQuery(String str1, String str2, String str3) throws CacheException {
        throw new UnsupportedOperationException("Method createNamedQuery() is not implemented in class com.selberix.gateway.XMLClassGenerator");
    }


    /**
     * Closes the two elements opened by createEmptyClass and returns a reader over the text as it
     * stands; calling this and saveAsFile together would append the closing tags twice.
     */
    public Object saveClass(Object cls) throws Exception {
        endElement("Class");
        endElement("Export");
        sw.flush();
        return new StringReader(sw.toString());
    }

    public File saveAsFile(Object arg0, String className) throws Exception {
        endElement("Class");
        endElement("Export");
        sw.flush();
        // The millisecond timestamp is appended to the class name to form the temp file prefix,
        // and the suffix is ".xml".
        String tmDir = Long.toString(System.currentTimeMillis());
        File tmpFile = File.createTempFile(className + tmDir, ".xml");
        // The file is written as UTF-8, matching the XML declaration.
        Writer outputFile = new OutputStreamWriter(new FileOutputStream(tmpFile), "UTF-8");
        outputFile.write(sw.toString());
        outputFile.close();
        return tmpFile;
    }

    /**
     * Calls the full overload with all flags false and an all-null array, so entries get neither
     * '&' nor '='.
     */
    public void defineArguments(Object obj, String[] type, String[] name) throws Exception {
        boolean[] b = new boolean[type.length];
        for(int i =0; i<b.length; i++)
            b[i] = false;
        defineArguments(obj, type, name, b, new String[type.length]);
    }


    /**
     * Only valid while a start tag is still open, that is, directly after startElement and before
     * any content; the value is placed inside double quotes as given.
     */
    private void addAttribute(String name, String atribute) {
       sw.write(" "+name+"="+"\""+atribute+"\"");
    }
   
    /**
     * Finishes any still-open previous tag with '>' and then starts the new tag on a new CRLF
     * line. The new tag is left open so attributes can follow.
     */
    private void startElement(String arg) {
        if (!closedElement) {
            sw.write(">");
            closedElement = true;
        }
        sw.write("\r\n<" + arg);
        closedElement = false;
    }

    /**
     * A tag still open at this point had no content, so "></name>" is written, giving an empty
     * element. Closing tags get no line break before them.
     */
    private void endElement(String arg) {
        if (closedElement) {
            sw.write("</" + arg + ">");
        } else {
            sw.write("></" + arg + ">");
            closedElement = true;
        }
    }

    /**
     * Content forces the open start tag to be finished before the text is written.
     */
    private void writeElement(String arg) {
        if (!closedElement) {
            sw.write(">");
            closedElement = true;
        }
        sw.write(arg);
    }

    /**
     * Same as the String form, for single-character values such as the '1' and '0' flags.
     */
    private void writeElement(char arg) {
        if (!closedElement) {
            sw.write(">");
            closedElement = true;
        }
        sw.write(arg);
    }

    /**
     * Finishes any open start tag first, because CDATA is element content.
     */
    private void startCDATA() {
        if (!closedElement) {
            sw.write(">");
            closedElement = true;
        }
        sw.write("<![CDATA[");
    }

    /**
     * Leaves the flag alone because startCDATA has already closed the start tag.
     */
    private void endCDATA() {
        sw.write("]]>");
    }

    /**
     * No newline follows the declaration; the first startElement supplies the line break.
     */
    private void startDocument() {
        sw.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    }


}
