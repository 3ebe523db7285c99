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

/**
 * Assembles the market tab's remote details from calculator output, live prices and the session
 * type.
 */
class CreateMarketDetailsRemoteState(
    private val mapToSellMarketButtonType: MapToSellMarketButtonType,
    private val mapToBuyMarketButtonType: MapToBuyMarketButtonType,
    private val mapToCalculator: MapToCalculator,
    private val mapToSpread: MapToSpread,
) {

    /**
     * Sell is priced at the bid and buy at the ask, because a trader sells at the bid and buys at
     * the ask. Margin keeps the calculator's currency. Take-profit and stop-loss button states
     * come straight from the calculator state.
     */
    fun create(
        sizeInputRemoteState: SizeInputRemoteState,
        calculatorState: CalculatorState,
        prices: Prices,
        sessionType: SessionType,
    ): MarketDetails.RemoteState = MarketDetails.RemoteState(
        sizeInputState = sizeInputRemoteState,
        margin = CurrencyValue(calculatorState.calculation.margin, calculatorState.calculation.currency),
        sellButton = mapToSellMarketButtonType.map(
            buttonState = calculatorState.sellButtonState,
            price = prices.bid,
        ),
        buyButton = mapToBuyMarketButtonType.map(
            buttonState = calculatorState.buyButtonState,
            price = prices.ask,
        ),
        spread = mapToSpread.toSpread(calculatorState.calculation),
        calculator = mapToCalculator.createCalculator(
            state = calculatorState.calculation,
            sessionType = sessionType,
            tradingType = calculatorState.tradingType
        ),
        takeProfitButtonState = calculatorState.takeProfit.asButtonState(),
        stopLossButtonState = calculatorState.stopLoss.asButtonState(),
    )
}
