package com.example.xalandroid

import cim.comcast.com.xal.core.service.backgroundprocessing.SignInRequestService

/**
 * The example host's part of a sign-in request's approve and deny actions: XAL completes the
 * request on the server, and the host is told the outcome, which it keeps to show.
 */
class ExampleSignInRequestService : SignInRequestService() {

    override fun onRequestProcessingStarted(credentialId: String) {
        outcomes += "started $credentialId"
    }

    override fun onRequestSuccess(credentialId: String, requestResult: String) {
        outcomes += "$requestResult $credentialId"
    }

    override fun onRequestFailed(credentialId: String?, statusCode: String, reason: String?) {
        outcomes += "failed $credentialId $statusCode"
    }

    override fun onMiscellaneousErrors(credentialId: String?, statusCode: String, reason: String?) {
        outcomes += "error $credentialId $statusCode"
    }

    companion object {
        /** What the requests came to, newest last. */
        val outcomes: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    }
}
