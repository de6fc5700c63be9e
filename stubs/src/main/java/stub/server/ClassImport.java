/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import com.selberix.jdbc.SysListProxy;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.StringReader;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.xml.sax.InputSource;

/**
 * The object binding calls of a class import (DatabaseUtilities.importClass through
 * CacheFileLoader): the server's text files (%Library.File: Exists, %New, Name, Open, Write,
 * Close, Delete), kept in memory for the session; %SYSTEM.OBJ.Load, which keeps each class of the
 * export document it loads in the namespace's table "%Dictionary".ClassDefinition (name, super
 * and the class's XML); and the kept definitions as %Dictionary.ClassDefinition objects (id the
 * class name) and %Dictionary.CompiledParameter objects (id class||parameter): %ExistsId, open by
 * id ('ZN') and their properties, each read from the child element of that name ('ZG').
 * <p>
 * The messages are those of ObjectBinding ('ZM', and 'ZN', 'ZG', 'ZW' with their set list first),
 * for these classes and the objects handed out here.
 */
final class ClassImport {
    private static final String FILE = "%Library.File";
    private static final String CLASS = "%Dictionary.ClassDefinition";
    private static final String PARAMETER = "%Dictionary.CompiledParameter";
    private static final List<String> CLASSES = Arrays.asList(FILE, CLASS, PARAMETER);

    /**
     * The session's server files, by name.
     */
    private final Map<String, StringBuilder> files = new HashMap<String, StringBuilder>();
    /**
     * The objects handed out, by oref: the class name and, for a file, its name (null until set),
     * for a definition its id.
     */
    private final Map<Integer, String[]> objects = new HashMap<Integer, String[]>();

    /**
     * Whether the message is one of the class import's: a method of its classes (but
     * NormalizeClassname, see Dictionary) or of %SYSTEM.OBJ.Load, an open by id of a kept
     * definition, a property of an object handed out here.
     */
    boolean handles(ObjectState s, String code, Object in) throws SQLException {
        if (!code.equals("ZM") && !code.equals("ZN") && !code.equals("ZG") && !code.equals("ZW"))
            return false;
        ObjectBinding.setList(s, in);
        if (code.equals("ZN")) {
            String className = SysListProxy.getString(in);
            return CLASSES.contains(className) && (!className.equals(CLASS) || find(s, CLASS, SysListProxy.getString(in)) != null);
        }
        int oref = SysListProxy.getInteger(in);
        if (!code.equals("ZM"))
            return objects.containsKey(oref);
        String className = SysListProxy.getString(in);
        String name = SysListProxy.getString(in);
        return objects.containsKey(oref) || CLASSES.contains(className) && !name.equals("NormalizeClassname")
                || className.equals("%SYSTEM.OBJ") && "Load".equals(name);
    }

    /**
     * Answers one message that handles took, with the body of its reply.
     */
    byte[] answer(ObjectState s, String code, Object in) throws SQLException {
        Object o = SysListProxy.createSysList(s.info);
        ObjectBinding.setList(s, in);
        if (code.equals("ZN"))
            open(s, in, o);
        else if (code.equals("ZG"))
            get(s, in, o);
        else if (code.equals("ZW"))
            set(s, in, o);
        else
            method(s, in, o);
        return SysListProxy.getBinaryData(o);
    }

