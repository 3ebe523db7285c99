package com.pelvonex.browseview.ui.adapter.instruments

import androidx.annotation.AttrRes
import com.pelvonex.browseview.ui.adapter.instruments.base.InstrumentItem

/**
 * An instrument row of a horizontal list, or of the daily movers' lists, with its daily change and
 * price.
 */
data class HorizontalInstrumentItem(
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
    override val ids: List<String>,
) : InstrumentItem()
