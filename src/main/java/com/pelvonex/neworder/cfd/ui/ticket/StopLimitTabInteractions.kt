package com.pelvonex.neworder.cfd.ui.ticket

import androidx.compose.runtime.Immutable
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
    val onBuyClicked: (Boolean) -> Unit,
    val onSellClicked: (Boolean) -> Unit,
    val onDetailsExpandedChange: (Boolean) -> Unit,
    val takeProfitInputInteractions: TakeProfitInputViewInteractions,
    val stopLossInputInteractions: StopLossInputViewInteractions,
    val orderExpirationInputInteractions: OrderExpirationViewInteractions,
)
