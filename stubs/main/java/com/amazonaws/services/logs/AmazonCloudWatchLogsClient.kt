/*
 * A stand-in for the CloudWatch Logs client of the AWS SDK, which no registry serves: it keeps
 * the log groups, streams and events in CloudWatchLogsStore, in this process, instead of sending
 * them to AWS. Only the members the library calls. The credentials are taken and not used.
 */
package com.amazonaws.services.logs

import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.regions.Region
import com.amazonaws.services.logs.model.CreateLogStreamRequest
import com.amazonaws.services.logs.model.PutLogEventsRequest
import com.amazonaws.services.logs.model.PutLogEventsResult

class AmazonCloudWatchLogsClient(@Suppress("UNUSED_PARAMETER") credentialsProvider: AWSCredentialsProvider) {

    private var region: Region? = null

    fun setRegion(region: Region) {
        this.region = region
    }

    fun createLogStream(request: CreateLogStreamRequest) =
            CloudWatchLogsStore.createLogStream(regionName(), request.logGroupName, request.logStreamName)

    fun putLogEvents(request: PutLogEventsRequest): PutLogEventsResult =
            CloudWatchLogsStore.putLogEvents(regionName(), request.logGroupName, request.logStreamName, request.logEvents)

    private fun regionName() = region?.name ?: throw IllegalStateException("no region set")
}
