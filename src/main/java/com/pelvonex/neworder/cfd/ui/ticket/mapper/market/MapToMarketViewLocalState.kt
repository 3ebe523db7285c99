/*
 * Builds the local part of the market ticket view state by passing each part of the domain local
 * state to its own creator and copying the details-expanded flag across unchanged. The size input
 * is the only part that needs the account currency. Only the take-profit and stop-loss inputs need
 * the session type, which they can use to switch themselves off. Callers therefore have to supply
 * both extra arguments alongside MarketDetails.LocalState.
 */
package com.pelvonex.neworder.cfd.ui.ticket.mapper.market

import com.pelvonex.neworder.cfd.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cfd.domain.model.ticket.marketdetails.MarketDetails
import com.pelvonex.neworder.cfd.ui.ticket.input.CreateSizeInputLocalViewState
import com.pelvonex.neworder.cfd.ui.ticket.mapper.market.stoploss.CreateMarketStopLossInputViewState
import com.pelvonex.neworder.cfd.ui.ticket.mapper.market.takeprofit.CreateMarketTakeProfitInputViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.MarketViewState
import javax.inject.Inject

internal class MapToMarketViewLocalState @Inject constructor(
    private val sizeInputState: CreateSizeInputLocalViewState,
    private val takeProfitInputState: CreateMarketTakeProfitInputViewState,
    private val stopLossInputState: CreateMarketStopLossInputViewState
) {
    /**
     * Every output field comes straight from the matching field of localState. No output field is
     * built from another, so a change to one input mapper leaves the others untouched.
     */
    fun toLocalViewState(
        localState: MarketDetails.LocalState,
        accountCurrency: String,
        sessionType: SessionType
    ): MarketViewState.LocalState {
        return MarketViewState.LocalState(
            sizeInputLocalViewState = sizeInputState.create(
                sizeInputState = localState.sizeInputLocalState,
                accountCurrency = accountCurrency
            ),
            detailsExpanded = localState.detailsExpanded,
            takeProfitInputLocalViewState = takeProfitInputState.mapToLocalState(
                takeProfitInputState = localState.takeProfitLocalState,
                sessionType = sessionType
            ),
            stopLossInputLocalViewState = stopLossInputState.toStopLossViewState(
                stopLossInputState = localState.stopLossLocalState,
                sessionType = sessionType
            )
        )
    }
}
