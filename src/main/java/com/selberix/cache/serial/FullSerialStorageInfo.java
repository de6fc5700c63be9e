/*
 * Turns a sys list of serial storage data into an array of Element records, one per storage
 * element, numbered in the order they are read. Each Element consumes four strings: field name,
 * collection kind, type name and element kind. The two kind strings are matched case-insensitively
 * and mapped to int codes, and an unmatched word gives 0.
 */
package com.selberix.cache.serial;

import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.reflect.CacheSerialStorageMetadata;
import com.selberix.objects.reflect.TypeModifiers;

import java.sql.SQLException;
import java.util.ArrayList;

public class FullSerialStorageInfo implements CacheSerialStorageMetadata, TypeModifiers{


	/**
	 * Wraps the raw bytes in a sys list for the given connection info and parses it with the other
	 * constructor.
	 */
	public FullSerialStorageInfo(byte[] serialInfo, ConnectionInfo info) throws SQLException{
		this(SysListProxy.createSysList(serialInfo,info));
	}

	public FullSerialStorageInfo(Object sysList) throws SQLException{
		int index = 0;
		ArrayList al = new ArrayList();
		// Reads until the list reports its end; an empty list gives a zero-length element array.
		while (!SysListProxy.atEnd(sysList)){
			al.add(new Element(index,sysList));
			index++;
		}
		mElements = new Element[al.size()];
		mElements = (Element[]) al.toArray(mElements);
	}

	public StorageElemt[] getStorageElements() {
		return mElements;
	}

	static public class Element implements StorageElemt{

		private int mIndex;
		private String mName;
		private int mCollectionType;
		private int mElementType;
		private String mTypeName;

		/**
		 * The four reads must happen in this order to match the list layout. For example, "LIST"
		 * matches case-insensitively and gives 8, while an empty or unknown word gives 0.
		 */
		protected Element(int i, Object sysList) throws SQLException{
			mIndex = i;
			mName = SysListProxy.getString(sysList);
			String strCollectionType = SysListProxy.getString(sysList);
			if ("array".equalsIgnoreCase(strCollectionType)){
				mCollectionType = 1; // array
			}else if("list".equalsIgnoreCase(strCollectionType)){
				mCollectionType = 8; // list
			}else{
				mCollectionType = 0; // no collection
			}
			mTypeName = SysListProxy.getString(sysList);
			String strElementType =  SysListProxy.getString(sysList);
			if ("serial".equalsIgnoreCase(strElementType)){
				mElementType = 8704; // serial
			}else if("datatype".equalsIgnoreCase(strElementType)){
				mElementType = 256; // datatype
			}else if("persistent".equalsIgnoreCase(strElementType)){
				mElementType = 4608; // persistent
			}else{
				mElementType = 0; // undefined
			}
		}

		public int getIndex() {
			return mIndex;
		}

		public String getFieldName() {
			return mName;
		}

		public int getCollectionModifier() {
			return mCollectionType;
		}

		public int getElementType() {
			return mElementType;
		}

		public String getTypeName() {
			return mTypeName;
		}

	}

	Element[] mElements;
}
