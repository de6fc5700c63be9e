package com.selberix.mds;

//! MDSValue can be UNDEFINED if GET on missing Node obtained
//          UNSUPPORTED_TYPE if a value type that is not supported is retrieved from Global
//          INT_TYPE if a value is recognized as an Integer
//          DOUBLE_TYPE if a value is recognized as a Float
//          STRING_TYPE if a value is string
public interface MDSValue {
	/**
	 * These codes match subscriptType in MDSNodeReference (0 undefined, 1 illegal, 2 int, 3
	 * double, 4 string), so change both together.
	 */
	static final int UNDEFINED = 0;
	static final int UNSUPPORTED_TYPE = 1;
	static final int INT_TYPE = 2;
	static final int DOUBLE_TYPE = 3;
	static final int STRING_TYPE = 4;


	/**Returns node type, one of:<br>
	 * MDSValue.UNDEFINED - if value was not previously set<br>
	 * MDSValue.UNSUPPORTED_TYPE - if value was set but can not be converted<br>
	 * MDSValue.INT_TYPE - if value set can be potentially interpreted as int type<br>
	 * MDSValue.DOUBLE_TYPE - if value set can be potentially interpreted as double type<br>
	 * MDSValue.STRING_TYPE - if value set can be potentially interpreted as string type
	 */
	public int type() ;
	/** Method to check whether the value is defined
	 *@return true if the value of the underlying node is set
	 */
	public boolean defined();
	/** Method to obtain int
	 *@return the value of the underlying node, or throws XEPException if
	 * node value not set
	 *@throws MDSException if value could not be converted to the int type
	 */
	public int getInt() throws MDSException;
	/** Method to obtain String
	 *@return the value of the underlying node, or throws XEPException if
	 * node value not set
	 *@throws MDSException if value could not be converted to the String type
	 */
	public String getString() throws MDSException;
	/** Method to obtain double
	 *@return the value of the underlying node, or throws XEPException if
	 * node value not set
	 *@throws MDSException if value could not be converted to the double type
	 */
	public double getDouble() throws MDSException;
	public void cleanup();
}
