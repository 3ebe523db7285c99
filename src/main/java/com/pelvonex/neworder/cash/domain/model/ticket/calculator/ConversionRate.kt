package com.pelvonex.neworder.cash.domain.model.ticket.calculator

import java.math.BigDecimal

/**
 * Represents conversion rate between pair of currencies
 */
data class ConversionRate(
    val accountCurrency: String?,
    val instrumentCurrency: String?,
    val value: BigDecimal?,
)
