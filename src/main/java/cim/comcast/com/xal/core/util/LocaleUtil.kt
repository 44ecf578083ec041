/*
 * Reports the default locale as "es" when its language matches "es", otherwise "en".
 */
package cim.comcast.com.xal.core.util

import java.util.Locale

internal object LocaleUtil {
    fun getLocale(): String {
        return when {
            Locale.getDefault().language == Locale("es").language -> "es"
            else -> "en"
        }
    }
}
