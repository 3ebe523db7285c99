/*
 * Holds date text, a selection flag and an optional error message; a null errorText means no error
 * is attached.
 */
package com.pelvonex.neworder.cfd.ui.ticket.model.input

internal data class OrderExpirationLocalViewState(
    val selectedDate: String,
    val selected: Boolean,
    val errorText: String?,
)
