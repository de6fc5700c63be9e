/*
 * An abstract Reader that is also Serializable; subclasses must supply read and close as Reader
 * requires.
 */
package com.selberix.EJB.objects;

import java.io.Reader;
import java.io.Serializable;

public abstract class SerializableReader extends Reader implements Serializable {
}
