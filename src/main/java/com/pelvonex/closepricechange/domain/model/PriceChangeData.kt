package com.pelvonex.closepricechange.domain.model

import java.math.BigDecimal

/**
 * Percentage changes of an instrument's bid against its close prices, one for each period.
 */
data class PriceChangeData(
    val instrumentId: String,
    val rateInfoPriceChangeDaily: BigDecimal,
    val rateInfoPriceChangeWeekly: BigDecimal,
    val rateInfoPriceChangeMonthly: BigDecimal,
    val rateInfoPriceChange3Monthly: BigDecimal,
    val rateInfoPriceChange6Monthly: BigDecimal,
    val rateInfoPriceChangeYearly: BigDecimal,
)
