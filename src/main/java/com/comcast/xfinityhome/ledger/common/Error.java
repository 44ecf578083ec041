package com.comcast.xfinityhome.ledger.common;

/**
 * An error code with its message: the predefined ones below, or a custom one.
 */
public class Error {

    /**
     * 400 Bad Request.
     */
    public static final Error COMMON_40000 = new Error("40000", "Bad Request");

    /**
     * 401 Unauthorized: the request lacks valid authentication credentials.
     */
    public static final Error COMMON_40100 = new Error("40100", "Unauthorized");

    /**
     * 500 Internal Server Error.
     */
    public static final Error COMMON_50000 = new Error("50000", "Internal Server Error");

    private final String code;
    private final String message;

    /**
     * @param code    error code
     * @param message error message
     */
    public Error(final String code, final String message) {
        this.code = code;
        this.message = message;
    }

    public String code() {
        return code;
    }

    public String message() {
        return message;
    }
}
