package com.selberix.xep;

/**
 * Chooses the class that stands for a field declared with an interface type, so that the field
 * can be stored; returning null leaves the field out.
 */
public interface InterfaceResolver {
	/**
	 * @param declaringClass the class that declares the field
	 * @param fieldName the name of the field
	 * @param interfaceClass the declared (interface) type of the field
	 * @return the implementation class to store the field as, or null
	 */
	public Class getImplementationClass(Class declaringClass, String fieldName, Class interfaceClass);
}
