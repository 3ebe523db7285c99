package com.pelvonex.xmobile2.domain.models.fundamentals

import java.math.BigDecimal

/**
 * An instrument's fundamentals; a value the server did not send stays null.
 */
data class Fundamentals(
    val marketCapitalization: BigDecimal? = null,
    val dividendYield: BigDecimal? = null,
    val netProfitMargin: BigDecimal? = null,
    val eps: BigDecimal? = null,
    val peRatio: BigDecimal? = null,
    val pbRatio: BigDecimal? = null,
    val roe: BigDecimal? = null,
    val roic: BigDecimal? = null,
    val debtToEquityRatio: BigDecimal? = null,
    val beta: BigDecimal? = null,
    val evEbitda: BigDecimal? = null,
    val sustainability: String? = null
)
