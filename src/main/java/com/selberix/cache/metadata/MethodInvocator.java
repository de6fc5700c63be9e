/*
 * Adds to method metadata the Database and the low-level call that MethodHelper.invokeLow uses to
 * run the method and collect by-reference values.
 */
package com.selberix.cache.metadata;

import com.selberix.cache.Dataholder;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.reflect.CacheMethod;

public interface MethodInvocator extends CacheMethod {
	Database getDatabase();

	Dataholder[] runMethodLow(
		int oid,
		String clsName,
		String mthdName,
		int[] refID,
		Dataholder[] args,
		int rval)
		throws CacheException;

}
