package com.dalnenex.dh.xfdesign.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent

/**
 * Will bundle a set of buttons ensuring that they are the same width.
 */
class ButtonBar @JvmOverloads constructor(
        context: Context,
        attr: AttributeSet? = null,
        defaultStyleDefAttr: Int = 0
) : com.google.android.flexbox.FlexboxLayout(context, attr, defaultStyleDefAttr) {

    init {
        flexWrap = FlexWrap.WRAP
        // ROW_REVERSE starts the main axis at the end, so in a left-to-right layout the first
        // button added sits at the right.
        flexDirection = FlexDirection.ROW_REVERSE

        alignContent = AlignContent.CENTER
        justifyContent = JustifyContent.SPACE_AROUND
    }

    /**
     * Only this one-argument overload wraps the child. The other addView overloads add views
     * directly, without the wrapper or these flex params.
     */
    override fun addView(child: View?) {
        if (child != null) {
            // The flex params go on this wrapper, and the button keeps its own layout params
            // inside it.
            val frameLayout = FrameLayout(context)

            // Setup FlexBox layout params specifically for this child view.
            val layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            )

            layoutParams.apply {
                alignSelf = AlignItems.CENTER
                flexGrow = 0.5f
                // Every wrapper starts at half the bar's width, so two share a row and a third
                // wraps. Identical params keep the buttons the same width.
                flexBasisPercent = 0.5f
            }

            // Add button to the frame
            frameLayout.addView(child)

            // Add wrapping FrameLayout (as the declared view) to the FlexboxLayout.
            super.addView(frameLayout, layoutParams)
        }
    }
}
