package com.pelvonex.neworder.cfd.ui.ticket.model

import androidx.compose.runtime.Immutable
import com.pelvonex.neworder.cfd.domain.model.ticket.tab.TicketTab

/**
 * The CFD ticket's tabs as the view model sets them (after the cash ticket's view state); change
 * it only through copy.
 */
@Immutable
internal data class CfdTicketViewState(
    val activeTab: TicketTab = TicketTab.MARKET,
    val marketViewState: MarketViewState? = null,
    val stopLimitViewState: StopLimitViewState? = null,
    val hasError: Boolean = false,
)
