/*
 * Holds the immutable state of a stop-limit order ticket, with the same local and remote split as
 * the market ticket. The local part adds price and order-expiration input states. The remote part
 * adds a price error text and an expiration state. Because these are data classes, a change is a
 * copy with new field values.
 */
package com.pelvonex.neworder.cfd.domain.model.ticket.stoplimitdetails

import com.pelvonex.neworder.cfd.domain.model.stoploss.StopLossInputState
import com.pelvonex.neworder.cfd.domain.model.takeprofit.TakeProfitInputState
import com.pelvonex.neworder.cfd.domain.model.ticket.button.StopLimitButtonType
import com.pelvonex.neworder.cfd.domain.model.ticket.calculator.Calculator
import com.pelvonex.neworder.cfd.domain.model.ticket.calculator.CurrencyValue
import com.pelvonex.neworder.cfd.domain.model.ticket.input.SizeInputRemoteState
import com.pelvonex.neworder.cfd.domain.model.ticket.orderexpiration.OrderExpirationState
import com.pelvonex.neworder.cfd.domain.model.ticket.spread.Spread
import com.pelvonex.neworder.common.components.input.model.orderexpiration.OrderExpirationInputState
import com.pelvonex.neworder.common.components.input.model.price.PriceInputState
import com.pelvonex.neworder.common.components.input.model.size.SizeInputState
import java.math.BigDecimal

data class StopLimitDetails(
    val localState: LocalState,
    val remoteState: RemoteState
) {
    data class LocalState(
        val sizeInputLocalState: SizeInputState,
        val priceInputLocalState: PriceInputState,
        val detailsExpanded: Boolean,
        val takeProfitLocalState: TakeProfitInputState,
        val stopLossLocalState: StopLossInputState,
        val orderExpirationInputState: OrderExpirationInputState
    )

    data class RemoteState(
        val sizeInputRemoteState: SizeInputRemoteState,
        val availableFunds: CurrencyValue,
        val priceInputErrorText: String?,
        val sellButtonType: StopLimitButtonType.Sell,
        val buyButtonType: StopLimitButtonType.Buy,
        val spread: Spread,
        val calculator: Calculator,
        val tpProfitValue: BigDecimal?,
        val slLossValue: BigDecimal?,
        val orderExpirationState: OrderExpirationState
    )
}
