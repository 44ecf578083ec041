package cim.comcast.com.xal.core.analytics

import cim.comcast.com.xal.core.analytics.AnalyticsTracker.LogBatchIdEnum

/**
 * Batches for the log file when saved to disk and sent to AWS
 */
enum class LogBatchId : LogBatchIdEnum {

    /**
     * a1auth call batch
     */
    networkMfa,

    /**
     * CSP auth call batch
     */
    networkCsp,

    /**
     * Xerxes calls info
     */
    networkXerxes,

    /**
     * These names identify batches for callers. Send failures from any batch, including
     * cloudWatchIssue itself, are reported to cloudWatchIssue.
     */
    operationsCima,

    operationsSymc,

    operationsXpki,

    operationsCmv,

    /**
     * Receiving push notifications
     */
    featurePush,

    /**
     * Enroll process
     */
    featureEnroll,

    /**
     * Any other api calls
     */
    featureApis,

    /**
     * To understand the connection issues
     */
    connectivityCheck,

    /**
     * Cloud Watch issues info if present
     */
    cloudWatchIssue
}
