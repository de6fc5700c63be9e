/*
 * Forwards calls to the server-side class named by CACHE_CLASS_NAME, with one static wrapper for
 * each remote method and argument count. Each wrapper casts the given Database to SysDatabase and
 * packs its arguments, in parameter order, into a Dataholder array. It then calls runClassMethod
 * and, where a value is expected, converts the reply with getString, getIntValue or getDate. No
 * state is kept between calls, so the wrappers can be called in any order. ArrayElement is the
 * only wrapper that writes a result back into an argument, and BuildValueSetSQL is the only one
 * that hands its reply to parseStatus.
 */
package com.selberix.classes;

import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.StringHolder;

import java.io.Serializable;
import java.sql.Date;

/**
 * Every member is static, so a serialized instance carries no fields of its own; callers use the
 * class only through its static methods.
 */
public class PopulateUtils implements Serializable
{

	private static final long serialVersionUID = 3902L;
	/**
	 * Sent as the first argument of every runClassMethod call and returned by getCacheClassName,
	 * so changing it redirects every wrapper to another server class at once.
	 */
	private static String CACHE_CLASS_NAME = "%Library.PopulateUtils";

	static public String getCacheClassName()
	{
		return CACHE_CLASS_NAME;
	}
	/**
	 * Treats holder as an in-out argument: its current value is sent, then reply slot 1 replaces
	 * holder's value and slot 0 is returned. For example, with holder.value "a" on entry, the
	 * caller receives ret[0] and holder afterwards holds ret[1]. A null holder fails with
	 * NullPointerException at holder.value before anything is sent.
	 */
	static public String ArrayElement(Database cacheDatabase, StringHolder holder) throws CacheException
	{
		Dataholder[] params = new Dataholder[1];
		// Passing an int array as well as the arguments makes Java pick the runClassMethod
		// overload that returns a Dataholder array, which is what gives access to the second reply
		// slot; the single entry matches the single argument and its value is passed through as
		// given.
		int[] paramtypes = new int[1];
		params[0] = Dataholder.create(holder.value);
		paramtypes[0] = 1;
		// The cast throws ClassCastException when cacheDatabase is not a SysDatabase, while a null
		// cacheDatabase passes the cast and then fails with NullPointerException on the call; the
		// same holds for every wrapper below.
		Dataholder[] ret =
			((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "ArrayElement", paramtypes, params, Database.RET_PRIM);
		// Write-back comes before the return, so the holder is updated whenever the method returns
		// normally; if runClassMethod throws, this line is never reached and the holder keeps its
		// original value.
		holder.set(ret[1].getString());
		return ret[0].getString();
	}
	
	 /**
	  * Sends two strings and asks for no reply with RET_NONE, so the value runClassMethod gives
	  * back is discarded and nothing is checked or returned here.
	  */
	 static public void BuildReferenceSample(Database cacheDatabase, String parm0, String parm1) throws CacheException
	{
		Dataholder[] params = new Dataholder[2];
		params[0] = new Dataholder(parm0);
		params[1] = new Dataholder(parm1);
		((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "BuildReferenceSample", params, Database.RET_NONE);
		
	}
	 
		/**
		 * Same remote method with a third string appended; the array length follows the overload,
		 * so the server receives exactly three arguments instead of two.
		 */
		static public void BuildReferenceSample(Database cacheDatabase, String parm0, String parm1, String parm2) throws CacheException
		{
			Dataholder[] params = new Dataholder[3];
			params[0] = new Dataholder(parm0);
			params[1] = new Dataholder(parm1);
			params[2] = new Dataholder(parm2);
			((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "BuildReferenceSample", params, Database.RET_NONE);

		}
		
		/**
		 * params[i] always holds parameter i, so the argument order on the server matches the Java
		 * parameter order; swapping two strings at the call site swaps them remotely too.
		 */
		static public void BuildReferenceSample(
				Database cacheDatabase,
				String parm0,
				String parm1,
				String parm2, String parm3) throws CacheException
			{
				Dataholder[] params = new Dataholder[4];
				params[0] = new Dataholder(parm0);
				params[1] = new Dataholder(parm1);
				params[2] = new Dataholder(parm2);
				params[3] = new Dataholder(parm3);
				((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "BuildReferenceSample", params, Database.RET_NONE);

			}
		 
		/**
		 * Unlike BuildReferenceSample, asks for a primitive reply, but instead of returning it
		 * passes it to parseStatus on the same database. A CacheException from either call
		 * propagates to the caller, so a normal return means both completed without throwing.
		 */
		public static void BuildValueSetSQL(Database cacheDatabase, String parm0, String parm1, String parm2, String parm3)
			throws CacheException
		{
			Dataholder[] params = new Dataholder[4];
			params[0] = new Dataholder(parm0);
			params[1] = new Dataholder(parm1);
			params[2] = new Dataholder(parm2);
			params[3] = new Dataholder(parm3);
			Dataholder result = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "BuildValueSetSQL", params, Database.RET_PRIM);
			// parseStatus is called through the uncast Database reference, so this step does not
			// depend on the SysDatabase cast made on the line above.
			cacheDatabase.parseStatus(result);
		}

		public static void BuildValueSetSQL(
			Database cacheDatabase,
			String parm0,
			String parm1,
			String parm2,
			String parm3,
			String parm4)
			throws CacheException
		{
			Dataholder[] params = new Dataholder[5];
			params[0] = new Dataholder(parm0);
			params[1] = new Dataholder(parm1);
			params[2] = new Dataholder(parm2);
			params[3] = new Dataholder(parm3);
			params[4] = new Dataholder(parm4);
			Dataholder result = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "BuildValueSetSQL", params, Database.RET_PRIM);
			cacheDatabase.parseStatus(result);
		}

		/**
		 * The one BuildValueSetSQL overload with a non-string argument: parm5 goes into the last
		 * slot as an int Dataholder, after the five strings.
		 */
		public static void BuildValueSetSQL(
			Database cacheDatabase,
			String parm0,
			String parm1,
			String parm2,
			String parm3,
			String parm4,
			int parm5)
			throws CacheException
		{
			Dataholder[] params = new Dataholder[6];
			params[0] = new Dataholder(parm0);
			params[1] = new Dataholder(parm1);
			params[2] = new Dataholder(parm2);
			params[3] = new Dataholder(parm3);
			params[4] = new Dataholder(parm4);
			params[5] = new Dataholder(parm5);
			Dataholder result = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "BuildValueSetSQL", params, Database.RET_PRIM);
			cacheDatabase.parseStatus(result);
		}
		 /**
		  * The zero-argument form sends an empty array, so the server receives no arguments; the
		  * reply is read back as a string.
		  */
		 static public String CDate(Database cacheDatabase) throws CacheException
		 {	Dataholder[] params = new Dataholder[0];
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "CDate", params, Database.RET_PRIM);
		 	return ret.getString();
		 
		 }
		 
