package com.pelvonex.neworder.cfd.ui.ticket.model.spread

/**
 * The spread's texts as the shared spread row shows them: the value in the account's currency and
 * in pips.
 */
data class SpreadViewState(
    val valueInCurrency: String,
    val accountCurrency: String,
    val valueInPips: String,
)
