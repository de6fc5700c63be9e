package com.selberix.gateway;

import com.selberix.classes.Dictionary.CompiledParameter;
import com.selberix.jdbc.CacheConnection;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.InStream;
import com.selberix.jdbc.LogFileStream;
import com.selberix.jdbc.OutStream;
import com.selberix.jdbc.SysList;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheDatabase;
import com.selberix.objects.Database;
import com.selberix.objects.Id;

import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.Socket;
import java.net.URL;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * One gateway thread serves one server connection. The server is the client here: it sends
 * framed list messages (the driver's 14-byte header, see InStream/OutStream) whose code is 'Y'
 * plus a digit in bytes 12 and 13, and each request gets its reply under the same code, or an
 * exception reply under MESSAGE_EXCEPTION. Output that a Java method prints while it runs goes back
 * first, as a MESSAGE_OUTPUT message, before the reply.
 * <p>
 * Request layouts (after the header):
 * <ul>
 * <li>MESSAGE_CREATE_OBJECT: oref, class name, argument count, arguments. The new object is
 * registered under the server's oref. The reply carries nothing.</li>
 * <li>MESSAGE_EXECUTE_METHOD: oref (or a class name for a static method), method name, argument
 * count (-1 when the name is not overloaded), arguments. The reply carries the return value:
 * undefined for void, the value itself for data types, otherwise a list of the server class name
 * and the oref the gateway registered the returned object under. "set" or "get" followed by the
 * name of a public field, where no public method has that name, sets or reads the field.</li>
 * <li>MESSAGE_JDBC_GATEWAY: a JDBC gateway request, see JDBCGatewayHelper.</li>
 * <li>MESSAGE_IMPORT_CLASSES: namespace, class path entry (jar or directory, may be empty), class
 * name (empty: every class of the path entry). Proxy classes are generated and imported; the reply
 * lists the generated class names.</li>
 * <li>MESSAGE_JMS_GET_MESSAGE: see JMSGateway.</li>
 * </ul>
 */
public class JavaGateway extends Thread {

    /**
     * dispatch compares the code returned by readHeader with the second byte minus '0', so that
     * byte must stay a digit. runJavaGateway serves only codes 0 to 9.
     */
    static final byte[] MESSAGE_EXCEPTION = {'Y', '0'};
    static final byte[] MESSAGE_EXECUTE_METHOD = {'Y', '1'};
    static final byte[] MESSAGE_JDBC_GATEWAY = {'Y', '2'};
    static final byte[] MESSAGE_CREATE_OBJECT = {'Y', '3'};
    static final byte[] MESSAGE_IMPORT_CLASSES = {'Y', '4'};
    static final byte[] MESSAGE_OUTPUT = {'Y', '5'};
    static final byte[] MESSAGE_JMS_MESSAGE_ALERT = {'Y', '6'};
    static final byte[] MESSAGE_JMS_GET_MESSAGE = {'Y', '7'};

    /**
     * System level given to every generated proxy class; 0 leaves the classes ordinary.
     */
    static int systemClassLevel = 0;

    protected InStream inMessage;
    protected OutStream outMessage;
    protected LogFileStream logFile;

    /** oref -> Java object */
    protected HashMap orefRegistry = new HashMap();
    /** oref -> name of the Java class the object is used as */
    protected HashMap orefToClassMap = new HashMap();

    // used by Generator
    HashMap alreadyGenerated = new HashMap();
    XMLClassGenerator classGenerator = new XMLClassGenerator();
    Database database;

    private Socket socket;
    private int port;
    private CacheConnection connection;
    private ArrayList exclusions = TypeMap.getInitialExclusions();
    private ImportClassLoader importClassLoader;
    private JGPrintStream printStream = new JGPrintStream();
    private SysList outputWire;
    private com.selberix.jdbcgateway.JDBCGateway jdbcGateway;
    /**
     * Orefs made here are "J1", "J2" and so on. Each gateway counts on its own, so only its own
     * registry may resolve them.
     */
    private int orefCount = 0;

    protected JavaGateway(Socket socket, int port, LogFileStream logFile) throws Exception {
        this.socket = socket;
        this.port = port;
        this.logFile = logFile;
        inMessage = new InStream(socket.getInputStream(), logFile);
        outMessage = new OutStream(socket.getOutputStream(), logFile);
        ConnectionInfo connectionInfo = new ConnectionInfo();
        // Separate lists for input, reply and output: output can then be sent while a reply is
        // still held in outMessage.wire.
        inMessage.wire = (SysList) SysListProxy.createSysList(connectionInfo);
        outMessage.wire = (SysList) SysListProxy.createSysList(connectionInfo);
        outputWire = (SysList) SysListProxy.createSysList(connectionInfo);
    }

    /**
     * A gateway working on the streams of a driver connection, for callbacks.
     */
    private JavaGateway(CacheConnection connection) throws Exception {
        this.connection = connection;
        this.logFile = connection.logFile;
        inMessage = (InStream) connection.getInMessage();
        outMessage = (OutStream) connection.getOutMessage();
        // A callback uses the connection's own lists; only the output list is new.
        outputWire = (SysList) SysListProxy.createSysList(new ConnectionInfo());
    }

    /**
     * Called by the driver (InStream) when a reply carries a gateway request instead of the
     * answer: serves that request, then any further ones, and leaves the server's answer in the
     * connection's input list. Command 114 is followed by a read of the driver itself. Objects
     * registered during one callback live until it ends.
     */
    public static void runJavaGateway(CacheConnection connection, int cmd) throws Exception {
        JavaGateway gateway = new JavaGateway(connection);
        try {
            gateway.dispatch(cmd);
            // After command 114 the driver reads the next message itself, so this must not read
            // it.
            if (cmd == 114)
                return;
            // A code outside 0 to 9 is the server's answer. It stays in the input list for the
            // driver.
            while ((cmd = gateway.inMessage.readHeader()) >= 0 && cmd <= 9)
                gateway.dispatch(cmd);
        } finally {
            // Runs even when a request fails to reply, so JDBC resources opened by the callback
            // never outlive it.
            if (gateway.jdbcGateway != null)
                gateway.jdbcGateway.closeAll();
        }
    }

    public void run() {
        try {
            // Only an exception leaves this loop; the server closing the socket is the usual end,
            // so it is logged, not rethrown.
            while (true) {
                dispatch(inMessage.readHeader());
            }
        } catch (Exception e) {
            if (logFile != null)
                logFile.logApi(" <<>> Gateway connection ended: " + e.getMessage());
        } finally {
            if (jdbcGateway != null)
                jdbcGateway.closeAll();
            try {
                socket.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Serves one request whose code digit is given. A failure of the request itself is replied
     * with processException; only a failure to reply ends the conversation.
     */
    private void dispatch(int code) throws Exception {
        try {
            if (code == MESSAGE_EXECUTE_METHOD[1] - '0')
                executeMethod();
            else if (code == MESSAGE_CREATE_OBJECT[1] - '0')
                createObject();
            else if (code == MESSAGE_JDBC_GATEWAY[1] - '0') {
                // Made on first use and kept, so its state lasts across requests until the
                // conversation ends.
                if (jdbcGateway == null)
                    jdbcGateway = new com.selberix.jdbcgateway.JDBCGateway();
                JDBCGatewayHelper.processMessage(jdbcGateway, inMessage.wire, outMessage, logFile);
            }
            else if (code == MESSAGE_IMPORT_CLASSES[1] - '0')
                importClasses();
            else if (code == MESSAGE_JMS_GET_MESSAGE[1] - '0')
                getJMSMessage();
            else
                throw new GatewayException("Unknown gateway message: Y" + code);
        } catch (Throwable t) {
            // Errors too, such as a class that fails to link or an Error thrown by the called
            // method, go back as a reply instead of ending the thread. Only a failed send escapes,
            // from processException.
            if (t instanceof Exception)
                processException((Exception) t);
            else
                processException(new GatewayException(t.toString()));
        }
    }

    /**
     * Replies with the exception text under MESSAGE_EXCEPTION, after any captured output.
     */
    protected void processException(Exception ex) throws Exception {
        if (logFile != null)
            logFile.logApi(" << EXCEPTION: " + ex);
        SysListProxy.writeHeader(outMessage.wire, MESSAGE_EXCEPTION);
        SysListProxy.setString(outMessage.wire, ex.toString());
        // The exception reply must be in outMessage.wire before this call, which sends that list
        // after any output.
        redirectOutput();
    }

    /**
     * Sends what was printed since the last reply as a MESSAGE_OUTPUT message, then the reply
     * built in outMessage.
     */
    protected void redirectOutput() throws Exception {
        if (printStream.wasWrittenTo()) {
            // send always sends outMessage.wire. The wire is swapped to the output list and
            // restored in finally, so the reply is not lost when the output send fails.
            SysList reply = outMessage.wire;
            SysListProxy.writeHeader(outputWire, MESSAGE_OUTPUT);
            SysListProxy.setString(outputWire, printStream.getWire());
            outMessage.wire = outputWire;
            try {
                outMessage.send(0);
            } finally {
                outMessage.wire = reply;
            }
        }
        outMessage.send(0);
    }

    private void executeMethod() throws Throwable {
        String oref = SysListProxy.getString(inMessage.wire);
        String methodName = SysListProxy.getString(inMessage.wire);
        int count = SysListProxy.getInteger(inMessage.wire);
        if (logFile != null)
            logFile.logApi(" >> EXECUTE_METHOD: " + methodName + " on " + oref);
        // A registered oref wins over a class of the same name.
        boolean registered = orefRegistry.containsKey(oref);
        Class c = registered ? classOf(oref) : loadClass(oref);
        Field field = accessedField(c, methodName);
        if (field != null)
            accessField(field, registered ? orefRegistry.get(oref) : null, methodName.startsWith("set"));
        else if (registered)
            executeInstanceMethod(findMethod(c, methodName, count), methodName, oref);
        else
            invoke(c, null, findMethod(c, methodName, count));
        if (logFile != null)
            logFile.logApi(" << EXECUTE_METHOD");
    }

    /**
     * Reads the arguments of method, calls it on the object registered under oref and replies
     * with the return value.
     */
    protected void executeInstanceMethod(Method method, String methodName, String oref) throws Throwable {
        invoke(classOf(oref), orefRegistry.get(oref), method);
    }

    /**
     * The base gateway holds no JMS message; JMSGateway serves this request.
     */
    protected void getJMSMessage() throws Exception {
        throw new GatewayException("No JMS message: not a JMS gateway");
    }

    private void invoke(Class c, Object target, Method method) throws Throwable {
        // Arguments are read by the found method's count; chooseOverload keeps only candidates of
        // that count, so the list stays in step.
        Object[] values = readArguments(method.getParameterTypes().length);
        method = (Method) chooseOverload(c.getMethods(), method, values);
        Object[] args = convertArguments(method.getParameterTypes(), values);
        Object result;
        // Capture starts only around the call and ends in finally, so System.out is released even
        // when the method throws.
        Object previous = OutputRouter.begin(printStream);
        try {
            result = method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // The method's own exception is what dispatch replies with, not the reflection
            // wrapper.
            throw e.getTargetException();
        } finally {
            OutputRouter.end(previous);
        }
        SysListProxy.writeHeader(outMessage.wire, MESSAGE_EXECUTE_METHOD);
        if (method.getReturnType() == Void.TYPE)
            SysListProxy.setUndefined(outMessage.wire);
        else
            writeValue(result, method.getReturnType());
        redirectOutput();
    }

    /**
     * The public field that "set" or "get" plus its name stands for, as the generated proxies
     * call it, when no public method has that name.
     */
    private Field accessedField(Class c, String methodName) {
        // "set" or "get" alone names no field. "getCount" looks up the public field "Count", case
        // as sent.
        if (methodName.length() <= 3 || !(methodName.startsWith("set") || methodName.startsWith("get")))
            return null;
        Method[] methods = c.getMethods();
        for (int i = 0; i < methods.length; i++) {
            if (methods[i].getName().equals(methodName))
                return null;
        }
        try {
            return c.getField(methodName.substring(3));
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    private void accessField(Field field, Object target, boolean set) throws Exception {
        SysListProxy.writeHeader(outMessage.wire, MESSAGE_EXECUTE_METHOD);
        if (set) {
            // A set takes exactly one value from the request.
            field.set(target, convert(readArguments(1)[0], field.getType()));
            SysListProxy.setUndefined(outMessage.wire);
        } else {
            writeValue(field.get(target), field.getType());
        }
        redirectOutput();
    }

    private void createObject() throws Throwable {
        String oref = SysListProxy.getString(inMessage.wire);
        String className = SysListProxy.getString(inMessage.wire);
        int count = SysListProxy.getInteger(inMessage.wire);
        if (logFile != null)
            logFile.logApi(" >> CREATE_OBJECT: " + className + " as " + oref);
        Class c = loadClass(className);
        Constructor[] constructors = c.getConstructors();
        Constructor constructor = null;
        for (int i = 0; i < constructors.length; i++) {
            // With count -1 the first public constructor is taken; getConstructors returns them in
            // no particular order.
            if (count < 0 || constructors[i].getParameterTypes().length == count) {
                constructor = constructors[i];
                break;
            }
        }
        if (constructor == null)
            throw new GatewayException("No public constructor of " + className + " takes " + count + " arguments");
        Object[] values = readArguments(constructor.getParameterTypes().length);
        // chooseOverload keeps only constructors of the same count, so the values already read
        // still fit.
        constructor = (Constructor) chooseOverload(constructors, constructor, values);
        Object[] args = convertArguments(constructor.getParameterTypes(), values);
        Object object;
        Object previous = OutputRouter.begin(printStream);
        try {
            object = constructor.newInstance(args);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        } finally {
            OutputRouter.end(previous);
        }
        // Registered only once the constructor succeeds. An object already under this oref is
        // replaced.
        orefRegistry.put(oref, object);
        // The name as sent is kept, so later method lookups use that class and not the runtime
        // one.
        orefToClassMap.put(oref, className);
        SysListProxy.writeHeader(outMessage.wire, MESSAGE_CREATE_OBJECT);
        redirectOutput();
        if (logFile != null)
            logFile.logApi(" << CREATE_OBJECT");
    }

    private void importClasses() throws Exception {
        String namespace = SysListProxy.getString(inMessage.wire);
        String path = SysListProxy.getString(inMessage.wire);
        String className = SysListProxy.getString(inMessage.wire);
        if (logFile != null)
            logFile.logApi(" >> IMPORT_CLASSES: " + className + " from " + path);
        // Database and connection are made on the first import only, so only that import's
        // namespace reaches the connection.
        if (database == null) {
            if (connection == null) {
                // the server's own connection, wrapped so that the import can talk back
                connection = new CacheConnection(inMessage, outMessage, socket, namespace, port, Integer.MAX_VALUE, logFile);
                connection.setConnectionInfo(new ConnectionInfo());
                inMessage.setConnection(connection);
                outMessage.setConnection(connection);
            }
            database = CacheDatabase.getDatabase(connection);
        }
        // Replaced on every import. Later loadClass calls use the last import's loader, or
        // Class.forName when that import had no path.
        importClassLoader = (path == null || path.length() == 0) ? null : ImportClassLoader.newInstance(path);
        String[] classNames;
        if (className != null && className.length() > 0)
            classNames = new String[] {className};
        else if (importClassLoader != null)
            classNames = importClassLoader.getAllClassNames();
        else
            throw new GatewayException("Neither a class name nor a class path entry was given");
        // Cleared per request, so every import generates its classes again.
        alreadyGenerated = new HashMap();
        Generator generator = new Generator(this);
        // A set, so a class generated for several requested names is listed once; the reply order
        // is not defined.
        HashSet generated = new HashSet();
        // TypeMap finds the classes through this gateway thread's context class loader
        if (importClassLoader != null)
            Thread.currentThread().setContextClassLoader(importClassLoader);
        for (int i = 0; i < classNames.length; i++)
            generated.addAll(generator.generate(classNames[i]));
        SysListProxy.writeHeader(outMessage.wire, MESSAGE_IMPORT_CLASSES);
        for (Iterator i = generated.iterator(); i.hasNext();)
            SysListProxy.setString(outMessage.wire, TypeMap.getCacheClassName((String) i.next()));
        redirectOutput();
        if (logFile != null)
            logFile.logApi(" << IMPORT_CLASSES");
    }

    /**
     * True when the class, or a package it is in, is on the exclusion list.
     */
    boolean exclude(String className) {
        for (Iterator i = exclusions.iterator(); i.hasNext();) {
            String excluded = (String) i.next();
            // The "." keeps prefixes to whole packages: "java.lang" excludes
            // "java.lang.reflect.Method" but not "java.langx.Foo".
            if (className.equals(excluded) || className.startsWith(excluded + "."))
                return true;
        }
        return false;
    }

    /**
     * Loads through the ImportClassLoader of the class path entry being imported, if any.
     */
    Class loadClass(String className) throws Exception {
        if (importClassLoader != null)
            return importClassLoader.loadClass(className);
        return Class.forName(className);
    }

    /**
     * The classes the public fields of c are typed with and that need their own proxy class,
     * keyed by the type name the generator looks up, each mapped to the Java class name.
     */
    HashMap getDependencies(Class c) {
        HashMap dependencies = new HashMap();
        // Declared fields only, so fields inherited from superclasses add no dependencies.
        Field[] fields = c.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            if (!Modifier.isPublic(fields[i].getModifiers()))
                continue;
            Class type = fields[i].getType();
            String name = type.getName();
            if (type.isPrimitive() || type.isArray() || !Modifier.isPublic(type.getModifiers())
                    || TypeMap.isJavaDataType(name) || TypeMap.getCacheTypes().containsKey(name) || exclude(name))
                continue;
            dependencies.put(TypeMap.getCachePropertyName(name), name);
        }
        return dependencies;
    }

    /**
     * Returns the time stamp of the class file, or null when the server's proxy class was
     * imported from a class file of that same time.
     */
    String upToDate(String objectClass, String classname) throws Exception {
        Class c = loadClass(objectClass);
        // A nested class has no .class file under its simple name. Walk out to the top-level
        // class, so "a.b.Outer$Inner" looks for "Outer.class".
        while (c.getDeclaringClass() != null)
            c = c.getDeclaringClass();
        String name = c.getName();
        URL url = c.getResource(name.substring(name.lastIndexOf('.') + 1) + ".class");
        // When no class file is found the time is that of 0, so it compares like any other time
        // stamp.
        String time = new Timestamp(url == null ? 0 : url.openConnection().getLastModified()).toString();
        Id id = new Id(TypeMap.getCacheClassName(objectClass) + "||IMPORTTIMESTAMP");
        // A null answer tells the caller to skip the class; any time stamp means the proxy must be
        // generated.
        if (CompiledParameter.exists(database, id)
                && time.equals(((CompiledParameter) CompiledParameter._open(database, id)).getDefault())) {
            if (logFile != null)
                logFile.logApi(" <<>> Up to date: " + classname);
            return null;
        }
        return time;
    }

    /**
     * The class methods of the object under oref are looked up in: the one it was registered as,
     * else its own.
     */
    private Class classOf(String oref) throws Exception {
        String className = (String) orefToClassMap.get(oref);
        // The registered class is preferred: a returned object of a non-public class is looked up
        // through its public declared type.
        if (className != null)
            return loadClass(className);
        return orefRegistry.get(oref).getClass();
    }

    /**
     * The public method of that name taking count arguments; with count -1 the name must not be
     * overloaded.
     */
    private Method findMethod(Class c, String methodName, int count) throws Exception {
        Method[] methods = c.getMethods();
        Method found = null;
        for (int i = 0; i < methods.length; i++) {
            if (!methods[i].getName().equals(methodName))
                continue;
            // With count -1 every method is scanned so that an overload is caught. With a count
            // the first match is taken, and getMethods has no defined order.
            if (count < 0) {
                if (found != null)
                    throw new GatewayException("Method " + methodName + " of " + c.getName() + " is overloaded");
                found = methods[i];
            } else if (methods[i].getParameterTypes().length == count) {
                return methods[i];
            }
        }
        if (found == null)
            throw new GatewayException("No public method " + methodName + " of " + c.getName()
                    + (count < 0 ? "" : " takes " + count + " arguments"));
        return found;
    }

    /**
     * Of the candidates with the chosen one's name and argument count, the first whose parameter
     * types match the kinds of the values (strings, numbers, objects), else the first that can
     * take the values converted, else the chosen one.
     */
    private Object chooseOverload(Object[] candidates, Object chosen, Object[] values) {
        Object convertible = null;
        for (int i = 0; i < candidates.length; i++) {
            Class[] types;
            if (candidates[i] instanceof Method) {
                if (!((Method) candidates[i]).getName().equals(((Method) chosen).getName()))
                    continue;
                types = ((Method) candidates[i]).getParameterTypes();
            } else {
                types = ((Constructor) candidates[i]).getParameterTypes();
            }
            if (types.length != values.length)
                continue;
            try {
                // A candidate whose conversion throws is skipped, so only candidates that can take
                // the values count.
                convertArguments(types, values);
            } catch (Exception e) {
                continue;
            }
            boolean matches = true;
            for (int j = 0; j < types.length && matches; j++)
                matches = matches(values[j], types[j]);
            if (matches)
                return candidates[i];
            if (convertible == null)
                convertible = candidates[i];
        }
        // When nothing fits, the chosen one comes back, and convertArguments then fails with its
        // own message.
        return convertible != null ? convertible : chosen;
    }

    private boolean matches(Object value, Class type) {
        if (value == null || type == Object.class)
            return true;
        // An oref string fits any parameter type but String; whether the object is of that type is
        // checked in convert.
        if (value instanceof String && orefRegistry.containsKey(value))
            return type != String.class;
        // A string fits only String or char. "5" therefore prefers f(String) to f(int) but still
        // converts for f(int) when no String overload exists.
        if (value instanceof String)
            return type == String.class || type == Character.TYPE || type == Character.class;
        if (value instanceof Number)
            return (type.isPrimitive() && type != Boolean.TYPE && type != Character.TYPE)
                    || Number.class.isAssignableFrom(type);
        return type.isInstance(value);
    }

    private Object[] readArguments(int count) throws Exception {
        Object[] values = new Object[count];
        for (int i = 0; i < count; i++)
            values[i] = SysListProxy.getObject(inMessage.wire);
        return values;
    }

    private Object[] convertArguments(Class[] types, Object[] values) throws Exception {
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++)
            args[i] = convert(values[i], types[i]);
        return args;
    }

    /**
     * Converts a list item to the parameter type. A string that is a registered oref stands for
     * its object wherever a String is not wanted.
     */
    private Object convert(Object value, Class type) throws Exception {
        if (value == null) {
            if (type.isPrimitive())
                throw new GatewayException("No value for a " + type.getName() + " argument");
            return null;
        }
        // Only a non-String parameter resolves an oref; a String parameter gets the oref text
        // itself.
        if (type != String.class && value instanceof String && orefRegistry.containsKey(value)) {
            Object object = orefRegistry.get(value);
            if (object == null || type.isInstance(object))
                return object;
            throw new GatewayException("Object " + value + " is not a " + type.getName());
        }
        // Trimmed for parsing only: " 42 " gives 42 for an int but stays " 42 " for a String.
        String s = value.toString().trim();
        if (type == String.class)
            return value.toString();
        if (type == Integer.TYPE || type == Integer.class)
            return value instanceof Number ? Integer.valueOf(((Number) value).intValue()) : Integer.valueOf(s);
        if (type == Long.TYPE || type == Long.class)
            return value instanceof Number ? Long.valueOf(((Number) value).longValue()) : Long.valueOf(s);
        if (type == Short.TYPE || type == Short.class)
            return value instanceof Number ? Short.valueOf(((Number) value).shortValue()) : Short.valueOf(s);
        if (type == Byte.TYPE || type == Byte.class)
            return value instanceof Number ? Byte.valueOf(((Number) value).byteValue()) : Byte.valueOf(s);
        if (type == Double.TYPE || type == Double.class)
            return value instanceof Number ? Double.valueOf(((Number) value).doubleValue()) : Double.valueOf(s);
        if (type == Float.TYPE || type == Float.class)
            return value instanceof Number ? Float.valueOf(((Number) value).floatValue()) : Float.valueOf(s);
        if (type == Boolean.TYPE || type == Boolean.class) {
            // Any number whose int value is nonzero is true: 2 gives true, 0.5 gives false.
            if (value instanceof Number)
                return Boolean.valueOf(((Number) value).intValue() != 0);
            if (s.equals("1") || s.equalsIgnoreCase("true"))
                return Boolean.TRUE;
            if (s.equals("0") || s.equalsIgnoreCase("false"))
                return Boolean.FALSE;
            throw new GatewayException("Not a boolean: " + s);
        }
        if (type == Character.TYPE || type == Character.class) {
            // The untrimmed text must be exactly one character, so " a" fails.
            if (value.toString().length() != 1)
                throw new GatewayException("Not a character: " + value);
            return Character.valueOf(value.toString().charAt(0));
        }
        if (type == BigDecimal.class)
            return new BigDecimal(s);
        if (type == java.sql.Date.class)
            return java.sql.Date.valueOf(s);
        if (type == java.sql.Time.class)
            return java.sql.Time.valueOf(s);
        if (type == Timestamp.class)
            return Timestamp.valueOf(s);
        if (type == byte[].class)
            return value.toString().getBytes("ISO-8859-1");
        if (type == char[].class)
            return value.toString().toCharArray();
        if (type.isInstance(value))
            return value;
        throw new GatewayException("Cannot pass " + value + " as a " + type.getName());
    }

    /**
     * Data types go as list items. Any other object is registered under a new oref and goes as a
     * list of its server class name and that oref.
     */
    private void writeValue(Object value, Class declaredType) throws Exception {
        if (value == null) {
            SysListProxy.setNull(outMessage.wire);
        } else if (TypeMap.isJavaDataType(value.getClass().getName()) || value instanceof Byte
                || value instanceof Character || value instanceof BigDecimal || value instanceof BigInteger
                || value instanceof byte[] || value instanceof char[]) {
            SysListProxy.setObject(outMessage.wire, value);
        } else {
            // A non-public runtime class cannot be called through reflection, so the declared type
            // stands in. An iterator from a list goes out as the Iterator interface.
            Class c = Modifier.isPublic(value.getClass().getModifiers()) ? value.getClass() : declaredType;
            // Every object returned gets a new oref, even one already registered. Nothing is ever
            // removed, so the registry grows for the life of the gateway.
            String oref = "J" + (++orefCount);
            orefRegistry.put(oref, value);
            orefToClassMap.put(oref, c.getName());
            SysList item = (SysList) SysListProxy.createSysList(new ConnectionInfo());
            SysListProxy.setString(item, TypeMap.getCacheClassName(c.getName()));
            SysListProxy.setString(item, oref);
            SysListProxy.setSysList(outMessage.wire, item);
        }
    }

    /**
     * System.out while gateways run methods. It is process-wide, so what a gateway's thread prints
     * goes to that gateway's stream, and what other threads print to the stream it replaced.
     */
    private static class OutputRouter extends PrintStream {
        /**
         * Per thread, so gateways running methods at the same time each capture only their own
         * thread's output.
         */
        static final ThreadLocal capture = new ThreadLocal();
        static OutputRouter installed;
        static int users = 0;
        final PrintStream console;

        OutputRouter(PrintStream console) {
            super(console);
            this.console = console;
        }

        /** Sends what this thread prints to stream until end; answers what end restores. */
        static Object begin(PrintStream stream) {
            synchronized (OutputRouter.class) {
                // The first user installs the router over the current System.out, and the last
                // puts that stream back. The count is kept under the class lock.
                if (users++ == 0)
                    System.setOut(installed = new OutputRouter(System.out));
            }
            // The previous capture is returned so that a nested begin and end, as in a callback,
            // restores the outer one.
            Object previous = capture.get();
            capture.set(stream);
            return previous;
        }

        static void end(Object previous) {
            capture.set(previous);
            synchronized (OutputRouter.class) {
                if (--users == 0)
                    System.setOut(installed.console);
            }
        }

        PrintStream target() {
            PrintStream stream = (PrintStream) capture.get();
            // Threads that are not capturing print to the replaced stream.
            return stream != null ? stream : console;
        }

        public void print(String s) { target().print(s); }
        public void println(String s) { target().println(s); }
        public void print(boolean b) { target().print(b); }
        public void println(boolean b) { target().println(b); }
        public void print(char c) { target().print(c); }
        public void println(char c) { target().println(c); }
        public void print(char c[]) { target().print(c); }
        public void println(char c[]) { target().println(c); }
        public void print(double d) { target().print(d); }
        public void println(double d) { target().println(d); }
        public void print(float f) { target().print(f); }
        public void println(float f) { target().println(f); }
        public void print(int i) { target().print(i); }
        public void println(int i) { target().println(i); }
        public void print(long l) { target().print(l); }
        public void println(long l) { target().println(l); }
        public void print(Object o) { target().print(o); }
        public void println(Object o) { target().println(o); }
        public void println() { target().println(); }
        public void write(byte buf[], int off, int len) { target().write(buf, off, len); }
        public void write(int b) { target().write(b); }
        public void flush() { target().flush(); }
        /**
         * Closes the thread's target: a capturing thread closes its gateway stream, not the
         * console.
         */
        public void close() { target().close(); }
    }
}
