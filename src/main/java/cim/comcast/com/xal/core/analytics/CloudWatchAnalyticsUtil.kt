/*
 * Records library analytics events as text lines in one local file per batch id and uploads those
 * files to AWS CloudWatch Logs in the US East 1 region. The log* methods turn their arguments into
 * string maps, mostly through params, and hand them with an event name and a batch id to
 * logTrackingEvent or logNonFatalError. Lines reach the files through addToBatch.
 * sendBatchToServer and flush read a file, split it into time-windowed request lists and send each
 * list to a new stream in the group "/xal/<batchID>". After a send the file is deleted, or
 * rewritten with the requests that were not sent. A one-permit semaphore lets only one batch
 * upload run at a time, and a cached serverTimeOffset sets the date in stream names. Failures
 * inside this pipeline are sent straight to the cloudWatchIssue group and fall back to
 * logCloudWatchIssue when that send fails too; most entry points launch a coroutine and return
 * before the work is done.
 */
package cim.comcast.com.xal.core.analytics

import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.api.model.dto.LoginDto
import cim.comcast.com.xal.core.analytics.AnalyticsTracker.LogBatchIdEnum
import cim.comcast.com.xal.core.network.api.cmfa.CMFANetworkController
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.update.event.AuthenticatorIdUpdateEvent
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.deviceManagement.serverTime.ServerTimeController
import cim.comcast.com.xal.core.network.api.csp.CSPNetworkController
import cim.comcast.com.xal.core.util.DeviceUtil
import cim.comcast.com.xal.core.util.ExceptionUtil
import com.amazonaws.AmazonClientException
import com.amazonaws.AmazonServiceException
import com.amazonaws.auth.CognitoCredentialsProvider
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.logs.AmazonCloudWatchLogsClient
import com.amazonaws.services.logs.model.CreateLogStreamRequest
import com.amazonaws.services.logs.model.InputLogEvent
import com.amazonaws.services.logs.model.PutLogEventsRequest
import com.amazonaws.services.logs.model.PutLogEventsResult
import com.amazonaws.services.logs.model.ResourceAlreadyExistsException
import com.amazonaws.services.logs.model.ResourceNotFoundException
import com.comcast.xfinityhome.ledger.common.CommonException
import com.google.gson.JsonSyntaxException
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import org.apache.commons.codec.binary.Base32
import retrofit2.Call
import timber.log.Timber

/**
 * The analytics class of XAL.
 * See the file AnalyticsTracker for more info.
 * <p>
 * Single entry point to most analytics events of the library.
 * Events are kept in one file per batch and sent to AWS CloudWatch.
 */
internal object CloudWatchAnalyticsUtil : AnalyticsTracker {
  /**
   * Parameter keys put into the event maps built below; RESULT, CODE, MESSAGE and EXCEPTION are
   * the ones the shown methods use.
   */
  private const val MESSAGE = "message"
  private const val RESULT = "result"
  private const val CODE = "code"
  private const val STATUS = "status"
  private const val DEBUG_DATA = "debug_data"
  private const val EXCEPTION = "exception"

  /**
   * Event names passed to logTrackingEvent, which keep the CDK, CMFA, CSP and XPKI events apart
   * inside their batch.
   */
  private const val CDK_CREDENTIAL_CREATED = "cdk_credential_created"
  private const val CDK_ERROR = "cdk_error"
  private const val CMFA_PING = "cmfa_ping"
  private const val CSP_TOKEN_GET = "csp_token_get"
  private const val CSP_PHONE_GET = "csp_phone_get"
  private const val CSP_EMAIL_GET = "csp_email_get"
  private const val CSP_PHONE_POST = "csp_phone_post"
  private const val CSP_EMAIL_POST = "csp_email_post"
  private const val CSP_PHONE_PUT = "csp_phone_put"
  private const val CSP_2SV_GET = "csp_2sv_get"
  private const val CSP_2SV_POST = "csp_2sv_post"
  private const val CSP_MFA_GET = "csp_mfa_get"
  private const val CSP_MFA_POST = "csp_mfa_post"
  private const val CSP_ACCOUNT_USER_GET = "csp_account_user_get"
  private const val CSP_429_CCR_LIMIT_REACHED_RESPONSE = "csp_429_ccr_limit_reached_response"
  private const val CMFA_USER_GET = "cmfa_user_get"
  private const val CMFA_USER_INFO = "cmfa_user_info"
  private const val CMFA_USER_POST = "cmfa_user_post"
  private const val CMFA_ACTIVATION_CODE_POST = "cmfa_activation_code_post"
  private const val CMFA_SHARED_SECRET_POST = "cmfa_shared_secret_post"
  private const val CMFA_DEVICES_POST = "cmfa_devices_post"
  private const val CMFA_CREDENTIAL_POST = "cmfa_credential_post"
  private const val CMFA_CREDENTIAL_PATCH = "cmfa_credential_patch"
  private const val CMFA_CREDENTIAL_DELETE = "cmfa_credential_delete"
  private const val CMFA_CUSTGUID_CREATE = "cmfa_custguid_create"
  private const val CMFA_EVENT_STATUS = "cmfa_event_status"
  private const val CMFA_CUSTGUID_INFO = "cmfa_custguid_info"
  private const val CMFA_CUSTGUID_STATUS = "cmfa_custguid_status"
  private const val CMFA_AUTHENTICATOR_ID_UPDATE = "cmfa_authenticator_id_update"
  private const val CMFA_AUTHENTICATOR_ID_CREATE = "cmfa_authenticator_id_create"
  private const val CMFA_AUTHENTICATOR_ID_DELETE = "cmfa_authenticator_id_delete"
  private const val CMFA_AUTHENTICATOR_ID_STATUS = "cmfa_authenticator_id_status"
  private const val CMFA_AUTH_MNGMT_UPDATE_PUSH = "cmfa_auth_mngmt_update_push"
  private const val CMFA_AUTH_MNGMT_FETCH_PUSH = "cmfa_auth_mngmt_fetch_push"
  private const val CMFA_GENERATE_DEVICE_TOKEN = "cmfa_generate_device_token"
  private const val CMFA_SERVER_TIME = "cmfa_server_time"
  private const val CMFA_TEMP = "<TODO_TEMP>"
  private const val XPKI_NO_AUTH_ID_CUST_GUID_MATCH = "xpki_no_auth_id_cust_guid_match"

  fun logAppDailyLaunchEn() {}
  fun logAppDailyLaunchEs() {}
  fun logDeviceFingerprintAvailable() {}
  fun logDeviceFingerprintUnavailable() {}
  fun logDeviceNotificationsBlocked() {}
  fun logDevicePlayServicesUnsupported() {}
  fun logDeviceInstallingProviderOnAPILower21() {}
  fun logDeviceInstallingProviderOnAPILower21Succeed() {}
  fun logDeviceInstallingProviderOnAPILower21Failed() {}
  fun logDeviceLanguageChangedEn() {}
  fun logDeviceLanguageChangedEs() {}
  fun logDebugData(data: String?) {
    params(arrayOf(MESSAGE), arrayOf(data))
  }
  fun logUserAccountAddedDalnenex() {
    logTrackingEvent(LogBatchId.operationsCima, USER_ACCOUNT_ADDED_DALNENEX)
  }
  fun logCmfaPing() {}
  fun logErrorGooglePlayServicesNotAvailable(failedOperation: String?, exceptionCode: String?, exceptionMessage: String?, e: Exception?, totalErrorScreenCount: Int) {}

  /**
   * Messages of throwables already reported through logCloudWatchIssue; the list only grows while
   * the process lives and is guarded by synchronizing on the list itself.
   */
  private val receivedExceptions = mutableListOf<String>()
  /**
   * Reports a problem of the upload pipeline as a nonFatalError line in the cloudWatchIssue batch,
   * skipping throwables whose localizedMessage was already seen. A null throwable is never
   * deduplicated, so each such call adds a line.
   */
  internal fun logCloudWatchIssue(
      reason: String,
      t: Throwable?,
      params: Map<String, String>? = null
  ) {
    // The check and the add must run as one step, otherwise two threads reporting the same message
    // could both pass the check and both log it.
    synchronized(receivedExceptions) {
      // For example, a second throwable whose message is "timeout" after an earlier "timeout"
      // returns here and adds nothing to the batch.
      if (t != null && receivedExceptions.indexOf(t.localizedMessage) >= 0) {
        return
      }
      t?.let { receivedExceptions.add(it.localizedMessage) }
    }
    // The line is queued in the local file, not sent right away, so it goes up with the next
    // upload of the cloudWatchIssue batch.
    addToBatch(
        LogBatchId.cloudWatchIssue, buildLogLine(AnalyticsTracker.LogType.nonFatalError, reason,
            params, t))
  }

  fun logCmfaCustGuidCreate(
      appName: String?,
      custGuid: String?,
      email: String?,
      phoneNumber: String?
  ) {
    // params drops null values, so a null email or phone number simply leaves its key out of the
    // event.
    val params =
        params(
            arrayOf("appName", "custGuid", "email", "phoneNumber"),
            arrayOf(appName, custGuid, email, phoneNumber))
    logTrackingEvent(LogBatchId.networkMfa, CMFA_CUSTGUID_CREATE, params)
  }

  fun logCmfaEventStatus(appName: String?, custGuid: String?, authenticatorId: String?) {
    val params =
        params(
            arrayOf("appName", "custGuid", "authenticatorId"),
            arrayOf(XALProvider.applicationName, custGuid, authenticatorId))
    logTrackingEvent(LogBatchId.networkMfa, CMFA_EVENT_STATUS, params)
  }

  fun logCmfaCustGuidInfo(
      custGuid: String?,
      authenticatorId: String?
  ) {
    val params =
        params(
            arrayOf("appName", "custGuid", "authenticatorId"),
            arrayOf(XALProvider.applicationName, custGuid, authenticatorId))
    logTrackingEvent(LogBatchId.networkMfa, CMFA_CUSTGUID_INFO, params)
  }

  fun logCmfaCustGuidStatus(appName: String?, custGuid: String?) {
    val params =
        params(
            arrayOf("appName", "custGuid"),
            arrayOf(appName, custGuid))
    logTrackingEvent(LogBatchId.networkMfa, CMFA_CUSTGUID_STATUS, params)
  }

