package com.selberix.objects.reflect;

/**
 * For internal use only.
 * SQLColumn metadata information
 */
public interface SQLColumn extends ColumnMetadata {
}
