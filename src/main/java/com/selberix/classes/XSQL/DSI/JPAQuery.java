/*
 * Java proxy for a server-side persistent class whose name is picked at run time. CACHE_CLASS_NAME
 * checks which of two class names is compiled in the given database, and most static members
 * resolve that name again on each call. Static members then open, delete, test, key or query
 * objects of that class, or run its class methods by packing arguments into Dataholder arrays for
 * runClassMethod and passing returned statuses to parseStatus. Instances wrap a CacheObject in
 * mInternal and reach four properties through fixed index triples. The last two methods build and
 * run a JDBC batch of insert records.
 */
package com.selberix.classes.XSQL.DSI;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Dictionary.CompiledClass;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.StatusCodeHolder;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

import java.util.Collection;
import java.util.Iterator;

public class JPAQuery extends Persistent
{

private static final long serialVersionUID = 6587L;

/**
 * Passed as the idk argument to IDKDelete when sys_DeleteQuery falls back to the older class.
 */
public static final String LIB = "9";
/**
 * The same two names appear as literals in CACHE_CLASS_NAME, which does not read these constants.
 */
public static final String CACHE_CLASS_NAME_2010_1 = "%XSQL.DSI.JPAQuery";
public static final String CACHE_CLASS_NAME_2010_2 = "%SYS.SQLObjectQuery";

/**
 * The check order sets the preference: when both classes are compiled, "%SYS.SQLObjectQuery" wins.
 * When neither is compiled the result is null, and callers that pass it straight on get no check
 * here.
 */
public static String CACHE_CLASS_NAME(SysDatabase db) throws CacheException {
 if (CompiledClass.exists(db, new Id(/*SQLObjectQuery*/"%SYS.SQLObjectQuery")))
  return /*SQLObjectQuery*/"%SYS.SQLObjectQuery";
 if (CompiledClass.exists(db, new Id(/*JPAQuery*/"%XSQL.DSI.JPAQuery")))
  return /*JPAQuery*/"%XSQL.DSI.JPAQuery";
 return null;
}

/**
 * Returns null in two cases, when no class name resolves or when no class metadata is found for
 * it. Otherwise it returns the full SQL table name, which query_Extent uses to build its query
 * name.
 */
public static String TABLE_NAME(SysDatabase db) throws CacheException
{ String cacheClassName;
  cacheClassName=CACHE_CLASS_NAME(db);
  if (cacheClassName==null) return null;
  CacheClass cacheClass=db.getCacheClass(cacheClassName);
  if (cacheClass==null) return null;
  return cacheClass.getFullSQLTableName();
}

/**
 * Wraps a server object that already exists, for instance one returned by newJavaInstance in the
 * open methods below.
 */
public JPAQuery(CacheObject pInternal) throws CacheException{
    super(pInternal);
}

/**
 * Builds the server object for the resolved class name from the given OID string; db must be a
 * SysDatabase or the cast throws ClassCastException.
 */
public JPAQuery (Database db, String strOID) throws CacheException {
    super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME((SysDatabase)db), strOID));
}

/**
 * Creates a new server object of whichever class CACHE_CLASS_NAME resolves for this database.
 */
public JPAQuery (Database db) throws CacheException {
    super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME((SysDatabase)db)));
}

/**
 * Delegates to the database for the resolved class; the oids collection is passed through
 * unchanged.
 */
public static void createObjects (Database db, Collection oids) throws CacheException {
      db.createObjects (CACHE_CLASS_NAME((SysDatabase) db), oids);
}

/**
 * Each underscore-prefixed method only forwards to the matching unprefixed overload.
 */
public static RegisteredObject _open (Database db, Id id) throws CacheException {return open(db, id);}

/**
 * Opens by the id's string form, then turns the server object into its Java proxy through
 * newJavaInstance. The cast assumes that proxy is a RegisteredObject.
 */
public static RegisteredObject open (Database db, Id id) throws CacheException {
      CacheObject cobj = ((SysDatabase)db).openCacheObject (CACHE_CLASS_NAME((SysDatabase)db), id.toString());
      return (RegisteredObject)cobj.newJavaInstance();
}