  fun logCmfaCustGuidUpdate(appName: String, custGuid: String?) {
    val params =
        params(
            arrayOf("appName", "custGuid"),
            arrayOf(appName, custGuid))
    logTrackingEvent(LogBatchId.networkMfa, CMFA_CUSTGUID_STATUS, params)
  }

  fun logCmfaGenerateDeviceToken(
      appName: String?,
      authenticatorId: String?
  ) {
    val params =
        params(
            arrayOf("appName", "authenticatorId"),
            arrayOf(XALProvider.applicationName, authenticatorId))
    logTrackingEvent(LogBatchId.networkMfa, CMFA_GENERATE_DEVICE_TOKEN, params)
  }

  /**
   * appName is not a parameter here; it is read from XALProvider.applicationName when the event is
   * built.
   */
  fun logCmfaGetServerTime(
      authenticatorId: String?
  ) {
    val params =
        params(
            arrayOf("appName", "authenticatorId"),
            arrayOf(XALProvider.applicationName, authenticatorId))
    logTrackingEvent(LogBatchId.networkMfa, CMFA_SERVER_TIME, params)
  }

  fun logCmfaAuthenticatorIdCreate(
      custGuid: String?,
      authenticatorIdPrefix: String?,
      deviceId: String?,
      deviceName: String?,
      appId: String?,
      appName: String?,
      language: String?
  ) {
    val params =
        params(
            arrayOf("appName", "custGuid", "deviceId", "deviceName", "appId", "language"),
            arrayOf(appName, custGuid, deviceId, deviceName, appId, language))
    logTrackingEvent(LogBatchId.networkMfa, CMFA_AUTHENTICATOR_ID_CREATE, params)
  }

  fun logCmfaAuthenticatorIdDelete(custGuid: String?, authenticatorId: String?) {
    val params =
        params(
            arrayOf("appName", "custGuid", "authenticatorId"),
            arrayOf(XALProvider.applicationName, custGuid, authenticatorId))
    logTrackingEvent(LogBatchId.networkMfa, CMFA_AUTHENTICATOR_ID_DELETE, params)
  }

  fun logCmfaAuthenticatorIdStatus(
      authenticatorId: String?
  ) {
    val params =
        params(
            arrayOf("appName", "authenticatorId"),
            arrayOf(XALProvider.applicationName, authenticatorId))
    logTrackingEvent(LogBatchId.networkMfa, CMFA_AUTHENTICATOR_ID_STATUS, params)
  }

  fun logCmfaAuthenticatorIdUpdate(custGuid: String?, authenticatorId: String?) {
    val params =
        params(
            arrayOf("appName", "custGuid", "authenticatorId"),
            arrayOf(XALProvider.applicationName, custGuid, authenticatorId))
    logTrackingEvent(LogBatchId.networkMfa, CMFA_AUTHENTICATOR_ID_UPDATE, params)
  }

  /**
   * Unlike the CMFA events above, the two push-management events go to the featurePush batch
   * rather than networkMfa.
   */
  fun logCmfaAuthenticationManagementFetchPush(custGuid: String?, authenticatorId: String?) {
    val params =
        params(
            arrayOf("appName", "custGuid", "authenticatorId"),
            arrayOf(XALProvider.applicationName, custGuid, authenticatorId))
    logTrackingEvent(LogBatchId.featurePush, CMFA_AUTH_MNGMT_FETCH_PUSH, params)
  }

  fun logCmfaAuthenticationManagementUpdatePush(authenticatorId: String?, eventId: String?) {
    val params =
        params(
            arrayOf("appName", "authenticatorId", "eventId"),
            arrayOf(XALProvider.applicationName, authenticatorId, eventId))
    logTrackingEvent(LogBatchId.featurePush, CMFA_AUTH_MNGMT_UPDATE_PUSH, params)
  }

  /**
   * Copies the status code, reason and result of the LoginDto; a null result is recorded as an
   * empty string rather than left out.
   */
  fun logEnrollNewCredential(result: LoginDto) {
    val params =
        mapOf("dtoStatusCode" to result.statusCode,
            "dtoReason" to result.reason,
            "dtoResult" to (result.result?.toString() ?: ""))
    logTrackingEvent(LogBatchId.featurePush, ENROLL_NEW_CREDENTIAL, params)
  }

  fun logIs2SVEnabled(result: LoginDto) {
    val params =
        mapOf("dtoStatusCode" to result.statusCode,
            "dtoReason" to result.reason,
            "dtoResult" to (result.result?.toString() ?: ""))
    logTrackingEvent(LogBatchId.featurePush, IS_2SV_ENABLED, params)
  }

  fun logIsMFAEnabled(result: LoginDto) {
    val params =
        mapOf("dtoStatusCode" to result.statusCode,
            "dtoReason" to result.reason,
            "dtoResult" to (result.result?.toString() ?: ""))
    logTrackingEvent(LogBatchId.featurePush, IS_MFA_ENABLED, params)
  }

  /**
   * The count is stored as its decimal text, e.g. 7 becomes "7" under total_push_received.
   */
  fun logUserPushReceived(totalPushReceived: Int) {
    val params = params(arrayOf(TOTAL_PUSH_RECEIVED), arrayOf(totalPushReceived.toString()))
    logTrackingEvent(LogBatchId.featurePush, USER_PUSH_RECEIVED, params)
  }

  fun logUserPushOpened(totalPushOpened: Int) {
    val params = params(arrayOf(TOTAL_PUSH_OPENED), arrayOf(totalPushOpened.toString()))
    logTrackingEvent(LogBatchId.featurePush, USER_PUSH_OPENED, params)
  }

  fun logUserPushActionButton(totalPushOpened: Int) {
    val params =
        params(arrayOf(TOTAL_PUSH_ACTION_BUTTON), arrayOf(totalPushOpened.toString()))
    logTrackingEvent(LogBatchId.featurePush, USER_PUSH_ACTION_BUTTON, params)
  }

  fun logUserRequestApproved(totalPushApproved: Int) {
    val params = params(arrayOf(TOTAL_PUSH_APPROVED), arrayOf(totalPushApproved.toString()))
    logTrackingEvent(LogBatchId.featurePush, USER_REQUEST_APPROVED, params)
  }

  fun logUserRequestDenied(totalPushDenied: Int) {
    val params = params(arrayOf(TOTAL_PUSH_DENIED), arrayOf(totalPushDenied.toString()))
    logTrackingEvent(LogBatchId.featurePush, USER_REQUEST_DENIED, params)
  }

  /**
   * Sends the event with no parameters at all, as null rather than an empty map.
   */
  fun logCspTokenGet() {
    logTrackingEvent(LogBatchId.networkCsp, CSP_TOKEN_GET, null)
  }

  /**
   * The user id is recorded under the custGuid key; a null userId gives an empty map, not a
   * missing event.
   */
  fun logCspPhoneGet(userId: String?) {
    val params =
        params(
            arrayOf("custGuid"),
            arrayOf(userId))
    logTrackingEvent(LogBatchId.networkCsp, CSP_PHONE_GET, params)
  }

  fun logCspEmailGet(userId: String?) {
    val params =
        params(
            arrayOf("custGuid"),
            arrayOf(userId))
    logTrackingEvent(LogBatchId.networkCsp, CSP_EMAIL_GET, params)
  }

  fun logCspPhonePost(userId: String?) {
    val params =
        params(
            arrayOf("custGuid"),
            arrayOf(userId))
    logTrackingEvent(LogBatchId.networkCsp, CSP_PHONE_POST, params)
  }

  fun logCspEmailPost(userId: String?) {
    val params =
        params(
            arrayOf("custGuid"),
            arrayOf(userId))
    logTrackingEvent(LogBatchId.networkCsp, CSP_EMAIL_POST, params)
  }

  fun logCspPhonePut(userId: String?) {
    val params =
        params(
            arrayOf("custGuid"),
            arrayOf(userId))
    logTrackingEvent(LogBatchId.networkCsp, CSP_PHONE_PUT, params)
  }

  fun logCsp2SvGet(userId: String?) {
    val params =
        params(
            arrayOf("custGuid"),
            arrayOf(userId))
    logTrackingEvent(LogBatchId.networkCsp, CSP_2SV_GET, params)
  }

  fun logCsp2SvPost(userId: String?) {
    val params =
        params(
            arrayOf("custGuid"),
            arrayOf(userId))
    logTrackingEvent(LogBatchId.networkCsp, CSP_2SV_POST, params)
  }

  fun logCspMfaGet(userId: String?) {
    val params =
        params(
            arrayOf("custGuid"),
            arrayOf(userId))
    logTrackingEvent(LogBatchId.networkCsp, CSP_MFA_GET, params)
  }

  fun logCspMfaPost(userId: String?) {
    val params =
        params(
            arrayOf("custGuid"),
            arrayOf(userId))
    logTrackingEvent(LogBatchId.networkCsp, CSP_MFA_POST, params)
  }

  fun logCspAccountUserGet(userId: String?) {
    val params =
        params(
            arrayOf("custGuid"),
            arrayOf(userId))
    logTrackingEvent(LogBatchId.networkCsp, CSP_ACCOUNT_USER_GET, params)
  }

  fun logCmfaUserGet(userId: String?) {
    val params =
        params(
            arrayOf("custGuid"),
            arrayOf(userId))
    logTrackingEvent(LogBatchId.networkMfa, CMFA_USER_GET, params)
  }

  fun logCmfaUserInfo(
      appName: String?,
      userId: String?,
      authenticatorId: String?
  ) {
    val params =
        params(
            arrayOf("appName", "custGuid", "authenticatorId"),
            arrayOf(appName, userId, authenticatorId))
    logTrackingEvent(LogBatchId.networkMfa, CMFA_USER_INFO, params)
  }

  fun logCmfaUserPost(appName: String?, userId: String?) {
    val params =
        params(
            arrayOf("appName", "custGuid"),
            arrayOf(appName, userId))
    logTrackingEvent(LogBatchId.networkMfa, CMFA_USER_POST, params)
  }

