package cim.comcast.com.xal.core.util

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * OTPUtil.generateTOTP against the HMAC-SHA1 test vectors of RFC 6238 (appendix B). The code takes
 * the time from the clock, so each vector's time step is reached through periodsAhead (an Int
 * number of periods: the vector at 20000000000 s lies beyond it).
 */
class OTPUtilTest {

    /** The RFC's SHA1 seed, the ASCII "12345678901234567890", in Base32. */
    private val seed = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"

    private fun totpAt(unixSeconds: Long): String {
        while (true) {
            val stepNow = System.currentTimeMillis() / 1_000 / 30
            val code = OTPUtil.generateTOTP(seed, 8, 30, (unixSeconds / 30 - stepNow).toInt(),
                    OTPUtil.HMAC_SHA1, OTPUtil.BASE_32)
            // Retried when a period boundary passed during the call.
            if (System.currentTimeMillis() / 1_000 / 30 == stepNow) return code
        }
    }

    @Test
    fun generateTOTP_matchesRfc6238Sha1Vectors() {
        mapOf(
                59L to "94287082",
                1111111109L to "07081804",
                1111111111L to "14050471",
                1234567890L to "89005924",
                2000000000L to "69279037"
        ).forEach { (time, expected) -> assertEquals("T=$time", expected, totpAt(time)) }
    }

    @Test
    fun generateTOTP_defaultsGiveSixDigitsOfTheCurrentStep() {
        val stepNow = System.currentTimeMillis() / 1_000 / 30
        val code = OTPUtil.generateTOTP(seed.lowercase())
        if (System.currentTimeMillis() / 1_000 / 30 == stepNow) {
            assertEquals(totpAt(stepNow * 30).takeLast(6), code)
        }
    }
}
