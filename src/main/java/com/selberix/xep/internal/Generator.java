/*
 * Reflection and code-generation helpers used by the event generators. They gather a class's
 * persistable fields, read its @Index/@Indices annotations and class-file timestamp, and drive an
 * XMLClassGenerator to build a persistent or serial class definition with indices and storage.
 * Saved definition files are loaded one by one and then compiled in one call through
 * MDSSessionJNI, and any non-empty reply is thrown as an Exception. No state is kept between
 * calls.
 */
package com.selberix.xep.internal;

import com.selberix.gateway.XMLClassGenerator;
import com.selberix.mds.jni.MDSSessionJNI;
import com.selberix.xep.annotations.Index;
import com.selberix.xep.annotations.IndexType;
import com.selberix.xep.annotations.Indices;
import com.selberix.xep.annotations.Transient;
import com.selberix.xep.internal.filter.OrdinalPosition;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;

public class Generator {

    /**
     * check if the class and the timestamp event are in sync.
     */

    public static boolean eventUpToDate(MDSSessionJNI mdsObject, Class clazz,
                    String timeStampEvent) throws Exception {
        // The normalized event name and this class-file timestamp go to the server's
        // CompareTimestamp function. new Boolean(String) gives true only for a reply of "true",
        // ignoring case, so any other reply, including an error text, counts as out of date.
        String timeStampClass = getClassLastCompiled(clazz);
        return new Boolean (mdsObject.callFunction("CompareTimestamp", "%apiXEP",
          new String[] {TypeMap.normalizeName(timeStampEvent), timeStampClass }));
    }

    /**
     * Collects c's own fields first, then recursively those of each superclass up to but excluding
     * java.lang.Object. A superclass field is added only when no field with that name is already
     * collected: if B extends A and both declare id, only B.id is kept. A null superclass, as for
     * interfaces, ends the recursion.
     */
    static ArrayList<Field> getAllFields(Class c)  {
        ArrayList<Field> fields = new ArrayList<Field>();
        Field[] fieldArray = c.getDeclaredFields();
        for (Field field : fieldArray) {
            fields.add(field);
        }
        Class superClass = c.getSuperclass();
        if (superClass != null && !superClass.getName().equals("java.lang.Object")) {
            for (Field f2 : getAllFields(superClass)) {
                boolean found = false;
                for (Field f1 : fields) {
                    if (f2.getName().equals(f1.getName())) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    fields.add(f2);
                }
            }
        }
        // Return only fields that are not static, transient or synthetic
        ArrayList<Field> fields2 = new ArrayList<Field>();
        // The skip tests the @Transient annotation from this package, not the transient modifier,
        // so a field marked only with the transient keyword is kept.
        for (Field field : fields) {
            if (!Modifier.isStatic(field.getModifiers()) &&  /* skip static fields */
                !field.isAnnotationPresent(Transient.class) && /* skip transient fields */
                /* skip compiler generated $xxxxxx members: */
                !field.isSynthetic())
            {
              fields2.add(field);
            }

        }
        return fields2;
    }

    /**
     * Follows declaring-class links, so Outer.Mid.Inner maps to Outer; local and anonymous classes
     * are not member classes and come back unchanged.
     */
    static Class getTopLevelClass(Class c) {
        if (c.isMemberClass()) {
            return getTopLevelClass(c.getDeclaringClass());
        } else {
            return c;
        }
    }

    static String getClassLastCompiled(Class c) {
        try {
            Class topLevelClass = c;
            if (topLevelClass.isMemberClass())
                topLevelClass = getTopLevelClass(topLevelClass);
            // The resource is looked up by the top-level class's simple name, so a member class
            // gets the outer class file's time. Any failure, such as a missing resource giving a
            // null URL, falls back to Timestamp(0), the epoch in local time.
            String className = topLevelClass.getSimpleName();
            return new Timestamp(topLevelClass.getResource(className + ".class")
                            .openConnection().getLastModified()).toString();
        } catch (Exception e) {
            return new Timestamp(0).toString();
        }
    }

    static ArrayList<Field> getAllAlphabeticallyOrderedFields(Class c) {
        ArrayList<Field> fields = getAllFields(c);
        Collections.sort(fields, new FieldComparator());
        return fields;
    }

