package com.comcast.xfinityhome.ledger.common;

/**
 * Exception that carries an error code and an error message.
 */
public class CommonException extends RuntimeException {
    private final String errorCode;

    /**
     * @param error predefined or custom error
     */
    public CommonException(final Error error) {
        // error must not be null, otherwise this throws a NullPointerException.
        this(error.code(), error.message());
    }

    /**
     * @param message error message
     */
    public CommonException(final String message) {
        // The cast avoids ambiguity with the (String errorCode, String message) constructor.
        this(message, (Throwable) null);
    }

    /**
     * @param message error message
     * @param e       previous exception
     */
    public CommonException(final String message, final Throwable e) {
        // The message-only forms always fall back to the COMMON_50000 code.
        this(Error.COMMON_50000.code(), message, e);
    }

    /**
     * @param errorCode error code
     * @param message   error message
     */
    public CommonException(final String errorCode, final String message) {
        this(errorCode, message, null);
    }

    /**
     * @param errorCode error code
     * @param message   error message
     * @param e         previous exception
     */
    public CommonException(final String errorCode, final String message, final Throwable e) {
        super(message, e);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        // errorCode can be null only through the explicit-code constructors. For example, code
        // "E1" with message "bad" prints "E1
        // com.comcast.xfinityhome.ledger.common.CommonException: bad".
        return errorCode != null ? errorCode + " " + super.toString() : super.toString();
    }
}
