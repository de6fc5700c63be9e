/*
 * Wraps a server-side object of the class named in CACHE_CLASS_NAME so Java code can create it,
 * read and write its Name property, and call that class's reflective class methods. Each instance
 * holds a CacheObject that one of three sources supplies: the database creates it directly, it is
 * made as a client-only object, or the caller hands it in. Name is read and written through the
 * inherited mInternal using a fixed index triple. The static helpers cast the given Database to
 * SysDatabase, run the named class method with an array of Dataholder arguments and unwrap the
 * primitive result.
 */
package com.selberix.classes.Compiler.LG;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

public class EJBSerial extends com.selberix.classes.RegisteredObject implements Serializable {
   private static String CACHE_CLASS_NAME = "%Compiler.LG.EJBSerial";

   /**
   *    Constructor.
   **/
   public EJBSerial (CacheObject internal) throws CacheException {
      // createClientObject uses this constructor to wrap the object it gets from newClientObject.
      super (internal);
   }

   /**
   *    Constructor.
   **/
   public EJBSerial (Database db, String arg1) throws CacheException {
      // arg1 goes to newCacheObject along with the class name. A Database that is not a
      // SysDatabase fails the cast with a ClassCastException before anything is created.
      super (((SysDatabase) db).newCacheObject ( CACHE_CLASS_NAME, arg1));
   }

   /**
   *    Constructor for client-only objects.
   **/
   public static RegisteredObject createClientObject (Database db) throws CacheException {
	   // Unlike the constructors, this asks the database for a client object instead of calling
	   // newCacheObject, then wraps it. The cast to RegisteredObject only widens the type.
	   CacheObject cobj = ((SysDatabase) db).newClientObject ( CACHE_CLASS_NAME);
      return (RegisteredObject) new EJBSerial (cobj);
	}

   /**
   *    Constructor.
   **/
   public EJBSerial (Database db) throws CacheException {
      super (((SysDatabase) db).newCacheObject ( CACHE_CLASS_NAME));
   }

   public static String getCacheClassName () {
	   return CACHE_CLASS_NAME;
	}

   /**
   *    Return CacheClass instance for this class
   **/
   public CacheClass getCacheClass () throws CacheException {
      return mInternal.getCacheClass();
   }

   /**
    * Passes both the server class name and this Java class to the inherited check.
    */
   public static void checkAllFieldsValid (Database db) throws CacheException {
      checkAllFieldsValid (db, CACHE_CLASS_NAME, EJBSerial.class);
   }

   public static void checkAllMethods (Database db) throws CacheException {
      checkAllMethods (db, CACHE_CLASS_NAME, EJBSerial.class);
   }

   /**
    * Index triple for Name. The getter passes the first two, the setter passes all three, and
    * checkNameValid passes all three to checkZobjValid, so change them together.
    */
   private static int ii_Name = 1;
   private static int jj_Name = 0;
   private static int kk_Name = 1;

   /**
   *	property "Name"
   **/
   public static void checkNameValid (Database db) throws CacheException {
      checkZobjValid (db, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
   }

   public String getName () throws CacheException {
      // The 0 marks Name as a plain value. Object-valued properties in JavaBlock pass 1 here and
      // unwrap a CacheObject instead.
      Dataholder t = mInternal.getProperty (ii_Name, jj_Name, 0, "Name");
      return t.getString();
   }

   public void setName (String val) throws CacheException {
      Dataholder valH = new Dataholder (val);
      mInternal.setProperty (ii_Name, jj_Name, kk_Name, 0, "Name", valH);
   }

   public static String sys_ClassName(Database db,boolean fullname) throws CacheException {
      Dataholder argh_1[] = new Dataholder[1];
      argh_1[0] = new Dataholder(fullname);
      // fullname travels as the only argument, and RET_PRIM requests a primitive result that is
      // read back as a string.
      return ((SysDatabase) db).runClassMethod ( CACHE_CLASS_NAME, "%ClassName", argh_1, Database.RET_PRIM ).getString();
   }

   public static int sys_Extends(Database db,String classname) throws CacheException {
      Dataholder argh_1[] = new Dataholder[1];
      argh_1[0] = new Dataholder(classname);
      return ((SysDatabase) db).runClassMethod ( CACHE_CLASS_NAME, "%Extends", argh_1, Database.RET_PRIM ).getIntValue();
   }

   public static String sys_GetParameter(Database db) throws CacheException {
      // The empty array calls %GetParameter with no arguments, unlike the overload below, which
      // sends parameterName.
      Dataholder argh_1[] = new Dataholder[0];
      return ((SysDatabase) db).runClassMethod ( CACHE_CLASS_NAME, "%GetParameter", argh_1, Database.RET_PRIM ).getString();
   }

   public static String sys_GetParameter(Database db,String parameterName) throws CacheException {
      Dataholder argh_1[] = new Dataholder[1];
      argh_1[0] = new Dataholder(parameterName);
      return ((SysDatabase) db).runClassMethod ( CACHE_CLASS_NAME, "%GetParameter", argh_1, Database.RET_PRIM ).getString();
   }

   public static int sys_IsA(Database db,String classname) throws CacheException {
      Dataholder argh_1[] = new Dataholder[1];
      argh_1[0] = new Dataholder(classname);
      // The reply is read as an int, the same as in sys_Extends.
      return ((SysDatabase) db).runClassMethod ( CACHE_CLASS_NAME, "%IsA", argh_1, Database.RET_PRIM ).getIntValue();
   }

   public static String sys_PackageName(Database db) throws CacheException {
      Dataholder argh_1[] = new Dataholder[0];
      return ((SysDatabase) db).runClassMethod ( CACHE_CLASS_NAME, "%PackageName", argh_1, Database.RET_PRIM ).getString();
   }
}
