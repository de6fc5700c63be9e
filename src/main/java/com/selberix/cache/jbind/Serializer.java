/*
 * Copies the public instance fields of a Java object into a sys list. marshall looks up the class
 * metadata and records each field's value under its node in a fresh UnsetProperties. It then
 * writes those properties into the list, which clears the buffer. Each call uses its own
 * UnsetProperties, so nothing carries over between objects.
 */
package com.selberix.cache.jbind;

import com.selberix.cache.Dataholder;

import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This class is responsible for marshalling of data from Java objects into the Cache list
 * for subsequent conversion into Cache objects.
 * 
 */


public class Serializer extends SerializationSupport {

	//
	// Use this value for ObjectReference property of Dataholder type
	//
	private static final int OREF = -1;

	private boolean mIsUnicode;
	private String mServerLocale;

	/**
	 * Passing a null type map makes the base class create a class mapper, so classes are mapped on
	 * first use.
	 */
	public Serializer(boolean isUnicode, String serverLocale, PrintWriter aLocalLogger) {
		super(null,aLocalLogger);
		mIsUnicode = isUnicode;
		mServerLocale = serverLocale;
	}

	public void marshall(Object aJavaObject, Object aZList, Map theMetaDataCache) throws Exception {
		UnsetProperties theProps = processJavaObject(aJavaObject, theMetaDataCache);
		// The cache reference argument is passed as null.
		theProps.makeSetZList(aZList, null);
	}

	private UnsetProperties processJavaObject(Object aJavaObject, Map theMetaDataCache) throws Exception {
		Class theClazz = aJavaObject.getClass();
		if (logger != null)
			logger.println("Serializing <" + theClazz.getName() + ">.");
		Map theMetaData = getMetaData(theMetaDataCache, theClazz);
		UnsetProperties theProps = new UnsetProperties();
		try {
			// getFields returns only public fields, inherited ones included.
			Field theFields[] = theClazz.getFields();
			// Every field name, static ones included, is gathered before any field is processed,
			// and the full set goes to the name mapper for each field.
			Set theFieldNameSet = new HashSet();
			for (int i = 0; i < theFields.length; ++i) {
				theFieldNameSet.add(theFields[i].getName());
			}
			for (int i = 0; i < theFields.length; ++i) {
				Field theField = theFields[i];
				if (Modifier.isStatic(theField.getModifiers()))
					continue;
				if (logger != null)
					logger.println("Getting field " + theField.getName());
				theField.setAccessible(true);
				setValue(theProps, theField, theMetaData, theFieldNameSet, theField.get(aJavaObject));
			}
			if (logger != null)
				logger.println("Done <" + theClazz.getName() + ">.");
			return theProps;
		} catch (Exception e) {
			if (logger != null)
				e.printStackTrace(logger);
			throw new SQLException(
				"Failed to get data from object of class " + theClazz.getName() + ": " + e.getMessage());
		}
	}

	/**
	 * Fill in data into the list.
	 */
	private void setValue(UnsetProperties aUnsetProps, Field aField, Map theMetaData, Set theFieldNameSet, Object aValue)
		throws Exception {
		String theFieldName = aField.getName();
		String theMappedName = mNameMapper.cacheFieldNameFor(aField, theFieldNameSet);
		// Metadata is looked up by the mapped server name, not by the Java field name.
		Metadata theMetadata = (Metadata)theMetaData.get(theMappedName);
		if (theMetadata == null)
			throw new Exception("No metadata for field " + theFieldName + '/' + theMappedName);
		Dataholder theValDh = Dataholder.create(aValue);
		// The reference is OREF (-1), so the keys omit the reference when written. The Java field
		// name becomes the name key for object-valued fields.
		aUnsetProps.setProperty(OREF,theMetadata.node,theMetadata.isObj,theFieldName, theValDh);
	}

}
