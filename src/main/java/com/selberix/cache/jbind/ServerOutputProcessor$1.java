/*
 * Declares an empty package-private class with no members.
 */
package com.selberix.cache.jbind;

class ServerOutputProcessor$1 {}
