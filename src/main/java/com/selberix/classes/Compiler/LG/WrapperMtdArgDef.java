package com.selberix.classes.Compiler.LG;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.GlobalBinaryStream;
import com.selberix.classes.RegisteredObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.IntegerHolder;
import com.selberix.objects.reflect.CacheClass;

import java.io.Serializable;

public class WrapperMtdArgDef extends RegisteredObject implements Serializable{

    private static String CACHE_CLASS_NAME = "%Compiler.LG.WrapperMtdArgDef";
   
    /**
    * This constructor can be used to represent an existing 
    * object in the database.
    <p>
    * @param  ref Object reference.
    */

    public WrapperMtdArgDef(CacheObject ref)
             throws CacheException                  
    {
        super(ref);

    }
    
    
    /**
    * This constructor creates a new object.
    <p>
    * @param  db existing Database connection.
    */
    public WrapperMtdArgDef(Database db, String name)
             throws CacheException 
    {
        // The database has to be a SysDatabase; any other Database implementation fails this cast
        // with a ClassCastException.
        super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME, name));

    }

    public WrapperMtdArgDef(Database db)
             throws CacheException 
    {
    	super(((SysDatabase)db).newCacheObject(CACHE_CLASS_NAME));
    }
    
    /**
    * Returns full name of corresponding Caché-class.
     * @return    a String containing name of corresponding Caché class.
    */
    static public String getCacheClassName()
    {
        return CACHE_CLASS_NAME;
    }

    /**
    * Returns CacheClass object in order to get access 
    * to class methods and properties.
     * @return    a CacheClass - a class providing reflection information.
    */
    public CacheClass getCacheClass()
             throws CacheException                  
    {
        return  mInternal.getCacheClass();
    }

    /**
     * Check validity of all fields
     * @throws CacheException
     */
    public static void checkAllFieldsValid(Database db)throws CacheException{
        checkAllFieldsValid(db,CACHE_CLASS_NAME, WrapperMtdArgDef.class);
    }

    /**
     * Check validity of all methods
     * @throws CacheException
     */
    public static void checkAllMethods(Database db)throws CacheException{
        checkAllMethods(db,CACHE_CLASS_NAME, WrapperMtdArgDef.class);
    }

    /**
     *  Property 'arg' properties
     */

    static private int ii_arg =2,jj_arg =0,kk_arg =1;

    /**
     * Check Validity of 'arg' property
     * @throws CacheException
     */
    static public void checkargValid(Database db)throws CacheException{
        checkZobjValid(db,CACHE_CLASS_NAME, "arg", ii_arg,jj_arg,kk_arg);
    }

    /**
     *  Property access method for 'arg' property
     */
    public  WrapperElem getarg() throws CacheException {
    	
        // Reads the property as an object reference. The fourth argument is 1 here, where the
        // string, int and boolean reads pass 0.
        CacheObject obj = mInternal.getProperty(ii_arg,jj_arg,1,"arg").getCacheObject();
        // An unset object reference comes back as a null CacheObject. It maps to a null Java
        // value, so no wrapper is built.
        if (obj == null){
            return null; 
        }
        else return (WrapperElem) obj.newJavaInstance();

    }
    /**
     *  Property access method for 'arg' property
     */
    public  void setarg(WrapperElem value) throws CacheException {
        	
        Dataholder dataholder = new Dataholder(value);
        // Object-valued set, so the mode flag is 1, matching getarg. The slot numbers must match
        // ii_arg, jj_arg and kk_arg, or another property is written.
        mInternal.setProperty(ii_arg,jj_arg,kk_arg,1,"arg",dataholder);
    }

    /**
     *  Property 'class' properties
     */

    static private int ii__class =3,jj__class =0,kk__class =3;

    /**
     * Check Validity of 'class' property
     * @throws CacheException
     */
    static public void check_classValid(Database db)throws CacheException{
        checkZobjValid(db,CACHE_CLASS_NAME, "class", ii__class,jj__class,kk__class);
    }

    /**
     *  Property access method for 'class' property
     */
    public  String get_class() throws CacheException {
    	
        // Property 'class' is named _class here because class is a reserved word in Java.
        return   mInternal.getProperty(ii__class,jj__class,0,"class").getString(); 
    }
    /**
     *  Property access method for 'class' property
     */
    public  void set_class(String value) throws CacheException {
        	
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(ii__class,jj__class,kk__class,0,"class",dataholder);
    }

    /**
     *  Property 'count' properties
     */

    static private int ii_count =-1,jj_count =0,kk_count =0;

    /**
     * Check Validity of 'count' property
     * @throws CacheException
     */
    static public void checkcountValid(Database db)throws CacheException{
        checkZobjValid(db,CACHE_CLASS_NAME, "count", ii_count,jj_count,kk_count);
    }

    /**
     *  Property access method for 'count' property
     */
    public  int getcount() throws CacheException {
    	
        // count reads its value straight from the property slot but writes it through countSet.
        // Changing one path does not change the other.
        return   mInternal.getProperty(ii_count,jj_count,0,"count").getIntValue(); 
    }
    /**
     *  Property access method for 'count' property
     */
    public  void setcount(int value) throws CacheException {
    	
           // Goes through the server method countSet, not setProperty, so a failed status from the
           // server surfaces here as a CacheException.
           countSet(value);  	
     }

    /**
     *  Property 'defaultVal' properties
     */

    static private int ii_defaultVal =-2,jj_defaultVal =0,kk_defaultVal =4;

    /**
     * Check Validity of 'defaultVal' property
     * @throws CacheException
     */
    static public void checkdefaultValValid(Database db)throws CacheException{
        checkZobjValid(db,CACHE_CLASS_NAME, "defaultVal", ii_defaultVal,jj_defaultVal,kk_defaultVal);
    }

    /**
     *  Property access method for 'defaultVal' property
     */
    public  String getdefaultVal() throws CacheException {
    	
        // Reads defaultVal by calling the server method defaultValGet, not a direct slot read. Its
        // ii index is -2, the same as isDefault.
        return    defaultValGet();
    }
    /**
     *  Property access method for 'defaultVal' property
     */
    public  void setdefaultVal(String value) throws CacheException {
    	
          	defaultValSet(value);
     }

    /**
     *  Property 'dynamic' properties
     */

    static private int ii_dynamic =5,jj_dynamic =0,kk_dynamic =5;

    /**
     * Check Validity of 'dynamic' property
     * @throws CacheException
     */
    static public void checkdynamicValid(Database db)throws CacheException{
        checkZobjValid(db,CACHE_CLASS_NAME, "dynamic", ii_dynamic,jj_dynamic,kk_dynamic);
    }

    /**
     *  Property access method for 'dynamic' property
     */
    public  String getdynamic() throws CacheException {
    	
        return   mInternal.getProperty(ii_dynamic,jj_dynamic,0,"dynamic").getString(); 
    }
    /**
     *  Property access method for 'dynamic' property
     */
    public  void setdynamic(String value) throws CacheException {
        	
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(ii_dynamic,jj_dynamic,kk_dynamic,0,"dynamic",dataholder);
    }

    /**
     *  Property 'i' properties
     */

    static private int ii_i =6,jj_i =0,kk_i =6;

    /**
     * Check Validity of 'i' property
     * @throws CacheException
     */
    static public void checkiValid(Database db)throws CacheException{
        checkZobjValid(db,CACHE_CLASS_NAME, "i", ii_i,jj_i,kk_i);
    }

    /**
     *  Property access method for 'i' property
     */
    public  String geti() throws CacheException {
    	
        return   mInternal.getProperty(ii_i,jj_i,0,"i").getString(); 
    }
    /**
     *  Property access method for 'i' property
     */
    public  void seti(String value) throws CacheException {
        	
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(ii_i,jj_i,kk_i,0,"i",dataholder);
    }

    /**
     *  Property 'isByRef' properties
     */

    static private int ii_isByRef =-1,jj_isByRef =0,kk_isByRef =0;

    /**
     * Check Validity of 'isByRef' property
     * @throws CacheException
     */
    static public void checkisByRefValid(Database db)throws CacheException{
        checkZobjValid(db,CACHE_CLASS_NAME, "isByRef", ii_isByRef,jj_isByRef,kk_isByRef);
    }

    /**
     *  Property access method for 'isByRef' property
     */
    public  boolean getisByRef() throws CacheException {
    	
        // Direct slot read for isByRef, while the write goes through isByRefSet. The two paths can
        // behave differently.
        return   mInternal.getProperty(ii_isByRef,jj_isByRef,0,"isByRef").getBooleanValue(); 
    }
    /**
     *  Property access method for 'isByRef' property
     */
    public  void setisByRef(boolean value) throws CacheException {
    	
           isByRefSet(value);  	
     }

    /**
     *  Property 'isDefault' properties
     */

    static private int ii_isDefault =-2,jj_isDefault =0,kk_isDefault =7;

    /**
     * Check Validity of 'isDefault' property
     * @throws CacheException
     */
    static public void checkisDefaultValid(Database db)throws CacheException{
        checkZobjValid(db,CACHE_CLASS_NAME, "isDefault", ii_isDefault,jj_isDefault,kk_isDefault);
    }

    /**
     *  Property access method for 'isDefault' property
     */
    public  boolean getisDefault() throws CacheException {
    	
        // isDefault shares the ii index -2 with defaultVal, and both read and write go through
        // server methods.
        return    isDefaultGet();
    }
    /**
     *  Property access method for 'isDefault' property
     */
    public  void setisDefault(boolean value) throws CacheException {
    	
          	isDefaultSet(value);
     }

    /**
     *  Property 'j' properties
     */

    static private int ii_j =8,jj_j =0,kk_j =8;

    /**
     * Check Validity of 'j' property
     * @throws CacheException
     */
    static public void checkjValid(Database db)throws CacheException{
        checkZobjValid(db,CACHE_CLASS_NAME, "j", ii_j,jj_j,kk_j);
    }

    /**
     *  Property access method for 'j' property
     */
    public  String getj() throws CacheException {
    	
        return   mInternal.getProperty(ii_j,jj_j,0,"j").getString(); 
    }
    /**
     *  Property access method for 'j' property
     */
    public  void setj(String value) throws CacheException {
        	
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(ii_j,jj_j,kk_j,0,"j",dataholder);
    }

    /**
     *  Property 'methodName' properties
     */

    static private int ii_methodName =9,jj_methodName =0,kk_methodName =9;

    /**
     * Check Validity of 'methodName' property
     * @throws CacheException
     */
    static public void checkmethodNameValid(Database db)throws CacheException{
        checkZobjValid(db,CACHE_CLASS_NAME, "methodName", ii_methodName,jj_methodName,kk_methodName);
    }

    /**
     *  Property access method for 'methodName' property
     */
    public  String getmethodName() throws CacheException {
    	
        return   mInternal.getProperty(ii_methodName,jj_methodName,0,"methodName").getString(); 
    }
    /**
     *  Property access method for 'methodName' property
     */
    public  void setmethodName(String value) throws CacheException {
        	
        Dataholder dataholder = new Dataholder(value);
        mInternal.setProperty(ii_methodName,jj_methodName,kk_methodName,0,"methodName",dataholder);
    }

    /**
     *   %ClassName Method with table expression arguments.
     * class method; throws in case of error
     */

    static public String sys_ClassName(Database db,boolean fullname) throws CacheException {
		
        Dataholder[] argsTmp = new Dataholder[]{
            new Dataholder(fullname)
        };

        // Runs the class method on the server by its class name, so no instance is needed. The
        // last argument 0 asks for a plain value as the result.
        return   ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,
        	    "%ClassName", argsTmp ,Database.RET_PRIM).getString();

	}

    /**
     *   %Extends Method with table expression arguments.
     * class method; throws in case of error
     */

    static public int sys_Extends(Database db,String classname) throws CacheException {
		
        Dataholder[] argsTmp = new Dataholder[]{
            new Dataholder(classname)
        };

        // The result comes back as an int status-like value rather than a boolean.
        return   ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,
        	    "%Extends", argsTmp ,Database.RET_PRIM).getIntValue();

	}

    /**
     *   %GetParameter Method without arguments
     * class method; throws in case of error
     */

    static public String sys_GetParameter(Database db) throws CacheException {
		
        // An empty argument array calls %GetParameter without a parameter name.
        Dataholder[] argsTmp = new Dataholder[]{
        };

        return   ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,
        	    "%GetParameter", argsTmp ,Database.RET_PRIM).getString();

	}

    /**
     *   %GetParameter Method with table expression arguments.
     * class method; throws in case of error
     */

    static public String sys_GetParameter(Database db,String paramname) throws CacheException {
		
        Dataholder[] argsTmp = new Dataholder[]{
            new Dataholder(paramname)
        };

        return   ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,
        	    "%GetParameter", argsTmp ,Database.RET_PRIM).getString();

	}

    /**
     *   %IsA Method with table expression arguments.
     * class method; throws in case of error
     */

    static public int sys_IsA(Database db,String classname) throws CacheException {
		
        Dataholder[] argsTmp = new Dataholder[]{
            new Dataholder(classname)
        };

        return   ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,
        	    "%IsA", argsTmp ,Database.RET_PRIM).getIntValue();

	}

    /**
     *   %PackageName Method without arguments
     * class method; throws in case of error
     */

    static public String sys_PackageName(Database db) throws CacheException {
		
        Dataholder[] argsTmp = new Dataholder[]{
        };

        return   ((SysDatabase) db).runClassMethod(CACHE_CLASS_NAME,
        	    "%PackageName", argsTmp ,Database.RET_PRIM).getString();

	}

    /**
     *   Count Method without arguments
     * instance method; throws in case of error
     */

    public int Count() throws CacheException {
		
        Dataholder[] argsTmp = new Dataholder[]{
        };

        // Runs on the server object held by mInternal, so this instance must already be bound to a
        // live object.
        return   mInternal.runInstanceMethod("Count",argsTmp,Database.RET_PRIM).getIntValue();

	}

    /**
     *   GetAt Method with object table expression arguments.
     * instance method; throws in case of error
     */

    public WrapperMtdArgDef GetAt(int index) throws CacheException {
		
        Dataholder[] argsTmp = new Dataholder[]{
            new Dataholder(index)
        };

        // The last argument 1 asks for an object result. A null result means no element exists at
        // that index.
        CacheObject oref = mInternal.runInstanceMethod("GetAt",argsTmp,Database.RET_OBJECT).getCacheObject();
           if (oref == null){
               return null;
           }
        else{return (WrapperMtdArgDef) oref.newJavaInstance();}

	}

    /**
     *   GetNext Method with output argument arguments.
     * instance method; throws in case of error
     */

    public WrapperMethodDef GetNext(IntegerHolder key) throws CacheException {
		
        Dataholder[] argsTmp = new Dataholder[]{
            Dataholder.create(key.value)
        };
        // A mode of 1 marks the single argument as by-reference, so the call also returns the
        // updated key value.
        int[] paramModes = new int[]{
            1
        };

        // The status array holds the return value at index 0 and the by-reference key at index 1.
        Dataholder[] status = mInternal.runInstanceMethod("GetNext",paramModes,argsTmp,Database.RET_OBJECT);
        // The key is written back before the result is checked, so the caller's key advances even
        // when no element is returned.
        key.set(status[1].getIntValue());
        // A null reference here means no further element. The caller gets null and can stop
        // iterating.
        CacheObject oref = status[0].getCacheObject();
           if (oref == null){
               return null;
           }
        else{return (WrapperMethodDef) oref.newJavaInstance();}

	}

    /**
     *   MakeFrom Method with object table expression arguments.
     * instance method; throws in case of error
     */

    public void MakeFrom(MethWrapper wrap,int mm,int count) throws CacheException {
		
        Dataholder[] argsTmp = new Dataholder[]{
            new Dataholder(wrap),new Dataholder(mm),new Dataholder(count)
        };

        Dataholder status = mInternal.runInstanceMethod("MakeFrom",argsTmp,Database.RET_PRIM);
        // Turns the status returned by the server into a CacheException, so a failed MakeFrom does
        // not pass silently.
        getDatabase().parseStatus(status);

	}

    /**
     *   countSet Method with table expression arguments.
     * instance method; throws in case of error
     */

    public void countSet(int value) throws CacheException {
		
        Dataholder[] argsTmp = new Dataholder[]{
            new Dataholder(value)
        };

        Dataholder status = mInternal.runInstanceMethod("countSet",argsTmp,Database.RET_PRIM);
        getDatabase().parseStatus(status);

	}

    /**
     *   defaultValGet Method without arguments
     * instance method; throws in case of error
     */

    public String defaultValGet() throws CacheException {
		
        Dataholder[] argsTmp = new Dataholder[]{
        };

        return   mInternal.runInstanceMethod("defaultValGet",argsTmp,Database.RET_PRIM).getString();

	}

    /**
     *   defaultValSet Method with table expression arguments.
     * instance method; throws in case of error
     */

    public void defaultValSet(String value) throws CacheException {
		
        Dataholder[] argsTmp = new Dataholder[]{
            new Dataholder(value)
        };

        Dataholder status = mInternal.runInstanceMethod("defaultValSet",argsTmp,Database.RET_PRIM);
        getDatabase().parseStatus(status);

	}

    /**
     *   init Method with table expression arguments.
     * instance method; throws in case of error
     */

    public void init(String arg) throws CacheException {
		
        Dataholder[] argsTmp = new Dataholder[]{
            new Dataholder(arg)
        };

        Dataholder status = mInternal.runInstanceMethod("init",argsTmp,Database.RET_PRIM);
        getDatabase().parseStatus(status);

	}

    /**
     *   isByRefSet Method with table expression arguments.
     * instance method; throws in case of error
     */

    public void isByRefSet(boolean value) throws CacheException {
		
        Dataholder[] argsTmp = new Dataholder[]{
            new Dataholder(value)
        };

        Dataholder status = mInternal.runInstanceMethod("isByRefSet",argsTmp,Database.RET_PRIM);
        getDatabase().parseStatus(status);

	}

    /**
     *   isDefaultGet Method without arguments
     * instance method; throws in case of error
     */

    public boolean isDefaultGet() throws CacheException {
		
        Dataholder[] argsTmp = new Dataholder[]{
        };

        return   mInternal.runInstanceMethod("isDefaultGet",argsTmp,Database.RET_PRIM).getBooleanValue();

	}

    /**
     *   isDefaultSet Method with table expression arguments.
     * instance method; throws in case of error
     */

    public void isDefaultSet(boolean value) throws CacheException {
		
        Dataholder[] argsTmp = new Dataholder[]{
            new Dataholder(value)
        };

        Dataholder status = mInternal.runInstanceMethod("isDefaultSet",argsTmp,Database.RET_PRIM);
        getDatabase().parseStatus(status);

	}

    /**
     *   send Method without arguments
     * instance method; throws in case of error
     */

    public void send() throws CacheException {
		
        Dataholder[] argsTmp = new Dataholder[]{
        };

        // The mode 3 is passed with no return value read, so nothing from the call is used. No
        // status is parsed, so a server-side failure is not turned into an exception here.
        mInternal.runInstanceMethod("send",argsTmp,Database.RET_NONE);

	}

    /**
     *   serialize Method with table expression arguments.
     * instance method; throws in case of error
     */

    public void serialize(GlobalBinaryStream g) throws CacheException {
		
        Dataholder[] argsTmp = new Dataholder[]{
            new Dataholder(g)
        };

        // As with send, the result is ignored and no status is checked after writing to the
        // stream.
        mInternal.runInstanceMethod("serialize",argsTmp,Database.RET_NONE);

	}

}
