package com.comcast.xfinityhome.ledger.common;

/**
 * <b>400 Bad Request</b><br>
 * Validation exception.
 */
public class ValidationException extends CommonException {

    /**
     * 400 exception
     */
    public ValidationException() {
        // Both the code and the message come from Error.COMMON_40000.
        this(Error.COMMON_40000);
    }

    /**
     * @param error predefined or custom error
     */
    public ValidationException(final Error error) {
        super(error);
    }

    /**
     * @param message error message
     */
    public ValidationException(final String message) {
        // The cast selects (String, Throwable). Otherwise null would be ambiguous with (String,
        // String).
        this(message, (Throwable) null);
    }

    /**
     * @param message error message
     * @param e       previous exception
     */
    public ValidationException(final String message, final Throwable e) {
        // A custom message keeps the COMMON_40000 code. It does not take the COMMON_50000 code
        // used by CommonException.
        this(Error.COMMON_40000.code(), message, e);
    }

    /**
     * @param errorCode error code
     * @param message   error message
     */
    public ValidationException(final String errorCode, final String message) {
        this(errorCode, message, null);
    }

    /**
     * @param errorCode error code
     * @param message   error message
     * @param e         previous exception
     */
    public ValidationException(final String errorCode, final String message, final Throwable e) {
        super(errorCode, message, e);
    }

}
