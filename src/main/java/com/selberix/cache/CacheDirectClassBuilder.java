/*
 * Builds or edits server-side class definitions through dictionary objects, one class at a time.
 * createEmptyClass or loadExistingClass prepares the current class definition through
 * newClassDefinition. The create and define methods then change that definition, its current
 * property, method, XData block and Java projection block. saveClass writes those objects back,
 * and close releases them. Most methods take the object to work on as an Object argument: a
 * non-null argument replaces the matching current field, and a null one reuses whatever an earlier
 * call left there, so a class must be created or loaded before the first null-argument call.
 */
package com.selberix.cache;

import com.selberix.classes.Compiler.LG.JavaBlock;
import com.selberix.classes.Dictionary.ClassDefinition;
import com.selberix.classes.Dictionary.ForeignKeyDefinition;
import com.selberix.classes.Dictionary.IndexDefinition;
import com.selberix.classes.Dictionary.MethodDefinition;
import com.selberix.classes.Dictionary.PackageDefinition;
import com.selberix.classes.Dictionary.ParameterDefinition;
import com.selberix.classes.Dictionary.PropertyDefinition;
import com.selberix.classes.Dictionary.XDataDefinition;
import com.selberix.classes.XSQL.DSI.JPAQuery;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.ObjectServerInfo;

