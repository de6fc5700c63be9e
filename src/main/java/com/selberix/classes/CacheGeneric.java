/*
 * Checks Java binding classes against Cache class metadata at runtime. For fields,
 * checkFieldsLimited compares each static int ii_<property> field with CacheField.getII. When
 * updating is allowed it rewrites the field; otherwise it collects an InvalidPropertyException.
 * The collected errors are thrown together as one InvalidClassException, and stale ii_ fields are
 * set to -1. checkAllFieldsValid calls per-property check<Name>Valid methods by reflection, and
 * checkAllMethods matches methods by name, static modifier and argument count. The update policy
 * is held in static flags, read once from a system property and ConnectionUtils until reset is
 * called.
 */
package com.selberix.classes;

import com.selberix.cache.SysDatabase;
import com.selberix.cache.jbind.ReadOnlyDatabase;
import com.selberix.cache.jdbcutil.ConnectionUtils;
import com.selberix.cache.metadata.MetaMetaClass;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.InvalidClassException;
import com.selberix.objects.InvalidMethodException;
import com.selberix.objects.InvalidPropertyException;
import com.selberix.objects.Logger;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.CacheArgument;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CacheMethod;
import com.selberix.objects.reflect.CacheModifier;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.Vector;

public class CacheGeneric
{
    private static boolean updateSystemClasses;
    private static boolean updateUserClasses;
    private static boolean checkUserClasses;

    /**
     * Once true, determineUpdateClasses returns at once; reset clears it so the next check reads
     * the settings again.
     */
    private static boolean updateDetermined;

    /**
     * Sets the default flags when the class loads.
     */
    static
    {
        reset();
    }


    protected static void checkZobjValid(Database dbHandle, String clsName, String fieldName, int zobj, int constzobj, int control) throws CacheException
    {
        CacheClass ci = dbHandle.getCacheClass(clsName);
        CacheField fi = ci.getField(fieldName);
        int obj = fi.getII();
        // A mismatch between the expected index and the property's index throws at once, carrying
        // both values.
        if (obj != zobj)
        {
            throw new InvalidPropertyException(dbHandle, clsName, fieldName, zobj, obj);
        }
    }

    public static void checkAllFieldsValid(Database dbHandle, String clsName, Class classJava) throws CacheException
    {
        CacheClass ci = dbHandle.getCacheClass(clsName);

        // getMethods returns only public methods, inherited ones included, so a non-public check
        // method is not found.
        Method[] m = classJava.getMethods();
        Vector exceptions = new Vector();
        Object[] args = new Object[] { dbHandle };

        for(Iterator i = ci.getFieldNames(); i.hasNext(); )
        {
            String   propertyName      = (String)i.next();
            String   propertyJavaName  = propertyName;

            // Some symbols in propertyName are not allowed in java methods
            while (propertyJavaName.indexOf('%') >= 0)
            {
                propertyJavaName = propertyJavaName.replaceAll("\\%", "_");
            }

            // The '%' is replaced by '_', so property "%Size" looks for the method
            // "check_SizeValid".
            String sm = "check" + propertyJavaName + "Valid";
            // find a method
            Method fm = null;
            // The first method with a matching name is used, whatever its parameters.
            for(int j = 0; j < m.length; j++)
            {
                if (m[j].getName().equals(sm))
                {
                    fm = m[j];
                    break;
                }
            }
            // A missing method is recorded, and checking continues, so one run reports every
            // problem.
            if (fm == null)
            {
                String javaName = ci.getField(propertyName).getJavaName();
                exceptions.add(new InvalidPropertyException(dbHandle, clsName, javaName, 0, 0, "Property "+ propertyName + " in Cache class " + clsName + " not found in Java class " + classJava.getName() + "[Expected Java name: " + javaName + "]"));
            }
            else
            {
                fm.setAccessible(true);

                try
                {
                    // The method is invoked as static with the database as its only argument. A
                    // mismatched signature ends up in the generic catch below and aborts the
                    // check.
                    fm.invoke(null, args);
                }
                catch(InvocationTargetException e)
                {
                    Throwable t = e.getTargetException();
                    // Only property mismatches are collected; any other failure in a check method
                    // aborts the whole check.
                    if (t instanceof InvalidPropertyException)
                    {
                        exceptions.add(t);
                    }
                    else
                    {
                        throw new CacheException(t, "Exception while checking validity of property " + propertyJavaName + " in Cache class " + clsName);
                    }
                }
                catch(Exception e)
                {
                    throw new CacheException(e, "Exception while checking validity of property " + propertyJavaName + " in Cache class " + clsName);
                }
            }
        }

        if (!exceptions.isEmpty())
        {
            throw new InvalidClassException(dbHandle, clsName, exceptions);
        }
    }

