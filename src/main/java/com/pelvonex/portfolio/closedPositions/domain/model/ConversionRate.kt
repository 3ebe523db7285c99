/*
 * Pairs a numeric rate with the base and converted currency codes it links.
 */
package com.pelvonex.portfolio.closedPositions.domain.model

import java.math.BigDecimal

data class ConversionRate(
    val rate: BigDecimal,
    val baseCurrency: String,
    val convertedCurrency: String,
)
