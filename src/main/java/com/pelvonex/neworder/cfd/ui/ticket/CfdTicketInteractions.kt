/*
 * Bundles every callback the CFD ticket UI invokes, including each tab's own handler set.
 */
package com.pelvonex.neworder.cfd.ui.ticket

import androidx.compose.runtime.Immutable
import com.pelvonex.neworder.cfd.domain.model.ticket.tab.TicketTab

/**
 * Promises Compose the bundle never changes once built.
 */
@Immutable
internal data class CfdTicketInteractions(
    val onReload: () -> Unit,
    val onTabSelected: (TicketTab) -> Unit,
    val marketTabInteractions: MarketTabInteractions,
    val stopLimitTabInteractions: StopLimitTabInteractions,
)
