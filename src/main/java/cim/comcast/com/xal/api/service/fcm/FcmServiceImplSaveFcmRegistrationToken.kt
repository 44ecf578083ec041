package cim.comcast.com.xal.api.service.fcm

import cim.comcast.com.xal.api.service.vault.VaultServiceImpl
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil

import kotlinx.coroutines.coroutineScope

internal suspend fun FcmServiceImpl.saveFCMRegistrationToken(token: String): List<DeviceTokenResponseDto> = coroutineScope {
  // The token is stored before any post, so it is kept even when every customer's update fails.
  sharedPreferencesManager.registrationToken = token

  val deviceTokenResponses = ArrayList<DeviceTokenResponseDto>()

  // Add device token for all the users for this App ID
  for (custGuid in vault.getAllKeys(VaultServiceImpl.CRED_CUSTGUID_VAULT_GROUP)) {
    CloudWatchAnalyticsUtil.logDeviceTokenChanged(custGuid)

    val credential = vaultService.getCredentialFromVault(custGuid)

    // A key with no stored credential is recorded as a failure rather than skipped.
    if (credential?.custguid != null) {
      val deviceTokenResponseEvent = deviceTokenController.postDeviceToken(appId, custGuid, token)

      // A null result from processing is also recorded as a failure for this customer.
      processDeviceTokenResponseEvent(
        deviceTokenResponseEvent.authenticatorId,
        deviceTokenResponseEvent,
        deviceTokenResponses
      ) ?: processFailedDeviceTokenUpdate(custGuid, deviceTokenResponses)
    } else {
      processFailedDeviceTokenUpdate(custGuid, deviceTokenResponses)
    }
  }

  deviceTokenResponses
}
