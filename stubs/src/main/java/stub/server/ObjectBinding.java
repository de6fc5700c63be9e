/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.StatusCode;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The object binding's messages (cache.jbind.JBindDatabase through CustomMsgDBAdapter): 'ZI'
 * opens the binding, 'ZX' closes it, 'ZS' decomposes a %Status, 'ZT' controls the transaction,
 * 'ZY' synchronizes, 'ZM' runs a method (see ObjectMethods); 'ZN' and 'ZO' open an object by id
 * and by oid, 'ZD' deletes one, 'ZG' and 'ZW' get and set a property, 'ZB' opens the objects a
 * query names, 'ZH' gives a list's elements, 'ZA' and 'ZR' add and take off references (see the
 * oref table of ObjectState); the collections' other buffers and bulk puts are CollectionObject's.
 * While the cache type 'ZI' gave is not 0, the calls that carry the
 * client's set list send it first (see setList) and their replies end with a cache section, which
 * here lists the objects the reply names without their values: the client gets each property
 * from the server and sends the properties it sets in its set list or through 'ZW'.
 * <p>
 * The replies of 'ZT', 'ZY', 'ZM', 'ZN', 'ZO', 'ZG', 'ZW', 'ZB' and 'ZH' hold, after their first
 * item, the tail that ServerOutputProcessor.evalResultList reads: the user error, the server error
 * (a list holding a list of code and text) and the messages (a count, then each).
 */
final class ObjectBinding {
    /**
     * The object binding protocol the stand-in speaks.
     */
    static final double VERSION = 3.1;
    /**
     * The oldest client protocol the stand-in serves.
     */
    private static final double OLDEST_CLIENT = 2.08;

    private ObjectBinding() {
    }

    static boolean handles(String code) {
        return code.length() == 2 && code.charAt(0) == 'Z' && "IXSTYMNODGWBHARLKJPEQF".indexOf(code.charAt(1)) >= 0;
    }

    /**
     * Answers one message with the body of its reply.
     */
    static byte[] answer(ObjectState s, String code, Object in) throws SQLException {
        Object o = SysListProxy.createSysList(s.info);
        switch (code.charAt(1)) {
            case 'I': init(s, in, o); break;
            case 'X': close(s, in, o); break;
            case 'S': decompose(in, o); break;
            case 'T': transaction(s, in, o); break;
            case 'Y': sync(s, in, o); break;
            case 'N': case 'O': open(s, code.charAt(1) == 'O', in, o); break;
            case 'D': delete(s, in, o); break;
            case 'G': getProperty(s, in, o); break;
            case 'W': setProperty(s, in, o); break;
            case 'B': bulkLoad(s, in, o); break;
            case 'H': listBuffer(s, in, o); break;
            case 'L': case 'K': case 'J': case 'P': case 'E': case 'Q': case 'F': CollectionObject.answer(s, code.charAt(1), in, o); break;
            case 'A': s.handOut(s.get(SysListProxy.getInteger(in))); break;
            case 'R': s.release(SysListProxy.getInteger(in), SysListProxy.getInteger(in)); break;
            default: method(s, in, o);
        }
        return SysListProxy.getBinaryData(o);
    }

    /**
     * 'ZI': the client's protocol version, whether it is the C++ binding, its cache type; out
     * whether the client's version is served, the protocol version, the unicode flag, the
     * namespace, the system and the object version text, and the process number (the job id).
     */
    private static void init(ObjectState s, Object in, Object o) throws SQLException {
        double client = SysListProxy.getDouble(in);
        SysListProxy.getBoolean(in);
        s.cacheType = SysListProxy.getInteger(in);
        String version = StubServer.version(s.db);
        SysListProxy.setBoolean(o, client >= OLDEST_CLIENT);
        SysListProxy.setDouble(o, VERSION);
        SysListProxy.setBoolean(o, true);  // unicode, as the handshake says
        SysListProxy.setString(o, s.namespace);
        SysListProxy.setString(o, version);
        SysListProxy.setString(o, version);
        SysListProxy.setString(o, s.job);
    }

