/*
 * Exposes a server-side object of the class named in CACHE_CLASS_NAME to Java, so it can be
 * created, opened by id or by Oid, saved, and have its properties read and written. Every property
 * accessor goes through the inherited mInternal with a fixed index triple. String and boolean
 * properties are copied in and out of a Dataholder. Object-valued properties come back as a
 * CacheObject, which is wrapped via newJavaInstance or, for IncludeCode, handed to the database's
 * reader or writer. Class methods run through SysDatabase.runClassMethod and instance methods
 * through mInternal.runInstanceMethod. The static check methods pass the class name, this Java
 * class or a property's triple to inherited checks.
 */
package com.selberix.classes.Compiler.LG;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheReader;
import com.selberix.objects.CacheWriter;
import com.selberix.objects.Database;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;
import java.util.List;

public class JavaBlock extends com.selberix.classes.RegisteredObject implements Serializable {
   private static final long serialVersionUID = 4288L;

   private static String CACHE_CLASS_NAME = "%Compiler.LG.JavaBlock";

   /**
   *    Constructor.
   **/
   public JavaBlock (CacheObject internal) throws CacheException {
      super (internal);
   }

   /**
   *    Constructor.
   **/
   public JavaBlock (Database db, String arg1) throws CacheException {
      // arg1 goes to newCacheObject along with the class name. A Database that is not a
      // SysDatabase fails the cast before anything is created.
      super (((SysDatabase) db).newCacheObject ( CACHE_CLASS_NAME, arg1));
   }

   /**
   *    Constructor.
   **/
   public JavaBlock (Database db) throws CacheException {
      super (((SysDatabase) db).newCacheObject ( CACHE_CLASS_NAME));
   }

   /**
   *    Opens existing object
   **/
   public static JavaBlock open (Database db, String arg1) throws CacheException {
	   // Runs the %Open class method with the id as its single argument and asks for an object
	   // result. If the server returns no object, open returns null instead of a wrapper.
	   Dataholder argh_1[] = new Dataholder[1];
	      // The argument is wrapped with type code STRING, not the plain string constructor used
	      // elsewhere; keep that code when changing how the id is passed.
	      argh_1[0] = new Dataholder(Dataholder.STRING, arg1);
		   CacheObject cobj = ((SysDatabase) db).runClassMethod ( CACHE_CLASS_NAME, "%Open", argh_1, Database.RET_OBJECT ).getCacheObject();
	   return cobj == null?null:(JavaBlock) cobj.newJavaInstance();
	}


   /**
   *    Opens existing object.
   **/
   public static RegisteredObject _open(Database db, Oid oid, int lockType) throws CacheException {
	    // Gives a RegisteredObject-typed entry point and forwards its arguments unchanged to the
	    // Oid overload of open.
	    return JavaBlock.open(db, oid, lockType);
   }

	/**
	*		Creates in memory instance of the class that corresponds to given oid.
	**/   
	public static RegisteredObject open(Database db, Oid oid, int lockType) throws CacheException {
		// Opens the object by the raw data of oid and the caller's lockType, then wraps the result
		// with newJavaInstance and casts it to RegisteredObject.
		return (RegisteredObject) ((SysDatabase) db).openCacheObject ( CACHE_CLASS_NAME, oid.getData(), lockType).newJavaInstance();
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
      checkAllFieldsValid (db, CACHE_CLASS_NAME, JavaBlock.class);
   }

   public static void checkAllMethods (Database db) throws CacheException {
      checkAllMethods (db, CACHE_CLASS_NAME, JavaBlock.class);
   }

   /**
    * Each property has a triple of this kind. Getters pass the first two values, setters and the
    * check methods pass all three. The numbers are not consecutive: IncludeCode uses 8 and 7, and
    * JavaShortName uses 10 and 9. Copy each triple exactly instead of deriving it from its
    * neighbours.
    */
   private static int ii_AllowedExceptions = 2;
   private static int jj_AllowedExceptions = 0;
   private static int kk_AllowedExceptions = 1;

   /**
   *	property "AllowedExceptions"
   **/
   public static void checkAllowedExceptionsValid (Database db) throws CacheException {
      checkZobjValid (db, CACHE_CLASS_NAME, "AllowedExceptions", ii_AllowedExceptions, jj_AllowedExceptions, kk_AllowedExceptions);
   }

