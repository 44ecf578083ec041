package cim.comcast.com.xal.core.util

import android.content.Context
import android.content.Intent
import androidx.browser.customtabs.CustomTabsService

/**
 * Custom Tabs checks.
 */
object CustomTabsUtil {

    /**
     * Whether a browser that serves Custom Tabs is installed.
     */
    fun isCustomTabsSupported(context: Context): Boolean =
        context.packageManager
            .queryIntentServices(Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION), 0)
            .isNotEmpty()
}
