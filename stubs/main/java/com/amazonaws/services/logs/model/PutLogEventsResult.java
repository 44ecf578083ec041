/* Part of the CloudWatch Logs stand-in (see AmazonCloudWatchLogsClient). */
package com.amazonaws.services.logs.model;

public class PutLogEventsResult {
    private String nextSequenceToken;
    private RejectedLogEventsInfo rejectedLogEventsInfo;

    public String getNextSequenceToken() { return nextSequenceToken; }

    public void setNextSequenceToken(String nextSequenceToken) { this.nextSequenceToken = nextSequenceToken; }

    public RejectedLogEventsInfo getRejectedLogEventsInfo() { return rejectedLogEventsInfo; }

    public void setRejectedLogEventsInfo(RejectedLogEventsInfo info) { this.rejectedLogEventsInfo = info; }

    @Override
    public String toString() {
        // Null fields print here as "null", whereas the AWS SDK's toString leaves out fields that
        // are null.
        return "{NextSequenceToken: " + nextSequenceToken + ",RejectedLogEventsInfo: " + rejectedLogEventsInfo + "}";
    }
}