    /**
     * 'ZM': as ObjectBinding's; out an empty string, the tail, the values of the arguments passed
     * by reference and the return value.
     */
    private void method(ObjectState s, Object in, Object o) throws SQLException {
        int oref = SysListProxy.getInteger(in);
        String className = SysListProxy.getString(in);
        String name = SysListProxy.getString(in);
        boolean returns = SysListProxy.getBoolean(in);
        SysListProxy.getBoolean(in);
        SysListProxy.getInteger(in);
        int[] refs = ObjectBinding.references(in);
        Object[] args = ObjectBinding.arguments(in);
        Object[] outputs = new Object[refs.length];
        Object result;
        String error = null;
        String[] object = objects.get(oref);
        if (className.equals("%SYSTEM.OBJ")) {
            // Only the file name is used here, so the load flags are ignored and no class is ever
            // compiled; the server's %SYSTEM.OBJ.Load reads its qspec flags and compiles the
            // loaded classes when they ask for it.
            result = load(s, String.valueOf(args[0]), outputs);
        } else if (name.equals("%ExistsId") && !className.equals(FILE)) {
            result = find(s, className, String.valueOf(args[0])) != null;
        } else if (name.equals("%New") && className.equals(FILE)) {
            int newOref = s.newOref();
            objects.put(newOref, new String[] {FILE, null});
            result = newOref + "@" + FILE;
        } else if (name.equals("Exists")) {
            result = files.containsKey(String.valueOf(args[0]));
        } else if (name.equals("Delete")) {
            result = files.remove(String.valueOf(args[0])) != null;
        } else if (object != null && object[1] != null && name.equals("Open")) {
            if (String.valueOf(args[0]).toUpperCase().contains("N") || !files.containsKey(object[1]))
                files.put(object[1], new StringBuilder());
            result = "1";
        } else if (object != null && files.containsKey(object[1]) && name.equals("Write")) {
            files.get(object[1]).append(args.length > 0 && args[0] != null ? args[0] : "");
            result = "1";
        } else if (object != null && name.equals("Close")) {
            result = "1";
        } else {
            result = null;
            error = "Class " + className + " has no method " + name + (object == null ? "" : " for this object");
        }
        SysListProxy.setString(o, "");
        ObjectBinding.tail(s, o, error);
        if (error != null)
            return;
        for (Object value : outputs)
            ObjectStream.value(o, value);
        if (returns)
            ObjectStream.value(o, result);
    }

