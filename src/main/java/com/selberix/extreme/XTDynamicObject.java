/*
 * Declares an object whose properties are read and written one at a time and which can be deleted,
 * saved, inserted or updated, each also through an overload taking a transaction flag and a
 * concurrency level. Property access comes in overloads keyed either by a property handle string
 * or by an int index, and getPropertyNumber returns the number for a handle.
 */
package com.selberix.extreme;

import com.selberix.objects.CacheNullValueException;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

public interface XTDynamicObject
{
	void delete() throws XTException;

	void delete(boolean usetransaction, int concurrencylevel) throws XTException;

	void save() throws XTException;

	void save(boolean usetransaction, int concurrencylevel) throws XTException;

	void insert() throws XTException;

	void insert(boolean usetransaction, int concurrencylevel) throws XTException;

	void update() throws XTException;

	void update(boolean usetransaction, int concurrencylevel) throws XTException;

	/**
	 * getId and isNull declare no exception, unlike every other member here except cleanup.
	 */
	String getId();

	boolean isNull();

	int getPropertyNumber(String PropertyHandle) throws XTException;

	/**
	 * Primitive getters declare CacheNullValueException besides XTException, since a primitive
	 * cannot hold null; the matching wrapper getters declare only XTException and return a boxed
	 * type, which can be null.
	 */
	int getInt(String PropertyHandle) throws XTException, CacheNullValueException;

   Integer getIntegerWrapper(String PropertyHandle) throws XTException;

	long getLong(String PropertyHandle) throws XTException, CacheNullValueException;

   Long getLongWrapper(String PropertyHandle) throws XTException;

	double getDouble(String PropertyHandle) throws XTException, CacheNullValueException;

   Double getDoubleWrapper(String PropertyHandle) throws XTException;

	BigDecimal getBigDecimal(String PropertyHandle) throws XTException;

	String getString(String PropertyHandle) throws XTException;

	/**
	 * Date, Time and Timestamp here are the java.sql types, not java.util.Date.
	 */
	Date getDate(String PropertyHandle) throws XTException;

	Time getTime(String PropertyHandle) throws XTException;

	Timestamp getTimestamp(String PropertyHandle) throws XTException;

	/**
	 * The index overloads repeat each handle-keyed getter with an int position in place of the
	 * name.
	 */
	int getInt(int PropertyIndex) throws XTException, CacheNullValueException;

   Integer getIntegerWrapper(int PropertyIndex) throws XTException;

	long getLong(int PropertyIndex) throws XTException, CacheNullValueException;

   Long getLongWrapper(int PropertyIndex) throws XTException;

	double getDouble(int PropertyIndex) throws XTException, CacheNullValueException;

   Double getDoubleWrapper(int PropertyIndex) throws XTException;

	BigDecimal getBigDecimal(int PropertyIndex) throws XTException;

	String getString(int PropertyIndex) throws XTException;

	Date getDate(int PropertyIndex) throws XTException;

	Time getTime(int PropertyIndex) throws XTException;

	Timestamp getTimestamp(int PropertyIndex) throws XTException;

	/**
	 * Setters come in primitive and boxed forms for int, long and double; the boxed forms take a
	 * reference type, so a caller can pass null, which the primitive forms cannot receive.
	 */
	void set(String PropertyHandle, int value) throws XTException;

	void set(String PropertyHandle, Integer value) throws XTException;

	void set(String PropertyHandle, long value) throws XTException;

	void set(String PropertyHandle, Long value) throws XTException;

	void set(String PropertyHandle, double value) throws XTException;

	void set(String PropertyHandle, Double value) throws XTException;

	void set(String PropertyHandle, BigDecimal value) throws XTException;

	void set(String PropertyHandle, String value) throws XTException;

	void set(String PropertyHandle, Date value) throws XTException;

	void set(String PropertyHandle, Time value) throws XTException;

	void set(String PropertyHandle, Timestamp value) throws XTException;

	/**
	 * Index-keyed setters mirror the handle-keyed set methods above, type for type.
	 */
	void set(int PropertyIndex, int value) throws XTException;

	void set(int PropertyIndex, Integer value) throws XTException;

	void set(int PropertyIndex, long value) throws XTException;

	void set(int PropertyIndex, Long value) throws XTException;

	void set(int PropertyIndex, double value) throws XTException;

	void set(int PropertyIndex, Double value) throws XTException;

	void set(int PropertyIndex, BigDecimal value) throws XTException;

	void set(int PropertyIndex, String value) throws XTException;

	void set(int PropertyIndex, Date value) throws XTException;

	void set(int PropertyIndex, Time value) throws XTException;

	void set(int PropertyIndex, Timestamp value) throws XTException;
	
   void cleanup();
}
