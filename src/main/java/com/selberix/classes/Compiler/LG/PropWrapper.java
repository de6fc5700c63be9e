/*
 * Wraps a server-side object of the class named by CACHE_CLASS_NAME so Java code can read and
 * write its properties and invoke its methods. Each property has a static index triple (the ii_,
 * jj_ and kk_ fields). Getters and setters hand that triple to the inherited mInternal object's
 * getProperty and setProperty, and the check...Valid methods hand it to checkZobjValid. Methods
 * are forwarded by packing arguments into Dataholder arrays and calling runInstanceMethod on
 * mInternal or runClassMethod on a SysDatabase, then unpacking the returned Dataholders into Java
 * values or wrapped objects. Some calls pass the returned status to parseStatus, and in/out
 * arguments are written back into their holder objects.
 */
package com.selberix.classes.Compiler.LG;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.ArrayOfObjects;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.ObjectHandleHolder;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

/**
 * Every declared field is static, so the index triples are shared by all wrappers; per-instance
 * state lives only in the inherited mInternal object.
 */
@SuppressWarnings("all")
public class PropWrapper extends RegisteredObject implements Serializable {
  
    private static final long serialVersionUID = 0x1A4C;

    /**
     * Shared by both creating constructors, every class-method call, getCacheClassName and every
     * check method.
     */
    private static  String CACHE_CLASS_NAME = "%Compiler.LG.PropWrapper";
        
    /**
     * Wraps an already existing server object, ref, instead of creating a new one.
     */
    public PropWrapper(CacheObject ref) throws CacheException {
        super(ref);
    }
    
    /**
     * Creates a new server object of CACHE_CLASS_NAME, also passing sysClassName. tdb must really
     * be a SysDatabase, or the cast throws ClassCastException before any server call is made.
     */
    public PropWrapper (Database tdb, String sysClassName)
        throws CacheException {
        super (((SysDatabase)tdb).newCacheObject (CACHE_CLASS_NAME, sysClassName));
    }
    
    /**
     * Same as the two-argument constructor, but without the extra class name.
     */
    public PropWrapper (Database tdb)
        throws CacheException {
        super (((SysDatabase)tdb).newCacheObject (CACHE_CLASS_NAME));
    }

    public static String getCacheClassName () {
        return CACHE_CLASS_NAME;
    }

    /// ZOBJ /////////////////////////////////////////////////////////////////
    public CacheClass getCacheClass () throws CacheException {
	// Asks the wrapped object for its class description each time; nothing is cached in this
	// class.
	return mInternal.getCacheClass ();
    }


    /**
     * Passes PropWrapper.class alongside the server class name to the inherited overload, so all
     * fields are checked in one call.
     */
    public static void checkAllFieldsValid (Database mDb) throws CacheException {
	checkAllFieldsValid (mDb, CACHE_CLASS_NAME, PropWrapper.class);
    }

    /**
     * Like checkAllFieldsValid, but hands the same pair to the inherited method check.
     */
    public static void checkAllMethods (Database mDb) throws CacheException {
	checkAllMethods (mDb, CACHE_CLASS_NAME, PropWrapper.class);
    }
    ///////////////////////////.CacheType./////////////////////////////////////

    private static int ii_CacheType = -1;
    /**
     * The first two values of each triple go to both getProperty and setProperty, the third only
     * to setProperty, and all three to checkZobjValid. CacheType, like every property whose first
     * value is -1 here, has a getter but no setter.
     */
    private static int jj_CacheType =  0;
    private static int kk_CacheType =  0;

    /**
     * Each checkXValid method sends only its own property's triple, so each property can be
     * checked on its own.
     */
    public  static void checkCacheTypeValid (Database mDb) throws CacheException {
	checkZobjValid (mDb, CACHE_CLASS_NAME, "CacheType", ii_CacheType, jj_CacheType, kk_CacheType);
    }
    
