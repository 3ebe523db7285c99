package com.pelvonex.neworder.cfd.ui.ticket

import androidx.compose.runtime.Immutable

/**
 * Generated equals compares the lambdas by reference, so fresh lambdas give an unequal instance.
 */
@Immutable
data class CfdTicketInteractions(
    val onReload: () -> Unit,
    val onTabSelected: (CfdTicketTab) -> Unit,
    val marketTabInteractions: MarketTabInteractions,
    val stopLimitTabInteractions: StopLimitTabInteractions,
)
