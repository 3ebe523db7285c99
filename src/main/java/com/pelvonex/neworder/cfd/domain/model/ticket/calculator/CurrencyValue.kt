/*
 * Pairs an amount with its currency; either may be null.
 */
package com.pelvonex.neworder.cfd.domain.model.ticket.calculator

import java.math.BigDecimal

data class CurrencyValue(
    val value: BigDecimal?,
    val currency: String?,
)
