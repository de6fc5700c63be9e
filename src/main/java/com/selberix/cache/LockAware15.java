package com.selberix.cache;

class LockAware15 {

  /**
   * Always false here.
   */
  public static synchronized boolean lockControlSupported() {
    return false;
  }

  /**
   * Lock ownership is not tracked by this implementation.
   *
   * @return always false
   */
  public boolean isLockedByCurrentThread() {
    return false;
  }

  /**
   * Ignores otherLock; always false.
   */
  public boolean isLockedByCurrentThread(Object otherLock) {
    return false;
  }

}