  /**
   * Empty key and value arrays pass the size check in params and give an empty map.
   */
  fun logCmfaActivationCodePost() {
    val params = params(arrayOf(), arrayOf())
    logTrackingEvent(LogBatchId.networkMfa, CMFA_ACTIVATION_CODE_POST, params)
  }

  fun logCmfaSharedSecretPost(appName: String?, userId: String?) {
    val params =
        params(
            arrayOf("appName", "custGuid"),
            arrayOf(appName, userId))
    logTrackingEvent(LogBatchId.networkMfa, CMFA_SHARED_SECRET_POST, params)
  }

  fun logCmfaDevicesPost(appName: String?, authenticatorId: String?, refReqId: String?) {
    val params =
        params(
            arrayOf("appName", "authenticatorId", "requestId"),
            arrayOf(appName, authenticatorId, refReqId))
    logTrackingEvent(LogBatchId.networkMfa, CMFA_DEVICES_POST, params)
  }

  fun logCmfaCredentialPost(
      appName: String?,
      userId: String?,
      authenticatorId: String?
  ) {
    val params =
        params(
            arrayOf("appName", "custGuid", "authenticatorId"),
            arrayOf(appName, userId, authenticatorId))
    logTrackingEvent(LogBatchId.networkMfa, CMFA_CREDENTIAL_POST, params)
  }

  fun logCmfaCredentialPatch(appName: String?, userId: String?, authenticatorId: String?) {
    val params =
        params(
            arrayOf("appName", "custGuid", "authenticatorId"),
            arrayOf(appName, userId, authenticatorId))
    logTrackingEvent(LogBatchId.networkMfa, CMFA_CREDENTIAL_PATCH, params)
  }

  fun logCmfaCredentialDelete(
      appName: String?,
      userId: String?,
      authenticatorId: String?
  ) {
    val params =
        params(
            arrayOf("appName", "custGuid", "authenticatorId"),
            arrayOf(appName, userId, authenticatorId))
    logTrackingEvent(LogBatchId.networkMfa, CMFA_CREDENTIAL_DELETE, params)
  }

  /**
   * Both values are non-null Strings, so mapOf is used directly and no entry can be dropped.
   */
  fun logCdkCredentialCreated(appName: String, customerId: String) {
    val params =
        mapOf("appName" to appName,
            "custGuid" to customerId)
    logTrackingEvent(LogBatchId.operationsSymc, CDK_CREDENTIAL_CREATED, params)
  }

  fun logCdkError(
      appName: String,
      failedOperation: String,
      exceptionCode: Int?,
      exceptionMessage: String?,
      e: Exception?
  ) {
    // A null exceptionCode becomes the text "null", since toString on a nullable Int returns that
    // string instead of null.
    val params =
        params(
            arrayOf("appName", FAILED_OPERATION, CODE, MESSAGE, EXCEPTION),
            arrayOf(appName,
                failedOperation,
                exceptionCode.toString(),
                exceptionMessage,
                ExceptionUtil.getStackTraceAsString(e)))
    logTrackingEvent(LogBatchId.operationsSymc, CDK_ERROR, params)
  }

  fun logDeviceChromeCustomTabsUnsupported(appName: String) {
    val params = params(arrayOf("appName"), arrayOf(appName))
    logTrackingEvent(LogBatchId.operationsSymc, DEVICE_CHROME_CUSTOM_TABS_UNSUPPORTED, params)
  }

  fun logErrorSymantecCryptoBadCipherLimit(appName: String, authenticatorId: String?) {
    val params =
        params(
            arrayOf("appName", "authenticatorId"),
            arrayOf(appName, authenticatorId))
    logTrackingEvent(LogBatchId.operationsSymc, ERROR_SYMANTEC_CRYPTO_BAD_CIPHER_LIMIT, params)
  }

  fun logErrorSymantecCredWrapperSecurityCode(appName: String, authenticatorId: String?) {
    val params =
        params(
            arrayOf("appName", "authenticatorId"),
            arrayOf(appName, authenticatorId))
    logTrackingEvent(LogBatchId.operationsSymc, DEVICE_CHROME_CUSTOM_TABS_UNSUPPORTED, params)
  }

  fun logDeviceTokenChanged(authenticatorId: String) {
    val params = mapOf("authenticatorId" to authenticatorId)
    logTrackingEvent(LogBatchId.operationsCima, DEVICE_TOKEN_CHANGED, params)
  }

  fun logDeviceWebViewLogin(appName: String) {
    val params = mapOf("appName" to appName)
    logTrackingEvent(LogBatchId.operationsCima, DEVICE_WEBVIEW_LOGIN, params)
  }

  fun logDeviceCustomTabLogin(appName: String) {
    val params = mapOf("appName" to appName)
    logTrackingEvent(LogBatchId.operationsCima, DEVICE_CUSTOMTAB_LOGIN, params)
  }

  fun logDeviceTokenLogin(appName: String) {
    val params = mapOf("appName" to appName)
    logTrackingEvent(LogBatchId.operationsCima, DEVICE_TOKEN_LOGIN, params)
  }

  fun logNonPrimaryNotificationReceived() {
    logTrackingEvent(LogBatchId.featurePush, NON_PRIMARY_NOTIFICATION_RECEIVED, null)
  }

  fun logErrorNullObjectOnNotificationAction(failedOperationSource: String?) {
    logTrackingEvent(LogBatchId.featurePush, ERROR_NULL_OBJECT_NOTIF_ACTION, null)
  }

  fun logIncomingNotificationWhileForeground() {
    logTrackingEvent(LogBatchId.featurePush, INCOMING_NOTIFICATION_WHILE_FOREGROUND, null)
  }

  /**
   * The event name is also used as the key that holds the source of the failed operation.
   */
  fun logErrorNoBrowserInstalled(failedOperationSource: String) {
    val params = mapOf(ERROR_NO_BROWSER_INSTALLED to failedOperationSource)
    logTrackingEvent(LogBatchId.operationsCima, ERROR_NO_BROWSER_INSTALLED, params)
  }

  fun logEventTimeChanged() {
    logTrackingEvent(LogBatchId.operationsCima, EVENT_TIME_CHANGED, null)
  }

  /**
   * The caller's map is sent unchanged as the event parameters.
   */
  fun logXpkiFailedCRT(currentCertsMap: Map<String, String>) {
    logTrackingEvent(LogBatchId.operationsXpki, XPKI_CERT_CREATION_FAILED, currentCertsMap)
  }

  fun logXpkiFailedToRemoveCRT(custGuid: String) {
    logTrackingEvent(LogBatchId.operationsXpki, XPKI_CERT_REMOVAL_FAILED,
        mapOf("custGuid" to custGuid))
  }

  fun logXpkiRequestedCertForNonMatchingCustguid(custGuid: String) {
    logTrackingEvent(
        LogBatchId.operationsXpki, XPKI_REQUESTED_CERT_FOR_NON_MATCHING_CUSTGUID,
        mapOf("custGuid" to custGuid))
  }

  /**
   * Goes through logNonFatalError instead of logTrackingEvent and passes the exception with it.
   */
  fun logXpkiFailedToRenewCRT(custGuid: String, certCreationException: CommonException?) {
    val map = mapOf("custGuid" to custGuid)
    logNonFatalError(XPKI_FAILED_TO_RENEW_CRT, certCreationException, map)
  }

  fun logXpkiFailedToCreateCRT(custGuid: String, certCreationException: CommonException?) {
    // A missing exception or error code is recorded as "-".
    val errorCode = certCreationException?.errorCode ?: "-"
    val map = mapOf("custGuid" to custGuid, "XpkiErrorCode" to errorCode)
    logNonFatalError(XPKI_FAILED_TO_CREATE_CRT, certCreationException, map)
  }

  /**
   * Each field is turned into text with toString, so a null response object is recorded as "null".
   */
  fun logXpkiAuthIdUpdateOnRenewal(postAuthenticatorIdUpdate: AuthenticatorIdUpdateEvent) {
    val map =
        mapOf(
            "apiResponseSuccessful" to postAuthenticatorIdUpdate.successful.toString(),
            "apiResponseCode" to postAuthenticatorIdUpdate.code.toString(),
            "apiResponseObject" to postAuthenticatorIdUpdate.responseObject.toString())
    logTrackingEvent(LogBatchId.networkMfa, XPKI_AUTH_ID_UPDATE_ON_RENEWAL, map)
  }

  fun logXpkiNoAuthIdCustGuidMatch() {
    logTrackingEvent(LogBatchId.operationsXpki, XPKI_NO_AUTH_ID_CUST_GUID_MATCH)
  }

  fun logXpkiAuthIdCustGuidMatch() {
    logTrackingEvent(LogBatchId.operationsXpki, XPKI_AUTH_ID_CUST_GUID_MATCH)
  }

  fun logXpkiRenewalRequestImpossibleAuth(custGuid: String) {
    logTrackingEvent(
        LogBatchId.operationsXpki, XPKI_RENEWAL_REQUEST_IMPOSSIBLE_AUTH,
        mapOf("custGuid" to custGuid))
  }

  fun logXpkiRenewalResult(
      certRenewed: Boolean,
      custGuid: String,
      renewalMethod: String?,
      certCreationException: CommonException?
  ) {
    // A null renewal method and a null stack trace string are both recorded as "-".
    val map =
        mapOf(
            RESULT to certRenewed.toString(),
            "custGuid" to custGuid,
            "authMethod" to (renewalMethod ?: "-"),
            "exception" to (ExceptionUtil.getStackTraceAsString(certCreationException) ?: "-"))

    // Uses the same event name as logXpkiAuthIdUpdateOnRenewal; the two are told apart only by
    // their parameter keys and by their batch.
    logTrackingEvent(LogBatchId.operationsXpki, XPKI_AUTH_ID_UPDATE_ON_RENEWAL, map)
  }


  //================ Deserialization errors/corrupted data

  fun logExceptionRecoveringMapSPM(e: JsonSyntaxException, key: String, theMap: String?) {
    // The corrupted text is kept as it was read, or an empty string when it was null, together
    // with the key it was stored under.
    logNonFatalError(
        "Reading a map from SPM", e,
        mapOf("corruptedData" to (theMap ?: ""), "dataKey" to key, "exception" to e.localizedMessage))
  }