public static RegisteredObject _open (Database db, Id id, int concurrency) throws CacheException {return open(db, id,  concurrency);}

/**
 * Same as the two-argument open, but passes the caller's concurrency through to openCacheObject.
 */
public static RegisteredObject open (Database db, Id id, int concurrency) throws CacheException {
      CacheObject cobj = ((SysDatabase)db).openCacheObject (CACHE_CLASS_NAME((SysDatabase)db), id.toString(), concurrency);
      return (RegisteredObject)cobj.newJavaInstance();
}

public static RegisteredObject _open (Database db, Oid oid) throws CacheException {return open(db, oid);}

/**
 * Opens by the raw data held in the Oid rather than by an id string.
 */
public static RegisteredObject open (Database db, Oid oid) throws CacheException {
      CacheObject cobj = ((SysDatabase)db).openCacheObject (CACHE_CLASS_NAME((SysDatabase)db), oid.getData());
      return (RegisteredObject)cobj.newJavaInstance();
}

public static RegisteredObject _open (Database db, Oid oid, int concurrency) throws CacheException {return open(db, oid, concurrency);}

public static RegisteredObject open (Database db, Oid oid, int concurrency) throws CacheException {
      CacheObject cobj = ((SysDatabase)db).openCacheObject (CACHE_CLASS_NAME((SysDatabase)db), oid.getData(), concurrency);
      return (RegisteredObject)cobj.newJavaInstance();
}

/**
 * Builds a key named "IDK" on the resolved class with no value filled in.
 */
public static CandidateKey createIDKKey(Database db) throws CacheException
{
 CacheClass cc = db.getCacheClass (CACHE_CLASS_NAME((SysDatabase)db));
 return cc.createKey("IDK");
}

/**
 * Builds the "IDK" key already holding the given value.
 */
public static CandidateKey createIDKKey(Database db, String IDK) throws CacheException
{
 CacheClass cc = db.getCacheClass (CACHE_CLASS_NAME((SysDatabase)db));
 return cc.createKey("IDK", IDK);
}

/**
 * Resolves the class name twice, once inside createIDKKey and once for the delete. Both calls see
 * the same database, so they normally agree.
 */
public static void deleteByIDKKey(Database db, String IDK) throws CacheException
{
 CandidateKey ck=createIDKKey(db, IDK);
 ((SysDatabase)db).deleteObject(CACHE_CLASS_NAME((SysDatabase)db), ck);
}

/**
 * Passes -1 in the concurrency slot that the three-argument overload fills from its caller.
 */
public static Persistent openByKey (Database db, CandidateKey ck) throws CacheException {
      return (Persistent)((SysDatabase)db).openByKey (CACHE_CLASS_NAME((SysDatabase)db), ck, -1).newJavaInstance();
}

public static void deleteByKey (Database db, CandidateKey ck) throws CacheException {
      ((SysDatabase)db).deleteObject (CACHE_CLASS_NAME((SysDatabase)db), ck);
}

public static Persistent openByKey (Database db, CandidateKey ck, int concurrency) throws CacheException {
      return (Persistent)((SysDatabase)db).openByKey (CACHE_CLASS_NAME((SysDatabase)db), ck, concurrency).newJavaInstance();
}

/**
 * Returns the database's iterator over objects of the resolved class that match the query, binding
 * args.
 */
public static Iterator openByQuery (Database db, String query, Object [] args) throws CacheException {
      return db.openByQuery (CACHE_CLASS_NAME((SysDatabase)db), query, args);
}

public static Iterator openByQuery (Database db, String query) throws CacheException {
 return db.openByQuery (CACHE_CLASS_NAME((SysDatabase)db), query);
}

/**
 * Saves the whole collection through one database call for the resolved class.
 */
public static void saveObjects (Database db, Collection subjects) throws CacheException {

   db.saveObjects (CACHE_CLASS_NAME((SysDatabase) db), subjects);
}

/**
 * Deletes by id, leaving the concurrency choice to the database.
 */
