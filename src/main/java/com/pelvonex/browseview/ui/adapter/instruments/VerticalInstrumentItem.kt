package com.pelvonex.browseview.ui.adapter.instruments

import com.pelvonex.browseview.ui.adapter.instruments.base.InstrumentItem

/**
 * An instrument row of a vertical list: no price and no daily change.
 */
data class VerticalInstrumentItem(
    override val ticker: String,
    override val friendlyName: String,
    override val logoUrl: String,
    val description: String,
    override val legacyIds: List<String>,
    val shouldDisplayDescription: Boolean,
    override val analyticsParameters: MutableMap<String, Any>,
    override val ids: List<String>,
) : InstrumentItem()
