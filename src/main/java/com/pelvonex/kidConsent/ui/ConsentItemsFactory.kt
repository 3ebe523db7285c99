/*
 * Converts domain consents into unchecked display items: each HTML text becomes plain text with
 * its link part underlined, plus the first link URL.
 */
package com.pelvonex.kidConsent.ui

import javax.inject.Inject
import com.pelvonex.kidConsent.domain.model.KidConsent
import com.pelvonex.kidConsent.ui.model.KidConsentItem
import com.pelvonex.kidConsent.ui.utils.HtmlConverter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class ConsentItemsFactory @Inject constructor() : IConsentItemsFactory {

    override fun createItems(consents: List<KidConsent>): ImmutableList<KidConsentItem> =
        consents.map { consent ->
            when (val text = consent.text) {
                // A consent without text still yields a blank item with no uri, so the output size
                // matches the input.
                null -> createEmptyItem()
                else -> KidConsentItem(
                    text = applyUnderlineTags(text),
                    isChecked = false,
                    uri = HtmlConverter.extractFirstUrl(text)
                )
            }
        }.toImmutableList()

    /**
     * The result keeps only the added <u> tags, because the original HTML markup is dropped when
     * converting to plain text.
     */
    private fun applyUnderlineTags(text: String): String {
        // Example: "Read <a href='u'>terms</a>" gives "Read terms" with offsets 5 and 10, which
        // becomes "Read <u>terms</u>". With no link, both offsets equal the text length.
        val indexes = HtmlConverter.parseTextWithSpan(text)
        // no underline tags if no span
        return if (indexes.spanStart != -1 && indexes.spanStart < indexes.text.length) {
            // insert any tags from the end so that indexes are not changed
            indexes.text
                .insertTag(charIndex = indexes.spanEnd, tag = "</u>")
                .insertTag(charIndex = indexes.spanStart, tag = "<u>")
        } else indexes.text
    }

    /**
     * An empty replaced range inserts the tag without removing any characters.
     */
    private fun String.insertTag(charIndex: Int, tag: String) =
        replaceRange(charIndex, charIndex, tag)

    private fun createEmptyItem() = KidConsentItem(text = "", isChecked = false)

    companion object
}
