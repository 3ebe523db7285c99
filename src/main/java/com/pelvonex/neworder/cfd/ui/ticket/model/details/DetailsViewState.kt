/*
 * Pairs a toggle title with an immutable list of ticket details rows; declared internal, so only
 * this module can use it.
 */
package com.pelvonex.neworder.cfd.ui.ticket.model.details

import com.pelvonex.neworder.common.components.ticket.details.TicketDetailsRow
import kotlinx.collections.immutable.ImmutableList

internal data class DetailsViewState(
    val toggleTitle: String,
    val detailsRows : ImmutableList<TicketDetailsRow>,
)
