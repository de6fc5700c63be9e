/*
 * Static helpers that convert between cache objects and EJB beans through JNDI lookups and
 * reflection. _open builds a primary key from className + "Pk". It then looks up the home under
 * java:comp/env/ejb/<short name> and calls findByPrimaryKey. findById and removeById instead take
 * a ready JNDI name and the home class, and call the home's findById. The list and map helpers
 * apply findById, removeById or the get_<idName> getter to each element. getNewEJBObject and
 * getNewObjectHandle convert between an ObjectHandle and a CacheGeneratedEJBObject in both
 * directions, taking a persistent or a serial path, and the select helpers read single columns
 * over JDBC.
 */
package com.selberix.EJB.objects;

import com.selberix.EJB.util.Log;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.Persistent;
import com.selberix.jdbc.QuickStatement;
import com.selberix.objects.CacheException;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.StringHolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.ejb.EJBException;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Has no fields, so calls share nothing and depend only on the ClassLoader, Context, Connection or
 * database passed in.
 */
public class EJBFactory {

    /**
     * _open an Entity Bean, uses default environment
     * @param loader Class loader to use
     * @param className Entity Bean Class who primary key is to be opened
     * @param pk of Entity Bean to open
     * @return result of _open on Bean
     * @throws EJBException
     */
    public static Object _open(ClassLoader loader, String className, String pk) throws EJBException {
        // Passing url as null selects the no-argument InitialContext branch in the four-argument
        // form.
        return _open(loader, className, pk, null);
    }

