/*
 * Shared int constants for load states, added to the inherited TypeModifiers constants.
 */
package com.selberix.cache.quick;

import com.selberix.objects.reflect.TypeModifiers;

public interface Mappings extends TypeModifiers {
    int LOADED_SQL = 7501;
    int LOADED_QUICK = 7502;
    int NEWLY_CREATED = 7503;
    int LOADED_UNKNOWN = 7506;
}