    /**
     * %SYSTEM.OBJ.Load of a server file holding an export document: keeps each of its classes,
     * replacing one of the same name; the error log and the loaded items ("Name.cls", comma
     * separated) go out through the arguments passed by reference. Answers the %Status.
     */
    private Object load(ObjectState s, String fileName, Object[] outputs) throws SQLException {
        StringBuilder text = files.get(fileName);
        Document document = null;
        try {
            if (text != null)
                document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(new InputSource(new StringReader(text.toString())));
        } catch (Exception e) {
            return failed(s, outputs, "Cannot read " + fileName + ": " + e.getMessage());
        }
        if (document == null)
            return failed(s, outputs, "No file " + fileName);
        StringBuilder loaded = new StringBuilder();
        createTable(s);
        for (Node n = document.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element) || !n.getNodeName().equals("Class"))
                continue;
            Element c = (Element) n;
            try (PreparedStatement ps = s.db.prepareStatement("MERGE INTO \"%Dictionary\".\"ClassDefinition\""
                    + " (Name, Super, Definition) KEY (Name) VALUES (?, ?, ?)")) {
                ps.setString(1, c.getAttribute("name"));
                ps.setString(2, child(c, "Super"));
                ps.setString(3, xml(c));
                ps.executeUpdate();
            }
            loaded.append(loaded.length() == 0 ? "" : ",").append(c.getAttribute("name")).append(".cls");
        }
        if (outputs.length > 1) {
            outputs[0] = "";
            outputs[1] = loaded.toString();
        }
        return "1";
    }

    private static byte[] failed(ObjectState s, Object[] outputs, String text) throws SQLException {
        if (outputs.length > 1) {
            outputs[0] = text;
            outputs[1] = "";
        }
        return ObjectBinding.errorStatus(SysListProxy.createSysList(s.info), Session.GENERAL_ERROR, text);
    }

    private static void createTable(ObjectState s) throws SQLException {
        try (Statement st = s.db.createStatement()) {
            st.execute("CREATE SCHEMA IF NOT EXISTS \"%Dictionary\"");
            st.execute("CREATE TABLE IF NOT EXISTS \"%Dictionary\".\"ClassDefinition\""
                    + " (Name VARCHAR PRIMARY KEY, Super VARCHAR, Definition CLOB)");
        }
    }

    /**
     * The element of a kept definition: the class (id its name) or one of its parameters (id
     * class||parameter); null when there is none.
     */
    private static Element find(ObjectState s, String className, String id) throws SQLException {
        createTable(s);
        String[] parts = id.split("\\|\\|", -1);
        if (className.equals(CLASS) ? parts.length != 1 : parts.length != 2)
            return null;
        Element c;
        try (PreparedStatement ps = s.db.prepareStatement(
                "SELECT Definition FROM \"%Dictionary\".\"ClassDefinition\" WHERE Name = ?")) {
            ps.setString(1, parts[0]);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next())
                    return null;
                c = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(new InputSource(new StringReader(rs.getString(1)))).getDocumentElement();
            }
        } catch (SQLException e) {
            throw e;
        } catch (Exception e) {
            throw new SQLException("Cannot read the definition of " + parts[0] + ": " + e.getMessage());
        }
        if (className.equals(CLASS))
            return c;
        for (Node n = c.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && n.getNodeName().equals("Parameter")
                    && ((Element) n).getAttribute("name").equals(parts[1]))
                return (Element) n;
        return null;
    }

    /**
     * 'ZN': the class name, the id, the concurrency and the cache type; out a list holding
     * "oref@Class" and the tail, whose cache section, while there is a cache, lists the object
     * with its oid (id and class name) and no values: the client reads them with 'ZG'.
     */
    private void open(ObjectState s, Object in, Object o) throws SQLException {
        String className = SysListProxy.getString(in);
        String id = SysListProxy.getString(in);
        Object ref = SysListProxy.createSysList(s.info);
        if (className.equals(FILE) || find(s, className, id) == null) {
            SysListProxy.setString(ref, "");
            SysListProxy.setSysList(o, ref);
            ObjectBinding.tail(s, o, "Object " + id + " of class " + className + " does not exist");
            return;
        }
        int oref = s.newOref();
        objects.put(oref, new String[] {className, id});
        SysListProxy.setString(ref, oref + "@" + className);
        SysListProxy.setSysList(o, ref);
        SysListProxy.setUndefined(o);
        SysListProxy.setSysList(o, SysListProxy.createSysList(s.info));
        SysListProxy.setInteger(o, 0);
        if (s.cacheType == 0)
            return;
        Object oid = SysListProxy.createSysList(s.info);
        SysListProxy.setString(oid, id);
        SysListProxy.setString(oid, className);
        SysListProxy.setInteger(o, 1);
        SysListProxy.setInteger(o, oref);
        SysListProxy.setSysList(o, oid);
        SysListProxy.setInteger(o, 0);
    }

    /**
     * 'ZG': the oref, the property name and whether it is an object; out a list holding the
     * value, and the tail. A definition's property is the text of its child element of that name,
     * its Name the name of the class or parameter.
     */
    private void get(ObjectState s, Object in, Object o) throws SQLException {
        String[] object = objects.get(SysListProxy.getInteger(in));
        String property = SysListProxy.getString(in);
        Object value = SysListProxy.createSysList(s.info);
        if (object[0].equals(FILE)) {
            ObjectStream.value(value, property.equals("Name") ? object[1] : null);
        } else {
            Element e = find(s, object[0], object[1]);
            ObjectStream.value(value, e == null ? null
                    : property.equals("Name") ? e.getAttribute("name") : child(e, property));
        }
        SysListProxy.setSysList(o, value);
        ObjectBinding.tail(s, o, null);
    }

    /**
     * 'ZW': the oref, the property name, whether it is an object and the value; out an empty
     * item and the tail. A file takes its Name; the definitions are not changed here.
     */
    private void set(ObjectState s, Object in, Object o) throws SQLException {
        String[] object = objects.get(SysListProxy.getInteger(in));
        String property = SysListProxy.getString(in);
        SysListProxy.getBoolean(in);
        Object value = SysListProxy.getObject(in);
        String error = null;
        if (object[0].equals(FILE) && property.equals("Name"))
            object[1] = value == null ? null : value.toString();
        else
            error = "Property " + property + " of " + object[0] + " cannot be set here";
        SysListProxy.setUndefined(o);
        ObjectBinding.tail(s, o, error);
    }

    /**
     * The text of the first child element of that name, or null.
     */
    private static String child(Element e, String name) {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && n.getNodeName().equals(name))
                return n.getTextContent();
        return null;
    }

    private static String xml(Element e) throws SQLException {
        try {
            StringWriter w = new StringWriter();
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(e), new StreamResult(w));
            return w.toString();
        } catch (Exception x) {
            throw new SQLException("Cannot keep the definition: " + x.getMessage());
        }
    }
}
