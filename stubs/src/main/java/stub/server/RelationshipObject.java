/*
 * STAND-IN. Part of the stand-in database server (see StubServer); not the real server.
 */
package stub.server;

import com.selberix.jdbc.SysListProxy;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * A relationship of the object binding in the oref table (%Library.RelationshipObject). A column
 * that refers to another table's row and whose comment reads "relationship Property" is the one
 * side of a relationship, a reference (see ClassCatalogue); the referred class has the many side
 * Property, whose elements are the objects whose column holds its object's id, in the order of
 * their ids.
 * <p>
 * Relate and Insert (an oref) set the element's reference to the owner and UnRelate clears it;
 * the elements so changed are saved when the owner is, or when they are saved themselves.
 * FindObject takes an oid. The other methods ('ZM') and the buffer 'ZJ' are those of an array of
 * objects (see CollectionObject) whose keys are the positions, from 1.
 */
final class RelationshipObject implements ObjectState.Held {
    static final String CLASS = "%Library.RelationshipObject";

    private final TableObject owner;
    private final ClassCatalogue.Property property;
    private final List<TableObject> elements = new ArrayList<TableObject>();
    private final List<TableObject> changed = new ArrayList<TableObject>();

    private RelationshipObject(TableObject owner, ClassCatalogue.Property property) {
        this.owner = owner;
        this.property = property;
    }

    public String className() {
        return CLASS;
    }

    /**
     * Adds to the class the many side of each relationship whose one side refers to its table,
     * numbered on from its properties and child tables.
     */
    static void relationships(Connection db, ClassCatalogue.ClassDef c) throws SQLException {
        DatabaseMetaData md = db.getMetaData();
        try (ResultSet keys = md.getExportedKeys(null, c.schema, c.table)) {
            while (keys.next()) {
                String table = keys.getString("FKTABLE_NAME");
                String column = keys.getString("FKCOLUMN_NAME");
                try (ResultSet rs = md.getColumns(null, keys.getString("FKTABLE_SCHEM"), table, column)) {
                    while (rs.next()) {
                        String remark = String.valueOf(rs.getString("REMARKS"));
                        if (!rs.getString("TABLE_NAME").equals(table) || !rs.getString("COLUMN_NAME").equals(column)
                                || !remark.startsWith("relationship "))
                            continue;
                        ClassCatalogue.Property p = new ClassCatalogue.Property(remark.substring(13), CLASS,
                                "com.selberix.classes.RelationshipObject", true,
                                c.properties.size() + c.childTables.size() + c.relationships.size() + 1);
                        p.elementType = rs.getString("TABLE_SCHEM") + "." + table;
                        p.inverse = column;
                        c.relationships.add(p);
                    }
                }
            }
        }
    }

    /**
     * Writes the %Compiler.LG.JavaPropDef of each many side of the class, a one-to-many
     * relationship (relationshipClassifier 2); answers them.
     */
    static List<String> properties(ObjectStream out, Function<String, Integer> names, ClassCatalogue.ClassDef c)
            throws SQLException {
        List<String> properties = new ArrayList<String>();
        for (ClassCatalogue.Property p : c.relationships) {
            String prop = ClassCatalogue.lg(out, "MetaElemDef", "name", p.name, "type", p.type, "clientTypeId", 4,
                    "clientObjTypeId", 5, "colnElemType", names.apply(p.elementType), "colnElemInverse", p.inverse);
            String jprop = ClassCatalogue.lg(out, "JavaElemDef", "name", p.name, "type", names.apply(p.javaType),
                    "cacheType", ClassCatalogue.lg(out, "JavaClassDefPointer", "Name", names.apply(p.type)));
            properties.add(ClassCatalogue.lg(out, "JavaPropDef", "prop", prop, "jprop", jprop, "ii", p.ii,
                    "hasGet", true, "hasSet", true, "relationshipClassifier", 2));
        }
        return properties;
    }

    /**
     * The relationship of the object's many side: the one it holds, else one read from the
     * element class's rows.
     */
    static RelationshipObject of(ObjectState s, TableObject owner, ClassCatalogue.Property p) throws SQLException {
        Object v = owner.values.get(p);
        if (v instanceof RelationshipObject)
            return (RelationshipObject) v;
        RelationshipObject r = new RelationshipObject(owner, p);
        ClassCatalogue.ClassDef c = ClassCatalogue.find(s.db, p.elementType);
        if (owner.id != null)
            try (PreparedStatement ps = s.db.prepareStatement("SELECT _ROWID_ FROM " + TableObject.table(c)
                    + " WHERE \"" + p.inverse + "\" = ? ORDER BY _ROWID_")) {
                ps.setString(1, owner.id);
                try (ResultSet rs = ps.executeQuery()) {
                    while (rs.next())
                        r.elements.add(TableObject.open(s, c, rs.getString(1)));
                }
            }
        owner.values.put(p, r);
        return r;
    }

    /**
     * Saves the elements related or unrelated since the last save.
     */
    void save(Connection db) throws SQLException {
        for (TableObject element : changed)
            element.save(db);
        changed.clear();
    }

    /**
     * The elements as an array of objects keyed by position.
     */
    CollectionObject array() throws SQLException {
        CollectionObject array = new CollectionObject(CLASS, 4);
        array.elementType = property.elementType;
        for (int i = 0; i < elements.size(); i++)
            array.put(null, elements.get(i), i + 1, false);
        return array;
    }

    /**
     * Runs a method of the relationship; the values of arguments passed by reference go into
     * outputs by position.
     */
    Object run(ObjectState s, String name, Object[] args, Map<Integer, Object> outputs) throws SQLException {
        switch (name) {
            case "Relate": case "Insert": case "UnRelate": {
                ObjectState.Held held = s.get(Integer.parseInt(String.valueOf(args[0])));
                if (!(held instanceof TableObject) || !((TableObject) held).c.name.equals(property.elementType))
                    throw new ObjectMethods.Failure(Session.GENERAL_ERROR, "No object of class " + property.elementType
                            + " with oref " + args[0]);
                TableObject element = (TableObject) held;
                boolean relate = !name.equals("UnRelate");
                elements.removeIf(e -> e == element || e.id != null && e.id.equals(element.id));
                if (relate)
                    elements.add(element);
                element.values.put(ClassCatalogue.property(element.c, property.inverse), relate ? owner : null);
                changed.add(element);
                return 1;
            }
            case "FindObject": {
                Object v = args[0];
                Object oid = SysListProxy.createSysList(v instanceof byte[] ? (byte[]) v
                        : String.valueOf(v).getBytes(StandardCharsets.ISO_8859_1), s.info);
                String id = SysListProxy.getString(oid);
                for (int i = 0; i < elements.size(); i++)
                    if (id.equals(elements.get(i).id))
                        return String.valueOf(i + 1);
                return "";
            }
            default:
                return array().run(s, name, args, outputs);
        }
    }
}
