/*
 * Models a browse view payload as an ordered list of sections, each one of five section kinds
 * decoded through SectionSerializer. The kinds nest shared item types: instruments, news items and
 * themes, where each theme holds its own instrument list. Most types keep analyticsParameters as a
 * raw JsonObject, so any keys inside it pass through untyped.
 */
package com.pelvonex.browseview.data.service.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The default on sections lets a payload without that key decode to an empty list.
 */
@Serializable
data class GetBrowseViewResponse(
    val sections: List<Section> = emptyList(),
) {

    @Serializable
    data class Instrument(
        val ticker: String,
        val teaser: String?,
        val analyticsParameters: JsonObject
    )

    /**
     * The visibility flags are read from JSON keys without the is prefix, as the SerialName values
     * give; layout may be null.
     */
    @Serializable
    data class Style(
        val layout: Layout?,
        @SerialName("miniChartVisible")
        val isMiniChartVisible: Boolean,
        @SerialName("descriptionVisible")
        val isDescriptionVisible: Boolean,
        @SerialName("teaserVisible")
        val isTeaserVisible: Boolean
    )

    @Serializable
    data class News(
        val title: String,
        @SerialName("imageURL")
        val imageUrl: String,
        val ticker: String,
        val cmsKey: String,
        val analyticsParameters: JsonObject
    )

    @Serializable
    data class Theme(
        val title: String,
        val logo: String,
        val instruments: List<Instrument>,
        val analyticsParameters: JsonObject
    )

    @Serializable
    data class TopMovers(
        val title: String,
        val analyticsParameters: JsonObject
    )

    @Serializable
    enum class Layout {
        HORIZONTAL,
        VERTICAL
    }

    /**
     * Sections decode through SectionSerializer rather than default sealed handling; each
     * implementing class's SerialName names its section kind.
     */
    @Serializable(SectionSerializer::class)
    sealed interface Section

    @Serializable
    @SerialName("INSTRUMENTS")
    data class InstrumentsSection(
        val title: String,
        val style: Style,
        val instruments: List<Instrument>,
        val analyticsParameters: JsonObject
    ) : Section

    @Serializable
    @SerialName("NEWS")
    data class NewsSection(
        val title: String,
        val news: List<News>,
        val analyticsParameters: JsonObject
    ) : Section

    /**
     * Unlike the other sections, this one has no analyticsParameters of its own; each Theme
     * carries them instead.
     */
    @Serializable
    @SerialName("THEMES")
    data class ThemesSection(
        val title: String,
        val themes: List<Theme>
    ) : Section

    @Serializable
    @SerialName("MARKET_SENTIMENTS")
    data class MarketSentimentsSection(
        val title: String,
        val analyticsParameters: JsonObject
    ) : Section

    @Serializable
    @SerialName("TOP_MOVERS")
    data class TopMoversSection(
        val title: String,
        val analyticsParameters: JsonObject
    ) : Section
}
