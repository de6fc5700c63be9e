/*
 * Writes a readable tree of a stored object's fields to a Dumper, descending into referenced
 * objects, collections and maps. Each ObjectDump looks up its object's class metadata and oref
 * once, at construction. dump then visits the class's own fields, followed by any superclass
 * fields whose names were not yet seen. Literal fields go straight to Dumper.dump, and streams are
 * read in full. Referenced objects get a child ObjectDump linked to this one as parent, so the
 * chain of parents can detect cycles. The Dumper decides the formatting, and every true return
 * from indent is matched by one undent.
 */
package com.selberix.objects;

import com.selberix.classes.BinaryStream;
import com.selberix.classes.CharacterStream;
import com.selberix.classes.ObjectHandle;
import com.selberix.classes.SerialStream;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.CacheModifier;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ObjectDump {
	private CacheClass mClass;
	private int mOref;
	private ObjectHandle mObject;
	private ObjectDump mParent;

	/**
	 * Class metadata is resolved through the object's own database. The oref kept here is what
	 * every field value is later read by.
	 */
	public ObjectDump(ObjectHandle pObj) throws CacheException {
		mObject = pObj;
		mClass = ((ObjectHandle)pObj).getDatabase().
		getCacheClass(((ObjectHandle)pObj)._className(new Boolean(true)));
		mOref = ((ObjectHandle)pObj).getOref();
	}

	/**
	 * The parent link forms the chain that inStack walks; a root dump has none.
	 */
	public ObjectDump(ObjectHandle pObj, ObjectDump pParent) throws CacheException {
		this(pObj);
		mParent = pParent;
	}
	
	public void dump(OutputStream pStream) throws Exception {
		dump(new PrintStreamDumper(pStream));
	}
	
	/**
	 * Names go into a set, so a superclass field shadowed by a subclass field, or repeated across
	 * several superclasses, is dumped once, from the first class that lists it.
	 */
	public void dump(Dumper pDumper) throws Exception {
		CacheField[] fld = mClass.getFields();
		Set names = new HashSet(fld.length);
		for (int i = 0; i < fld.length; i++) {
			dumpField(pDumper, fld[i]);
			names.add(fld[i].getName());
		}
		// superclass fields not already dumped under the same name
		CacheClass[] sup = mClass.getCacheSuperclasses();
		for (int i = 0; i < sup.length; i++) {
			fld = sup[i].getFields();
			for (int j = 0; j < fld.length; j++) {
				if (!names.contains(fld[j].getName())) {
					dumpField(pDumper, fld[j]);
					names.add(fld[j].getName());
				}
			}
		}
	}

	/**
	 * Used as the label for a back-reference. It prefers a field called Name, then name; otherwise
	 * class Foo at oref 7 gives "<Foo>[7]".
	 */
	protected String getDisplayName() throws CacheException {
		CacheField fld = mClass.getField("Name");
		if (fld == null) fld = mClass.getField("name");
		if (fld != null) {
			return fld.get(mOref).toString();
		} else {
			return "<" + mClass.getName() + ">[" + mOref + ']';
		}
	}
	
	/**
	 * Compares orefs from this dump up through its parents. True means the object is already being
	 * dumped higher up, and descending into it would loop forever.
	 */
	protected boolean inStack(ObjectHandle pObj) throws CacheException {
		if (pObj.getOref() == mOref) return true;
		if (mParent == null) return false;
		return mParent.inStack(pObj);
	}
	
	protected void dumpField(Dumper pDumper, CacheField pField) throws Exception {
		if (CacheModifier.isLiteral(pField.getModifiers())) {
			dumpLiteral(pDumper, pField);
			return;
		}
		dumpObject(pDumper, pField);
	}
	
	private void dumpLiteral(Dumper pDumper, CacheField pField) throws CacheException {
		try {
			pDumper.dump(pField.getName(), pField.get(mOref), mObject);
		} catch (Exception e) {
			throw new CacheException(e, "Exception dumping field " + pField.getName());
		}
	}
	
	/**
	 * The field name is printed before the value, so nested output from dumpObjectValue follows
	 * that label.
	 */
	private void dumpObject(Dumper pDumper, CacheField pField) throws Exception {
		Object val = pField.get(mOref);
		if (val instanceof SerialStream) {
			dumpStream(pDumper, pField.getName(), (SerialStream)val);
		} else {
			pDumper.print(pField.getName() + ": ");
			dumpObjectValue(pDumper, pField.getName(), val);
		}
	}
	
	private void dumpObjectValue(Dumper pDumper, String pName, Object val) throws Exception {
		if (val == null) {
			pDumper.handleNullObject(mObject, pName);
		} else if (val instanceof Collection) {
			dumpList(pDumper, pName, (Collection)val);
		} else if (val instanceof Map) {
			dumpArray(pDumper, pName, (Map)val);
		} else if (val instanceof ObjectHandle) {
			ObjectHandle obj = (ObjectHandle)val;
			// The child is built before the cycle check because its display name is needed in the
			// back-reference case.
			ObjectDump dump = new ObjectDump(obj, this);
			// an object already being dumped higher up is only referenced to avoid cycles
			if (inStack(obj)) {
				pDumper.print(dump.getDisplayName());
				pDumper.printReference(obj, mObject, pName);
			} else {
				// indent may return false to skip the subtree, and undent is called only when
				// indent accepted.
				if (pDumper.indent(obj, mObject, pName)) {
					dump.dump(pDumper);
					pDumper.undent();
				}
			}
		} else {
			pDumper.println(val);
		}
	}
	
	/**
	 * Rewinds first so the whole stream is read whatever its current position, using the stream's
	 * full size. Other stream types dump only their class name.
	 */
	private void dumpStream(Dumper pDumper, String name, SerialStream val) throws Exception {
		val._rewind();
		IntegerHolder sizeHolder = new IntegerHolder(val._sizeGet());
		Object obj;
		if (val instanceof CharacterStream) {
			obj = ((CharacterStream)val)._read(sizeHolder);
		} else if (val instanceof BinaryStream) {
			obj = ((BinaryStream)val)._read(sizeHolder);
		} else {
			obj = val.getClass().getName();
		}
		pDumper.dump(name, obj, mObject);
	}
	
	private void dumpList(Dumper pDumper, String pName, Collection val) throws Exception {
		if (!pDumper.indent(val, mObject, pName)) {
			return;
		}
		for (Iterator I = val.iterator(); I.hasNext(); ) {
			dumpObjectValue(pDumper, pName, I.next());
		}
		pDumper.undent();
	}

	private void dumpArray(Dumper pDumper, String pName, Map val) throws Exception {
		if (!pDumper.indent(val, mObject, pName)) {
			return;
		}
		// Each entry object itself is passed on, not its key or value alone, through the same
		// dispatch as list elements.
		for (Iterator I = val.entrySet().iterator(); I.hasNext(); ) {
			dumpObjectValue(pDumper, pName, I.next());
		}
		pDumper.undent();
	}
	
	public static class PrintStreamDumper implements Dumper {
		private PrintWriter out;
		/**
		 * Number of tabs written before each print call.
		 */
		private int indentation;
		/**
		 * Whether the last output ended its line; indent uses it to avoid starting nested output
		 * mid-line.
		 */
		boolean terminated;
		
		public PrintStreamDumper(Writer pWriter) {
			if (pWriter instanceof PrintWriter) {
				out = (PrintWriter)pWriter;
			} else {
				out = new PrintWriter(pWriter, true);
			}
			indentation = 0;
			terminated = true;
		}
		
		public PrintStreamDumper(OutputStream stream) {
			out = new PrintWriter(stream, true);
			indentation = 0;
			terminated = true;
		}
		
		public void print(Object s) {
			for (int i = 0; i < indentation; i++) {
				out.print('\t');
			}
			out.print(s);
			terminated = false;
		}
	
		public void println(Object s) {
			print(s);
			out.println();
			terminated = true;
		}
		
		public void dump(String name, Object val, ObjectHandle pSource)  {
			println(name + ": " + val);
		}
		
		/**
		 * Ends an open line so nested output starts on its own, deeper-indented line. Always
		 * accepts, so every container is expanded.
		 */
		public boolean indent(Object s, ObjectHandle pSource, String pName) {
			++indentation;
			if (!terminated) {
				out.println();
			}
			terminated = true;
			return true;
		}
		
		public void undent() {
			--indentation;
		}
		
		public void printReference(ObjectHandle pObj, ObjectHandle pSource, String pName) {
			out.println(" ^");
		}
		
		public void handleNullObject(ObjectHandle pObj, String pName) {
			// Prints "null" via PrintWriter and ends the line.
			out.println((String)null);
			terminated = true;
		}
	}
	
	/**
	 * Output callbacks driven by ObjectDump, where pSource is the object whose field is being
	 * written. Returning false from indent makes the caller skip that container's contents and its
	 * matching undent.
	 */
	public static interface Dumper {
		public void dump(String pName, Object pVal, ObjectHandle pSource) throws IOException;
		public boolean indent(Object what, ObjectHandle pSource, String pName) throws IOException;
		public void undent() throws IOException;
		public void print(Object pVal) throws IOException;
		public void println(Object pVal) throws IOException;
		public void printReference(ObjectHandle pObj, ObjectHandle pSource, String pName) throws IOException;
		public void handleNullObject(ObjectHandle pObj, String pName) throws IOException;
	}
}
