/*
 * Pairs the details toggle label with an immutable list of ticket detail rows to render.
 */
package com.pelvonex.neworder.cash.ui.ticket.model.details

import com.pelvonex.neworder.common.components.ticket.details.TicketDetailsRow
import kotlinx.collections.immutable.ImmutableList

internal data class DetailsViewState(
    val toggleTitle: String,
    val detailsRows: ImmutableList<TicketDetailsRow>
)
