package cim.comcast.com.xal.api.service.fcm

import cim.comcast.com.xal.api.model.dto.UpdateDeviceTokenDto
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.analytics.LogBatchId
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.generateDeviceToken.event.GenerateDeviceTokenEvent

/**
 * Processes the Given response from a push token update and
 * records the result
 */
internal fun FcmServiceImpl.processDeviceTokenResponseEvent(
    authenticatorId: String?,
    event: GenerateDeviceTokenEvent,
    updateDeviceTokenDto: @JvmSuppressWildcards MutableList<UpdateDeviceTokenDto>
): MutableList<UpdateDeviceTokenDto> {
    // A null or blank authenticatorId skips the response code entirely. The dto then carries a
    // null id, while the log gets the original null or blank value.
    val dto = if (authenticatorId.isNullOrBlank()) {
        CloudWatchAnalyticsUtil.logTrackingEventFeaturePush(
            "A_XAL_UDT_CIDN_1102",
            appId,
            "Post Device Token",
            authenticatorId,null)
        UpdateDeviceTokenDto(
            null,
            "A_XAL_UDT_CIDN_1102",
            "Authenticator Id is empty."
        )
    } else {
        val responseCodeInt = event.code
        // This is the status inside the response body, separate from the transport code in
        // event.code. It is read only in the 200 branch.
        val status = event.responseObject?.statusCode
        when(responseCodeInt) {
            401 -> {
                CloudWatchAnalyticsUtil.logTrackingEventFeaturePush(
                    "A_XAL_UDT_UA_1401",
                    appId,
                    "Post Device Token",
                    authenticatorId,null)
                UpdateDeviceTokenDto(
                    authenticatorId,
                    "A_XAL_UDT_UA_1401",
                    "UnAuthorized"
                )
            }
            500 -> {
                CloudWatchAnalyticsUtil.logTrackingEventFeaturePush(
                    "A_XAL_UDT_SE_1500",
                    appId,
                    "Post Device Token",
                    authenticatorId,null
                )
                UpdateDeviceTokenDto(
                    authenticatorId,
                    "A_XAL_UDT_SE_1500",
                    "Server error"
                )
            }
            502 -> {
                CloudWatchAnalyticsUtil.logTrackingEventFeaturePush(
                    "A_XAL_UDT_BGW_1502",
                    appId,
                    "Post Device Token",
                    authenticatorId,null
                )
                UpdateDeviceTokenDto(
                    authenticatorId,
                    "A_XAL_UDT_BGW_1502",
                    "Bad Gateway"
                )
            }
            503 -> {
                CloudWatchAnalyticsUtil.logTrackingEventFeaturePush(
                    "A_XAL_UDT_SNA_1503",
                    appId,
                    "Post Device Token",
                    authenticatorId,null
                )
                UpdateDeviceTokenDto(
                    authenticatorId,
                    "A_XAL_UDT_SNA_1503",
                    "Service not available"
                )
            }
            10001 -> {
                CloudWatchAnalyticsUtil.logTrackingEventFeaturePush(
                    "A_XAL_1104",
                    appId,
                    "Post Device Token",
                    authenticatorId,null
                )
                UpdateDeviceTokenDto(
                    authenticatorId,
                    "A_XAL_UDT_SNA_1503",
                    "Not connected to internet",
                )
            }
            520 -> {
                CloudWatchAnalyticsUtil.logTrackingEventFeaturePush(
                    "A_XAL_UDT_UE_1520",
                    appId,
                    "Post Device Token",
                    authenticatorId,null)
                UpdateDeviceTokenDto(
                    authenticatorId,
                    "A_XAL_UDT_UE_1520",
                    "Unknown Error"
                )
            }
            400 -> {
                CloudWatchAnalyticsUtil.logTrackingEventFeaturePush(
                    "A_XAL_UDT_BR_1400",
                    appId,
                    "Post Device Token",
                    authenticatorId,null)
                UpdateDeviceTokenDto(
                    authenticatorId,
                    "A_XAL_UDT_BR_1400",
                    "Bad Request."
                )
            }
            403 -> {
                CloudWatchAnalyticsUtil.logTrackingEventFeaturePush(
                    "A_XAL_UDT_NF_1404",
                    appId,
                    "Post Device Token",
                    authenticatorId,null)
                UpdateDeviceTokenDto(
                    authenticatorId,
                    "A_XAL_UDT_NF_1404",
                    "Not found"
                )
            }
            208 -> {
                CloudWatchAnalyticsUtil.logTrackingEventFeaturePush(
                    "A_XAL_UDT_AE_1208",
                    appId,
                    "Post Device Token",
                    authenticatorId,null)
                UpdateDeviceTokenDto(
                    authenticatorId,
                    "A_XAL_UDT_AE_1208",
                    "Already Exists."
                )
            }
            200 -> {
                // Order matters. With a null body status is also null, and equals("200") on a null
                // String is false, so without the first check a missing body would fall through to
                // Success.
                when {
                    event.responseObject == null -> {
                        CloudWatchAnalyticsUtil.logTrackingEventFeaturePush(
                            "A_XAL_UDT_JRN_1101",
                            appId,
                            "Post Device Token",
                            authenticatorId,null)
                        UpdateDeviceTokenDto(
                            authenticatorId,
                            "A_XAL_UDT_JRN_1101",
                            "JSON response nil."
                        )
                    }
                    // A body statusCode of "200" maps to A_XAL_UDT_IJD_1103. Any other value,
                    // including a null statusCode in a non-null body, falls through to Success.
                    status.equals("200") -> {
                        CloudWatchAnalyticsUtil.logTrackingEventFeaturePush(
                            "A_XAL_UDT_IJD_1103",
                            appId,
                            "Post Device Token",
                            authenticatorId,null)
                        UpdateDeviceTokenDto(
                            authenticatorId,
                            "A_XAL_UDT_IJD_1103",
                            "Invalid JSON Data from API response."
                        )
                    }
                    else -> {
                        CloudWatchAnalyticsUtil.logTrackingEventFeaturePush(
                            "A_XAL_UDT_0000",
                            appId,
                            "Post Device Token",
                            authenticatorId,null)
                        // Success needs all three: transport code 200, a non-null body, and a body
                        // statusCode other than "200".
                        UpdateDeviceTokenDto(
                            authenticatorId,
                            "A_XAL_UDT_0000",
                            "Success"
                        )
                    }
                }
            }
            else -> {
                CloudWatchAnalyticsUtil.logTrackingEventFeaturePush(
                    "A_XAL_UDT_UE_1520",
                    appId,
                    "Post Device Token",
                    authenticatorId,null)
                UpdateDeviceTokenDto(
                    authenticatorId,
                    "A_XAL_UDT_UE_1520",
                    "Unknown Error"
                )
            }
        }
    }
    // Sends the feature-push batch on every call, after the single event logged above, so each
    // processed response is sent right away.
    CloudWatchAnalyticsUtil.sendBatchToServer(LogBatchId.featurePush)
    // The caller's list is changed in place and the same instance is returned. Each call appends
    // exactly one dto, so repeated calls build up results in call order.
    updateDeviceTokenDto.add(dto)
    return updateDeviceTokenDto
}
