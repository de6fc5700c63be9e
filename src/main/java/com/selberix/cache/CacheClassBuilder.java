package com.selberix.cache;

import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.ObjectServerInfo;

import java.io.Writer;
import java.util.Set;

/**
 *	This class is intended for creating classes in the Cache database directly from the Java code
 */
public abstract class CacheClassBuilder implements ClassGenerationConstants
{
    /**
     * Stays null until setDefaultReplacement is first called, so code using it must handle null.
     */
    NameConversionUtil	mMapper;
    
    /**
     * Instances come from createDirectClassBuilder or from subclasses.
     */
    protected CacheClassBuilder() {}
	/**
	 *	Returns CacheClassBuilder  
	 *
	 *	@param db the CacheDatabase instance
	 *	@return CacheClassBuilder instance 
	 */
	public static CacheClassBuilder createDirectClassBuilder(Database db){
		// The only concrete builder created here; db is passed on as given.
		return new CacheDirectClassBuilder(db);		
	}

	/**
	 *	Modify the default replacement property which will be used while conversion java identifier to the cache identifier
	 *	
	 *	@param stringToReplace symbol to be replaced
	 *	@param replacement the new replacing symbol
	 */
	public void setDefaultReplacement(char stringToReplace, String replacement){
	    // Created on first use; later calls change the same mapper.
	    if (mMapper == null) mMapper = new NameConversionUtil();
	    mMapper.setDefaultReplacement(stringToReplace, replacement);
	}	

	/**
	 *	Creates new empty class
	 *	
	 *	@param cacheClassName name of the cache class which is planned to generate
	 *	@return object, which represents class structure
	 */
	abstract public Object 	createEmptyClass(String cacheClassName ) throws Exception;

    /**
     *	Loads existing classes data
     *	
     *	@param cacheClassName name of the class which definition will be loaded from the server and presented as a return value 
     *	@return object, which represents class structure
     */
    abstract public Object 	loadExistingClass(String cacheClassName ) throws Exception;
	/**
	 *	Adds the given superclass to the class definition ojbect
	 *	
	 *	@param cls object, which represents class structure
	 *  @param superclassName name of the new superclasses which will be added to the 'cls' parameter
	 *	@see createEmptyClass
	 */
	abstract public void 	addSuper(Object cls, String superclassName  ) throws Exception;

	/**
	 *	Set the flag indicating will be the procedure block created or not
	 *	
	 *	@param cls object, which represents class structure
	 *  @param hasProcBlock flag indicating will be the procedure block created or not
	 */
	abstract public void 	useProcedureBlock( Object cls, boolean hasProcBlock ) throws Exception;

	/**
	 *	Set the flag indicating, that class being built will be persistent
	 *	
	 *	@param cls object, which represents class structure
	 */
	abstract public void 	defineIsPersistent( Object cls ) throws Exception;


    /**
     *  Set the flag indicating, that class being built is serial.
     *
     *  @param cls object, which represents class structure
     */
    abstract public void    defineIsSerial( Object cls ) throws Exception;

    /**
     *  Set the flag indicating, that class being built is a datatype.
     *
     *  @param cls object, which represents class structure
     */
    abstract public void    defineIsDatatype( Object cls ) throws Exception;

    /**
     *  Set the flag indicating, that class being built is abstract.
     *
     *  @param cls object, which represents class structure
     */
    abstract public void    defineIsAbstract( Object cls ) throws Exception;
    
	/**
	 *	Creates parameter for the class
	 *	
	 *	@param cls object, which represents class structure
	 *	@param propname name of the created parameter
	 *	@param type of the created parameter
	 *	@return object which represents new parameter of the class
	 */
	abstract public Object createParameter( Object cls, String propname,
												String type ) throws Exception;

	/**
	 *	Creates property for the class
	 *	
	 *	@param cls object, which represents class structure
	 *	@param propname name of the created property
	 *	@return object which represents new property of the class
	 */
	abstract public Object 	createProperty( Object cls, String propname ) throws Exception;

	/**
	 *	Changes property type
	 *	
	 *	@param prop the property which type must be changed
	 *	@param type new property type
	 */
	abstract public void 	defineType( Object prop, String type ) throws Exception;
	
	/**
	 *	Changes property to be list one
	 *	
	 *	@param prop the property which must become list
	 */
	abstract public void 	defineIsList( Object prop ) throws Exception;
	
	/**
	 *	Changes property to be array one
	 *	
	 *	@param prop the property which must become array
	 */
	abstract public void 	defineIsArray( Object prop ) throws Exception;
	
	/**
	 *	Defines if property must be transient
	 *	
	 *	@param prop the property which must be transient
	 *	@param flag if this flag is true, property will be transient. Otherwise it will be normal property. 
	 */
	abstract public void 	defineIsTransient( Object prop, boolean flag ) throws Exception;
	
    /**
     *	Defines if property must be required
     *	
     *	@param prop the property which must be required
     *	@param flag if this flag is true, property will be required. Otherwise it will be optional property. 
     */
    abstract public void 	defineIsRequired( Object prop, boolean flag ) throws Exception;
    
