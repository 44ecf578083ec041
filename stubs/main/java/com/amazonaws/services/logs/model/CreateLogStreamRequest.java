/* Part of the CloudWatch Logs stand-in (see AmazonCloudWatchLogsClient). */
package com.amazonaws.services.logs.model;

/**
 * Lacks the SDK class's setters, equals and hashCode.
 */
public class CreateLogStreamRequest {
    private String logGroupName;
    private String logStreamName;

    public String getLogGroupName() { return logGroupName; }

    public String getLogStreamName() { return logStreamName; }

    public CreateLogStreamRequest withLogGroupName(String logGroupName) {
        this.logGroupName = logGroupName;
        return this;
    }

    public CreateLogStreamRequest withLogStreamName(String logStreamName) {
        this.logStreamName = logStreamName;
        return this;
    }
}
