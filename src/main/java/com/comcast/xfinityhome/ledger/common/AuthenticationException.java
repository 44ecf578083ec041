package com.comcast.xfinityhome.ledger.common;

/**
 * 401 exception.
 * <p>
 * This exception indicates that the request lacks valid authentication credentials.
 */
public class AuthenticationException extends CommonException {

    /**
     * 401 exception
     */
    public AuthenticationException() {
        // Both the code and the message come from Error.COMMON_40100.
        this(Error.COMMON_40100);
    }

    /**
     * @param error predefined or custom error
     */
    public AuthenticationException(final Error error) {
        super(error);
    }

    /**
     * @param message error message
     */
    public AuthenticationException(final String message) {
        // The cast selects the (String, Throwable) constructor. A bare null would fit (String,
        // String) as well and fail to compile as ambiguous.
        this(message, (Throwable) null);
    }

    /**
     * @param message error message
     * @param e       previous exception
     */
    public AuthenticationException(final String message, final Throwable e) {
        // A custom message still carries the COMMON_40100 code.
        this(Error.COMMON_40100.code(), message, e);
    }

    /**
     * @param errorCode error code
     * @param message   error message
     */
    public AuthenticationException(final String errorCode, final String message) {
        this(errorCode, message, null);
    }

    /**
     * @param errorCode error code
     * @param message   error message
     * @param e         previous exception
     */
    public AuthenticationException(final String errorCode, final String message, final Throwable e) {
        super(errorCode, message, e);
    }

    /**
     * @param e previous exception
     */
    public AuthenticationException(Throwable e) {
        // Wrapping a cause keeps the predefined message, not the cause's message.
        super(Error.COMMON_40100.code(), Error.COMMON_40100.message(), e);
    }

}