    /**
     * 'ZX': the set list, whether the client has a cache, its cache type; out no closing errors
     * and no (oref, id) pairs. The oref table empties.
     */
    private static void close(ObjectState s, Object in, Object o) throws SQLException {
        setList(s, in);
        s.releaseAll();
        SysListProxy.setSysList(o, SysListProxy.createSysList(s.info));
        SysListProxy.setSysList(o, SysListProxy.createSysList(s.info));
    }

    /**
     * 'ZS': a %Status ('1' for success; '0 ' and a list of lists of code and text for errors,
     * see StatusCode); out no server error, then the code and text of its first error, none for
     * success.
     */
    private static void decompose(Object in, Object o) throws SQLException {
        byte[] bytes = SysListProxy.getByte(in);
        SysListProxy.setSysList(o, SysListProxy.createSysList(SysListProxy.getConnectionInfo(o)));
        if (bytes == null || bytes.length == 0 || bytes[0] != '0') {
            SysListProxy.setUndefined(o);
            SysListProxy.setUndefined(o);
            return;
        }
        StatusCode status = new StatusCode(bytes);
        SysListProxy.setInteger(o, status.getCode());
        SysListProxy.setString(o, status.getText());
    }

    /**
     * A %Status holding one error.
     */
    static byte[] errorStatus(Object o, int code, String text) throws SQLException {
        Object error = SysListProxy.createSysList(SysListProxy.getConnectionInfo(o));
        SysListProxy.setInteger(error, code);
        SysListProxy.setString(error, text);
        Object errors = SysListProxy.createSysList(SysListProxy.getConnectionInfo(o));
        SysListProxy.setSysList(errors, error);
        byte[] list = SysListProxy.getBinaryData(errors);
        byte[] status = new byte[list.length + 2];
        status[0] = '0';
        status[1] = ' ';
        System.arraycopy(list, 0, status, 2, list.length);
        return status;
    }

    /**
     * 'ZT': the set list, the command (1 start, 2 commit, 3 rollback, 4 level); out a list
     * holding the level, the tail and the cache section. The outermost start turns the
     * namespace connection's autocommit off, the outermost commit commits and turns it back to
     * what it was; a rollback rolls back every level.
     */
    private static void transaction(ObjectState s, Object in, Object o) throws SQLException {
        setList(s, in);
        int command = SysListProxy.getInteger(in);
        String error = null;
        if (command == 1) {
            if (s.level == 0) {
                s.autoCommit = s.db.getAutoCommit();
                s.db.setAutoCommit(false);
            }
            s.level++;
        } else if (command == 2 && s.level == 0) {
            error = "No transaction to commit";
        } else if (command == 2 && --s.level == 0) {
            s.db.commit();
            s.db.setAutoCommit(s.autoCommit);
        } else if (command == 3 && s.level > 0) {
            s.db.rollback();
            s.db.setAutoCommit(s.autoCommit);
            s.level = 0;
        }
        Object level = SysListProxy.createSysList(s.info);
        SysListProxy.setInteger(level, s.level);
        SysListProxy.setSysList(o, level);
        tail(s, o, error);
    }

    /**
     * 'ZY': the set list; out an empty list of values, the tail and the cache section.
     */
    private static void sync(ObjectState s, Object in, Object o) throws SQLException {
        setList(s, in);
        SysListProxy.setSysList(o, SysListProxy.createSysList(s.info));
        tail(s, o, null);
    }

    /**
     * The by-reference argument positions of a method call: a count, then that many.
     */
    static int[] references(Object in) throws SQLException {
        int[] refs = new int[SysListProxy.getInteger(in)];
        for (int i = 0; i < refs.length; i++)
            refs[i] = SysListProxy.getInteger(in);
        return refs;
    }

    /**
     * The arguments of a method call: a count, then that many.
     */
    static Object[] arguments(Object in) throws SQLException {
        Object[] args = new Object[SysListProxy.getInteger(in)];
        for (int i = 0; i < args.length; i++)
            args[i] = SysListProxy.getObject(in);
        return args;
    }

