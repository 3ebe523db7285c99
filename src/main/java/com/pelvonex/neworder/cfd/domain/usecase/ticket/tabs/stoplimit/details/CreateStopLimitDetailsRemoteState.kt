package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.stoplimit.details

import com.pelvonex.calculator.domain.model.CalculatorState
import com.pelvonex.neworder.cfd.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cfd.domain.model.ticket.calculator.CurrencyValue
import com.pelvonex.neworder.cfd.domain.model.ticket.input.SizeInputRemoteState
import com.pelvonex.neworder.cfd.domain.model.ticket.stoplimitdetails.StopLimitDetails
import com.pelvonex.neworder.cfd.domain.usecase.ticket.calculator.MapToCalculator
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.common.MapToSpread
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.stoplimit.button.MapToBuyStopLimitButtonType
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.stoplimit.button.MapToSellStopLimitButtonType
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.stoplimit.orderexpiration.MapToOrderExpirationState

/**
 * Builds StopLimitDetails.RemoteState from a single CalculatorState snapshot, so prices, sides,
 * currencies and TP/SL values in one result all come from the same calculation.
 */
class CreateStopLimitDetailsRemoteState(
    private val mapToSellStopLimitButtonType: MapToSellStopLimitButtonType,
    private val mapToBuyStopLimitButtonType: MapToBuyStopLimitButtonType,
    private val mapToCalculator: MapToCalculator,
    private val mapToOrderExpirationState: MapToOrderExpirationState,
    private val mapToSpread: MapToSpread
) {
    /**
     * The price input error text is passed through unchanged. Only the session type and the size
     * input come from outside the calculator state.
     */
    fun createRemoteState(
        sizeInputRemoteState: SizeInputRemoteState,
        priceInputErrorText: String?,
        calculatorState: CalculatorState,
        sessionType: SessionType
    ): StopLimitDetails.RemoteState {
        // The base currency goes on the left and the quote currency on the right.
        val currencyValue = CurrencyValue(
            left = calculatorState.priceData.baseCurrency,
            right = calculatorState.priceData.quoteCurrency
        )
        // Each button type depends only on its own side of the calculator state. Sell and buy
        // never read each other's data.
        val sellButtonType = mapToSellStopLimitButtonType.map(calculatorState.sellSide)
        val buyButtonType = mapToBuyStopLimitButtonType.map(calculatorState.buySide)
        val spread = mapToSpread.toSpread(calculatorState.priceData)
        val calculator = mapToCalculator.createCalculator(
            priceData = calculatorState.priceData,
            sessionType = sessionType,
            calculatingSymbol = calculatorState.calculatingSymbol
        )
        // Whether expiration can be set depends only on the session type.
        val orderExpirationState = mapToOrderExpirationState.toOrderExpirationState(
            sessionType = sessionType
        )
        // Take-profit and stop-loss values are taken as the calculator holds them. Nothing is
        // recalculated here.
        val tpProfitValue = calculatorState.takeProfit.value
        val slLossValue = calculatorState.stopLoss.value

        return StopLimitDetails.RemoteState(
            sizeInput = sizeInputRemoteState,
            currencyValue = currencyValue,
            priceInputErrorMessage = priceInputErrorText,
            sellButtonType = sellButtonType,
            buyButtonType = buyButtonType,
            spread = spread,
            calculator = calculator,
            tpProfitValue = tpProfitValue,
            slLossValue = slLossValue,
            orderExpirationState = orderExpirationState
        )
    }
}