    /*
     * _open an Entity Bean, takes a provider URL string to get the naming environment;
     * without a provider URL the default environment is used
     */
    public static Object _open(ClassLoader loader, String className, String pk, String url) throws EJBException {
        Object result = null;
        Class pkClass;
        try {
            // The key class is found by naming convention: for className a.b.Order the loader must
            // supply a.b.OrderPk.
            pkClass = loader.loadClass(className + "Pk");
            Object o = null;
        } catch (ClassNotFoundException e) {
            throw new EJBException("ClassNotFoundException: " + className + "Pk: " + e.getMessage());
        }
        Constructor pkConstructor;
        try {
            // The key class needs a public constructor taking one String, because pk arrives as
            // text; getConstructor only finds public constructors.
            pkConstructor = pkClass.getConstructor(new Class[]{String.class});
            Object o = null;
        } catch (NoSuchMethodException e) {
            throw new EJBException("NoSuchMethodException: " + className + "Pk constructor: " + e.getMessage());
        } catch (SecurityException e) {
            throw new EJBException("SecurityException: " + className + "Pk constructor: " + e.getMessage());
        }

        Object primarykey;
        try {
            // Any exception thrown inside the key constructor, for example on a malformed id
            // string, arrives as InvocationTargetException and is rethrown as EJBException with
            // the id in the message.
            primarykey = pkConstructor.newInstance(pk);
        } catch (InstantiationException e) {
            throw new EJBException("InstantiationException: " + className + "Pk constructor, id = " + pk + " : " + e.getMessage());
        } catch (IllegalAccessException e) {
            throw new EJBException("IllegalAccessException: " + className + "Pk constructor, id = " + pk + " : " + e.getMessage());
        } catch (IllegalArgumentException e) {
            throw new EJBException("IllegalArgumentException: " + className + "Pk constructor, id = " + pk + " : " + e.getMessage());
        } catch (InvocationTargetException e) {
            throw new EJBException("InvocationTargetException: " + className + "Pk constructor, id = " + pk + " : " + e.getMessage());
        }

        Context ctx;
        try {
            // A null url means the container's default naming environment; otherwise a context is
            // built against the given provider URL.
            if (url == null) {
                ctx = new InitialContext(); // default context
            } else {
                ctx = getWeblogicInitialContext(url); // weblogic context
            }
        } catch (NamingException e) {
            throw new EJBException("fail to new InitialContext():" + e.getMessage());
        }
        Object objref;
        String shortClass = null;
        try {
            // lastIndexOf returns -1 when className has no dot, so the +1 gives index 0 and the
            // whole name is used; for a.b.Order the lookup name becomes java:comp/env/ejb/Order.
            shortClass = className.substring(className.lastIndexOf('.') + 1);
            objref = ctx.lookup("java:comp/env/ejb/" + shortClass);
        } catch (NamingException e) {
            throw new EJBException("EJBFactory._open() fail to lookup java:comp/env/ejb/" + shortClass + " : " + e.getMessage());
        }

        Class homeClass1 = null;
        try {
            // The home interface follows the same convention, className + "Home", and must come
            // from the same loader as the key class.
            homeClass1 = loader.loadClass(className + "Home");
        } catch (ClassNotFoundException e) {
            throw new EJBException("ClassNotFoundException: " + className + "Home: " + e.getMessage());
        }

        // narrow converts the looked-up reference to the home type as RMI-IIOP requires; a
        // reference that cannot be narrowed makes narrow throw ClassCastException, which is not
        // caught here.
        Object home = PortableRemoteObject.narrow(objref, homeClass1);

        Method fbpk;
        try {
            // getMethod matches parameter types exactly, so the home must declare findByPrimaryKey
            // with exactly the key class loaded above.
            fbpk = homeClass1.getMethod("findByPrimaryKey", new Class[]{pkClass});
        } catch (NoSuchMethodException e) {
            throw new EJBException("NoSuchMethodException: " + className +
                                    "Home findByPrimaryKey: " + e.getMessage());
        } catch (SecurityException e) {
            throw new EJBException("SecurityException: " + className + "Home findByPrimaryKey: " + e.getMessage());
        }

        try {
            // The finder's return value is passed back as a plain Object; getNewEJBObject casts it
            // to CacheGeneratedEJBObject.
            result = fbpk.invoke(home, new Object[]{primarykey});
        } catch (IllegalAccessException e) {
            throw new EJBException("IllegalAccessException: " + className + "Home findByPrimaryKey, id = " + pk + " : " + e.getMessage());
        } catch (IllegalArgumentException e) {
            throw new EJBException("IllegalArgumentException: " + "home = " + home + " pk = " + primarykey + " class=" + className + "Home findByPrimaryKey, id = " + pk + " : " + e.getMessage());
        } catch (InvocationTargetException e) {
            throw new EJBException("InvocationTargetException: " + className + "Home findByPrimaryKey, id = " + pk + " : " + e.getMessage());
        }
        return result;
    }

    /**
     * Resolves each id in list to a bean through findById and appends the beans to result in the
     * same order. A null list leaves result unchanged, and the first failing lookup throws,
     * leaving result partly filled.
     */
    public static void getEJBArrayList(ClassLoader loader, String EJBClass, Context ctx, String
                                       jndiName, AbstractList list, AbstractList result) throws EJBException {
        if (list == null) {
            return; // not our problem
        }
        Iterator iter = list.iterator();
        while (iter.hasNext()) {
            Object eObj = findById(loader, EJBClass, iter.next(), ctx, jndiName);
            result.add(eObj);
        }
    }

