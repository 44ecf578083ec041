/*
 * Declares push-messaging operations: reading and saving the device registration token, fetching
 * pending sign-in request notifications, answering one, and displaying one to the user. Every
 * member except getDeviceToken is a suspend function, so it must be called from a coroutine.
 */
package cim.comcast.com.xal.api.service.fcm

import android.app.Activity

import cim.comcast.com.xal.api.model.dto.AuthenticatePushDto
import cim.comcast.com.xal.api.model.dto.UpdateDeviceTokenDto
import cim.comcast.com.xal.core.notification.model.SignInRequestNotification
import cim.comcast.com.xal.core.service.backgroundprocessing.SignInRequestService

interface FcmService {

    fun getDeviceToken(): String?

    suspend fun saveFCMRegistrationToken(token: String): List<UpdateDeviceTokenDto>

    suspend fun fetchCurrentTransactions(): List<SignInRequestNotification>

    /**
     * The return type is nullable, so callers must handle the case where no notification is
     * returned.
     */
    suspend fun fetchCurrentTransaction(authenticatorId: String): SignInRequestNotification?

    suspend fun fetchCurrentPushTransactions(notificationData: Map<String, String>?): SignInRequestNotification?

    suspend fun authenticatePush(authenticatorId: String, transaction:SignInRequestNotification, isTransactionVerified:Boolean): AuthenticatePushDto

    /**
     * Takes Class objects rather than instances, bounded so that A is an Activity and T is a
     * SignInRequestService subtype.
     */
    suspend fun<T:SignInRequestService,A:Activity> displayPushTransaction(notificationData:Map<String,String>, pushIconResourceId:Int, negativeResponse:Int, positiveResponse:Int, classToProcessPushIntent:Class<A>, signInService:Class<T>)
}
