/*
 * Holds the whole cash ticket screen state: the active tab, each tab's state, and an error flag.
 */
package com.pelvonex.neworder.cash.ui.ticket.model

import androidx.compose.runtime.Immutable

import com.pelvonex.neworder.cash.domain.model.ticket.tab.TicketTab

/**
 * Both tab states default to null until built.
 */
@Immutable
internal data class CashTicketViewState(
    val activeTab: TicketTab = TicketTab.MARKET,
    val marketViewState: MarketViewState? = null,
    val stopLimitViewState: StopLimitViewState? = null,
    val isError: Boolean = false
)