    /**
     * 'ZM': the set list, the oref (-1 for a class method), class and method name, whether it
     * returns a value and whether an object, the concurrency, the positions of the arguments
     * passed by reference and the arguments; out an empty string, the tail, the cache section,
     * the values of the arguments passed by reference (up to the first position past the
     * arguments) and the return value. %Library.RoutineMgr.GetWebServerPort (port, server, URL
     * prefix and URL by reference) fails: the stand-in has no web server.
     */
    private static void method(ObjectState s, Object in, Object o) throws SQLException {
        setList(s, in);
        int oref = SysListProxy.getInteger(in);
        String className = SysListProxy.getString(in);
        String name = SysListProxy.getString(in);
        boolean hasValue = SysListProxy.getBoolean(in);
        boolean returnsObject = SysListProxy.getBoolean(in);
        SysListProxy.getInteger(in);
        int[] refs = references(in);
        Object[] args = arguments(in);
        SysListProxy.setString(o, "");
        if (className.equals("%Library.RoutineMgr") && name.equals("GetWebServerPort")) {
            tail(s, o, null);
            for (int i = 0; i < 4; i++)
                SysListProxy.setUndefined(o);
            SysListProxy.setByte(o, errorStatus(o, Session.GENERAL_ERROR, "The stand-in server has no web server"));
            return;
        }
        Map<Integer, Object> outputs = new HashMap<Integer, Object>();
        Object result;
        try {
            result = ObjectMethods.run(s, oref, className, name, args, outputs);
        } catch (SQLException e) {
            tail(s, o, e instanceof ObjectMethods.Failure ? ((ObjectMethods.Failure) e).code : Session.GENERAL_ERROR,
                    e.getMessage());
            return;
        }
        Object values = SysListProxy.createSysList(s.info);
        for (int ref : refs) {
            if (ref > args.length)
                break;
            if (ref > 0)
                value(s, values, outputs.get(ref));
        }
        if (hasValue || returnsObject)
            value(s, values, returnsObject && result == null ? "" : result);
        tail(s, o, null);
        SysListProxy.concatenate(o, values);
    }

    /**
     * A value in a reply: an object of the oref table as its "oref@Class", else as ObjectStream
     * writes values.
     */
    private static void value(ObjectState s, Object o, Object v) throws SQLException {
        if (v instanceof ObjectState.Held)
            SysListProxy.setString(o, s.handOut((ObjectState.Held) v));
        else
            ObjectStream.value(o, v);
    }

    /**
     * 'ZN', 'ZO': the set list, the class name and id, or the oid (id and class name), the
     * concurrency and the cache type; out a list holding the object's "oref@Class", the tail and
     * the cache section. An object that is not there gives the error NOT_FOUND.
     */
    private static void open(ObjectState s, boolean byOid, Object in, Object o) throws SQLException {
        setList(s, in);
        String className;
        String id;
        if (byOid) {
            Object oid = SysListProxy.createSysList(SysListProxy.getByte(in), s.info);
            id = SysListProxy.getString(oid);
            className = SysListProxy.atEnd(oid) ? "" : SysListProxy.getString(oid);
        } else {
            className = SysListProxy.getString(in);
            id = SysListProxy.getString(in);
        }
        ClassCatalogue.ClassDef c = ClassCatalogue.find(s.db, className);
        TableObject object = c == null || id == null ? null
                : c.table == null ? Dictionary.open(s, c, id) : TableObject.open(s, c, id);
        Object value = SysListProxy.createSysList(s.info);
        if (object != null)
            SysListProxy.setString(value, s.handOut(object));
        SysListProxy.setSysList(o, value);
        tail(s, o, object != null ? 0 : ObjectMethods.NOT_FOUND,
                object != null ? null : "Object to load not found: " + className + " " + id);
    }

    /**
     * 'ZD': the oid and the concurrency; out the server error section and the %Status.
     */
    private static void delete(ObjectState s, Object in, Object o) throws SQLException {
        Object[] args = {SysListProxy.getByte(in)};
        SysListProxy.setSysList(o, SysListProxy.createSysList(s.info));
        Object status;
        try {
            status = ObjectMethods.run(s, -1, "%Library.Persistent", "%Delete", args, null);
        } catch (ObjectMethods.Failure e) {
            status = errorStatus(o, e.code, e.getMessage());
        }
        ObjectStream.value(o, status);
    }

