/*
 * STAND-IN. Part of the stand-in native library (see stubs/src/main/c/stubjni.c): the server
 * classes that the event persister loads and compiles, and the server functions it calls.
 */
package stub.jni;

import com.selberix.mds.MDSSessionException;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Server classes of events, by namespace, and the functions of %apiXEP and %SYS.LCBINDSRV that
 * the event persister calls: Load reads a class definition file, Compile compiles loaded classes,
 * CompareTimestamp tells whether the compiled class has the given import timestamp,
 * getClassGlobalName gives the global of a compiled class's objects, GetGlobalDest where that
 * global is (here, always this system) and start and stop start and stop indexing.
 */
final class Classes {
    private static final Map<String, Definition> classes = new HashMap<String, Definition>();

    /** A loaded class definition. */
    private static final class Definition {
        String timestamp;
        boolean indexed;
        boolean compiled;
    }

    private Classes() {
    }

    /**
     * The name of the global that holds the objects of a class: the class name with '_' as 'u' and
     * '$' as 'd' (as the generated class is named), and D.
     */
    static String globalName(String className) {
        return "^" + normalize(className) + "D";
    }

    static boolean hasIndexes(String namespace, String className) {
        synchronized (classes) {
            Definition definition = classes.get(key(namespace, className));
            return definition != null && definition.compiled && definition.indexed;
        }
    }

    static String call(LocalSession session, String function, String routine, String[] args) throws Exception {
        synchronized (classes) {
            String namespace = session.namespace;
            switch (routine + ":" + function) {
            case "%apiXEP:Load":
                return load(namespace, args[0]);
            case "%apiXEP:Compile":
                for (String name : args[0].split(",")) {
                    Definition definition = classes.get(key(namespace, name));
                    if (definition == null)
                        return "Class " + name + " is not loaded";
                    definition.compiled = true;
                }
                return "";
            case "%apiXEP:CompareTimestamp": {
                Definition definition = classes.get(key(namespace, args[0]));
                return String.valueOf(definition != null && definition.compiled && definition.timestamp.equals(args[1]));
            }
            case "%SYS.LCBINDSRV:getClassGlobalName": {
                Definition definition = classes.get(key(namespace, args[0]));
                return definition != null && definition.compiled ? globalName(args[0]) : "";
            }
            case "%apiXEP:GetGlobalDest":
                return args[1];
            case "%apiXEP:start":
            case "%apiXEP:stop":
                return "";
            default:
                throw new MDSSessionException("<NOROUTINE>" + function + "^" + routine);
            }
        }
    }

    /**
     * Loads a class definition file: the class, its import timestamp and whether it has indices.
     */
    private static String load(String namespace, String file) {
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(file));
            Element type = (Element) document.getElementsByTagName("Class").item(0);
            Definition definition = new Definition();
            NodeList parameters = type.getElementsByTagName("Parameter");
            for (int i = 0; i < parameters.getLength(); i++) {
                Element parameter = (Element) parameters.item(i);
                if (parameter.getAttribute("name").equals("IMPORTTIMESTAMP"))
                    definition.timestamp = parameter.getElementsByTagName("Default").item(0).getTextContent();
            }
            definition.indexed = type.getElementsByTagName("Index").getLength() > 0;
            classes.put(key(namespace, type.getAttribute("name")), definition);
            return "";
        } catch (Exception e) {
            return "Cannot load " + file + ": " + e;
        }
    }

    private static String key(String namespace, String className) {
        return namespace.toUpperCase(Locale.ROOT) + ":" + normalize(className);
    }

    private static String normalize(String className) {
        return className.replace('_', 'u').replace('$', 'd');
    }
}