public static void delete (Database db, Id id) throws CacheException {

   ((SysDatabase)db).deleteObject (CACHE_CLASS_NAME((SysDatabase)db), id);
}

public static void delete (Database db, Id id, int concurrency) throws CacheException {

((SysDatabase)db).deleteObject (CACHE_CLASS_NAME((SysDatabase)db), id, concurrency);
}

public static void _deleteId (Database db, Id id) throws CacheException {

   delete(db, id);
}

public static void _deleteId (Database db, Id id, int concurrency) throws CacheException {

   delete(db, id,  concurrency);
}

/**
 * Asks the database directly; _existsId only boxes this result.
 */
public static boolean exists (Database db, Id id) throws CacheException {

           return ((SysDatabase)db).existsObject (CACHE_CLASS_NAME((SysDatabase)db), id);
}
public static Boolean _existsId (Database db, Id id) throws CacheException {
           return new Boolean(exists(db, id));
}

/**
 * Reads the class from the wrapped object rather than resolving a name, so it reports the class
 * this instance was built with.
 */
@Override
public CacheClass getCacheClass() throws CacheException
{
 return mInternal.getCacheClass();
}

/**
 * Runs the inherited field check, comparing this Java class against the resolved server class.
 */
public static void checkAllFieldsValid(Database db) throws CacheException
{
   checkAllFieldsValid(db, CACHE_CLASS_NAME((SysDatabase)db), JPAQuery.class);
}

/**
 * Oid form of exists; the inherited helper receives the resolved class name.
 */
public static boolean exists (Database db, Oid oid) throws CacheException {
           return exists(db, oid, CACHE_CLASS_NAME((SysDatabase)db));
}

/**
 * Runs the inherited method check against the resolved server class.
 */
public static void checkAllMethods(Database db) throws CacheException
{
   checkAllMethods(db, CACHE_CLASS_NAME((SysDatabase)db), JPAQuery.class);
}

// ------------------------------------------------------
// ---------- Property access methods for library-------
private static int ii_library=2;
/**
 * The ii/jj/kk triple addresses the library property: getters pass ii and jj with 0, setters pass
 * all three. Each property below has its own triple.
 */
private static int jj_library=0;
private static int kk_library=2;

/**
 * Checks the library property's name and index triple against the resolved server class.
 */
public static void checklibraryValid(Database db) throws CacheException
{
  checkZobjValid(db,CACHE_CLASS_NAME((SysDatabase)db),"library",ii_library,jj_library, kk_library);
}

/**
 * Reads the property by index and name and converts it to Integer.
 */
public Integer getlibrary() throws CacheException
{
  return mInternal.getProperty(ii_library,jj_library,0,"library").getInteger();
}

/**
 * Wraps the value in a Dataholder before handing it to the server object.
 */
public void setlibrary(Integer pvalue) throws CacheException
{
  Dataholder d = new Dataholder(pvalue);
  mInternal.setProperty(ii_library,jj_library,kk_library,0,"library",d);
}

// ------------------------------------------------------
// ---------- Property access methods for queryName-------
private static int ii_queryName=3;
/**
 * Index triple for queryName, following the same getter and setter convention as library.
 */
private static int jj_queryName=0;
private static int kk_queryName=3;

public static void checkqueryNameValid(Database db) throws CacheException
{
  checkZobjValid(db,CACHE_CLASS_NAME((SysDatabase)db),"queryName",ii_queryName,jj_queryName, kk_queryName);
}

/**
 * Reads queryName as a String through its ii and jj indices.
 */
public String getqueryName() throws CacheException
{
  return mInternal.getProperty(ii_queryName,jj_queryName,0,"queryName").getString();
}

/**
 * Wraps the new queryName value in a Dataholder before passing it on.
 */
public void setqueryName(String pvalue) throws CacheException
{
  Dataholder d = new Dataholder(pvalue);
  mInternal.setProperty(ii_queryName,jj_queryName,kk_queryName,0,"queryName",d);
}

// ------------------------------------------------------
// ---------- Property access methods for statement-------
private static int ii_statement=4;
/**
 * Index triple for statement.
 */
