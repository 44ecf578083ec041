/*
 * A FrameLayout that holds one LoadingDots view inside a square of 96 dp with a circular
 * background drawable. The child is placed by the android:gravity attribute from XML, or centered
 * if that attribute is absent.
 */
package com.dalnenex.dh.design.loadingdots

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.dalnenex.dh.xfdesign.loadingdots.R
import com.dalnenex.loadingdots.LoadingDots

/**
 * 96 dip wide circled loadingdots view
 */
class CircledLoadingDots @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The size in dp is converted to pixels for the screen density, e.g. 96 dp at density 2.0
     * gives 192 px. Later, toInt() cuts off any fraction.
     */
    private val intrinsicSize: Float = context.resources.displayMetrics.run {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_SIZE_DIP, this)
    }

    init {
        // obtain gravity attribute
        val gravity: Int
        // The attribute array has one entry, so index 0 is gravity. recycle() returns the
        // TypedArray, so it must not be read after that.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.gravity)).apply {
            val defGravity = android.view.Gravity.CENTER
            gravity = getInt(0, defGravity)
            recycle()
        }

        // create LoadingDots programmatically
        val dots = LoadingDots(context, null, 0)
        // circle the LoadingDots using a drawable background
        FrameLayout.LayoutParams(intrinsicSize.toInt(), intrinsicSize.toInt()).apply {
            dots.background = ContextCompat.getDrawable(context, R.drawable.xfdesign_circled_loadingdots_background)
            this.gravity = gravity
            // The child keeps the fixed pixel size whatever the frame's own size is, and sits at
            // the chosen gravity within it.
            addView(dots, this)
        }
    }

    companion object {
        const val DEFAULT_SIZE_DIP = 96F
    }
}
