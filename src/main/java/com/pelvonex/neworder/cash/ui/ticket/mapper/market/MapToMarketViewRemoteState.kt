/*
 * Assembles the market tab's remote view state from the service-derived market details. It reads
 * the size input's error text and the calculator once, then fans them out to four injected
 * mappers. These produce the size field's secondary value, the available funds, the sell and buy
 * buttons, and the details section. The expanded flag comes from the caller, because it lives in
 * the local state.
 */
package com.pelvonex.neworder.cash.ui.ticket.mapper.market

import com.pelvonex.neworder.cash.domain.model.ticket.marketdetails.MarketDetails
import com.pelvonex.neworder.cash.ui.ticket.details.CreateDetailsViewState
import com.pelvonex.neworder.cash.ui.ticket.input.CreateSizeInputRemoteViewState
import com.pelvonex.neworder.cash.ui.ticket.mapper.common.CreateAvailableFundsViewState
import com.pelvonex.neworder.cash.ui.ticket.mapper.market.button.MapToMarketButtonViewState
import com.pelvonex.neworder.cash.ui.ticket.model.MarketViewState
import javax.inject.Inject

/**
 * Maps the remote part of the market details, as the stop-limit mapper does: the size input's
 * error text reaches the size field, both buttons and the details.
 */
internal class MapToMarketViewRemoteState @Inject constructor(
    private val createSizeInputRemoteViewState: CreateSizeInputRemoteViewState,
    private val mapToMarketButtonViewState: MapToMarketButtonViewState,
    private val createDetailsViewState: CreateDetailsViewState,
    private val createAvailableFundsViewState: CreateAvailableFundsViewState,
) {

    /**
     * detailsExpanded is forwarded only to the details section; nothing else here depends on it.
     */
    fun map(
        detailsExpanded: Boolean,
        remoteState: MarketDetails.RemoteState,
        accountCurrency: String,
    ): MarketViewState.RemoteState {
        // One error text feeds the size field, both buttons and the details, so all of them
        // reflect the same validation result for a given state.
        val sizeInputErrorText = remoteState.sizeInputRemoteState.errorText
        // The calculator supplies the session type and market state for both buttons, and it is
        // passed whole to the details.
        val calculator = remoteState.calculator
        // Sell and buy buttons go through the same mapper with the same session type, market state
        // and error text; only their buttonType differs.
        return MarketViewState.RemoteState(
            sizeInputRemoteViewState = createSizeInputRemoteViewState.map(
                sizeInputState = remoteState.sizeInputRemoteState.secondaryValue,
                accountCurrency = accountCurrency,
                sizeInputErrorText = sizeInputErrorText,
            ),
            availableFunds = createAvailableFundsViewState.map(availableFunds = remoteState.availableFunds),
            sellButtonState = mapToMarketButtonViewState.map(
                buttonType = remoteState.sellButtonType,
                sizeInputErrorText = sizeInputErrorText,
                sessionType = calculator.sessionType,
                marketState = calculator.marketState,
            ),
            buyButtonState = mapToMarketButtonViewState.map(
                buttonType = remoteState.buyButtonType,
                sizeInputErrorText = sizeInputErrorText,
                sessionType = calculator.sessionType,
                marketState = calculator.marketState,
            ),
            details = createDetailsViewState.createViewState(
                expanded = detailsExpanded,
                calculator = calculator,
                sizeInputErrorText = sizeInputErrorText,
            ),
        )
    }
}
