/*
 * Declares the contract for storing and reading authenticator credentials. Shared secrets and a
 * temporary OTP entity are handled by customer GUID. Credential lookup, state checks, removal and
 * OTP retrieval take an authenticator id. The suspend methods can only be called from a coroutine.
 */
package cim.comcast.com.xal.api.service.vault

import cim.comcast.com.xal.api.constants.LoginInfo
import cim.comcast.com.xal.api.model.CredentialStatus
import cim.comcast.com.xal.api.model.dto.AuthenticatorIdStateDto
import cim.comcast.com.xal.api.model.dto.DeleteCredentialDto
import cim.comcast.com.xal.api.model.dto.OtpDto
import cim.comcast.com.xal.core.model.otp.OTPEntity
import cim.comcast.com.xal.core.model.otp.DalnenexOTPEntity
import kotlin.Pair

interface VaultService {
    /**
     * Both arguments are nullable, so each implementation decides what a null customer id or
     * secret means.
     */
    fun saveSharedSecret(custGuid: String?, authenticatorSecret: String?)

    fun getSharedSecret(custGuid: String): String?

    suspend fun getSharedSecretJson(authenticatorId: String): String?

    fun saveEntityTermporaryState(entity: DalnenexOTPEntity?)

    fun getEntityTermporaryState(custGuid: String): DalnenexOTPEntity?

    fun removeEntityTermporaryState()

    suspend fun getCredentialFromVault(authenticatorId: String): DalnenexOTPEntity?

    suspend fun getCredentialState(jwtIdToken: String, accessToken: String, authenticatorId: String, loginInfo: LoginInfo): AuthenticatorIdStateDto

    suspend fun removeAccount(jwtIdToken: String, accessToken: String, authenticatorId: String, loginInfo: LoginInfo): DeleteCredentialDto

    fun addNewAccount(entity: OTPEntity?)

    suspend fun getCredentialList(): List<Pair<String, CredentialStatus>>

    suspend fun getCredentialStatusOnlyList(): List<Pair<String, CredentialStatus>>

    /**
     * Returns a map rather than a list of pairs, so each key appears at most once, unlike the two
     * list methods above.
     */
    suspend fun getLocalCredentialList():  Map<String, CredentialStatus>

    suspend fun getOTP(authenticatorId: String): OtpDto?

    fun isUserAlreadyAdded(userId: String): Boolean

    /**
     * The ids of the credentials the vault holds.
     */
    fun getAuthenticatorIds(): List<String>
}
