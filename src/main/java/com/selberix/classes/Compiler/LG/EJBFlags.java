/*
 * Wraps a server-side object of the class named in CACHE_CLASS_NAME so Java code can read, write
 * and check its properties and call its methods. Every property has a triple of static ints (a get
 * id, a get flag and a set id): getters pass the first two, plus the property name, to
 * mInternal.getProperty and convert the returned Dataholder, while setters wrap the value in a
 * Dataholder and pass all three to mInternal.setProperty. The static check methods hand the same
 * triples to checkZobjValid, so the triples, getters and setters must stay in step. Class methods
 * go through SysDatabase.runClassMethod and instance methods through mInternal.runInstanceMethod,
 * so an instance must first be built by one of the constructors.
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

/**
 * Declares no instance fields of its own; all state lives in mInternal, the CacheObject passed to
 * the RegisteredObject superclass, and every getter, setter and instance method forwards to it.
 */
public class EJBFlags extends RegisteredObject implements Serializable {

   /**
    * Wraps a CacheObject the caller already holds, with no further database call;
    * createClientObject relies on this after making its own object.
    */
   public EJBFlags(CacheObject object) throws CacheException {
      super(object);
   }

   /**
    * Opens the existing server object with this oid; the database must really be a SysDatabase, or
    * the cast throws ClassCastException before any server call is made.
    */
   public EJBFlags(Database database, String oid) throws CacheException {
      super(((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME, oid));
   }

   /**
    * Unlike the constructors, this asks for newClientObject rather than newCacheObject, and
    * returns the result typed as RegisteredObject, so callers must cast back to EJBFlags to reach
    * its accessors.
    */
   public static RegisteredObject createClientObject(Database database)
      throws CacheException {
      // Only the class name is passed; no oid, so this yields a fresh object rather than opening a
      // stored one.
      CacheObject object = ((SysDatabase)database).newClientObject(CACHE_CLASS_NAME);
      return new EJBFlags(object);
   }

   /**
    * Same as the oid constructor, but with no oid, so newCacheObject is asked for a new object of
    * this class.
    */
   public EJBFlags(Database database) throws CacheException {
      super(((SysDatabase)database).newCacheObject(CACHE_CLASS_NAME));
   }

   /**
    * Static, so callers can learn the server class name without building an instance or touching a
    * database.
    */
   public static String getCacheClassName() {
      return CACHE_CLASS_NAME;
   }

   /**
    * Delegates to the wrapped object, so the answer reflects whatever mInternal reports, not
    * anything held in this Java class.
    */
   public CacheClass getCacheClass() throws CacheException {
      return mInternal.getCacheClass();
   }

   /**
    * Passes both the server class name and this Java class to the inherited three-argument helper;
    * the actual field-by-field comparison happens there, using the same kind of triples declared
    * below.
    */
   public static void checkAllFieldsValid(Database database)
      throws CacheException {
      checkAllFieldsValid(database,CACHE_CLASS_NAME,EJBFlags.class);
   }

   /**
    * Companion to checkAllFieldsValid for methods; it adds nothing beyond supplying this class's
    * name and Class object to the inherited helper.
    */
   public static void checkAllMethods(Database database) throws CacheException {
      checkAllMethods(database,CACHE_CLASS_NAME,EJBFlags.class);
   }

   /**
    * <p>Property %Trace</p>
    */
   private static int getId__Trace = 1;
   /**
    * The leading % of the server name %Trace cannot appear in a Java identifier, so the member
    * names spell it as an extra underscore while the string argument keeps the real name.
    */
   private static int getFlag__Trace = 0;
   private static int setId__Trace = 1;
   /**
    * Checks only this one property, by name and by its get id, get flag and set id; editing any of
    * the three fields means this check sees the new values too.
    */
   public static void check_TraceValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"%Trace",getId__Trace,
                     getFlag__Trace,setId__Trace);
   }
   /**
    * The fourth argument is 0 here, as for every scalar property in this class; only GenFlags
    * passes 1. The Dataholder is then read with getIntValue.
    */
   public int get_Trace() throws CacheException {
      return mInternal.getProperty(getId__Trace,getFlag__Trace,0,"%Trace").getIntValue();
   }
   /**
    * The int goes through Dataholder's int constructor, so the server receives a numeric value;
    * the set id is passed in addition to the get id and flag.
    */
   public void set_Trace(int value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId__Trace,getFlag__Trace,setId__Trace,0,"%Trace",_tempHolder_);
   }

   /**
    * <p>Property AppServerControlsConcurrency</p>
    */
   private static int getId_AppServerControlsConcurrency = 2;
   /**
    * A String-typed property: the getter reads the Dataholder with getString, so no parsing or
    * range checking happens on the Java side.
    */
   private static int getFlag_AppServerControlsConcurrency = 0;
   private static int setId_AppServerControlsConcurrency = 2;
   public static void checkAppServerControlsConcurrencyValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"AppServerControlsConcurrency",getId_AppServerControlsConcurrency,
                     getFlag_AppServerControlsConcurrency,setId_AppServerControlsConcurrency);
   }
   /**
    * Returns whatever text the server holds; any meaning or allowed set of values is not enforced
    * by this accessor.
    */
   public String getAppServerControlsConcurrency() throws CacheException {
      return mInternal.getProperty(getId_AppServerControlsConcurrency,getFlag_AppServerControlsConcurrency,0,"AppServerControlsConcurrency").getString();
   }
   public void setAppServerControlsConcurrency(String value) throws CacheException {
      // The setter accepts any String, including null, and hands it straight to a Dataholder;
      // whether null is accepted is decided by Dataholder and the server.
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_AppServerControlsConcurrency,getFlag_AppServerControlsConcurrency,setId_AppServerControlsConcurrency,0,"AppServerControlsConcurrency",_tempHolder_);
   }

   /**
    * <p>Property ApplicationDir</p>
    */
   private static int getId_ApplicationDir = 3;
   private static int getFlag_ApplicationDir = 0;
   private static int setId_ApplicationDir = 3;
   public static void checkApplicationDirValid(Database database)
      throws CacheException {
      // Every check method follows this same pattern, differing only in the property name string
      // and its own triple of ids.
      checkZobjValid(database,CACHE_CLASS_NAME,"ApplicationDir",getId_ApplicationDir,
                     getFlag_ApplicationDir,setId_ApplicationDir);
   }
   public String getApplicationDir() throws CacheException {
      return mInternal.getProperty(getId_ApplicationDir,getFlag_ApplicationDir,0,"ApplicationDir").getString();
   }
   public void setApplicationDir(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_ApplicationDir,getFlag_ApplicationDir,setId_ApplicationDir,0,"ApplicationDir",_tempHolder_);
   }

   /**
    * <p>Property BeanName</p>
    */
   private static int getId_BeanName = 4;
   private static int getFlag_BeanName = 0;
   private static int setId_BeanName = 4;
   public static void checkBeanNameValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"BeanName",getId_BeanName,
                     getFlag_BeanName,setId_BeanName);
   }
   public String getBeanName() throws CacheException {
      // Reads the String value with getString; the name string passed must match the server
      // property exactly, as it does in the check method above.
      return mInternal.getProperty(getId_BeanName,getFlag_BeanName,0,"BeanName").getString();
   }
   public void setBeanName(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_BeanName,getFlag_BeanName,setId_BeanName,0,"BeanName",_tempHolder_);
   }

   /**
    * <p>Property CMP</p>
    */
   private static int getId_CMP = 5;
   private static int getFlag_CMP = 0;
   private static int setId_CMP = 5;
   public static void checkCMPValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"CMP",getId_CMP,
                     getFlag_CMP,setId_CMP);
   }
   /**
    * Read as an int through getIntValue, so a server value outside int range or non-numeric is
    * converted by Dataholder, not here.
    */
   public int getCMP() throws CacheException {
      return mInternal.getProperty(getId_CMP,getFlag_CMP,0,"CMP").getIntValue();
   }
   public void setCMP(int value) throws CacheException {
      // Stores the int unchanged; for example setCMP(1) followed by getCMP() returns 1 if the
      // server keeps the value as given.
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_CMP,getFlag_CMP,setId_CMP,0,"CMP",_tempHolder_);
   }

   /**
    * <p>Property CacheEJBPath</p>
    */
   private static int getId_CacheEJBPath = 6;
   private static int getFlag_CacheEJBPath = 0;
   private static int setId_CacheEJBPath = 6;
   public static void checkCacheEJBPathValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"CacheEJBPath",getId_CacheEJBPath,
                     getFlag_CacheEJBPath,setId_CacheEJBPath);
   }
   /**
    * Another plain String property using the standard get id, flag 0, set id triple, here all
    * equal to 6 for the ids.
    */
   public String getCacheEJBPath() throws CacheException {
      return mInternal.getProperty(getId_CacheEJBPath,getFlag_CacheEJBPath,0,"CacheEJBPath").getString();
   }
   public void setCacheEJBPath(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_CacheEJBPath,getFlag_CacheEJBPath,setId_CacheEJBPath,0,"CacheEJBPath",_tempHolder_);
   }

   /**
    * <p>Property CacheHost</p>
    */
   private static int getId_CacheHost = 7;
   private static int getFlag_CacheHost = 0;
   private static int setId_CacheHost = 7;
   public static void checkCacheHostValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"CacheHost",getId_CacheHost,
                     getFlag_CacheHost,setId_CacheHost);
   }
   /**
    * Returned as a String; no host name format is checked in this class.
    */
   public String getCacheHost() throws CacheException {
      return mInternal.getProperty(getId_CacheHost,getFlag_CacheHost,0,"CacheHost").getString();
   }
   public void setCacheHost(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_CacheHost,getFlag_CacheHost,setId_CacheHost,0,"CacheHost",_tempHolder_);
   }

   /**
    * <p>Property CachePath</p>
    */
   private static int getId_CachePath = 8;
   private static int getFlag_CachePath = 0;
   private static int setId_CachePath = 8;
   public static void checkCachePathValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"CachePath",getId_CachePath,
                     getFlag_CachePath,setId_CachePath);
   }
   public String getCachePath() throws CacheException {
      return mInternal.getProperty(getId_CachePath,getFlag_CachePath,0,"CachePath").getString();
   }
   public void setCachePath(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_CachePath,getFlag_CachePath,setId_CachePath,0,"CachePath",_tempHolder_);
   }

   /**
    * <p>Property CachePort</p>
    */
   private static int getId_CachePort = 9;
   private static int getFlag_CachePort = 0;
   private static int setId_CachePort = 9;
   public static void checkCachePortValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"CachePort",getId_CachePort,
                     getFlag_CachePort,setId_CachePort);
   }
   /**
    * Though its name suggests a number, this property is typed String in both directions, so a
    * port such as "8080" round-trips as text and callers must parse it themselves.
    */
   public String getCachePort() throws CacheException {
      return mInternal.getProperty(getId_CachePort,getFlag_CachePort,0,"CachePort").getString();
   }
   public void setCachePort(String value) throws CacheException {
      // The setter takes a String for the same reason; passing an int requires the caller to
      // convert it first.
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_CachePort,getFlag_CachePort,setId_CachePort,0,"CachePort",_tempHolder_);
   }

   /**
    * <p>Property Caching</p>
    */
   private static int getId_Caching = 10;
   private static int getFlag_Caching = 0;
   private static int setId_Caching = 10;
   public static void checkCachingValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"Caching",getId_Caching,
                     getFlag_Caching,setId_Caching);
   }
   /**
    * Typed as String rather than boolean or int, so callers compare the returned text, not a flag.
    */
   public String getCaching() throws CacheException {
      return mInternal.getProperty(getId_Caching,getFlag_Caching,0,"Caching").getString();
   }
   public void setCaching(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_Caching,getFlag_Caching,setId_Caching,0,"Caching",_tempHolder_);
   }

   /**
    * <p>Property ClassList</p>
    */
   private static int getId_ClassList = 11;
   private static int getFlag_ClassList = 0;
   private static int setId_ClassList = 11;
   public static void checkClassListValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"ClassList",getId_ClassList,
                     getFlag_ClassList,setId_ClassList);
   }
   /**
    * A single String; any list structure inside it is up to the caller and the server, since
    * nothing here splits it.
    */
   public String getClassList() throws CacheException {
      return mInternal.getProperty(getId_ClassList,getFlag_ClassList,0,"ClassList").getString();
   }
   public void setClassList(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_ClassList,getFlag_ClassList,setId_ClassList,0,"ClassList",_tempHolder_);
   }

   /**
    * <p>Property ClassPath</p>
    */
   private static int getId_ClassPath = 12;
   private static int getFlag_ClassPath = 0;
   private static int setId_ClassPath = 12;
   public static void checkClassPathValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"ClassPath",getId_ClassPath,
                     getFlag_ClassPath,setId_ClassPath);
   }
   /**
    * Returned as one String with no splitting on path separators.
    */
   public String getClassPath() throws CacheException {
      return mInternal.getProperty(getId_ClassPath,getFlag_ClassPath,0,"ClassPath").getString();
   }
   public void setClassPath(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_ClassPath,getFlag_ClassPath,setId_ClassPath,0,"ClassPath",_tempHolder_);
   }

   /**
    * <p>Property ClientDir</p>
    */
   private static int getId_ClientDir = 13;
   private static int getFlag_ClientDir = 0;
   private static int setId_ClientDir = 13;
   public static void checkClientDirValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"ClientDir",getId_ClientDir,
                     getFlag_ClientDir,setId_ClientDir);
   }
   /**
    * Standard String accessor; its get id and set id are both 13.
    */
   public String getClientDir() throws CacheException {
      return mInternal.getProperty(getId_ClientDir,getFlag_ClientDir,0,"ClientDir").getString();
   }
   public void setClientDir(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_ClientDir,getFlag_ClientDir,setId_ClientDir,0,"ClientDir",_tempHolder_);
   }

   /**
    * <p>Property ClientName</p>
    */
   private static int getId_ClientName = 14;
   private static int getFlag_ClientName = 0;
   private static int setId_ClientName = 14;
   public static void checkClientNameValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"ClientName",getId_ClientName,
                     getFlag_ClientName,setId_ClientName);
   }
   public String getClientName() throws CacheException {
      return mInternal.getProperty(getId_ClientName,getFlag_ClientName,0,"ClientName").getString();
   }
   public void setClientName(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_ClientName,getFlag_ClientName,setId_ClientName,0,"ClientName",_tempHolder_);
   }

   /**
    * <p>Property DisplayName</p>
    */
   private static int getId_DisplayName = 15;
   private static int getFlag_DisplayName = 0;
   private static int setId_DisplayName = 15;
   public static void checkDisplayNameValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"DisplayName",getId_DisplayName,
                     getFlag_DisplayName,setId_DisplayName);
   }
   /**
    * Standard String accessor; the getter returns the raw server text.
    */
   public String getDisplayName() throws CacheException {
      return mInternal.getProperty(getId_DisplayName,getFlag_DisplayName,0,"DisplayName").getString();
   }
   public void setDisplayName(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_DisplayName,getFlag_DisplayName,setId_DisplayName,0,"DisplayName",_tempHolder_);
   }

   /**
    * <p>Property DriverManager</p>
    */
   private static int getId_DriverManager = 16;
   private static int getFlag_DriverManager = 0;
   private static int setId_DriverManager = 16;
   public static void checkDriverManagerValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"DriverManager",getId_DriverManager,
                     getFlag_DriverManager,setId_DriverManager);
   }
   /**
    * Typed as String, so this holds a name or text, not a Java object.
    */
   public String getDriverManager() throws CacheException {
      return mInternal.getProperty(getId_DriverManager,getFlag_DriverManager,0,"DriverManager").getString();
   }
   public void setDriverManager(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_DriverManager,getFlag_DriverManager,setId_DriverManager,0,"DriverManager",_tempHolder_);
   }

   /**
    * <p>Property EARDir</p>
    */
   private static int getId_EARDir = 17;
   private static int getFlag_EARDir = 0;
   private static int setId_EARDir = 17;
   public static void checkEARDirValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"EARDir",getId_EARDir,
                     getFlag_EARDir,setId_EARDir);
   }
   /**
    * Standard String accessor with ids 17; the next property breaks the equal-id pattern.
    */
   public String getEARDir() throws CacheException {
      return mInternal.getProperty(getId_EARDir,getFlag_EARDir,0,"EARDir").getString();
   }
   public void setEARDir(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_EARDir,getFlag_EARDir,setId_EARDir,0,"EARDir",_tempHolder_);
   }

   /**
    * <p>Property GenFlags</p>
    */
   private static int getId_GenFlags = 19;
   /**
    * For GenFlags the get id (19) and set id (18) differ, unlike every other property here where
    * both are equal; new properties must therefore not assume the two ids match.
    */
   private static int getFlag_GenFlags = 0;
   private static int setId_GenFlags = 18;
   public static void checkGenFlagsValid(Database database)
      throws CacheException {
      // Passes the unequal pair 19 and 18 to checkZobjValid, so the check covers the same ids the
      // getter and setter use.
      checkZobjValid(database,CACHE_CLASS_NAME,"GenFlags",getId_GenFlags,
                     getFlag_GenFlags,setId_GenFlags);
   }
   /**
    * The only object-valued property in this class: the fourth argument to getProperty is 1, and
    * the result is read with getCacheObject instead of a scalar conversion.
    */
   public GenFlags getGenFlags() throws CacheException {
      CacheObject _iobj_ = mInternal.getProperty(getId_GenFlags,getFlag_GenFlags,1,"GenFlags").getCacheObject();
      // An unset reference comes back as a null CacheObject, and the method returns null rather
      // than wrapping it.
      if (_iobj_ == null)
          return null;
      else
          return (GenFlags)_iobj_.newJavaInstance();
   }
   /**
    * Accepts a GenFlags wrapper, which Dataholder carries as an object reference; the fourth
    * argument 1 matches the getter.
    */
   public void setGenFlags(GenFlags value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      // Uses set id 18 while the getter uses 19, so swapping them would address a different slot.
      mInternal.setProperty(getId_GenFlags,getFlag_GenFlags,setId_GenFlags,1,"GenFlags",_tempHolder_);
   }

   /**
    * <p>Property IsJavaBinding</p>
    */
   private static int getId_IsJavaBinding = 20;
   private static int getFlag_IsJavaBinding = 0;
   private static int setId_IsJavaBinding = 20;
   public static void checkIsJavaBindingValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"IsJavaBinding",getId_IsJavaBinding,
                     getFlag_IsJavaBinding,setId_IsJavaBinding);
   }
   /**
    * Read with getBooleanValue, so the server value is converted to a Java boolean by Dataholder.
    */
   public boolean getIsJavaBinding() throws CacheException {
      return mInternal.getProperty(getId_IsJavaBinding,getFlag_IsJavaBinding,0,"IsJavaBinding").getBooleanValue();
   }
   public void setIsJavaBinding(boolean value) throws CacheException {
      // The boolean goes through Dataholder's boolean constructor; no int or string form is used.
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_IsJavaBinding,getFlag_IsJavaBinding,setId_IsJavaBinding,0,"IsJavaBinding",_tempHolder_);
   }

   /**
    * <p>Property JavaDir</p>
    */
   private static int getId_JavaDir = 21;
   private static int getFlag_JavaDir = 0;
   private static int setId_JavaDir = 21;
   public static void checkJavaDirValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"JavaDir",getId_JavaDir,
                     getFlag_JavaDir,setId_JavaDir);
   }
   /**
    * Standard String accessor with ids 21.
    */
   public String getJavaDir() throws CacheException {
      return mInternal.getProperty(getId_JavaDir,getFlag_JavaDir,0,"JavaDir").getString();
   }
   public void setJavaDir(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_JavaDir,getFlag_JavaDir,setId_JavaDir,0,"JavaDir",_tempHolder_);
   }

   /**
    * <p>Property JavaHome</p>
    */
   private static int getId_JavaHome = 22;
   private static int getFlag_JavaHome = 0;
   private static int setId_JavaHome = 22;
   public static void checkJavaHomeValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"JavaHome",getId_JavaHome,
                     getFlag_JavaHome,setId_JavaHome);
   }
   /**
    * Returned as text; whether it names an existing directory is not checked here.
    */
   public String getJavaHome() throws CacheException {
      return mInternal.getProperty(getId_JavaHome,getFlag_JavaHome,0,"JavaHome").getString();
   }
   public void setJavaHome(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_JavaHome,getFlag_JavaHome,setId_JavaHome,0,"JavaHome",_tempHolder_);
   }

   /**
    * <p>Property MetaInfDir</p>
    */
   private static int getId_MetaInfDir = 23;
   private static int getFlag_MetaInfDir = 0;
   private static int setId_MetaInfDir = 23;
   public static void checkMetaInfDirValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"MetaInfDir",getId_MetaInfDir,
                     getFlag_MetaInfDir,setId_MetaInfDir);
   }
   /**
    * Standard String accessor with ids 23.
    */
   public String getMetaInfDir() throws CacheException {
      return mInternal.getProperty(getId_MetaInfDir,getFlag_MetaInfDir,0,"MetaInfDir").getString();
   }
   public void setMetaInfDir(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_MetaInfDir,getFlag_MetaInfDir,setId_MetaInfDir,0,"MetaInfDir",_tempHolder_);
   }

   /**
    * <p>Property Msg</p>
    */
   private static int getId_Msg = 24;
   private static int getFlag_Msg = 0;
   private static int setId_Msg = 24;
   public static void checkMsgValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"Msg",getId_Msg,
                     getFlag_Msg,setId_Msg);
   }
   /**
    * Standard String accessor with ids 24; any text the server stores is returned unchanged.
    */
   public String getMsg() throws CacheException {
      return mInternal.getProperty(getId_Msg,getFlag_Msg,0,"Msg").getString();
   }
   public void setMsg(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_Msg,getFlag_Msg,setId_Msg,0,"Msg",_tempHolder_);
   }

   /**
    * <p>Property ObjDir</p>
    */
   private static int getId_ObjDir = 25;
   private static int getFlag_ObjDir = 0;
   private static int setId_ObjDir = 25;
   public static void checkObjDirValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"ObjDir",getId_ObjDir,
                     getFlag_ObjDir,setId_ObjDir);
   }
   /**
    * Standard String accessor with ids 25.
    */
   public String getObjDir() throws CacheException {
      return mInternal.getProperty(getId_ObjDir,getFlag_ObjDir,0,"ObjDir").getString();
   }
   public void setObjDir(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_ObjDir,getFlag_ObjDir,setId_ObjDir,0,"ObjDir",_tempHolder_);
   }

   /**
    * <p>Property ObjDirNode</p>
    */
   private static int getId_ObjDirNode = 26;
   private static int getFlag_ObjDirNode = 0;
   private static int setId_ObjDirNode = 26;
   public static void checkObjDirNodeValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"ObjDirNode",getId_ObjDirNode,
                     getFlag_ObjDirNode,setId_ObjDirNode);
   }
   /**
    * Standard String accessor with ids 26; it pairs with ObjDir above but the two are read and
    * written independently.
    */
   public String getObjDirNode() throws CacheException {
      return mInternal.getProperty(getId_ObjDirNode,getFlag_ObjDirNode,0,"ObjDirNode").getString();
   }
   public void setObjDirNode(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_ObjDirNode,getFlag_ObjDirNode,setId_ObjDirNode,0,"ObjDirNode",_tempHolder_);
   }

   /**
    * <p>Property Package</p>
    */
   private static int getId_Package = 27;
   private static int getFlag_Package = 0;
   private static int setId_Package = 27;
   public static void checkPackageValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"Package",getId_Package,
                     getFlag_Package,setId_Package);
   }
   /**
    * Returned as text; no check of its form is made here.
    */
   public String getPackage() throws CacheException {
      return mInternal.getProperty(getId_Package,getFlag_Package,0,"Package").getString();
   }
   public void setPackage(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_Package,getFlag_Package,setId_Package,0,"Package",_tempHolder_);
   }

   /**
    * <p>Property Path</p>
    */
   private static int getId_Path = 28;
   private static int getFlag_Path = 0;
   private static int setId_Path = 28;
   public static void checkPathValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"Path",getId_Path,
                     getFlag_Path,setId_Path);
   }
   /**
    * Standard String accessor with ids 28.
    */
   public String getPath() throws CacheException {
      return mInternal.getProperty(getId_Path,getFlag_Path,0,"Path").getString();
   }
   public void setPath(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_Path,getFlag_Path,setId_Path,0,"Path",_tempHolder_);
   }

   /**
    * <p>Property ProjectEAR</p>
    */
   private static int getId_ProjectEAR = 29;
   private static int getFlag_ProjectEAR = 0;
   private static int setId_ProjectEAR = 29;
   public static void checkProjectEARValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"ProjectEAR",getId_ProjectEAR,
                     getFlag_ProjectEAR,setId_ProjectEAR);
   }
   /**
    * A boolean property like IsJavaBinding, read with getBooleanValue.
    */
   public boolean getProjectEAR() throws CacheException {
      return mInternal.getProperty(getId_ProjectEAR,getFlag_ProjectEAR,0,"ProjectEAR").getBooleanValue();
   }
   public void setProjectEAR(boolean value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_ProjectEAR,getFlag_ProjectEAR,setId_ProjectEAR,0,"ProjectEAR",_tempHolder_);
   }

   /**
    * <p>Property Quick</p>
    */
   private static int getId_Quick = 31;
   /**
    * Ids jump from 29 (ProjectEAR) to 31 here, and 18 is used only as GenFlags's set id, so ids
    * are not contiguous and must be copied from the server class, not derived by counting.
    */
   private static int getFlag_Quick = 0;
   private static int setId_Quick = 31;
   public static void checkQuickValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"Quick",getId_Quick,
                     getFlag_Quick,setId_Quick);
   }
   /**
    * Typed int, read with getIntValue, like CMP and %Trace.
    */
   public int getQuick() throws CacheException {
      return mInternal.getProperty(getId_Quick,getFlag_Quick,0,"Quick").getIntValue();
   }
   public void setQuick(int value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_Quick,getFlag_Quick,setId_Quick,0,"Quick",_tempHolder_);
   }

   /**
    * <p>Property RunClassPath</p>
    */
   private static int getId_RunClassPath = 32;
   private static int getFlag_RunClassPath = 0;
   private static int setId_RunClassPath = 32;
   public static void checkRunClassPathValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"RunClassPath",getId_RunClassPath,
                     getFlag_RunClassPath,setId_RunClassPath);
   }
   /**
    * Standard String accessor with ids 32.
    */
   public String getRunClassPath() throws CacheException {
      return mInternal.getProperty(getId_RunClassPath,getFlag_RunClassPath,0,"RunClassPath").getString();
   }
   public void setRunClassPath(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_RunClassPath,getFlag_RunClassPath,setId_RunClassPath,0,"RunClassPath",_tempHolder_);
   }

   /**
    * <p>Property ServerType</p>
    */
   private static int getId_ServerType = 33;
   private static int getFlag_ServerType = 0;
   private static int setId_ServerType = 33;
   public static void checkServerTypeValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"ServerType",getId_ServerType,
                     getFlag_ServerType,setId_ServerType);
   }
   /**
    * Standard String accessor; no fixed set of values is checked on the Java side.
    */
   public String getServerType() throws CacheException {
      return mInternal.getProperty(getId_ServerType,getFlag_ServerType,0,"ServerType").getString();
   }
   public void setServerType(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_ServerType,getFlag_ServerType,setId_ServerType,0,"ServerType",_tempHolder_);
   }

   /**
    * <p>Property ServicePack</p>
    */
   private static int getId_ServicePack = 34;
   private static int getFlag_ServicePack = 0;
   private static int setId_ServicePack = 34;
   public static void checkServicePackValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"ServicePack",getId_ServicePack,
                     getFlag_ServicePack,setId_ServicePack);
   }
   /**
    * Standard String accessor with ids 34.
    */
   public String getServicePack() throws CacheException {
      return mInternal.getProperty(getId_ServicePack,getFlag_ServicePack,0,"ServicePack").getString();
   }
   public void setServicePack(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_ServicePack,getFlag_ServicePack,setId_ServicePack,0,"ServicePack",_tempHolder_);
   }

   /**
    * <p>Property ServletClass</p>
    */
   private static int getId_ServletClass = 35;
   private static int getFlag_ServletClass = 0;
   private static int setId_ServletClass = 35;
   public static void checkServletClassValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"ServletClass",getId_ServletClass,
                     getFlag_ServletClass,setId_ServletClass);
   }
   /**
    * Returned as text; nothing here loads or checks the named class.
    */
   public String getServletClass() throws CacheException {
      return mInternal.getProperty(getId_ServletClass,getFlag_ServletClass,0,"ServletClass").getString();
   }
   public void setServletClass(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_ServletClass,getFlag_ServletClass,setId_ServletClass,0,"ServletClass",_tempHolder_);
   }

   /**
    * <p>Property ServletDir</p>
    */
   private static int getId_ServletDir = 36;
   private static int getFlag_ServletDir = 0;
   private static int setId_ServletDir = 36;
   public static void checkServletDirValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"ServletDir",getId_ServletDir,
                     getFlag_ServletDir,setId_ServletDir);
   }
   /**
    * Standard String accessor with ids 36.
    */
   public String getServletDir() throws CacheException {
      return mInternal.getProperty(getId_ServletDir,getFlag_ServletDir,0,"ServletDir").getString();
   }
   public void setServletDir(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_ServletDir,getFlag_ServletDir,setId_ServletDir,0,"ServletDir",_tempHolder_);
   }

   /**
    * <p>Property ServletName</p>
    */
   private static int getId_ServletName = 37;
   private static int getFlag_ServletName = 0;
   private static int setId_ServletName = 37;
   public static void checkServletNameValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"ServletName",getId_ServletName,
                     getFlag_ServletName,setId_ServletName);
   }
   /**
    * Standard String accessor with ids 37.
    */
   public String getServletName() throws CacheException {
      return mInternal.getProperty(getId_ServletName,getFlag_ServletName,0,"ServletName").getString();
   }
   public void setServletName(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_ServletName,getFlag_ServletName,setId_ServletName,0,"ServletName",_tempHolder_);
   }

   /**
    * <p>Property SrcDir</p>
    */
   private static int getId_SrcDir = 38;
   private static int getFlag_SrcDir = 0;
   private static int setId_SrcDir = 38;
   public static void checkSrcDirValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"SrcDir",getId_SrcDir,
                     getFlag_SrcDir,setId_SrcDir);
   }
   /**
    * Standard String accessor with ids 38.
    */
   public String getSrcDir() throws CacheException {
      return mInternal.getProperty(getId_SrcDir,getFlag_SrcDir,0,"SrcDir").getString();
   }
   public void setSrcDir(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_SrcDir,getFlag_SrcDir,setId_SrcDir,0,"SrcDir",_tempHolder_);
   }

   /**
    * <p>Property SrcDirNode</p>
    */
   private static int getId_SrcDirNode = 39;
   private static int getFlag_SrcDirNode = 0;
   private static int setId_SrcDirNode = 39;
   public static void checkSrcDirNodeValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"SrcDirNode",getId_SrcDirNode,
                     getFlag_SrcDirNode,setId_SrcDirNode);
   }
   /**
    * Standard String accessor with ids 39; it pairs with SrcDir but is set separately.
    */
   public String getSrcDirNode() throws CacheException {
      return mInternal.getProperty(getId_SrcDirNode,getFlag_SrcDirNode,0,"SrcDirNode").getString();
   }
   public void setSrcDirNode(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_SrcDirNode,getFlag_SrcDirNode,setId_SrcDirNode,0,"SrcDirNode",_tempHolder_);
   }

   /**
    * <p>Property TestBean</p>
    */
   private static int getId_TestBean = 40;
   private static int getFlag_TestBean = 0;
   private static int setId_TestBean = 40;
   public static void checkTestBeanValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"TestBean",getId_TestBean,
                     getFlag_TestBean,setId_TestBean);
   }
   /**
    * Typed as String, not boolean, so it holds text rather than an on/off flag.
    */
   public String getTestBean() throws CacheException {
      return mInternal.getProperty(getId_TestBean,getFlag_TestBean,0,"TestBean").getString();
   }
   public void setTestBean(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_TestBean,getFlag_TestBean,setId_TestBean,0,"TestBean",_tempHolder_);
   }

   /**
    * <p>Property Title</p>
    */
   private static int getId_Title = 41;
   private static int getFlag_Title = 0;
   private static int setId_Title = 41;
   public static void checkTitleValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"Title",getId_Title,
                     getFlag_Title,setId_Title);
   }
   /**
    * Standard String accessor with ids 41.
    */
   public String getTitle() throws CacheException {
      return mInternal.getProperty(getId_Title,getFlag_Title,0,"Title").getString();
   }
   public void setTitle(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_Title,getFlag_Title,setId_Title,0,"Title",_tempHolder_);
   }

   /**
    * <p>Property TopDir</p>
    */
   private static int getId_TopDir = 42;
   private static int getFlag_TopDir = 0;
   private static int setId_TopDir = 42;
   public static void checkTopDirValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"TopDir",getId_TopDir,
                     getFlag_TopDir,setId_TopDir);
   }
   /**
    * Standard String accessor with ids 42.
    */
   public String getTopDir() throws CacheException {
      return mInternal.getProperty(getId_TopDir,getFlag_TopDir,0,"TopDir").getString();
   }
   public void setTopDir(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_TopDir,getFlag_TopDir,setId_TopDir,0,"TopDir",_tempHolder_);
   }

   /**
    * <p>Property TransactionIsolation</p>
    */
   private static int getId_TransactionIsolation = 43;
   private static int getFlag_TransactionIsolation = 0;
   private static int setId_TransactionIsolation = 43;
   public static void checkTransactionIsolationValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"TransactionIsolation",getId_TransactionIsolation,
                     getFlag_TransactionIsolation,setId_TransactionIsolation);
   }
   /**
    * Typed as String, so any isolation level is passed as text and not mapped to a numeric
    * constant here.
    */
   public String getTransactionIsolation() throws CacheException {
      return mInternal.getProperty(getId_TransactionIsolation,getFlag_TransactionIsolation,0,"TransactionIsolation").getString();
   }
   public void setTransactionIsolation(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_TransactionIsolation,getFlag_TransactionIsolation,setId_TransactionIsolation,0,"TransactionIsolation",_tempHolder_);
   }

   /**
    * <p>Property UrlPattern</p>
    */
   private static int getId_UrlPattern = 44;
   private static int getFlag_UrlPattern = 0;
   private static int setId_UrlPattern = 44;
   public static void checkUrlPatternValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"UrlPattern",getId_UrlPattern,
                     getFlag_UrlPattern,setId_UrlPattern);
   }
   /**
    * Returned as one String; no pattern syntax is checked.
    */
   public String getUrlPattern() throws CacheException {
      return mInternal.getProperty(getId_UrlPattern,getFlag_UrlPattern,0,"UrlPattern").getString();
   }
   public void setUrlPattern(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_UrlPattern,getFlag_UrlPattern,setId_UrlPattern,0,"UrlPattern",_tempHolder_);
   }

   /**
    * <p>Property UsePrimaryKeys</p>
    */
   private static int getId_UsePrimaryKeys = 45;
   private static int getFlag_UsePrimaryKeys = 0;
   private static int setId_UsePrimaryKeys = 45;
   public static void checkUsePrimaryKeysValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"UsePrimaryKeys",getId_UsePrimaryKeys,
                     getFlag_UsePrimaryKeys,setId_UsePrimaryKeys);
   }
   /**
    * Typed int rather than boolean, so callers get the raw integer the server holds.
    */
   public int getUsePrimaryKeys() throws CacheException {
      return mInternal.getProperty(getId_UsePrimaryKeys,getFlag_UsePrimaryKeys,0,"UsePrimaryKeys").getIntValue();
   }
   public void setUsePrimaryKeys(int value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_UsePrimaryKeys,getFlag_UsePrimaryKeys,setId_UsePrimaryKeys,0,"UsePrimaryKeys",_tempHolder_);
   }

   /**
    * <p>Property WebLogicHome</p>
    */
   private static int getId_WebLogicHome = 46;
   private static int getFlag_WebLogicHome = 0;
   private static int setId_WebLogicHome = 46;
   public static void checkWebLogicHomeValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"WebLogicHome",getId_WebLogicHome,
                     getFlag_WebLogicHome,setId_WebLogicHome);
   }
   /**
    * Standard String accessor with ids 46.
    */
   public String getWebLogicHome() throws CacheException {
      return mInternal.getProperty(getId_WebLogicHome,getFlag_WebLogicHome,0,"WebLogicHome").getString();
   }
   public void setWebLogicHome(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_WebLogicHome,getFlag_WebLogicHome,setId_WebLogicHome,0,"WebLogicHome",_tempHolder_);
   }

   /**
    * <p>Property WebLogicTestTable</p>
    */
   private static int getId_WebLogicTestTable = 47;
   private static int getFlag_WebLogicTestTable = 0;
   private static int setId_WebLogicTestTable = 47;
   public static void checkWebLogicTestTableValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"WebLogicTestTable",getId_WebLogicTestTable,
                     getFlag_WebLogicTestTable,setId_WebLogicTestTable);
   }
   /**
    * Standard String accessor with ids 47.
    */
   public String getWebLogicTestTable() throws CacheException {
      return mInternal.getProperty(getId_WebLogicTestTable,getFlag_WebLogicTestTable,0,"WebLogicTestTable").getString();
   }
   public void setWebLogicTestTable(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_WebLogicTestTable,getFlag_WebLogicTestTable,setId_WebLogicTestTable,0,"WebLogicTestTable",_tempHolder_);
   }

   /**
    * <p>Property WelcomeFile</p>
    */
   private static int getId_WelcomeFile = 48;
   private static int getFlag_WelcomeFile = 0;
   private static int setId_WelcomeFile = 48;
   public static void checkWelcomeFileValid(Database database)
      throws CacheException {
      checkZobjValid(database,CACHE_CLASS_NAME,"WelcomeFile",getId_WelcomeFile,
                     getFlag_WelcomeFile,setId_WelcomeFile);
   }
   /**
    * Standard String accessor with ids 48, the highest id in this class.
    */
   public String getWelcomeFile() throws CacheException {
      return mInternal.getProperty(getId_WelcomeFile,getFlag_WelcomeFile,0,"WelcomeFile").getString();
   }
   public void setWelcomeFile(String value) throws CacheException {
      Dataholder _tempHolder_ = new Dataholder(value);
      mInternal.setProperty(getId_WelcomeFile,getFlag_WelcomeFile,setId_WelcomeFile,0,"WelcomeFile",_tempHolder_);
   }

   /** Class Method
    */
   public static String sys_ClassName(Database database, boolean IncludeSuper)
      throws CacheException {
      // Class methods build an array of Dataholder arguments in the server method's parameter
      // order; here it holds one boolean.
      Dataholder _inArgs_[] = new Dataholder[1];
      _inArgs_[0] = new Dataholder(IncludeSuper);
      // RET_PRIM asks for a primitive result, which is read as a String; the database must be a
      // SysDatabase for the cast to succeed.
      return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME,"%ClassName",_inArgs_,Database.RET_PRIM).getString();
   }
   /** Class Method
    */
   public static int sys_Extends(Database database, String super_)
      throws CacheException {
      Dataholder _inArgs_[] = new Dataholder[1];
      _inArgs_[0] = new Dataholder(super_);
      // Same single-argument pattern, but the primitive result is read as an int.
      return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME,"%Extends",_inArgs_,Database.RET_PRIM).getIntValue();
   }
   /** Class Method
    */
   public static String sys_GetParameter(Database database) throws CacheException {
      // An empty argument array calls %GetParameter with no arguments; the other overload sends
      // one name.
      Dataholder _inArgs_[] = new Dataholder[0];
      return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME,"%GetParameter",_inArgs_,Database.RET_PRIM).getString();
   }
   /** Class Method
    */
   public static String sys_GetParameter(Database database, String itemname)
      throws CacheException {
      // Both overloads call the same server method; this one sends the item name as its only
      // argument.
      Dataholder _inArgs_[] = new Dataholder[1];
      _inArgs_[0] = new Dataholder(itemname);
      return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME,"%GetParameter",_inArgs_,Database.RET_PRIM).getString();
   }
   /** Class Method
    */
   public static int sys_IsA(Database database, String className)
      throws CacheException {
      Dataholder _inArgs_[] = new Dataholder[1];
      _inArgs_[0] = new Dataholder(className);
      // Sends one class name and reads the primitive result as an int, not a boolean.
      return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME,"%IsA",_inArgs_,Database.RET_PRIM).getIntValue();
   }
   /** Class Method
    */
   public static String sys_PackageName(Database database)
      throws CacheException {
      // No arguments; the primitive result is read as a String.
      Dataholder _inArgs_[] = new Dataholder[0];
      return ((SysDatabase)database).runClassMethod(CACHE_CLASS_NAME,"%PackageName",_inArgs_,Database.RET_PRIM).getString();
   }

   /** Instance Method
    */
   public void Dump() throws CacheException {
      // RET_NONE means no result is expected, and the return value of runInstanceMethod is
      // ignored.
      Dataholder _inArgs_[] = new Dataholder[0];
      mInternal.runInstanceMethod("Dump",_inArgs_,Database.RET_NONE);
   }
   /** Instance Method
    */
   public void Validate() throws CacheException {
      Dataholder _inArgs_[] = new Dataholder[0];
      // Unlike Dump, this asks for a primitive result so the returned status can be inspected.
      Dataholder _returnObj_ = mInternal.runInstanceMethod("Validate",_inArgs_,Database.RET_PRIM);
      // The status is handed to the database's parseStatus instead of being returned, so this
      // method has no return value and any failure is reported through that call.
      getDatabase().parseStatus(_returnObj_);
   }

   /**
    * Declared last but read only inside methods and constructors, and static fields are set before
    * any of those run, so its position does not matter.
    */
   private static String CACHE_CLASS_NAME = "%Compiler.LG.EJBFlags";
}
