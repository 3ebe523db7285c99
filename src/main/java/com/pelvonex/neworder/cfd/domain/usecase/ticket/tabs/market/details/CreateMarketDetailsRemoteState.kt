/*
 * Builds the market tab's MarketDetails.RemoteState from the size input state, the calculator
 * state, current prices and the session type. Each field comes either from one injected mapper or
 * straight from calculatorState. The sell and buy mappers turn the calculator's button states into
 * button types, MapToSpread derives the spread from the calculator details, and MapToCalculator
 * builds the calculator from the details, the session type and the market state. The size input
 * remote state is passed through as given.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.market.details

import com.pelvonex.calculator.domain.model.CalculatorState
import com.pelvonex.calculator.domain.model.Prices
import com.pelvonex.neworder.cfd.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cfd.domain.model.ticket.calculator.CurrencyValue
import com.pelvonex.neworder.cfd.domain.model.ticket.input.SizeInputRemoteState
import com.pelvonex.neworder.cfd.domain.model.ticket.marketdetails.MarketDetails
import com.pelvonex.neworder.cfd.domain.usecase.ticket.calculator.MapToCalculator
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.common.MapToSpread
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.market.button.MapToBuyMarketButtonType
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.market.button.MapToSellMarketButtonType
import javax.inject.Inject

/**
 * The four injected mappers are its only fields and are fixed at construction. For example, with a
 * bid of 1.0850 and an ask of 1.0852, the sell button type gets price 1.0850 and the buy button
 * type gets 1.0852, each passed through its mapper unchanged.
 */
internal class CreateMarketDetailsRemoteState @Inject constructor(
    private val mapToSellMarketButtonType: MapToSellMarketButtonType,
    private val mapToBuyMarketButtonType: MapToBuyMarketButtonType,
    private val mapToCalculator: MapToCalculator,
    private val mapToSpread: MapToSpread,
) {

    /**
     * Sell is priced at the bid and buy at the ask, because a trader sells at the bid and buys at
     * the ask. Available funds are the free margin in the account's currency. Take-profit and
     * stop-loss values come straight from the calculator state.
     */
    fun create(
        sizeInputRemoteState: SizeInputRemoteState,
        calculatorState: CalculatorState,
        prices: Prices,
        sessionType: SessionType,
    ): MarketDetails.RemoteState = MarketDetails.RemoteState(
        sizeInputRemoteState = sizeInputRemoteState,
        availableFunds = CurrencyValue(calculatorState.details.freeMargin, calculatorState.details.accountCurrency),
        sellButtonType = mapToSellMarketButtonType.map(
            buttonState = calculatorState.sellButtonState,
            price = prices.bid,
        ),
        buyButtonType = mapToBuyMarketButtonType.map(
            buttonState = calculatorState.buyButtonState,
            price = prices.ask,
        ),
        spread = mapToSpread.toSpread(calculatorState.details),
        calculator = mapToCalculator.createCalculator(
            calculatorDetails = calculatorState.details,
            sessionType = sessionType,
            marketState = calculatorState.marketState
        ),
        tpProfitValue = calculatorState.takeProfit.profitInCurrency,
        slLossValue = calculatorState.stopLoss.profitInCurrency,
    )
}
