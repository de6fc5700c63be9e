package com.selberix.objects;

import java.io.Serializable;

/**
 * This exception is subclass of {@link CacheException} and it should be thrown
 * when error happens during call execution, but the reason is obscure and 
 * cannot be determined by user of API
 * 
 */
public class SystemError extends CacheException implements Serializable {

  public SystemError(String msg) {
    super(msg);
  }

  public SystemError(int code, String msg) {
    // CacheException takes the message first, then the code.
    super(msg, code);
  }
  
  public SystemError(Throwable cause,String msg) {
    // Here the cause comes first, then the message.
    super(cause, msg);
  }
}
