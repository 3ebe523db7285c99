/*
 * Holds preformatted available-funds text and its currency as plain strings for display.
 */
package com.pelvonex.neworder.cash.ui.ticket.model.availablefunds

internal data class AvailableFundsViewState(
    val value: String,
    val currency: String,
)
