/*
 * Ticket content: a null viewState shows the skeleton, and isError shows the error view.
 */
package com.pelvonex.neworder.cash.ike.ticket

import com.pelvonex.neworder.cash.ui.ticket.model.MarketViewState

internal data class IkeTicketViewState(val viewState: MarketViewState? = null, val isError: Boolean = false)
