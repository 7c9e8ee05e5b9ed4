package com.welvaren.net;

/**
 * Stand-in for the account SDK's exception.
 */
public class WelvarenException extends Exception {
    public WelvarenException(String message) {
        super(message);
    }
}