    public static void checkMetadataFields(CacheClass ci) throws CacheException, IllegalAccessException
    {

        Class classJava = null;

        try
        {
            // If the Java class cannot be obtained, the error is printed and classJava stays null.
            classJava = ci.getJavaClass();
        } catch (CacheException e)
        {
            e.printStackTrace();
        }

        CacheField ciField[] = ci.getFields();
        for (int i = 0; i < ciField.length; i++)
        {
            CacheField field = ciField[i];

            // Metadata fields are updated unconditionally (the update flag is true), whatever the
            // update settings say.
            checkUpdateIdx(findField(classJava, "ii_" + field.getName()), field.getII(), true);
        }

        checkRemovedFields(classJava, ci);
    }

    private static void checkRemovedFields(Class classJava, CacheClass ci) throws CacheException, IllegalAccessException
    {
        Field[] fields = classJava.getDeclaredFields();
        for (int i = 0; i < fields.length; i++)
        {
            Field jf = fields[i];

            // Only static fields are considered, because ii_ values are read and written through
            // getInt(null) and setInt(null, ...).
            if (!Modifier.isStatic(jf.getModifiers()))
            {
            	continue;
            }

            String name = jf.getName();
            if (name.startsWith("ii_"))
            {
                // Make sure this field is expected
                String attr = name.substring(3);
                // Fields named ii__... are skipped here and never reset.
                if (attr.startsWith("_"))
                {
                	continue;
                }
                CacheField cf = ci.getField(attr);
                if (cf != null)
                {
                	continue;
                }
                jf.setAccessible(true);
                // A stale index is set to -1, so ii_Name with no Cache property Name becomes -1.
                jf.setInt(null, -1);
            }
        }
    }

    /**
     * Checks the ii_ field values of the Java class against the Cache class
     * and updates them where updating is enabled.
     */
    public static void checkFieldsLimited(Database dbHandle, String clsName, Class classJava) throws CacheException, IllegalAccessException
    {
        boolean metadata = false;
        // Classes whose Cache name starts with "%Compiler.LG." are metadata classes.
        if (isMetadataClass(clsName, classJava))
        {
            metadata = true;
        }

        determineUpdateClasses();
        boolean updateClasses = false;

         boolean sysClass = isSystemClass(clsName, classJava);

        // User classes are skipped entirely when user checking is switched off.
        if (sysClass || checkUserClasses) {

            if (sysClass) {
                if (updateSystemClasses) updateClasses = true;
            } else {
                if (updateUserClasses) updateClasses = true;
            }

            // Metadata classes are verified through MetaMetaClass on the read-only database and
            // return early, so no ii_ field is checked for them.
            if (metadata )
            {
                SysDatabase sysDB = (SysDatabase) dbHandle;

                ReadOnlyDatabase roDB = sysDB.getReadOnlyDatabase();
                MetaMetaClass mmc = new MetaMetaClass(roDB, clsName);
                mmc.verifyClass();
                return;
            }

            final CacheClass ci = dbHandle.getCacheClass(clsName);

            Vector exceptions = new Vector();

            for(Iterator i = ci.getFieldNames(); i.hasNext(); )
            {
                String   propertyName  = (String)i.next();
                String   propertyJavaName = propertyName;

                // Only a leading '%' is replaced, so "%Size" maps to field ii__Size.
                if (propertyName.startsWith("%"))
                {
                    // Some symbols in propertyName are not allowed in java names
                    propertyJavaName = '_' + propertyName.substring(1);
                }

                CacheField fi  = ci.getField(propertyName);

                Field jf = findField(classJava, "ii_" + propertyJavaName);
                // Fallback names: for a system class, "_" plus the name with a lowercased first
                // letter, so "Size" tries ii__size. For a user class, ii__<name> is tried, but
                // only if the Cache class has no property "_<name>" of its own.
                if (jf == null) {
                	if (sysClass) {
        				String sysname = "_" + Character.toLowerCase(propertyName.charAt(0)) + propertyName.substring(1);
        				jf = findField(classJava, "ii_" + sysname);
        			} else {
        				if (ci.getField('_' + propertyName) == null) {
        					jf = findField(classJava, "ii__" + propertyJavaName);
        				}
        			}
        		}

        		int obj = fi.getII();
        		// A missing Java field passes the check, so jf is non-null whenever an exception
        		// is built here.
        		if (!checkUpdateIdx(jf, obj, updateClasses))
        		{
        			exceptions.add(new InvalidPropertyException(dbHandle, clsName, propertyName, jf.getInt(null), obj));
        		}
        	}

        	if (!exceptions.isEmpty())
        	{
        				throw new InvalidClassException(dbHandle, clsName, exceptions);
        	}

        	// Go through Java class and get rid of unused or removed fields.
        	if ( updateClasses )
        	      	{
                checkRemovedFields(classJava, ci);
        	      	}
        	      }
        	  }

