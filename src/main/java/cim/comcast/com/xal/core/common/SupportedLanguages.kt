/*
 * Limits annotated String values to "en" or "es"; with SOURCE retention, only build-time checks
 * see it.
 */
package cim.comcast.com.xal.core.common

import androidx.annotation.StringDef

@StringDef(
    SupportedLanguages.ENGLISH,
    SupportedLanguages.SPANISH
)
@Retention(AnnotationRetention.SOURCE)
annotation class SupportedLanguages {
    companion object {
        const val ENGLISH = "en"
        const val SPANISH = "es"
    }
}
