/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import java.sql.SQLException;
import java.util.List;

/**
 * A %Library.ListOfObjects in the oref table: the objects of a table class that a query named
 * ('ZB'), by id. Its methods Count and GetAt, and the list buffer of 'ZH', open its elements.
 */
final class ObjectList implements ObjectState.Held {
    static final String CLASS = "%Library.ListOfObjects";

    final ClassCatalogue.ClassDef elementClass;
    final List<String> ids;

    ObjectList(ClassCatalogue.ClassDef elementClass, List<String> ids) {
        this.elementClass = elementClass;
        this.ids = ids;
    }

    public String className() {
        return CLASS;
    }

    /**
     * The element at the position (from 1), or null past the end or when its row is gone.
     */
    TableObject element(ObjectState s, int position) throws SQLException {
        return position < 1 || position > ids.size() ? null : TableObject.open(s, elementClass, ids.get(position - 1));
    }
}
