/*
 * Holds optional secondary-value text and error text; either may be null on its own.
 */
package com.pelvonex.neworder.cfd.ui.ticket.model.input

data class SizeInputRemoteViewState(
    val secondaryValueText: String?,
    val errorText: String?,
)
