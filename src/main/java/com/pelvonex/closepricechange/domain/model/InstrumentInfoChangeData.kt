/*
 * Carries percentage changes and pip changes for six horizons. Every field defaults to null, so
 * builders can fill only the fields they compute.
 */
package com.pelvonex.closepricechange.domain.model

import java.math.BigDecimal

data class InstrumentInfoChangeData(

    val dailyPriceChange: BigDecimal? = null,
    val weeklyPriceChange: BigDecimal? = null,
    val monthlyPriceChange: BigDecimal? = null,
    val threeMonthlyPriceChange: BigDecimal? = null,
    val sixMonthlyPriceChange: BigDecimal? = null,
    val yearlyPriceChange: BigDecimal? = null,

    val dailyPips: BigDecimal? = null,
    val weeklyPips: BigDecimal? = null,
    val monthlyPips: BigDecimal? = null,
    val threeMonthlyPips: BigDecimal? = null,
    val sixMonthlyPips: BigDecimal? = null,
    val yearlyPips: BigDecimal? = null

)
