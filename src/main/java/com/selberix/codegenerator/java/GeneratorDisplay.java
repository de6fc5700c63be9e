/*
 * Declares one method, add, taking a String; implementations decide what it does.
 */
package com.selberix.codegenerator.java;

/**
 * GeneratorDisplay
 */
public interface GeneratorDisplay {
  void add(String s);
}
