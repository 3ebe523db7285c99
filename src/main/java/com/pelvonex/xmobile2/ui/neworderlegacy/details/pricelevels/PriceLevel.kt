/*
 * One row of the ladder: bid and ask prices, their volumes, and the maximum volume that
 * PriceLevelView divides each volume by to size the bars.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.details.pricelevels

import java.math.BigDecimal

data class PriceLevel(
        val bid: BigDecimal,
        val ask: BigDecimal,
        val bidVolume: Int,
        val askVolume: Int,
        val maxVolume: Int,
)
