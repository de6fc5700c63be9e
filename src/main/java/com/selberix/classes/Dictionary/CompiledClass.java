/*
 * Wraps one server-side %Dictionary.CompiledClass object as a Java persistent object, and every
 * instance read or write goes through the inherited mInternal handle. Static _open, delete and
 * exists methods find instances by Id or Oid, always casting the Database argument to SysDatabase
 * first. Each property has three static int fields that are passed to mInternal.getProperty or
 * setProperty along with the property name, and collection properties come back as
 * RelationshipObject wrappers or null. The sys_ methods call server class methods by name through
 * runClassMethod and copy output arguments into StringHolder objects; the query_ methods build
 * CacheQuery objects for named server queries.
 */
package com.selberix.classes.Dictionary;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.cache.SysDatabase;
import com.selberix.classes.Persistent;
import com.selberix.classes.RegisteredObject;
import com.selberix.classes.RelationshipObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheQuery;
import com.selberix.objects.Database;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.SList;
import com.selberix.objects.StringHolder;
import com.selberix.objects.reflect.CacheClass;

/**
 * Extends Persistent, from which mInternal, checkZobjValid, checkAllFieldsValid, checkAllMethods
 * and the three-argument exists come; each static helper here supplies CACHE_CLASS_NAME so the
 * inherited code acts on this server class and no other.
 */
public class CompiledClass extends Persistent
{
	/**
	 * Wraps a CacheObject the caller already holds; this constructor asks the server for nothing
	 * itself, unlike the Database overload below.
	 */
	public CompiledClass(CacheObject object) throws CacheException
	{
		super(object);
	}

	public CompiledClass(Database database) throws CacheException
	{
		// Asks SysDatabase.newCacheObject for a fresh server object of CACHE_CLASS_NAME and wraps
		// it. A Database that is not a SysDatabase fails with ClassCastException here, before
		// anything is created on the server.
		super(((SysDatabase) database).newCacheObject(CACHE_CLASS_NAME));
	}
	/**
	* Instantiates a CompiledClass oref using an Id Object
	* @param Id to use to instantiate
	*/
	public static RegisteredObject _open(Database database, Id id) throws CacheException
	{
		// The Id travels as its toString form, and the object built by newJavaInstance is returned
		// typed only as RegisteredObject, so a caller that needs the typed getters below must cast
		// the result further.
		return (RegisteredObject)((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, id.toString()).newJavaInstance();
	}

	/**
	* Instantiates an CompiledClass oref using an Id object
	*  and specifies the concurrency to open with
	* @param Id to use to instantiate
	* @param Concurrency2Open is the concurrency lock to open the oref in.
	*/
	public static RegisteredObject _open(Database database, Id id, int Concurrency2Open) throws CacheException
	{
		// Same path as the plain Id overload, with Concurrency2Open handed unchanged to
		// openCacheObject as an extra argument; no range check is made on it in this class.
		return (RegisteredObject)((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, id.toString(), Concurrency2Open).newJavaInstance();
	}
	/**
	* Instantiates a CompiledClass oref using an Oid Object
	* @param Oid to use to instantiate
	*/
	public static RegisteredObject _open(Database database, Oid oid) throws CacheException
	{
		// An Oid is sent as oid.getData() rather than as a string, which is the only difference
		// from the Id overloads above.
		return (RegisteredObject)((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, oid.getData()).newJavaInstance();
	}

	/**
	* Instantiates an CompiledClass oref using an Oid object
	*  and specifies the concurrency to open with
	* @param Oid to use to instantiate
	* @param Concurrency2Open is the concurrency lock to open the oref in.
	*/
	public static RegisteredObject _open(Database database, Oid oid, int Concurrency2Open) throws CacheException
	{
		// Oid form of the concurrency overload: getData() identifies the object and
		// Concurrency2Open is passed through untouched.
		return (RegisteredObject)((SysDatabase) database).openCacheObject(CACHE_CLASS_NAME, oid.getData(), Concurrency2Open).newJavaInstance();
	}

	/**
	* Deletes an CompiledClass using an Id Object
	* @param Id to use to delete
	*/
	public static void delete(Database database, Id id) throws CacheException
	{
		((SysDatabase) database).deleteObject(CACHE_CLASS_NAME, id);
	}
	/**
	* Deletes an CompiledClass using an Id Object
	* @param Id to use to delete
	* @param Concurrency2Open is the concurrency lock to open the oref in.
	*/
	public static void delete(Database database, Id id, int Concurrency2Open) throws CacheException
	{
		((SysDatabase) database).deleteObject(CACHE_CLASS_NAME, id, Concurrency2Open);
	}
	/**
	* Deletes an CompiledClass using an Id Object
	* @param Id to use to delete	*/
	public static void _deleteId(Database database, Id id) throws CacheException
	{
		// _deleteId forwards straight to delete, so both names reach SysDatabase.deleteObject with
		// identical arguments and behave the same.
		delete(database,id);
	}
	/**
	* Deletes an CompiledClass using an Id Object
	* @param Id to use to delete
	* @param Concurrency2Open is the concurrency lock to open the oref in.
	*/
	public static void _deleteId(Database database, Id id, int Concurrency2Open) throws CacheException
	{
		// Concurrency variant of the alias; Concurrency2Open is forwarded as is to the
		// three-argument delete.
		delete(database,id,Concurrency2Open);
	}

	/**
	* Checks whether a CompiledClass with the given Id exists
	* @param Id to look for	*/
	public static boolean exists(Database database, Id id) throws CacheException
	{
		// Nothing is opened or locked.
		return ((SysDatabase) database).existsObject(CACHE_CLASS_NAME, id);
	}
	/**
	* Checks whether a CompiledClass with the given Id exists
	* @param Id to look for	*/
	public static Boolean _existsId(Database database, Id id) throws CacheException
	{
		// Boxes the primitive result of exists into a Boolean; the server lookup itself happens in
		// exists.
		return new Boolean(exists(database,id));
	}

	/**
	* Return Cache name of this class.
	*/
	public static String getCacheClassName() 
	{
		// Gives callers the same server name every static helper here sends to SysDatabase,
		// without needing an instance.
		return CACHE_CLASS_NAME;
	}
	@Override
	public CacheClass getCacheClass() throws CacheException
	{
		// Asks the wrapped mInternal object rather than looking anything up by CACHE_CLASS_NAME,
		// so the answer describes the server object this instance was built around.
		return mInternal.getCacheClass();
	}
	/**
	 * Server class name used by the Database constructor and by every open, delete, exists, check
	 * and runClassMethod call in this class; the query_ methods spell their own query names out in
	 * full instead of reading this field. It is declared after methods that use it, which Java
	 * allows because those uses sit inside method bodies.
	 */
	private static String CACHE_CLASS_NAME = "%Dictionary.CompiledClass";

	public static void checkAllFieldsValid( Database database )throws CacheException 		{
		// Hands the inherited field check both the server class name and this Java class, so it
		// can work on the pair.
		checkAllFieldsValid(database, CACHE_CLASS_NAME, CompiledClass.class);
		}
	public static boolean exists(Database database, Oid oid)throws CacheException 		{
		// The Oid overload goes through the inherited three-argument exists, whereas the Id
		// overload above calls SysDatabase.existsObject directly.
		return exists(database,oid, CACHE_CLASS_NAME);
		}



	public static void checkAllMethods(Database database) throws CacheException
	{
		// Same pairing of server name and CompiledClass.class as checkAllFieldsValid, here given
		// to the inherited method check.
		checkAllMethods(database,CACHE_CLASS_NAME, CompiledClass.class);
	}

	public static void checkAbstractValid(Database database) throws CacheException
	{
		// Each checkXxxValid method forwards the property name and its three ordinals to the
		// inherited checkZobjValid; for Abstract that is 3, 0 and 3. The same fields feed the
		// getter and setter, so editing one value here moves all three calls together.
		checkZobjValid(database, CACHE_CLASS_NAME,"Abstract", ii_Abstract, jj_Abstract, kk_Abstract);
	}
	/**
	 * Ordinals for Abstract. Getters pass the ii and jj values plus a literal; only setters also
	 * pass kk. jj is 0 for every property in this class, and for each non-collection property,
	 * such as this one, ii equals kk.
	 */
	private static int ii_Abstract = 3;
	private static int jj_Abstract = 0;
	private static int kk_Abstract = 3;

	/**
	*  A non-zero value indicates that the class is abstract.<br>
	*/
	public Boolean getAbstract() throws CacheException
	{
		// Reads ordinals 3 and 0 with a literal 0 in third position, which every non-collection
		// getter passes; the collection getters such as getConstraints pass 1 there instead.
		return (Boolean)(mInternal.getProperty(ii_Abstract, jj_Abstract, 0, "Abstract").getBoolean());
	}

	public void setAbstract(Boolean value) throws CacheException
	{
		// Wraps the value in a Dataholder, then writes it with ordinals 3, 0 and 3 and the same
		// trailing 0 that getAbstract passes.
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Abstract, jj_Abstract, kk_Abstract, 0, "Abstract", dh);
	}

	/**
	 * Ordinals 4, 0, 4 for Ancestry, read and written as a String; checkAncestryValid, getAncestry
	 * and setAncestry all use these three fields.
	 */
	private static int ii_Ancestry = 4;
	private static int jj_Ancestry = 0;
	private static int kk_Ancestry = 4;

	public static void checkAncestryValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"Ancestry", ii_Ancestry, jj_Ancestry, kk_Ancestry);
	}
	public String getAncestry() throws CacheException
	{
		// The value comes back through getString on the Dataholder, so Ancestry is exposed as a
		// single String whatever its server form.
		return mInternal.getProperty(ii_Ancestry, jj_Ancestry, 0, "Ancestry").getString();
	}

