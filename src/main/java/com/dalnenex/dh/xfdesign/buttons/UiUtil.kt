package com.dalnenex.dh.xfdesign.buttons

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

class UiUtil {


    companion object {
        /**
         * Creates a SpannableStringBuilder that applies a medium font and a different color to the textToStyle
         * param. Useful to style a hyper-link.
         */
        fun styleLink(context: Context, text: String, textToStyle: String): CharSequence {
            val spannable = SpannableStringBuilder(text)
            // Both strings are lower-cased so the search ignores case, as containsIgnoreCase does.
            // For example, "Tap Here" with "here" gives start 4 and a span of 4 to 8.
            val lowerCaseText = text.toLowerCase()
            val lowerTextToStyle = textToStyle.toLowerCase()
            // Precondition: textToStyle must occur in text. Otherwise startIndex is -1 and setSpan
            // throws.
            val startIndex = lowerCaseText.indexOf(lowerTextToStyle)
            val length = textToStyle.length

            // This throws if the font resource cannot be loaded.
            val style = ResourcesCompat.getFont(context, R.font.dalnenex_standard_medium)!!
            // EXCLUSIVE_EXCLUSIVE means text inserted at either edge is not styled.
            spannable.setSpan(FontSpan(style), startIndex, startIndex + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val colorStateList = ContextCompat.getColorStateList(
                    context,
                    R.color.xfdesign_text_button_light_bg_text_color
            )

            // If the color resource gives null, only the font span is applied.
            colorStateList?.let {
                // A single color is taken for the enabled state, so the span does not follow
                // pressed or disabled states. It falls back to 0 if no state matches.
                val enabled = colorStateList.getColorForState(intArrayOf(android.R.attr.state_enabled), 0)

                spannable.setSpan(ForegroundColorSpan(enabled), startIndex, startIndex + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }


            return spannable
        }


        /**
         * Creates a SpannableStringBuilder that applies an medium font to the textToStyle
         * param. Useful to style a second line of text that isn't part of the tappable TextView area.
         */
        fun styleBold(context: Context, text: String, textToStyle: String): CharSequence {
            val spannable = SpannableStringBuilder(text)
            val lowerCaseText = text.toLowerCase()
            val lowerTextToStyle = textToStyle.toLowerCase()
            val startIndex = lowerCaseText.indexOf(lowerTextToStyle)
            val length = textToStyle.length

            val style = ResourcesCompat.getFont(context, R.font.dalnenex_standard_medium)!!
            spannable.setSpan(FontSpan(style), startIndex, startIndex + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannable
        }
    }
}
