/*
 * Holds the daily swap separately for the sell side and the buy side.
 */
package com.pelvonex.neworder.cfd.domain.model.ticket.calculator

data class DailySwap(
    val sellValue: CurrencyValue,
    val buyValue: CurrencyValue,
)