import java.io.Writer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CacheDirectClassBuilder extends CacheClassBuilder.InternalAPI
{
    /**
     * Connection passed to every dictionary constructor and lookup; set once in the constructor.
     */
    private Database mDB;
    /**
     * Class definition that most methods act on; replaced by newClassDefinition and by any
     * non-null classImpl argument.
     */
    private ClassDefinition cdef;
    /**
     * Current property; set by createProperty, the property define methods and the property define
     * codes, and read by codes such as 2135 or 2220 that take no property argument.
     */
    private PropertyDefinition pdef;
    private MethodDefinition mdef;
    /**
     * Holds only the XData block from the latest createXData call, so saveClass saves just that
     * one.
     */
    private XDataDefinition xData;
    /**
     * Null for a freshly created class; opened for a loaded class or created lazily by
     * getClientProjectionSettings, and saved by saveClass only when non-null.
     */
    private JavaBlock javaBlock;

    public CacheDirectClassBuilder(Database db) { mDB = db;}

    /**
     * Initialize EMPTY ClassDefinition to start defining the class. 
     * @param className
     * @return inner class definition object
     * @throws Exception
     */
    public Object createEmptyClass( String className) throws Exception {
        // With drop set, an existing class with the same normalized name is deleted first, so the
        // new definition starts without the old members.
        newClassDefinition(className, true);
        cdef.setProcedureBlock(Boolean.TRUE);
        return cdef;
    }
    

    /**
     * Load existing inner class definition from Cache. 
     * @param className class name 
     * @return inner class definition object
     * @throws Exception
     */
    public Object loadExistingClass( String className) throws Exception {
        // Without drop, an existing class is opened together with its Java block; if none exists,
        // a new empty definition is returned instead of an error.
        newClassDefinition(className, false);
        return cdef;
    }

    
    /**
     * With a null classImpl the current cdef is used; if no class was created or loaded before,
     * cdef is null and the call throws NullPointerException, as in the other class methods that
     * follow this pattern.
     */
    public void useProcedureBlock(Object classImpl, boolean procedureBlock) throws Exception {
        if (classImpl != null){
            this.cdef = (ClassDefinition) classImpl;                
        }
        cdef.setProcedureBlock(new Boolean(procedureBlock));
    }

    /**
     * Add super class to this class; if it is already listed, skip it.
     */
    public void addSuper(Object classImpl, String superClass) throws Exception {
        if (classImpl != null){
            this.cdef = (ClassDefinition) classImpl;                
        }
        String sCur = cdef.getSuper();
        // Wrapping both sides in commas keeps "B" from matching inside "AB". For example, with
        // "A,B" and "B", ",A,B," contains ",B," and nothing changes; with "C" the list becomes
        // "A,B,C".
        if (sCur != null && sCur.length() != 0) {
            if (("," + sCur + ",").indexOf("," + superClass + ",") >= 0)
                return;
            sCur += "," + superClass;
        }
        else
            sCur = superClass;
        cdef.setSuper(sCur);
    }

    /** persistence type */
    public void defineIsPersistent( Object classImpl) throws Exception {
        if (classImpl != null){
            this.cdef = (ClassDefinition) classImpl;                
        }
        cdef.setClassType("persistent");
    }

    /** persistence type */
    public void defineIsSerial( Object classImpl) throws Exception {
        if (classImpl != null){
            this.cdef = (ClassDefinition) classImpl;                
        }
        cdef.setClassType("serial");
    }

    /** datatype */
    public void defineIsDatatype( Object classImpl) throws Exception {
        if (classImpl != null){
            this.cdef = (ClassDefinition) classImpl;                
        }
        cdef.setClassType("datatype");
    }

    /** can create new objects? */
    public void defineIsAbstract( Object classImpl) throws Exception {
        if (classImpl != null){
            this.cdef = (ClassDefinition) classImpl;                
        }
        cdef.setAbstract(new Boolean(true));
    }

    /** sets the System keyword of the class */
    public void defineSystem(Object classImpl, int system) throws Exception {
        if (classImpl != null){
            this.cdef = (ClassDefinition) classImpl;                
        }
        // The number is stored as its decimal text, so 3 becomes "3".
        cdef.setSystem(String.valueOf(system));
    }

    /** create class parameter */

    public Object createParameter(Object classImpl, String name, String value) throws Exception {
        return createClassParameter(classImpl, name, value, "STRING");
    }

    public Object createParameter(Object classImpl, String name, int value) throws Exception {
        // The value is stored as decimal text, so 42 becomes default "42" with type INTEGER.
        return createClassParameter(classImpl, name, String.valueOf(value), "INTEGER");
    }

    public Object createParameter(Object classImpl, String name, boolean value) throws Exception {
        // The default value is stored as "1" or "0".
        return createClassParameter(classImpl, name, value ? "1" : "0", "BOOLEAN");
    }

    /**
     * if default value is null the default is cleared, if type is null - keep the one from previous calls
     *
     * @param classImpl  - class definition implementation
     * @param name       - name of the parameter
     * @param value      - default value, if NULL the default is cleared
     * @param type       - type of the parameter
     * @return parameter definition
     */
    public Object createClassParameter(Object classImpl, String name, Object value, String type) throws Exception {
        // Reuses a parameter with the same name from cdef so only its default and type change;
        // otherwise it builds a new one with cdef as parent and Final set to false.
        ParameterDefinition pd = null;
        if (classImpl != null){
            this.cdef = (ClassDefinition) classImpl;                
        }
        //search for previous definition
        List<ParameterDefinition> plst = cdef.getParameters().asList();
        // The name match is case-sensitive, and the first match wins.
        for (ParameterDefinition oldParam : plst) {
            if (name.equals(oldParam.getName())){
                pd = oldParam;
                break;
            }
        }
        //if new param is being created
        if (pd == null) {
            pd = new ParameterDefinition(mDB);
            pd.setName(name);
            pd.setparent(cdef);
            pd.setFinal(Boolean.FALSE);
        }
        //set default value or null pointer
        if (value == null)
            pd.setDefault(null);
        else
            pd.setDefault(value.toString());

        //set type if different from previous
        if (type!= null)
            pd.setType(type);
        // The returned definition can be passed on, for example to defineIsFinal.
        return pd;
    }

    /**
     * With a null propertyImpl the value goes to the current pdef; define codes 2140, 2220 and
     * 3100 rely on this to reach the property they just set up.
     */
    public void addPropertyParameter(Object propertyImpl, String paramName, Object paramValue) throws Exception {
        if (propertyImpl != null){
            this.pdef = (PropertyDefinition) propertyImpl;
        }
        pdef.getParameters().put(paramName, paramValue);
    }


    //- property ------------------------------------------------------------

    public Object createProperty( Object classImpl, String sName) throws Exception {
        // When a mapper is set, the name passes through replaceUnderscores before it becomes the
        // property name.
        if (mMapper != null)
        sName = mMapper.replaceUnderscores(sName);
        if (classImpl != null){
            this.cdef = (ClassDefinition) classImpl;                
        }
        // Code 2010 without a name always builds a new property parented to cdef, with no lookup
        // for an existing one; code 2110 then names it.
        define(2010);
        define(2110, sName);
        return pdef;
    }

    public Object createIndex(Object classImpl, String indexName, String indexType, String properties,
                                   boolean isPrimary, boolean isUnique, String sqlName) throws Exception {
        if (classImpl != null){
            this.cdef = (ClassDefinition) classImpl;                
        }
        IndexDefinition index = null;
        // Index name is required; a null or empty name throws CacheException that names the class
        // and the indexed properties.
        if (indexName == null || indexName.length() == 0)
            throw new CacheException("Index name is not defined in class "
                                     + cdef.getName() + " for index on properties: "
                                     + properties);

        // search for the previos definition
        List<IndexDefinition> indices = cdef.getIndices().asList();
        // An index with the same name is reused; either way every key attribute below is
        // overwritten.
        for (IndexDefinition idef : indices)
            if (indexName.equals(idef.getName())){
                index = idef;
                break;
            }
        
        if (index == null)
            index = new IndexDefinition(mDB);
        // define key parameters
        index.setName(indexName);
        index.setparent(cdef);
        index.setProperties(properties);
        index.setPrimaryKey(new Boolean(isPrimary));
        index.setUnique(new Boolean(isUnique));
        index.setSqlName(sqlName);
        // An empty or null type leaves the index's current type unchanged.
        if (indexType != null && indexType.length() > 0)
            index.setType(indexType);
        return index;
    }


    public void createNamedQuery(String name, String statement, String parameters) throws CacheException {
        // A null class name from JPAQuery marks a server without named-query support, which is
        // reported with its version.
        boolean classicSystemDef = JPAQuery.CACHE_CLASS_NAME((SysDatabase) mDB) == null;
        if (classicSystemDef)
            throw new UnsupportedOperationException("Server does not support Named Queries. Your Server version is: " + mDB.getServerInfo().cacheObjectVersion + 
                                                    "\nNamed Queries are supported from 2008.2");
        // A query with the same name is deleted before adding, so the call replaces it; a null
        // answer counts as not existing.
        Boolean exists = JPAQuery.IDKExists(mDB, "9", name);
        if (exists != null && exists)
            JPAQuery.sys_DeleteQuery(mDB, name);
        JPAQuery.sys_AddQuery(mDB, name, statement, parameters);
    }

    public Object createIDKey(Object classImpl, String keyName, String keyType, String properties ) throws Exception {
        if (classImpl != null){
            this.cdef = (ClassDefinition) classImpl;                
        }
        // delete all old ID Keys
        Iterator i= cdef.getIndices().entrySet().iterator();
        while (i.hasNext()) {
            IndexDefinition idef = (IndexDefinition) ((Map.Entry) i.next()).getValue();
            if (idef.getIdKey()) {
                i.remove();
            }
        }
        
        IndexDefinition index = new IndexDefinition(mDB);
        index.setName(keyName);
        index.setparent(cdef);
        index.setProperties(properties);
        index.setIdKey(Boolean.TRUE);
        index.setUnique(Boolean.TRUE);
        // keyType is stored as the index's SQL name, and the key is always marked unique.
        index.setSqlName(keyType);
        return index;
    }

    public Object createForeignKey(Object classImpl, String fkMember, String onProperty, String refClass, String refProperty) throws Exception {
        if (classImpl != null){
            this.cdef = (ClassDefinition) classImpl;                
        }
        // Unlike createIndex, no lookup for an existing key with the same name is made; each call
        // builds a new definition.
        ForeignKeyDefinition fkdef = new ForeignKeyDefinition(mDB);
        // define foreign key binding 
        fkdef.setName(fkMember);
        fkdef.setparent(cdef);
        fkdef.setProperties(onProperty);
        fkdef.setReferencedClass(refClass); 
        fkdef.setReferencedKey(refProperty);
        return fkdef;
    }

    public Writer createXData(Object classImpl, String xdataName) throws Exception {
        if (classImpl != null)
            this.cdef = (ClassDefinition) classImpl;                
        // look for existing XData definition.
        List<XDataDefinition> lst = cdef.getXDatas().asList();
        boolean found = false;
        // An existing XData block with the same name is reused; only the latest one sits in xData
        // for saveClass.
        for (XDataDefinition xd : lst){
            if (xdataName.equals(xd.getName())) {
                xData = xd;
                found = true;
                break;
            }
        }
        // create a new instance
        if (!found) {
            xData = new XDataDefinition(mDB);
            xData.setparent(cdef);
            xData.setName(xdataName);
        }
        // initialize output stream
        return xData.getDataOut();
    }


    public Object getClientProjectionSettings(Object classImpl) throws Exception {
        if (classImpl != null) this.cdef = (ClassDefinition) classImpl;
        // Created once per builder and reused; the classImpl argument only switches cdef, not the
        // block.
        if (javaBlock == null) javaBlock = new JavaBlock(mDB);
        return javaBlock;
    }

    // -------------------------------------------------------------------------------
    //                    property definition section
    // Methods may be invoked in any order.
    // -------------------------------------------------------------------------------
    public void defineType(Object propertyImpl, String type) throws Exception {
        // Unlike defineRelationship, these property methods have no null fallback: a null argument
        // becomes pdef and the setter call throws NullPointerException.
        this.pdef = (PropertyDefinition) propertyImpl;
        pdef.setType(type);
    }


    public void defineIsList(Object propertyImpl) throws Exception {
        this.pdef = (PropertyDefinition) propertyImpl;
        pdef.setCollection("list");
    }

    public void defineIsArray(Object propertyImpl) throws Exception {
        this.pdef = (PropertyDefinition) propertyImpl;
        pdef.setCollection("array");
    }

    public void defineIsTransient(Object propertyImpl, boolean isTransient) throws Exception {
        this.pdef = (PropertyDefinition) propertyImpl;
        pdef.setTransient(new Boolean(isTransient));
    }

    public void defineIsRequired(Object propertyImpl, boolean isRequired) throws Exception {
        this.pdef = (PropertyDefinition) propertyImpl;
        pdef.setRequired(new Boolean(isRequired));
    }


    public void defineRelationship(Object propertyImpl, String relType, String inverseProp) throws Exception {
        if (propertyImpl != null)
            this.pdef = (PropertyDefinition) propertyImpl;
        // relType becomes the cardinality and inverseProp names the property on the other side.
        pdef.setRelationship(Boolean.TRUE);
        pdef.setCardinality(relType);
        pdef.setInverse(inverseProp);
    }

    /** create a method definition in the given class
     @param classImpl cache class definition
     @param name method name
     return  the method definition in this class, use it to add the method body lines
    */
    public Object createMethod( Object classImpl, String name) throws Exception {
        if (mMapper != null)
        name = mMapper.replaceUnderscores(name);
        // classImpl is required here; the new method is parented to cdef but not kept in mdef
        // until a define method receives it.
        this.cdef = (ClassDefinition) classImpl;
        MethodDefinition m = new MethodDefinition(mDB);
        m.setName(name);
        m.setparent(cdef);
        return m;
    }


    public void defineReturnType(Object methodImpl, String type) throws Exception {
        this.mdef = (MethodDefinition) methodImpl;
        mdef.setReturnType(type);
    }

    public void defineIsFinal(Object pdef, boolean final_) throws Exception {
        // Dispatches on the runtime type: a method definition or a class parameter; any other type
        // throws Exception with its class name, and null throws NullPointerException at getClass.
        if (pdef instanceof MethodDefinition) {
            this.mdef = (MethodDefinition) pdef;
            mdef.setFinal(new Boolean(final_));
        }
        else if (pdef instanceof ParameterDefinition)
            ((ParameterDefinition)pdef).setFinal(new Boolean(final_));
        else throw new Exception("Unsupported type: " + pdef.getClass().getName());
    }
    
    public void defineIsStatic(Object methodImpl, boolean classMethod) throws Exception {
        this.mdef = (MethodDefinition) methodImpl;
        mdef.setClassMethod(new Boolean(classMethod));
    }

    public void defineBody(Object methodImpl, String bodyLines) throws Exception {
        this.mdef = (MethodDefinition) methodImpl;
        Writer out = mdef.getImplementationOut();
        out.write(bodyLines);
        // Flushing keeps the text from staying in the writer's buffer.
        out.flush();
    }

    public void defineArguments(Object methodImpl, String[] argTypes, String[] argNames,
                                boolean[] byRefValues, String[] defaultValues) throws Exception {
        this.mdef = (MethodDefinition) methodImpl;

        // Builds a formal spec such as "&a:%String,b:%Integer=5" from types
        // {"%String","%Integer"}, names {"a","b"}, byRef {true,false} and defaults {null,"5"}.
        // argNames and any non-null byRef or default arrays must be at least as long as argTypes;
        // an empty argTypes yields "".
        StringBuffer sbFormalSpec = new StringBuffer();
        for (int i = 0; i < argTypes.length; i++) {
            if (byRefValues != null && byRefValues[i])
                sbFormalSpec.append('&');
            sbFormalSpec.append(argNames[i]).append(':').append(argTypes[i]);
            if (defaultValues != null && defaultValues[i] != null)
                sbFormalSpec.append('=').append(defaultValues[i]);
            if (i < argTypes.length - 1 )
                sbFormalSpec.append(',');
        }
        mdef.setFormalSpec(sbFormalSpec.toString());
    }


    /** save class definition to the database.
     * @param classImpl the class definition
     * @throws Exception */
    public Object saveClass( Object classImpl) throws Exception
    {
        if (classImpl != null){
            this.cdef = (ClassDefinition) classImpl;                
        }

        // Saves XData first, then the class, then the Java block keyed by the class name; the
        // method always returns null.
        if (xData != null)
            xData.save();
        cdef.save();

        if (javaBlock != null)
            javaBlock.sys_Save(cdef.getName());
        return null;
    }



    private void newClassDefinition( String className, boolean drop) throws Exception {
        //prepare class definition object to start defining
        Id cId = new Id(ClassDefinition.NormalizeClassname(mDB, className));
        if (ClassDefinition.exists(mDB, cId)) {
            if (drop) {
                mDB.utilities().deleteClassDefintion(className);
            } else {
                cdef = (ClassDefinition) ClassDefinition.open(mDB, cId);
                javaBlock = JavaBlock.open(mDB, cdef.getName());
                return;
            }
        }
        // no object in database, we are creating a new class
        mDB.utilities().unregisterGlobalForClass(className);
        cdef = new ClassDefinition(mDB);
        cdef.NameSet(className);
        javaBlock = null;
    }

    public void close() {
        // A CacheException from any release is ignored and skips the releases after it.
        try {
        if (cdef != null) cdef.release();
        if (pdef != null) pdef.release();
        if (mdef != null) mdef.release();
        if (xData != null) xData.release();
        if (javaBlock != null) javaBlock.release();
        } catch(CacheException ce) {
            //do nothing
        }
    }

    public void define(int what, Set ed) throws Exception {
        switch (what) {
            // Only code 120 is handled: the Java block is created if needed, and the name of each
            // Class in ed is appended to its allowed exceptions; elements that are not Class
            // objects throw ClassCastException.
            case 120:
                getClientProjectionSettings(null);
                List<String> l = javaBlock.getAllowedExceptions();
                Iterator<Class> ier = ed.iterator();
                while (ier.hasNext())
                    l.add(ier.next().getName());
            break;
            default:
        }
    }

    public void define(int what, String value) throws Exception {
        // Codes below 2000 change cdef or the Java block, and the 2000 codes change pdef; unknown
        // codes are ignored.
        switch (what) {

            case 1:
                throw new IllegalArgumentException("Use createEmptyClass() method instead.");
            case 11:
                cdef.setClientName(value);
                break;
            case 15:
                cdef.setSqlTableName(value);
                break;
            case 51:
                cdef.setSuper(value);
                break;

            case 101:
                getClientProjectionSettings(null);
                javaBlock.getPackage().setImplementation(value);
                break;
            case 2110:
                pdef.setName(value);
                break;
            // Codes 2010, 2030, 2020 and 2050 with a name first look up the property through
            // getPropertyDefinition, so an existing property is edited instead of duplicated.
            case 2010:
                getPropertyDefinition(value);
                break;
            case 2030:
                getPropertyDefinition(value);
                pdef.setCollection("list");
                break;
            case 2020:
                getPropertyDefinition(value);
                pdef.setCollection("array");
                break;
            case 2050:
                getPropertyDefinition(value);
                pdef.setRelationship(Boolean.TRUE);
                break;
            case 2135:
                pdef.setSqlFieldName(value);
                break;
            case 2120:
                pdef.setType(value);
                break;
            case 2130:
                pdef.setClientName(value);
                break;
            case 2140:
                addPropertyParameter(null, "JAVATYPE", value);
                break;
            case 2220:
                addPropertyParameter(null, "MAXLEN", value);
                break;

            default:
                break;
        }
    }

    /**
     * Integer values are ignored for every code.
     */
    public void define(int what, int value) throws Exception {
        // no ints for now
    }

    /**
     * Use this method to obtain version information of the connected server.
     * @return object containing all version info for cache
     * @throws CacheException
     */
    public ObjectServerInfo getServerVersion() throws CacheException {
        return mDB.getServerInfo();
    }

    /**
     * Translate Java Package name into SQL Schema Name.
     * @param javaPackageName - full name of java package ( "this.is.java.package" )
     * @param sqlSchemaName - SQL schema name to use for tables ( "SQLSCHEMA" )
     * @throws CacheException if package and/or schema cannot be identified
     */
    public void setSchemaName(String javaPackageName, String sqlSchemaName) throws CacheException {
        // Works on the named package definition alone, independent of cdef; it is saved and
        // released right away.
        PackageDefinition pd = (PackageDefinition) PackageDefinition.open(mDB, new Id(javaPackageName));
        pd.setSQLName(sqlSchemaName);
        pd.save(); pd.release();
    }

    public void define(int what) throws Exception {
        switch (what) {
            // These property codes always build a new unnamed property, unlike the named forms in
            // define(int, String).
            case 2010:
                newPropertyDefinition();
                break;
            case 2030:
                newPropertyDefinition();
                pdef.setCollection("list");
            break;
            case 2020:
                newPropertyDefinition();
                pdef.setCollection("array");
            break;
            case 2050:
                newPropertyDefinition();
                pdef.setRelationship(Boolean.TRUE);
            break;

            case 2230:
                defineIsRequired(pdef, true);
            break;
            case 21:
                cdef.setClassType("persistent");
                break;
            case 22:
                cdef.setClassType("serial");
                break;
            case 31:
                cdef.setAbstract(Boolean.TRUE);
                break;
            // Code 999 checks the client mapping and saves cdef only, without the XData or Java
            // block that saveClass also saves.
            case 999:
                checkClientName();
                cdef.save();
                break;
            case 3100:
                addPropertyParameter( null, "CLASSNAME", new Integer(1));
                break;
            case 2900:
                // Releases pdef but leaves the field set, so later property codes still reach the
                // released object.
                pdef.release();
                break;


        }
    }

    private void checkClientName() throws CacheException {
        // make sure the Java class is not already mapped to another Cache class
        String clientClass = cdef.getClientName();
        // An empty client name falls back to the class name, so the check also covers classes
        // without one.
        if (clientClass == null || clientClass.length() == 0)
            clientClass = cdef.getName();
        String existingClass;
        try {
            // Any failure of the lookup ends the check silently; only a mapping to a different
            // class throws.
            existingClass = ((SysDatabase) mDB).getDetachedObjectsManager().findCacheClassNameForPOJO(clientClass);
        }
        catch (Exception e) {
            return;
        }
        if (existingClass == null) return;
        else if (existingClass.equals(cdef.getName())) return;
        else
            throw new CacheException("Java Class " + clientClass + " is already mapped to class " + existingClass + " in Cache. "+
                    "You are trying to remap it to class " + cdef.getName() + ". "+
                    "Delete Cache class " + existingClass + " before proceeding.");
    }

    /**
     * Start new property definition wrapper in the current class.
     * @throws CacheException
     */
    private void newPropertyDefinition() throws CacheException {
        pdef = new PropertyDefinition(mDB);
        pdef.setparent(cdef);
    }

    private void getPropertyDefinition( String name) throws CacheException {
        // The property Id joins class and property names with "||", so class "My.Person" and
        // property "Name" give "My.Person||Name".
        Id id = new Id(cdef.getName() + "||" + name);
        if (PropertyDefinition.exists(mDB, id)) {
            // When the property exists on the server, the matching object from cdef's own property
            // list is used so edits go to that instance; if it is missing from the list,
            // CacheException is thrown.
            List<PropertyDefinition> ps = cdef.getProperties().asList();
            pdef = null;
            for (PropertyDefinition p : ps) {
                if (name.equals(p.getName())) {
                    pdef = p;
                    break;
                }
            }
            if (pdef == null)
                throw  new CacheException("Property " + name + " is not found in class " + cdef.getName());
        }
        else {
            // Otherwise a new property is built with this name and cdef as parent.
            pdef = new PropertyDefinition(mDB);
            pdef.setparent(cdef);
            pdef.setName(name);
        }
    }


}
