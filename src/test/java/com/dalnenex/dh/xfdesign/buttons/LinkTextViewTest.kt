/*
 * Builds a LinkTextView from an attribute set with a link text and a bold text, then checks the
 * spans it puts on the text it is given. The bold text gets a FontSpan. The link text gets a
 * FontSpan and a colour span, but only once a click listener is set, which also makes the view
 * clickable.
 */
package com.dalnenex.dh.xfdesign.buttons

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LinkTextViewTest {

    private fun inflate(linkText: String, boldText: String) = LinkTextView(
        RuntimeEnvironment.getApplication(),
        Robolectric.buildAttributeSet()
            .addAttribute(R.attr.xflinkTextView_linkText, linkText)
            .addAttribute(R.attr.xflinkTextView_boldText, boldText)
            .build()
    )

    /**
     * The part of the text a span covers; over "Sign in for help", a span from 0 to 7 gives "Sign
     * in".
     */
    private fun Spanned.spanned(span: Any) = toString().substring(getSpanStart(span), getSpanEnd(span))

    @Test
    fun attributesStyleTheBoldTextAndTheLinkOnceClickable() {
        val bold = inflate(linkText = "help", boldText = "Sign in").apply { text = "Sign in for help" }
        val boldSpans = (bold.text as Spanned).let { text -> text.getSpans(0, text.length, FontSpan::class.java).map { text.spanned(it) } }
        assertEquals(listOf("Sign in"), boldSpans)

        val link = inflate(linkText = "help", boldText = "absent").apply { text = "Ask for help" }
        // Before any listener is set, the link gets no span, and "absent" does not occur in "Ask
        // for help", so the text stays plain.
        assertTrue(!link.isClickable && link.text !is Spanned)
        link.setOnClickListener { }
        val text = link.text as Spanned
        assertTrue(link.isClickable)
        assertEquals(listOf("help"), text.getSpans(0, text.length, FontSpan::class.java).map { text.spanned(it) })
        assertEquals(listOf("help"), text.getSpans(0, text.length, ForegroundColorSpan::class.java).map { text.spanned(it) })
    }
}
