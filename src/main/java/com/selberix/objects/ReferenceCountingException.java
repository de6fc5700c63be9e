package com.selberix.objects;

/**
 * Thrown when an object's reference count on the client and the server disagree.
 */
public class ReferenceCountingException extends CacheException {
    public ReferenceCountingException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying cause; note that the cause comes before the message.
     */
    public ReferenceCountingException(Throwable cause, String message) {
        super(cause, message);
    }
}