    public String getCacheType() throws CacheException {
     	// Getters pass 0 as the third argument instead of the kk value, plus the property name as
     	// a string; the result is converted with getString.
     	return mInternal.getProperty (ii_CacheType, jj_CacheType, 0, "CacheType").getString();
    }
    
    ///////////////////////////.Compiled./////////////////////////////////////

    private static int ii_Compiled = 1;
    /**
     * Compiled, GenFlags, Name and ParentClass are the four properties with a non-negative first
     * index, and they are the only ones given setters.
     */
    private static int jj_Compiled =  0;
    private static int kk_Compiled =  1;

    public  static void checkCompiledValid (Database mDb) throws CacheException {
	checkZobjValid (mDb, CACHE_CLASS_NAME, "Compiled", ii_Compiled, jj_Compiled, kk_Compiled);
    }
    
    public String getCompiled() throws CacheException {
     	return mInternal.getProperty (ii_Compiled, jj_Compiled, 0, "Compiled").getString();
    }

    /**
     * Wraps the string in a Dataholder and writes it with the full triple; the 0 before the name
     * matches the value the getter passes.
     */
    public void setCompiled(String var) throws CacheException {
        Dataholder h = new Dataholder(var);
        mInternal.setProperty(ii_Compiled, jj_Compiled, kk_Compiled, 0, "Compiled", h);
    }

    ///////////////////////////.Description./////////////////////////////////////

    private static int ii_Description = -1;
    private static int jj_Description =  0;
    private static int kk_Description =  0;

    public  static void checkDescriptionValid (Database mDb) throws CacheException {
	checkZobjValid (mDb, CACHE_CLASS_NAME, "Description", ii_Description, jj_Description, kk_Description);
    }
    
    /**
     * Read-only here, like CacheType.
     */
    public String getDescription() throws CacheException {
     	return mInternal.getProperty (ii_Description, jj_Description, 0, "Description").getString();
    }
    
    ///////////////////////////.DisplayList./////////////////////////////////////

    private static int ii_DisplayList = -1;
    private static int jj_DisplayList =  0;
    private static int kk_DisplayList =  0;

    public  static void checkDisplayListValid (Database mDb) throws CacheException {
	checkZobjValid (mDb, CACHE_CLASS_NAME, "DisplayList", ii_DisplayList, jj_DisplayList, kk_DisplayList);
    }
    
    /**
     * Converted with getSList rather than getString, as ValueList is below.
     */
    public SList getDisplayList() throws CacheException {
     	return mInternal.getProperty (ii_DisplayList, jj_DisplayList, 0, "DisplayList").getSList();
    }
    
    ///////////////////////////.GenFlags./////////////////////////////////////

    private static int ii_GenFlags = 3;
    private static int jj_GenFlags =  0;
    /**
     * GenFlags is the only object-valued property, so its getter and setter pass 1 where the
     * string, list and int properties pass 0.
     */
    private static int kk_GenFlags =  2;

    public  static void checkGenFlagsValid (Database mDb) throws CacheException {
	checkZobjValid (mDb, CACHE_CLASS_NAME, "GenFlags", ii_GenFlags, jj_GenFlags, kk_GenFlags);
    }
    
    public GenFlags getGenFlags() throws CacheException {
     	// A null reference means the property holds no object, and null is returned instead of a
     	// wrapper.
     	CacheObject ref = mInternal.getProperty (ii_GenFlags, jj_GenFlags, 1, "GenFlags").getCacheObject();
            // A non-null reference becomes a Java wrapper through newJavaInstance; the cast throws
            // ClassCastException if that wrapper is not a GenFlags.
            if (ref == null) return null;
            else return (GenFlags)ref.newJavaInstance();
        
    }

    public void setGenFlags(GenFlags var) throws CacheException {
        // The whole GenFlags wrapper goes into the Dataholder, with the same flag 1 the getter
        // uses.
        Dataholder h = new Dataholder(var);
        mInternal.setProperty(ii_GenFlags, jj_GenFlags, kk_GenFlags, 1, "GenFlags", h);
    }

