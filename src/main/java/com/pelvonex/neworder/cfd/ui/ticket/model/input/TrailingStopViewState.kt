/*
 * Two flags, enabled and selected, nested inside the stop-loss input state.
 */
package com.pelvonex.neworder.cfd.ui.ticket.model.input

internal data class TrailingStopViewState(
    val enabled: Boolean,
    val selected: Boolean,
)
