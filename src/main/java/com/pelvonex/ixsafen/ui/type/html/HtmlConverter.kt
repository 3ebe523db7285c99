/*
 * Converts possibly null HTML into styled text with HtmlCompat's legacy flags; null input becomes
 * empty text.
 */
package com.pelvonex.ixsafen.ui.type.html

import androidx.core.text.HtmlCompat
import javax.inject.Inject

internal class HtmlConverter @Inject constructor() : IHtmlConverter {

    override fun convert(html: String?): CharSequence {
        return HtmlCompat.fromHtml(html.orEmpty(), 0)
    }
}
