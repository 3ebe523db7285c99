/*
 * Converts each browse-view section to and from a two-field structure: a string tag at index 0 and
 * a payload at index 1. The payload is encoded and decoded with the generated serializer of the
 * concrete section subtype that the tag names. Deserialize reads fields in whatever order the
 * decoder reports them and keeps the tag in a local so the payload branch can choose a serializer.
 * Serialize dispatches on the runtime subtype and writes the matching tag before the payload. The
 * five tag strings must stay identical in both directions for a value to round-trip.
 */
package com.pelvonex.browseview.data.service.response

import com.pelvonex.browseview.data.service.response.GetBrowseViewResponse.InstrumentsSection
import com.pelvonex.browseview.data.service.response.GetBrowseViewResponse.MarketSentimentsSection
import com.pelvonex.browseview.data.service.response.GetBrowseViewResponse.NewsSection
import com.pelvonex.browseview.data.service.response.GetBrowseViewResponse.ThemesSection
import com.pelvonex.browseview.data.service.response.GetBrowseViewResponse.TopMoversSection
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.JsonObject

// A section is written as a "type" discriminator followed by its "data" payload.
internal object SectionSerializer : KSerializer<GetBrowseViewResponse.Section> {
    /**
     * Element positions matter: index 0 ("type") and index 1 ("data") are the indices passed to
     * every decode and encode call below, so reordering these elements would shift them.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Section") {
        element("type", String.serializer().descriptor)
        element("data", JsonObject.serializer().descriptor)
    }

    override fun deserialize(decoder: Decoder): GetBrowseViewResponse.Section =
        decoder.decodeStructure(descriptor) {
            // Both start as null and are filled only when their field is read, which lets the end
            // of the block detect absent fields.
            var section: GetBrowseViewResponse.Section? = null
            var type: String? = null

            // Loops until the decoder reports no more fields, so any field order the format allows
            // is accepted.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // Only the tag is stored here; it is consulted later when the payload arrives.
                    0 -> type = decodeStringElement(descriptor, 0)
                    // The payload serializer is picked from the tag already read, e.g. "NEWS"
                    // selects NewsSection.serializer(). The tag must therefore come before the
                    // data: if data comes first, type is still null and the else branch throws
                    // "Unknown type 'null'". A second data field would replace the first.
                    1 -> section = when (type) {
                        "THEMES" -> decodeSerializableElement(descriptor, 1, ThemesSection.serializer())
                        "INSTRUMENTS" -> decodeSerializableElement(descriptor, 1, InstrumentsSection.serializer())
                        "TOP_MOVERS" -> decodeSerializableElement(descriptor, 1, TopMoversSection.serializer())
                        "NEWS" -> decodeSerializableElement(descriptor, 1, NewsSection.serializer())
                        "MARKET_SENTIMENTS" -> decodeSerializableElement(descriptor, 1, MarketSentimentsSection.serializer())
                        else -> throw SerializationException("Unknown type '$type' encountered while deserializing Section")
                    }
                    // DECODE_DONE means every present field has been read, so the loop ends and
                    // the result is checked.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("Unexpected index $index")
                }
            }

            // Input that has a tag but no data field leaves section null, and this line rejects
            // it.
            section ?: throw SerializationException("Missing section data while deserializing Section.")
        }

    /**
     * Each branch writes the tag first and then the payload, which is the order deserialize needs
     * in order to choose a serializer.
     */
    override fun serialize(encoder: Encoder, value: GetBrowseViewResponse.Section) {
        when (value) {
            is ThemesSection ->
                encoder.encodeStructure(descriptor) {
                    encodeStringElement(descriptor, index = 0, value = "THEMES")
                    encodeSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        serializer = ThemesSection.serializer(),
                        value = value
                    )
                }
            is InstrumentsSection ->
                encoder.encodeStructure(descriptor) {
                    encodeStringElement(descriptor, 0, "INSTRUMENTS")
                    encodeSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        serializer = InstrumentsSection.serializer(),
                        value = value
                    )
                }
            is TopMoversSection ->
                encoder.encodeStructure(descriptor) {
                    encodeStringElement(descriptor, 0, "TOP_MOVERS")
                    encodeSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        serializer = TopMoversSection.serializer(),
                        value = value
                    )
                }
            is NewsSection ->
                encoder.encodeStructure(descriptor) {
                    encodeStringElement(descriptor, 0, "NEWS")
                    encodeSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        serializer = NewsSection.serializer(),
                        value = value
                    )
                }
            is MarketSentimentsSection ->
                encoder.encodeStructure(descriptor) {
                    encodeStringElement(descriptor, 0, "MARKET_SENTIMENTS")
                    encodeSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        serializer = MarketSentimentsSection.serializer(),
                        value = value
                    )
                }
        }
    }
}