    ///////////////////////////.Name./////////////////////////////////////

    private static int ii_Name = 4;
    private static int jj_Name =  0;
    private static int kk_Name =  4;

    public  static void checkNameValid (Database mDb) throws CacheException {
	checkZobjValid (mDb, CACHE_CLASS_NAME, "Name", ii_Name, jj_Name, kk_Name);
    }
    
    public String getName() throws CacheException {
     	// Read back with the same two indices that setName writes with.
     	return mInternal.getProperty (ii_Name, jj_Name, 0, "Name").getString();
    }

    public void setName(String var) throws CacheException {
        Dataholder h = new Dataholder(var);
        mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", h);
    }

    ///////////////////////////.ParentClass./////////////////////////////////////

    private static int ii_ParentClass = 5;
    private static int jj_ParentClass =  0;
    private static int kk_ParentClass =  5;

    public  static void checkParentClassValid (Database mDb) throws CacheException {
	checkZobjValid (mDb, CACHE_CLASS_NAME, "ParentClass", ii_ParentClass, jj_ParentClass, kk_ParentClass);
    }
    
    public String getParentClass() throws CacheException {
     	return mInternal.getProperty (ii_ParentClass, jj_ParentClass, 0, "ParentClass").getString();
    }

    public void setParentClass(String var) throws CacheException {
        // Same string setter pattern as setName and setCompiled, using the ParentClass triple.
        Dataholder h = new Dataholder(var);
        mInternal.setProperty(ii_ParentClass, jj_ParentClass, kk_ParentClass, 0, "ParentClass", h);
    }

    ///////////////////////////.PropertyData./////////////////////////////////////

    private static int ii_PropertyData = -1;
    private static int jj_PropertyData =  0;
    private static int kk_PropertyData =  0;

    public  static void checkPropertyDataValid (Database mDb) throws CacheException {
	checkZobjValid (mDb, CACHE_CLASS_NAME, "PropertyData", ii_PropertyData, jj_PropertyData, kk_PropertyData);
    }
    
    public String getPropertyData() throws CacheException {
     	// Read-only string; no setter exists for PropertyData.
     	return mInternal.getProperty (ii_PropertyData, jj_PropertyData, 0, "PropertyData").getString();
    }
    
    ///////////////////////////.ValueList./////////////////////////////////////

    private static int ii_ValueList = -1;
    private static int jj_ValueList =  0;
    private static int kk_ValueList =  0;

    public  static void checkValueListValid (Database mDb) throws CacheException {
	checkZobjValid (mDb, CACHE_CLASS_NAME, "ValueList", ii_ValueList, jj_ValueList, kk_ValueList);
    }
    
    public SList getValueList() throws CacheException {
     	// List-valued and read-only, like DisplayList.
     	return mInternal.getProperty (ii_ValueList, jj_ValueList, 0, "ValueList").getSList();
    }
    
    ///////////////////////////.ii./////////////////////////////////////

    private static int ii_ii = -1;
    private static int jj_ii =  0;
    private static int kk_ii =  0;

    public  static void checkiiValid (Database mDb) throws CacheException {
	checkZobjValid (mDb, CACHE_CLASS_NAME, "ii", ii_ii, jj_ii, kk_ii);
    }
    
    /**
     * The ii, jj and kk properties are the only int-valued ones; each is read with getIntValue.
     */
    public int getii() throws CacheException {
     	return mInternal.getProperty (ii_ii, jj_ii, 0, "ii").getIntValue();
    }
    
    ///////////////////////////.jj./////////////////////////////////////

    private static int ii_jj = -1;
    private static int jj_jj =  0;
    private static int kk_jj =  0;

    public  static void checkjjValid (Database mDb) throws CacheException {
	checkZobjValid (mDb, CACHE_CLASS_NAME, "jj", ii_jj, jj_jj, kk_jj);
    }
    
