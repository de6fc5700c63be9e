/*
 * Declares an empty public class with no fields or methods.
 */
package com.selberix.codegenerator.ejb;

public class EJBFlags {
}
