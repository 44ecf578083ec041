/*
 * Holds stateless string helpers: a blank-or-"NULL" test that firstNonNull and notEmpty build on,
 * phone-number and case-insensitive comparison, digit summing, partial percent-code decoding, UUID
 * matching, and colouring the first match of a phrase in a TextView.
 */
package cim.comcast.com.xal.core.util

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import cim.comcast.com.xal.R
import java.util.Locale
import kotlin.text.Regex

object TextUtil {

    private const val NULL_TEXT = "NULL"
    /**
     * Matches the whole string as 8-4-4-4-12 hex groups, in either case.
     */
    const val REGEX_UUID =
        "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}\$"

    /**
     * Runs of non-digits, which equalPhoneNumbers deletes.
     */
    const val REGEX_NO_DIGITS = "\\D+"

    fun setSpannableText(
        textView: TextView,
        spannableSegment: String,
        onClickListener: View.OnClickListener?
    ) {

        // Case-insensitive search; if the phrase is absent, the text, the colour and the click
        // listener are all left unchanged.
        if (!textView.text.toString().uppercase(Locale.ROOT)
                .contains(spannableSegment.uppercase(Locale.ROOT))
        ) {
            return
        }

        val spannable: Spannable = SpannableString(textView.text)

        val foregroundColorSpan =
            ForegroundColorSpan(
                textView.context.resources.getColor(
                    R.color.color_blue_light
                )
            )
        // Colours only the first case-insensitive match, over the phrase's length; e.g. "Tap HERE"
        // with "here" spans 4 to 8.
        spannable.setSpan(
            foregroundColorSpan,
            textView.text.toString().uppercase(Locale.ROOT)
                .indexOf(spannableSegment.uppercase(Locale.ROOT)),
            textView.text.toString().uppercase(Locale.ROOT)
                .indexOf(spannableSegment.uppercase(Locale.ROOT))
                    + spannableSegment.length,
            0
        )

        textView.text = spannable
        // The listener goes on the whole TextView, not only on the coloured span.
        textView.setOnClickListener(
            onClickListener
        )
    }

    /**
     * Null, "NULL" in any case, and strings whose chars are all at or below code 32 count as
     * empty. The loop trims from the start until a visible char, then from the end; e.g. " ab\n"
     * stops at start 1, end 2. An empty string skips the loop and stays empty.
     */
    fun isEmpty(string: String?): Boolean {
        return string?.let {
            var emptyValue = true
            var start: Int = 0
            var end: Int = it.length - 1
            var startDone = false

            while (start <= end) {
                val spaceAt = if (!startDone) it[start].code <= 32 else it[end].code <= 32

                if (!startDone) {
                    if (!spaceAt) {
                        startDone = true
                    } else {
                        start += 1
                    }
                } else {
                    if (!spaceAt) {
                        break
                    }
                    end -= 1
                }
            }
            if (it.subSequence(start, end + 1).toString().isNotEmpty() and
                !NULL_TEXT.equals(it, true)
            ) {
                emptyValue = false
            }
            emptyValue
        } ?: true

    }

    /**
     * Returns the first value that isEmpty rejects, unchanged and untrimmed, or null if every
     * value is empty or none are passed.
     */
    fun firstNonNull(vararg values: String?): String? {
        for (value in values) {
            if (!TextUtil.isEmpty(value)) {
                return value
            }
        }
        return null
    }

    /**
     * True only if every value passes isEmpty; with no arguments it returns true.
     */
    fun notEmpty(vararg values: String?): Boolean {
        for (value in values) {
            if (TextUtil.isEmpty(value)) {
                return false
            }
        }
        return true
    }

    /**
     * Whitespace counts here, so " x" gives ' '; only null or "" fall back to defaultChar.
     */
    fun getFirstCharIfNotNull(string: String?, defaultChar: Char) =
        if (string?.isNotEmpty() == true) {
            string.first()
        } else {
            defaultChar
        }

    fun equalPhoneNumbers(phone1: String?, phone2: String?): Boolean {
        // Both must be non-null; non-digits are then stripped, so "(555) 123-4567" equals
        // "555.123.4567".
        return phone1 != null && phone2 != null && REGEX_NO_DIGITS.toRegex().replace(phone1, "") ==
                REGEX_NO_DIGITS.toRegex().replace(
                    phone2,
                    ""
                )
    }

    fun notNullAndEqualsIgnoreCase(orig: String?, compare: String?): Boolean {
        // A null compare gives false, and a null orig with a non-null compare also gives false.
        return compare != null && compare.equals(orig, ignoreCase = true)
    }

    fun sumDigitsFromString(s: String?): Int {
        var sum = 0
        if (s.isNullOrEmpty()) {
            return 0
        }

        // E.g. "a1b23" sums to 6; non-digits are skipped.
        for (i in s.indices) {
            if (Character.isDigit(s[i])) {
                sum += Character.getNumericValue(s[i])
            }
        }
        return sum
    }

    /**
     * Decodes only the listed codes, matching uppercase hex exactly; any other %XX stays as it is.
     * Each replace runs on the previous result in listed order, and the single and two-part codes
     * for one accented vowel give the same letter.
     */
    fun basicHTMLDecoding(encoded: String): String {
        return encoded
            .replace("%20", " ")
            .replace("%21", "!")
            .replace("%23", "#")
            .replace("%25", "%")
            .replace("%28", "(")
            .replace("%29", ")")
            .replace("%2D", "-")
            .replace("%2E", ".")
            .replace("%3A", ":")
            .replace("%3B", ";")
            .replace("%3D", "=")
            .replace("%40", "@")
            .replace("%E1", "á")
            .replace("%E9", "é")
            .replace("%ED", "í")
            .replace("%F3", "ó")
            .replace("%FA", "ú")
            .replace("%C1", "Á")
            .replace("%C9", "É")
            .replace("%CD", "Í")
            .replace("%D3", "Ó")
            .replace("%DA", "Ú")
            .replace("%C3%A1", "á")
            .replace("%C3%A9", "é")
            .replace("%C3%AD", "í")
            .replace("%C3%B3", "ó")
            .replace("%C3%BA", "ú")
            .replace("%C3%81", "Á")
            .replace("%C3%89", "É")
            .replace("%C3%8D", "Í")
            .replace("%C3%93", "Ó")
            .replace("%C3%9A", "Ú")
    }

    fun isUUIDString(s: String) = Regex(REGEX_UUID).matches(s)
}
