/* Part of the CloudWatch Logs stand-in (see AmazonCloudWatchLogsClient): the events refused. */
package com.amazonaws.services.logs.model;

public class RejectedLogEventsInfo {
    /** The index of the last event that was too old; it and those before it were refused. */
    private Integer tooOldLogEventEndIndex;

    public Integer getTooOldLogEventEndIndex() { return tooOldLogEventEndIndex; }

    public void setTooOldLogEventEndIndex(Integer index) { this.tooOldLogEventEndIndex = index; }

    @Override
    public String toString() { return "{TooOldLogEventEndIndex: " + tooOldLogEventEndIndex + "}"; }
}
