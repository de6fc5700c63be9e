/*
 * Describes one class query from its compiled definition. Name, stored procedure name and default
 * arguments are copied at construction. The parameter count, full statement text, column names and
 * parameter metadata are fetched lazily on first use and kept. Statements are built by Dataholder
 * from the procedure name and a parameter count. Parameter metadata is parsed from the
 * definition's formal spec under a lock and published through a volatile field. compareQueries,
 * shared by compareTo and the comparator C, orders queries by name and also accepts plain name
 * strings.
 */
package com.selberix.cache.metadata;

import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Compiler.LG.MetaQueryDef;
import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.SList;
import com.selberix.objects.reflect.CacheArgumentInfo;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheQueryDefinition;

import java.sql.SQLException;
import java.util.Comparator;

abstract class CacheQueryMetadataImpl implements Comparable, CacheQueryDefinition {
    protected CacheClassMetadataImpl mClass;
    private MetaQueryDef mClientQueryDef;
    private String mStatement = null;
    /**
     * Empty unless the definition supplies defaults, so getDefaultArgs returns an empty array
     * rather than null.
     */
    private Object[] mDefArgs = new Object[0];
    private SList mColNames;
    /**
     * Volatile because getParameters reads it outside the lock. Once the synchronized initializer
     * assigns the completed array, other threads see it fully built.
     */
    private volatile CacheArgumentInfo[] mParameters;
    private String mProcName;
    private String mName;
    private int mNumParam;

    public CacheQueryMetadataImpl(CacheClass cacheClass,
                                  MetaQueryDef queryDef) throws CacheException
    {
        mClass = (CacheClassMetadataImpl) cacheClass;
        mClientQueryDef = queryDef;
        SList argsList = mClientQueryDef.getdefaultArgs();
        if (argsList != null)
            mDefArgs = (Object[]) argsList.toArray();
        mProcName = mClientQueryDef.getstoredProcName();
        mName = mClientQueryDef.getqueryName();
        // -1 marks the count as not yet fetched; the first getNumberOfParameters call replaces it.
        mNumParam = -1;
    }

    public final String getName() {
        return mName;
    }

    public final CacheClass getDeclaringClass() {
        return mClass;
    }

    public final int getNumberOfParameters() throws CacheException {
        if (mNumParam < 0)
            mNumParam = mClientQueryDef.getnumParams();
        return mNumParam;

    }

    /**
     * Accepts fewer parameters than the maximum. With a maximum of 3, asking for 2 builds a
     * two-parameter statement and asking for 4 throws. The result is not cached.
     */
    public String getStatement(int numParams)
            throws CacheException {
        if (numParams > getNumberOfParameters())
            throw new CacheException("Invalid number of parameters (" + numParams + ") for query " + getName()
                    + ": maximum allowed are " + getNumberOfParameters());
        return makeStatement(numParams);
    }

    /**
     * Caches only the statement for the full parameter count.
     */
    public String getStatement() throws CacheException {
        if (mStatement == null)
            mStatement = makeStatement(getNumberOfParameters());
        return mStatement;
    }

    protected abstract SysDatabase getDatabase();

    private String makeStatement(int numParams) {
        return Dataholder.makeQueryStatement(mProcName, numParams);
    }

    public int compareTo(Object o) {
        return compareQueries(this, o);
    }

    /**
     * Same sign scheme as the method comparator: if only o2 is a query definition, the name
     * comparison is reversed and negated so the result still orders o1 against o2.
     */
    private static int compareQueries(Object o1, Object o2) {
        CacheQueryDefinition thisQueryDef;
        Object otherQueryDef;
        int retVal;
        if (o1 instanceof CacheQueryDefinition) {
            thisQueryDef = (CacheQueryDefinition) o1;
            otherQueryDef = o2;
            retVal = 1;
        } else if (o2 instanceof CacheQueryDefinition) {
            thisQueryDef = (CacheQueryDefinition) o2;
            otherQueryDef = o1;
            retVal = -1;
        } else
            throw new ClassCastException("Neither of objects are instances of "
                    + CacheQueryDefinition.class.getName() + " [o1: " +
                    o1.getClass().getName() + "] [o2:" + o2.getClass().getName() + "]");

        try {
            if (otherQueryDef instanceof String) {
                return retVal * thisQueryDef.getName().compareTo((String) otherQueryDef);
            } else {
                CacheQueryDefinition q = (CacheQueryDefinition) otherQueryDef;
                return retVal * thisQueryDef.getName().compareTo(q.getName());
            }
        } catch (CacheException ex) {
            throw new ClassCastException("Query definition is invalid.");
        }

    }

    /**
     * Copies into a String array; System.arraycopy throws ArrayStoreException if any default
     * argument is not a String.
     */
    public String[] getDefaultArgs() {
        String[] retVal = new String[mDefArgs.length];
        System.arraycopy(mDefArgs, 0, retVal, 0, mDefArgs.length);
        return retVal;
    }

    public String getProcName() {
        return mProcName;
    }

    /**
     * Fetched lazily. If the definition has no column names, every call throws.
     */
    public String[] getResultSetColumnNames() throws CacheException {
        if (mColNames == null)
            mColNames = mClientQueryDef.getcolNames();
        if (mColNames == null)
            throw new CacheException("No column names information is available for query " + mClass.getName() + ":" + mName);

        String[] retVal = new String[mColNames.size()];
        return (String[]) mColNames.toArray(retVal);
    }

    /**
     * The unlocked null check skips synchronization once parameters exist. SQLException from
     * parsing is wrapped in CacheException.
     */
    public CacheArgumentInfo[] getParameters() throws CacheException {
        if (mParameters == null)
        {
            try
            {
               initParameterArray();
            } catch (SQLException ex)
            {
                throw new CacheException(ex, "Failed to get parameters information for query " + mClass.getName() + ":" + mName)
                ;
            }
        }
        CacheArgumentInfo retVal[] = new CacheArgumentInfo[mParameters.length];
        System.arraycopy(mParameters, 0, retVal, 0, mParameters.length);
        return retVal;
    }

    /**
     * Rechecks under the lock so only the first caller builds the array; the field is assigned
     * only after every entry is filled.
     */
    private synchronized void initParameterArray() throws CacheException, SQLException
    {
        if (mParameters != null) return;
        Object formalSpec = SysListProxy.createSysList(mClientQueryDef.getformalSpecParsed(), false, new ConnectionInfo());

        CacheArgumentInfo[] params = new CacheArgumentInfo[getNumberOfParameters()];
        for (int i = 0; i < params.length; i++) {
            // Each parameter's entry is a nested list read in order: name, type name, one skipped
            // element, then the default value.
            Object entrySysList = SysListProxy.getSysList(formalSpec);
            String name = SysListProxy.getString(entrySysList);
            String type = SysListProxy.getString(entrySysList);
            SysListProxy.skip(entrySysList, 1);
            String defVal = SysListProxy.getString(entrySysList);
            // by-value parameter, optional when it has a default value
            int flags = 16;
            // A default value "10" gives flags 16|4 = 20; with no default the flags stay 16.
            if (defVal != null)
                flags |= 4;
            CacheClass cc = mClass.getDatabase().getCacheClass(type);

            params[i] = new QueryParameter(name, cc, type, defVal, 0, flags);

        }
        mParameters = params;

    }

    public static class C implements Comparator {
        public static C instance = new C();

        public int compare(Object o1, Object o2) {
            return compareQueries(o1, o2);
        }
    }
}
