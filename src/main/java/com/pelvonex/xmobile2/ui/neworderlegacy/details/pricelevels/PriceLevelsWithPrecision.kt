package com.pelvonex.xmobile2.ui.neworderlegacy.details.pricelevels

/**
 * The instrument's price levels with the precision their prices are shown in.
 */
data class PriceLevelsWithPrecision(
    val levels: List<PriceLevel>,
    val precision: Int,
)
