package com.pelvonex.kidConsent.ui.utils

import android.text.Spanned
import android.text.style.URLSpan
import androidx.core.text.HtmlCompat

object HtmlConverter {

    /**
     * Returns the first offset after startIndex where a URLSpan begins or ends, or length if there
     * is none.
     */
    private fun Spanned.nextUrlSpanTransition(startIndex: Int) = nextSpanTransition(
        startIndex, length, URLSpan::class.java
    )

    /**
     * Parses a span of type [URLSpan] and returns computed [TextWithSpanIndexes].
     *
     * @param text A string to parse.
     */
    fun parseTextWithSpan(text: String): TextWithSpanIndexes {
        val spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Offsets index the HTML-free text from spanned.toString(), not the input HTML.
        val start = spanned.nextUrlSpanTransition(0)
        val end = spanned.nextUrlSpanTransition(start)
        return TextWithSpanIndexes(
            text = spanned.toString(),
            spanStart = start,
            spanEnd = end
        )
    }

    /**
     * Extracts the first [URLSpan]'s url from the supplied HTML text.
     *
     * @param text HTML text to parse.
     */
    fun extractFirstUrl(text: String): String? {
        // Parses the HTML separately from parseTextWithSpan and returns null when it has no
        // URLSpan.
        val spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val urlSpans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
        return urlSpans.firstOrNull()?.url
    }
}
