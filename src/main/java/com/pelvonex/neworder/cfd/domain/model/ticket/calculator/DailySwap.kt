package com.pelvonex.neworder.cfd.domain.model.ticket.calculator

/**
 * Daily swap kept separately for the sell and buy sides.
 */
internal data class DailySwap(
    val sellValue: CurrencyValue,
    val buyValue: CurrencyValue,
)
