/*
 * Builds a ByteArray from Int values, keeping only each value's low 8 bits, so 255 becomes -1.
 */
package android.cim.comcast.com.comcastmobilevault.core.util

class ByteUtil {

    companion object {
        fun byteArrayOfInts(vararg ints: Int) = ByteArray(ints.size) {
            pos -> ints[pos].toByte()
        }
    }

}
