/*
 * Builds %Compiler.LG class definitions out of dynamic proxies and checks what
 * CacheClassIntrospector derives from them: its registration, superclass and assignability,
 * inherited and declared fields, names resolved through the dictionary, node grouping with oref
 * slots, and the version property. Each definition is a CacheObject proxy that answers getProperty
 * from a map keyed by property name. It answers newJavaInstance through a Wrap callback, so a
 * nested definition is only built when the code under test asks for it. The SysDatabase proxy
 * keeps added classes in a map, which both the introspector's lookups and the assertions read.
 */
package com.selberix.cache.metadata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.cache.serial.SerialObjectFactory;
import com.selberix.classes.Compiler.LG.JavaClassDef;
import com.selberix.classes.Compiler.LG.JavaClassDefPointer;
import com.selberix.classes.Compiler.LG.JavaElemDef;
import com.selberix.classes.Compiler.LG.JavaPropDef;
import com.selberix.classes.Compiler.LG.MetaClassDef;
import com.selberix.classes.Compiler.LG.MetaElemDef;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Class metadata read from %Compiler.LG definitions. The definitions are served by in-memory
 * objects that answer property reads by name, as the server's objects would.
 */
class CacheClassMetadataImplTest {
    /** The class dictionary; name ids count from 1, as the static dictionary is empty. */
    private static final List DICT = Arrays.asList(new String[] {
        "%Library.String", "java.lang.String", "Sample.Address", "getName", "getHome", "getSalary"});

    /**
     * Returned as the database of every definition proxy; its metadata factory answers every call
     * with an empty byte array.
     */
    private SerialObjectFactory factory;
    private SysDatabase db;
    /**
     * Maps class name to CacheClass; it is filled by the proxy's addClass, read by
     * getCacheClassIfLoaded and recreated before each test.
     */
    private Map classes;

    /**
     * Turns a definition proxy into the typed object that newJavaInstance returns, usually a
     * constructor reference such as JavaClassDef::new.
     */
    interface Wrap {
        Object wrap(CacheObject co) throws CacheException;
    }