    public int getjj() throws CacheException {
     	return mInternal.getProperty (ii_jj, jj_jj, 0, "jj").getIntValue();
    }
    
    ///////////////////////////.kk./////////////////////////////////////

    private static int ii_kk = -1;
    private static int jj_kk =  0;
    private static int kk_kk =  0;

    public  static void checkkkValid (Database mDb) throws CacheException {
	checkZobjValid (mDb, CACHE_CLASS_NAME, "kk", ii_kk, jj_kk, kk_kk);
    }
    
    public int getkk() throws CacheException {
     	return mInternal.getProperty (ii_kk, jj_kk, 0, "kk").getIntValue();
    }
    
    //////////////////////////////////////////////////////////////////////////////////////////

    public static String sys_ClassName( Database mDb, boolean fullname ) 
	throws CacheException {
	
	// Needs no instance, only a SysDatabase, because %ClassName runs as a class method with
	// fullname as its only argument.
	Dataholder[] arglist = new Dataholder[1];
	arglist[0] = new Dataholder(fullname);
	// RET_PRIM asks for a primitive result, which is read as a string.
	Dataholder dh = ((SysDatabase)mDb).runClassMethod (CACHE_CLASS_NAME, "%ClassName",arglist, Database.RET_PRIM);
	return  dh.getString();
    }
    
    public  int Count(  ) throws CacheException {
        Dataholder[] arglist = new Dataholder[0];
        // An empty argument array is still passed; the int comes back through getIntValue.
        return  mInternal.runInstanceMethod("Count",arglist, Database.RET_PRIM).getIntValue();
    
    }  
    
    /**
     * p1 is the only in/out argument. Its current object is sent by oref, and its slot is the only
     * value read back besides the return value.
     */
    public static void CreateCompiledPropertyArray( Database mDb, String p0, ObjectHandleHolder p1, int p2, String p3, GenFlags p4 ) 
    throws CacheException {
        Dataholder[] arglist = new Dataholder[5];
        int[] outlist = new int[1];
        arglist[0] = new Dataholder(p0);
        ObjectHandle oref1 = p1.value;
        // An empty holder is sent as a null object of type OREF and compared later as oref 0, so a
        // null returned by the server clears the holder with p1.set(null).
        int oref0 = (oref1 == null)?0:oref1.getOref();
        if( oref1 != null ) arglist[1] = new Dataholder(Dataholder.OREF, oref0);
        else arglist[1] = new Dataholder(Dataholder.OREF,null);
        // outlist[0] = 2 marks the argument whose value returns in dh[1]. GetNext pairs 1 with
        // arglist[0] the same way.
        outlist[0] = 2;
        arglist[2] = new Dataholder(p2);
        arglist[3] = new Dataholder(p3);
        // The GenFlags wrapper p4 is passed whole, as in setGenFlags.
        arglist[4] = new Dataholder(p4);
        // dh[0] holds the method's return value, which is treated as a status below; dh[1] holds
        // the new value of the in/out argument.
        Dataholder[] dh =((SysDatabase)mDb).runClassMethod (CACHE_CLASS_NAME, "CreateCompiledPropertyArray",outlist, arglist, Database.RET_PRIM);
        CacheObject ref = dh[1].getCacheObject();
        if( ref != null ) {
            long oref = ref.getOref();
            // The holder gets a new wrapper only when the returned oref differs from the one sent.
            // Sending oref 7 and getting 7 back keeps the existing object in p1, while getting 9
            // back replaces it. An empty holder (oref0 is 0) is filled by any object returned.
            if( oref != oref0 ) p1.set((ArrayOfObjects)ref.newJavaInstance());
        } else p1.set((ObjectHandle)null);
        // The status is parsed only after the holder update, so p1 already reflects the server's
        // answer when parseStatus runs.
        mDb.parseStatus( dh[0] );  
    }
    