    /**
     * Appends the value of column field from every row of table whose id column equals primaryKey;
     * no matching rows adds nothing. field, table and id are spliced into the SQL text as
     * identifiers, and only primaryKey is bound as a parameter.
     */
    public static void selectMany(Connection con, String field, String table, String id, Object primaryKey,
                                  AbstractList result) throws SQLException {
        PreparedStatement st = null;
        ResultSet rs = null;
        try{
            String sql = "SELECT " + field + " FROM " + table + " WHERE " + id + " = ?";
                st = con.prepareStatement(sql);
                st.setObject(1, primaryKey);
                rs = st.executeQuery();
                while (rs.next()){
                        // The value is fetched by column label, so field must match the label the
                        // driver reports for the selected column.
                        result.add(rs.getObject(field));
                }
        }
        finally{
            // The finally block closes the result set before the statement, and it runs even when
            // the query or a read throws.
            if (rs != null) {
                rs.close();
            }
            rs = null;
            if (st != null) {
                st.close();
            }
            st = null;
        }
    }
    /**
     * Reads column field of the first row of table whose %ID column equals primaryKey and returns
     * the value as an in-memory stream. Returns null when the value is SQL NULL, because
     * getBinaryStream then returns null, and throws SQLException when no row matches.
     */
    public static InputStream selectBinaryStream(Connection con, String field, String table, Object primaryKey) throws SQLException, IOException {
                        PreparedStatement st = null;
        ResultSet rs = null;
        try{
            // The key column is the fixed name %ID, while selectMany takes the key column as a
            // parameter.
            String sql = "SELECT " + field + " FROM " + table + " WHERE %ID = ?";
                st = con.prepareStatement(sql);
                st.setObject(1, primaryKey);
                rs = st.executeQuery();
                // The loop body returns on the first row, so it acts as an if, and any further
                // rows are ignored.
                while (rs.next()){
                        // The column is copied into memory because the finally block closes the
                        // result set and statement before the caller gets this stream.
                        return copyBinary(rs.getBinaryStream(1));
                }
                // Reached only when no row matched primaryKey.
                throw new SQLException("Column " + field + " not found in table " + table);
        }
        finally{
            if (rs != null) {
                rs.close();
            }
            rs = null;
            if (st != null) {
                st.close();
            }
            st = null;
        }
    }
    /**
     * Character counterpart of selectBinaryStream. The value is copied into a CharArrayReader so
     * the reader stays usable after the finally block closes the result set, and it is null for an
     * SQL NULL value.
     */
    public static Reader selectCharacterStream(Connection con, String field, String table, Object primaryKey) throws SQLException, IOException {
            PreparedStatement st = null;
        ResultSet rs = null;
        try{
            String sql = "SELECT " + field + " FROM " + table + " WHERE %ID = ?";
                st = con.prepareStatement(sql);
                st.setObject(1, primaryKey);
                rs = st.executeQuery();
                while (rs.next()){
                        return copyCharacters(rs.getCharacterStream(1));
                }
                throw new SQLException("Column " + field + " not found in table " + table);
        }
        finally{
            if (rs != null) {
                rs.close();
            }
            rs = null;
            if (st != null) {
                st.close();
            }
            st = null;
        }
    }

    /**
     * Reads in to the end in 4096-byte chunks and wraps the bytes in a new stream; a 10000-byte
     * value takes reads of 4096, 4096 and 1808 bytes before read returns -1. The whole value is
     * held in memory.
     */
    private static InputStream copyBinary(InputStream in) throws IOException {
        // A null stream, which JDBC returns for SQL NULL, passes through as null.
        if (in == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return new ByteArrayInputStream(out.toByteArray());
    }

    /**
     * Same as copyBinary for characters, buffering the whole value in a CharArrayWriter; a null
     * reader returns null.
     */
    private static Reader copyCharacters(Reader in) throws IOException {
        if (in == null) {
            return null;
        }
        CharArrayWriter out = new CharArrayWriter();
        char[] buf = new char[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return new CharArrayReader(out.toCharArray());
    }

    Object GetEmbedded(Class c, Object pk, QuickStatement st, String[] fields) throws SQLException {
        return null;
    }

    /**
     * Puts each key of list into result, with its value replaced by the bean that findById finds
     * for that value; a null list does nothing. A key already in result has its value overwritten.
     */
    public static void getEJBHashMap(ClassLoader loader, String EJBClass, Context ctx, String
                                     jndiName, AbstractMap list, AbstractMap result) throws EJBException {
        if (list == null) {
            return; // not our problem
        }
        Iterator iter = list.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Object new_val = entry.getValue();
            new_val = findById(loader, EJBClass, entry.getValue(), ctx, jndiName);
            result.put(entry.getKey(), new_val);
        }
    }

    /**
     * Deletes the bean for each id in list through removeById, in iteration order; a failure stops
     * the loop, and the removals already done stay done.
     */
    public static void removeEJBArrayList(ClassLoader loader, String EJBClass, Context ctx, String
                                          jndiName, AbstractList list) throws EJBException {
        if (list == null) {
            return; // not our problem
        }
        Iterator iter = list.iterator();
        while (iter.hasNext()) {
            removeById(loader, EJBClass, iter.next(), ctx, jndiName);
        }
    }

    /**
     * Appends the id of each object in objects to ids in list order, using that object's
     * get_<idName> getter; every element must be non-null, because getId calls getClass on it.
     */
    public static void getIds(AbstractList objects, AbstractList ids, String idName) throws EJBException {
        Iterator iter = objects.iterator();
        while (iter.hasNext()) {
            ids.add(EJBFactory.getId(iter.next(), idName));
        }
    }

    /**
     * Map form of getIds: keeps each key and replaces its value with that value's id.
     */
    public static void getIds(AbstractMap objects, AbstractMap ids, String idName) throws EJBException {
        Iterator iter = objects.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            ids.put(entry.getKey(), EJBFactory.getId((entry.getValue()), idName));
        }
    }

