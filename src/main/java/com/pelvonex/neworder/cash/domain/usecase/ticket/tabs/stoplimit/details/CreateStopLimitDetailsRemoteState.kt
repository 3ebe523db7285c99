/*
 * Builds the remote part of the stop-limit details state from a calculator snapshot, a size-input
 * state, an optional price error text and a session type. The values are either copied straight
 * into StopLimitDetails.RemoteState or handed to one of four injected mappers: sell button, buy
 * button, calculator view and order expiration. The class holds only those mappers and keeps no
 * values between calls.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit.details

import com.pelvonex.calculator.domain.model.CalculatorState
import com.pelvonex.neworder.cash.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cash.domain.model.ticket.calculator.CurrencyValue
import com.pelvonex.neworder.cash.domain.model.ticket.input.SizeInputRemoteState
import com.pelvonex.neworder.cash.domain.model.ticket.stoplimitdetails.StopLimitDetails
import com.pelvonex.neworder.cash.domain.usecase.ticket.calculator.MapToCalculator
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit.button.MapToBuyStopLimitButtonType
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit.button.MapToSellStopLimitButtonType
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit.orderexpiration.MapToOrderExpirationState
import javax.inject.Inject

internal class CreateStopLimitDetailsRemoteState @Inject constructor(
    private val mapToSellStopLimitButtonType: MapToSellStopLimitButtonType,
    private val mapToBuyStopLimitButtonType: MapToBuyStopLimitButtonType,
    private val mapToCalculator: MapToCalculator,
    private val mapToOrderExpirationState: MapToOrderExpirationState,
) {

    /**
     * Pure assembly with no checks, so a null priceInputErrorText simply passes through. The
     * session type is used twice: once to build the calculator view and once to build the
     * expiration state.
     */
    fun createRemoteState(
        sizeInputRemoteState: SizeInputRemoteState,
        priceInputErrorText: String?,
        calculatorState: CalculatorState,
        sessionType: SessionType
    ): StopLimitDetails.RemoteState {
        // Available funds are the free margin paired with the account currency, both taken from
        // calculatorState.details. The button types come from the separate sell and buy button
        // states of the same snapshot.
        return StopLimitDetails.RemoteState(
            sizeInputRemoteState = sizeInputRemoteState,
            availableFunds = CurrencyValue(
                value = calculatorState.details.freeMargin,
                currency = calculatorState.details.accountCurrency
            ),
            priceInputErrorText = priceInputErrorText,
            sellButtonType = mapToSellStopLimitButtonType.mapToSell(calculatorState.sellButtonState),
            buyButtonType = mapToBuyStopLimitButtonType.mapToBuy(calculatorState.buyButtonState),
            calculator = mapToCalculator.createCalculator(calculatorState.details, sessionType, calculatorState.marketState),
            orderExpirationState = mapToOrderExpirationState.toOrderExpirationState(sessionType = sessionType)
        )
    }
}
