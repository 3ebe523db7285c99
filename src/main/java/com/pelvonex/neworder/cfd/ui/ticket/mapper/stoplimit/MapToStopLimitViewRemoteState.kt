/*
 * Builds the stop-limit ticket's remote view state from the domain remote state. The size and
 * price error texts are read from the remote state. The take-profit, stop-loss and expiration
 * error texts come in from the caller as parameters. All five are passed to both trade button
 * mappers, so an error on any input affects both buttons. The session type used for the button
 * titles comes from remoteState.calculator. The class has no state of its own, and each call
 * combines the outputs of its injected mappers into a new result.
 */
package com.pelvonex.neworder.cfd.ui.ticket.mapper.stoplimit

import com.pelvonex.neworder.cfd.domain.model.ticket.stoplimitdetails.StopLimitDetails
import com.pelvonex.neworder.cfd.ui.ticket.details.CreateDetailsViewState
import com.pelvonex.neworder.cfd.ui.ticket.input.CreateSizeInputRemoteViewState
import com.pelvonex.neworder.cfd.ui.ticket.input.CreateTpSlSecondaryValueText
import com.pelvonex.neworder.cfd.ui.ticket.mapper.common.CreateAvailableFundsViewState
import com.pelvonex.neworder.cfd.ui.ticket.mapper.common.CreateSpreadViewState
import com.pelvonex.neworder.cfd.ui.ticket.mapper.stoplimit.button.MapToBuyStopLimitButtonViewState
import com.pelvonex.neworder.cfd.ui.ticket.mapper.stoplimit.button.MapToSellStopLimitButtonViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.StopLimitViewState
import javax.inject.Inject

internal class MapToStopLimitViewRemoteState @Inject constructor(
    private val sizeInputMapper: CreateSizeInputRemoteViewState,
    private val sellButtonMapper: MapToSellStopLimitButtonViewState,
    private val buyButtonMapper: MapToBuyStopLimitButtonViewState,
    private val detailsMapper: CreateDetailsViewState,
    private val secondaryValueText: CreateTpSlSecondaryValueText,
    private val availableFundsMapper: CreateAvailableFundsViewState,
    private val spreadMapper: CreateSpreadViewState
) {

    fun mapToRemoteState(
        detailsExpanded: Boolean,
        remoteState: StopLimitDetails.RemoteState,
        accountCurrency: String,
        orderExpirationInputErrorText: String?,
        takeProfitInputErrorText: String?,
        stopLossInputErrorText: String?
    ): StopLimitViewState.RemoteState {
        // The size secondary value, the currency and the size error text go to the size mapper
        // together. The same error text is reused below for the buttons, the spread and the
        // details.
        val sizeInputRemoteViewState = sizeInputMapper.create(
            remoteState.sizeInputRemoteState.secondaryValue, accountCurrency,
            remoteState.sizeInputRemoteState.errorText
        )
        val availableFundsViewState = availableFundsMapper.create(remoteState.availableFunds)
        val priceInputErrorText = remoteState.priceInputErrorText
        // The sell and buy mappers get the same error texts and session type, and only the button
        // type differs between them. Any change to the error set has to go to both calls.
        val sellButtonState = sellButtonMapper.mapToButtonState(
            remoteState.sellButtonType,
            remoteState.sizeInputRemoteState.errorText,
            priceInputErrorText,
            takeProfitInputErrorText,
            stopLossInputErrorText,
            orderExpirationInputErrorText,
            remoteState.calculator.sessionType
        )
        val buyButtonState = buyButtonMapper.mapToButtonState(
            remoteState.buyButtonType,
            remoteState.sizeInputRemoteState.errorText,
            priceInputErrorText,
            takeProfitInputErrorText,
            stopLossInputErrorText,
            orderExpirationInputErrorText,
            remoteState.calculator.sessionType
        )

        // The spread mapper also receives the size error text, so a size error can change how the
        // spread is shown.
        val spreadViewState = spreadMapper.create(
            remoteState.spread, remoteState.sizeInputRemoteState.errorText
        )
        // The expanded flag comes from the caller and is not read from remoteState.
        val detailsViewState = detailsMapper.createViewState(
            expanded = detailsExpanded,
            calculator = remoteState.calculator,
            sizeInputErrorText = remoteState.sizeInputRemoteState.errorText,
            priceInputErrorText = priceInputErrorText
        )
        // The take-profit secondary text pairs tpProfitValue with the take-profit error text. The
        // stop-loss text below pairs slLossValue with the stop-loss error text.
        val takeProfitSecondaryValue = secondaryValueText.format(
            remoteState.tpProfitValue, takeProfitInputErrorText, accountCurrency
        )
        val stopLossSecondaryValue = secondaryValueText.format(
            remoteState.slLossValue, stopLossInputErrorText, accountCurrency
        )
        // The order expiration state is passed through unchanged, and only its error text arrives
        // separately through the parameters.
        val orderExpirationState = remoteState.orderExpirationState

        return StopLimitViewState.RemoteState(
            sizeInputRemoteViewState = sizeInputRemoteViewState,
            availableFunds = availableFundsViewState,
            priceInputErrorText = priceInputErrorText,
            sellButtonState = sellButtonState,
            buyButtonState = buyButtonState,
            spread = spreadViewState,
            details = detailsViewState,
            orderExpirationState = orderExpirationState,
            takeProfitSecondaryValue = takeProfitSecondaryValue,
            stopLossSecondaryValue = stopLossSecondaryValue
        )
    }
}
