/*
 * Turns a serialized object back into an object, failing with SQLException.
 */
package com.selberix.jdbc;

import java.sql.SQLException;

public interface ObjectFactory {
    Object deserialize(Object serializedObject) throws SQLException;
}
