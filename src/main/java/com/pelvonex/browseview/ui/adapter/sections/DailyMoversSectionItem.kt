package com.pelvonex.browseview.ui.adapter.sections

import com.pelvonex.browseview.domain.model.BrowseViewSectionType
import com.pelvonex.browseview.ui.adapter.instruments.base.InstrumentItem
import com.pelvonex.browseview.ui.adapter.instruments.mapper.AdapterType
import com.pelvonex.xui.empty.EmptyViewSettings
import kotlinx.serialization.json.JsonPrimitive

/**
 * The daily movers section: its category, the losers on the left and the winners on the right.
 */
data class DailyMoversSectionItem(
    override val title: String,
    override val adapterType: AdapterType,
    override val analyticsParameters: MutableMap<String, Any>,
    val category: String,
    val losers: List<InstrumentItem>,
    val winners: List<InstrumentItem>,
    val emptyViewSettings: EmptyViewSettings,
    val showMessage: Boolean,
    val showMovers: Boolean,
    val showEmpty: Boolean,
    override val viewType: BrowseViewSectionType = BrowseViewSectionType.DAILY_MOVERS,
) : ISectionItem {
    /** The section's "value" analytics parameter, as InstrumentsSectionItem reads its own; empty without one. */
    val analyticsValue: String get() = (analyticsParameters["value"] as JsonPrimitive?)?.content ?: ""
}
