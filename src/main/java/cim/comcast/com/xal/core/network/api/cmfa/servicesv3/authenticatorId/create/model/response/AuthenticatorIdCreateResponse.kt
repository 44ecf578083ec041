package cim.comcast.com.xal.core.network.api.cmfa.servicesv3.authenticatorId.create.model.response

import kotlinx.parcelize.Parcelize

import cim.comcast.com.xal.core.network.common.model.BaseNetworkResponse

/**
 * Response data class for /authenticatorId API.
 */
@Parcelize
class AuthenticatorIdCreateResponse(var custGuid: String,
                                    var authenticatorId: String,
                                    var encryptedSecret: String,
                                    var encryptedauthenticator: String,
                                    var encryptionAlgorithm: String,
                                    var pbeSalt: String,
                                    var iv: String,
                                    var pbeIterationCount: Int = 0,
                                    var secretFactoryInstance: String,
                                    var certificateId: String) : BaseNetworkResponse()
