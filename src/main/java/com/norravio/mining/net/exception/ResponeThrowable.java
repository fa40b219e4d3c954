package com.norravio.mining.net.exception;

/**
 * A failed request: the server's Status and Msg for a refused response, or code 1000 for a
 * network or parsing failure.
 */
public class ResponeThrowable extends Exception {

    private final int code;

    public ResponeThrowable(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
