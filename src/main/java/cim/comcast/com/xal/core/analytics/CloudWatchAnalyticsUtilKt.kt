/*
 * Holds one decoded CloudWatch environment setting and the string keys and source values used for
 * analytics event parameters. The setting is read from XALProvider.Settings under
 * "cloudWatchEnvs". It is decoded from Base64, then from hex, then read as UTF-8 text. The three
 * push-source values are the only strings the ProcessedPushSource annotation allows for the source
 * parameter.
 */
package cim.comcast.com.xal.core.analytics

import android.util.Base64

import cim.comcast.com.xal.api.XALProvider

import com.amazonaws.util.Base16

/**
 * This runs once, when this file's class is first initialized. An exception thrown by either
 * decode step surfaces at that first access, and later accesses then fail as well. Reading the
 * const keys below does not trigger it, because const values are copied into each use site.
 */
internal val decodedCloudWatchEnvs =
    Base16.decode(Base64.decode(XALProvider.Settings.getCurrentEnv("cloudWatchEnvs"), Base64.DEFAULT))
        .toString(Charsets.UTF_8)

/**
 * Only the string value is used at runtime. Renaming a constant is therefore harmless, but
 * changing a value renames that parameter wherever the constant is used.
 */
const val PARAM_DEVICE_NAME = "deviceName"
const val PARAM_DEVICE_ID = "deviceId"
const val PARAM_EVENT_STATUS = "eventStatus"
const val PARAM_AUTH_METHOD = "authMethod"
const val PARAM_FAILED_OPERATION = "failedOperation"
const val PARAM_NETWORK_URL = "networkUrl"
const val PARAM_NETWORK_METHOD = "networkMethod"
const val PARAM_FAILURE_REASON = "failureReason"
const val PARAM_FAILURE_BATCH_ID = "failureBatchId"
const val PARAM_XPKI_ERROR_CODE = "XpkiErrorCode"
const val PARAM_FAILURE_RGION = "failureRegion"
const val PARAM_EVENT_ID = "eventId"
const val PARAM_AUTHENTICATOR_ID = "authenticatorId"
const val PARAM_LANGUAGE = "language"
const val PARAM_APP_NAME = "appName"
const val PARAM_APP_ID = "appId"
const val PARAM_CUST_GUID = "custGuid"
const val PARAM_DEVICE_TOKEN = "deviceToken"
const val PARAM_APP_VERSION = "appVersion"
const val PARAM_ID_TOKEN = "idToken"
const val PARAM_ACCESS_TOKEN = "accessToken"
const val PARAM_CONSUMER_TYPE = "consumerType"
const val PARAM_API_NAME = "apiName"
const val PARAM_API_RESPONSE_CODE = "apiResponseCode"
const val PARAM_API_RESPONSE_SUCCESSFUL = "apiResponseSuccessful"
const val PARAM_API_RESPONSE_OBJECT = "apiResponseObject"
const val PARAM_CORRUPTED_DATA = "corruptedData"
const val PARAM_BAD_DECRYPT_RETRIED_TIMES = "badDecryptRetriedTimes"
const val PARAM_RESULT = "result"
const val PARAM_REQUEST_ID = "requestId"
const val PARAM_EMAIL = "email"
const val PARAM_PHONE_NUMBER = "phoneNumber"
const val PARAM_LOGIN_INFO = "loginInfo"
const val PARAM_LOGIN_DTO_RESULT = "dtoResult"
const val PARAM_LOGIN_DTO_REASON = "dtoReason"
const val PARAM_LOGIN_DTO_STATUS_CODE = "dtoStatusCode"
const val PARAM_PUT_LOG_EVENTS_REQUEST = "putLogEventsRequest"
const val PARAM_CLOUD_WATCH_LOG_STREAM_NAME = "logStreamName"
const val PARAM_DATA_KEY = "dataKey"
const val PARAM_NETWORK_CALL_TIMES_REATTEMPTED = "networkCallTimesReattempted"
const val PARAM_EXCEPTION = "exception"
const val PARAM_PUSH_DATA = "pushData"
const val PARAM_SOURCE = "source"

/** Used as the values for source, see [ProcessedPushSource] */
const val PROCESSED_PUSH_SOURCE_NOTIF_ACTION_BUTTON = "notificationActionButton"
const val PROCESSED_PUSH_SOURCE_IN_APP_BUTTON = "inAppButton"
const val PROCESSED_PUSH_SOURCE_BIOMETRICS = "biometrics"