   public List getAllowedExceptions () throws CacheException {
      // The 1 marks an object-valued property. The holder carries a CacheObject, which is wrapped
      // as a List through newJavaInstance, or the getter returns null when the property holds no
      // object.
      Dataholder t = mInternal.getProperty (ii_AllowedExceptions, jj_AllowedExceptions, 1, "AllowedExceptions");
	   CacheObject cobj = t.getCacheObject();
	   return cobj == null?null:(List) cobj.newJavaInstance();
	}

   private static int ii_EagerFetchRequired = 3;
   private static int jj_EagerFetchRequired = 0;
   private static int kk_EagerFetchRequired = 3;

   /**
   *	property "EagerFetchRequired"
   **/
   public static void checkEagerFetchRequiredValid (Database db) throws CacheException {
      checkZobjValid (db, CACHE_CLASS_NAME, "EagerFetchRequired", ii_EagerFetchRequired, jj_EagerFetchRequired, kk_EagerFetchRequired);
   }

   public boolean getEagerFetchRequired () throws CacheException {
      // Boolean properties are read through getBooleanValue, and the 0 flag marks a plain value,
      // as it does for the string properties.
      Dataholder t = mInternal.getProperty (ii_EagerFetchRequired, jj_EagerFetchRequired, 0, "EagerFetchRequired");
      return t.getBooleanValue();
   }

   public void setEagerFetchRequired (boolean val) throws CacheException {
      // The boolean is boxed into a Dataholder, and setProperty receives all three indices plus 0
      // for a plain value.
      Dataholder valH = new Dataholder (val);
      mInternal.setProperty (ii_EagerFetchRequired, jj_EagerFetchRequired, kk_EagerFetchRequired, 0, "EagerFetchRequired", valH);
   }

   private static int ii_Extends = 4;
   private static int jj_Extends = 0;
   private static int kk_Extends = 4;

   /**
   *	property "Extends"
   **/
   public static void checkExtendsValid (Database db) throws CacheException {
      checkZobjValid (db, CACHE_CLASS_NAME, "Extends", ii_Extends, jj_Extends, kk_Extends);
   }

   public String getExtends () throws CacheException {
      Dataholder t = mInternal.getProperty (ii_Extends, jj_Extends, 0, "Extends");
      return t.getString();
   }

   public void setExtends (String val) throws CacheException {
      Dataholder valH = new Dataholder (val);
      mInternal.setProperty (ii_Extends, jj_Extends, kk_Extends, 0, "Extends", valH);
   }

   private static int ii_IdPlaceholder = 5;
   private static int jj_IdPlaceholder = 0;
   private static int kk_IdPlaceholder = 5;

   /**
   *	property "IdPlaceholder"
   **/
   public static void checkIdPlaceholderValid (Database db) throws CacheException {
      checkZobjValid (db, CACHE_CLASS_NAME, "IdPlaceholder", ii_IdPlaceholder, jj_IdPlaceholder, kk_IdPlaceholder);
   }

   public String getIdPlaceholder () throws CacheException {
      Dataholder t = mInternal.getProperty (ii_IdPlaceholder, jj_IdPlaceholder, 0, "IdPlaceholder");
      return t.getString();
   }

   public void setIdPlaceholder (String val) throws CacheException {
      Dataholder valH = new Dataholder (val);
      mInternal.setProperty (ii_IdPlaceholder, jj_IdPlaceholder, kk_IdPlaceholder, 0, "IdPlaceholder", valH);
   }

   private static int ii_Implements = 6;
   private static int jj_Implements = 0;
   private static int kk_Implements = 6;

   /**
   *	property "Implements"
   **/
   public static void checkImplementsValid (Database db) throws CacheException {
      checkZobjValid (db, CACHE_CLASS_NAME, "Implements", ii_Implements, jj_Implements, kk_Implements);
   }

   public String getImplements () throws CacheException {
      Dataholder t = mInternal.getProperty (ii_Implements, jj_Implements, 0, "Implements");
      return t.getString();
   }

   public void setImplements (String val) throws CacheException {
      Dataholder valH = new Dataholder (val);
      mInternal.setProperty (ii_Implements, jj_Implements, kk_Implements, 0, "Implements", valH);
   }

