package com.selberix.EJB.objects;

import java.io.InputStream;
import java.io.Serializable;

/**
 * Base for InputStream subclasses that must also be usable where a Serializable is required.
 */
public abstract class SerializableInputStream extends InputStream implements Serializable {
}
