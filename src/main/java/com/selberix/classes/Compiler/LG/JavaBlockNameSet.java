/*
 * Wraps a server-side object of the class named in CACHE_CLASS_NAME that holds three string
 * properties. JavaBlock uses this type for its JavaShortName and Package properties. Each property
 * is read and written through the inherited mInternal with a fixed index triple and the 0 flag for
 * a plain value. The constructors that take a Database, and sys_ClassName, cast that Database to
 * SysDatabase.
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

public class JavaBlockNameSet extends com.selberix.classes.RegisteredObject implements Serializable {
   private static final long serialVersionUID = 1772L;

   private static String CACHE_CLASS_NAME = "%Compiler.LG.JavaBlockNameSet";

   /**
   *    Constructor.
   **/
   public JavaBlockNameSet (CacheObject internal) throws CacheException {
      super (internal);
   }

   /**
   *    Constructor.
   **/
   public JavaBlockNameSet (Database db, String arg1) throws CacheException {
      // arg1 goes to newCacheObject along with the class name. A Database that is not a
      // SysDatabase fails the cast with a ClassCastException.
      super (((SysDatabase) db).newCacheObject ( CACHE_CLASS_NAME, arg1));
   }

   /**
   *    Constructor.
   **/
   public JavaBlockNameSet (Database db) throws CacheException {
      // Without an id argument, only the class name goes to newCacheObject.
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

   public static void checkAllFieldsValid (Database db) throws CacheException {
      // Passes both the server class name and this Java class to the inherited check.
      checkAllFieldsValid (db, CACHE_CLASS_NAME, JavaBlockNameSet.class);
   }

   public static void checkAllMethods (Database db) throws CacheException {
      checkAllMethods (db, CACHE_CLASS_NAME, JavaBlockNameSet.class);
   }

   /**
    * The triples in this class run 1, 2, 3 in property order. Getters use the first two values,
    * while setters and the check methods use all three.
    */
   private static int ii_Implementation = 1;
   private static int jj_Implementation = 0;
   private static int kk_Implementation = 1;

   /**
   *	property "Implementation"
   **/
   public static void checkImplementationValid (Database db) throws CacheException {
      checkZobjValid (db, CACHE_CLASS_NAME, "Implementation", ii_Implementation, jj_Implementation, kk_Implementation);
   }

   public String getImplementation () throws CacheException {
      // Flag 0 marks a plain value, which is read back as a string. JavaBlock uses the object flag
      // 1 when it reads or stores an instance of this class as a property.
      Dataholder t = mInternal.getProperty (ii_Implementation, jj_Implementation, 0, "Implementation");
      return t.getString();
   }

   public void setImplementation (String val) throws CacheException {
      // The string is wrapped as given and written with all three indices.
      Dataholder valH = new Dataholder (val);
      mInternal.setProperty (ii_Implementation, jj_Implementation, kk_Implementation, 0, "Implementation", valH);
   }

   private static int ii_Interface = 2;
   private static int jj_Interface = 0;
   private static int kk_Interface = 2;

   /**
   *	property "Interface"
   **/
   public static void checkInterfaceValid (Database db) throws CacheException {
      checkZobjValid (db, CACHE_CLASS_NAME, "Interface", ii_Interface, jj_Interface, kk_Interface);
   }

   public String getInterface () throws CacheException {
      Dataholder t = mInternal.getProperty (ii_Interface, jj_Interface, 0, "Interface");
      return t.getString();
   }

   public void setInterface (String val) throws CacheException {
      Dataholder valH = new Dataholder (val);
      mInternal.setProperty (ii_Interface, jj_Interface, kk_Interface, 0, "Interface", valH);
   }

   private static int ii_Pojo = 3;
   private static int jj_Pojo = 0;
   private static int kk_Pojo = 3;

   /**
   *	property "Pojo"
   **/
   public static void checkPojoValid (Database db) throws CacheException {
      checkZobjValid (db, CACHE_CLASS_NAME, "Pojo", ii_Pojo, jj_Pojo, kk_Pojo);
   }

   public String getPojo () throws CacheException {
      // Pojo follows the same pattern as Implementation and Interface; only the name and the
      // indices (3, 0, 3) differ.
      Dataholder t = mInternal.getProperty (ii_Pojo, jj_Pojo, 0, "Pojo");
      return t.getString();
   }

   public void setPojo (String val) throws CacheException {
      Dataholder valH = new Dataholder (val);
      mInternal.setProperty (ii_Pojo, jj_Pojo, kk_Pojo, 0, "Pojo", valH);
   }

   /**
    * fullname goes to %ClassName as a single boolean argument; the name comes back as a string.
    */
   public static String sys_ClassName(Database db,boolean fullname) throws CacheException {
      Dataholder argh_1[] = new Dataholder[1];
      argh_1[0] = new Dataholder(fullname);
      // RET_PRIM requests a primitive result, which is read back as a string. The call goes
      // through the database, so it needs no instance of this class.
      return ((SysDatabase) db).runClassMethod ( CACHE_CLASS_NAME, "%ClassName", argh_1, Database.RET_PRIM ).getString();
   }
}