   /**
    * IncludeCode is never read or written as a value; both of its accessors fetch it as a
    * CacheObject and turn it into a stream.
    */
   private static int ii_IncludeCode = 8;
   private static int jj_IncludeCode = 0;
   private static int kk_IncludeCode = 7;

   /**
   *	property "IncludeCode"
   **/
   public static void checkIncludeCodeValid (Database db) throws CacheException {
      checkZobjValid (db, CACHE_CLASS_NAME, "IncludeCode", ii_IncludeCode, jj_IncludeCode, kk_IncludeCode);
   }

   public CacheReader getIncludeCodeIn () throws CacheException {
      // Fetches the property with the object flag 1 and passes the CacheObject to the database's
      // getReader, not to newJavaInstance.
      Dataholder t = mInternal.getProperty (ii_IncludeCode, jj_IncludeCode, 1, "IncludeCode");
	   CacheObject cobj = t.getCacheObject();
        return mInternal.getDatabase().getReader(cobj);
	}
    public CacheWriter getIncludeCodeOut () throws CacheException {
       // Makes the same property fetch as getIncludeCodeIn, but hands the object to getWriter for
       // output.
       Dataholder t = mInternal.getProperty (ii_IncludeCode, jj_IncludeCode, 1, "IncludeCode");
       CacheObject cobj = t.getCacheObject();
        return mInternal.getDatabase().getWriter(cobj);
    }
   private static int ii_JavaShortName = 10;
   private static int jj_JavaShortName = 0;
   private static int kk_JavaShortName = 9;

   /**
   *	property "JavaShortName"
   **/
   public static void checkJavaShortNameValid (Database db) throws CacheException {
      checkZobjValid (db, CACHE_CLASS_NAME, "JavaShortName", ii_JavaShortName, jj_JavaShortName, kk_JavaShortName);
   }

   public JavaBlockNameSet getJavaShortName () throws CacheException {
      // Returns a JavaBlockNameSet wrapper, or null when the property holds no object.
      Dataholder t = mInternal.getProperty (ii_JavaShortName, jj_JavaShortName, 1, "JavaShortName");
	   CacheObject cobj = t.getCacheObject();
	   return cobj == null?null:(JavaBlockNameSet) cobj.newJavaInstance();
	}

   public void setJavaShortName (JavaBlockNameSet val) throws CacheException {
      // The wrapper goes into a Dataholder and is stored with flag 1, matching the object flag the
      // getter uses.
      Dataholder valH = new Dataholder (val);
      mInternal.setProperty (ii_JavaShortName, jj_JavaShortName, kk_JavaShortName, 1, "JavaShortName", valH);
   }

   private static int ii_Package = 12;
   private static int jj_Package = 0;
   private static int kk_Package = 11;

   /**
   *	property "Package"
   **/
   public static void checkPackageValid (Database db) throws CacheException {
      checkZobjValid (db, CACHE_CLASS_NAME, "Package", ii_Package, jj_Package, kk_Package);
   }

   public JavaBlockNameSet getPackage () throws CacheException {
      // Package has the same JavaBlockNameSet type and the same null rule as JavaShortName, but
      // its own triple (12, 0, 11).
      Dataholder t = mInternal.getProperty (ii_Package, jj_Package, 1, "Package");
	   CacheObject cobj = t.getCacheObject();
	   return cobj == null?null:(JavaBlockNameSet) cobj.newJavaInstance();
	}

   public void setPackage (JavaBlockNameSet val) throws CacheException {
      Dataholder valH = new Dataholder (val);
      mInternal.setProperty (ii_Package, jj_Package, kk_Package, 1, "Package", valH);
   }

   private static int ii_ProjectionMode = 13;
   private static int jj_ProjectionMode = 0;
   private static int kk_ProjectionMode = 13;

   /**
   *	property "ProjectionMode"
   **/
   public static void checkProjectionModeValid (Database db) throws CacheException {
      checkZobjValid (db, CACHE_CLASS_NAME, "ProjectionMode", ii_ProjectionMode, jj_ProjectionMode, kk_ProjectionMode);
   }

   public String getProjectionMode () throws CacheException {
      Dataholder t = mInternal.getProperty (ii_ProjectionMode, jj_ProjectionMode, 0, "ProjectionMode");
      return t.getString();
   }