  /**
   * Same three LoginDto fields as the enroll and 2SV events, but recorded in the featureApis
   * batch.
   */
  fun logResultFromAutoEnrollIfMFA(result: LoginDto) {
    val params =
        mapOf("dtoStatusCode" to result.statusCode,
            "dtoReason" to result.reason,
            "dtoResult" to (result.result?.toString() ?: ""))
    logTrackingEvent(LogBatchId.featureApis, RESULT_FROM_AUTO_ENROLL_IF_MFA, params)
  }

  /**
   * More event names for the log* methods; they are declared after the methods, which compile-time
   * constants allow.
   */
  private const val DEVICE_TOKEN_CHANGED = "device_token_changed"
  private const val DEVICE_WEBVIEW_LOGIN = "device_webview_login"
  private const val DEVICE_CUSTOMTAB_LOGIN = "device_customtab_login"
  private const val DEVICE_TOKEN_LOGIN = "device_token_login"
  private const val XPKI_CERT_CREATION_FAILED = "xpki_cert_creation_failed"
  private const val XPKI_FAILED_TO_RENEW_CRT = "xpki_failed_to_renew_crt"
  private const val XPKI_FAILED_TO_CREATE_CRT = "xpki_failed_to_create_crt"
  private const val XPKI_CERT_REMOVAL_FAILED = "xpki_cert_removal_failed"
  private const val XPKI_RENEWAL_REQUEST_IMPOSSIBLE_AUTH = "xpki_renewal_request_impossible_auth"
  private const val XPKI_REQUESTED_CERT_FOR_NON_MATCHING_CUSTGUID =
      "xpki_requested_cert_for_non_matching_custguid"
  private const val XPKI_AUTH_ID_UPDATE_ON_RENEWAL = "xpki_auth_id_update_on_renewal"
  private const val XPKI_AUTH_ID_CUST_GUID_MATCH = "xpki_auth_id_cust_guid_match"

  private const val ENROLL_NEW_CREDENTIAL = "enroll_new_credential"
  private const val IS_2SV_ENABLED = "is_2sv_enabled"
  private const val IS_MFA_ENABLED = "is_mfa_enabled"
  private const val TOTAL_PUSH_RECEIVED = "total_push_received"
  private const val USER_PUSH_RECEIVED = "user_push_received"
  private const val TOTAL_PUSH_OPENED = "total_push_opened"
  private const val TOTAL_PUSH_ACTION_BUTTON = "total_push_action_button"
  private const val USER_PUSH_OPENED = "user_push_opened"
  private const val USER_PUSH_ACTION_BUTTON = "user_push_action_button"
  private const val USER_REQUEST_APPROVED = "user_request_approved"
  private const val USER_REQUEST_DENIED = "user_request_denied"
  private const val TOTAL_PUSH_APPROVED = "total_push_approved"
  private const val TOTAL_PUSH_DENIED = "total_push_denied"
  private const val TOTAL_PUSH_DISMISSED = "total_push_dismissed"
  /**
   * FAILED_OPERATION and the FAILED_OP_* values are public, unlike the private names around them;
   * logCdkError uses FAILED_OPERATION as a key.
   */
  const val FAILED_OPERATION = "failed_operation"
  const val FAILED_OP_EX_GENERATING_OTP = "failedOpExGeneratingOtp"
  const val FAILED_OP_EX_GENERATING_OTP_RETRY = "failedOpExGeneratingOtpRetry"
  const val FAILED_OP_NULL_ENTITY_FROM_VAULT = "failedOpNullEntityFromVault"
  const val FAILED_OP_NULL_SYMC_VAULT = "failedOpNullSymcVault"
  const val FAILED_OP_NULL_SYMC_VAULT_RETRY = "failedOpNullSymcVaultRetry"
  const val FAILED_OP_NULL_INJECTED_CRED = "failedOpNullInjectedCred"
  const val FAILED_OP_NULL_RETRIEVED_CRED = "failedOpNullRetrievedCred"
  const val FAILED_OP_USER_INFO_CALL = "failedOpUserInfoCall"
  const val FAILED_OP_USER_INFO_CALL_RETRY = "failedOpUserInfoCallRetry"
  private const val RESULT_FROM_AUTO_ENROLL_IF_MFA = "result_from_auto_enroll_if_mfa"
  private const val TOTAL_APP_LAUNCHES = "total_app_launches"
  private const val DEVICE_LANGUAGE_CHANGE_ENGLISH = "device_language_changed_en"
  private const val DEVICE_LANGUAGE_CHANGE_SPANISH = "device_language_changed_es"
  private const val APP_DAILY_LAUNCH_EN = "app_daily_launch_en"
  private const val APP_DAILY_LAUNCH_ES = "app_daily_launch_es"
  private const val USER_ACCOUNT_ADDED_DALNENEX = "user_account_added_dalnenex"
  private const val USER_ACCOUNT_REMOVED_DALNENEX = "user_account_removed_dalnenex"
  private const val DEVICE_PLAY_SERVICES_UNSUPPORTED = "device_play_services_unsupported"
  private const val DEVICE_CHROME_CUSTOM_TABS_UNSUPPORTED = "device_chrome_custom_tabs_unsupported"
  private const val DEVICE_INST_PROVIDER_ON_API_LOWER_21 = "device_inst_provider_on_api_lower_21"
  private const val DEVICE_INST_PROVIDER_ON_API_LOWER_21_S =
      "device_inst_provider_on_api_lower_21_s"
  private const val DEVICE_INST_PROVIDER_ON_API_LOWER_21_F =
      "device_inst_provider_on_api_lower_21_f"
  private const val NON_PRIMARY_NOTIFICATION_RECEIVED = "non_primary_notification_received"
  private const val ERROR_NULL_OBJECT_NOTIF_ACTION = "error_null_object_notif_action"
  private const val INCOMING_NOTIFICATION_WHILE_FOREGROUND =
      "incoming_notification_while_foreground"
  private const val DEVICE_FINGERPRINT_AVAILABLE = "device_fingerprint_available"
  private const val DEVICE_FINGERPRINT_UNAVAILABLE = "device_fingerprint_unavailable"
  private const val ERROR_SYMANTEC_CRYPTO_BAD_CIPHER_LIMIT = "error_symantec_crypto_bad_cipher_limit"
  private const val ERROR_NO_BROWSER_INSTALLED = "error_no_browser_installed"
  /**
   * Same text as the string literal that addToBatchInternal locks on.
   */
  private const val COROUTINE_BATCHING_LOCK = "coroutine_batching_log"
  private const val EVENT_TIME_CHANGED = "event_time_changed"
  private const val CLOUD_WATCH_LONG_REQUEST_SPLITTED = "cloud_watch_long_request_splitted"

  //region Analytics for XAL Library Consumers
  /** To be called when the consuming Host Mobile App calls the XAL API */

  fun logInitEvent() { logTrackingEvent(LogBatchId.featureApis, "A_XAL_INIT_EVENT") }
  /**
   * These events use literal names and no parameters and are all recorded in the featureApis
   * batch.
   */
  fun logGetInstanceEvent() { logTrackingEvent(LogBatchId.featureApis, "A_XAL_GET_INSTANCE_EVENT") }
  fun logGetCimaClientScopesEvent() {
    logTrackingEvent(LogBatchId.featureApis, "A_XAL_GET_CIMA_CLIENT_SCOPES_EVENT")
  }

  fun logLaunchOauthEvent() { logTrackingEvent(LogBatchId.featureApis, "A_XAL_LAUNCH_OAUTH_EVENT") }
  fun logSetMobilePhone() { logTrackingEvent(LogBatchId.featureApis, "A_XAL_SET_MOBILE_PHONE") }
  fun logVerifyMobilePhone() { logTrackingEvent(LogBatchId.featureApis, "A_XAL_VERIFY_MOBILE_PHONE") }
  fun logGetMobilePhone() { logTrackingEvent(LogBatchId.featureApis, "A_XAL_GET_MOBILE_PHONE") }
  fun logSetEmail() { logTrackingEvent(LogBatchId.featureApis, "A_XAL_SET_EMAIL") }
  fun logVerifyEmail() { logTrackingEvent(LogBatchId.featureApis, "A_XAL_VERIFY_EMAIL") }
  fun logGetEmail() { logTrackingEvent(LogBatchId.featureApis, "A_XAL_GET_EMAIL") }
  fun logIs2SvEnabled() { logTrackingEvent(LogBatchId.featureApis, "A_XAL_IS_2SV_ENABLED") }
  /**
   * Overload of the LoginDto version; this one goes to featureApis with only the authenticator id,
   * not to featurePush.
   */
  fun logEnrollNewCredential(authenticatorId: String) {
    logTrackingEvent(LogBatchId.featureApis, "A_XAL_ENROLL_NEW_CREDENTIAL",
        mapOf("authenticatorId" to authenticatorId))
  }

  fun logUnEnrollCredential() { logTrackingEvent(LogBatchId.featureApis, "A_XAL_UN_ENROLL_CREDENTIAL") }
  fun logGetOtp() { logTrackingEvent(LogBatchId.featureApis, "A_XAL_GET_OTP") }
  fun logGetActiveCredentials() { logTrackingEvent(LogBatchId.featureApis, "A_XAL_GET_ACTIVE_CREDENTIALS") }
  fun logGetCredentialState() { logTrackingEvent(LogBatchId.featureApis, "A_XAL_GET_CREDENTIAL_STATE") }
  fun logSetNewDeviceToken() { logTrackingEvent(LogBatchId.featureApis, "A_XAL_SET_NEW_DEVICE_TOKEN") }
  fun logFetchCurrentPushTransactions() { logTrackingEvent(LogBatchId.featureApis, "A_XAL_FETCH_CURRENT_PUSH_TRANSACTIONS") }
  fun logFetchCurrentPushTransaction() { logTrackingEvent(LogBatchId.featureApis, "A_XAL_FETCH_CURRENT_PUSH_TRANSACTION") }
  fun logDisplayPushTransaction() { logTrackingEvent(LogBatchId.featureApis, "A_XAL_DISPLAY_PUSH_TRANSACTION") }
  fun logAuthenticatePush() { logTrackingEvent(LogBatchId.featureApis, "A_XAL_AUTHENTICATE_PUSH") }
  fun logAuthenticatePushWithBiometrics() { logTrackingEvent(LogBatchId.featureApis, "A_XAL_AUTHENTICATE_PUSH_WITH_BIOMETRICS") }