    /**
     * The property of that name of the object, else the error.
     */
    private static ClassCatalogue.Property property(TableObject object, String name) throws SQLException {
        for (ClassCatalogue.Property p : object.c.properties)
            if (p.name.equals(name))
                return p;
        for (ClassCatalogue.Property p : object.c.relationships)
            if (p.name.equals(name))
                return p;
        throw new ObjectMethods.Failure(Session.GENERAL_ERROR, "Property " + name + " does not exist in class "
                + object.c.name);
    }

    private static ObjectState.Held held(ObjectState s, int oref) throws SQLException {
        if (s.get(oref) == null)
            throw new ObjectMethods.Failure(Session.GENERAL_ERROR, "No object with oref " + oref);
        return s.get(oref);
    }

    private static TableObject tableObject(ObjectState s, int oref) throws SQLException {
        ObjectState.Held held = s.get(oref);
        if (!(held instanceof TableObject))
            throw new ObjectMethods.Failure(Session.GENERAL_ERROR, "No object with oref " + oref);
        return (TableObject) held;
    }

    /**
     * 'ZG': the set list, the oref, the property name and whether to get it as an object; out a
     * list holding the value (a reference as its object's "oref@Class"), the tail and the cache
     * section.
     */
    private static void getProperty(ObjectState s, Object in, Object o) throws SQLException {
        setList(s, in);
        int oref = SysListProxy.getInteger(in);
        String name = SysListProxy.getString(in);
        SysListProxy.getBoolean(in);
        Object value = SysListProxy.createSysList(s.info);
        try {
            TableObject object = tableObject(s, oref);
            ClassCatalogue.Property p = property(object, name);
            Object v = p.type.equals(RelationshipObject.CLASS) ? RelationshipObject.of(s, object, p)
                    : p.collection != null ? CollectionObject.of(object, p)
                    : p.type.endsWith("Stream") ? StreamObject.of(object, p) : object.values.get(p);
            if (p.object && v != null && !(v instanceof ObjectState.Held))
                v = TableObject.open(s, ClassCatalogue.find(s.db, p.type), String.valueOf(v));
            value(s, value, p.object && v == null ? "" : v);
        } catch (ObjectMethods.Failure e) {
            SysListProxy.setSysList(o, value);
            tail(s, o, e.code, e.getMessage());
            return;
        }
        SysListProxy.setSysList(o, value);
        tail(s, o, null);
    }

    /**
     * 'ZW': the set list, the oref, the property name, whether it is an object (the value being
     * its oref) and the value; out an empty item, the tail and the cache section.
     */
    private static void setProperty(ObjectState s, Object in, Object o) throws SQLException {
        setList(s, in);
        int oref = SysListProxy.getInteger(in);
        String name = SysListProxy.getString(in);
        boolean isObject = SysListProxy.getBoolean(in);
        Object v = SysListProxy.getObject(in);
        SysListProxy.setUndefined(o);
        try {
            set(s, tableObject(s, oref), name, isObject, v);
        } catch (ObjectMethods.Failure e) {
            tail(s, o, e.code, e.getMessage());
            return;
        }
        tail(s, o, null);
    }

    private static void set(ObjectState s, TableObject object, String name, boolean isObject, Object v)
            throws SQLException {
        ClassCatalogue.Property p = property(object, name);
        if (isObject || p.object) {
            int oref = v == null || "".equals(v) ? 0 : Integer.parseInt(String.valueOf(v));
            object.values.put(p, oref == 0 ? null : held(s, oref));
        } else {
            object.values.put(p, TableObject.column(p.jdbcType, v));
        }
    }

    /**
     * 'ZB': the set list, the class name, the query (the object ids in its first column), the
     * concurrency and the query's parameters; out a list holding the "oref@Class" of a list of
     * the objects (an ObjectList), the tail and the cache section.
     */
    private static void bulkLoad(ObjectState s, Object in, Object o) throws SQLException {
        setList(s, in);
        String className = SysListProxy.getString(in);
        String query = SysListProxy.getString(in);
        SysListProxy.getInteger(in);
        ClassCatalogue.ClassDef c = ClassCatalogue.find(s.db, className);
        Object value = SysListProxy.createSysList(s.info);
        if (c == null || c.table == null) {
            SysListProxy.setSysList(o, value);
            tail(s, o, "Class " + className + " does not exist");
            return;
        }
        SysListProxy.setString(value, s.handOut(new ObjectList(c, ReadOnlyMessages.ids(s, query, in))));
        SysListProxy.setSysList(o, value);
        tail(s, o, null);
    }