    /**
     * Returns true when there is no field, when the values match, or when the field was updated.
     * It returns false only when they differ and updating is off.
     */
    private static boolean checkUpdateIdx(Field jf, int obj, boolean updateClasses) throws IllegalAccessException
    {
        if (jf == null)
        {
            return true;
        }
        // Makes private static ii_ fields readable and writable.
        jf.setAccessible(true);

        if (jf.getInt(null) == obj)
        {
        	return true;
        }
        if (updateClasses)
        {
            jf.setInt(null, obj);

            if ( Logger.debugOn() )
            {
            	Logger.out.println("WARNING: Field " + jf.getDeclaringClass().getName() + '.' + jf.getName() + " updated.");
            }
            return true;
        }

        return false;
    }

    protected static void checkAllMethods(Database dbHandle, String clsName, Class classJava) throws CacheException
    {
        CacheClass ci = dbHandle.getCacheClass(clsName);
        Method[] m = classJava.getMethods();
        Vector exceptions = new Vector();

        CacheMethod[] cm = ci.getMethods();

        for (int i = 0; i < cm.length; i++)
        {
            CacheMethod mi = cm[i];

            String     mn  = mi.getName();

            // Checking ServerOnly methods is useless: no Java method will be generated
            // Methods starting with % are not checked either.
            if ( CacheModifier.isServerOnly( mi.getModifiers() ) ||
                 mn.startsWith("%") )
            {
                // Server-only methods and names starting with '%' are skipped.
                continue;
            }

            // find a method
            Method fm = null;
            int conflict = 0;

            // A getter or setter name that clashes with a property gets a leading underscore, so
            // "getName" with property "Name" is looked up as "_getName".
            if ((mn.startsWith("get") || mn.startsWith("set")) &&
            	ci.getField(mn.substring(3)) != null)
            {
            	mn = "_" + mn;
            }

            // Every overload is tried: one with no conflict ends the search; otherwise the
            // conflict codes are ORed together.
            for (int j = 0; j < m.length; j++)
            {
                if (m[j].getName().equals(mn))
                {
                    fm = m[j];
                    int mc = tryMethod(mi, fm);
                    if (mc == 0)
                    {
                        conflict = 0;
                        break;
                    }
                    conflict |= mc;
                }
            }

            if (fm == null)
            {
                exceptions.add(new InvalidMethodException(dbHandle, clsName, mn, "Method " + mn + " in Cache class " + clsName + " not found in Java class " + classJava.getName()));
            }
            else
            {
                // A static-modifier mismatch is reported in preference to an argument-count
                // mismatch.
                if ((conflict & 1) != 0)
                {
                    exceptions.add(new InvalidMethodException(dbHandle, clsName, mn, "Methods " + mn + " in Cache class " + clsName + " and in Java class " + classJava.getName() + " have different static modifiers"));
                }
                else if ((conflict & 2) != 0)
                {
                    exceptions.add(new InvalidMethodException(dbHandle, clsName, mn, "Methods " + mn + " in Cache class " + clsName + " and in Java class " + classJava.getName() + " have different number of arguments"));
                }
            }
        }

        if (!exceptions.isEmpty())
        {
            throw new InvalidClassException(dbHandle, clsName, exceptions);
        }
    }