  /**
   * Returns right away; the call is only inspected on a background coroutine, and nothing is
   * recorded when its host matches neither domain.
   */
  fun <T> logReAttemptedNetworkCall(call: Call<T>, timesFailed: Int) {
    // A new scope per call, so the coroutine is not tied to any lifecycle and cannot be cancelled
    // from outside.
    CoroutineScope(Dispatchers.Default).launch {
      reAttemptNetworkCallInternal(call, timesFailed)
    }
  }
  //endregion


  //region Network
  fun logTrackingEventNetworkMfa(
      apiStatus: String,
      appName: String,
      apiName: String,
      authenticatorId: String?,
      custGuId: String?
  ) {
    // apiStatus becomes the event name and apiName a parameter; a null authenticatorId or custGuid
    // leaves that key out.
    val params =
        params(
            arrayOf("appName", "apiName", "authenticatorId", "custGuid"),
            arrayOf(appName, apiName, authenticatorId, custGuId))
    logTrackingEvent(LogBatchId.networkMfa, apiStatus, params)
  }

  /**
   * Same shape as the MFA variant but recorded in the networkCsp batch, with custGuid required.
   */
  fun logTrackingEventNetworkCsp(
      apiStatus: String,
      appName: String,
      apiName: String,
      authenticatorId: String?,
      custGuId: String
  ) {
    val params =
        params(
            arrayOf("appName", "apiName", "authenticatorId", "custGuid"),
            arrayOf(appName, apiName, authenticatorId, custGuId))
    logTrackingEvent(LogBatchId.networkCsp, apiStatus, params)
  }

  /**
   * Same shape again, recorded in the networkXerxes batch.
   */
  fun logTrackingEventNetworkXerxes(
      apiStatus: String,
      appName: String,
      apiName: String,
      authenticatorId: String?,
      custGuId: String
  ) {
    val params =
        params(
            arrayOf("appName", "apiName", "authenticatorId", "custGuid"),
            arrayOf(appName, apiName, authenticatorId, custGuId))
    logTrackingEvent(LogBatchId.networkXerxes, apiStatus, params)
  }
  //endregion

  //region OperationsCima, OperationsXpki, OperationsSymc, OperationsCmv
  fun logTrackingEventOperationsCima(apiStatus: String, appName: String, apiName: String, authenticatorId: String?, custGuId: String?
                                     ) {
    // Same four keys, recorded in the operationsCima batch.
    val params =
        params(
            arrayOf("appName", "apiName", "authenticatorId", "custGuid"),
            arrayOf(appName, apiName, authenticatorId, custGuId))
    logTrackingEvent(LogBatchId.operationsCima, apiStatus, params)
  }

  fun logTrackingEventOperationsXpki(
      apiStatus: String,
      appName: String,
      apiName: String,
      authenticatorId: String?,
      custGuId: String,
      failureReason: String
  ) {
    // The only variant with a failureReason key, recorded in operationsXpki.
    val params =
        params(
            arrayOf("appName", "apiName", "authenticatorId", "custGuid", "failureReason"),
            arrayOf(appName, apiName, authenticatorId, custGuId, failureReason))
    logTrackingEvent(LogBatchId.operationsXpki, apiStatus, params)
  }

  fun logTrackingEventOperationsSymc(
      apiStatus: String,
      appName: String,
      apiName: String,
      authenticatorId: String?,
      custGuId: String
  ) {
    // Same four keys, recorded in operationsSymc.
    val params =
        params(
            arrayOf("appName", "apiName", "authenticatorId", "custGuid"),
            arrayOf(appName, apiName, authenticatorId, custGuId))
    logTrackingEvent(LogBatchId.operationsSymc, apiStatus, params)
  }

  fun logTrackingEventOperationsCmv(
      apiStatus: String,
      appName: String,
      apiName: String,
      authenticatorId: String?,
      custGuId: String?
  ) {
    // Same four keys, recorded in operationsCmv; custGuid may be null here.
    val params =
        params(
            arrayOf("appName", "apiName", "authenticatorId", "custGuid"),
            arrayOf(appName, apiName, authenticatorId, custGuId))
    logTrackingEvent(LogBatchId.operationsCmv, apiStatus, params)
  }
  //endregion

  //region FeaturePush
  fun logTrackingEventFeaturePush(
      apiStatus: String,
      appName: String,
      apiName: String,
      authenticatorId: String?,
      custGuId: String?
  ) {
    // featurePush variant with the four standard keys.
    val params =
        params(
            arrayOf("appName", "apiName", "authenticatorId", "custGuid"),
            arrayOf(appName, apiName, authenticatorId, custGuId))

    logTrackingEvent(LogBatchId.featurePush, apiStatus, params)
  }

  /**
   * Adds eventStatus and source to the four standard keys; both are non-null, so they are always
   * present.
   */
  fun logTrackingEventFeaturePush(
      apiStatus: String,
      appName: String,
      apiName: String,
      authenticatorId: String?,
      custGuId: String?,
      eventStatus: String,
      source: String
  ) {
    val params =
        params(
            arrayOf("appName", "apiName", "authenticatorId", "custGuid", "eventStatus", "source"),
            arrayOf(appName, apiName, authenticatorId, custGuId, eventStatus, source))
    logTrackingEvent(LogBatchId.featurePush, apiStatus, params)
  }

  fun logTrackingEventFeaturePush(
      apiStatus: String,
      appName: String,
      apiName: String,
      pushData: String
  ) {
    // Variant with no ids, carrying the push payload text under pushData.
    val params =
        params(arrayOf("appName", "apiName", "pushData"), arrayOf(appName, apiName, pushData))
    logTrackingEvent(LogBatchId.featurePush, apiStatus, params)
  }
  //endregion

  //region FeatureEnroll, FeatureApis, ConnectivityCheck
  fun logTrackingEventFeatureEnroll(apiStatus: String, params: Map<String, String>? = null) {
    // Passes the caller's map straight through; null, the default, means no parameters.
    logTrackingEvent(LogBatchId.featureEnroll, apiStatus, params)
  }

  fun logTrackingEventFeatureApis(apiStatus: String, params: Map<String, String>? = null) {
    // Pass-through to the featureApis batch.
    logTrackingEvent(LogBatchId.featureApis, apiStatus, params)
  }

  fun logTrackingEventConnectivityCheck(apiStatus: String, params: Map<String, String>? = null) {
    // Pass-through to the connectivityCheck batch.
    logTrackingEvent(LogBatchId.connectivityCheck, apiStatus, params)
  }
  //endregion

  //region Helper functions
  private fun params(paramKeys: Array<String>?, paramValues: Array<String?>?): Map<String, String> {
    // Pairs keys and values by position into a new mutable map.
    val map = mutableMapOf<String, String>()
    // Missing arrays or arrays of different sizes give an empty map, e.g. keys
    // ["appName","custGuid"] with values ["x"] record nothing.
    if (paramKeys == null ||
        paramValues == null ||
        paramKeys.size != paramValues.size) return map

    // Keys whose value is null are skipped: ["appName","custGuid"] with ["x", null] gives
    // {appName=x}.
    for (i in paramKeys.indices) {
      paramValues[i]?.let {
        map[paramKeys[i]] = it
      }
    }
    return map
  }
  //endregion



  //region Logging batching
  /**
   * Adds a log line to the saved batch of [batchID], on the IO dispatcher.
   */
  @Synchronized
  override fun addToBatch(batchID: LogBatchIdEnum, line: String) {
    // @Synchronized guards only the launch; the append runs later on the IO pool, so lines from
    // separate calls are written in whatever order their coroutines reach the lock in
    // addToBatchInternal.
    CoroutineScope(Dispatchers.IO).launch {
      addToBatchInternal(batchID, line)
    }
  }


  /**
   * Replaces the saved batch of [batchID] with [lines], on the IO dispatcher.
   */
  internal fun replaceBatch(
      batchID: LogBatchIdEnum,
      lines: ArrayList<List<InputLogEvent>>,
      resetTime: Boolean
  ) {
    // Like addToBatch, this returns before the file has been rewritten.
    CoroutineScope(Dispatchers.IO).launch {
      replaceBatchInternal(batchID, lines, resetTime)
    }
  }

  /**
   * A single permit, so at most one sendBatchToRegionIfNotEmptyInternal runs at a time across
   * every batch id and region.
   */
  private val coroutineRequestSemaphore: Semaphore = Semaphore(1)

  /**
   * Shortens a long list to 3 elements: the first, the middle and the last one.
   * The shortening itself is logged.
   */
  internal fun <T> cutLongList(
      listToBeProcessed: List<T>,
      paramsForLogging: Map<String, String>,
      exceptionForLogging: Throwable? = null
  ): List<T> {
    // The list must be non-empty, or the index reads throw; the callers in this object pass lists
    // longer than 300.
    val listSize = listToBeProcessed.size
    val outputList = mutableListOf<T>()
    // For 301 items the kept indices are 0, 150 and 300; for 1000 items they are 0, 500 and 999.
    outputList.add(listToBeProcessed[0]) // first request
    outputList.add(listToBeProcessed[listSize / 2]) // mid request
    outputList.add(listToBeProcessed[listSize - 1]) // last request

    // Logging that process to Analytics
    CoroutineScope(Dispatchers.IO).launch {
      // The report is built and sent on its own coroutine, so the shortened list is returned
      // before it is known whether the report reached CloudWatch.
      logCutLongListInternal(exceptionForLogging, paramsForLogging)
    }

    return outputList
  }

