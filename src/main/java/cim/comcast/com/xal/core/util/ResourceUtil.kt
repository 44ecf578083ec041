/*
 * Resource helpers: a random pick from six high-contrast secondary color resource ids, reading a
 * raw resource as text, and dp/pixel conversion from the display density in dpi.
 */
package cim.comcast.com.xal.core.util

import android.content.Context
import android.util.DisplayMetrics
import cim.comcast.com.xal.R
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object ResourceUtil {


    private val dalnenexSecondaryColors = intArrayOf(

            R.color.color_secondary_high_contrast_haute_2,

            R.color.color_secondary_high_contrast_tangerine_2,

            R.color.color_secondary_high_contrast_minty_2,

            R.color.color_secondary_high_contrast_green_tea_2,

            R.color.color_secondary_high_contrast_lagoon_2,

            R.color.color_secondary_high_contrast_bramble_2)


    val randomDalnenexSecondaryColor: Int

        get() {


            // Math.random() * 10 lies in [0, 10), and modulo 6 maps it into [0, 6). Indexes 0 to 3
            // are reached from two ranges, [0, 4) and [6, 10), while indexes 4 and 5 are reached
            // from one.
            val position = Math.random() * 10 % dalnenexSecondaryColors.size

            return dalnenexSecondaryColors[position.toInt()]

        }


    fun readRawTextFile(context: Context, rawResId: Int): String? {

        val inputStream = context.resources.openRawResource(rawResId)


        val inputReader = InputStreamReader(inputStream)

        val buffReader = BufferedReader(inputReader)

        var line: String?

        val text = StringBuilder()


        try {

            while (true) {

                line = buffReader.readLine()


                if (line == null) {

                    break

                }


                text.append(line)

                // Every line, including the last, ends with '\n', so text without a trailing
                // newline gains one.
                text.append('\n')

            }

        } catch (e: IOException) {

            // A read failure returns null rather than partial text, and the finally block still
            // closes the reader.
            return null

        } finally {

            try {
                buffReader.close()
            } catch (e: IOException) {
            }

        }


        return text.toString()

    }


    fun dpToPixel(dp: Float, context: Context): Float {

        val resources = context.resources

        val metrics = resources.displayMetrics

        // DENSITY_DEFAULT is 160, so at 480 dpi, 10 dp gives 30 px; pixelToDp divides by the same
        // ratio.
        return dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)

    }


    fun pixelToDp(px: Float, context: Context): Float {

        val resources = context.resources

        val metrics = resources.displayMetrics

        return px / (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)

    }

}