    //Get the ID using reflection
    public static Object getId(Object _class, String idName) throws EJBException {
        Object primaryKey = null;
        Class cls = _class.getClass();
        Method getPrimaryKey;
        try {
            // The getter name is "get_" + idName, so idName "Id" looks up get_Id(); the getter
            // must be public and take no arguments.
            getPrimaryKey = cls.getMethod("get_" + idName);
        } catch (NoSuchMethodException e) {
            Log.logerror("getPrimaryKey does not exist on _class");
            throw new EJBException(e.getMessage());
        } catch (SecurityException e) {
            Log.logerror("SecurityException in getting getPrimaryKey on _class");
            throw new EJBException(e.getMessage());
        }
        try {
            // Invoked with no arguments on the object itself; whatever the getter returns,
            // including null, becomes the id.
            primaryKey = getPrimaryKey.invoke(_class);
        } catch (IllegalAccessException e) {
            Log.logerror("IllegalAccessException in invoking getPrimaryKey on class");
            throw new EJBException(e.getMessage());
        } catch (IllegalArgumentException e) {
            Log.logerror("IllegalArgumentException in invoking getPrimaryKey on class");
            throw new EJBException(e.getMessage());
        } catch (InvocationTargetException e) {
            Log.logerror("InvocationTargetException in invoking getPrimaryKey on class");
            throw new EJBException(e.getMessage());
        }
        return primaryKey;
    }