    /**
     * Returns 0 when the methods match, 1 when exactly one of them is static, and 2 when the
     * counts are off. For a static method one Java parameter is not counted. Example: a Cache
     * method with 3 arguments whose last has a default gives ni=2 and na=3, so an instance method
     * with 2 or 3 parameters, or a static one with 3, matches.
     */
    private static int tryMethod(CacheMethod cmi, Method cmj) throws CacheException
    {
        boolean si = CacheModifier.isStatic(cmi.getModifiers());
        boolean sj = Modifier.isStatic(cmj.getModifiers());
        if (si ^ sj) return 1;
        int nj = cmj.getParameterTypes().length;
        if (si) nj--;
        CacheArgument[] cai = cmi.getArgumentTypes();
        int na = cai.length;
        int ni = 0;
        for (int k = 0; k < cai.length; k++)
        {
            if (CacheModifier.hasDefaultValue(cai[k].getModifiers())) break;
            ni++;
        }

        if (ni <= nj && nj <= na) return 0;
        return 2;
    }

    /**
     * A system class lives in this package or a subpackage and has a Cache name starting with '%'.
     */
    private final static boolean isSystemClass(String clsName, Class classJava)
    {
        return classJava.getPackage() != null
            && (classJava.getPackage().equals(CacheGeneric.class.getPackage())
            || classJava.getPackage().getName().startsWith(CacheGeneric.class.getPackage().getName()))
            && clsName.startsWith("%");
    }

    private final static boolean isMetadataClass(String clsName, Class classJava)
    {
        return clsName.startsWith("%Compiler.LG.");
    }


    public static void reset() {
        // Defaults: update system and user classes, and check user classes.
        updateSystemClasses = true;
        updateUserClasses = true;
        checkUserClasses = true;
        updateDetermined = false;
    }


    private final static void determineUpdateClasses() throws CacheException {

        if ( updateDetermined ) {
        	return;
        }

  		// Here we determine whether or not to attempt to update our bindings.
  		// Customers can override the defaults using the update.system and
  		// update.user properties.

  		String property = System.getProperty("com.selberix.classes.update.system");
  		// Accepts true, false, 1 or 0, case-insensitively; any other value throws, and an absent
  		// property keeps the current setting.
  		if ( property != null) {
  			if (property.equalsIgnoreCase("true") || property.equals("1")) {
  				updateSystemClasses = true;
  			} else if (property.equalsIgnoreCase("false") || property.equals("0")) {
  				updateSystemClasses = false;
  			} else {
      			throw new CacheException(
    			      "Invalid value for property com.selberix.classes.update.system: " + property);
      		}
      	}

      	// -1 turns user checks off, 1 checks and updates, 2 checks and reports only; any other
      	// value throws SystemError. After a throw updateDetermined stays false, so the next call
      	// reads the settings again.
      	int cbUpdateUserClasses = ConnectionUtils.determineUpdateUserClasses();
        switch ( cbUpdateUserClasses )
        {
            case -1: // user classes are not checked
                      checkUserClasses = false;
                      break;
            case 1: // check and update
            	      updateUserClasses = true;
                      break;
            case 2: // check and report
                       updateUserClasses = false;
                       break;
            default:
            	      throw new SystemError("Invalid value for property update.user: " + cbUpdateUserClasses);
        }

        updateDetermined = true;
    }

    /**
     * Walks up the superclass chain using getDeclaredField, so non-public fields are found. It
     * returns null for a null class or when no class in the chain declares the field.
     */
    private final static Field findField(Class clz, String name) {
        if (clz == null)
         return null;
        try {
            return clz.getDeclaredField(name);
        }
        catch (NoSuchFieldException e) {

            Class base = clz.getSuperclass();
            if (base == null)
                return null;
            else
                return findField(base, name);
        }
    }

}
