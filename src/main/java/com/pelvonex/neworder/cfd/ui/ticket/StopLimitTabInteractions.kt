/*
 * Groups every user callback of the stop-limit order tab into one value, so the tab's composables
 * take a single parameter instead of nine. Each input field gets its own interaction object. Buy
 * and sell report which StopLimitOrderType was chosen, and the details toggle reports its new
 * expanded flag. The companion supplies an instance whose callbacks all do nothing.
 */
package com.pelvonex.neworder.cfd.ui.ticket

import androidx.compose.runtime.Immutable
import com.pelvonex.neworder.cfd.domain.model.ticket.button.StopLimitOrderType
import com.pelvonex.neworder.common.components.input.interactions.OrderExpirationViewInteractions
import com.pelvonex.neworder.common.components.input.interactions.PriceInputViewInteractions
import com.pelvonex.neworder.common.components.input.interactions.SizeInputViewInteractions
import com.pelvonex.neworder.common.components.input.interactions.StopLossInputViewInteractions
import com.pelvonex.neworder.common.components.input.interactions.TakeProfitInputViewInteractions

@Immutable
data class StopLimitTabInteractions(
    val sizeInputInteractions: SizeInputViewInteractions,
    val onAddFundsClicked: () -> Unit,
    val priceInputInteractions: PriceInputViewInteractions,
    val onBuyClicked: (StopLimitOrderType) -> Unit,
    val onSellClicked: (StopLimitOrderType) -> Unit,
    val onDetailsExpandedChange: (Boolean) -> Unit,
    val takeProfitInputInteractions: TakeProfitInputViewInteractions,
    val stopLossInputInteractions: StopLossInputViewInteractions,
    val orderExpirationInputInteractions: OrderExpirationViewInteractions,
) {
    companion object {
        /** Callbacks that do nothing, for previews. */
        val DEFAULT_INTERACTIONS = StopLimitTabInteractions(
            sizeInputInteractions = SizeInputViewInteractions({}, {}, {}),
            onAddFundsClicked = {},
            priceInputInteractions = PriceInputViewInteractions({}, {}),
            onBuyClicked = {},
            onSellClicked = {},
            onDetailsExpandedChange = {},
            takeProfitInputInteractions = TakeProfitInputViewInteractions({}, {}, {}),
            stopLossInputInteractions = StopLossInputViewInteractions({}, {}, {}),
            orderExpirationInputInteractions = OrderExpirationViewInteractions({}, {}),
        )
    }
}
