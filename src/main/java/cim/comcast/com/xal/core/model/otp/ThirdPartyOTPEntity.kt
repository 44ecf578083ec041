package cim.comcast.com.xal.core.model.otp

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import cim.comcast.com.xal.api.model.dto.OtpDto
import cim.comcast.com.xal.core.util.OTPUtil
import cim.comcast.com.xal.core.util.ResourceUtil
import cim.comcast.com.xal.core.util.TextUtil

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.UUID

/**
 * Model class that contains information in relation to an OTP value that isn't
 * tied directly to a CMFA "entity".
 */
class ThirdPartyOTPEntity : OTPEntity {
    /**
     * A null parcel throws NullPointerException here.
     */
    constructor(`in`: Parcel?) : super(`in`!!)

    /**
     * Defaults are a 30-second period, 6 digits, source 2, a fresh random uuid and a random color.
     * parse may later overwrite algorithm, digits and period.
     */
    private constructor(secret: String, issuer: String?, alias: String) : super(
        secret, 30, 6,
        OTPUtil.DEFAULT_HMAC_ALGORITHM, issuer, alias, 2,
        UUID.randomUUID().toString(), ResourceUtil.randomDalnenexSecondaryColor
    )


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Required for OTPEntity.
     */
    override fun getOTP(context: Context, offSet: Int): OtpDto? {
        // This type always returns null, so callers must handle a null OtpDto.
        return null
    }

    companion object {
        // constants
        private const val TAG = "TPOTPE"

        @JvmField
        val CREATOR: Parcelable.Creator<ThirdPartyOTPEntity> =
            object : Parcelable.Creator<ThirdPartyOTPEntity> {
                override fun createFromParcel(`in`: Parcel): ThirdPartyOTPEntity? {
                    return ThirdPartyOTPEntity(`in`)
                }

                override fun newArray(size: Int): Array<ThirdPartyOTPEntity?> {
                    return arrayOfNulls(size)
                }
            }

        fun parse(
            secretKeyCode: String,
            provider: String?,
            username: String
        ): ThirdPartyOTPEntity? {
            // Only the TextUtil.isEmpty check on the secret can reject the input; provider and
            // username are passed through unchecked.
            return if (TextUtil.isEmpty(secretKeyCode)) {
                null
            } else ThirdPartyOTPEntity(secretKeyCode, provider, username)
        }

        /**
         * Parses the OTP value based on the QR code data that was scanned in.
         *
         * should be a valid TOTP URI (otpauth://)
         */
        fun parse(otpAuthProtocolUri: String?): ThirdPartyOTPEntity? {
            if (otpAuthProtocolUri == null) {
                return null
            }
            var secret: String
            var issuer: String? = null
            var alias: String
            var scheme: String?
            try {
                // The whole URI is percent-decoded before parsing, and URLDecoder also turns '+'
                // into a space.
                secret = URLDecoder.decode(otpAuthProtocolUri, StandardCharsets.UTF_8.name())
            } catch (e: UnsupportedEncodingException) {
                secret = TextUtil.basicHTMLDecoding(otpAuthProtocolUri)
            } catch (e: IllegalArgumentException) {
                // A malformed percent-encoding in the scanned URI gives no entity
                return null
            }
            val uri = Uri.parse(secret)
            val authority: String? = uri.authority
            if (TextUtil.notNullAndEqualsIgnoreCase("totp", authority)) {
                scheme = uri.scheme
                // not a validate URI based on the URI scheme
                if (TextUtil.notNullAndEqualsIgnoreCase("otpauth", scheme)) {
                    // Exactly one path segment is required, so a label containing '/' is rejected.
                    if (uri.path != null && uri.pathSegments.size == 1) { // / should we support more path segments?
                        // * Can be one of the following:
                        // * - <short-label>
                        // * - <issuer>:<short-label>
                        if (uri.path.contains(":")) {
                            // For example, path "/Example:alice" gives issuer "Example" and alias
                            // "alice". With "a:b:c", only the first two parts are used.
                            val issuerAndAliasArray = uri.path.replaceFirst("/".toRegex(), "")
                                .split(":").toTypedArray()
                            issuer = issuerAndAliasArray[0]
                            alias = issuerAndAliasArray[1]
                        } else {
                            alias = uri.path.replaceFirst("/".toRegex(), "")
                        }
                        if (uri.queryParameterNames.contains("secret")) { // this is the secret offered by the OTP provider
                            // This overwrites the decoded URI string held in the same variable. An
                            // empty secret= value still produces an entity.
                            secret = uri.getQueryParameter("secret")
                            // optional - the provider or service this account is associated with
                            issuer = TextUtil.firstNonNull(uri.getQueryParameter("issuer"), issuer, alias)
                            // The entity is built with defaults first, and the optional parameters
                            // below overwrite them.
                            val tp2 = ThirdPartyOTPEntity(secret, issuer, alias)
                            var temp: String

                            // optional - type of algorithm (if not found use the default)
                            if (uri.queryParameterNames.contains("algorithm")) {
                                temp = uri.getQueryParameter("algorithm")
                                // The match is case-sensitive against these exact names; any other
                                // value keeps the default algorithm.
                                if (listOf("HmacSHA1", "HmacSHA256", "HmacSHA512").contains(temp)) {
                                    tp2.algorithm = temp
                                }
                            }

                            // optional - the length of the passcode (if not found assume 6)
                            if (uri.queryParameterNames.contains("digits")) {
                                try {
                                    temp = uri.getQueryParameter("digits")
                                    val iTemp = temp.toInt()
                                    // The accepted range is 1..9; out-of-range or non-numeric
                                    // values keep 6.
                                    if (iTemp > 0 && iTemp < 10) {
                                        tp2.digits = iTemp
                                    }
                                } catch (ignore: NumberFormatException) {
                                    // not a number
                                }
                            }

                            // optional - duration in seconds this passcode is valid (if not found assume 30)
                            if (uri.queryParameterNames.contains("period")) {
                                try {
                                    temp = uri.getQueryParameter("period")
                                    val iTemp = temp.toInt()
                                    // The accepted range is 1..299 seconds; anything else keeps
                                    // 30.
                                    if (iTemp > 0 && iTemp < 300) { // we don't want periods above 5 minutes
                                        tp2.period = iTemp
                                    }
                                } catch (ignore: NumberFormatException) {
                                    // not a number
                                }
                            }

                            return tp2
                        } else {
                            // no valid secret value was passed in URI
                            return null
                        }
                    } else {
                        // not the right amount of path segment/entries
                        return null
                    }
                } else {
                    // invalid scheme
                    return null
                }
            } else {
                // the authority doesn't equal 'totp'
                return null
            }
        }
    }
}
