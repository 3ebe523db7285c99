/*
 * Carries the selected expiration date text, a selection flag and optional error text.
 */
package com.pelvonex.neworder.cash.ui.ticket.model.input

data class OrderExpirationLocalViewState(
    val selectedDate: String,
    val selected: Boolean,
    val errorText: String?,
)