private static int jj_statement=0;
private static int kk_statement=4;

public static void checkstatementValid(Database db) throws CacheException
{
  checkZobjValid(db,CACHE_CLASS_NAME((SysDatabase)db),"statement",ii_statement,jj_statement, kk_statement);
}

/**
 * Reads statement as a String.
 */
public String getstatement() throws CacheException
{
  return mInternal.getProperty(ii_statement,jj_statement,0,"statement").getString();
}

public void setstatement(String pvalue) throws CacheException
{
  Dataholder d = new Dataholder(pvalue);
  mInternal.setProperty(ii_statement,jj_statement,kk_statement,0,"statement",d);
}

// ------------------------------------------------------
// ---------- Property access methods for targetClass-------
private static int ii_targetClass=5;
/**
 * Index triple for targetClass.
 */
private static int jj_targetClass=0;
private static int kk_targetClass=5;

public static void checktargetClassValid(Database db) throws CacheException
{
  checkZobjValid(db,CACHE_CLASS_NAME((SysDatabase)db),"targetClass",ii_targetClass,jj_targetClass, kk_targetClass);
}

/**
 * Reads targetClass as a String.
 */
public String gettargetClass() throws CacheException
{
  return mInternal.getProperty(ii_targetClass,jj_targetClass,0,"targetClass").getString();
}

public void settargetClass(String pvalue) throws CacheException
{
  Dataholder d = new Dataholder(pvalue);
  mInternal.setProperty(ii_targetClass,jj_targetClass,kk_targetClass,0,"targetClass",d);
}

/**
 * Arguments are positional in the order name, sql, targetClass. The returned primitive status goes
 * to parseStatus.
 */
public static void sys_AddQuery (Database db, String name, String sql, String targetClass) throws CacheException
{

Dataholder args[]=new Dataholder[3];
args[0]= new Dataholder(name);
args[1]= new Dataholder(sql);
args[2]= new Dataholder(targetClass);

db.parseStatus(db.runClassMethod (CACHE_CLASS_NAME((SysDatabase)db),"%AddQuery", args,Database.RET_PRIM));
}

/**
 * Returns the server's class name string; full is passed through as the single argument.
 */
public static String sys_ClassName (Database db, Boolean full) throws CacheException
{

Dataholder args[]=new Dataholder[1];
args[0]= new Dataholder(full);

return db.runClassMethod (CACHE_CLASS_NAME((SysDatabase)db),"%ClassName", args,Database.RET_PRIM).getString();
}

/**
 * The zero-argument, one-argument and two-argument %Delete wrappers differ only in how many
 * Dataholders they send.
 */
public static void sys_Delete (Database db) throws CacheException
{

Dataholder args[]=new Dataholder[0];


db.parseStatus(db.runClassMethod (CACHE_CLASS_NAME((SysDatabase)db),"%Delete", args,Database.RET_PRIM));
}

public static void sys_Delete (Database db, Oid oid) throws CacheException
{

Dataholder args[]=new Dataholder[1];
args[0]= new Dataholder(oid);


db.parseStatus(db.runClassMethod (CACHE_CLASS_NAME((SysDatabase)db),"%Delete", args,Database.RET_PRIM));
}

public static void sys_Delete (Database db, Oid oid, Integer concurrency) throws CacheException
{

Dataholder args[]=new Dataholder[2];
args[0]= new Dataholder(oid);
args[1]= new Dataholder(concurrency);


db.parseStatus(db.runClassMethod (CACHE_CLASS_NAME((SysDatabase)db),"%Delete", args,Database.RET_PRIM));
}

/**
 * argout lists the 1-based positions of by-reference arguments, here 2 and 3. res[0] holds the
 * return status and res[1], res[2] hold the outputs in argout order. The holders are filled before
 * parseStatus, so a caller still receives the row count and error data when the status check
 * throws.
 */
