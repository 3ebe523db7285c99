package com.pelvonex.browseview.domain.model.price

import java.math.BigDecimal

/**
 * The prices an instrument row shows: its daily change and its mid price with the currency it is
 * quoted in.
 */
data class BrowsePriceDetailsData(
    val instrumentId: String,
    val dailyChange: BigDecimal?,
    val midPriceData: MidPriceData?
) {
    data class MidPriceData(
        val price: BigDecimal,
        val currency: String
    )
}