	/**
	 *	Creates the relationship between two classes represented by property of one class and property of other
	 *	or just makes the declared property "relationship" one.
	 *	 
	 *	@param prop property of class which will be the first part of the relationship
	 *	@param propname name of the property of class which will be second part of the relationship
	 *	@param classname name of the second class of the relationship. If different classes specify the same name 
	 *		of the property, the relationship will be one-to-many, many-to-many or one-to-one, depending on types 
	 *		of these properties.
	 */	
	abstract public void 	defineRelationship( Object prop, String propname, String classname ) throws Exception;

	/**
	 *	Creates the method in the object which is built	
	 *	@param cls the class which will be container for this method
	 *	@param methodname the name of the method which will be created
	 *	@return the object representing the new class method
	 */
	abstract public Object	createMethod( Object cls, String methodname ) throws Exception;

	/**
	 * Sets the return type of a method object returned by createMethod.
	 */
	abstract public void	defineReturnType( Object mtd, String returnType ) throws Exception;

	/**
	 *	Creates the named query
	 *	@param queryName the name of the query which will be created
	 *	@param queryType type of the new created method
	 *	@param queryBody part of sql which will be used in the query
	 */
	abstract public void	createNamedQuery (String queryName, String queryType, String queryBody) throws CacheException;

	/**
	 *	Defines if the method to be built will be final
	 *	
	 *	@param mtd
	 */
	abstract public void	defineIsFinal( Object mtd, boolean isFinal ) throws Exception;
	/**
	 * Marks a method object from createMethod as static or not.
	 */
	abstract public void	defineIsStatic( Object mtd, boolean isStatic ) throws Exception;

	/**
	 *	Sets the method body	
	 *	@param mtd the method which must be set a body
	 *	@param body the new value of the method body
	 */
	abstract public void	defineBody( Object mtd, String body ) throws Exception;

	/**
	 *	Defines arguments for given method		
	 *	@param method the method which will have this arguments
	 *	@param types the types of the arguments
	 *	@param names the names of arguments
	 *	@param byref array where for every argument is specified if the parameter will be passed
	 *	by reference or by value
	 *	@param defaults the default values for the parameters
	 */
	abstract public void defineArguments( Object method, String[] types, String[] names,
							boolean[] byref, String[] defaults)  throws Exception;

	/**
	 *	Defines arguments passed by value and without default values
	 */
	public void defineArguments( Object method, String[] types, String[] names)  throws Exception {
		// Every argument is passed by value and the defaults array holds only nulls; types must
		// not be null, since its length sizes both arrays.
		boolean[] byref = new boolean[types.length];
		for (int i = 0; i < byref.length; i++) byref[i] = false;
		defineArguments(method, types, names, byref, new String[types.length]);
	}
	
	/**
	 *	Saves the class in cache	
	 *	@param cls class representation object
	 *	@return ID of just saved class
	 */
	abstract public Object    saveClass(Object cls) throws Exception;
	
	/**
	 *	Create class-paramter
	 */
	abstract public Object createClassParameter( Object cls, String name, Object prop, String value ) throws Exception;
	
	/**
	 * Overload of createParameter that takes a length instead of a type.
	 */
	abstract public Object createParameter( Object cls, String name, int length ) throws Exception;
	
	/**
	 * Overload of createParameter that takes a by-reference flag instead of a type.
	 */
	abstract public Object createParameter( Object cls, String name, boolean byref ) throws Exception;
	
    /**
     * Creates an index on cls over the given properties; the flags choose an index on collection
     * elements and a primary key.
     */
    abstract public Object createIndex( Object cls, String name, String properties, String uniqueness, 
            boolean forElementsOfCollection, boolean primaryKey, String pkeyidproperty ) throws Exception;

    /**
     * Creates a foreign key from properties of cls to referenceTargetProps of
     * referenceTargetClass.
     */
    abstract public Object createForeignKey( Object cls, String name, String properties, String referenceTargetClass, String referenceTargetProps ) throws Exception; 

    /**
     * Returns a Writer for the content of the XData block named xDataName in cls.
     */
    abstract public Writer createXData(Object cls, String xDataName) throws Exception;
	
	/**
	 *	Return client project settings
	 */
	abstract public Object getClientProjectionSettings( Object cls ) throws Exception;
	
	/**
	 * Creates an ID key named keyName on cls over the given properties.
	 */
	abstract public Object createIDKey(Object cls, String keyName, String properties, String type) throws Exception;
	
	/**
	 * Adds typeParameter under typeParameterProperty to the given class definition.
	 */
	abstract public void addPropertyParameter(Object classDef, String typeParameterProperty, Object typeParameter) throws Exception;

	abstract public void defineSystem(Object modelDefinition, int systemLevel) throws Exception; 
	
    /**
     * This method manually sets a schema name for the processed class.
     * @param fullClassName
     * @param schemaName
     * @throws CacheException
     */ 
     abstract public void setSchemaName(String fullClassName, String schemaName) throws CacheException;

	/**
	 * Builder with extra operations: generic define calls keyed by an int type, a server version
	 * lookup, and close.
	 */
	abstract public static class InternalAPI extends CacheClassBuilder {

		abstract public void define( int type, String value ) throws Exception;

		abstract public void define( int type) throws Exception;

		abstract public void define( int type, int value ) throws Exception;

		abstract public void define( int type, Set set ) throws Exception;
        
        abstract public ObjectServerInfo getServerVersion() throws CacheException;

        abstract public void close();
	}
}