    /**
     * 'ZH': the set list, the list's oref, the first position and the count; out a list holding
     * the list of the elements' orefs (0 for none) and the list of their class names, then the
     * tail and the cache section.
     */
    private static void listBuffer(ObjectState s, Object in, Object o) throws SQLException {
        setList(s, in);
        ObjectState.Held list = s.get(SysListProxy.getInteger(in));
        int first = SysListProxy.getInteger(in);
        int count = SysListProxy.getInteger(in);
        Object orefs = SysListProxy.createSysList(s.info);
        Object classes = SysListProxy.createSysList(s.info);
        for (int i = first; (list instanceof ObjectList || list instanceof CollectionObject) && i < first + count; i++) {
            ObjectState.Held element = list instanceof ObjectList ? ((ObjectList) list).element(s, i)
                    : ((CollectionObject) list).at(s, i);
            String ref = s.handOut(element);
            SysListProxy.setInteger(orefs, element == null ? 0 : Integer.parseInt(ref.substring(0, ref.indexOf('@'))));
            SysListProxy.setString(classes, element == null ? "" : element.className());
        }
        Object buffer = SysListProxy.createSysList(s.info);
        SysListProxy.setSysList(buffer, orefs);
        SysListProxy.setSysList(buffer, classes);
        SysListProxy.setSysList(o, buffer);
        tail(s, o, null);
    }

    /**
     * The tail of a reply, with the server error if there is one, then the cache section: the
     * objects the reply names (see ObjectState.named), each as its oref, its oid (none before it
     * is first saved) and no values, so that the client asks the server for every property.
     */
    static void tail(ObjectState s, Object o, String error) throws SQLException {
        tail(s, o, Session.GENERAL_ERROR, error);
    }

    static void tail(ObjectState s, Object o, int code, String error) throws SQLException {
        SysListProxy.setUndefined(o);
        Object errors = SysListProxy.createSysList(s.info);
        if (error != null) {
            Object e = SysListProxy.createSysList(s.info);
            SysListProxy.setString(e, String.valueOf(code));
            SysListProxy.setString(e, error);
            SysListProxy.setSysList(errors, e);
        }
        SysListProxy.setSysList(o, errors);
        SysListProxy.setInteger(o, 0);
        List<Integer> named = s.named();
        if (s.cacheType == 0)
            return;
        SysListProxy.setInteger(o, named.size());
        for (int oref : named) {
            SysListProxy.setInteger(o, oref);
            Object oid = SysListProxy.createSysList(s.info);
            ObjectState.Held object = s.get(oref);
            if (object instanceof TableObject && ((TableObject) object).id != null) {
                SysListProxy.setString(oid, ((TableObject) object).id);
                SysListProxy.setString(oid, object.className());
            }
            SysListProxy.setSysList(o, oid);
            SysListProxy.setInteger(o, 0);
        }
    }

    /**
     * Applies the set list (UnsetProperties.makeSetZList and JBindDatabase.addClosedOrefs) that
     * comes first while the cache type is not 0: the count of literal properties set, each as
     * oref, node, 0, node and value; the count of object properties set, each as oref, name and
     * value; the count of closed orefs, each with the count of references to take off.
     */
    static void setList(ObjectState s, Object in) throws SQLException {
        if (s.cacheType == 0)
            return;
        for (int i = SysListProxy.getInteger(in); i > 0; i--) {
            TableObject object = tableObject(s, SysListProxy.getInteger(in));
            SysListProxy.skip(in, 2);
            int ii = SysListProxy.getInteger(in);
            Object v = SysListProxy.getObject(in);
            for (ClassCatalogue.Property p : object.c.properties)
                if (p.ii == ii)
                    set(s, object, p.name, false, v);
        }
        for (int i = SysListProxy.getInteger(in); i > 0; i--)
            set(s, tableObject(s, SysListProxy.getInteger(in)), SysListProxy.getString(in), true, SysListProxy.getObject(in));
        for (int i = SysListProxy.getInteger(in); i > 0; i--)
            s.release(SysListProxy.getInteger(in), SysListProxy.getInteger(in));
    }
}
