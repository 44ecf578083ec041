/* Part of the CloudWatch Logs stand-in (see AmazonCloudWatchLogsClient). */
package com.amazonaws.services.logs.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Unlike the SDK request, has no sequence token, setters or varargs withLogEvents; toString shows
 * null fields the SDK omits.
 */
public class PutLogEventsRequest {
    private String logGroupName;
    private String logStreamName;
    private List<InputLogEvent> logEvents = new ArrayList<>();

    public String getLogGroupName() { return logGroupName; }

    public String getLogStreamName() { return logStreamName; }

    public List<InputLogEvent> getLogEvents() { return logEvents; }

    public PutLogEventsRequest withLogGroupName(String logGroupName) {
        this.logGroupName = logGroupName;
        return this;
    }

    public PutLogEventsRequest withLogStreamName(String logStreamName) {
        this.logStreamName = logStreamName;
        return this;
    }

    public PutLogEventsRequest withLogEvents(Collection<InputLogEvent> logEvents) {
        this.logEvents = new ArrayList<>(logEvents);
        return this;
    }

    @Override
    public String toString() {
        return "{LogGroupName: " + logGroupName + ",LogStreamName: " + logStreamName + ",LogEvents: " + logEvents + "}";
    }
}
