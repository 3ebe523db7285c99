/*
 * Turns the remote part of the market ticket domain state into view state by sending remoteState
 * to one delegate per widget. Error texts flow through in two ways. The size-input error comes
 * from remoteState and is fed to the buttons, spread and details. The take-profit and stop-loss
 * errors come from the caller and go to the buttons and the secondary value texts. The buy and
 * sell buttons use the same mapper with identical inputs apart from the button type.
 */
package com.pelvonex.neworder.cfd.ui.ticket.mapper.market

import com.pelvonex.neworder.cfd.domain.model.ticket.marketdetails.MarketDetails
import com.pelvonex.neworder.cfd.ui.ticket.details.CreateDetailsViewState
import com.pelvonex.neworder.cfd.ui.ticket.input.CreateSizeInputRemoteViewState
import com.pelvonex.neworder.cfd.ui.ticket.input.CreateTpSlSecondaryValueText
import com.pelvonex.neworder.cfd.ui.ticket.mapper.common.CreateAvailableFundsViewState
import com.pelvonex.neworder.cfd.ui.ticket.mapper.common.CreateSpreadViewState
import com.pelvonex.neworder.cfd.ui.ticket.mapper.market.button.MapToMarketButtonViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.MarketViewState
import javax.inject.Inject

/**
 * Each of the six injected delegates produces exactly one field of MarketViewState.RemoteState.
 * The button mapper is the only one used twice.
 */
internal class MapToMarketViewRemoteState @Inject constructor(
    private val sizeInputState: CreateSizeInputRemoteViewState,
    private val buttonState: MapToMarketButtonViewState,
    private val detailsState: CreateDetailsViewState,
    private val secondaryValueText: CreateTpSlSecondaryValueText,
    private val availableFundsState: CreateAvailableFundsViewState,
    private val spreadState: CreateSpreadViewState
) {
    /**
     * detailsExpanded and the two TP/SL error texts do not come from remoteState. Whatever the
     * caller passes decides whether both trade buttons are disabled and how the TP/SL secondary
     * values are formatted.
     */
    fun toRemoteViewState(
        detailsExpanded: Boolean,
        remoteState: MarketDetails.RemoteState,
        accountCurrency: String,
        takeProfitInputErrorText: String?,
        stopLossInputErrorText: String?
    ): MarketViewState.RemoteState {
        // Both buttons read sessionType and marketState from remoteState.calculator. A session
        // change therefore retitles sell and buy together, and any input error disables both at
        // once.
        return MarketViewState.RemoteState(
            sizeInputRemoteViewState = sizeInputState.create(
                secondaryValue = remoteState.sizeInputRemoteState.secondaryValue,
                accountCurrency = accountCurrency,
                errorText = remoteState.sizeInputRemoteState.errorText
            ),
            availableFunds = availableFundsState.create(remoteState.availableFunds),
            sellButtonState = buttonState.toButtonViewState(
                buttonType = remoteState.sellButtonType,
                sizeInputErrorText = remoteState.sizeInputRemoteState.errorText,
                takeProfitInputErrorText = takeProfitInputErrorText,
                stopLossInputErrorText = stopLossInputErrorText,
                sessionType = remoteState.calculator.sessionType,
                marketState = remoteState.calculator.marketState
            ),
            buyButtonState = buttonState.toButtonViewState(
                buttonType = remoteState.buyButtonType,
                sizeInputErrorText = remoteState.sizeInputRemoteState.errorText,
                takeProfitInputErrorText = takeProfitInputErrorText,
                stopLossInputErrorText = stopLossInputErrorText,
                sessionType = remoteState.calculator.sessionType,
                marketState = remoteState.calculator.marketState
            ),
            spread = spreadState.create(
                spread = remoteState.spread,
                sizeInputTextError = remoteState.sizeInputRemoteState.errorText
            ),
            details = detailsState.createViewState(
                expanded = detailsExpanded,
                calculator = remoteState.calculator,
                sizeInputErrorText = remoteState.sizeInputRemoteState.errorText
            ),
            takeProfitSecondaryValue = secondaryValueText.format(
                value = remoteState.tpProfitValue,
                errorText = takeProfitInputErrorText,
                accountCurrency = accountCurrency
            ),
            stopLossSecondaryValue = secondaryValueText.format(
                value = remoteState.slLossValue,
                errorText = stopLossInputErrorText,
                accountCurrency = accountCurrency
            )
        )
    }
}
