package com.welvaren.net;

/**
 * Stand-in for the account SDK's dialog error.
 */
public class DialogError extends Exception {
    public DialogError(String message) {
        super(message);
    }
}
