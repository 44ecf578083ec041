package cim.comcast.com.xal.api.service.login

import cim.comcast.com.xal.api.constants.ConsumerType
import cim.comcast.com.xal.api.constants.LoginInfo
import cim.comcast.com.xal.api.model.dto.LoginDto
import cim.comcast.com.xal.api.util.CimaLoginManager
import cim.comcast.com.xal.api.util.XerxesLoginManager
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.util.DeviceUtil
import cim.comcast.com.xal.core.util.XpkiCertificateHelper
import cim.comcast.com.xal.core.util.getCurrentResultStatus

import com.auth0.android.jwt.DecodeException

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import timber.log.Timber

suspend fun LoginServiceV3.enrollNewCredential(
  consumerType: ConsumerType?,
  deviceToken: String?,
  jwtIdToken: String?,
  accessToken: String?,
  loginInfo: LoginInfo?
): LoginDto = coroutineScope {
  // Tokens are only reported as present or absent
  Timber.d("@enrollNewCredential with:\nconsumerType=$consumerType\ndeviceToken=$deviceToken\nidToken=${jwtIdToken?.let { "<redacted>" }}\naccessToken=${accessToken?.let { "<redacted>" }}\nloginInfo=$loginInfo\ndeviceId=${DeviceUtil.DEVICE_ID}")
  // Any missing argument ends the call here, before any stored state is changed.
  if (consumerType == null || deviceToken == null || jwtIdToken == null || accessToken == null || loginInfo == null) {
    CloudWatchAnalyticsUtil.logNonFatalError(
      "Unexpected null request received",
      null,
      mapOf(
        "consumerType" to consumerType?.toString(),
        "deviceToken" to deviceToken,
        "idToken" to jwtIdToken?.let { "<redacted>" },
        "accessToken" to accessToken?.let { "<redacted>" },
        "loginInfo" to loginInfo?.type
      )
    )
    return@coroutineScope LoginDto("A_XAL_U_N_R_R", "Unexpected null request received", null)
  }

  // This is set before token processing, so it keeps this value even when a later step returns an
  // error.
  parentAppFcmRegistrationToken = deviceToken
  // Only a loginInfo whose string form is exactly "CIMA" takes this branch; every other value goes
  // to Xerxes.
  val (source, authenticatorId) = if (loginInfo.toString() == "CIMA") {
    CimaLoginManager.processToken(
      idToken = jwtIdToken,
      accessToken = accessToken
    )
  } else {
    XerxesLoginManager.processToken(
      idToken = jwtIdToken,
      accessToken = accessToken
    )
  }

  // Get customer id from decoded JWT Token
  customerId = source
  // Create XPKI certificate
  // Use async/await
  val certIsCreated = async(coroutineContext) {
    xpkiCertificateHelper = XpkiCertificateHelper(
      accessToken = accessToken,
      idToken = jwtIdToken,
      authorityId = loginInfo.type
    )
    xpkiCertificateHelper.launch()
    xpkiCertificateHelper.certCreated
  }

  // On this failure customerId already holds the value taken from the token.
  if (!certIsCreated.await()) {
    val loginDto = LoginDto(
      "A_XAL_CNC_9101",
      "Certificate not created - ${xpkiCertificateHelper.certCreationException?.localizedMessage}",
      null
    )
    CloudWatchAnalyticsUtil.logTrackingEventOperationsXpki(
      transId = "A_XAL_CNC_9101",
      appId = appId,
      operationStep = "create xpki cert",
      customerId = null,
      resultStatus = getCurrentResultStatus(xpkiCertificateHelper.userCustGuid),
      errorDetails = xpkiCertificateHelper.certCreationException?.toString() ?: "-",
    )
    // The exception can be null when no certificate was created, so the failure log is only
    // written when one exists.
    if (xpkiCertificateHelper.certCreationException != null) {
      CloudWatchAnalyticsUtil.logXpkiFailedToCreateCRT(customerId, xpkiCertificateHelper.certCreationException)
    }
    return@coroutineScope loginDto
  }

  try {
    if (customerId.isBlank()) {
      CloudWatchAnalyticsUtil.logTrackingEventOperationsCima(
        transId = "A_XAL_ENC_EUID_3103",
        appId = appId,
        operationStep = "cima_token_login",
        customerId = null,
        resultStatus = null
      )
      return@coroutineScope LoginDto("A_XAL_ENC_EUID_3103", "Empty user ID.", null)
    }

    // Check whether the user has already added or not
    if (vaultService.isUserAlreadyAdded(customerId)) {
      // An existing user causes the controllers to be cleared and an error to be returned, and
      // nothing is saved.
      clearControllers()
      CloudWatchAnalyticsUtil.logTrackingEventOperationsCima(
        "A_XAL_ENC_UAA_3101",
        appId,
        "cima_token_login",
        null,
        customerId
      )
      return@coroutineScope LoginDto("A_XAL_ENC_UAA_3101", "User already added", null)
    }

    CloudWatchAnalyticsUtil.logTrackingEventOperationsCima(
      "A_XAL_ENC_3200",
      appId,
      "cima_token_login",
      null,
      customerId
    )

    val existingCustomerId = sharedPreferencesManager.userId
    // Controllers are cleared only when the customer changes, so a repeat login by the same
    // customer keeps them.
    if (customerId != existingCustomerId)
      clearControllers()

    sharedPreferencesManager.userId = customerId
    // The authenticator id replaces loginInfo's access token before it is saved.
    loginInfo.accessToken = authenticatorId
    sharedPreferencesManager.saveAccessToken(loginInfo)

    return@coroutineScope checkPhoneAndEmail()
  } catch (e: DecodeException) {
    CloudWatchAnalyticsUtil.logTrackingEventOperationsCima(
      transId = "A_XAL_ENC_IJWT_3102",
      appId = appId,
      operationStep = "cima_token_login",
      customerId = null,
      resultStatus = null
    )
    return@coroutineScope LoginDto("A_XAL_ENC_IJWT_3102", "Invalid JWT Token.", null)
  }

}