    static String[] loadClasses(MDSSessionJNI jni, ArrayList<File> fileList,
                    ArrayList<String> classList) throws Exception {

        // fileList and classList are parallel, and only classList.size() drives the loop. Each
        // file is deleted right after its successful load, so a failed load leaves the earlier
        // files already gone. The names are joined into one element, e.g. ["a.B","a.CSerial"]
        // gives {"a.B,a.CSerial"}; an empty list gives {""}.
        String[] classesToCompile = new String[1];
        classesToCompile[0] = "";
        for (int i = 0; i < classList.size(); i++) {
            String res = jni.callFunction("Load", "%apiXEP",
              new String[] { fileList.get(i).getAbsolutePath() });
            if (!res.equals("")) {
                throw new Exception(res);
            }

            fileList.get(i).delete();
            if (classesToCompile[0].equals("")) {
                classesToCompile[0] = classList.get(i);
            } else {
                classesToCompile[0] += "," + classList.get(i);
            }

        }
        return classesToCompile;
    }

    static void compile(MDSSessionJNI jni, String[] classesToCompile)
                    throws Exception {
        String res = jni.callFunction("Compile", "%apiXEP", classesToCompile);
        if (!res.equals("")) {
            throw new Exception(res);
        }
    }

    static void generateStorage(Object clasdef, XMLClassGenerator xgen,
                    String cname, String[] propertyNames) throws Exception {
        xgen.createStorage(clasdef, cname, propertyNames, "xep");
    }

    /**
     * Returns the 1-based ordinal position of the member among the
     * alphabetically ordered fields of the class.
     */

    public static OrdinalPosition canonize(String className, String xx, String member) throws Exception {
      // xx is not used; the position comes from reflection on className, which must be a loadable
      // Java class name.
      return ObjectEventGenerator.getOrdinalPosition(className, member);
    }

    public static Index[] getIndexAnnotations(Class c) {
        Indices indices = (Indices) c.getAnnotation(Indices.class);
        if (indices != null) {
            return indices.value();
        }
        
        Index index = (Index) c.getAnnotation(Index.class);
        if (index == null)
            return null;
        
        Index[] nIndices = new Index[1];
        nIndices[0] = index;
        return nIndices;
    }

    static Object createClass(XMLClassGenerator xgen, String cname,
                    String timestamp, boolean serialObject) throws Exception {

        String scname = cname;
        Object cls;
        // The SQL table name is the part after the last dot, e.g. "pkg.Person" gives "Person"; a
        // name without dots is used whole.
        int x = cname.lastIndexOf(".");
        if (x != -1)
            scname = cname.substring(x + 1);

        // The serial class is named cname + "Serial", the same name getClassDefs records in
        // classList and eventUpToDate checks; it gets no table name and no DDL setting.
        if (serialObject) {
            cls = xgen.createEmptyClass(cname + "Serial");
            xgen.addSuper(cls, "%Library.SerialObject");
        } else {
            cls = xgen.createEmptyClass(cname);
            xgen.setSqlTableName(cls, scname);
            xgen.addSuper(cls, "%Library.Persistent");
            xgen.setClassType(cls, "persistent");

            xgen.addDdlAllowed(cls);
        }
        xgen.defineIsFinal(cls, true);
        xgen.createParameter(cls, "IMPORTTIMESTAMP", timestamp);
        return cls;
    }

    static void generateIndices(XMLClassGenerator xgen, Object classdef, Class c,
                   ArrayList<Field> fields) throws Exception {
        Index[] indices = getIndexAnnotations(c);

        if (indices == null || indices.length == 0)
            return;

        // For each annotation the definition lists, comma-joined in annotation order, those field
        // names that match a given field. Unmatched names are dropped as long as one matches:
        // fields() {"a","zz","b"} against fields a and b gives "a,b".
        for (int i = 0; i < indices.length; i++) {
            String[] fieldsOfIndex = indices[i].fields();
            String indexName = indices[i].name();

            // Annotations with an empty name are skipped, and so is every annotation when the
            // class has no persistable fields.
            if (fields.isEmpty() || indexName.equals(""))
                continue;

            String indexDefn = "";
            boolean found = false;
            for (int j = 0; j < fieldsOfIndex.length; j++) {

                for (int k = 0; k < fields.size(); k++) {
                    if (fields.get(k).getName().equals(fieldsOfIndex[j])) {
                        if (!indexDefn.equals(""))
                            indexDefn += ",";
                        indexDefn += fieldsOfIndex[j];
                        found = true;
                        break;
                    }
                }
            }

            // Reached when no listed name matched, which includes an annotation with an empty
            // fields() array.
            if (!found) {
                throw new Exception("Invalid index annotation (name = "
                                + indexName + ")");
            }

            if (indexDefn.equals("")) {
                continue;
            }

            IndexType it = indices[i].type();
            // none creates no index; simple uses the three-argument createIndex, and every other
            // type passes its enum name as a fourth argument.
            if (it == IndexType.none) {
                continue;
            }
            if (it == IndexType.simple)
                xgen.createIndex(classdef, indexName, indexDefn);
            else
                xgen.createIndex(classdef, indexName, indexDefn, indices[i].type()
                                .toString());

        }
    }

}
