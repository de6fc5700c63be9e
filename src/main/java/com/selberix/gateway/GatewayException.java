/*
 * Checked exception carrying a message for gateway setup and class-scan failures.
 */
package com.selberix.gateway;

public class GatewayException extends Exception {
    public GatewayException(String description) {
        super(description);
    }
}
