/*
 * Groups the callbacks MarketTab receives through CfdTicketInteractions.marketTabInteractions:
 * size, take-profit and stop-loss input interactions plus add-funds, buy, sell and
 * details-expanded handlers. @Immutable lets Compose treat instances as stable, while equality of
 * the lambda fields depends on lambda identity.
 */
package com.pelvonex.neworder.cfd.ui.ticket

import androidx.compose.runtime.Immutable

import com.pelvonex.neworder.common.components.input.interactions.SizeInputViewInteractions
import com.pelvonex.neworder.common.components.input.interactions.StopLossInputViewInteractions
import com.pelvonex.neworder.common.components.input.interactions.TakeProfitInputViewInteractions

@Immutable
internal data class MarketTabInteractions(
    val sizeInputInteractions: SizeInputViewInteractions,
    val onAddFundsClicked: () -> Unit,
    val onBuyClicked: () -> Unit,
    val onSellClicked: () -> Unit,
    val onDetailsExpandedChange: (Boolean) -> Unit,
    val takeProfitInputInteractions: TakeProfitInputViewInteractions,
    val stopLossInputInteractions: StopLossInputViewInteractions,
)
