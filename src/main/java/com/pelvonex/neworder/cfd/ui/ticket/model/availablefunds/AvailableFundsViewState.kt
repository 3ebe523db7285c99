/*
 * Holds available funds as a text value and its currency.
 */
package com.pelvonex.neworder.cfd.ui.ticket.model.availablefunds

data class AvailableFundsViewState(
    val value: String,
    val currency: String
)
