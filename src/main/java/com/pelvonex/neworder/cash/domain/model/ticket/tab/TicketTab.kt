package com.pelvonex.neworder.cash.domain.model.ticket.tab

/**
 * The enum contains choices for cash ticket tabs.
 */

enum class TicketTab {
    /**
     * Market tab
     */
    MARKET,

    /**
     * Stop-limit tab
     */
    STOP_LIMIT,
}