    /**
     * Looks up the home under the JNDI name given by the caller. It narrows the reference to
     * className, which here names the home interface itself, and calls the home's findById with
     * pk.
     */
    public static Object findById(ClassLoader loader, String className, Object pk, Context ctx, String jndins) throws EJBException{
        Object result = null;
        Object objref;
        try {
            objref = ctx.lookup(jndins);
        } catch (NamingException e) {
            throw new EJBException("EJBFactory.findById() fail to lookup java:comp/env/ejb/"+ className +" : " + e.getMessage());
        }

        Class homeClass = null;
        try {
            homeClass = loader.loadClass(className);
        } catch (ClassNotFoundException e) {
            throw new EJBException("ClassNotFoundException: " + className + " " + e.getMessage());
        }
        Object home = PortableRemoteObject.narrow(objref, homeClass);
        objref = null;

        Method fbId;
        try {
            // The finder is chosen by pk's runtime class, so an Integer pk matches
            // findById(Integer) but not findById(int) or findById(Object); a null pk throws
            // NullPointerException here.
            fbId = homeClass.getMethod("findById", new Class[]{pk.getClass()});
        } catch (NoSuchMethodException e) {
            throw new EJBException("NoSuchMethodException: " + className + " findById: "
                                   + e.getMessage() + " homeClass=" + homeClass + " id=" + pk + "id.getClass()=" + pk.getClass());
        } catch (SecurityException e) {
            throw new EJBException("SecurityException: " + className + "Home findById: " + e.getMessage());
        }

        try {
            // The finder's return value is passed back unchanged.
            result = fbId.invoke(home, new Object[]{pk});
        } catch (IllegalAccessException e) {
            throw new EJBException("IllegalAccessException: " + className +
                                    " findById, id = " + pk + " : " + e.getMessage());
        } catch (IllegalArgumentException e) {
            throw new EJBException("IllegalArgumentException: home = " +
                                    home + " id = " + pk +
                                    " class=" + className + "Home findById, id = " + pk + " : " + e.getMessage());
        } catch (InvocationTargetException e) {
            throw new EJBException("InvocationTargetException: " + className +
                                    " findById, id = " + pk + " : " + e.getMessage());
        }
        return result;
    }

    /**
     * Finds the bean the same way findById does, then deletes it through its own EJB home, using
     * the primary key that the bean reports rather than pk.
     */
    public static void removeById(ClassLoader loader, String className, Object pk, Context ctx, String jndins) throws EJBException{

        Object objref;
        String shortClass=null;
        try {
            objref = ctx.lookup(jndins );
        } catch (NamingException e) {
            throw new EJBException("EJBFactory._open() fail to lookup java:comp/env/ejb/"+ shortClass +" : " + e.getMessage());
        }

        Class homeClass = null;
        try {
            homeClass = loader.loadClass(className);

        } catch (ClassNotFoundException e) {
            throw new EJBException("ClassNotFoundException: " + className + ": " + e.getMessage());
        }
        Object home = PortableRemoteObject.narrow(objref, homeClass);
        objref = null;

        Method fbID;
        try {
            fbID = homeClass.getMethod("findById", new Class[]{pk.getClass()});
        } catch (NoSuchMethodException e) {
            throw new EJBException("NoSuchMethodException: " + className + "Home findById: " + e.getMessage() + " homeClass=" + homeClass + " id=" + pk + "id.getClass()=" + pk.getClass());
        } catch (SecurityException e) {
            throw new EJBException("SecurityException: " + className + "Home findById: " + e.getMessage());
        }
        EJBObject obj;
        try {
            // The finder result is cast to EJBObject, so a findById that returns any other type
            // fails with ClassCastException.
            obj = (EJBObject) fbID.invoke(home, new Object[]{pk});
        } catch (IllegalAccessException e) {
            throw new EJBException("IllegalAccessException: " + className + "Home findById, id = " + pk + " : " + e.getMessage());
        } catch (IllegalArgumentException e) {
            throw new EJBException("IllegalArgumentException: " + "home = " + home + " id = " + pk + " class=" + className + "Home findById, id = " + pk + " : " + e.getMessage());
        } catch (InvocationTargetException e) {
            throw new EJBException("InvocationTargetException: " + className + " findById, id = " + pk + " : " + e.getMessage());
        }
        try {
            // Deletion goes through EJBHome.remove(Object primaryKey). RemoteException from any of
            // the three remote calls and RemoveException from remove are rethrown as EJBException.
            obj.getEJBHome().remove(obj.getPrimaryKey());
        } catch (RemoteException e) {
            throw new EJBException("Remote exception on removeById: " + e.getMessage() );
        } catch (RemoveException e) {
            throw new EJBException("Remove exception on removeById: " + e.getMessage() );
        }
        obj = null;
    }

