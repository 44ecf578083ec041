/*
 * Turns an id token and access token pair into the values used after a login. processToken reads
 * the "cust_guid" claim from the id token and packs both tokens into one Base64 string. It holds
 * no state between calls.
 */
package cim.comcast.com.xal.api.util

import android.util.Base64

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT

import java.nio.charset.StandardCharsets

class XerxesLoginManager {
    companion object {

        private val TAG = XerxesLoginManager::class.java.canonicalName

        /**
         * Returns the "cust_guid" claim of [idToken] and the Base64 encoding of "[accessToken]&[idToken]".
         */
        @Throws(DecodeException::class)
        fun processToken(idToken: String, accessToken: String): Pair<String, String> {
            // The access token comes first, e.g. "a" and "b" give "a&b", which encodes to "YSZi".
            val aToken = "$accessToken&$idToken"
            val data = aToken.toByteArray(StandardCharsets.UTF_8)
            // NO_WRAP keeps the output on one line, with no line breaks inserted.
            val encoded: String = Base64.encodeToString(data, Base64.NO_WRAP)
            // The Base64 value is computed before decoding, but a malformed idToken still throws
            // DecodeException here and nothing is returned.
            val jwt = JWT(idToken)
            // A missing claim, or one that is not a string, yields "".
            val customerGuid = jwt.claims["cust_guid"]?.asString() ?: ""
            return Pair<String, String>(customerGuid, encoded)
        }

    }
}