	public void setAncestry(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Ancestry, jj_Ancestry, kk_Ancestry, 0, "Ancestry", dh);
	}

	/**
	 * Ordinals 5, 0, 5 for Checksum, a String property; the number rises by one from Ancestry, as
	 * ordinals do down this file for non-collection properties until a collection intervenes.
	 */
	private static int ii_Checksum = 5;
	private static int jj_Checksum = 0;
	private static int kk_Checksum = 5;

	/**
	*  A checksum of the compiled class.<br>
	*/
	public static void checkChecksumValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"Checksum", ii_Checksum, jj_Checksum, kk_Checksum);
	}
	public String getChecksum() throws CacheException
	{
		return mInternal.getProperty(ii_Checksum, jj_Checksum, 0, "Checksum").getString();
	}

	public void setChecksum(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Checksum, jj_Checksum, kk_Checksum, 0, "Checksum", dh);
	}

	/**
	 * Ordinals 6, 0, 6; ClassDefinitionError is read with getBoolean and written from a Boolean.
	 */
	private static int ii_ClassDefinitionError = 6;
	private static int jj_ClassDefinitionError = 0;
	private static int kk_ClassDefinitionError = 6;

	/**
	*  A non-zero value indicates that a class definition error has occurred.<br>
	*/
	public static void checkClassDefinitionErrorValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"ClassDefinitionError", ii_ClassDefinitionError, jj_ClassDefinitionError, kk_ClassDefinitionError);
	}
	public Boolean getClassDefinitionError() throws CacheException
	{
		return (Boolean)(mInternal.getProperty(ii_ClassDefinitionError, jj_ClassDefinitionError, 0, "ClassDefinitionError").getBoolean());
	}

	public void setClassDefinitionError(Boolean value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_ClassDefinitionError, jj_ClassDefinitionError, kk_ClassDefinitionError, 0, "ClassDefinitionError", dh);
	}

	/**
	 * Ordinals 7, 0, 7 for ClassType, exchanged as a String.
	 */
	private static int ii_ClassType = 7;
	private static int jj_ClassType = 0;
	private static int kk_ClassType = 7;

	/**
	*  The type of class.<br>
	*/
	public static void checkClassTypeValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"ClassType", ii_ClassType, jj_ClassType, kk_ClassType);
	}
	public String getClassType() throws CacheException
	{
		return mInternal.getProperty(ii_ClassType, jj_ClassType, 0, "ClassType").getString();
	}

	public void setClassType(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_ClassType, jj_ClassType, kk_ClassType, 0, "ClassType", dh);
	}

	/**
	 * Ordinals 8, 0, 8 for ClientDataType, a String; ClientDataTypeEnum next to it uses 9 and an
	 * Integer.
	 */
	private static int ii_ClientDataType = 8;
	private static int jj_ClientDataType = 0;
	private static int kk_ClientDataType = 8;

	/**
	*  Indicates what data type will be mapped to by this class when used by ODBC or JDBC clients.<br>
	*/
	public static void checkClientDataTypeValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"ClientDataType", ii_ClientDataType, jj_ClientDataType, kk_ClientDataType);
	}
	public String getClientDataType() throws CacheException
	{
		return mInternal.getProperty(ii_ClientDataType, jj_ClientDataType, 0, "ClientDataType").getString();
	}

	public void setClientDataType(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_ClientDataType, jj_ClientDataType, kk_ClientDataType, 0, "ClientDataType", dh);
	}

	/**
	 * Ordinals 9, 0, 9; ClientDataTypeEnum is the first property here read with getInteger and
	 * cast to Integer.
	 */
	private static int ii_ClientDataTypeEnum = 9;
	private static int jj_ClientDataTypeEnum = 0;
	private static int kk_ClientDataTypeEnum = 9;

	/**
	*  Indicates what data type will be mapped to by this class when used by ODBC or JDBC clients.<br>
	*/
	public static void checkClientDataTypeEnumValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"ClientDataTypeEnum", ii_ClientDataTypeEnum, jj_ClientDataTypeEnum, kk_ClientDataTypeEnum);
	}
	public Integer getClientDataTypeEnum() throws CacheException
	{
		// getInteger supplies the Integer; this getter and the ModificationLevel, RoutineCount and
		// SlotCount getters are the only ones that use it.
		return (Integer)(mInternal.getProperty(ii_ClientDataTypeEnum, jj_ClientDataTypeEnum, 0, "ClientDataTypeEnum").getInteger());
	}

	public void setClientDataTypeEnum(Integer value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_ClientDataTypeEnum, jj_ClientDataTypeEnum, kk_ClientDataTypeEnum, 0, "ClientDataTypeEnum", dh);
	}

	/**
	 * Ordinals 10, 0, 10 for ClientInfo, exchanged as a String.
	 */
	private static int ii_ClientInfo = 10;
	private static int jj_ClientInfo = 0;
	private static int kk_ClientInfo = 10;

	public static void checkClientInfoValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"ClientInfo", ii_ClientInfo, jj_ClientInfo, kk_ClientInfo);
	}
	public String getClientInfo() throws CacheException
	{
		return mInternal.getProperty(ii_ClientInfo, jj_ClientInfo, 0, "ClientInfo").getString();
	}

	public void setClientInfo(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_ClientInfo, jj_ClientInfo, kk_ClientInfo, 0, "ClientInfo", dh);
	}

	/**
	 * Ordinals 11, 0, 11 for ClientName, exchanged as a String.
	 */
	private static int ii_ClientName = 11;
	private static int jj_ClientName = 0;
	private static int kk_ClientName = 11;

	/**
	*  Indicates name of class by which this class will be known when used by ODBC or JDBC clients.<br>
	*/
	public static void checkClientNameValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"ClientName", ii_ClientName, jj_ClientName, kk_ClientName);
	}
	public String getClientName() throws CacheException
	{
		return mInternal.getProperty(ii_ClientName, jj_ClientName, 0, "ClientName").getString();
	}

	public void setClientName(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_ClientName, jj_ClientName, kk_ClientName, 0, "ClientName", dh);
	}

	/**
	 * Ordinals 12, 0, 12 for CompilationSignature, exchanged as a String.
	 */
	private static int ii_CompilationSignature = 12;
	private static int jj_CompilationSignature = 0;
	private static int kk_CompilationSignature = 12;

	/**
	*  A hash of the compile signature used during compilation.<br>
	*/
	public static void checkCompilationSignatureValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"CompilationSignature", ii_CompilationSignature, jj_CompilationSignature, kk_CompilationSignature);
	}
	public String getCompilationSignature() throws CacheException
	{
		return mInternal.getProperty(ii_CompilationSignature, jj_CompilationSignature, 0, "CompilationSignature").getString();
	}

	public void setCompilationSignature(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_CompilationSignature, jj_CompilationSignature, kk_CompilationSignature, 0, "CompilationSignature", dh);
	}

	/**
	 * Ordinals 13, 0, 13 for CompileAfter; although its documentation speaks of a list of classes,
	 * it is read and written here as one String, not an SList.
	 */
	private static int ii_CompileAfter = 13;
	private static int jj_CompileAfter = 0;
	private static int kk_CompileAfter = 13;

	/**
	*  A list of classes that must be compiled after this class.<br>
	*/
	public static void checkCompileAfterValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"CompileAfter", ii_CompileAfter, jj_CompileAfter, kk_CompileAfter);
	}
	public String getCompileAfter() throws CacheException
	{
		return mInternal.getProperty(ii_CompileAfter, jj_CompileAfter, 0, "CompileAfter").getString();
	}

	public void setCompileAfter(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_CompileAfter, jj_CompileAfter, kk_CompileAfter, 0, "CompileAfter", dh);
	}

	/**
	 * Ordinals 14, 0, 14 for ConstraintClass, the last non-collection property before the first
	 * collection.
	 */
	private static int ii_ConstraintClass = 14;
	private static int jj_ConstraintClass = 0;
	private static int kk_ConstraintClass = 14;

	/**
	*  The name of the constraint class for the table associated with this class, if there is one.<br>
	*/
	public static void checkConstraintClassValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"ConstraintClass", ii_ConstraintClass, jj_ConstraintClass, kk_ConstraintClass);
	}
	public String getConstraintClass() throws CacheException
	{
		return mInternal.getProperty(ii_ConstraintClass, jj_ConstraintClass, 0, "ConstraintClass").getString();
	}

	public void setConstraintClass(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_ConstraintClass, jj_ConstraintClass, kk_ConstraintClass, 0, "ConstraintClass", dh);
	}

	/**
	 * Constraints is the first collection property: ii is 16 and kk is 15, one lower. No property
	 * uses 15 as its ii, so after this the non-collection ordinals resume at 17 with ii equal to
	 * kk; every RelationshipObject property below keeps the same one-apart pattern.
	 */
	private static int ii_Constraints = 16;
	private static int jj_Constraints = 0;
	private static int kk_Constraints = 15;

	/**
	*  Collection of constraints for this class.<br>
	*/
	public static void checkConstraintsValid(Database database) throws CacheException
	{
		// checkZobjValid receives 16, 0 and 15 here, so it sees the collection's two differing
		// ordinals in the same order the setter uses them.
		checkZobjValid(database, CACHE_CLASS_NAME,"Constraints", ii_Constraints, jj_Constraints, kk_Constraints);
	}
	public RelationshipObject getConstraints() throws CacheException
	{
		// Passes 1 in the third position, as every collection getter does, and asks the Dataholder
		// for a CacheObject instead of a primitive value.
		CacheObject cobj = mInternal.getProperty(ii_Constraints, jj_Constraints, 1, "Constraints").getCacheObject();
		// When getCacheObject yields null, null is returned without building a wrapper, so callers
		// must check before using the collection.
		if (cobj == null) 
			return null;
		// Otherwise the CacheObject builds its own Java wrapper through newJavaInstance, which is
		// then cast to RelationshipObject.
		return (RelationshipObject)cobj.newJavaInstance();
	}

	public void setConstraints(RelationshipObject value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		// Writes with kk 15 rather than ii 16 in third position, followed by the trailing 1 that
		// collection setters pass where scalar setters pass 0.
		mInternal.setProperty(ii_Constraints, jj_Constraints, kk_Constraints, 1, "Constraints", dh);
	}

	/**
	 * Ordinals 17, 0, 17 for DdlAllowed, a Boolean, showing the non-collection sequence picking up
	 * again after the gap left at 15.
	 */
	private static int ii_DdlAllowed = 17;
	private static int jj_DdlAllowed = 0;
	private static int kk_DdlAllowed = 17;

	/**
	*  A non-zero value indicates that Data Definition Language actions are allowed for this class.<br>
	*/
	public static void checkDdlAllowedValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"DdlAllowed", ii_DdlAllowed, jj_DdlAllowed, kk_DdlAllowed);
	}
	public Boolean getDdlAllowed() throws CacheException
	{
		return (Boolean)(mInternal.getProperty(ii_DdlAllowed, jj_DdlAllowed, 0, "DdlAllowed").getBoolean());
	}

	public void setDdlAllowed(Boolean value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_DdlAllowed, jj_DdlAllowed, kk_DdlAllowed, 0, "DdlAllowed", dh);
	}

	/**
	 * Ordinals 18, 0, 18 for Deployed, read and written as a Boolean.
	 */
	private static int ii_Deployed = 18;
	private static int jj_Deployed = 0;
	private static int kk_Deployed = 18;

	/**
	*  A non-zero value indicates that the class is deployed.<br>
	*/
	public static void checkDeployedValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"Deployed", ii_Deployed, jj_Deployed, kk_Deployed);
	}
	public Boolean getDeployed() throws CacheException
	{
		return (Boolean)(mInternal.getProperty(ii_Deployed, jj_Deployed, 0, "Deployed").getBoolean());
	}

	public void setDeployed(Boolean value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Deployed, jj_Deployed, kk_Deployed, 0, "Deployed", dh);
	}

	/**
	 * Ordinals 19, 0, 19 for Description, exchanged as a String.
	 */
	private static int ii_Description = 19;
	private static int jj_Description = 0;
	private static int kk_Description = 19;

	/**
	* The description of the class.<br>
	*/
	public static void checkDescriptionValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"Description", ii_Description, jj_Description, kk_Description);
	}
	public String getDescription() throws CacheException
	{
		return mInternal.getProperty(ii_Description, jj_Description, 0, "Description").getString();
	}

	public void setDescription(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Description, jj_Description, kk_Description, 0, "Description", dh);
	}

	/**
	 * Ordinals 20, 0, 20 for Dynamic, a Boolean.
	 */
	private static int ii_Dynamic = 20;
	private static int jj_Dynamic = 0;
	private static int kk_Dynamic = 20;

	/**
	*  A non-zero value indicates that this is a dynamic class.<br>
	*/
	public static void checkDynamicValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"Dynamic", ii_Dynamic, jj_Dynamic, kk_Dynamic);
	}
	public Boolean getDynamic() throws CacheException
	{
		return (Boolean)(mInternal.getProperty(ii_Dynamic, jj_Dynamic, 0, "Dynamic").getBoolean());
	}

	public void setDynamic(Boolean value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Dynamic, jj_Dynamic, kk_Dynamic, 0, "Dynamic", dh);
	}

	/**
	 * Ordinals 21, 0, 21 for Extents; despite the plural name it is a plain String, not a
	 * collection, so it uses equal ii and kk and the trailing 0.
	 */
	private static int ii_Extents = 21;
	private static int jj_Extents = 0;
	private static int kk_Extents = 21;

	public static void checkExtentsValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"Extents", ii_Extents, jj_Extents, kk_Extents);
	}
	public String getExtents() throws CacheException
	{
		return mInternal.getProperty(ii_Extents, jj_Extents, 0, "Extents").getString();
	}

	public void setExtents(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Extents, jj_Extents, kk_Extents, 0, "Extents", dh);
	}

	/**
	 * Ordinals 22, 0, 22 for Final, a Boolean.
	 */
	private static int ii_Final = 22;
	private static int jj_Final = 0;
	private static int kk_Final = 22;

	/**
	*  Indicates that the class is final.<br>
	*/
	public static void checkFinalValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"Final", ii_Final, jj_Final, kk_Final);
	}
	public Boolean getFinal() throws CacheException
	{
		return (Boolean)(mInternal.getProperty(ii_Final, jj_Final, 0, "Final").getBoolean());
	}

	public void setFinal(Boolean value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Final, jj_Final, kk_Final, 0, "Final", dh);
	}

	/**
	 * Second collection: ForeignKeys has ii 24 and kk 23, and 23 is skipped as an ii, so
	 * HasDerivedClass continues at 25.
	 */
	private static int ii_ForeignKeys = 24;
	private static int jj_ForeignKeys = 0;
	private static int kk_ForeignKeys = 23;

	/**
	*  Collection of ForeignKeys for this class.<br>
	*/
	public static void checkForeignKeysValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"ForeignKeys", ii_ForeignKeys, jj_ForeignKeys, kk_ForeignKeys);
	}
	public RelationshipObject getForeignKeys() throws CacheException
	{
		// Same null-or-wrapper path as getConstraints, using ordinal 24 and the collection value
		// 1.
		CacheObject cobj = mInternal.getProperty(ii_ForeignKeys, jj_ForeignKeys, 1, "ForeignKeys").getCacheObject();
		if (cobj == null) 
			return null;
		return (RelationshipObject)cobj.newJavaInstance();
	}

	public void setForeignKeys(RelationshipObject value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		// Writes with kk 23 and the trailing 1, matching the collection pattern of setConstraints.
		mInternal.setProperty(ii_ForeignKeys, jj_ForeignKeys, kk_ForeignKeys, 1, "ForeignKeys", dh);
	}

	/**
	 * Ordinals 25, 0, 25 for HasDerivedClass, a Boolean.
	 */
	private static int ii_HasDerivedClass = 25;
	private static int jj_HasDerivedClass = 0;
	private static int kk_HasDerivedClass = 25;

	/**
	*  A non-zero value indicates that  the class has a known derived class.<br>
	*/
	public static void checkHasDerivedClassValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"HasDerivedClass", ii_HasDerivedClass, jj_HasDerivedClass, kk_HasDerivedClass);
	}
	public Boolean getHasDerivedClass() throws CacheException
	{
		return (Boolean)(mInternal.getProperty(ii_HasDerivedClass, jj_HasDerivedClass, 0, "HasDerivedClass").getBoolean());
	}

	public void setHasDerivedClass(Boolean value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_HasDerivedClass, jj_HasDerivedClass, kk_HasDerivedClass, 0, "HasDerivedClass", dh);
	}

	/**
	 * Ordinals 26, 0, 26 for Hidden, a Boolean.
	 */
	private static int ii_Hidden = 26;
	private static int jj_Hidden = 0;
	private static int kk_Hidden = 26;

	/**
	*  A non-zero value indicates that  the class is hidden.<br>
	*/
	public static void checkHiddenValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"Hidden", ii_Hidden, jj_Hidden, kk_Hidden);
	}
	public Boolean getHidden() throws CacheException
	{
		return (Boolean)(mInternal.getProperty(ii_Hidden, jj_Hidden, 0, "Hidden").getBoolean());
	}

	public void setHidden(Boolean value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Hidden, jj_Hidden, kk_Hidden, 0, "Hidden", dh);
	}

	/**
	 * Ordinals 27, 0, 27 for Import; its documentation describes a comma delimited list, which
	 * stays a single String here and is not split by this class.
	 */
	private static int ii_Import = 27;
	private static int jj_Import = 0;
	private static int kk_Import = 27;

	/**
	*  Specifies a comma delimited list of classes that will be imported into the compiled class.<br>
	*/
	public static void checkImportValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"Import", ii_Import, jj_Import, kk_Import);
	}
	public String getImport() throws CacheException
	{
		return mInternal.getProperty(ii_Import, jj_Import, 0, "Import").getString();
	}

	public void setImport(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Import, jj_Import, kk_Import, 0, "Import", dh);
	}

	/**
	 * Ordinals 28, 0, 28 for Importall, likewise a single String holding any delimited list
	 * unchanged.
	 */
	private static int ii_Importall = 28;
	private static int jj_Importall = 0;
	private static int kk_Importall = 28;

	/**
	* Specifies a comma delimited list of classes that will be imported into all compiled classes.<br>
	*/
	public static void checkImportallValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"Importall", ii_Importall, jj_Importall, kk_Importall);
	}
	public String getImportall() throws CacheException
	{
		return mInternal.getProperty(ii_Importall, jj_Importall, 0, "Importall").getString();
	}

	public void setImportall(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Importall, jj_Importall, kk_Importall, 0, "Importall", dh);
	}

	/**
	 * Ordinals 29, 0, 29 for IncludeCode, exchanged as a String.
	 */
	private static int ii_IncludeCode = 29;
	private static int jj_IncludeCode = 0;
	private static int kk_IncludeCode = 29;

	/**
	* Specifies one or more routine names to use as include files in the compiled class.<br>
	*/
	public static void checkIncludeCodeValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"IncludeCode", ii_IncludeCode, jj_IncludeCode, kk_IncludeCode);
	}
	public String getIncludeCode() throws CacheException
	{
		return mInternal.getProperty(ii_IncludeCode, jj_IncludeCode, 0, "IncludeCode").getString();
	}

	public void setIncludeCode(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_IncludeCode, jj_IncludeCode, kk_IncludeCode, 0, "IncludeCode", dh);
	}

	/**
	 * Ordinals 30, 0, 30 for IncludeCodeAll, exchanged as a String.
	 */
	private static int ii_IncludeCodeAll = 30;
	private static int jj_IncludeCodeAll = 0;
	private static int kk_IncludeCodeAll = 30;

	/**
	* Specifies one or more routine names to include as include files in all compiled classes.<br>
	*/
	public static void checkIncludeCodeAllValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"IncludeCodeAll", ii_IncludeCodeAll, jj_IncludeCodeAll, kk_IncludeCodeAll);
	}
	public String getIncludeCodeAll() throws CacheException
	{
		return mInternal.getProperty(ii_IncludeCodeAll, jj_IncludeCodeAll, 0, "IncludeCodeAll").getString();
	}

	public void setIncludeCodeAll(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_IncludeCodeAll, jj_IncludeCodeAll, kk_IncludeCodeAll, 0, "IncludeCodeAll", dh);
	}

	/**
	 * Ordinals 31, 0, 31 for IncludeGenerator, exchanged as a String.
	 */
	private static int ii_IncludeGenerator = 31;
	private static int jj_IncludeGenerator = 0;
	private static int kk_IncludeGenerator = 31;

	public static void checkIncludeGeneratorValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"IncludeGenerator", ii_IncludeGenerator, jj_IncludeGenerator, kk_IncludeGenerator);
	}
	public String getIncludeGenerator() throws CacheException
	{
		return mInternal.getProperty(ii_IncludeGenerator, jj_IncludeGenerator, 0, "IncludeGenerator").getString();
	}

	public void setIncludeGenerator(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_IncludeGenerator, jj_IncludeGenerator, kk_IncludeGenerator, 0, "IncludeGenerator", dh);
	}

	/**
	 * Ordinals 32, 0, 32 for IncludeMGenAll, exchanged as a String.
	 */
	private static int ii_IncludeMGenAll = 32;
	private static int jj_IncludeMGenAll = 0;
	private static int kk_IncludeMGenAll = 32;

	public static void checkIncludeMGenAllValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"IncludeMGenAll", ii_IncludeMGenAll, jj_IncludeMGenAll, kk_IncludeMGenAll);
	}
	public String getIncludeMGenAll() throws CacheException
	{
		return mInternal.getProperty(ii_IncludeMGenAll, jj_IncludeMGenAll, 0, "IncludeMGenAll").getString();
	}

	public void setIncludeMGenAll(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_IncludeMGenAll, jj_IncludeMGenAll, kk_IncludeMGenAll, 0, "IncludeMGenAll", dh);
	}

	/**
	 * Ordinals 33, 0, 33 for IndexClass, a String; it differs from the Indices collection that
	 * follows, which takes 35 and 34.
	 */
	private static int ii_IndexClass = 33;
	private static int jj_IndexClass = 0;
	private static int kk_IndexClass = 33;

	/**
	*  Specifies the class name to be used as an index class for this table.<br>
	*/
	public static void checkIndexClassValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"IndexClass", ii_IndexClass, jj_IndexClass, kk_IndexClass);
	}
	public String getIndexClass() throws CacheException
	{
		return mInternal.getProperty(ii_IndexClass, jj_IndexClass, 0, "IndexClass").getString();
	}

	public void setIndexClass(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_IndexClass, jj_IndexClass, kk_IndexClass, 0, "IndexClass", dh);
	}

	/**
	 * Indices is a collection: ii 35, kk 34, with 34 never used as an ii.
	 */
	private static int ii_Indices = 35;
	private static int jj_Indices = 0;
	private static int kk_Indices = 34;

	/**
	*  Collection of indices for this class.<br>
	*/
	public static void checkIndicesValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"Indices", ii_Indices, jj_Indices, kk_Indices);
	}
	public RelationshipObject getIndices() throws CacheException
	{
		// Returns null when no CacheObject is present, otherwise a RelationshipObject built
		// through newJavaInstance, exactly as the other collection getters do.
		CacheObject cobj = mInternal.getProperty(ii_Indices, jj_Indices, 1, "Indices").getCacheObject();
		if (cobj == null) 
			return null;
		return (RelationshipObject)cobj.newJavaInstance();
	}

	public void setIndices(RelationshipObject value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Indices, jj_Indices, kk_Indices, 1, "Indices", dh);
	}

	/**
	 * InstanceVars, another collection: ii 37, kk 36. Two collections in a row each skip one ii
	 * value, so 34 and 36 are both absent from the ii sequence.
	 */
	private static int ii_InstanceVars = 37;
	private static int jj_InstanceVars = 0;
	private static int kk_InstanceVars = 36;

	/**
	*  Collection of instance variables for this class.<br>
	*/
	public static void checkInstanceVarsValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"InstanceVars", ii_InstanceVars, jj_InstanceVars, kk_InstanceVars);
	}
	public RelationshipObject getInstanceVars() throws CacheException
	{
		CacheObject cobj = mInternal.getProperty(ii_InstanceVars, jj_InstanceVars, 1, "InstanceVars").getCacheObject();
		if (cobj == null) 
			return null;
		return (RelationshipObject)cobj.newJavaInstance();
	}

	public void setInstanceVars(RelationshipObject value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_InstanceVars, jj_InstanceVars, kk_InstanceVars, 1, "InstanceVars", dh);
	}

	/**
	 * Ordinals 38, 0, 38 for KeywordError, a Boolean.
	 */
	private static int ii_KeywordError = 38;
	private static int jj_KeywordError = 0;
	private static int kk_KeywordError = 38;

	/**
	*  Indicates that there is a keyword error.<br>
	*/
	public static void checkKeywordErrorValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"KeywordError", ii_KeywordError, jj_KeywordError, kk_KeywordError);
	}
	public Boolean getKeywordError() throws CacheException
	{
		return (Boolean)(mInternal.getProperty(ii_KeywordError, jj_KeywordError, 0, "KeywordError").getBoolean());
	}

	public void setKeywordError(Boolean value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_KeywordError, jj_KeywordError, kk_KeywordError, 0, "KeywordError", dh);
	}

	/**
	 * Ordinals 39, 0, 39 for KeywordModified, a Boolean.
	 */
	private static int ii_KeywordModified = 39;
	private static int jj_KeywordModified = 0;
	private static int kk_KeywordModified = 39;

	/**
	*  Indicates that a keyword has been modified.<br>
	*/
	public static void checkKeywordModifiedValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"KeywordModified", ii_KeywordModified, jj_KeywordModified, kk_KeywordModified);
	}
	public Boolean getKeywordModified() throws CacheException
	{
		return (Boolean)(mInternal.getProperty(ii_KeywordModified, jj_KeywordModified, 0, "KeywordModified").getBoolean());
	}

	public void setKeywordModified(Boolean value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_KeywordModified, jj_KeywordModified, kk_KeywordModified, 0, "KeywordModified", dh);
	}

	/**
	 * Ordinals 40, 0, 40 for Language, exchanged as a String.
	 */
	private static int ii_Language = 40;
	private static int jj_Language = 0;
	private static int kk_Language = 40;

	/**
	*  Indicates Source Language of the class.<br>
	*/
	public static void checkLanguageValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"Language", ii_Language, jj_Language, kk_Language);
	}
	public String getLanguage() throws CacheException
	{
		return mInternal.getProperty(ii_Language, jj_Language, 0, "Language").getString();
	}

	public void setLanguage(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Language, jj_Language, kk_Language, 0, "Language", dh);
	}

	/**
	 * Ordinals 41, 0, 41 for MemberSuper, exchanged as a String.
	 */
	private static int ii_MemberSuper = 41;
	private static int jj_MemberSuper = 0;
	private static int kk_MemberSuper = 41;

	public static void checkMemberSuperValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"MemberSuper", ii_MemberSuper, jj_MemberSuper, kk_MemberSuper);
	}
	public String getMemberSuper() throws CacheException
	{
		return mInternal.getProperty(ii_MemberSuper, jj_MemberSuper, 0, "MemberSuper").getString();
	}

	public void setMemberSuper(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_MemberSuper, jj_MemberSuper, kk_MemberSuper, 0, "MemberSuper", dh);
	}

	/**
	 * Methods collection: ii 43 and kk 42, following the same one-apart rule as the other
	 * RelationshipObject properties.
	 */
	private static int ii_Methods = 43;
	private static int jj_Methods = 0;
	private static int kk_Methods = 42;

	/**
	*  Collection of methods for this class.<br>
	*/
	public static void checkMethodsValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"Methods", ii_Methods, jj_Methods, kk_Methods);
	}
	public RelationshipObject getMethods() throws CacheException
	{
		// Collection read with ordinal 43 and literal 1; a null CacheObject gives a null result on
		// the next line.
		CacheObject cobj = mInternal.getProperty(ii_Methods, jj_Methods, 1, "Methods").getCacheObject();
		if (cobj == null) 
			return null;
		return (RelationshipObject)cobj.newJavaInstance();
	}

	public void setMethods(RelationshipObject value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Methods, jj_Methods, kk_Methods, 1, "Methods", dh);
	}

	/**
	 * Ordinals 44, 0, 44 for ModificationAuxiliary, exchanged as a String.
	 */
	private static int ii_ModificationAuxiliary = 44;
	private static int jj_ModificationAuxiliary = 0;
	private static int kk_ModificationAuxiliary = 44;

	public static void checkModificationAuxiliaryValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"ModificationAuxiliary", ii_ModificationAuxiliary, jj_ModificationAuxiliary, kk_ModificationAuxiliary);
	}
	public String getModificationAuxiliary() throws CacheException
	{
		return mInternal.getProperty(ii_ModificationAuxiliary, jj_ModificationAuxiliary, 0, "ModificationAuxiliary").getString();
	}

	public void setModificationAuxiliary(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_ModificationAuxiliary, jj_ModificationAuxiliary, kk_ModificationAuxiliary, 0, "ModificationAuxiliary", dh);
	}

	/**
	 * Ordinals 45, 0, 45 for ModificationLevel, an Integer read with getInteger.
	 */
	private static int ii_ModificationLevel = 45;
	private static int jj_ModificationLevel = 0;
	private static int kk_ModificationLevel = 45;

	/**
	*  The current level of modification that this class is compiled with.<br>
	*/
	public static void checkModificationLevelValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"ModificationLevel", ii_ModificationLevel, jj_ModificationLevel, kk_ModificationLevel);
	}
	public Integer getModificationLevel() throws CacheException
	{
		return (Integer)(mInternal.getProperty(ii_ModificationLevel, jj_ModificationLevel, 0, "ModificationLevel").getInteger());
	}

	public void setModificationLevel(Integer value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_ModificationLevel, jj_ModificationLevel, kk_ModificationLevel, 0, "ModificationLevel", dh);
	}

	/**
	 * Ordinals 46, 0, 46 for Modified; it is a String here, unlike the Boolean flags such as
	 * KeywordModified.
	 */
	private static int ii_Modified = 46;
	private static int jj_Modified = 0;
	private static int kk_Modified = 46;

	public static void checkModifiedValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"Modified", ii_Modified, jj_Modified, kk_Modified);
	}
	public String getModified() throws CacheException
	{
		return mInternal.getProperty(ii_Modified, jj_Modified, 0, "Modified").getString();
	}

	public void setModified(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Modified, jj_Modified, kk_Modified, 0, "Modified", dh);
	}

	/**
	 * Ordinals 47, 0, 47 for Name, exchanged as a String.
	 */
	private static int ii_Name = 47;
	private static int jj_Name = 0;
	private static int kk_Name = 47;

	/**
	*  Name of Class<br>
	*/
	public static void checkNameValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"Name", ii_Name, jj_Name, kk_Name);
	}
	public String getName() throws CacheException
	{
		// Reads the stored Name from the wrapped object through mInternal; it is separate from
		// CACHE_CLASS_NAME, which names the server class of this wrapper itself.
		return mInternal.getProperty(ii_Name, jj_Name, 0, "Name").getString();
	}

	public void setName(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Name, jj_Name, kk_Name, 0, "Name", dh);
	}

	/**
	 * Ordinals 48, 0, 48 for NoContext, a Boolean.
	 */
	private static int ii_NoContext = 48;
	private static int jj_NoContext = 0;
	private static int kk_NoContext = 48;

	public static void checkNoContextValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"NoContext", ii_NoContext, jj_NoContext, kk_NoContext);
	}
	public Boolean getNoContext() throws CacheException
	{
		return (Boolean)(mInternal.getProperty(ii_NoContext, jj_NoContext, 0, "NoContext").getBoolean());
	}

	public void setNoContext(Boolean value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_NoContext, jj_NoContext, kk_NoContext, 0, "NoContext", dh);
	}

	/**
	 * Ordinals 49, 0, 49 for NoExtent, a Boolean.
	 */
	private static int ii_NoExtent = 49;
	private static int jj_NoExtent = 0;
	private static int kk_NoExtent = 49;

	/**
	*  A non-zero value indicates that extents are not kept for the class.<br>
	*/
	public static void checkNoExtentValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"NoExtent", ii_NoExtent, jj_NoExtent, kk_NoExtent);
	}
	public Boolean getNoExtent() throws CacheException
	{
		return (Boolean)(mInternal.getProperty(ii_NoExtent, jj_NoExtent, 0, "NoExtent").getBoolean());
	}

	public void setNoExtent(Boolean value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_NoExtent, jj_NoExtent, kk_NoExtent, 0, "NoExtent", dh);
	}

	/**
	 * Ordinals 50, 0, 50 for OdbcType, a String, separate from ClientDataType and
	 * ClientDataTypeEnum even though all three carry the same documentation text.
	 */
	private static int ii_OdbcType = 50;
	private static int jj_OdbcType = 0;
	private static int kk_OdbcType = 50;

	/**
	*  Indicates what data type will be mapped to by this class when used by ODBC or JDBC clients.<br>
	*/
	public static void checkOdbcTypeValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"OdbcType", ii_OdbcType, jj_OdbcType, kk_OdbcType);
	}
	public String getOdbcType() throws CacheException
	{
		return mInternal.getProperty(ii_OdbcType, jj_OdbcType, 0, "OdbcType").getString();
	}

	public void setOdbcType(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_OdbcType, jj_OdbcType, kk_OdbcType, 0, "OdbcType", dh);
	}

	/**
	 * Ordinals 51, 0, 51 for Owner, exchanged as a String.
	 */
	private static int ii_Owner = 51;
	private static int jj_Owner = 0;
	private static int kk_Owner = 51;

	public static void checkOwnerValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"Owner", ii_Owner, jj_Owner, kk_Owner);
	}
	public String getOwner() throws CacheException
	{
		return mInternal.getProperty(ii_Owner, jj_Owner, 0, "Owner").getString();
	}

	public void setOwner(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Owner, jj_Owner, kk_Owner, 0, "Owner", dh);
	}

	/**
	 * Parameters collection: ii 53, kk 52. The Java parameter list here is a RelationshipObject,
	 * unrelated to the sys_GetParameter calls further down.
	 */
	private static int ii_Parameters = 53;
	private static int jj_Parameters = 0;
	private static int kk_Parameters = 52;

	/**
	*  Collection of parameters for this class.<br>
	*/
	public static void checkParametersValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"Parameters", ii_Parameters, jj_Parameters, kk_Parameters);
	}
	public RelationshipObject getParameters() throws CacheException
	{
		CacheObject cobj = mInternal.getProperty(ii_Parameters, jj_Parameters, 1, "Parameters").getCacheObject();
		if (cobj == null) 
			return null;
		return (RelationshipObject)cobj.newJavaInstance();
	}

	public void setParameters(RelationshipObject value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Parameters, jj_Parameters, kk_Parameters, 1, "Parameters", dh);
	}

	/**
	 * Ordinals 54, 0, 54 for PrimarySuper, exchanged as a String.
	 */
	private static int ii_PrimarySuper = 54;
	private static int jj_PrimarySuper = 0;
	private static int kk_PrimarySuper = 54;

	public static void checkPrimarySuperValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"PrimarySuper", ii_PrimarySuper, jj_PrimarySuper, kk_PrimarySuper);
	}
	public String getPrimarySuper() throws CacheException
	{
		return mInternal.getProperty(ii_PrimarySuper, jj_PrimarySuper, 0, "PrimarySuper").getString();
	}

	public void setPrimarySuper(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_PrimarySuper, jj_PrimarySuper, kk_PrimarySuper, 0, "PrimarySuper", dh);
	}

	/**
	 * Ordinals 55, 0, 55 for ProcedureBlock, a Boolean.
	 */
	private static int ii_ProcedureBlock = 55;
	private static int jj_ProcedureBlock = 0;
	private static int kk_ProcedureBlock = 55;

	/**
	*  default procedure block setting for methods of this class<br>
	*/
	public static void checkProcedureBlockValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"ProcedureBlock", ii_ProcedureBlock, jj_ProcedureBlock, kk_ProcedureBlock);
	}
	public Boolean getProcedureBlock() throws CacheException
	{
		return (Boolean)(mInternal.getProperty(ii_ProcedureBlock, jj_ProcedureBlock, 0, "ProcedureBlock").getBoolean());
	}

	public void setProcedureBlock(Boolean value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_ProcedureBlock, jj_ProcedureBlock, kk_ProcedureBlock, 0, "ProcedureBlock", dh);
	}

	/**
	 * Ordinals 56, 0, 56 for Procedures; although plural it is a String with equal ordinals, not a
	 * collection.
	 */
	private static int ii_Procedures = 56;
	private static int jj_Procedures = 0;
	private static int kk_Procedures = 56;

	public static void checkProceduresValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"Procedures", ii_Procedures, jj_Procedures, kk_Procedures);
	}
	public String getProcedures() throws CacheException
	{
		return mInternal.getProperty(ii_Procedures, jj_Procedures, 0, "Procedures").getString();
	}

	public void setProcedures(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Procedures, jj_Procedures, kk_Procedures, 0, "Procedures", dh);
	}

	/**
	 * Ordinals 57, 0, 57 for ProjectionClass, a String, distinct from the Projections collection
	 * after it.
	 */
	private static int ii_ProjectionClass = 57;
	private static int jj_ProjectionClass = 0;
	private static int kk_ProjectionClass = 57;

	public static void checkProjectionClassValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"ProjectionClass", ii_ProjectionClass, jj_ProjectionClass, kk_ProjectionClass);
	}
	public String getProjectionClass() throws CacheException
	{
		return mInternal.getProperty(ii_ProjectionClass, jj_ProjectionClass, 0, "ProjectionClass").getString();
	}

	public void setProjectionClass(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_ProjectionClass, jj_ProjectionClass, kk_ProjectionClass, 0, "ProjectionClass", dh);
	}

	/**
	 * Projections collection: ii 59, kk 58.
	 */
	private static int ii_Projections = 59;
	private static int jj_Projections = 0;
	private static int kk_Projections = 58;

	/**
	*  Collection of projections for the given class.<br>
	*/
	public static void checkProjectionsValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"Projections", ii_Projections, jj_Projections, kk_Projections);
	}
	public RelationshipObject getProjections() throws CacheException
	{
		CacheObject cobj = mInternal.getProperty(ii_Projections, jj_Projections, 1, "Projections").getCacheObject();
		if (cobj == null) 
			return null;
		return (RelationshipObject)cobj.newJavaInstance();
	}

	public void setProjections(RelationshipObject value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Projections, jj_Projections, kk_Projections, 1, "Projections", dh);
	}

	/**
	 * Properties collection: ii 61, kk 60; with Projections just before it, both 58 and 60 are
	 * skipped as ii values.
	 */
	private static int ii_Properties = 61;
	private static int jj_Properties = 0;
	private static int kk_Properties = 60;

	/**
	*  Collection of Properties for this class.<br>
	*/
	public static void checkPropertiesValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"Properties", ii_Properties, jj_Properties, kk_Properties);
	}
	public RelationshipObject getProperties() throws CacheException
	{
		// Reads the Properties collection with ordinal 61 and literal 1; it is unrelated to the
		// getProperty mechanism that every accessor in this class uses.
		CacheObject cobj = mInternal.getProperty(ii_Properties, jj_Properties, 1, "Properties").getCacheObject();
		if (cobj == null) 
			return null;
		return (RelationshipObject)cobj.newJavaInstance();
	}

	public void setProperties(RelationshipObject value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Properties, jj_Properties, kk_Properties, 1, "Properties", dh);
	}

	/**
	 * Ordinals 62, 0, 62 for PropertyClass, exchanged as a String.
	 */
	private static int ii_PropertyClass = 62;
	private static int jj_PropertyClass = 0;
	private static int kk_PropertyClass = 62;

	public static void checkPropertyClassValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"PropertyClass", ii_PropertyClass, jj_PropertyClass, kk_PropertyClass);
	}
	public String getPropertyClass() throws CacheException
	{
		return mInternal.getProperty(ii_PropertyClass, jj_PropertyClass, 0, "PropertyClass").getString();
	}

	public void setPropertyClass(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_PropertyClass, jj_PropertyClass, kk_PropertyClass, 0, "PropertyClass", dh);
	}

	/**
	 * Queries collection: ii 64, kk 63. It differs from the query_ methods at the end of this
	 * class, which build CacheQuery objects rather than reading this property.
	 */
	private static int ii_Queries = 64;
	private static int jj_Queries = 0;
	private static int kk_Queries = 63;

	/**
	*  Collection of queries for this class.<br>
	*/
	public static void checkQueriesValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"Queries", ii_Queries, jj_Queries, kk_Queries);
	}
	public RelationshipObject getQueries() throws CacheException
	{
		CacheObject cobj = mInternal.getProperty(ii_Queries, jj_Queries, 1, "Queries").getCacheObject();
		if (cobj == null) 
			return null;
		return (RelationshipObject)cobj.newJavaInstance();
	}

	public void setQueries(RelationshipObject value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Queries, jj_Queries, kk_Queries, 1, "Queries", dh);
	}

	/**
	 * Ordinals 65, 0, 65 for QueryClass, exchanged as a String.
	 */
	private static int ii_QueryClass = 65;
	private static int jj_QueryClass = 0;
	private static int kk_QueryClass = 65;

	public static void checkQueryClassValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"QueryClass", ii_QueryClass, jj_QueryClass, kk_QueryClass);
	}
	public String getQueryClass() throws CacheException
	{
		return mInternal.getProperty(ii_QueryClass, jj_QueryClass, 0, "QueryClass").getString();
	}

	public void setQueryClass(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_QueryClass, jj_QueryClass, kk_QueryClass, 0, "QueryClass", dh);
	}

	/**
	 * Ordinals 66, 0, 66 for ReferenceTo; the comma separated list stays one String here.
	 */
	private static int ii_ReferenceTo = 66;
	private static int jj_ReferenceTo = 0;
	private static int kk_ReferenceTo = 66;

	/**
	* Comma separated list of classes that this class refers to.<br>
	*/
	public static void checkReferenceToValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"ReferenceTo", ii_ReferenceTo, jj_ReferenceTo, kk_ReferenceTo);
	}
	public String getReferenceTo() throws CacheException
	{
		return mInternal.getProperty(ii_ReferenceTo, jj_ReferenceTo, 0, "ReferenceTo").getString();
	}

	public void setReferenceTo(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_ReferenceTo, jj_ReferenceTo, kk_ReferenceTo, 0, "ReferenceTo", dh);
	}

	/**
	 * Ordinals 67, 0, 67 for ReferencedBy, also an undivided String.
	 */
	private static int ii_ReferencedBy = 67;
	private static int jj_ReferencedBy = 0;
	private static int kk_ReferencedBy = 67;

	/**
	* Comma separated list of classes that reference this class.<br>
	*/
	public static void checkReferencedByValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"ReferencedBy", ii_ReferencedBy, jj_ReferencedBy, kk_ReferencedBy);
	}
	public String getReferencedBy() throws CacheException
	{
		return mInternal.getProperty(ii_ReferencedBy, jj_ReferencedBy, 0, "ReferencedBy").getString();
	}

	public void setReferencedBy(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_ReferencedBy, jj_ReferencedBy, kk_ReferencedBy, 0, "ReferencedBy", dh);
	}

	/**
	 * Ordinals 68, 0, 68 for RoutineCount, an Integer; it is stored separately from Routines at
	 * 69, and nothing here keeps the two consistent.
	 */
	private static int ii_RoutineCount = 68;
	private static int jj_RoutineCount = 0;
	private static int kk_RoutineCount = 68;

	/**
	*  The number of routines of the class.<br>
	*/
	public static void checkRoutineCountValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"RoutineCount", ii_RoutineCount, jj_RoutineCount, kk_RoutineCount);
	}
	public Integer getRoutineCount() throws CacheException
	{
		return (Integer)(mInternal.getProperty(ii_RoutineCount, jj_RoutineCount, 0, "RoutineCount").getInteger());
	}

	public void setRoutineCount(Integer value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_RoutineCount, jj_RoutineCount, kk_RoutineCount, 0, "RoutineCount", dh);
	}

	/**
	 * Ordinals 69, 0, 69 for Routines, a String rather than a collection.
	 */
	private static int ii_Routines = 69;
	private static int jj_Routines = 0;
	private static int kk_Routines = 69;

	/**
	*  The list of routines that belong to the class.<br>
	*/
	public static void checkRoutinesValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"Routines", ii_Routines, jj_Routines, kk_Routines);
	}
	public String getRoutines() throws CacheException
	{
		return mInternal.getProperty(ii_Routines, jj_Routines, 0, "Routines").getString();
	}

	public void setRoutines(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Routines, jj_Routines, kk_Routines, 0, "Routines", dh);
	}

	/**
	 * Ordinals 70, 0, 70 for SlotCount, an Integer read with getInteger.
	 */
	private static int ii_SlotCount = 70;
	private static int jj_SlotCount = 0;
	private static int kk_SlotCount = 70;

	/**
	*  The number of slots needed for an object of this type.<br>
	*/
	public static void checkSlotCountValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"SlotCount", ii_SlotCount, jj_SlotCount, kk_SlotCount);
	}
	public Integer getSlotCount() throws CacheException
	{
		return (Integer)(mInternal.getProperty(ii_SlotCount, jj_SlotCount, 0, "SlotCount").getInteger());
	}

	public void setSlotCount(Integer value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_SlotCount, jj_SlotCount, kk_SlotCount, 0, "SlotCount", dh);
	}

	/**
	 * Ordinals 71, 0, 71 for SoapBindingStyle, exchanged as a String.
	 */
	private static int ii_SoapBindingStyle = 71;
	private static int jj_SoapBindingStyle = 0;
	private static int kk_SoapBindingStyle = 71;

	/**
	*  The SOAP binding style of the WSDL to be generated.<br>
	*/
	public static void checkSoapBindingStyleValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"SoapBindingStyle", ii_SoapBindingStyle, jj_SoapBindingStyle, kk_SoapBindingStyle);
	}
	public String getSoapBindingStyle() throws CacheException
	{
		return mInternal.getProperty(ii_SoapBindingStyle, jj_SoapBindingStyle, 0, "SoapBindingStyle").getString();
	}

	public void setSoapBindingStyle(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_SoapBindingStyle, jj_SoapBindingStyle, kk_SoapBindingStyle, 0, "SoapBindingStyle", dh);
	}

	/**
	 * Ordinals 72, 0, 72 for SoapBodyUse, exchanged as a String.
	 */
	private static int ii_SoapBodyUse = 72;
	private static int jj_SoapBodyUse = 0;
	private static int kk_SoapBodyUse = 72;

	public static void checkSoapBodyUseValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"SoapBodyUse", ii_SoapBodyUse, jj_SoapBodyUse, kk_SoapBodyUse);
	}
	public String getSoapBodyUse() throws CacheException
	{
		return mInternal.getProperty(ii_SoapBodyUse, jj_SoapBodyUse, 0, "SoapBodyUse").getString();
	}

	public void setSoapBodyUse(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_SoapBodyUse, jj_SoapBodyUse, kk_SoapBodyUse, 0, "SoapBodyUse", dh);
	}

	/**
	 * Ordinals 73, 0, 73 for SqlCategory, exchanged as a String.
	 */
	private static int ii_SqlCategory = 73;
	private static int jj_SqlCategory = 0;
	private static int kk_SqlCategory = 73;

	public static void checkSqlCategoryValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"SqlCategory", ii_SqlCategory, jj_SqlCategory, kk_SqlCategory);
	}
	public String getSqlCategory() throws CacheException
	{
		return mInternal.getProperty(ii_SqlCategory, jj_SqlCategory, 0, "SqlCategory").getString();
	}

	public void setSqlCategory(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_SqlCategory, jj_SqlCategory, kk_SqlCategory, 0, "SqlCategory", dh);
	}

	/**
	 * Ordinals 74, 0, 74 for SqlQualifiedNameQ, exchanged as a String.
	 */
	private static int ii_SqlQualifiedNameQ = 74;
	private static int jj_SqlQualifiedNameQ = 0;
	private static int kk_SqlQualifiedNameQ = 74;

	/**
	* Qualified name of this class as it appears in SQL statements.<br>
	*/
	public static void checkSqlQualifiedNameQValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"SqlQualifiedNameQ", ii_SqlQualifiedNameQ, jj_SqlQualifiedNameQ, kk_SqlQualifiedNameQ);
	}
	public String getSqlQualifiedNameQ() throws CacheException
	{
		return mInternal.getProperty(ii_SqlQualifiedNameQ, jj_SqlQualifiedNameQ, 0, "SqlQualifiedNameQ").getString();
	}

	public void setSqlQualifiedNameQ(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_SqlQualifiedNameQ, jj_SqlQualifiedNameQ, kk_SqlQualifiedNameQ, 0, "SqlQualifiedNameQ", dh);
	}

	/**
	 * Ordinals 75, 0, 75 for SqlRoutinePrefix, exchanged as a String.
	 */
	private static int ii_SqlRoutinePrefix = 75;
	private static int jj_SqlRoutinePrefix = 0;
	private static int kk_SqlRoutinePrefix = 75;

	/**
	*  Prefix for method-based implementations of queries for this class.<br>
	*/
	public static void checkSqlRoutinePrefixValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"SqlRoutinePrefix", ii_SqlRoutinePrefix, jj_SqlRoutinePrefix, kk_SqlRoutinePrefix);
	}
	public String getSqlRoutinePrefix() throws CacheException
	{
		return mInternal.getProperty(ii_SqlRoutinePrefix, jj_SqlRoutinePrefix, 0, "SqlRoutinePrefix").getString();
	}

	public void setSqlRoutinePrefix(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_SqlRoutinePrefix, jj_SqlRoutinePrefix, kk_SqlRoutinePrefix, 0, "SqlRoutinePrefix", dh);
	}

	/**
	 * Ordinals 76, 0, 76 for SqlRowIdName, exchanged as a String.
	 */
	private static int ii_SqlRowIdName = 76;
	private static int jj_SqlRowIdName = 0;
	private static int kk_SqlRowIdName = 76;

	/**
	*  The name of the column that serves as the row-id field for this class.<br>
	*/
	public static void checkSqlRowIdNameValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"SqlRowIdName", ii_SqlRowIdName, jj_SqlRowIdName, kk_SqlRowIdName);
	}
	public String getSqlRowIdName() throws CacheException
	{
		return mInternal.getProperty(ii_SqlRowIdName, jj_SqlRowIdName, 0, "SqlRowIdName").getString();
	}

	public void setSqlRowIdName(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_SqlRowIdName, jj_SqlRowIdName, kk_SqlRowIdName, 0, "SqlRowIdName", dh);
	}

	/**
	 * Ordinals 77, 0, 77 for SqlRowIdPrivate, the only Boolean among the Sql properties.
	 */
	private static int ii_SqlRowIdPrivate = 77;
	private static int jj_SqlRowIdPrivate = 0;
	private static int kk_SqlRowIdPrivate = 77;

	/**
	*  if true, rowid is private.<br>
	*/
	public static void checkSqlRowIdPrivateValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"SqlRowIdPrivate", ii_SqlRowIdPrivate, jj_SqlRowIdPrivate, kk_SqlRowIdPrivate);
	}
	public Boolean getSqlRowIdPrivate() throws CacheException
	{
		return (Boolean)(mInternal.getProperty(ii_SqlRowIdPrivate, jj_SqlRowIdPrivate, 0, "SqlRowIdPrivate").getBoolean());
	}

	public void setSqlRowIdPrivate(Boolean value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_SqlRowIdPrivate, jj_SqlRowIdPrivate, kk_SqlRowIdPrivate, 0, "SqlRowIdPrivate", dh);
	}

	/**
	 * Ordinals 78, 0, 78 for SqlSchemaName, exchanged as a String.
	 */
	private static int ii_SqlSchemaName = 78;
	private static int jj_SqlSchemaName = 0;
	private static int kk_SqlSchemaName = 78;

	/**
	*  The name of the schema that this class belongs to for SQL and DDL purposes.<br>
	*/
	public static void checkSqlSchemaNameValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"SqlSchemaName", ii_SqlSchemaName, jj_SqlSchemaName, kk_SqlSchemaName);
	}
	public String getSqlSchemaName() throws CacheException
	{
		return mInternal.getProperty(ii_SqlSchemaName, jj_SqlSchemaName, 0, "SqlSchemaName").getString();
	}

	public void setSqlSchemaName(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_SqlSchemaName, jj_SqlSchemaName, kk_SqlSchemaName, 0, "SqlSchemaName", dh);
	}

	/**
	 * Ordinals 79, 0, 79 for SqlTableName, exchanged as a String.
	 */
	private static int ii_SqlTableName = 79;
	private static int jj_SqlTableName = 0;
	private static int kk_SqlTableName = 79;

	/**
	*  The name of the table that data for this class is stored in.<br>
	*/
	public static void checkSqlTableNameValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"SqlTableName", ii_SqlTableName, jj_SqlTableName, kk_SqlTableName);
	}
	public String getSqlTableName() throws CacheException
	{
		return mInternal.getProperty(ii_SqlTableName, jj_SqlTableName, 0, "SqlTableName").getString();
	}

	public void setSqlTableName(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_SqlTableName, jj_SqlTableName, kk_SqlTableName, 0, "SqlTableName", dh);
	}

	/**
	 * Ordinals 80, 0, 80 for StorageStrategy, a String, distinct from the Storages collection that
	 * follows.
	 */
	private static int ii_StorageStrategy = 80;
	private static int jj_StorageStrategy = 0;
	private static int kk_StorageStrategy = 80;

	/**
	*  The storage strategy for this class.<br>
	*/
	public static void checkStorageStrategyValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"StorageStrategy", ii_StorageStrategy, jj_StorageStrategy, kk_StorageStrategy);
	}
	public String getStorageStrategy() throws CacheException
	{
		return mInternal.getProperty(ii_StorageStrategy, jj_StorageStrategy, 0, "StorageStrategy").getString();
	}

	public void setStorageStrategy(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_StorageStrategy, jj_StorageStrategy, kk_StorageStrategy, 0, "StorageStrategy", dh);
	}

	/**
	 * Storages collection: ii 82, kk 81, with 81 absent from the ii sequence.
	 */
	private static int ii_Storages = 82;
	private static int jj_Storages = 0;
	private static int kk_Storages = 81;

	/**
	*  Collection of storages for this class.<br>
	*/
	public static void checkStoragesValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"Storages", ii_Storages, jj_Storages, kk_Storages);
	}
	public RelationshipObject getStorages() throws CacheException
	{
		// Same null check and newJavaInstance wrapping as every other collection getter, using
		// ordinal 82.
		CacheObject cobj = mInternal.getProperty(ii_Storages, jj_Storages, 1, "Storages").getCacheObject();
		if (cobj == null) 
			return null;
		return (RelationshipObject)cobj.newJavaInstance();
	}

	public void setStorages(RelationshipObject value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Storages, jj_Storages, kk_Storages, 1, "Storages", dh);
	}

	/**
	 * Ordinals 83, 0, 83 for Super; its documentation calls it a list, but it stays one String
	 * here, as do MemberSuper and PrimarySuper.
	 */
	private static int ii_Super = 83;
	private static int jj_Super = 0;
	private static int kk_Super = 83;

	/**
	*  List of super classes for this class.<br>
	*/
	public static void checkSuperValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"Super", ii_Super, jj_Super, kk_Super);
	}
	public String getSuper() throws CacheException
	{
		return mInternal.getProperty(ii_Super, jj_Super, 0, "Super").getString();
	}

	public void setSuper(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Super, jj_Super, kk_Super, 0, "Super", dh);
	}

	/**
	 * Ordinals 84, 0, 84 for System, exchanged as a String.
	 */
	private static int ii_System = 84;
	private static int jj_System = 0;
	private static int kk_System = 84;

	public static void checkSystemValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"System", ii_System, jj_System, kk_System);
	}
	public String getSystem() throws CacheException
	{
		return mInternal.getProperty(ii_System, jj_System, 0, "System").getString();
	}

	public void setSystem(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_System, jj_System, kk_System, 0, "System", dh);
	}

	/**
	 * Ordinals 85, 0, 85 for Tables, a String rather than a collection despite the plural name.
	 */
	private static int ii_Tables = 85;
	private static int jj_Tables = 0;
	private static int kk_Tables = 85;

	public static void checkTablesValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"Tables", ii_Tables, jj_Tables, kk_Tables);
	}
	public String getTables() throws CacheException
	{
		return mInternal.getProperty(ii_Tables, jj_Tables, 0, "Tables").getString();
	}

	public void setTables(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Tables, jj_Tables, kk_Tables, 0, "Tables", dh);
	}

	/**
	 * Ordinals 86, 0, 86 for TimeChanged; the time is passed as a String, so any parsing into a
	 * date type is left to callers.
	 */
	private static int ii_TimeChanged = 86;
	private static int jj_TimeChanged = 0;
	private static int kk_TimeChanged = 86;

	/**
	*  Time and date when class was last modified.<br>
	*/
	public static void checkTimeChangedValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"TimeChanged", ii_TimeChanged, jj_TimeChanged, kk_TimeChanged);
	}
	public String getTimeChanged() throws CacheException
	{
		return mInternal.getProperty(ii_TimeChanged, jj_TimeChanged, 0, "TimeChanged").getString();
	}

	public void setTimeChanged(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_TimeChanged, jj_TimeChanged, kk_TimeChanged, 0, "TimeChanged", dh);
	}

	/**
	 * Ordinals 87, 0, 87 for TimeCreated, likewise a String with no date conversion in this class.
	 */
	private static int ii_TimeCreated = 87;
	private static int jj_TimeCreated = 0;
	private static int kk_TimeCreated = 87;

	/**
	*  Time and date when Class was first created.<br>
	*/
	public static void checkTimeCreatedValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"TimeCreated", ii_TimeCreated, jj_TimeCreated, kk_TimeCreated);
	}
	public String getTimeCreated() throws CacheException
	{
		return mInternal.getProperty(ii_TimeCreated, jj_TimeCreated, 0, "TimeCreated").getString();
	}

	public void setTimeCreated(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_TimeCreated, jj_TimeCreated, kk_TimeCreated, 0, "TimeCreated", dh);
	}

	/**
	 * Triggers collection: ii 89, kk 88.
	 */
	private static int ii_Triggers = 89;
	private static int jj_Triggers = 0;
	private static int kk_Triggers = 88;

	/**
	*  Collection of Triggers for this class.<br>
	*/
	public static void checkTriggersValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"Triggers", ii_Triggers, jj_Triggers, kk_Triggers);
	}
	public RelationshipObject getTriggers() throws CacheException
	{
		CacheObject cobj = mInternal.getProperty(ii_Triggers, jj_Triggers, 1, "Triggers").getCacheObject();
		if (cobj == null) 
			return null;
		return (RelationshipObject)cobj.newJavaInstance();
	}

	public void setTriggers(RelationshipObject value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Triggers, jj_Triggers, kk_Triggers, 1, "Triggers", dh);
	}

	/**
	 * UDLTexts collection: ii 91, kk 90, again skipping one ii value right after the Triggers gap
	 * at 88.
	 */
	private static int ii_UDLTexts = 91;
	private static int jj_UDLTexts = 0;
	private static int kk_UDLTexts = 90;

	/**
	*  Collection of UDLTexts for this class.<br>
	*/
	public static void checkUDLTextsValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"UDLTexts", ii_UDLTexts, jj_UDLTexts, kk_UDLTexts);
	}
	public RelationshipObject getUDLTexts() throws CacheException
	{
		CacheObject cobj = mInternal.getProperty(ii_UDLTexts, jj_UDLTexts, 1, "UDLTexts").getCacheObject();
		if (cobj == null) 
			return null;
		return (RelationshipObject)cobj.newJavaInstance();
	}

	public void setUDLTexts(RelationshipObject value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_UDLTexts, jj_UDLTexts, kk_UDLTexts, 1, "UDLTexts", dh);
	}

	/**
	 * Ordinals 92, 0, 92 for ViewQuery, exchanged as a String.
	 */
	private static int ii_ViewQuery = 92;
	private static int jj_ViewQuery = 0;
	private static int kk_ViewQuery = 92;

	/**
	*  The SQL query to be used with this view. This is only appropriate for a view class.<br>
	*/
	public static void checkViewQueryValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"ViewQuery", ii_ViewQuery, jj_ViewQuery, kk_ViewQuery);
	}
	public String getViewQuery() throws CacheException
	{
		return mInternal.getProperty(ii_ViewQuery, jj_ViewQuery, 0, "ViewQuery").getString();
	}

	public void setViewQuery(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_ViewQuery, jj_ViewQuery, kk_ViewQuery, 0, "ViewQuery", dh);
	}

	/**
	 * Ordinals 93, 0, 93 for Views, a String of names rather than a collection.
	 */
	private static int ii_Views = 93;
	private static int jj_Views = 0;
	private static int kk_Views = 93;

	/**
	*  The names of the views that reference the class.<br>
	*/
	public static void checkViewsValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"Views", ii_Views, jj_Views, kk_Views);
	}
	public String getViews() throws CacheException
	{
		return mInternal.getProperty(ii_Views, jj_Views, 0, "Views").getString();
	}

	public void setViews(String value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_Views, jj_Views, kk_Views, 0, "Views", dh);
	}

	/**
	 * XDatas, the last collection and the highest ordinal: ii 95, kk 94.
	 */
	private static int ii_XDatas = 95;
	private static int jj_XDatas = 0;
	private static int kk_XDatas = 94;

	/**
	*  Collection of XDatas for this class.<br>
	*/
	public static void checkXDatasValid(Database database) throws CacheException
	{
		checkZobjValid(database, CACHE_CLASS_NAME,"XDatas", ii_XDatas, jj_XDatas, kk_XDatas);
	}
	public RelationshipObject getXDatas() throws CacheException
	{
		// Same null-or-wrapper path with ordinal 95; a new collection property added after this
		// would continue the pattern with kk 96 and ii 97.
		CacheObject cobj = mInternal.getProperty(ii_XDatas, jj_XDatas, 1, "XDatas").getCacheObject();
		if (cobj == null) 
			return null;
		return (RelationshipObject)cobj.newJavaInstance();
	}

	public void setXDatas(RelationshipObject value) throws CacheException
	{
		Dataholder dh = new Dataholder(value);
		mInternal.setProperty(ii_XDatas, jj_XDatas, kk_XDatas, 1, "XDatas", dh);
	}
	/*
	* [PUBLIC] Calling method: %Dictionary.CompiledClass.%BMEBuilt
	*
	* The holder receives the output argument of the server method.<br>
	*/
	public static Boolean sys_BMEBuilt (Database database, StringHolder qstruct)throws CacheException	{
		// One-argument call whose argument is also an output: qstruct.value goes in slot 0 of
		// _params, and _outputval will hold its one-based position.
		Dataholder[] _params = new Dataholder[1];
		int[] _outputval = new int[1];
		_params[0] = Dataholder.create(qstruct.value);
		// The 1 marks the first and only argument as one whose updated value must come back;
		// without it the overload below would have nothing to return in element 1.
		_outputval[0] = 1;
		// The overload that takes _outputval returns an array: element 0 holds the method's return
		// value and the following elements hold the output arguments in _outputval order.
		Dataholder[] _result = ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%BMEBuilt",_outputval,_params,Database.RET_PRIM);
		// qstruct is updated before the Boolean is returned, so the holder changes whatever the
		// return value is.
		qstruct.set(_result[1].getString());
		return _result[0].getBoolean();
	}

	/*
	* [PUBLIC] Calling method: %Dictionary.CompiledClass.%BuildIndices
	*/
	public static void sys_BuildIndices (Database database)throws CacheException	{
		Dataholder[] _params = new Dataholder[0];
		// The %BuildIndices result goes to database.parseStatus instead of being returned, so this
		// Java method has no return value; the empty array sends no arguments at all.
		database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices",_params,Database.RET_PRIM));

	}

	/*
	* [PUBLIC] Calling method: %Dictionary.CompiledClass.%BuildIndices
	*/
	public static void sys_BuildIndices (Database database, SList _iProps)throws CacheException	{
		Dataholder[] _params = new Dataholder[1];
		// _iProps is wrapped as the single argument, the only difference from the no-argument
		// overload above.
		_params[0] = new Dataholder(_iProps);
		database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%BuildIndices",_params,Database.RET_PRIM));

	}

	/*
	* [PUBLIC] Calling method: %Dictionary.CompiledClass.%CheckUnique
	*
	*  Verify uniqueness of index and unique property constraints<br>
	*/
	public static void sys_CheckUnique (Database database)throws CacheException	{
		Dataholder[] _params = new Dataholder[0];
		// No arguments are sent, and the result is handled by parseStatus in the same way as
		// %BuildIndices.
		database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique",_params,Database.RET_PRIM));

	}

	/*
	* [PUBLIC] Calling method: %Dictionary.CompiledClass.%CheckUnique
	*
	*  Verify uniqueness of index and unique property constraints<br>
	*/
	public static void sys_CheckUnique (Database database, SList _iProps)throws CacheException	{
		Dataholder[] _params = new Dataholder[1];
		// Same as the overload above, with _iProps wrapped as the only argument.
		_params[0] = new Dataholder(_iProps);
		database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%CheckUnique",_params,Database.RET_PRIM));

	}

	/*
	* [PUBLIC] Calling method: %Dictionary.CompiledClass.%ClassName
	*/
	public static String sys_ClassName (Database database, Boolean _iFullName)throws CacheException	{
		Dataholder[] _params = new Dataholder[1];
		_params[0] = new Dataholder(_iFullName);
		// Unlike the status methods, the one Dataholder from runClassMethod is read directly as a
		// String and returned.
		return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%ClassName",_params,Database.RET_PRIM).getString();
	}

	/*
	* [PUBLIC] Calling method: %Dictionary.CompiledClass.%Delete
	*
	*  Delete an object from the database.<br>
	*/
	public static void sys_Delete (Database database)throws CacheException	{
		Dataholder[] _params = new Dataholder[0];
		// Static call with no Oid; the result still goes through parseStatus rather than being
		// returned.
		database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%Delete",_params,Database.RET_PRIM));

	}

	/*
	* [PUBLIC] Calling method: %Dictionary.CompiledClass.%Delete
	*
	*  Delete an object from the database.<br>
	*/
	public static void sys_Delete (Database database, Oid _iOid)throws CacheException	{
		Dataholder[] _params = new Dataholder[1];
		// The Oid is wrapped as the single argument; nothing comes back except the status checked
		// by parseStatus.
		_params[0] = new Dataholder(_iOid);
		database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%Delete",_params,Database.RET_PRIM));

	}

	/*
	* [PUBLIC] Calling method: %Dictionary.CompiledClass.%Delete
	*
	*  Delete an object from the database.<br>
	*/
	public static void sys_Delete (Database database, Oid _iOid, Integer _iconcurrency)throws CacheException	{
		Dataholder[] _params = new Dataholder[2];
		_params[0] = new Dataholder(_iOid);
		// The concurrency value follows the Oid in second position; the order in _params is the
		// argument order the server method receives.
		_params[1] = new Dataholder(_iconcurrency);
		database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%Delete",_params,Database.RET_PRIM));

	}

	/*
	* [PUBLIC] Calling method: %Dictionary.CompiledClass.%DeleteExtent
	*
	* The option and message holders receive the output arguments of the server method.<br>
	*/
	public static void sys_DeleteExtent (Database database, Integer _iconcurrency, StringHolder _ioOption, StringHolder _oMessage)throws CacheException	{
		Dataholder[] _params = new Dataholder[3];
		// Three arguments are sent but only two are outputs, so _outputval has two entries, not
		// three.
		int[] _outputval = new int[2];
		_params[0] = new Dataholder(_iconcurrency);
		_params[1] = Dataholder.create(_ioOption.value);
		// 2 is the one-based position of _ioOption, which sits at index 1 of _params.
		_outputval[0] = 2;
		_params[2] = Dataholder.create(_oMessage.value);
		// 3 is the position of _oMessage at index 2; _iconcurrency at position 1 is input only and
		// gets no entry.
		_outputval[1] = 3;
		Dataholder[] _result = ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%DeleteExtent",_outputval,_params,Database.RET_PRIM);
		// Result element 1 pairs with the first _outputval entry, position 2, the option; element
		// 2 pairs with position 3, the message.
		_ioOption.set(_result[1].getString());
		_oMessage.set(_result[2].getString());
		// Both holders are filled before the status in element 0 goes to parseStatus, so they are
		// updated whatever parseStatus does with it.
		database.parseStatus(_result[0]);
	}

	/*
	* [PUBLIC] Calling method: %Dictionary.CompiledClass.%DeleteId
	*
	*  Delete an object from the database.<br>
	*/
	public static void sys_DeleteId (Database database, String _iID)throws CacheException	{
		Dataholder[] _params = new Dataholder[1];
		// The Id is sent as a String here, unlike delete and _deleteId, which take an Id object
		// and go through SysDatabase.deleteObject rather than runClassMethod.
		_params[0] = new Dataholder(_iID);
		database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%DeleteId",_params,Database.RET_PRIM));

	}

	/*
	* [PUBLIC] Calling method: %Dictionary.CompiledClass.%DeleteId
	*
	*  Delete an object from the database.<br>
	*/
	public static void sys_DeleteId (Database database, String _iID, Integer _iconcurrency)throws CacheException	{
		Dataholder[] _params = new Dataholder[2];
		_params[0] = new Dataholder(_iID);
		// The concurrency value is passed as the second argument after the Id string, mirroring
		// the Oid form of sys_Delete.
		_params[1] = new Dataholder(_iconcurrency);
		database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%DeleteId",_params,Database.RET_PRIM));

	}

	/*
	* [PUBLIC] Calling method: %Dictionary.CompiledClass.%Exists
	*
	*  Does this oid exist in the database?<br>
	*/
	public static Boolean sys_Exists (Database database, Oid _iOid)throws CacheException	{
		Dataholder[] _params = new Dataholder[1];
		_params[0] = new Dataholder(_iOid);
		// The result is read with getBoolean and returned, with no parseStatus step.
		return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%Exists",_params,Database.RET_PRIM).getBoolean();
	}

	/*
	* [PUBLIC] Calling method: %Dictionary.CompiledClass.%ExistsId
	*
	*  Check that an object exists in the database.<br>
	*/
	public static Boolean sys_ExistsId (Database database, String _iID)throws CacheException	{
		Dataholder[] _params = new Dataholder[1];
		_params[0] = new Dataholder(_iID);
		// String-Id form of sys_Exists, returning the Boolean directly from the server result.
		return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%ExistsId",_params,Database.RET_PRIM).getBoolean();
	}

	/*
	* [PUBLIC] Calling method: %Dictionary.CompiledClass.%Extends
	*
	*  Does this class extend the class _iClassName?<br>
	*/
	public static Integer sys_Extends (Database database, String _iClassName)throws CacheException	{
		Dataholder[] _params = new Dataholder[1];
		_params[0] = new Dataholder(_iClassName);
		// Returns an Integer from getInteger rather than a Boolean, so callers compare it with a
		// number instead of testing truth.
		return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%Extends",_params,Database.RET_PRIM).getInteger();
	}

	/*
	* [PUBLIC] Calling method: %Dictionary.CompiledClass.%GetParameter
	*
	*  Get the value of a class parameter.<br>
	*/
	public static String sys_GetParameter (Database database)throws CacheException	{
		Dataholder[] _params = new Dataholder[0];
		// With no argument the server method decides what to return; the result is taken as a
		// String.
		return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%GetParameter",_params,Database.RET_PRIM).getString();
	}

	/*
	* [PUBLIC] Calling method: %Dictionary.CompiledClass.%GetParameter
	*
	*  Get the value of a class parameter.<br>
	*/
	public static String sys_GetParameter (Database database, String _iParameter)throws CacheException	{
		Dataholder[] _params = new Dataholder[1];
		_params[0] = new Dataholder(_iParameter);
		// Sends the parameter name as the only argument and returns the server's answer as a
		// String.
		return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%GetParameter",_params,Database.RET_PRIM).getString();
	}

	/*
	* [PUBLIC] Calling method: %Dictionary.CompiledClass.%IsA
	*
	*  Check if this class is of the given class type.<br>
	*/
	public static Integer sys_IsA (Database database, String _iClassName)throws CacheException	{
		Dataholder[] _params = new Dataholder[1];
		_params[0] = new Dataholder(_iClassName);
		// Same Integer-returning shape as sys_Extends, with the class name as the only argument.
		return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%IsA",_params,Database.RET_PRIM).getInteger();
	}

	/*
	* [PUBLIC] Calling method: %Dictionary.CompiledClass.%KillExtent
	*/
	public static void sys_KillExtent (Database database)throws CacheException	{
		Dataholder[] _params = new Dataholder[0];
		// No arguments are sent; the status result is handed to parseStatus.
		database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%KillExtent",_params,Database.RET_PRIM));

	}

	/*
	* [PUBLIC] Calling method: %Dictionary.CompiledClass.%PackageName
	*/
	public static String sys_PackageName (Database database)throws CacheException	{
		Dataholder[] _params = new Dataholder[0];
		// Returns the server result as a String, with no arguments and no status handling.
		return ((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%PackageName",_params,Database.RET_PRIM).getString();
	}

	/*
	* [PUBLIC] Calling method: %Dictionary.CompiledClass.%PurgeIndices
	*/
	public static void sys_PurgeIndices (Database database)throws CacheException	{
		Dataholder[] _params = new Dataholder[0];
		// No-argument form; the status goes to parseStatus like the other maintenance calls.
		database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices",_params,Database.RET_PRIM));

	}

	/*
	* [PUBLIC] Calling method: %Dictionary.CompiledClass.%PurgeIndices
	*/
	public static void sys_PurgeIndices (Database database, SList _iProps)throws CacheException	{
		Dataholder[] _params = new Dataholder[1];
		_params[0] = new Dataholder(_iProps);
		// _iProps is the only argument, as in the matching sys_BuildIndices overload.
		database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%PurgeIndices",_params,Database.RET_PRIM));

	}

	/*
	* [PUBLIC] Calling method: %Dictionary.CompiledClass.%SortBegin
	*/
	public static void sys_SortBegin (Database database)throws CacheException	{
		Dataholder[] _params = new Dataholder[0];
		// With no arguments only the status comes back, and it goes to parseStatus.
		database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%SortBegin",_params,Database.RET_PRIM));

	}

	/*
	* [PUBLIC] Calling method: %Dictionary.CompiledClass.%SortBegin
	*/
	public static void sys_SortBegin (Database database, SList _iSegments)throws CacheException	{
		Dataholder[] _params = new Dataholder[1];
		_params[0] = new Dataholder(_iSegments);
		// _iSegments is the only argument in this overload.
		database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%SortBegin",_params,Database.RET_PRIM));

	}

	/*
	* [PUBLIC] Calling method: %Dictionary.CompiledClass.%SortBegin
	*/
	public static void sys_SortBegin (Database database, SList _iSegments, Integer _iValueField)throws CacheException	{
		Dataholder[] _params = new Dataholder[2];
		_params[0] = new Dataholder(_iSegments);
		// _iValueField follows _iSegments in second position.
		_params[1] = new Dataholder(_iValueField);
		database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%SortBegin",_params,Database.RET_PRIM));

	}

	/*
	* [PUBLIC] Calling method: %Dictionary.CompiledClass.%SortEnd
	*/
	public static void sys_SortEnd (Database database)throws CacheException	{
		Dataholder[] _params = new Dataholder[0];
		// Same shape as sys_SortBegin: no arguments and a status checked by parseStatus.
		database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%SortEnd",_params,Database.RET_PRIM));

	}

	/*
	* [PUBLIC] Calling method: %Dictionary.CompiledClass.%SortEnd
	*/
	public static void sys_SortEnd (Database database, SList _iSegments)throws CacheException	{
		Dataholder[] _params = new Dataholder[1];
		// _iSegments is the only argument, as in the matching sys_SortBegin overload.
		_params[0] = new Dataholder(_iSegments);
		database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%SortEnd",_params,Database.RET_PRIM));

	}

	/*
	* [PUBLIC] Calling method: %Dictionary.CompiledClass.%SortEnd
	*/
	public static void sys_SortEnd (Database database, SList _iSegments, Integer _iValueField)throws CacheException	{
		Dataholder[] _params = new Dataholder[2];
		_params[0] = new Dataholder(_iSegments);
		// _iValueField again follows _iSegments, keeping the same argument order as sys_SortBegin.
		_params[1] = new Dataholder(_iValueField);
		database.parseStatus(((SysDatabase) database).runClassMethod(CACHE_CLASS_NAME, "%SortEnd",_params,Database.RET_PRIM));

	}

	/*
	 * Get Cache query Extent for class 
	 * [PUBLIC] Calling query: %Dictionary.CompiledClass.Extent
	 */
	public static CacheQuery query_Extent(Database database)  throws CacheException {
		// The query name is the server class name, an underscore and the query name, written out
		// here rather than built from CACHE_CLASS_NAME; the trailing integers 0 and 0 are passed
		// to CacheQuery unchanged.
		return new CacheQuery(database, "%Dictionary.CompiledClass_Extent", 0,0);
	}
	/*
	 * Get Cache query MemberSummary for class  
	 * [PUBLIC] Calling query: %Dictionary.CompiledClass.MemberSummary
	 */
	public static CacheQuery query_MemberSummary(Database database)  throws CacheException {
		// Only the query name and the integers 2 and 3 differ from query_Extent.
		return new CacheQuery(database, "%Dictionary.CompiledClass_MemberSummary", 2, 3);
	}
	/*
	 * Get Cache query Summary for class  
	 * [PUBLIC] Calling query: %Dictionary.CompiledClass.Summary
	 */
	public static CacheQuery query_Summary(Database database)  throws CacheException {
		// Same construction as query_Extent, including the trailing 0 and 0, differing only in the
		// query name.
		return new CacheQuery(database, "%Dictionary.CompiledClass_Summary", 0,0);
	}
}
