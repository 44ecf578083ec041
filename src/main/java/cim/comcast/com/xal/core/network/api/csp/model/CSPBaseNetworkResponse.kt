/*
 * Holds the common CSP error fields (code, message, request id, retriable and CSP-source flags)
 * and makes them Parcelable. The two nullable flags are written as one byte each.
 */
package cim.comcast.com.xal.core.network.api.csp.model

import android.os.Parcel

import cim.comcast.com.xal.core.network.common.model.BaseNetworkResponse

abstract class CSPBaseNetworkResponse : BaseNetworkResponse {
    var code: String? = null
    var message: String? = null
    var requestId: String? = null

    private var retriable: Boolean? = null
    private var cspSource: Boolean? = null

    /**
     * The cast throws while retriable is still null, so read this only after it has been set or
     * parceled with a value.
     */
    var isRetriable: Boolean
        get() = retriable as Boolean
        set(value) {
            retriable = value
        }

    var isCspSource: Boolean
        get() = cspSource as Boolean
        set(value) {
            cspSource = value
        }

    constructor()

    /**
     * Fields must be read in the same order writeToParcel writes them.
     */
    protected constructor(parcel: Parcel) {
        code = parcel.readString()
        message = parcel.readString()
        requestId = parcel.readString()

        // 0 = null, 1 = true, anything else = false
        val retriableByte = parcel.readByte()
        retriable = if (retriableByte == 0.toByte()) null else retriableByte == 1.toByte()

        val cspSourceByte = parcel.readByte()
        cspSource = if (cspSourceByte == 0.toByte()) null else cspSourceByte == 1.toByte()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(code)
            writeString(message)
            writeString(requestId)
            // False is written as 2 so it stays distinct from the 0 used for null, which lets a
            // null flag survive the round trip.
            writeByte(
                when (retriable) {
                    true -> 1
                    false -> 2
                    else -> 0
                }
            )
            writeByte(
                when (cspSource) {
                    true -> 1
                    false -> 2
                    else -> 0
                }
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