  /**
   * Returns the stored lines of a batch, capped at three lines when the file holds more than 300.
   */
  override fun readBatch(batchID: LogBatchIdEnum): List<String> {
    return try {
      // The batch id's text is the file name, the same text buildLogGroupName puts after "/xal/".
      val log = XALProvider.internalStorageManager.readAllLines(batchID.toString())
      // Above 300 lines only the first, middle and last lines are kept; the rest of the file stays
      // on disk until it is deleted or rewritten.
      if (log.size > 300) {
        val failureReason =
            "OutOfMemoryError - RequestTooLong when reading file of size ${log.size}, request was now shortened"
        cutLongList(
            log,
            mapOf(
                "failedOperation" to "@readBatch",
                "failureBatchId" to batchID.toString(),
                "failureReason" to failureReason
            )
        )
      } else {
        log
      }
    } catch (f: FileNotFoundException) {
      // A batch that has never been written has no file, which counts as an empty batch.
      emptyList()
    } catch (ooo: OutOfMemoryError) {
      // Reading a very large file can exhaust memory; the batch is then treated as empty for this
      // attempt.
      handleOOME(batchID, ooo)
      emptyList()
    }
  }

  /**
   * Reacts to a batch file too large to read: reports it, and for the cloudWatchIssue batch also
   * removes the file.
   */
  private fun handleOOME(batchID: LogBatchIdEnum, ooo: OutOfMemoryError) {
    // The cloudWatchIssue file is dropped when it cannot be read
    if (batchID == LogBatchId.cloudWatchIssue) {
      // Only the cloudWatchIssue file is deleted here; other batch files stay on disk and will
      // fail the same way on the next read.
      XALProvider.internalStorageManager.deleteFile(batchID.toString())
    }

    // The report itself is sent directly and not appended to a batch.
    CoroutineScope(Dispatchers.IO).launch {
      handleOOMEInternal(batchID, ooo)
    }
  }

  /**
   * Always sends to US East 1; the work continues in sendBatchToRegionIfNotEmpty, which launches
   * yet another coroutine.
   */
  override fun sendBatchToServer(batchID: LogBatchIdEnum) {
    CoroutineScope(Dispatchers.IO).launch {
      sendBatchToServerInternal(batchID)
    }
  }

  /**
   * Sends a single line to CloudWatch right away, without adding it to a batch.
   */
  override suspend fun sendLineToServer(
      batchID: LogBatchIdEnum,
      line: String
  ): PutLogEventsResult? {
    // Direct sends always target US East 1, whatever region batch uploads use.
    val region = Region.getRegion(Regions.US_EAST_1)
    // The line becomes an info line and is sent as a one-event request; false keeps the batch file
    // of batchID on disk after a successful send.
    return sendToRegion(
        region,
        batchID,
        buildInputLogEventList(listOf(buildLogLine(AnalyticsTracker.LogType.info, line))),
        false
    )
  }

  /**
   * Launches the upload and returns at once; uploads launched this way queue on
   * coroutineRequestSemaphore.
   */
  internal fun sendBatchToRegionIfNotEmpty(region: Region, batchID: LogBatchIdEnum) {
    CoroutineScope(Dispatchers.IO).launch {
      sendBatchToRegionIfNotEmptyInternal(batchID, region, coroutineRequestSemaphore)
    }
    // Logged as soon as the coroutine is launched, usually before any request has been made.
    Timber.d("@sendBatchToRegionIfNotEmpty call ENDED for batchID = $batchID")
  }

  /**
   * Sends [inputLogEvents] to a new stream of the log group of [batchID] in [region].
   * On a successful response the batch file is deleted, if [deleteBatchFileAfter] is set.
   */
  internal suspend fun sendToRegion(
      region: Region,
      batchID: LogBatchIdEnum,
      inputLogEvents: List<InputLogEvent>,
      deleteBatchFileAfter: Boolean = true
  ): PutLogEventsResult? {
    // Stays null when no stream could be made or putLogEvents threw, and a null result counts as a
    // failure in isAWSResponseSuccess.
    var result: PutLogEventsResult? = null
    // A new client and a new stream are made on every call, so each request lands in its own
    // freshly named stream.
    getAWSCloudWatchClient(region)
        .also { client ->
          getOrCreateStream(batchID, client)
              ?.also { logStream ->
                val putLogEventsRequest =
                    PutLogEventsRequest()
                        .withLogGroupName(buildLogGroupName(batchID))
                        .withLogStreamName(logStream)
                        .withLogEvents(inputLogEvents)
                        .also {
                          // Logs the batch and the number of events in the request.
                          val requestTxt =
                              "AWSCloudWatch... $batchID with a request of size... ${it.logEvents.size}"
                          Timber.d(requestTxt)
                        }

                // Each kind of exception goes to the same handler, which only shortens oversized
                // requests; the exception is not rethrown, so the caller only sees a null result.
                try {
                  result = client.putLogEvents(putLogEventsRequest)
                } catch (ex: AmazonServiceException) {
                  handleExceptionWhenSending(ex, region, batchID, putLogEventsRequest)
                } catch (ex: AmazonClientException) {
                  handleExceptionWhenSending(ex, region, batchID, putLogEventsRequest)
                } catch (ex: Throwable) {
                  handleExceptionWhenSending(ex, region, batchID, putLogEventsRequest)
                }

                // With deleteBatchFileAfter true the whole batch file is removed after the first
                // successful request, even if more request lists of the same file are still
                // pending.
                if (isAWSResponseSuccess(result)) {
                  if (deleteBatchFileAfter) {
                    XALProvider.internalStorageManager.deleteFile(batchID.toString())
                  }
                }
              }
              .also {
                // it is null when getOrCreateStream gave null, because the safe-call also passes
                // null through to this block.
                if (it == null) {
                  Timber.d("The logStream obtained or created was null (when attempting to send logs to CloudWatch)")
                  logNonFatalError("A logStream was null", null, mapOf("failureBatchId" to batchID.toString()))
                }
              }
        }
    return result
  }

  /**
   * Hands the exception to a coroutine on the IO pool, so sendToRegion returns before the request
   * is shortened or the file deleted.
   */
  private fun handleExceptionWhenSending(
      e: Throwable,
      region: Region,
      batchID: LogBatchIdEnum,
      request: PutLogEventsRequest
  ) {
    CoroutineScope(Dispatchers.IO).launch {
      handleExceptionWhenSendingInternal(e, request, region, batchID)
    }
  }

  /**
   * Turns the log lines into lists of InputLogEvents, timestamped by the number before the first '@'.
   * A new list is started whenever a timestamp is more than 23 hours after the first timestamp
   * of the current list. Each list is sorted by timestamp.
   */
  internal fun buildInputLogEventLists(logList: List<String>): ArrayList<List<InputLogEvent>> {
    // Holds the finished lists, the list being filled and the first timestamp of that list.
    val returnableList = arrayListOf<List<InputLogEvent>>()
    var readyForRequestList = arrayListOf<InputLogEvent>()
    // 0L means no line has been read yet; the first line sets it.
    var firstLogEventTimestamp = 0L

    logList.forEach { dataLineFromFile ->

      var eventTimestamp: Long = 0

      // A line "1700000000000@info@..." gives 1700000000000; a line whose first field is not a
      // number is stamped with the device's current local time.
      val timestamp: Long = dataLineFromFile.split("@")[0].toLongOrNull() ?: DeviceUtil.localTimestamp

      if (firstLogEventTimestamp == 0L) {
        firstLogEventTimestamp = timestamp
      }

      // EventTimestamp will be used to determine if we should cut the request
      eventTimestamp = timestamp

      var writeToSeparateList = false
      // 82800000 ms is 23 hours; with lines at 0h, 10h, 24h and 30h the result is
      // [[0h,10h],[24h,30h]]. Only the first timestamp of the current list is compared, so a line
      // older than it never starts a new list.
      if (eventTimestamp > firstLogEventTimestamp + 82800000L) { // 23 hours
        writeToSeparateList = true
      }

      if (writeToSeparateList) {
        /**
         * Add the previous list and reset the counters for a new list.
         * This way the current line will still be added to the new list.
         */
        returnableList.add(readyForRequestList.sortedWith(compareBy { it.timestamp }))
        // The current line then opens the new list and becomes its reference time.
        readyForRequestList = arrayListOf()
        firstLogEventTimestamp = eventTimestamp
      }

      // The full line, timestamp prefix included, is the message of the event.
      readyForRequestList.add(
          InputLogEvent()
              .withTimestamp(eventTimestamp)
              .withMessage(dataLineFromFile)
      )
    }

    // Every list is sorted by timestamp. An empty input gives an empty
    // result.
    if (readyForRequestList.isNotEmpty()) {
      // The last list is sorted by timestamp
      returnableList.add(readyForRequestList.sortedWith(compareBy { it.timestamp }))
    }

    return returnableList
  }

  /**
   * Turns each log line into an InputLogEvent, timestamped by the number before the first '@'.
   */
  internal fun buildInputLogEventList(logList: List<String>): ArrayList<InputLogEvent> {
    // Unlike buildInputLogEventLists, this keeps input order and never splits or sorts.
    val returnableList = arrayListOf<InputLogEvent>()

    logList.forEach { dataLineFromFile ->
      returnableList.add(
          InputLogEvent()
              .withTimestamp(
                  dataLineFromFile.split("@")[0].toLongOrNull()
                      ?: DeviceUtil.localTimestamp
              )
              .withMessage(dataLineFromFile)
      )
    }

    return returnableList
  }

  /**
   * Creates a new log stream in the log group of [batchID] and returns its name,
   * or null if it could not be created.
   */
  internal suspend fun getOrCreateStream(
      batchID: LogBatchIdEnum,
      awsClient: AmazonCloudWatchLogsClient
  ): String? {
    // The name ends in a random UUID, so each call asks for a stream that does not exist yet.
    val logStreamName = buildLogStreamName()

    return if (logStreamName == null) {
      null
    } else {
      val createLogStreamRequest =
          CreateLogStreamRequest()
              .withLogGroupName(buildLogGroupName(batchID))
              .withLogStreamName(logStreamName)

      try {
        // Creating the stream is a blocking SDK call made inside this suspend function.
        awsClient.createLogStream(createLogStreamRequest)
        logStreamName
      } catch (e: ResourceAlreadyExistsException) {
        Timber.e(e)
        // A stream that already exists can still be written to, so its name is returned as
        // success.
        logStreamName
      } catch (e: ResourceNotFoundException) {
        Timber.e(e)
        // Caught before the broader AmazonClientException, of which it is a subtype, as the call
        // to handleExceptionCreatingStream shows; this case logs to Timber twice, here and in the
        // handler.
        handleExceptionCreatingStream(e, logStreamName, batchID)
        null
      } catch (e: AmazonClientException) {
        // Any other client or service failure also yields null, so the caller skips the send.
        handleExceptionCreatingStream(e, logStreamName, batchID)
        null
      }
    }
  }

