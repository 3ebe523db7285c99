/*
 * Ticket spread as a currency value plus an optional, nullable pip figure.
 */
package com.pelvonex.neworder.cfd.domain.model.ticket.spread

import com.pelvonex.neworder.cfd.domain.model.ticket.calculator.CurrencyValue
import java.math.BigDecimal

data class Spread(
    val valueInCurrency: CurrencyValue,
    val valueInPips: BigDecimal?
)
