/*
 * Bundles the ticket's callbacks for Compose: reload and tab selection directly, and per-tab
 * actions through market and stop-limit holders.
 */
package com.pelvonex.neworder.cash.ui.ticket

import androidx.compose.runtime.Immutable
import com.pelvonex.neworder.cash.domain.model.ticket.tab.TicketTab

@Immutable
data class CashTicketInteractions(
    val onReload: () -> Unit,
    val onTabSelected: (TicketTab) -> Unit,
    val marketTabInteractions: MarketTabInteractions,
    val stopLimitTabInteractions: StopLimitTabInteractions,
)
