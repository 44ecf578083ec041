/*
 * Text view that keeps the plain text it was given and styles part of it. A link part, matched
 * case-insensitively, gets medium font and link color, but only when a click listener is set. A
 * bold part, matched case-sensitively, gets medium font. Setting either part, attaching a listener
 * or any outside text change reruns both steps in that order. The applying flag stops the view's
 * own text writes, which also reach onTextChanged, from being saved as new raw text.
 */
package com.dalnenex.dh.xfdesign.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import org.apache.commons.lang3.StringUtils

open class LinkTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Last text set from outside; both styling steps build their output from it, never from the
     * styled text on screen.
     */
    private var rawText: String? = null
    private var boldText: String? = null

    /**
     * Flag to prevent set text from being called recursively from onTextChanged.
     */
    private var applying = false

    var linkText: String? = null
        set(linkText) {
            field = linkText
            applyLinkText()
        }

    init {
        init(context, attrs, defStyleAttr, 0)
    }

    fun setBoldText(linkText: String?) {
        boldText = linkText
        applyBoldText()
    }


    @Suppress("EXPERIMENTAL_API_USAGE")
    override fun setOnClickListener(l: View.OnClickListener?) {
        super.setOnClickListener(l)
        applyLinkText()
        applyBoldText()
    }

    internal fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        context.obtainStyledAttributes(attrs, R.styleable.LinkTextView, defStyleAttr, defStyleRes)
                .apply {
                    linkText = getString(R.styleable.LinkTextView_xflinkTextView_linkText)
                    boldText = getString(R.styleable.LinkTextView_xflinkTextView_boldText)
                    recycle()
                }
        applyLinkText()
        applyBoldText()
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (!applying) {
            rawText = text.toString()
            applyLinkText()
            applyBoldText()
        }
    }

    private fun applyLinkText() {
        applying = true

        when {
            linkText.isNullOrEmpty() -> {
                text = rawText
                isClickable = false
            }

            // Needs a case-insensitive match and a click listener; otherwise a later branch shows
            // the plain text as not clickable.
            StringUtils.containsIgnoreCase(rawText, linkText) && hasOnClickListeners() -> {
                isClickable = true
                text = UiUtil.styleLink(context, rawText!!, linkText!!)
            }

            rawText != null -> {
                text = rawText
                isClickable = false
            }

            else -> {
                isClickable = false
            }
        }
        applying = false
    }

    /**
     * Highlight a second piece of text using a medium font weight.
     */
    private fun applyBoldText() {
        applying = true

        // A null rawText or boldText fails this check, so the text is left as the link step set
        // it.
        if (StringUtils.contains(rawText, boldText)) {
            text = UiUtil.styleBold(context, rawText!!, boldText!!)
        }

        applying = false
    }
}
