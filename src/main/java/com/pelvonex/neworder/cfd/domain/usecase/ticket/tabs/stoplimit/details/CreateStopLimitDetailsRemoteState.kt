/*
 * Builds the StopLimitDetails.RemoteState for a stop-limit ticket from one CalculatorState
 * snapshot, plus the size input state, price error text and session type supplied by the caller.
 * createRemoteState reads each part of the snapshot and passes it to its own injected mapper. The
 * sell and buy button states go to the button-type mappers, the details go to the spread and
 * calculator mappers, and the session type goes to the expiration mapper. Take-profit and
 * stop-loss values are copied straight from the snapshot, and everything is combined into one
 * immutable result.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.stoplimit.details

import javax.inject.Inject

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
 * Stateless apart from its injected mappers, so one instance can serve every call.
 */
internal class CreateStopLimitDetailsRemoteState @Inject constructor(
    private val mapToSellStopLimitButtonType: MapToSellStopLimitButtonType,
    private val mapToBuyStopLimitButtonType: MapToBuyStopLimitButtonType,
    private val mapToCalculator: MapToCalculator,
    private val mapToOrderExpirationState: MapToOrderExpirationState,
    private val mapToSpread: MapToSpread
) {
    /**
     * sizeInputRemoteState and priceInputErrorText are placed into the result unchanged, so a null
     * error text stays null.
     */
    fun createRemoteState(
        sizeInputRemoteState: SizeInputRemoteState,
        priceInputErrorText: String?,
        calculatorState: CalculatorState,
        sessionType: SessionType
    ): StopLimitDetails.RemoteState {
        // Available funds are the free margin in the account's currency.
        val currencyValue = CurrencyValue(
            value = calculatorState.details.freeMargin,
            currency = calculatorState.details.accountCurrency
        )
        // Sell and buy are mapped by separate mappers, so the two buttons can end up with
        // different types from the same snapshot.
        val sellButtonType = mapToSellStopLimitButtonType.map(calculatorState.sellButtonState)
        val buyButtonType = mapToBuyStopLimitButtonType.map(calculatorState.buyButtonState)
        val spread = mapToSpread.toSpread(calculatorState.details)
        // The calculator depends on the session type and market state as well as the numeric
        // details, so the same details can yield different calculators when the session changes.
        val calculator = mapToCalculator.createCalculator(
            calculatorDetails = calculatorState.details,
            sessionType = sessionType,
            marketState = calculatorState.marketState
        )
        // Depends only on the session type: open and pre-open sessions enable order expiration,
        // while closed or unknown ones disable it.
        val orderExpirationState = mapToOrderExpirationState.toOrderExpirationState(
            sessionType = sessionType
        )
        // Both values come from the profitInCurrency field of their order, so slLossValue carries
        // whatever sign the calculator gives to stop-loss profit.
        val tpProfitValue = calculatorState.takeProfit.profitInCurrency
        val slLossValue = calculatorState.stopLoss.profitInCurrency

        return StopLimitDetails.RemoteState(
            sizeInputRemoteState = sizeInputRemoteState,
            availableFunds = currencyValue,
            priceInputErrorText = priceInputErrorText,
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
