/*
 * Holds the data for one market-sentiments section: buyer and seller sentiment lists, each with
 * its own visibility flag, plus empty-view settings and whether that view is shown. The view type
 * defaults to MARKET_SENTIMENTS, so SectionsAdapter creates a MarketSentimentsViewHolder for it.
 */
package com.pelvonex.browseview.ui.adapter.sections

import com.pelvonex.browseview.domain.model.BrowseViewSectionType
import com.pelvonex.browseview.ui.adapter.sentiments.SentimentItem
import com.pelvonex.browseview.ui.adapter.instruments.mapper.AdapterType
import com.pelvonex.xui.empty.EmptyViewSettings
import kotlinx.serialization.json.JsonPrimitive

/**
 * The visibility flags are separate from the lists, so a non-empty list can still be hidden. A
 * "value" entry that is not a JsonPrimitive makes analyticsValue throw on its cast.
 */
data class MarketSentimentsSectionItem(
    override val title: String,
    override val adapterType: AdapterType,
    override val analyticsParameters: MutableMap<String, Any>,
    override val viewType: BrowseViewSectionType = BrowseViewSectionType.MARKET_SENTIMENTS,
    val emptyViewSettings: EmptyViewSettings,
    val emptyViewVisible: Boolean,
    val buyersVisible: Boolean,
    val buyers: List<SentimentItem>,
    val sellersVisible: Boolean,
    val sellers: List<SentimentItem>,
) : ISectionItem {
    /** The section's "value" analytics parameter, as InstrumentsSectionItem reads its own; empty without one. */
    val analyticsValue: String get() = (analyticsParameters["value"] as JsonPrimitive?)?.content ?: ""
}
