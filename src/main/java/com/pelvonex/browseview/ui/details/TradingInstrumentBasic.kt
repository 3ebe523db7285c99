/*
 * Holds display-ready values for one trading instrument, including its names, price formatting,
 * colour attribute, online flag and two separate opacities, as built by
 * TradingInstrumentBasicProvider.
 */
package com.pelvonex.browseview.ui.details

data class TradingInstrumentBasic(
    val legacyInstrumentId: String,
    val instrumentId: Int,
    val name: String,
    val friendlyName: String,
    val assetClassName: String?,
    val friendlyDescription: String,
    val showDescription: Boolean,
    val precision: Int,
    val pip: Int,
    val nameColorAttr: Int,
    val isOnline: Boolean,
    val logoUrl: String,
    val opacity: Float,
    val priceOpacity: Float,
    val category: String
)