    /**
     * All five arguments are input only, including the PropWrapper p2 and the GenFlags p4; the
     * single returned Dataholder is a status.
     */
    public static void CreateProperty( Database mDb, String p0, String p1, PropWrapper p2, int p3, GenFlags p4 ) 
    throws CacheException {
        Dataholder[] arglist = new Dataholder[5];
        arglist[0] = new Dataholder(p0);
        arglist[1] = new Dataholder(p1);
        arglist[2] = new Dataholder(p2);
        arglist[3] = new Dataholder(p3);
        arglist[4] = new Dataholder(p4);
        Dataholder dh =((SysDatabase)mDb).runClassMethod (CACHE_CLASS_NAME, "CreateProperty",arglist, Database.RET_PRIM);
        mDb.parseStatus( dh );  
    }
    
    /**
     * Handles p1 the same way as CreateCompiledPropertyArray, but takes four arguments: there is
     * no string between the int and the GenFlags.
     */
    public static void CreatePropertyArray( Database mDb, String p0, ObjectHandleHolder p1, int p2, GenFlags p3 ) 
    throws CacheException {
        Dataholder[] arglist = new Dataholder[4];
        int[] outlist = new int[1];
        arglist[0] = new Dataholder(p0);
        ObjectHandle oref1 = p1.value;
        int oref0 = (oref1 == null)?0:oref1.getOref();
        if( oref1 != null ) arglist[1] = new Dataholder(Dataholder.OREF, oref0);
        else arglist[1] = new Dataholder(Dataholder.OREF,null);
        outlist[0] = 2;
        arglist[2] = new Dataholder(p2);
        arglist[3] = new Dataholder(p3);
        Dataholder[] dh =((SysDatabase)mDb).runClassMethod (CACHE_CLASS_NAME, "CreatePropertyArray",outlist, arglist, Database.RET_PRIM);
        // As before, dh[1] holds the returned value for p1 and dh[0] the status.
        CacheObject ref = dh[1].getCacheObject();
        if( ref != null ) {
            long oref = ref.getOref();
            // As in CreateCompiledPropertyArray, the returned object is wrapped here as an
            // ArrayOfObjects, so the holder receives that type.
            if( oref != oref0 ) p1.set((ArrayOfObjects)ref.newJavaInstance());
        } else p1.set((ObjectHandle)null);
        mDb.parseStatus( dh[0] );  
    }
    
    /**
     * Both overloads call the same server method, one with no argument and one with an int, and
     * return an Oid; neither checks a status.
     */
    public  Oid GenFlagsGetObject(  ) throws CacheException {
        Dataholder[] arglist = new Dataholder[0];
        return  mInternal.runInstanceMethod("GenFlagsGetObject",arglist, Database.RET_PRIM).getOid();
    
    }  
    
    public  Oid GenFlagsGetObject( int p0 ) throws CacheException {
        Dataholder[] arglist = new Dataholder[1];
        arglist[0] = new Dataholder(p0);
        return  mInternal.runInstanceMethod("GenFlagsGetObject",arglist, Database.RET_PRIM).getOid();
    
    }  
    
    /**
     * Same pair of overloads as GenFlagsGetObject, but returning the id as a string.
     */
    public  String GenFlagsGetObjectId(  ) throws CacheException {
        Dataholder[] arglist = new Dataholder[0];
        return  mInternal.runInstanceMethod("GenFlagsGetObjectId",arglist, Database.RET_PRIM).getString();
    
    }  
    
    public  String GenFlagsGetObjectId( int p0 ) throws CacheException {
        Dataholder[] arglist = new Dataholder[1];
        arglist[0] = new Dataholder(p0);
        return  mInternal.runInstanceMethod("GenFlagsGetObjectId",arglist, Database.RET_PRIM).getString();
    
    }  
    
