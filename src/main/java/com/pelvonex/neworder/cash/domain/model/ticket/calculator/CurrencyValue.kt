package com.pelvonex.neworder.cash.domain.model.ticket.calculator

import java.math.BigDecimal

/**
 * Representing value with currency
 */
data class CurrencyValue(
    val value: BigDecimal?,
    val currency: String?,
)