		 static public String CDate(Database cacheDatabase, int parm0 ) throws CacheException
		 {	Dataholder[] params = new Dataholder[1];
		 	params[0] = new Dataholder(parm0);
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "CDate", params, Database.RET_PRIM);
		 	return ret.getString();
		 }
		 
		 /**
		  * The Date argument is a java.sql.Date wrapped as it is, yet the result still comes back
		  * as a string rather than as a Date.
		  */
		 static public String CDate(Database cacheDatabase, int parm0, Date parm1 ) throws CacheException
		 {	Dataholder[] params = new Dataholder[2];
		 	params[0] = new Dataholder(parm0);
		 	params[1] = new Dataholder(parm1);
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "CDate", params, Database.RET_PRIM);
		 	return ret.getString();
		 	
		 }
		 
		 /**
		  * The slots follow parameter order (int, then the two dates), so the first Date argument
		  * always lands in slot 1 and the second in slot 2.
		  */
		 static public String CDate(Database cacheDatabase, int parm0, Date parm1, Date parm2) throws CacheException
		 {	Dataholder[] params = new Dataholder[3];
		 	params[0] = new Dataholder(parm0);
		 	params[1] = new Dataholder(parm1);
		 	params[2] = new Dataholder(parm2);
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "CDate", params, Database.RET_PRIM);
		 	return ret.getString();
		 	
		 }
		 
		 static public String City(Database cacheDatabase  ) throws CacheException
		 {	Dataholder[] params = new Dataholder[0];
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "City", params, Database.RET_PRIM);
		 	return ret.getString();
		 	
		 }
		 
		 static public String Company(Database cacheDatabase) throws CacheException
		 {
		 	Dataholder[] params = new Dataholder[0];
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "Company", params, Database.RET_PRIM);
		 	return ret.getString();
		 }
		 
		 /**
		  * The three Counter overloads send zero, one or two arguments, and the string always
		  * comes before the int.
		  */
		 static public String Counter(Database cacheDatabase) throws CacheException
		 {	Dataholder[] params = new Dataholder[0];
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "Counter", params, Database.RET_PRIM);
		 	return ret.getString();
		 }		 
		 
		 static public String Counter(Database cacheDatabase, String parm0 ) throws CacheException
		 {	Dataholder[] params = new Dataholder[1];
		 	params[0] = new Dataholder(parm0);
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "Counter", params, Database.RET_PRIM);
		 	return ret.getString();
		 }
		 
		 static public String Counter(Database cacheDatabase, String parm0, int parm1) throws CacheException
		 {	Dataholder[] params = new Dataholder[2];
		 	params[0] = new Dataholder(parm0);
		 	params[1] = new Dataholder(parm1);
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "Counter", params, Database.RET_PRIM);
		 	return ret.getString();
		 }
		 
		 /**
		  * The reply is read with getIntValue and returned as a primitive int, so unlike a method
		  * returning Integer, this one can never return null.
		  */
		 static public int Currency(Database cacheDatabase) throws CacheException
		 {	Dataholder[] params = new Dataholder[0];
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "Currency", params, Database.RET_PRIM);
		 	return ret.getIntValue();
		 }
		 
		 static public int Currency(Database cacheDatabase, int parm0 ) throws CacheException
		 {	Dataholder[] params = new Dataholder[1];
		 	params[0] = new Dataholder(parm0);
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "Currency", params, Database.RET_PRIM);
		 	return ret.getIntValue();
		}
		 
		 static public int Currency(Database cacheDatabase, int parm0, int parm1) throws CacheException
		 {	Dataholder[] params = new Dataholder[2];
		 	params[0] = new Dataholder(parm0);
		 	params[1] = new Dataholder(parm1);
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "Currency", params, Database.RET_PRIM);
		 	return ret.getIntValue();
		 }
		 
		 /**
		  * Returns a java.sql.Date through getDate. Java allows a method to share its name with
		  * the imported Date type because method names and type names are kept in separate
		  * namespaces.
		  */
		 static public Date Date(Database cacheDatabase) throws CacheException
		 {
		 	Dataholder[] params = new Dataholder[0];
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "Date", params, Database.RET_PRIM);
		 	return ret.getDate();
		 }
		 
		 static public Date Date(Database cacheDatabase, Date parm0) throws CacheException
		 { 	Dataholder[] params = new Dataholder[1];
		 	params[0] = new Dataholder(parm0);
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "Date", params, Database.RET_PRIM);
		 	return ret.getDate();
		 	
		 }
		 /**
		  * Two-argument form that appends the int after the date; there is no form that takes the
		  * int alone.
		  */
		 static public Date Date(Database cacheDatabase, Date parm0, int parm1) throws CacheException
		 { 	Dataholder[] params = new Dataholder[2];
		 	params[0] = new Dataholder(parm0);
		 	params[1] = new Dataholder(parm1);
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "Date", params, Database.RET_PRIM);
		 	return ret.getDate();
		 	
		 }
		 
		/**
		 * Both ints are required, because ExtentValue has no shorter overload.
		 */
		static public String ExtentValue(Database cacheDatabase, int parm0, int parm1) throws CacheException
		{	Dataholder[] params = new Dataholder[2];
			params[0] = new Dataholder(parm0);
			params[1] = new Dataholder(parm1);
			Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "ExtentValue", params, Database.RET_PRIM);
			return ret.getString();
		}
		
		 static public String FirstName(Database cacheDatabase) throws CacheException
		 {	Dataholder[] params = new Dataholder[0];
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "FirstName", params, Database.RET_PRIM);
		 	return ret.getString();
		 }
		 
		 static public String FirstName(Database cacheDatabase, String parm0) throws CacheException
		 {	Dataholder[] params = new Dataholder[1];
			params[0] = new Dataholder(parm0);
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "FirstName", params, Database.RET_PRIM);
		 	return ret.getString();
		 }
		 
		 /**
		  * Every Float overload returns the reply through getIntValue as an int; the longer forms
		  * send double Dataholders and, in the three-argument form, a trailing int.
		  */
		 static public int Float(Database cacheDatabase) throws CacheException
		 {	Dataholder[] params = new Dataholder[0];
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "Float", params, Database.RET_PRIM);
		 	return ret.getIntValue();
		 }
		 
		 static public int Float(Database cacheDatabase, double parm0) throws CacheException
		 {	Dataholder[] params = new Dataholder[1];
		 	params[0] = new Dataholder(parm0);
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "Float", params, Database.RET_PRIM);
		 	return ret.getIntValue();
		 	
		}
		 
		 static public int Float(Database cacheDatabase, double parm0, double parm1) throws CacheException
		 {	Dataholder[] params = new Dataholder[2];
		 	params[0] = new Dataholder(parm0);
		 	params[1] = new Dataholder(parm1);
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "Float", params, Database.RET_PRIM);
		 	return ret.getIntValue();
		 	
		}
		 
		 /**
		  * The int goes last, after both doubles, so a call with two doubles resolves to the
		  * overload above rather than to this one.
		  */
		 static public int Float(Database cacheDatabase, double parm0, double parm1, int parm2) throws CacheException
		 {	Dataholder[] params = new Dataholder[3];
		 	params[0] = new Dataholder(parm0);
		 	params[1] = new Dataholder(parm1);
		 	params[2] = new Dataholder(parm2);
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "Float", params, Database.RET_PRIM);
		 	return ret.getIntValue();
		 }
		 
		 /**
		  * The name matches java.lang.Integer, which Java allows for a method, so callers write
		  * PopulateUtils.Integer(db); where a type is expected, Integer still means the class.
		  */
		 static public int Integer(Database cacheDatabase) throws CacheException
		 {	Dataholder[] params = new Dataholder[0];
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "Integer", params, Database.RET_PRIM);
		 	return ret.getIntValue();
		 }
		 
		 static public int Integer(Database cacheDatabase, int parm0) throws CacheException
		 {	Dataholder[] params = new Dataholder[1];
		 	params[0] = new Dataholder(parm0);
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "Integer", params, Database.RET_PRIM);
		 	return ret.getIntValue();
		 	
		}
		 
		 /**
		  * Two int arguments in order; the result is read the same way as in the shorter forms.
		  */
		 static public int Integer(Database cacheDatabase, int parm0, int parm1) throws CacheException
		 {	Dataholder[] params = new Dataholder[2];
		 	params[0] = new Dataholder(parm0);
		 	params[1] = new Dataholder(parm1);
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "Integer", params, Database.RET_PRIM);
		 	return ret.getIntValue();
		}
		 
		 static public String LastName(Database cacheDatabase) throws CacheException
		 {	Dataholder[] params = new Dataholder[0];
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "LastName", params, Database.RET_PRIM);
		 	return ret.getString();
		 }
		 static public String Mission(Database cacheDatabase) throws CacheException
		 {	Dataholder[] params = new Dataholder[0];
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "Mission", params, Database.RET_PRIM);
		 	return ret.getString();
		 }
		 
		 /**
		  * The zero-argument form sends nothing, and the overload below appends a single string.
		  */
		 static public String Name(Database cacheDatabase) throws CacheException
		 {	Dataholder[] params = new Dataholder[0];
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "Name", params, Database.RET_PRIM);
		 	return ret.getString();
		 }
		 
		 static public String Name(Database cacheDatabase, String parm0) throws CacheException
		 {	Dataholder[] params = new Dataholder[1];
		 	params[0] = new Dataholder(parm0);
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "Name", params, Database.RET_PRIM);
		 	return ret.getString();
		 	 
		 }
		 
		 static public String SSN(Database cacheDatabase) throws CacheException
		 {	Dataholder[] params = new Dataholder[0];
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "SSN", params, Database.RET_PRIM);
		 	return ret.getString();
		 }
		 
		 static public String Street(Database cacheDatabase) throws CacheException
		 {	Dataholder[] params = new Dataholder[0];
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "Street", params, Database.RET_PRIM);
		 	return ret.getString();
		 }
		 
		 /**
		  * The Java name has a leading underscore while the remote name sent is "String", so a
		  * search for the remote name has to look for _String.
		  */
		 static public String _String(Database cacheDatabase) throws CacheException
		 {	Dataholder[] params = new Dataholder[0];
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "String", params, Database.RET_PRIM);
		 	return ret.getString();
		 }
		 
		 /**
		  * The int is sent as the only slot, and the reply is read as a string.
		  */
		 static public String _String(Database cacheDatabase, int  parm0) throws CacheException
		 {	Dataholder[] params = new Dataholder[1];
		 	params[0] = new Dataholder(parm0);
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "String", params, Database.RET_PRIM);
		 	return ret.getString();
		 }
		 
		 static public String Syllable(Database cacheDatabase) throws CacheException
		 {	Dataholder[] params = new Dataholder[0];
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "Syllable", params, Database.RET_PRIM);
		 	return ret.getString();
		 }
		 
		 /**
		  * Same pattern as _String(Database, int): one int argument and a string result.
		  */
		 static public String Syllable(Database cacheDatabase, int parm0) throws CacheException
		 {	Dataholder[] params = new Dataholder[1];
		 	params[0] = new Dataholder(parm0);
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "Syllable", params, Database.RET_PRIM);
		 	return ret.getString();
		 }
		 
		 /**
		  * Both ints are required, and the reply is returned as a string, not as a date or time
		  * type.
		  */
		 static public String TimeStamp(Database cacheDatabase, int parm0, int parm1) throws CacheException
		 {
		 	Dataholder[] params = new Dataholder[2];
		 	params[0] = new Dataholder(parm0);
		 	params[1] = new Dataholder(parm1);
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "TimeStamp", params, Database.RET_PRIM);
		 	return ret.getString();
		}
		 
		 static public String Title(Database cacheDatabase) throws CacheException
		 {	Dataholder[] params = new Dataholder[0];
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "Title", params, Database.RET_PRIM);
		 	return ret.getString();
		 }
		 
		 static public String USPhone(Database cacheDatabase) throws CacheException
		 {	Dataholder[] params = new Dataholder[0];
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "USPhone", params, Database.RET_PRIM);
		 	return ret.getString();
		}
		 
		 static public String USState(Database cacheDatabase) throws CacheException
		 {	Dataholder[] params = new Dataholder[0];
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "USState", params, Database.RET_PRIM);
		 	return ret.getString();
		}
		 static public String USZip(Database cacheDatabase) throws CacheException
		 {	Dataholder[] params = new Dataholder[0];
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "USZip", params, Database.RET_PRIM);
		 	return ret.getString();
		}
		 
		 /**
		  * A single string argument with no zero-argument form, so a caller must always supply
		  * parm0.
		  */
		 static public  String ValueList(Database cacheDatabase, String parm0) throws CacheException
		 {	Dataholder[] params = new Dataholder[1];
		 	params[0] = new Dataholder(parm0);
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "ValueList", params, Database.RET_PRIM);
		 	return ret.getString();
		}
		 
		 static public String VarString(Database cacheDatabase) throws CacheException
		 {	Dataholder[] params = new Dataholder[0];
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "VarString", params, Database.RET_PRIM);
		 	return ret.getString();
		}
		 
		 /**
		  * The one-int form of VarString, which mirrors _String and Syllable in shape.
		  */
		 static public String VarString(Database cacheDatabase, int parm0) throws CacheException
		 {	Dataholder[] params = new Dataholder[1];
		 	params[0] = new Dataholder(parm0);
		 	Dataholder ret = ((SysDatabase) cacheDatabase).runClassMethod(CACHE_CLASS_NAME, "VarString", params, Database.RET_PRIM);
		 	return ret.getString();
		}
}
