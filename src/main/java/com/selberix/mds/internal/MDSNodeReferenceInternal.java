package com.selberix.mds.internal;

import com.selberix.mds.MDSException;
import com.selberix.mds.MDSNodeReference;

/**
 * Internal extension that stores whole objects and delimited lists under numbered subscripts. The
 * setNextSubNodeAsList forms write at the next free subscript and return it, starting at 1 on an
 * empty node. The Object[] form returns one subscript per element.
 */
public interface MDSNodeReferenceInternal extends MDSNodeReference {
	/**Set value values calculated by the supplied string delimited by the supplied character<br><br>
	 * added to the next empty subscript for this node reference, and return the subscript<br>
	 * if there is no next subscript, value will be set to one<br>
	 *@param delimiterString
	 *@param delimiter
	 */
	public long setNextSubNodeAsList(String delimiterString, char delimiter) throws MDSException;
	/**Set value values calculated by the supplied string delimited by ',' character<br><br>
	 * added to the next empty subscript for this node reference, and return the subscript<br>
	 * if there is no next subscript, value will be set to one<br>
	 */
	public long setNextSubNodeAsList(String str) throws MDSException;
	/**Set value values calculated by the supplied string array<br><br>
	 * added to the next empty subscript for this node reference, and return the subscript<br>
	 * if there is no next subscript, value will be set to one<br>
	 */
	public long setNextSubNodeAsList(String[] strArray) throws MDSException;
	/**Set value values calculated as delimited string representing the Object between fields of type byte[]<br><br>
	 * or Character, byte, boolean, short, int, long (or their corresponding object references) added<br><br>
	 * delimited by the , and returned automatically to the suscript<br>
	 * if there is no next subscript, value will be set to one<br>
	 */
	public long setNextSubNodeAsList(Object vals) throws MDSException;
	/**Store each of the given objects at the next empty subscripts and return the subscripts
	 */
	public long[] setNextSubNodeAsList(Object[] vals) throws MDSException;

	/**update fields of the given object inside the structure
	 */
	public void update(Object vals) throws MDSException;
	/**set suscript value to object contains.
	 */
	public Object getObject(long lSub, Object objectHandle) throws MDSException;
	/**check if next suscript exists, set suscript value and
	 * get object, note as the effect set this instance reference
	 * to suscript one behind the next subscript
	 */
	public Object getObject(Object objectHandle) throws MDSException;

	/**update fields of the given object inside the structures
	 */
	public void updateObject(long lSub, Object vals) throws MDSException;
	/**delete object inside the structures
	 */
	public void deleteObject(long lSub) throws MDSException;

	/**return delimited string formed by fields of type byte[]<br><br>
	 *or Character, byte, boolean, short, int, long (or their corresponding object references)
	 *delimited by the character specified as a parameter<br>
	 *Should this instanceReferenceHandle be used, the fields of the structure
	 *will be potentially reset at the first call of this method<br>
	 *@param delimiter to separate values<br><br>
	 *@return delimiterString representing field values of the object, or null if no next subscript was found
	 */
	public String getDelimitedStringFromList( char delimiter) throws MDSException;
	/**return delimited string formed by fields of type byte[]<br><br>
	 *or Character, byte, boolean, short, int, long (or their corresponding object references)
	 *delimited by the comma<br><br>
	 *Should this instanceReferenceHandle be used, the fields of the structure
	 *will be potentially reset at the first call of this method<br>
	 *@return delimiterString representing field values of the object, or null if no next subscript was found
	 */
	public String getDelimitedStringFromList() throws MDSException;
	/**Set string to values listed in a delimited string<br>
	 *use field names to set the values<br>
	 *@param delimitedString
	 *@param delimiter
	 */
	public void setAsList(String delimitedString, char delimiter);
	/**Set string to values listed in a delimited string<br>
	 *use field names to set the values for any child nodes<br>
	 *does not reset this instance delimiter to default upon return<br> 
	 *note an [] array will not be reset<br>
	 */
	public void setAsList(String delimitedString) throws MDSException;
	/**Set string to values listed in a string array, any child nodes of the class supported<br>
	 */
	public void setAsList(String[] stringArray) ;
	/**
	 * Overload choice is static: a String goes to setAsList(String) and a String[] to
	 * setAsList(String[]), so only other objects reach this form. MDSClassJNI calls setTypeInfo
	 * before using it to write an MDSTypeInfo.
	 */
	public void setAsList( Object object) throws MDSException;
	/**return all field values of the list as a String array<br>
	 */
	public String[] getArrayFromList()  throws MDSException;
	/**default projection-all fields of the object
	 */
	public void setProjection(int[] projection);
	/**set field delimiter in the string representation
	 */
	public void setFieldDelimiter(char fieldDelimiter);
	/**import file into the given object class
	 */
	public long importFile(String fileName, String objectClass)throws MDSException;
	/**import file
	 */
	public long importFile(String fileName)throws MDSException;
	/**set type information used to store and retrieve objects.
	 */
	public void setTypeInfo( MDSTypeInfo fields)throws MDSException;
	/**set this user delimiter
	 */
	public void setCollectionDelimiter( char delimiter)throws MDSException;

	/**set a bitmap filter that suscripts satisfy by value
	 */
	public void setFilter( byte[] fields)throws MDSException;
	/**set maximum size in dimension for the array declared in the object
	 */
	public void setArrayCardinality(int dimension, int size)throws MDSException;
	/**set value of the node as byte array
	 */
	public void set(byte[] val)throws MDSException;
	/**retrieve value of the node as byte array
	 */
	public byte[] getByteArray()throws MDSException;
	/**query object
	 */
	public MDSQuery createQuery()throws MDSException;
	/**use machine name as subscript for query results
	 */
	public void useMachineNameSubscript(boolean flag);

	/**
	 * MDSClassJNI calls the two-argument form only when its range size is positive, and the
	 * one-argument form otherwise.
	 */
	public void setECPMode(int destination);
	public void setECPMode(int destination, int rangeSize);
	public void setNamespace(String namespace) throws MDSException;
}
