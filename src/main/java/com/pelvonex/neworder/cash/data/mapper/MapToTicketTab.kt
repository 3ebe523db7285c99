package com.pelvonex.neworder.cash.data.mapper

import com.pelvonex.neworder.cash.domain.model.ticket.tab.TicketTab
import javax.inject.Inject

/**
 * Maps the configuration's default tab; only the stop-limit tab is named, anything else opens the
 * market tab.
 */
internal class MapToTicketTab @Inject constructor() {

    fun map(
        ticketTab: pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.TicketTab?
    ): TicketTab = when (ticketTab) {
        pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.TicketTab.TICKET_TAB_STOP_LIMIT -> TicketTab.STOP_LIMIT
        else -> TicketTab.MARKET
    }
}
