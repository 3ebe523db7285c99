/*
 * Contract for turning optional HTML markup into displayable styled text.
 */
package com.pelvonex.ixsafen.ui.type.html

interface IHtmlConverter {
    fun convert(html: String?): CharSequence
}
