/* Part of the CloudWatch Logs stand-in (see AmazonCloudWatchLogsClient). */
package com.amazonaws.services.logs.model;

import com.amazonaws.AmazonServiceException;

public class ResourceAlreadyExistsException extends AmazonServiceException {
    public ResourceAlreadyExistsException(String message) { super(message); }
}
