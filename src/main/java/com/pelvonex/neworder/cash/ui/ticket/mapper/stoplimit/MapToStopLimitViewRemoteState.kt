/*
 * Builds the stop-limit ticket's remote view state from the domain remote state. The size and
 * price error texts are read once and fanned out to every consumer: the size input view, both
 * trade buttons and the details block. The two buttons also get the expiration error text passed
 * in by the caller, so one input error reaches both buttons alike. The calculator supplies the
 * session type for both button titles and the data for the details view. Available funds are
 * mapped separately, and the expiration state is passed through as it is.
 */
package com.pelvonex.neworder.cash.ui.ticket.mapper.stoplimit

import com.pelvonex.neworder.cash.domain.model.ticket.stoplimitdetails.StopLimitDetails
import com.pelvonex.neworder.cash.ui.ticket.details.CreateDetailsViewState
import com.pelvonex.neworder.cash.ui.ticket.input.CreateSizeInputRemoteViewState
import com.pelvonex.neworder.cash.ui.ticket.mapper.common.CreateAvailableFundsViewState
import com.pelvonex.neworder.cash.ui.ticket.mapper.stoplimit.button.MapToBuyStopLimitButtonViewState
import com.pelvonex.neworder.cash.ui.ticket.mapper.stoplimit.button.MapToSellStopLimitButtonViewState
import com.pelvonex.neworder.cash.ui.ticket.model.StopLimitViewState
import javax.inject.Inject

internal class MapToStopLimitViewRemoteState @Inject constructor(
    private val createSizeInputRemoteViewState: CreateSizeInputRemoteViewState,
    private val mapToSellStopLimitButtonViewState: MapToSellStopLimitButtonViewState,
    private val mapToBuyStopLimitButtonViewState: MapToBuyStopLimitButtonViewState,
    private val createDetailsViewState: CreateDetailsViewState,
    private val createAvailableFundsViewState: CreateAvailableFundsViewState,
) {

    /**
     * detailsExpanded and orderExpirationInputErrorText come from outside the remote state, so the
     * caller must supply the current values; the expiration error reaches only the two buttons,
     * not the details or the size input.
     */
    fun map(
        detailsExpanded: Boolean,
        remoteState: StopLimitDetails.RemoteState,
        accountCurrency: String,
        orderExpirationInputErrorText: String?,
    ): StopLimitViewState.RemoteState {
        val sizeInputRemoteState = remoteState.sizeInputRemoteState
        // The size error text feeds four places at once: the size input view, the sell button, the
        // buy button and the details. Changing where it is read changes all of them.
        val sizeInputErrorText: String? = sizeInputRemoteState.errorText
        val priceInputErrorText: String? = remoteState.priceInputErrorText
        val calculator = remoteState.calculator
        return StopLimitViewState.RemoteState(
            sizeInputRemoteViewState = createSizeInputRemoteViewState.map(
                sizeInputState = sizeInputRemoteState.secondaryValue,
                accountCurrency = accountCurrency,
                sizeInputErrorText = sizeInputErrorText,
            ),
            availableFunds = createAvailableFundsViewState.map(availableFunds = remoteState.availableFunds),
            priceInputErrorText = priceInputErrorText,
            sellButtonState = mapToSellStopLimitButtonViewState.map(
                buttonType = remoteState.sellButtonType,
                sizeInputErrorText = sizeInputErrorText,
                priceInputErrorText = priceInputErrorText,
                orderExpirationInputErrorText = orderExpirationInputErrorText,
                sessionType = calculator.sessionType,
            ),
            buyButtonState = mapToBuyStopLimitButtonViewState.map(
                buttonType = remoteState.buyButtonType,
                sizeInputErrorText = sizeInputErrorText,
                priceInputErrorText = priceInputErrorText,
                orderExpirationInputErrorText = orderExpirationInputErrorText,
                sessionType = calculator.sessionType,
            ),
            details = createDetailsViewState.createViewState(
                expanded = detailsExpanded,
                calculator = calculator,
                sizeInputErrorText = sizeInputErrorText,
                priceInputErrorText = priceInputErrorText,
            ),
            orderExpirationState = remoteState.orderExpirationState,
        )
    }

}
