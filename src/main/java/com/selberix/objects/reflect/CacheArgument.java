package com.selberix.objects.reflect;

/**
 * Internal interface, used for temporary ACR
 */
public interface CacheArgument extends CacheArgumentMetadata {}
