/* Part of the CloudWatch Logs stand-in (see AmazonCloudWatchLogsClient): one log event. */
package com.amazonaws.services.logs.model;

/**
 * Lacks the SDK's setters and equals; toString shows null fields the SDK omits.
 */
public class InputLogEvent {
    private Long timestamp;
    private String message;

    public Long getTimestamp() { return timestamp; }

    public String getMessage() { return message; }

    public InputLogEvent withTimestamp(Long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public InputLogEvent withMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public String toString() { return "{Timestamp: " + timestamp + ",Message: " + message + "}"; }
}
