package com.selberix.objects;

import java.util.EventListener;

/**
 * Receives the messages that the server writes to its output during a call.
 */
public interface MessageListener extends EventListener {
    /**
     * Called with each message the server writes while a call runs.
     */
    void messageReceived(String message);
}
