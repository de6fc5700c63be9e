package com.selberix.objects.reflect;

/**
 * Internal interface, used for temporary ACR
 */
public interface CacheQueryMetadata extends CacheQueryInfo
{
}