  /**
   * Logs the exception and reports it on a coroutine; the caller gets null right away.
   */
  private fun handleExceptionCreatingStream(
      e: AmazonClientException,
      logStreamName: String,
      batchID: LogBatchIdEnum
  ) {
    Timber.e(e)

    CoroutineScope(Dispatchers.IO).launch {
      handleExceptionCreatingStreamInternal(logStreamName, batchID, e)
    }
  }

  /**
   * Milliseconds the device clock runs ahead of the server clock; null until the first
   * buildLogStreamName call, and then kept for the life of the process.
   */
  var serverTimeOffset: Long? = null

  /**
   * Format is:
   * DAY-DEVICE_ID-UUID
   */
  internal suspend fun buildLogStreamName(): String {
    // A controller is built on every call, but the server is only asked while the offset is null.
    val serverTimeController = ServerTimeController()
    if (serverTimeOffset == null) {
      // The server time is fetched on the first call only; after that the cached offset is reused.
      val currentServerTimestamp = serverTimeController.getServerTime()

      serverTimeOffset =
          if (currentServerTimestamp.isValid()) {
            // With a local time of 1000500 ms and a server time of 1000000 ms the offset is 500; a
            // valid response without a time gives local minus local, about 0.
            DeviceUtil.localTimestamp - (currentServerTimestamp.responseObject?.responseObj
                ?: DeviceUtil.localTimestamp)
          } else {
            // An invalid server response leaves the device clock as the source of the date.
            0
          }
    }

    // Subtracting the offset gives the server's time, formatted as yyyyMMdd in the device's
    // default time zone; e.g. an offset of 500 ms only moves the date near midnight.
    val calendar =
        SimpleDateFormat("yyyyMMdd", Locale.US).format(DeviceUtil.localTimestamp - serverTimeOffset!!)
    // The device id and a random UUID follow the day, e.g. "20240101-<device id>-<uuid>" in form.
    return "$calendar-${DeviceUtil.DEVICE_ID}-${UUID.randomUUID()}"
  }

  /**
   * The same batchID text names both the local file and the group, so the two stay paired.
   */
  private fun buildLogGroupName(batchID: LogBatchIdEnum): String =
      "/xal/$batchID"

  private fun getAWSCloudWatchClient(region: Region): AmazonCloudWatchLogsClient {
    // A new client and credentials provider are built on every call. The file-level
    // decodedCloudWatchEnvs is passed to CognitoCredentialsProvider together with the region
    // resolved from region.name. Regions.fromName throws for a name it does not know.

    return AmazonCloudWatchLogsClient(
        CognitoCredentialsProvider(decodedCloudWatchEnvs, Regions.fromName(region.name))
    ).also { client ->
      client.setRegion(region)
    }
  }

  /**
   * Returns whether the connectivity request got a successful CloudWatch response.
   */
  override suspend fun checkConnectivity(): Boolean {
    // Sends one info line to the connectivityCheck group through sendToRegion with its default
    // deleteBatchFileAfter, so a successful check also deletes the connectivityCheck batch file.
    val response =
        CoroutineScope(Dispatchers.IO).async {
          checkConnectivityResponseInternal()
        }
    // Suspends until the send finishes; a failed send, a missing stream or any rejected events
    // give false.
    return isAWSResponseSuccess(response.await())
  }

  /**
   * Returns before anything is sent; each batch then uploads on its own coroutine.
   */
  override fun flush() {
    CoroutineScope(Dispatchers.IO).launch {
      flushInternal()
    }
  }

  /**
   * Success needs a next sequence token and no rejected-events info; a null result, e.g. after an
   * exception, is a failure.
   */
  internal fun isAWSResponseSuccess(result: PutLogEventsResult?): Boolean =
      (result?.nextSequenceToken != null && result.rejectedLogEventsInfo == null)
          .also {
            // Every failed check is logged, including the null results of sends that threw.
            if (it == false) {
              Timber.e("Error when receiving an AWS response... $result")
            }
          }

  //endregion

  //region Batch work
  private suspend fun addToBatchInternal(batchID: AnalyticsTracker.LogBatchIdEnum, line: String) {
      // Shared lock object for all batch file appends
      val obj = "coroutine_batching_log"
      // Equal string literals are interned on the JVM, so every call locks the same object and
      // appends to the files one at a time.
      synchronized(obj) {
          Timber.d("Adding to $batchID -> $line")
          // Appends one line to the file named by the batch id.
          XALProvider.internalStorageManager.append(line, batchID.toString())
      }
  }

  /**
   * Clears the events from the storage and restore it only with the events being sent as parameter.
   */
  private fun replaceBatchInternal(
      batchId: AnalyticsTracker.LogBatchIdEnum,
      lines: ArrayList<List<InputLogEvent>>,
      resetTime: Boolean
  ) {
      // Collects the text lines to write back in place of the batch file.
      val linesToWrite = arrayListOf<String>()

      // The old file is removed before the new lines are built; if this coroutine stops before
      // write, the batch is left without a file.
      XALProvider.internalStorageManager.deleteFile(batchId.toString())

      for (batch in lines) {
          // A request list over 300 events is cut to three by cutLongList, which also reports the
          // cut.
          val batchLimitedSize = if (batch.size > 300) {
              val reason = "OutOfMemoryError - RequestTooLong of size ${batch.size}, request was now shortened"
              val onFailArgs = mapOf(
                  "failedOperation" to "@replaceBatch",
                  "failureBatchId" to batchId.toString(),
                  "failureReason" to reason
              )
              CloudWatchAnalyticsUtil.cutLongList(batch, onFailArgs)
          } else {
              batch
          }
          for (line in batchLimitedSize) {
              var message = line.message
              // A message with more than five '@' keeps only its last six '@'-separated fields and
              // gets no new prefix, e.g. "a@b@c@d@e@f@g" becomes "b@c@d@e@f@g".
              val start = if (message.filter { it == '@' }.length > 5) {
                  message = message.split("@").takeLast(6).joinToString(separator = "@")
                  ""
              } else {
                  // Otherwise the line gets a new leading timestamp, the current local time when
                  // resetTime is set, or the event's own time, so the next read keeps or moves its
                  // position in time.
                  if (resetTime) "${DeviceUtil.localTimestamp}@" else "${line.timestamp}@"
              }
              // resetTime adds "!" after the prefix, e.g. "1700000000000@!" followed by the
              // message; a line with no prefix then begins with "!" and is stamped with local time
              // when read again.
              val end = if (resetTime) "!" else ""
              linesToWrite.add("$start$end$message")
          }
      }
      // The rebuilt lines replace the file in one write.
      XALProvider.internalStorageManager.write(linesToWrite, batchId.toString())
  }

  /**
   * Reports a cut list with its full stack trace, sending it straight to the cloudWatchIssue
   * group.
   */
  private suspend fun logCutLongListInternal(exceptionForLogging: Throwable?, paramsForLogging: Map<String, String>?) {
      val cutLongListStreamLine = CloudWatchAnalyticsUtil.buildLogLineWithFullStackTraceFormat(AnalyticsTracker.LogType.nonFatalError,
              exceptionForLogging?.localizedMessage ?: "-", paramsForLogging, exceptionForLogging)
      // Sent directly rather than batched, so the report does not wait for the next upload.
      val resultCutLongListLogUpload = CloudWatchAnalyticsUtil.sendLineToServer(LogBatchId.cloudWatchIssue, cutLongListStreamLine)
      // Fall back to local issue logging when the report could not be uploaded
      if(resultCutLongListLogUpload == null || !CloudWatchAnalyticsUtil.isAWSResponseSuccess(resultCutLongListLogUpload as PutLogEventsResult)) {
          // Only when the direct send fails is the issue queued locally, where duplicate messages
          // are dropped.
          CloudWatchAnalyticsUtil.logCloudWatchIssue("cloud_watch_long_request_splitted", exceptionForLogging, paramsForLogging)
      }
  }

  /**
   * Builds a nonFatalError line for an unreadable batch and sends it straight to cloudWatchIssue.
   */
  private suspend fun handleOOMEInternal(batchId: AnalyticsTracker.LogBatchIdEnum, ooo: OutOfMemoryError) {
      val lines = CloudWatchAnalyticsUtil.buildLogLineWithFullStackTraceFormat(
          AnalyticsTracker.LogType.nonFatalError,
          "OutOfMemoryError@readBatch()",
          mapOf("failureBatchId" to batchId.toString()),
          ooo
      )
      // The send result is not checked, so a failed report is not retried or queued.
      CloudWatchAnalyticsUtil.sendLineToServer(LogBatchId.cloudWatchIssue, lines)
  }

  /**
   * The batch id is first read as a file only inside the coroutine that
   * sendBatchToRegionIfNotEmpty launches.
   */
  private suspend fun sendBatchToServerInternal(batchId: LogBatchIdEnum) {
      CloudWatchAnalyticsUtil.sendBatchToRegionIfNotEmpty(Region.getRegion(Regions.US_EAST_1), batchId)
  }

