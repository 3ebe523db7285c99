package com.pelvonex.browseview.ui.adapter.sections

import com.pelvonex.browseview.domain.model.BrowseViewSectionType
import com.pelvonex.browseview.ui.adapter.instruments.base.InstrumentItem
import com.pelvonex.browseview.ui.adapter.instruments.mapper.AdapterType
import kotlinx.serialization.json.JsonPrimitive

/**
 * A section of instruments, shown as a list of the kind its adapter type gives.
 */
data class InstrumentsSectionItem(
    override val title: String,
    override val adapterType: AdapterType,
    override val analyticsParameters: MutableMap<String, Any>,
    val instruments: List<InstrumentItem>,
    override val viewType: BrowseViewSectionType = BrowseViewSectionType.INSTRUMENTS,
) : ISectionItem {
    /** The section's "value" analytics parameter, as Theme reads its own; empty without one. */
    val analyticsValue: String get() = (analyticsParameters["value"] as JsonPrimitive?)?.content ?: ""
}
