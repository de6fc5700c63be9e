package com.selberix.objects.reflect;

/**
 * Returns information about CacheArgument
 */
public interface CacheArgumentInfo extends CacheElementInfo {}