  private suspend fun sendBatchToRegionIfNotEmptyInternal(
      batchId: LogBatchIdEnum,
      region: Region,
      coroutineRequestSemaphore: Semaphore
  ) {
      // Waits until any other batch upload has released the single permit.
      coroutineRequestSemaphore.acquire()

      // The finally block releases the permit even when reading or sending throws.
      try {
          val pendingListOfBatchesToSend =
              CloudWatchAnalyticsUtil.buildInputLogEventLists(CloudWatchAnalyticsUtil.readBatch(batchId))
          // A copy: successful requests are removed from it while the loop walks the original
          // list.
          val listOfRequestsToReplaceTheOriginal = ArrayList(pendingListOfBatchesToSend)
          // When true after the loop, the file has been rewritten with fresh timestamps and the
          // whole batch is sent again.
          var atLeastOneRequestHasRejectedLogEventsInfoTooOld = false

          Timber.d(
              "@sendBatchToRegionIfNotEmpty -> inside run loop@ for batchID = $batchId with a " +
                  "listOfRequests of size ${pendingListOfBatchesToSend.size}"
          )
          // Requests are sent one at a time in time order; each sendToRegion call may delete the
          // batch file on success.
          for (currentRequest in pendingListOfBatchesToSend) {
              // Each request is sent on the Default dispatcher while this coroutine waits for the
              // result.
              val innerSendCallResult = withContext(Dispatchers.Default) {
                  sendBatchLine(region, batchId, currentRequest)
              }

              // Any response with rejected events counts as a failure, even if most events were
              // accepted.
              if (CloudWatchAnalyticsUtil.isAWSResponseSuccess(innerSendCallResult)) {
                  // If everything was successful, the only part that matters is to remove the
                  //   request that was just successful so it won't be sent again.

                  Timber.d(
                      "Batch of lines ${pendingListOfBatchesToSend.indexOf(currentRequest) + 1}/" +
                          "${pendingListOfBatchesToSend.size} successfully sent to the " +
                          "server for the batch $batchId"
                  )

                  // List removal uses equality, so a later request with identical events would be
                  // removed in its place.
                  listOfRequestsToReplaceTheOriginal.remove(currentRequest)
              } else {
                  // On failure, the requests not yet sent replace the batch file contents.
                  atLeastOneRequestHasRejectedLogEventsInfoTooOld =
                      (innerSendCallResult?.rejectedLogEventsInfo?.tooOldLogEventEndIndex
                          ?: 0) > 0

                  // By here the flag holds whether AWS marked events too old: a
                  // tooOldLogEventEndIndex of 3 sets it, while null info or an index of 0 leaves
                  // it false.
                  val errorMessageDetail = "Error when attempting to send batch line " +
                      "${pendingListOfBatchesToSend.indexOf(currentRequest)}/" +
                      "${pendingListOfBatchesToSend.size}" +
                      " to the server <${innerSendCallResult?.rejectedLogEventsInfo}> " +
                      "for the batch $batchId... batch file contents have been replaced..."

                  val logLine = CloudWatchAnalyticsUtil.buildLogLine(
                      AnalyticsTracker.LogType.nonFatalError,
                      errorMessageDetail
                  )
                  // The failure is reported straight to cloudWatchIssue, apart from the batch that
                  // just failed.
                  val outerSendCallResult = CloudWatchAnalyticsUtil.sendLineToServer(
                      LogBatchId.cloudWatchIssue,
                      logLine
                  )

                  // When the error line itself could not be sent, the issue is reported directly.
                  if (outerSendCallResult == null ||
                      !CloudWatchAnalyticsUtil.isAWSResponseSuccess(outerSendCallResult)
                  ) {

                      // The exception only carries the batch id and the rejected-events info into
                      // logCloudWatchIssue, which dedupes by its message.
                      val proofThatAWSReturnedAnError = RuntimeException(
                          "$batchId: ${innerSendCallResult?.rejectedLogEventsInfo}"
                      )

                      CloudWatchAnalyticsUtil.logCloudWatchIssue(errorMessageDetail, proofThatAWSReturnedAnError)
                  }

                  // The failed request and every later one are written back; with the flag set
                  // their timestamps become the current local time.
                  replaceBatchInternal(
                      batchId,
                      listOfRequestsToReplaceTheOriginal,
                      atLeastOneRequestHasRejectedLogEventsInfoTooOld
                  )

                  Timber.d(errorMessageDetail)

                  // Once one send attempt has failed, the remaining log lines are left for the
                  //     next time this routine is called.
                  break
              }
          }

          // Attempts to send the entire batch again
          if (atLeastOneRequestHasRejectedLogEventsInfoTooOld) {
              Timber.d(
                  "Batch (batchID = $batchId) with ${pendingListOfBatchesToSend.size} " +
                      "failed to be sent... retrying"
              )

              // Launches a new upload coroutine that waits for this one's permit, released in
              // finally, and then rereads the rewritten file.
              CloudWatchAnalyticsUtil.sendBatchToRegionIfNotEmpty(region, batchId)
          }
      } finally {
          // Without this release every later upload would wait forever.
          coroutineRequestSemaphore.release()
      }
  }

  /**
   * Logs a send failure and, for a request of more than 300 events, cuts it in place and deletes
   * the batch file.
   */
  private suspend fun handleExceptionWhenSendingInternal(e: Throwable, request: PutLogEventsRequest, region: Region, batchID: AnalyticsTracker.LogBatchIdEnum) {
      Timber.e(e, "For a request of size ${request.logEvents.size}")
      val failureReason = "OutOfMemoryError - RequestTooLong of size ${request.logEvents.size}, request was now shortened and log file was deleted"
      val paramsForLogging: MutableMap<String, String> = mutableMapOf()
      paramsForLogging.put("failedOperation", "putLogEvents@sendToRegion")
      paramsForLogging.put("failureRegion", region.name)
      paramsForLogging.put("failureBatchId", batchID.toString())
      paramsForLogging.put("putLogEventsRequest", request.toString())
      paramsForLogging.put("failureReason", failureReason)

      // Shorten oversized requests and drop the stored batch file
      if(request.logEvents.size > 300) {
          // cutLongList reports the cut with these parameters and the original exception.
          val cutLongList = CloudWatchAnalyticsUtil.cutLongList(request.logEvents, paramsForLogging, e)
          // The request's own event list is emptied and refilled, so anyone holding this request
          // now sees three events.
          request.logEvents.clear()
          request.logEvents.addAll(cutLongList)

          // The stored batch is dropped, so its other lines are not sent again.
          XALProvider.internalStorageManager.deleteFile(batchID.toString())
      }
  }

  /**
   * Reports a stream creation failure with the stream name and batch id, sending it straight to
   * cloudWatchIssue.
   */
  private suspend fun handleExceptionCreatingStreamInternal(logStreamName: String, batchID: AnalyticsTracker.LogBatchIdEnum, e: AmazonClientException) {
      val paramsForLogging: MutableMap<String, String> = mutableMapOf()
      paramsForLogging.put("failedOperation", "@getOrCreateStream")
      paramsForLogging.put("logStreamName", logStreamName)
      paramsForLogging.put("failureBatchId", batchID.toString())
      val exceptionForLogging = e

      // The exception's message is the reason text of the line.
      val cloudWatchIssueStreamLine = CloudWatchAnalyticsUtil.buildLogLineWithFullStackTraceFormat(AnalyticsTracker.LogType.nonFatalError, exceptionForLogging.localizedMessage, paramsForLogging, exceptionForLogging)
      val resultCloudWatchIssueUpload = CloudWatchAnalyticsUtil.sendLineToServer(LogBatchId.cloudWatchIssue, cloudWatchIssueStreamLine)
      // Fall back to local issue logging when the report could not be uploaded
      if(resultCloudWatchIssueUpload == null || !CloudWatchAnalyticsUtil.isAWSResponseSuccess(resultCloudWatchIssueUpload as PutLogEventsResult)) {
          // Falls back to the local cloudWatchIssue batch when the direct report could not be
          // sent.
          CloudWatchAnalyticsUtil.logCloudWatchIssue("@getOrCreateStream", exceptionForLogging, paramsForLogging)
      }
  }

  /**
   * Builds one info line naming the device and sends it to the connectivityCheck group in US East
   * 1.
   */
  private suspend fun checkConnectivityResponseInternal() = CloudWatchAnalyticsUtil.sendToRegion(
          Region.getRegion(Regions.US_EAST_1),
          LogBatchId.connectivityCheck,
          CloudWatchAnalyticsUtil.buildInputLogEventList(listOf(CloudWatchAnalyticsUtil.buildLogLine(AnalyticsTracker.LogType.info, "Connectivity check from ${DeviceUtil.DEVICE_ID}")))
  )

  /**
   * Starts an upload for every batch id; each launches separately and they queue on the semaphore
   * in whatever order they start.
   */
  private suspend fun flushInternal() {
      Timber.d("CloudWatchAnalyticsUtil.flush call started...")
      // One sendBatchToServer call per LogBatchId value, then one more for nonFatalError below.
      for (batch in LogBatchId.values()) {
          Timber.d("CloudWatchAnalyticsUtil.flush call -> sending $batch")
          CloudWatchAnalyticsUtil.sendBatchToServer(batch)
      }
      Timber.d("CloudWatchAnalyticsUtil.flush call -> sending ${AnalyticsTracker.LogType.nonFatalError}")
      CloudWatchAnalyticsUtil.sendBatchToServer(AnalyticsTracker.LogType.nonFatalError)
      Timber.d("CloudWatchAnalyticsUtil.flush call ended...")
  }

  /**
   * Records a retried network call with its method, URL and retry count, chosen by the request
   * host.
   */
  private fun reAttemptNetworkCallInternal(call: Call<*>, timesFailed: Int) {
      val eventArgs = mapOf(
          "networkMethod" to call.request().method(),
          "networkUrl" to call.request().url().toString(),
          "networkCallTimesReattempted" to timesFailed.toString()
      )
      // The first matching branch wins; a host matching neither domain records nothing.
      when {
          call.request().url().host().contains(CMFANetworkController.CMFA_DOMAIN) -> {
              CloudWatchAnalyticsUtil.logTrackingEvent(LogBatchId.networkMfa, "A_XAL_RE_ATTEMPTED_CALL", eventArgs)
          }
          call.request().url().host().contains(CSPNetworkController.CSP_DOMAIN) -> {
              CloudWatchAnalyticsUtil.logTrackingEvent(LogBatchId.networkCsp, "A_XAL_RE_ATTEMPTED_CALL", eventArgs)
          }
      }
  }

  /**
   * Uses sendToRegion's default, so a successful request deletes the batch file.
   */
  private suspend fun sendBatchLine(
      region: Region,
      batchId: AnalyticsTracker.LogBatchIdEnum,
      batch: List<InputLogEvent>
  ) = CloudWatchAnalyticsUtil.sendToRegion(region, batchId, batch)
  //endregion
}