public static void sys_DeleteExtent (Database db, Integer concurrency, StringHolder rowCountHolder, StringHolder errorDataHolder) throws CacheException
{

Dataholder args[]=new Dataholder[3];
int argout[]=new int[2];
args[0]= new Dataholder(concurrency);
args[1]= Dataholder.create(rowCountHolder.value);
argout[0]=2;
args[2]= Dataholder.create(errorDataHolder.value);
argout[1]=3;

Dataholder[] res=db.runClassMethod (CACHE_CLASS_NAME((SysDatabase)db),"%DeleteExtent", argout, args,Database.RET_PRIM);
rowCountHolder.set(res[1].getString());
errorDataHolder.set(res[2].getString());
db.parseStatus(res[0]);
}

/**
 * Deletes by id string, unlike the Id-based delete above, which goes through deleteObject.
 */
public static void sys_DeleteId (Database db, String id) throws CacheException
{

Dataholder args[]=new Dataholder[1];
args[0]= new Dataholder(id);


db.parseStatus(db.runClassMethod (CACHE_CLASS_NAME((SysDatabase)db),"%DeleteId", args,Database.RET_PRIM));
}

public static void sys_DeleteId (Database db, String id, Integer concurrency) throws CacheException
{

Dataholder args[]=new Dataholder[2];
args[0]= new Dataholder(id);
args[1]= new Dataholder(concurrency);


db.parseStatus(db.runClassMethod (CACHE_CLASS_NAME((SysDatabase)db),"%DeleteId", args,Database.RET_PRIM));
}

/**
 * With no argument this calls %Exists bare; the Oid overload below sends the Oid as its only
 * argument.
 */
public static Boolean sys_Exists (Database db) throws CacheException
{

Dataholder args[]=new Dataholder[0];


return db.runClassMethod (CACHE_CLASS_NAME((SysDatabase)db),"%Exists", args,Database.RET_PRIM).getBoolean();
}

public static Boolean sys_Exists (Database db, Oid oid) throws CacheException
{

Dataholder args[]=new Dataholder[1];
args[0]= new Dataholder(oid);


return db.runClassMethod (CACHE_CLASS_NAME((SysDatabase)db),"%Exists", args,Database.RET_PRIM).getBoolean();
}

/**
 * Asks the server whether an object with this id string exists.
 */
public static Boolean sys_ExistsId (Database db, String id) throws CacheException
{

Dataholder args[]=new Dataholder[1];
args[0]= new Dataholder(id);


return db.runClassMethod (CACHE_CLASS_NAME((SysDatabase)db),"%ExistsId", args,Database.RET_PRIM).getBoolean();
}

/**
 * Runs %KillExtent on the resolved class and checks the returned status.
 */
public static void sys_KillExtent (Database db) throws CacheException
{

Dataholder args[]=new Dataholder[0];


db.parseStatus(db.runClassMethod (CACHE_CLASS_NAME((SysDatabase)db),"%KillExtent", args,Database.RET_PRIM));
}

/**
 * Sends idk and qname as the two key parts; the four-argument overload adds concurrency.
 */
public static Boolean IDKCheck (Database db, String idk, String qname) throws CacheException
{

Dataholder args[]=new Dataholder[2];
args[0]= new Dataholder(idk);
args[1]= new Dataholder(qname);


return db.runClassMethod (CACHE_CLASS_NAME((SysDatabase)db),"IDKCheck", args,Database.RET_PRIM).getBoolean();
}

public static Boolean IDKCheck (Database db, String idk, String qname, Integer concurrency) throws CacheException
{

Dataholder args[]=new Dataholder[3];
args[0]= new Dataholder(idk);
args[1]= new Dataholder(qname);
args[2]= new Dataholder(concurrency);


return db.runClassMethod (CACHE_CLASS_NAME((SysDatabase)db),"IDKCheck", args,Database.RET_PRIM).getBoolean();
}

/**
 * Deletes the object found by the idk and qname pair and checks the returned status.
 */
public static void IDKDelete (Database db, String idk, String qname) throws CacheException
{

Dataholder args[]=new Dataholder[2];
args[0]= new Dataholder(idk);
args[1]= new Dataholder(qname);


db.parseStatus(db.runClassMethod (CACHE_CLASS_NAME((SysDatabase)db),"IDKDelete", args,Database.RET_PRIM));
}

