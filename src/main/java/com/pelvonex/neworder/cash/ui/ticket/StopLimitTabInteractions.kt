/*
 * Holds the callbacks the stop-limit tab hands to its inputs and buttons, grouped by component:
 * size, price and order-expiration inputs, plus trade, details and add-funds actions.
 */
package com.pelvonex.neworder.cash.ui.ticket

import androidx.compose.runtime.Immutable
import com.pelvonex.neworder.cash.domain.model.ticket.button.StopLimitOrderType

import com.pelvonex.neworder.common.components.input.interactions.OrderExpirationViewInteractions
import com.pelvonex.neworder.common.components.input.interactions.PriceInputViewInteractions
import com.pelvonex.neworder.common.components.input.interactions.SizeInputViewInteractions

import java.math.BigDecimal

@Immutable
data class StopLimitTabInteractions(
    val sizeInputInteractions: SizeInputViewInteractions,
    val onAddFundsClicked: () -> Unit,
    val priceInputInteractions: PriceInputViewInteractions,
    val onBuyClicked: (StopLimitOrderType) -> Unit,
    val onSellClicked: (StopLimitOrderType) -> Unit,
    val onDetailsExpandedChange: (Boolean) -> Unit,
    val orderExpirationInputInteractions: OrderExpirationViewInteractions,
)