    @BeforeEach
    void setUp() {
        factory = new SerialObjectFactory("test:CacheClassMetadataImplTest");
        factory.setMetadataFactory((MetadataFactory) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {MetadataFactory.class}, (p, m, a) -> new byte[0]));
        classes = new HashMap();
        // Only addClass, getCacheClassIfLoaded and hasObjectMapper are answered; any other
        // SysDatabase call throws UnsupportedOperationException and fails the test.
        db = (SysDatabase) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {SysDatabase.class},
            (p, m, a) -> {
                switch (m.getName()) {
                    case "addClass": classes.put(((CacheClass) a[0]).getName(), a[0]); return null;
                    case "getCacheClassIfLoaded": return classes.get(a[0]);
                    case "hasObjectMapper": return Boolean.FALSE;
                    default: throw new UnsupportedOperationException(m.getName());
                }
            });
    }

    private CacheObject object(Map props, Wrap wrap) {
        return (CacheObject) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {CacheObject.class},
            (p, m, a) -> {
                switch (m.getName()) {
                    // The property name arrives as the fourth argument; a name missing from the
                    // map passes null to Dataholder.create.
                    case "getProperty": return Dataholder.create(props.get(a[3]));
                    // The proxy itself is handed to wrap, so the typed object built here reads
                    // through this same map.
                    case "newJavaInstance": return wrap.wrap((CacheObject) p);
                    case "getDatabase": return factory;
                    // Reference counting is accepted and ignored.
                    case "increaseCount": case "decreaseCount": return null;
                    // Proxy routes hashCode and equals to this handler as well; answering them by
                    // identity keeps them out of the throwing default branch.
                    case "hashCode": return System.identityHashCode(p);
                    case "equals": return p == a[0];
                    default: throw new UnsupportedOperationException(m.getName());
                }
            });
    }

    private CacheObject list(List items) {
        // A list-valued property: its map is empty and newJavaInstance returns the given Java list
        // itself.
        return object(new HashMap(), co -> items);
    }

    /**
     * ii goes to both ii and modFlag, jj to jj, clientTypeId to the client element and accessorId
     * to AccessorName, and typeNameId goes to DeclaredType and to the type pointer's Name. The ids
     * are positions in DICT counted from 1, so accessorId 6 resolves to getSalary and typeNameId 1
     * to %Library.String.
     */
    private JavaPropDef prop(String name, int ii, int jj, int clientTypeId, int typeNameId, int accessorId) throws CacheException {
        Map meta = new HashMap();
        meta.put("name", name);
        meta.put("clientTypeId", clientTypeId);
        Map java = new HashMap();
        java.put("name", name);
        java.put("type", 2);
        java.put("AccessorName", accessorId);
        Map ptr = new HashMap();
        ptr.put("Name", typeNameId);
        java.put("cacheType", object(ptr, JavaClassDefPointer::new));
        Map p = new HashMap();
        p.put("prop", object(meta, MetaElemDef::new));
        p.put("jprop", object(java, JavaElemDef::new));
        p.put("DeclaredType", typeNameId);
        p.put("ii", ii);
        p.put("jj", jj);
        p.put("modFlag", ii);
        p.put("relationshipClassifier", 0);
        p.put("calculated", 0);
        p.put("definedGet", 0);
        p.put("definedSet", 0);
        // Each flag is given explicitly as false; a key left out would reach Dataholder.create as
        // null instead.
        for (String flag : new String[] {"hasSet", "hasGet", "hasGetAsMtd", "hasSetAsMtd", "projectsAsChildTable", "sqlComputed", "isTransient"}) {
            p.put(flag, Boolean.FALSE);
        }
        return new JavaPropDef(object(p, JavaPropDef::new));
    }

    /**
     * DICT is served as the client definition's dict, props and supers are served through list,
     * and the two version arguments fill VersionChecking and VersionProperty.
     */
    private JavaClassDef classDef(String name, List props, List supers, boolean versionChecking, String versionProperty) throws CacheException {
        Map meta = new HashMap();
        meta.put("package", "Sample");
        meta.put("classType", 1);
        meta.put("dict", list(DICT));
        for (String flag : new String[] {"hasDeleteId", "hasExistsId", "hasOpenId", "hasOpen", "isAbstract"}) {
            meta.put(flag, Boolean.FALSE);
        }
        Map c = new HashMap();
        c.put("name", name);
        c.put("javaClassName", name.toLowerCase());
        c.put("rowIdJDBCCode", 4);
        c.put("typeId", 0);
        c.put("isChild", Boolean.FALSE);
        c.put("ClientClassDef", object(meta, MetaClassDef::new));
        c.put("properties", list(props));
        c.put("supers", list(supers));
        c.put("VersionChecking", Boolean.valueOf(versionChecking));
        c.put("VersionProperty", versionProperty);
        return new JavaClassDef(object(c, JavaClassDef::new));
    }

    /**
     * Name takes node 2 and Home node 3 with jj 4; the grouping test reads that 4 back as Home's
     * oref slot.
     */
    private JavaClassDef person() throws CacheException {
        return classDef("Sample.Person", Arrays.asList(new Object[] {
            prop("Name", 2, 0, 1, 1, 4), prop("Home", 3, 4, 4, 3, 5)}), new ArrayList(), false, null);
    }

    /**
     * The only superclass pointer builds a fresh person() definition when asked for its
     * JavaClassDef. Employee redeclares Name and adds Salary.
     */
    private JavaClassDef employee() throws CacheException {
        Map ptr = new HashMap();
        ptr.put("JavaClassDef", object(new HashMap(), co -> person()));
        List supers = Arrays.asList(new Object[] {new JavaClassDefPointer(object(ptr, JavaClassDefPointer::new))});
        return classDef("Sample.Employee", Arrays.asList(new Object[] {
            prop("Name", 2, 0, 1, 1, 4), prop("Salary", 5, 0, 1, 1, 6)}), supers, false, null);
    }

    private static String[] names(CacheField[] fields) {
        String[] names = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            names[i] = fields[i].getName();
        }
        return names;
    }

    @Test
    void introspectsSubclassWithInheritedFields() throws CacheException {
        CacheClassIntrospector employee = new CacheClassIntrospector(db, employee());

        // Constructing the introspector registers it with the database under its own name.
        assertSame(employee, classes.get("Sample.Employee"));
        assertEquals("Sample.Person", employee.getSuperclass().getName());
        assertTrue(employee.getSuperclass().isAssignableFrom(employee));
        assertFalse(employee.isAssignableFrom(employee.getSuperclass()));
        // own definition wins over the inherited field of the same name
        assertEquals(Arrays.asList("Home", "Name", "Salary"), Arrays.asList(names(employee.getFields())));
        assertEquals(Arrays.asList("Name", "Salary"), Arrays.asList(names(employee.getDeclaredFields())));
        // Name is redeclared, so its declaring class is Employee itself; Home is only inherited,
        // so it reports Sample.Person.
        assertSame(employee, employee.getField("Name").getDeclaringCacheClass());
        assertEquals("Sample.Person", employee.getField("Home").getDeclaringCacheClass().getName());
        assertNull(employee.getField("Age"));
        // names come from the class dictionary
        assertEquals("getSalary", employee.getField("Salary").getGetAccessorName());
        assertEquals("%Library.String", employee.getField("Salary").getTypeName());
        assertTrue(employee.isPersistent());
        // The definitions give no SQL table metadata or candidate key, so both come back null.
        assertNull(employee.getSQLTableMetadata());
        assertNull(employee.getBestCandidateKey());
    }

    @Test
    void fieldsGroupedByNodeAndOrefSlotOfNode() throws CacheException {
        CacheClassIntrospector person = new CacheClassIntrospector(db, person());

        // Each field sits at the index of its ii: Name (ii 2) at 2 and Home (ii 3) at 3, giving
        // length 4 with node 0 empty.
        CacheField[][] byOrder = person.getFieldsByOrder();
        assertEquals(4, byOrder.length);
        assertEquals(0, byOrder[0].length);
        assertEquals("Name", byOrder[2][0].getName());
        assertEquals("Home", byOrder[3][0].getName());
        // The slot is the jj of the field in that node, so node 3 (Home) gives 4, and node 7,
        // which has no field, gives -1.
        assertEquals(4, person.getOrefSlot(3));
        assertEquals(-1, person.getOrefSlot(7));
    }

    @Test
    void versionPropertyOnlyWithVersionChecking() throws CacheException {
        // Without version checking the named property is ignored. With it, an empty name yields
        // CacheClass.VERSION_FIELDNAME_51 and a given name is returned as is.
        List none = new ArrayList();
        assertNull(new CacheClassIntrospector(db, classDef("V.Off", none, none, false, "Ver")).getVersionPropertyName());
        assertEquals(CacheClass.VERSION_FIELDNAME_51,
            new CacheClassIntrospector(db, classDef("V.Default", none, none, true, "")).getVersionPropertyName());
        assertEquals("Ver", new CacheClassIntrospector(db, classDef("V.Named", none, none, true, "Ver")).getVersionPropertyName());
    }
}
