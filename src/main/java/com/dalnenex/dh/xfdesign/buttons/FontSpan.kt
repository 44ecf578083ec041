/*
 * Swaps a paint's typeface for the given one when text is measured or drawn, faking bold or italic
 * for styles the old typeface had but the new one lacks.
 */
package com.dalnenex.dh.xfdesign.buttons

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * A class that will ensure a span of text is represented by the given typeface.
 */
class FontSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(drawState: TextPaint) =
            apply(drawState)

    override fun updateMeasureState(paint: TextPaint) =
            apply(paint)

    private fun apply(paint: Paint) {
        val oldStyle = paint.typeface?.style ?: 0
        // Old BOLD_ITALIC with a BOLD face leaves ITALIC here, so only the skew is faked.
        val fakeStyle = oldStyle and typeface.style.inv()
        if (fakeStyle and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fakeStyle and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = typeface
    }
}
