/*
 * Resolves the server-side field metadata for a Java class in two steps. The Java class name is
 * looked up in a type map to get a server class name, and a JavaCacheClassMapper fills the map on
 * demand. The server class name then selects an entry in a metadata cache that the caller
 * supplies. Each entry starts as a raw sys list and is parsed on first use into a map from field
 * name to Metadata. The parsed map replaces the raw entry, so later calls get it directly.
 * Subclasses share the logger and the name mapper.
 */
package com.selberix.cache.jbind;

import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.Logger;
import com.jalapeno.tools.objects.DefaultMappingTool;
import com.jalapeno.tools.objects.JavaCacheClassMapper;
import com.jalapeno.tools.objects.MappingToolInterface;

import java.io.PrintWriter;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class containing data and methods on dealing with Serialized objects.
 * 
 */

public class SerializationSupport {

	protected PrintWriter logger;

	protected MappingToolInterface mNameMapper;

	private JavaCacheClassMapper mTypeMapper;

	private Map mTypeMap;

	protected SerializationSupport(Map typeMap, PrintWriter aLocalLogger) {
		logger = aLocalLogger;
		// Falls back to the global logger only when both debug and cache debugging are on;
		// otherwise logger stays null and every logging step is skipped.
		if (logger == null && Logger.debugOn() && Logger.getDebugCache()) {
			logger = Logger.out;
		}
		mTypeMap = typeMap;
		mNameMapper = new DefaultMappingTool();
		// A mapper is created only when no type map is given; with a supplied map, a class missing
		// from it is never mapped and getMetaData throws.
		if (mTypeMap == null) {
			if (mTypeMapper == null) {
				mTypeMapper = new JavaCacheClassMapper();
			}
			mTypeMap = new HashMap();
		}
	}

	protected Map getMetaData(Map theMetaDataCache, Class aClazz) throws SQLException {
		String name = (String)mTypeMap.get(aClazz.getName());
		if (name == null && mTypeMapper != null) {
			//	update type map
			try {
				mTypeMapper.mapClass(aClazz);
			} catch (Exception e) {
				if (logger != null)
					e.printStackTrace(logger);
				throw new SQLException(
					"Failed to get Type Map for class " + aClazz.getName() + ". Reason: " + e.toString());
			}
			// Merges the mapper's whole type map, so classes that this mapClass call also mapped
			// resolve later without another mapping call.
			mTypeMap.putAll(mTypeMapper.getTypeMap());
			name = (String)mTypeMap.get(aClazz.getName());
		}
		if (name == null)
			throw new SQLException("No type mapping for class " + aClazz.getName());
		return processMetadata(name, theMetaDataCache);
	}

	/**
	 * Metadata format is:
	 *	name, node, index, count, and a flag that is false for object fields
	 */
	private Map processMetadata(String aName, Map theMetaDataCache) throws SQLException {
		Object theMetaListObject = theMetaDataCache.get(aName);
		if (theMetaListObject == null)
			throw new SQLException("No metadata for Cache class " + aName);
		// A Map entry means an earlier call already parsed this class, so the raw list is not read
		// again.
		if (theMetaListObject instanceof Map) {
			if (logger != null)
				logger.println("Already have metadata for class " + aName);
			return (Map)theMetaListObject;
		} else {
			if (logger != null)
				logger.println("Getting metadata for class " + aName);
			// Raw entry layout: the class name, then a nested list with five values per field
			// (name, node, index, count, flag), read until the list ends.
			String theClassName = SysListProxy.getString(theMetaListObject);
			if (!aName.equals(theClassName))
				throw new SQLException(
					"Unexpected metadata. Expected for class " + aName + " got for " + theClassName);
			theMetaListObject = SysListProxy.getSysList(theMetaListObject);
			Map theMetadata = new HashMap();
			while (!SysListProxy.atEnd(theMetaListObject)) {
				String theFieldName = SysListProxy.getString(theMetaListObject);
				int theNode = SysListProxy.getInteger(theMetaListObject);
				int theIndex = SysListProxy.getInteger(theMetaListObject);
				int theCount = SysListProxy.getInteger(theMetaListObject);
				// The stored flag is inverted here, so objp is true for object fields.
				boolean objp = !SysListProxy.getBoolean(theMetaListObject);
				theMetadata.put(theFieldName, new Metadata(theNode, theIndex, theCount, objp));
				if (logger != null)
					logger.println("\t" + theFieldName + ": " + theNode + "-" + theIndex + "-" + theCount + "-" + objp);
			}
			// Overwrites the raw entry with the parsed map; theClassName equals aName because of
			// the check above.
			theMetaDataCache.put(theClassName, theMetadata);
			return theMetadata;
		}
	}


	/**
	 * Inner class to hold meta-data information
	 */
	protected static class Metadata {
		int node;
		int index;
		boolean isObj;
		int count;

		/**
		 * aKind is stored into the index field.
		 */
		public Metadata(int aNode, int aKind, int aCount, boolean aObjp) {
			node = aNode;
			index = aKind;
			count = aCount;
			isObj = aObjp;
		}
	}

}
