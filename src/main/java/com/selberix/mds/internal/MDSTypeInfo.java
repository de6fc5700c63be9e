package com.selberix.mds.internal;

import com.selberix.xep.annotations.Serialized;

import java.io.Serializable;

/**
 * Describes how the fields of a class are stored: one entry per field, in the alphabetical order
 * of the field names, with a type code and, for objects and collections, the entries of the
 * nested fields or type arguments. The native code reads the public fields by name, and the type
 * info itself is stored as an object described by reflection, so the nested entries are kept as
 * one serialized value; otherwise describing this class would never end.
 */
public class MDSTypeInfo implements Serializable {
	/** type code of an interface not resolved to a class */
	private static final int INTERFACE = 19;

	public String name;
	public int typeCode;
	public String declaredClassName;
	public String concreteClassName;
	public int arrayDimensions;
	@Serialized
	public MDSTypeInfo[] fields;

	public MDSTypeInfo() {
	}

	public MDSTypeInfo(String name, int typeCode) {
		this.name = name;
		this.typeCode = typeCode;
	}

	/**
	 * Tells whether this stored info fits the info made from the class as it is now. The current
	 * info is made without an interface resolver, so an interface field there matches the stored
	 * field of the same name whatever it was resolved to, and may be missing from the stored info
	 * when the resolver left it out.
	 */
	public boolean matches(MDSTypeInfo current) {
		if (current == null || !same(name, current.name))
			return false;
		// An interface field matches whatever the stored info resolved it to, so its nested fields
		// are not compared.
		if (current.typeCode == INTERFACE)
			return true;
		if (typeCode != current.typeCode || arrayDimensions != current.arrayDimensions
			|| !same(declaredClassName, current.declaredClassName)
			|| !same(concreteClassName, current.concreteClassName))
			return false;
		// Both lists are in alphabetical order, so one pass works, advancing the stored side only
		// on a name match. Stored [a, c] matches current [a, b, c] when b is an interface, and
		// fails otherwise.
		int count = fields == null ? 0 : fields.length;
		int matched = 0;
		if (current.fields != null) {
			for (int i = 0; i < current.fields.length; i++) {
				MDSTypeInfo field = current.fields[i];
				if (matched < count && same(fields[matched].name, field.name)) {
					if (!fields[matched].matches(field))
						return false;
					matched++;
				}
				else if (field.typeCode != INTERFACE)
					return false;
			}
		}
		// Every stored field must be matched, so an extra stored field fails.
		return matched == count;
	}

	private static boolean same(String a, String b) {
		// Null equals only null.
		return a == null ? b == null : a.equals(b);
	}
}
