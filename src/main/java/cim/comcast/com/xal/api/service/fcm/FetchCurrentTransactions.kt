package cim.comcast.com.xal.api.service.fcm

import cim.comcast.com.xal.api.service.vault.VaultServiceImpl
import cim.comcast.com.xal.core.analytics.CloudWatchAnalyticsUtil
import cim.comcast.com.xal.core.model.otp.DalnenexOTPEntity
import cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticationManagement.fetchPush.model.response.FetchPushResponse
import cim.comcast.com.xal.core.notification.model.SignInRequestNotification

import timber.log.Timber

/**
 * Fetches the sign in requests of every credential stored in the vault.
 */
internal suspend fun FcmServiceImpl.fetchCurrentTransactions():
        @JvmSuppressWildcards MutableList<SignInRequestNotification>? {

    // The list starts empty and is never set to null here, so callers get an empty list when no
    // credential yields a valid pending request.
    var defaultResponse: MutableList<SignInRequestNotification>? = mutableListOf()
    var response: FetchPushResponse?
    val authIds: LinkedHashMap<String, DalnenexOTPEntity> = linkedMapOf()

    // Only keys in CRED_CUSTGUID_VAULT_GROUP are read. With an empty group no request is made,
    // completeFetchCurrentTransactions is never called, and an empty list is returned.
    val vaultKeys = vault.getAllKeys(VaultServiceImpl.CRED_CUSTGUID_VAULT_GROUP)

    val totalRecords = vaultKeys.size
    var currentRecord = 0
    for (vaultKey in vaultKeys) {
        val entity = vaultService.getCredentialFromVault(vaultKey)
        if (entity != null) {
            // Keyed by the custguid text before the first dot, or the whole custguid if it has no
            // dot. A later credential with the same prefix replaces the earlier one.
            authIds[entity.custguid.split(".")[0]] = entity

            val authId: String =
                entity.custguid
            val deviceTokenId: String =
                entity.uuid

            // Credentials are fetched one after another in vault key order, each call finishing
            // before the next starts.
            val fetchPush = fetchPushController.getFetchPush(authId,deviceTokenId)

            when(fetchPush.code){
                200 -> {
                    // A 200 without a body is logged and adds nothing for this credential.
                    if (fetchPush.responseObject == null) {
                        CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                            "A_XAL_CS_JRN_1101",
                            appId,
                            "Get authenticatorId Status", entity.uuid,null)
                    } else{
                        response = fetchPush.responseObject?.responseObj
                        if(response != null){
                            response.androidPayload?.let { androidPayload->
                                if(androidPayload.isNotEmpty()){
                                    // Sorts the response's own payload list in place. At most one
                                    // request per credential reaches the result, and only if
                                    // isPushValid accepts it.
                                    androidPayload.sortWith(FetchCurrentTransactionsComparator)
                                    //Only the first item after sorting is considered.
                                    if (isPushValid(androidPayload[0])) {
                                        defaultResponse!!.add(androidPayload[0])
                                    }
                                }
                            }
                        }
                    }
                }

                520 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_CS_UE_1520",
                        appId,
                        "Get authenticatorId Status",
                        entity.uuid,null
                    )

                }
                500 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_CS_SE_1500",
                        appId,
                        "Get authenticatorId Status",
                        entity.uuid,null
                    )
                }
                502 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_CS_BGW_1502", appId, "Get authenticatorId Status", entity.uuid,null
                    )
                }
                503 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_CS_SNA_1503",
                        appId,
                        "Get authenticatorId Status",
                        entity.uuid,null
                    )
                }
                10001 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_1104", appId, "Get authenticatorId Status", entity.uuid,null
                    )
                }
                400 -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_CS_BR_1400",
                        appId,
                        "Get authenticatorId Status",
                        entity.uuid,null
                    )
                }
                else -> {
                    CloudWatchAnalyticsUtil.logTrackingEventNetworkMfa(
                        "A_XAL_CS_UE_1520",
                        appId,
                        "Get authenticatorId Status",
                        entity.uuid,null
                    )
                }

            }
        }else {
            Timber.e(TAG,"@fetchCurrentTransactions... Unexpected state: entity was null when trying to process a sign in request")
            CloudWatchAnalyticsUtil.logTrackingEventFeaturePush(
                "A_XAL_FTCASN_7204", appId, "Fetch Current Transaction", vaultKey,null
            )
        }
        // Counted for every key, including keys whose credential was null, so currentRecord equals
        // totalRecords on the last pass.
        currentRecord++
        completeFetchCurrentTransactions(totalRecords, currentRecord, vaultKeys)
    }
    return defaultResponse
}