    /**
     * Unlike the GenFlags getters, this returns a status, which is handed to
     * getDatabase().parseStatus instead of being returned.
     */
    public  void GenFlagsSetObject( Oid p0 ) throws CacheException {
        Dataholder[] arglist = new Dataholder[1];
        arglist[0] = new Dataholder( (Oid)p0 );
        Dataholder _syncVar = mInternal.runInstanceMethod(
        "GenFlagsSetObject",arglist, Database.RET_PRIM);
        getDatabase().parseStatus (_syncVar);
    
    }  
    
    /**
     * String-id counterpart of GenFlagsSetObject, with the same status handling.
     */
    public  void GenFlagsSetObjectId( String p0 ) throws CacheException {
        Dataholder[] arglist = new Dataholder[1];
        arglist[0] = new Dataholder(p0);
        Dataholder _syncVar = mInternal.runInstanceMethod(
        "GenFlagsSetObjectId",arglist, Database.RET_PRIM);
        getDatabase().parseStatus (_syncVar);
    
    }  
    
    /**
     * The parameterless Get..., Is... and ReadOnly queries from here on each run the instance
     * method of the same name. They convert its result with getBooleanValue, getString or
     * getIntValue, and none of them checks a status.
     */
    public  boolean GetArray(  ) throws CacheException {
        Dataholder[] arglist = new Dataholder[0];
        return  mInternal.runInstanceMethod("GetArray",arglist, Database.RET_PRIM).getBooleanValue();
    
    }  
    
    public  String GetBaseClass(  ) throws CacheException {
        Dataholder[] arglist = new Dataholder[0];
        return  mInternal.runInstanceMethod("GetBaseClass",arglist, Database.RET_PRIM).getString();
    
    }  
    
    public  String GetCMPFieldName(  ) throws CacheException {
        Dataholder[] arglist = new Dataholder[0];
        return  mInternal.runInstanceMethod("GetCMPFieldName",arglist, Database.RET_PRIM).getString();
    
    }  
    
    public  boolean GetCalculated(  ) throws CacheException {
        Dataholder[] arglist = new Dataholder[0];
        return  mInternal.runInstanceMethod("GetCalculated",arglist, Database.RET_PRIM).getBooleanValue();
    
    }  
    
    public  boolean GetCollection(  ) throws CacheException {
        Dataholder[] arglist = new Dataholder[0];
        return  mInternal.runInstanceMethod("GetCollection",arglist, Database.RET_PRIM).getBooleanValue();
    
    }  
    
    public  String GetElementType(  ) throws CacheException {
        Dataholder[] arglist = new Dataholder[0];
        return  mInternal.runInstanceMethod("GetElementType",arglist, Database.RET_PRIM).getString();
    
    }  
    
    public  String GetElementTypeCode(  ) throws CacheException {
        Dataholder[] arglist = new Dataholder[0];
        return  mInternal.runInstanceMethod("GetElementTypeCode",arglist, Database.RET_PRIM).getString();
    
    }  
    
    public  boolean GetEmbedded(  ) throws CacheException {
        Dataholder[] arglist = new Dataholder[0];
        return  mInternal.runInstanceMethod("GetEmbedded",arglist, Database.RET_PRIM).getBooleanValue();
    
    }  
    
    public  String GetFullType(  ) throws CacheException {
        Dataholder[] arglist = new Dataholder[0];
        return  mInternal.runInstanceMethod("GetFullType",arglist, Database.RET_PRIM).getString();
    
    }  
    
    public  boolean GetIsOverriden(  ) throws CacheException {
        Dataholder[] arglist = new Dataholder[0];
        return  mInternal.runInstanceMethod("GetIsOverriden",arglist, Database.RET_PRIM).getBooleanValue();
    
    }  
    
    public  boolean GetList(  ) throws CacheException {
        Dataholder[] arglist = new Dataholder[0];
        return  mInternal.runInstanceMethod("GetList",arglist, Database.RET_PRIM).getBooleanValue();
    
    }  
    
