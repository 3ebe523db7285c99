/*
 * Lists the two tabs a ticket can show: market and stop-limit.
 */
package com.pelvonex.neworder.cfd.domain.model.ticket.tab

enum class TicketTab {
    MARKET,
    STOP_LIMIT,
}
