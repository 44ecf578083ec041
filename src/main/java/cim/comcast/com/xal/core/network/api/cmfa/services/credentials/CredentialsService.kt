/*
 * Retrofit interface for the CMFA credential endpoints. Every path is relative to the controller's
 * base URL, so basePath resolves under the versioned root. Each method only builds a Call, which
 * the caller then executes.
 */
package cim.comcast.com.xal.core.network.api.cmfa.services.credentials

import cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialdelete.model.request.CredentialDeleteRequest
import cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialdelete.model.response.CredentialDeleteResponse
import cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialpost.model.response.CredentialPostResponse
import cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialupdate.model.response.CredentialUpdateResponse
import cim.comcast.com.xal.core.network.api.cmfa.services.credentials.credentialupdateattribute.model.response.CredentialUpdateLanguageResponse
import cim.comcast.com.xal.core.network.api.cmfa.services.credentials.model.request.CredentialRequest
import cim.comcast.com.xal.core.network.api.cmfa.services.credentials.model.request.CredentialUpdateAttributeRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

interface CredentialsService {

    @PATCH(value = basePath)
    fun updateCredential(@Body request: CredentialRequest?): Call<CredentialUpdateResponse>

    @POST(value = basePath)
    fun postCredential(@Body request: CredentialRequest?): Call<CredentialPostResponse>

    /**
     * Retrofit's DELETE annotation does not allow a request body, so the generic HTTP annotation
     * with hasBody set is used. credentialId travels both as a query parameter and in the body.
     */
    @HTTP(method = "DELETE", hasBody = true, path = basePath)
    fun deleteCredential(@Query("credentialId") credentialId: String?, @Body credentialDeleteRequest: CredentialDeleteRequest?): Call<CredentialDeleteResponse>

    /**
     * Resolves to credentials/attributes/ below the base URL. Retrofit leaves out any query
     * parameter whose value is null.
     */
    @PATCH(value = "${basePath}attributes/")
    fun credentialAttributeUpdateCima(
        @Query("userId") userId: String?,
        @Query("credentialId") credentialId: String?,
        @Body credentialUpdateRequest: CredentialUpdateAttributeRequest?
    ): Call<CredentialUpdateLanguageResponse>

    companion object {
        // Declared const so it can be used inside annotations. The trailing slash lets
        // "attributes/" append cleanly.
        const val basePath: String = "credentials/"
    }
}