    /**
     * p0 is in/out. Its current value is sent, RET_OBJECT asks for an object result in results[0],
     * and results[1] carries the new value of p0.
     */
    public  PropWrapper GetNext( StringHolder p0 ) throws CacheException {
        Dataholder[] arglist = new Dataholder[1];
        int[] outlist = new int[1];
        // Dataholder.create is used here, whereas the other methods build string arguments with
        // the constructor.
        arglist[0] = Dataholder.create(p0.value);
        outlist[0] = 1;
        Dataholder[] results = mInternal.runInstanceMethod("GetNext",outlist, arglist, Database.RET_OBJECT); 
        // p0 is overwritten before the returned object is examined, so it changes even when no
        // object comes back.
        p0.set(results[1].getString());
        CacheObject ref = results[0].getCacheObject();
        // A null reference yields null; otherwise the wrapper is cast to PropWrapper, throwing
        // ClassCastException on any other type.
        if( ref == null ) return null;
        else return (PropWrapper)ref.newJavaInstance();
    
    }  
    
    public  boolean GetPersistent(  ) throws CacheException {
        Dataholder[] arglist = new Dataholder[0];
        return  mInternal.runInstanceMethod("GetPersistent",arglist, Database.RET_PRIM).getBooleanValue();
    
    }  
    
    public  boolean GetPrimitive(  ) throws CacheException {
        Dataholder[] arglist = new Dataholder[0];
        return  mInternal.runInstanceMethod("GetPrimitive",arglist, Database.RET_PRIM).getBooleanValue();
    
    }  
    
    /**
     * Same server method as the parameterless GetPrimitive, with one boolean argument added.
     */
    public  boolean GetPrimitive( boolean p0 ) throws CacheException {
        Dataholder[] arglist = new Dataholder[1];
        arglist[0] = new Dataholder(p0);
        return  mInternal.runInstanceMethod("GetPrimitive",arglist, Database.RET_PRIM).getBooleanValue();
    
    }  
    
    /**
     * The only query here whose result is read as an int.
     */
    public  int GetType(  ) throws CacheException {
        Dataholder[] arglist = new Dataholder[0];
        return  mInternal.runInstanceMethod("GetType",arglist, Database.RET_PRIM).getIntValue();
    
    }  
    
    public  boolean IsGetPrivate(  ) throws CacheException {
        Dataholder[] arglist = new Dataholder[0];
        return  mInternal.runInstanceMethod("IsGetPrivate",arglist, Database.RET_PRIM).getBooleanValue();
    
    }  
    
    public  boolean IsSetPrivate(  ) throws CacheException {
        Dataholder[] arglist = new Dataholder[0];
        return  mInternal.runInstanceMethod("IsSetPrivate",arglist, Database.RET_PRIM).getBooleanValue();
    
    }  
    
    public  boolean ReadOnly(  ) throws CacheException {
        Dataholder[] arglist = new Dataholder[0];
        return  mInternal.runInstanceMethod("ReadOnly",arglist, Database.RET_PRIM).getBooleanValue();
    
    }  
    
    /**
     * RET_NONE requests no result, so nothing is read back and no status is checked. The static
     * index fields of this class are left as they are.
     */
    public  void SetIIJJKK( String p0, String p1 ) throws CacheException {
        Dataholder[] arglist = new Dataholder[2];
        arglist[0] = new Dataholder(p0);
        arglist[1] = new Dataholder(p1);
        mInternal.runInstanceMethod(
        "SetIIJJKK",arglist, Database.RET_NONE);
    
    }  
    
    /**
     * Takes no argument and returns the server's boolean result rather than a status.
     */
    public  boolean SetIsOverriden(  ) throws CacheException {
        Dataholder[] arglist = new Dataholder[0];
        return  mInternal.runInstanceMethod("SetIsOverriden",arglist, Database.RET_PRIM).getBooleanValue();
    
    }  
    
}
