/*
 * Holds the immutable state of a market order ticket. It is split into a local part, with the
 * size, take-profit and stop-loss input states and an expanded-details flag, and a remote part,
 * with available funds, sell and buy button types, spread, calculator and optional profit and loss
 * values. Because these are data classes, an update is a copy with changed fields, and equality
 * compares every field.
 */
package com.pelvonex.neworder.cfd.domain.model.ticket.marketdetails

import com.pelvonex.neworder.cfd.domain.model.stoploss.StopLossInputState
import com.pelvonex.neworder.cfd.domain.model.takeprofit.TakeProfitInputState
import com.pelvonex.neworder.cfd.domain.model.ticket.button.MarketButtonType
import com.pelvonex.neworder.cfd.domain.model.ticket.calculator.Calculator
import com.pelvonex.neworder.cfd.domain.model.ticket.calculator.CurrencyValue
import com.pelvonex.neworder.cfd.domain.model.ticket.input.SizeInputRemoteState
import com.pelvonex.neworder.cfd.domain.model.ticket.spread.Spread
import com.pelvonex.neworder.common.components.input.model.size.SizeInputState
import java.math.BigDecimal

data class MarketDetails(
    val localState: LocalState,
    val remoteState: RemoteState
) {
    data class LocalState(
        val sizeInputLocalState: SizeInputState,
        val takeProfitLocalState: TakeProfitInputState,
        val stopLossLocalState: StopLossInputState,
        val detailsExpanded: Boolean
    )

    data class RemoteState(
        val sizeInputRemoteState: SizeInputRemoteState,
        val availableFunds: CurrencyValue,
        val sellButtonType: MarketButtonType.Sell,
        val buyButtonType: MarketButtonType.Buy,
        val spread: Spread,
        val calculator: Calculator,
        val tpProfitValue: BigDecimal?,
        val slLossValue: BigDecimal?
    )
}