    /**
     * Builds a context from an explicit initial-context factory class and the given provider URL,
     * and is used by _open only when a url is passed. If the factory class cannot be found,
     * InitialContext throws NamingException, which _open rethrows as EJBException.
     */
    private static Context getWeblogicInitialContext(String url) throws NamingException {
        Properties pr = new Properties();
        pr.put(Context.INITIAL_CONTEXT_FACTORY,"weblogic.jndi.WLInitialContextFactory");
        pr.put(Context.PROVIDER_URL, url);
        return new InitialContext(pr);
    }

    /**
     * Loads className and instantiates it through its accessible no-argument constructor.
     * getNewEJBObject uses it for serial objects, which are created directly and not looked up
     * through a home.
     */
    public static Object _new(ClassLoader loader, String className) throws EJBException {
               Object o = null;
               Class homeClass = null;
           try {
              homeClass = loader.loadClass(className);

           } catch (ClassNotFoundException e){
              throw new EJBException("ClassNotFoundException in EJBFactory._new: " + className + ": " +e.getMessage());
           }
           Object result = null;
           try {
               result = homeClass.newInstance();
           } catch (InstantiationException e){
              throw new EJBException ("in EJBFactory._new InstantiationException: " + className + e.getMessage());
           } catch (IllegalAccessException e){
              throw new EJBException ("in EJBFactory._new IllegalAccessException: " + className + e.getMessage());
           }
           return result;
    }

    /**
     * Delegates with no provider URL, so persistent objects are opened in the default naming
     * environment.
     */
    public static CacheGeneratedEJBObject getNewEJBObject(EJBDB db, ObjectHandle obj) {
        return EJBFactory.getNewEJBObject(db, obj, null);
    }

    /**
     * Maps a cache object to its EJB form. A stored procedure supplies the EJB class name and a
     * table type for the object's cache class. Type 1 opens an entity bean by the object's id, and
     * type 2 creates a serial object and loads it from obj. A null obj, or any other type, returns
     * null.
     */
    public static CacheGeneratedEJBObject getNewEJBObject(EJBDB db, ObjectHandle obj, String url) {
           CacheGeneratedEJBObject result = null;
           if (obj != null) {
                          StringHolder className = null;

               className = new StringHolder("");
                          IntegerHolder tableType = null;
               // tableType starts at 3, so if the procedure leaves it unchanged neither branch
               // below runs and null is returned.
               tableType = new IntegerHolder(new Integer(3));
                          try {
                   // className and tableType are holders whose values are read after this call, so
                   // they act as outputs of the procedure.
                   StoredProc.getEJBClassName(db.con, obj._className(new Boolean(true)),
                                                 className, tableType);
                } catch(CacheException ce) {
                   // The full cache trace is logged and is also appended to the EJBException
                   // message, because the exception is built from a string and does not keep the
                   // CacheException as its cause.
                   java.io.StringWriter sw = new java.io.StringWriter();
                   ce.printFullTrace(sw);
                   Log.logerror("CacheException, printFullTrace:" + sw.toString());
                   Log.logerror("CacheException" + ce.getMessage() );
                   throw new EJBException(ce.getMessage() + ":" + sw.toString());
                }

                           if (tableType.value.intValue() == 1) {
                   // persistent class: open the bean by the object's id
                   Persistent persObj = (Persistent)obj;
                               String id = null;
                               try {
                       // The id is turned into text because _open builds the primary key through a
                       // String constructor.
                       id = persObj.getId().toString();
                   } catch(CacheException ce) {
                       java.io.StringWriter sw = new java.io.StringWriter();
                       ce.printFullTrace(sw);
                       Log.logerror("CacheException, printFullTrace:" + sw.toString());
                       Log.logerror("CacheException " + ce.getMessage() );
                       throw new EJBException(ce.getMessage() + ":" + sw.toString());
                   }
                               // The system database's class loader must find className + "Pk" and
                               // className + "Home", and the bean that is found must implement
                               // CacheGeneratedEJBObject for the cast to succeed.
                               result = (CacheGeneratedEJBObject)EJBFactory._open(((SysDatabase)db.db).getClassLoader(), className.value, id, url);
                               persObj = null;
                   id = null;
                           }
               if (tableType.value.intValue() == 2) {
                                                               // For type 2, className must name a class with a
                                                               // no-argument constructor that implements both
                                                               // CacheSerial and CacheGeneratedEJBObject, as the
                                                               // two casts require; serialLoad copies obj's
                                                               // contents into the new instance.
                                                               Object serial = EJBFactory._new(((SysDatabase)db.db).getClassLoader(), className.value);
                                                               ((CacheSerial)serial).serialLoad(db, obj);
                                                               result = (CacheGeneratedEJBObject)serial;
                       }
                   }
           return result;
    }

