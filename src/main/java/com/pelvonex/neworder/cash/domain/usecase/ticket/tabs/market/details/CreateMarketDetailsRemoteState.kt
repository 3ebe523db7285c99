/*
 * Assembles the remote part of MarketDetails from the size input remote state, the calculator
 * state, the live prices and the market order details. The sell button is priced from the bid and
 * the buy button from the ask, each through its own mapper. Available funds and session type come
 * from the order details, while the calculator details and market state come from the calculator
 * state.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.market.details

import javax.inject.Inject
import com.pelvonex.calculator.domain.model.CalculatorState
import com.pelvonex.calculator.domain.model.Prices
import com.pelvonex.neworder.cash.domain.model.ticket.input.SizeInputRemoteState
import com.pelvonex.neworder.cash.domain.model.ticket.marketdetails.MarketDetails
import com.pelvonex.neworder.cash.domain.model.ticket.marketdetails.MarketOrderDetails
import com.pelvonex.neworder.cash.domain.usecase.ticket.calculator.MapToCalculator
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.market.button.MapToBuyMarketButtonType
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.market.button.MapToSellMarketButtonType

class CreateMarketDetailsRemoteState @Inject constructor(
    private val sellButtonMapper: MapToSellMarketButtonType,
    private val buyButtonMapper: MapToBuyMarketButtonType,
    private val calculatorMapper: MapToCalculator,
) {

    /**
     * Keeps no state between calls: each call reads only its arguments and hands parts of them to
     * the three injected mappers. The size input remote state goes into the result unchanged.
     */
    fun create(
        sizeInputRemoteState: SizeInputRemoteState,
        calculatorState: CalculatorState,
        prices: Prices,
        marketOrderDetails: MarketOrderDetails
    ): MarketDetails.RemoteState = MarketDetails.RemoteState(
        sizeInputRemoteState = sizeInputRemoteState,
        availableFunds = marketOrderDetails.calculator.availableFunds,
        sellButtonType = sellButtonMapper.map(calculatorState.sellButtonState, prices.bid),
        buyButtonType = buyButtonMapper.map(calculatorState.buyButtonState, prices.ask),
        calculator = calculatorMapper.createCalculator(
            calculatorDetails = calculatorState.details,
            sessionType = marketOrderDetails.calculator.sessionType,
            marketState = calculatorState.marketState
        )
    )
}
