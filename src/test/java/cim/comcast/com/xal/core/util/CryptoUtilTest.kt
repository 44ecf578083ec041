package cim.comcast.com.xal.core.util

import org.junit.Assert.assertEquals
import org.junit.Test

class CryptoUtilTest {

    /** Enrolment's key is this hex text, so a digest that starts with a zero keeps its zero. */
    @Test
    fun hashSha512_keepsTheDigestsLeadingZeros() {
        assertEquals("0ffba251f401758446b96226ee7c40318f367745234eb60aded25f5607698fe6" +
                "b0a1806e866d5cc2304b8b73683b75c7fceeb7bd01199e2b9b62356511e4fee1",
                CryptoUtil.hashSha512("user16+ABCDEFGHIJKLMNOP"))
    }
}
