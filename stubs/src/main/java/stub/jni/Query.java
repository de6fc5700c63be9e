/*
 * STAND-IN. Part of the stand-in native library (see stubs/src/main/c/stubjni.c): a query over the
 * objects stored under a node.
 */
package stub.jni;

import com.selberix.mds.MDSException;
import com.selberix.mds.internal.MDSTypeInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A query over the objects stored under a node (an event class's extent), in the order of their
 * ids. Its text is a condition, optionally after SELECT ... FROM ... WHERE: comparisons of a field
 * with a number or a quoted string (=, &lt;&gt;, !=, &lt;, &lt;=, &gt;, &gt;=, LIKE with % and _),
 * joined by AND; an empty condition finds every object.
 */
final class Query {
    private static final Pattern SELECT = Pattern.compile("(?is)\\s*SELECT\\s.*?\\sFROM\\s+\\S+\\s*(WHERE\\s+)?(.*)");
    private static final Pattern TERM = Pattern.compile(
        "(?i)\\s*(\\w+)\\s*(<>|!=|<=|>=|=|<|>|LIKE)\\s*('(?:[^']|'')*'|[+-]?(?:\\d+\\.?\\d*|\\.\\d+))\\s*(AND\\b|$)");

    private final MDSNodeReferenceJNI.Ref ref;
    private final List<Object[]> terms = new ArrayList<Object[]>();
    private Object current;

    Query(MDSNodeReferenceJNI.Ref ref) {
        this.ref = ref;
        ref.keys.add("");
    }

    /**
     * Reads the condition into terms: field position, operator and value.
     */
    void prepare(String text) throws MDSException {
        Matcher select = SELECT.matcher(text);
        String condition = select.matches() ? select.group(2) : text.trim();
        MDSTypeInfo info = ref.typeInfo;
        Matcher term = TERM.matcher(condition);
        int at = 0;
        while (at < condition.length() && term.find(at) && term.start() == at) {
            int position = -1;
            for (int i = 0; info != null && i < info.fields.length; i++)
                if (info.fields[i].name.equalsIgnoreCase(term.group(1)))
                    position = i;
            if (position < 0)
                throw new MDSException("Field: " + term.group(1) + " not found");
            String value = term.group(3);
            terms.add(new Object[] {position, term.group(2).toUpperCase(), value.startsWith("'")
                ? value.substring(1, value.length() - 1).replace("''", "'") : new BigDecimal(value)});
            at = term.end();
        }
        if (at < condition.trim().length())
            throw new MDSException("Cannot read the query at: " + condition.substring(at));
    }

    /**
     * The next object that meets the condition, or null after the last.
     */
    Object next(Object into) throws Exception {
        synchronized (Globals.LOCK) {
            for (Object key; (key = Globals.step(ref.namespace(), ref.name(), ref.keys, true)) != null;) {
                ref.keys.set(ref.keys.size() - 1, key);
                current = key;
                Object stored = ref.value();
                if (stored instanceof List && matches((List<?>) stored))
                    return Records.decode(ref, stored, into);
            }
            current = null;
            return null;
        }
    }

    void updateCurrent(Object object) throws Exception {
        synchronized (Globals.LOCK) {
            ref.set(null, Records.encode(checkCurrent(), object));
        }
    }

    void deleteCurrent() throws Exception {
        synchronized (Globals.LOCK) {
            checkCurrent().session().journal(ref.namespace(), ref.name(), ref.keys);
            Globals.put(ref.namespace(), ref.name(), ref.keys, null);
        }
    }

    long currentId() throws MDSException {
        return Globals.number(checkCurrent().keys.get(ref.keys.size() - 1)).longValue();
    }

    private MDSNodeReferenceJNI.Ref checkCurrent() throws MDSException {
        if (current == null)
            throw new MDSException("The query has no current object");
        return ref;
    }

    private boolean matches(List<?> values) {
        for (Object[] term : terms) {
            Object value = values.get((Integer) term[0]);
            if (value == null)
                return false;
            String op = (String) term[1];
            if (op.equals("LIKE")) {
                String like = Pattern.quote((String) term[2]).replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q");
                if (!Globals.text(value).matches(like))
                    return false;
                continue;
            }
            int c = term[2] instanceof BigDecimal ? Globals.number(value).compareTo((BigDecimal) term[2])
                : Globals.text(value).compareTo((String) term[2]);
            boolean met = op.equals("=") ? c == 0 : op.equals("<>") || op.equals("!=") ? c != 0
                : op.equals("<") ? c < 0 : op.equals("<=") ? c <= 0 : op.equals(">") ? c > 0 : c >= 0;
            if (!met)
                return false;
        }
        return true;
    }
}
