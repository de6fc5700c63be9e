/*
 * STAND-IN. This is not the real native library: the stand-in native library (stubs/src/main/c)
 * forwards every native method of com.selberix.mds.jni.MDSNodeReferenceJNI to the static method of
 * the same name here, with the object (or class) first and then the same arguments.
 */
package stub.jni;

import com.selberix.mds.MDSException;
import com.selberix.mds.MDSUndefinedException;
import com.selberix.mds.internal.MDSTypeInfo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The native methods of com.selberix.mds.jni.MDSNodeReferenceJNI, on the nodes of Globals. The
 * handle (the object's __impl field) is a Ref: session, name, subscripts and settings. Stepping
 * with a value moves the last subscript to the one found; a plain step does not.
 */
public final class MDSNodeReferenceJNI {
    private static char defaultFieldDelimiter = ',';
    private static char defaultCollectionDelimiter = ',';

    private MDSNodeReferenceJNI() {
    }

    /**
     * What a node reference handle holds.
     */
    static final class Ref {
        LocalSession session;
        String namespace;
        String name;
        List<Object> keys = new ArrayList<Object>();
        MDSTypeInfo typeInfo;
        char fieldDelimiter = defaultFieldDelimiter;
        char collectionDelimiter = defaultCollectionDelimiter;
        int[] projection;

        Ref copy() {
            Ref copy = new Ref();
            copy.session = session;
            copy.namespace = namespace;
            copy.name = name;
            copy.keys = new ArrayList<Object>(keys);
            copy.typeInfo = typeInfo;
            copy.fieldDelimiter = fieldDelimiter;
            copy.collectionDelimiter = collectionDelimiter;
            copy.projection = projection;
            return copy;
        }

        LocalSession session() throws MDSException {
            return LocalSession.of(session);
        }

        String namespace() throws MDSException {
            return namespace != null ? namespace : session().namespace;
        }

        String name() throws MDSException {
            if (name == null || name.isEmpty())
                throw new MDSException("The node reference has no name");
            return name;
        }

        Globals.Node node() throws MDSException {
            return Globals.find(namespace(), name(), keys);
        }

        Object value() throws MDSException {
            Globals.Node node = node();
            return node == null ? null : node.value;
        }

        Object defined() throws MDSException {
            Object value = value();
            if (value == null)
                throw new MDSUndefinedException("<UNDEFINED>" + path());
            return value;
        }

        /**
         * Sets the value of the node under the given extra subscript (or of this node, for null),
         * journaled; a null value kills just the value.
         */
        void set(Object key, Object value) throws MDSException {
            List<Object> path = new ArrayList<Object>(keys);
            if (key != null)
                path.add(key);
            session().journal(namespace(), name(), path);
            if (value != null)
                Globals.make(namespace(), name(), path).value = value;
            else if (Globals.find(namespace(), name(), path) != null) {
                Globals.find(namespace(), name(), path).value = null;
                Globals.prune(namespace(), name(), path);
            }
        }

        /**
         * The next free integer subscript below this node: one more than the greatest there is.
         */
        long nextId() throws MDSException {
            Globals.Node node = node();
            if (node != null)
                for (Object key : node.children.descendingKeySet())
                    if (key instanceof BigDecimal)
                        return ((BigDecimal) key).longValue() + 1;
            return 1;
        }

        String path() throws MDSException {
            StringBuilder path = new StringBuilder(namespace()).append('^').append(name());
            for (Object key : keys)
                path.append('(').append(Globals.text(key));
            return path.toString();
        }
    }

    static Ref ref(long impl) {
        return Handles.get(impl);
    }

    private static void init(Object self, long session, String name) throws Exception {
        Ref ref = new Ref();
        ref.session = session == 0 ? null : Handles.<LocalSession>get(session);
        ref.name = name;
        Handles.setField(self, "__impl", Handles.put(ref));
    }

    public static void setDefaultTupleDelimiter(Object self, String delimiter) {
        // records are not joined into one string here, so the tuple delimiter is not used
    }

    public static void setDefaultFieldDelimiter(Object self, char delimiter) {
        defaultFieldDelimiter = delimiter;
    }

    public static void setDefaultCollectionDelimiter(Object self, char delimiter) {
        defaultCollectionDelimiter = delimiter;
    }

    public static void initImpl(Object self) throws Exception {
        init(self, 0, null);
    }

    public static void initImpl(Object self, String name) throws Exception {
        init(self, 0, name);
    }

    public static void initImpl(Object self, long session) throws Exception {
        init(self, session, null);
    }

    public static void initImpl(Object self, long session, String name) throws Exception {
        init(self, session, name);
    }

    public static void initClassNodeReferenceImpl(Object self, String className) throws Exception {
        init(self, 0, Classes.globalName(className));
    }

    public static void setNameImpl(Object self, long impl, String name) {
        ref(impl).name = name;
    }

    public static void cleanupImpl(Object self, long impl) {
        Handles.drop(impl);
    }

    public static long getImpl(Object self, long impl) throws Exception {
        synchronized (Globals.LOCK) {
            return MDSValueJNI.handle(ref(impl).value());
        }
    }

    public static String getStringImpl(Object self, long impl) throws Exception {
        synchronized (Globals.LOCK) {
            return Globals.text(ref(impl).defined());
        }
    }

    public static int getIntImpl(Object self, long impl) throws Exception {
        synchronized (Globals.LOCK) {
            return Globals.number(ref(impl).defined()).intValue();
        }
    }

    public static long getLongImpl(Object self, long impl) throws Exception {
        synchronized (Globals.LOCK) {
            return Globals.number(ref(impl).defined()).longValue();
        }
    }

    public static double getDoubleImpl(Object self, long impl) throws Exception {
        synchronized (Globals.LOCK) {
            return Globals.number(ref(impl).defined()).doubleValue();
        }
    }

    public static byte[] getByteArrayImpl(Object self, long impl) throws Exception {
        synchronized (Globals.LOCK) {
            Object value = ref(impl).defined();
            return value instanceof byte[] ? ((byte[]) value).clone() : Globals.text(value).getBytes("UTF-8");
        }
    }

    private static void set(long impl, Object value) throws Exception {
        synchronized (Globals.LOCK) {
            ref(impl).set(null, value);
        }
    }

    public static void setStringImpl(Object self, long impl, String s) throws Exception {
        set(impl, s);
    }

    public static void setIntImpl(Object self, long impl, int i) throws Exception {
        set(impl, i);
    }

    public static void setLongImpl(Object self, long impl, long l) throws Exception {
        set(impl, l);
    }

    public static void setDoubleImpl(Object self, long impl, double d) throws Exception {
        set(impl, d);
    }

    public static void setByteArrayImpl(Object self, long impl, byte[] value) throws Exception {
        set(impl, value.clone());
    }

    public static void addSubscriptImpl(Object self, long impl, int i) {
        ref(impl).keys.add(Globals.key(i));
    }

    public static void addSubscriptImpl(Object self, long impl, double d) {
        ref(impl).keys.add(Globals.key(d));
    }

    public static void addSubscriptImpl(Object self, long impl, String s) {
        ref(impl).keys.add(Globals.key(s));
    }

    private static void setSubscript(long impl, int position, Object subscript) {
        List<Object> keys = ref(impl).keys;
        if (position == keys.size() + 1)
            keys.add(Globals.key(subscript));
        else
            keys.set(position - 1, Globals.key(subscript));
    }

    public static void setSubscriptImpl(Object self, long impl, int position, int i) {
        setSubscript(impl, position, i);
    }

    public static void setSubscriptImpl(Object self, long impl, int position, double d) {
        setSubscript(impl, position, d);
    }

    public static void setSubscriptImpl(Object self, long impl, int position, String s) {
        setSubscript(impl, position, s);
    }

    public static void setSubscriptCountImpl(Object self, long impl, int count) {
        List<Object> keys = ref(impl).keys;
        keys.subList(Math.max(0, count), keys.size()).clear();
    }

    public static int getIntSubscriptImpl(Object self, long impl, int position) {
        return Globals.number(ref(impl).keys.get(position - 1)).intValue();
    }

    public static double getDoubleSubscriptImpl(Object self, long impl, int position) {
        return Globals.number(ref(impl).keys.get(position - 1)).doubleValue();
    }

    public static String getStringSubscriptImpl(Object self, long impl, int position) {
        return Globals.text(ref(impl).keys.get(position - 1));
    }

    /**
     * 0 undefined, 2 int, 3 double, 4 string, as the MDSValue type codes.
     */
    public static int subscriptTypeImpl(Object self, long impl, int position) {
        if (position < 1 || position > ref(impl).keys.size())
            return 0;
        Object key = ref(impl).keys.get(position - 1);
        if (!(key instanceof BigDecimal))
            return "".equals(key) ? 0 : 4;
        BigDecimal number = (BigDecimal) key;
        return number.stripTrailingZeros().scale() <= 0 && number.abs().compareTo(BigDecimal.valueOf(Integer.MAX_VALUE)) <= 0
            ? 2 : 3;
    }

    public static void killImpl(Object self, long impl) throws Exception {
        synchronized (Globals.LOCK) {
            Ref ref = ref(impl);
            ref.session().journal(ref.namespace(), ref.name(), ref.keys);
            Globals.put(ref.namespace(), ref.name(), ref.keys, null);
        }
    }

    public static void killNodeImpl(Object self, long impl) throws Exception {
        set(impl, null);
    }

    public static int incrementImpl(Object self, long impl) throws Exception {
        return incrementImpl(self, impl, 1);
    }

    public static int incrementImpl(Object self, long impl, int by) throws Exception {
        synchronized (Globals.LOCK) {
            Ref ref = ref(impl);
            Object value = ref.value();
            long sum = (value == null ? 0 : Globals.number(value).longValue()) + by;
            ref.set(null, sum);
            return (int) sum;
        }
    }

    private static Object step(long impl, boolean forward) throws Exception {
        Ref ref = ref(impl);
        return Globals.step(ref.namespace(), ref.name(), ref.keys, forward);
    }

    public static String nextSubscriptImpl(Object self, long impl) throws Exception {
        synchronized (Globals.LOCK) {
            Object next = step(impl, true);
            return next == null ? "" : Globals.text(next);
        }
    }

    public static String previousSubscriptImpl(Object self, long impl) throws Exception {
        synchronized (Globals.LOCK) {
            Object previous = step(impl, false);
            return previous == null ? "" : Globals.text(previous);
        }
    }

    private static long stepWithValue(long impl, boolean forward) throws Exception {
        synchronized (Globals.LOCK) {
            Ref ref = ref(impl);
            Object key = step(impl, forward);
            if (key == null)
                return MDSSubscriptAndValueJNI.handle("", null);
            ref.keys.set(ref.keys.size() - 1, key);
            return MDSSubscriptAndValueJNI.handle(Globals.text(key), ref.value());
        }
    }

    public static long nextSubscriptAndValueImpl(Object self, long impl) throws Exception {
        return stepWithValue(impl, true);
    }

    public static long previousSubscriptAndValueImpl(Object self, long impl) throws Exception {
        return stepWithValue(impl, false);
    }

    public static int dataImpl(Object self, long impl) throws Exception {
        synchronized (Globals.LOCK) {
            Globals.Node node = ref(impl).node();
            return node == null ? 0 : node.data();
        }
    }

    /** flags: 1 incremental, 2 shared */
    public static void acquireLockImpl(Object self, long impl, int flags, int timeout) throws Exception {
        Ref ref = ref(impl);
        ref.session().acquireLock(ref.path(), (flags & 2) != 0, (flags & 1) != 0, timeout);
    }

    /** flags: 2 shared, 4 immediate release */
    public static void releaseLockImpl(Object self, long impl, int flags) throws Exception {
        Ref ref = ref(impl);
        ref.session().releaseLock(ref.path(), (flags & 2) != 0, (flags & 4) != 0);
    }

    /**
     * Copies the state of the reference whose handle is given into this one (the clone).
     */
    public static void cloneImpl(Object self, long impl) throws Exception {
        Handles.setField(self, "__impl", Handles.put(ref(impl).copy()));
    }

    private static List<Object> split(String values, char delimiter) {
        return Collections.unmodifiableList(Arrays.<Object>asList(values.split(Pattern.quote(String.valueOf(delimiter)), -1)));
    }

    private static long setNext(Ref ref, Object list) throws Exception {
        synchronized (Globals.LOCK) {
            long id = ref.nextId();
            ref.set(Globals.key(id), list);
            return id;
        }
    }

    public static long setNextSubNodeAsListImpl(Object self, long impl, String values) throws Exception {
        return setNext(ref(impl), split(values, ref(impl).fieldDelimiter));
    }

    public static long setNextSubNodeAsListImpl(Object self, long impl, String values, char delimiter) throws Exception {
        return setNext(ref(impl), split(values, delimiter));
    }

    public static long setNextSubNodeAsListImpl(Object self, long impl, String[] values) throws Exception {
        return setNext(ref(impl), Collections.unmodifiableList(Arrays.<Object>asList(values.clone())));
    }

    public static long setNextSubNodeAsListImpl(Object self, long impl, Object object) throws Exception {
        return setNext(ref(impl), Records.encode(ref(impl), object));
    }

    public static long[] setNextSubNodeAsListImpl(Object self, long impl, Object[] objects) throws Exception {
        long[] ids = new long[objects.length];
        for (int i = 0; i < objects.length; i++)
            ids[i] = setNextSubNodeAsListImpl(self, impl, objects[i]);
        return ids;
    }

    public static void updateImpl(Object self, long impl, Object object) throws Exception {
        setAsListImpl(self, impl, object);
    }

    public static Object getObjectImpl(Object self, long impl, long id, Object into) throws Exception {
        synchronized (Globals.LOCK) {
            Ref ref = ref(impl).copy();
            ref.keys.add(Globals.key(id));
            return Records.decode(ref, ref.value(), into);
        }
    }

    public static Object getObjectImpl(Object self, long impl, Object into) throws Exception {
        synchronized (Globals.LOCK) {
            return Records.decode(ref(impl), ref(impl).value(), into);
        }
    }

    public static void updateObjectImpl(Object self, long impl, long id, Object object) throws Exception {
        synchronized (Globals.LOCK) {
            Ref ref = ref(impl);
            List<Object> path = new ArrayList<Object>(ref.keys);
            path.add(Globals.key(id));
            if (Globals.find(ref.namespace(), ref.name(), path) == null)
                throw new MDSUndefinedException("No object with id " + id);
            ref.set(Globals.key(id), Records.encode(ref, object));
        }
    }

    public static void deleteObjectImpl(Object self, long impl, long id) throws Exception {
        synchronized (Globals.LOCK) {
            Ref ref = ref(impl).copy();
            ref.keys.add(Globals.key(id));
            if (ref.node() == null)
                throw new MDSUndefinedException("No object with id " + id);
            ref.session().journal(ref.namespace(), ref.name(), ref.keys);
            Globals.put(ref.namespace(), ref.name(), ref.keys, null);
        }
    }

    public static String getDelimitedStringFromListImpl(Object self, long impl) throws Exception {
        return getDelimitedStringFromListImpl(self, impl, ref(impl).fieldDelimiter);
    }

    public static String getDelimitedStringFromListImpl(Object self, long impl, char delimiter) throws Exception {
        String[] values = getArrayFromListImpl(self, impl);
        return values == null ? null : String.join(String.valueOf(delimiter), values);
    }

    public static void setAsListImpl(Object self, long impl, Object object) throws Exception {
        synchronized (Globals.LOCK) {
            ref(impl).set(null, Records.encode(ref(impl), object));
        }
    }

    public static void setAsListImpl(Object self, long impl, String values) throws Exception {
        set(impl, split(values, ref(impl).fieldDelimiter));
    }

    public static void setAsListImpl(Object self, long impl, String values, char delimiter) throws Exception {
        set(impl, split(values, delimiter));
    }

    public static void setAsListImpl(Object self, long impl, String[] values) throws Exception {
        set(impl, Collections.unmodifiableList(Arrays.<Object>asList(values.clone())));
    }

    /**
     * The elements of the node's list (a value that is not a list is one element), picked by the
     * projection when there is one; null when the node has no value.
     */
    public static String[] getArrayFromListImpl(Object self, long impl) throws Exception {
        synchronized (Globals.LOCK) {
            Ref ref = ref(impl);
            Object value = ref.value();
            if (value == null)
                return null;
            List<?> list = value instanceof List ? (List<?>) value : Collections.singletonList(value);
            int[] picks = ref.projection;
            String[] values = new String[picks == null ? list.size() : picks.length];
            for (int i = 0; i < values.length; i++) {
                int index = picks == null ? i : picks[i] - 1;
                Object element = index < list.size() ? list.get(index) : null;
                values[i] = element == null ? "" : Globals.text(element);
            }
            return values;
        }
    }

    public static void setProjectionImpl(Object self, long impl, int[] fields) {
        ref(impl).projection = fields == null || fields.length == 0 ? null : fields.clone();
    }

    public static void setFieldDelimiterImpl(Object self, long impl, char delimiter) {
        ref(impl).fieldDelimiter = delimiter;
    }

    /**
     * Stores each line of the file as a list at the next free subscript of the class's extent (or
     * of this node); answers the number of lines.
     */
    public static long importFileImpl(Object self, long impl, String fileName, String dataClass) throws Exception {
        Ref ref = ref(impl).copy();
        if (dataClass != null) {
            ref.name = Classes.globalName(dataClass);
            ref.keys.clear();
        }
        long count = 0;
        try (BufferedReader in = new BufferedReader(new FileReader(fileName))) {
            for (String line; (line = in.readLine()) != null; count++)
                setNext(ref, split(line, ref.fieldDelimiter));
        }
        return count;
    }

    public static long importFileImpl(Object self, long impl, String fileName) throws Exception {
        return importFileImpl(self, impl, fileName, null);
    }

    public static void setTypeInfoImpl(Object self, long impl, Object typeInfo) {
        ref(impl).typeInfo = (MDSTypeInfo) typeInfo;
    }

    public static void setCollectionDelimiterImpl(Object self, long impl, char delimiter) {
        ref(impl).collectionDelimiter = delimiter;
    }

    public static void setFilterImpl(Object self, long impl, byte[] filter) {
        // the filter only speeds up the server's query; the stand-in's query tests every object
    }

    public static void setArrayCardinalityImpl(Object self, long impl, int cardinality, int dimension) {
        // arrays are stored whole, whatever their size
    }

    public static long createQueryImpl(Object self, long impl) throws Exception {
        return Handles.put(new Query(ref(impl).copy()));
    }

    public static void initWrapperClasses(Object self) {
        // nothing to prepare
    }

    public static void useMachineNameSubscriptImpl(Object self, long impl, boolean on) {
        // query results are not stored in nodes, so there is no machine name subscript
    }

    public static void setECPModeImpl(Object self, long impl, int mode, int rangeSize) {
        // the nodes are local: no ECP
    }

    public static void setNamespaceImpl(Object self, long impl, String namespace) {
        ref(impl).namespace = namespace;
    }
}