   public void setProjectionMode (String val) throws CacheException {
      Dataholder valH = new Dataholder (val);
      mInternal.setProperty (ii_ProjectionMode, jj_ProjectionMode, kk_ProjectionMode, 0, "ProjectionMode", valH);
   }

   private static int ii_ResolveNameCollisions = 14;
   private static int jj_ResolveNameCollisions = 0;
   private static int kk_ResolveNameCollisions = 14;

   /**
   *	property "ResolveNameCollisions"
   **/
   public static void checkResolveNameCollisionsValid (Database db) throws CacheException {
      checkZobjValid (db, CACHE_CLASS_NAME, "ResolveNameCollisions", ii_ResolveNameCollisions, jj_ResolveNameCollisions, kk_ResolveNameCollisions);
   }

   public boolean getResolveNameCollisions () throws CacheException {
      // The getter returns the boolean reported by the holder; it does no conversion of its own.
      Dataholder t = mInternal.getProperty (ii_ResolveNameCollisions, jj_ResolveNameCollisions, 0, "ResolveNameCollisions");
      return t.getBooleanValue();
   }

   public void setResolveNameCollisions (boolean val) throws CacheException {
      Dataholder valH = new Dataholder (val);
      mInternal.setProperty (ii_ResolveNameCollisions, jj_ResolveNameCollisions, kk_ResolveNameCollisions, 0, "ResolveNameCollisions", valH);
   }

   private static int ii_UseSameNames = 15;
   private static int jj_UseSameNames = 0;
   private static int kk_UseSameNames = 15;

   /**
   *	property "UseSameNames"
   **/
   public static void checkUseSameNamesValid (Database db) throws CacheException {
      checkZobjValid (db, CACHE_CLASS_NAME, "UseSameNames", ii_UseSameNames, jj_UseSameNames, kk_UseSameNames);
   }

   public boolean getUseSameNames () throws CacheException {
      Dataholder t = mInternal.getProperty (ii_UseSameNames, jj_UseSameNames, 0, "UseSameNames");
      return t.getBooleanValue();
   }

   public void setUseSameNames (boolean val) throws CacheException {
      Dataholder valH = new Dataholder (val);
      mInternal.setProperty (ii_UseSameNames, jj_UseSameNames, kk_UseSameNames, 0, "UseSameNames", valH);
   }

   public static String sys_ClassName(Database db,boolean fullname) throws CacheException {
      Dataholder argh_1[] = new Dataholder[1];
      argh_1[0] = new Dataholder(fullname);
      return ((SysDatabase) db).runClassMethod ( CACHE_CLASS_NAME, "%ClassName", argh_1, Database.RET_PRIM ).getString();
   }

   public void sys_Save(String arg1) throws CacheException {
      Dataholder argh_1[] = new Dataholder[1];
      argh_1[0] = new Dataholder(arg1);
      // Runs %Save on this instance with arg1 as its only argument. The reply is a status, not
      // data, so it goes to the database's parseStatus and is not returned.
      Dataholder t = mInternal.runInstanceMethod( "%Save",argh_1,Database.RET_PRIM);
      getDatabase().parseStatus(t);
   }

   public static JavaBlock GetTest(Database db) throws CacheException {
      Dataholder argh_1[] = new Dataholder[0];
	   // A class method called with no arguments that asks for an object result. If no object
	   // comes back, GetTest returns null.
	   CacheObject cobj = ((SysDatabase) db).runClassMethod ( CACHE_CLASS_NAME, "GetTest", argh_1, Database.RET_OBJECT ).getCacheObject();
   return cobj == null?null:(JavaBlock) cobj.newJavaInstance();
}

   public String IncludeCodeGetObjectId() throws CacheException {
      Dataholder argh_1[] = new Dataholder[0];
      // The no-argument form. The overload below sends an int argument to the same server method,
      // and both read the reply as a string.
      return mInternal.runInstanceMethod( "IncludeCodeGetObjectId",argh_1,Database.RET_PRIM).getString();
   }

   public String IncludeCodeGetObjectId(int arg1) throws CacheException {
      Dataholder argh_1[] = new Dataholder[1];
      argh_1[0] = new Dataholder(arg1);
      return mInternal.runInstanceMethod( "IncludeCodeGetObjectId",argh_1,Database.RET_PRIM).getString();
   }

}
