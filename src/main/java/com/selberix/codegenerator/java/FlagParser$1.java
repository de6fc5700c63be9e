package com.selberix.codegenerator.java;

/**
 * Declares an empty package-private class with no members.
 */
class FlagParser$1 {
}
