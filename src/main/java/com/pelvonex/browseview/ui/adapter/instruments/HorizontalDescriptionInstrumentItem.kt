package com.pelvonex.browseview.ui.adapter.instruments

import androidx.annotation.AttrRes
import com.pelvonex.browseview.ui.adapter.instruments.base.InstrumentItem

/**
 * A horizontal instrument row that also shows its teaser.
 */
data class HorizontalDescriptionInstrumentItem(
    override val ticker: String,
    override val friendlyName: String,
    override val logoUrl: String,
    val description: String,
    override val legacyIds: List<String>,
    val shouldDisplayDescription: Boolean,
    override val analyticsParameters: MutableMap<String, Any>,
    val dailyChangeText: String,
    @AttrRes val dailyChangeColorAttr: Int,
    val priceText: String = "",
    val teaser: String,
    override val ids: List<String>,
) : InstrumentItem()