/**
 * Removes a named query in a way that depends on which class CACHE_CLASS_NAME resolved.
 */
public static void sys_DeleteQuery (Database db, String queryName) throws CacheException
{ String cacheClassName;
  cacheClassName=CACHE_CLASS_NAME((SysDatabase)db);
  // With neither class compiled there is nothing to delete, so the method returns without error.
  if (cacheClassName==null) return;
  // the older class has no %DeleteQuery; delete through its IDK index instead
  if (cacheClassName.equals(/*JPAQuery*/"%XSQL.DSI.JPAQuery"))
  { IDKDelete(db,LIB,queryName);
    return;
  }
// Only the newer class reaches here, and its own %DeleteQuery receives the name.
Dataholder args[]=new Dataholder[1];
args[0]= new Dataholder(queryName);


db.parseStatus(db.runClassMethod (CACHE_CLASS_NAME((SysDatabase)db),"%DeleteQuery", args,Database.RET_PRIM));
}

public static void IDKDelete (Database db, String idk, String qname, Integer concurrency) throws CacheException
{

Dataholder args[]=new Dataholder[3];
args[0]= new Dataholder(idk);
args[1]= new Dataholder(qname);
args[2]= new Dataholder(concurrency);


db.parseStatus(db.runClassMethod (CACHE_CLASS_NAME((SysDatabase)db),"IDKDelete", args,Database.RET_PRIM));
}

/**
 * Returns the server's Boolean answer for the idk and qname pair.
 */
public static Boolean IDKExists (Database db, String idk, String qname) throws CacheException
{

Dataholder args[]=new Dataholder[2];
args[0]= new Dataholder(idk);
args[1]= new Dataholder(qname);


return db.runClassMethod (CACHE_CLASS_NAME((SysDatabase)db),"IDKExists", args,Database.RET_PRIM).getBoolean();
}

/**
 * Position 3 (oid) is by reference. res[1] carries its value back into the holder and res[0] is
 * the Boolean result.
 */
public static Boolean IDKExists (Database db, String idk, String qname, StringHolder oid) throws CacheException
{

Dataholder args[]=new Dataholder[3];
int argout[]=new int[1];
args[0]= new Dataholder(idk);
args[1]= new Dataholder(qname);
args[2]= Dataholder.create(oid.value);
argout[0]=3;

Dataholder[] res=db.runClassMethod (CACHE_CLASS_NAME((SysDatabase)db),"IDKExists", argout, args,Database.RET_PRIM);
oid.set(res[1].getString());
return res[0].getBoolean();
}

/**
 * RET_OBJECT asks for an object result. A null CacheObject gives null here rather than an
 * exception.
 */
public static JPAQuery IDKOpen (Database db, String idk, String qname) throws CacheException
{

Dataholder args[]=new Dataholder[2];
args[0]= new Dataholder(idk);
args[1]= new Dataholder(qname);


CacheObject co=db.runClassMethod (CACHE_CLASS_NAME((SysDatabase)db),"IDKOpen", args,Database.RET_OBJECT).getCacheObject();
if (co==null) return null;
return (JPAQuery)co.newJavaInstance();
}

/**
 * Same as the three-argument IDKOpen, also sending concurrency.
 */
public static JPAQuery IDKOpen (Database db, String idk, String qname, Integer concurrency) throws CacheException
{

Dataholder args[]=new Dataholder[3];
args[0]= new Dataholder(idk);
args[1]= new Dataholder(qname);
args[2]= new Dataholder(concurrency);


CacheObject co=db.runClassMethod (CACHE_CLASS_NAME((SysDatabase)db),"IDKOpen", args,Database.RET_OBJECT).getCacheObject();
if (co==null) return null;
return (JPAQuery)co.newJavaInstance();
}

/**
 * The status is an output at position 4. It is copied into sc before the null check, so a caller
 * can read why no object was returned.
 */
