/*
 * Reads the system property com.selberix.debug.assertLocks once, at class load; ASSERT_LOCKS
 * becomes true only for "true" in any letter case or for "1", and is false for any other value or
 * when unset.
 */
package com.selberix.cache;

public class LockAware extends LockAware15 {
  public static final boolean ASSERT_LOCKS;
  private static Boolean TEST_MONITORS = null;
  private static Boolean TEST_LOCKS = null;

  static {
    String assertLocksProperty = System.getProperty("com.selberix.debug.assertLocks");
    boolean assertLocks = false;
    if (assertLocksProperty != null) {
      if ("true".equalsIgnoreCase(assertLocksProperty)) {
        assertLocks = true;
      }
      else if ("1".equals(assertLocksProperty)) {
        assertLocks = true;
      }
    }
    ASSERT_LOCKS = assertLocks;
  }

}