    /**
     * Reverse of getNewEJBObject. A CachePersistent bean is reopened as a cache object from its
     * primary key. A CacheSerial object gets a new cache object, which serialStore then fills. A
     * null input returns null, and so does an object that implements neither interface.
     */
    public static ObjectHandle getNewObjectHandle(EJBDB db, CacheGeneratedEJBObject result) throws EJBException {
        ClassLoader loader = null;
        ObjectHandle newCacheObject = null;
        if (result != null) {
            if (result instanceof CacheGeneratedEJBObject) {
                if (result instanceof CachePersistent) {
                    Method pkM = null;
                    Class cls = result.getClass();
                    try {
                        // getPrimaryKey is looked up on the runtime class and must be public with
                        // no parameters, and its result must implement CachePrimaryKey.
                        pkM = cls.getMethod("getPrimaryKey");
                    } catch (NoSuchMethodException e) {
                        Log.logerror("getPrimaryKey does not exist on _class");
                        throw new EJBException(e.getMessage());
                    } catch (SecurityException e) {
                        Log.logerror("SecurityException in getting getPrimaryKey on _class");
                        throw new EJBException(e.getMessage());
                    }
                    try {
                        ((CachePrimaryKey) pkM.invoke(result)).getCacheClass();
                        // The key resolves itself to the matching cache object in db.db.
                        newCacheObject = ((CachePrimaryKey) pkM.invoke(result)).getCacheObject(db.db);

                    } catch (IllegalAccessException e) {
                        Log.logerror(
                            "IllegalAccessException in invoking getPrimaryKey on class");
                        throw new EJBException(e.getMessage());
                    } catch (IllegalArgumentException e) {
                        Log.logerror(
                            "IllegalArgumentException in invoking getPrimaryKey on class");
                        throw new EJBException(e.getMessage());
                    } catch (InvocationTargetException e) {
                        Log.logerror(
                            "InvocationTargetException in invoking getPrimaryKey on class");
                        throw new EJBException(e.getMessage());
                    } catch (CacheException e) {
                        java.io.StringWriter sw = new java.io.StringWriter();
                        e.printFullTrace(sw);
                        Log.logerror(
                            "CacheException, printFullTrace:" + sw.toString());
                        Log.logerror("CacheException " + e.getMessage());
                        throw new EJBException(e.getMessage()+":"+sw.toString());
                    }
                }
                if (result instanceof CacheSerial) {
                                                try {
                        // _newCacheObject creates an empty cache object, and serialStore then
                        // writes this object's contents into it. serialStore runs only if the
                        // creation succeeded.
                        newCacheObject = ((CacheSerial)result)._newCacheObject(db);
                    } catch (CacheException e) {
                        java.io.StringWriter sw = new java.io.StringWriter();
                        e.printFullTrace(sw);
                        Log.logerror(
                            "CacheException, printFullTrace:" + sw.toString());
                        Log.logerror("CacheException " + e.getMessage());
                        throw new EJBException(e.getMessage()+":"+sw.toString());
                    }
                    ((CacheSerial)result).serialStore(db, newCacheObject);
                }
            } else {
                throw new EJBException("obj not instanceof CacheGeneratedEJBObject");
            }
        }
        return newCacheObject;
    }

}