public static JPAQuery IDKOpen (Database db, String idk, String qname, Integer concurrency, StatusCodeHolder sc) throws CacheException
{

Dataholder args[]=new Dataholder[4];
int argout[]=new int[1];
args[0]= new Dataholder(idk);
args[1]= new Dataholder(qname);
args[2]= new Dataholder(concurrency);
args[3]= Dataholder.create(sc.value);
argout[0]=4;

Dataholder[] res=db.runClassMethod (CACHE_CLASS_NAME((SysDatabase)db),"IDKOpen", argout, args,Database.RET_OBJECT);
sc.set(res[1].getStatusCode());
CacheObject co=res[0].getCacheObject();
if (co==null) return null;
return (JPAQuery)co.newJavaInstance();
}

public static CacheQuery query_Extent (Database db) throws CacheException
{
  // The SQL query name is the chosen class's SQL table name plus _Extent, as the SQL projection
  // names it.
  String tableName=TABLE_NAME((SysDatabase)db);
  // Fallback when no table name resolves; otherwise a table name T gives the query name T_Extent.
  if (tableName==null) return  new CacheQuery(db,/*Extent*/"%XSQL_DSI.JPAQuery_Extent", 0, 0);
  return  new CacheQuery(db,tableName+"_Extent", 0, 0);
}

/**
 * Prepares a JDBC escape call with three placeholders; the procedure name is fixed and not
 * resolved against the database.
 */
public static java.sql.CallableStatement prepare_jpa_add_named_query(Database db) throws CacheException {
    java.sql.CallableStatement cs = null;

    cs = db.prepareCall("{ call %XSQL_DSI.jpa_add_named_query(? , ? , ?) }");

    return cs;
}

/**
 * The batch is created on the first call, when batchStmt is null; callers pass the returned object
 * back in on later calls to keep adding rows. A connection that JDBCAdapter cannot unwrap is
 * reported as SQLException.
 */
public static java.lang.Object addToBatchInsert (Object batchStmt, java.sql.Connection connection, Integer adminLink, String componentName, String statement, String queryClassName) throws java.sql.SQLException
{
  if (batchStmt == null)
  {
    com.selberix.jdbc.CacheConnection cacheConn = null;
    if (connection != null)
    {
      try
      {
        cacheConn = com.selberix.cache.jdbcutil.JDBCAdapter.getCacheConnection(connection);
      }
      catch (com.selberix.objects.CacheException e)
      {
        throw new java.sql.SQLException("Connection is not a CacheConnection.");
      }
    }
    batchStmt = new com.selberix.jdbc.QuickStatement.Batch(cacheConn.getConnectionInfo());
  }

  com.selberix.jdbc.QuickStatement.Batch batch = (com.selberix.jdbc.QuickStatement.Batch)batchStmt;
  // Written as the first field of every record, ahead of the five fields that follow.
  final int TYPECODE = 5;
  com.selberix.jdbc.SysListProxy.setInteger(batch.list, TYPECODE);
  com.selberix.jdbc.SysListProxy.setIntegerWrapper(batch.list, adminLink);
  com.selberix.jdbc.SysListProxy.setString(batch.list, componentName);
  com.selberix.jdbc.SysListProxy.setString(batch.list, statement);
  com.selberix.jdbc.SysListProxy.setString(batch.list, queryClassName);
  // Each record ends with one undefined field after the three strings, six fields in all.
  com.selberix.jdbc.SysListProxy.setUndefined(batch.list);
  // Closes the current record, so the next call starts a new one in the same list.
  batch.flushRecord();
  return batch;
}

/**
 * Runs the accumulated batch against schema "%XSQL_DSI" and table "JPAQuery" in chunks set by
 * batchSz, and returns the raw result wrapped as an SList.
 */
public static java.util.List executeBatchInsert(java.sql.Connection connection, java.lang.Object batch, int batchSz) throws java.sql.SQLException
{
  java.lang.Object retList = com.selberix.jdbc.QuickStatement.Batch.execute ("%XSQL_DSI", "JPAQuery", 12, batch, connection, batchSz);
  return new com.selberix.objects.SList(retList);
}

}
