/*
 * Holds optional secondary-value text and error text for the size input.
 */
package com.pelvonex.neworder.cash.ui.ticket.model.input

internal data class SizeInputRemoteViewState(
    val secondaryValueText: String?,
    val errorText: String?,
)
