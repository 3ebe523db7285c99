/*
 * Builds the view state for a market buy or sell button. map checks the button type's error first
 * and hands it to the invalid mapper. Without an error it builds a valid state. Its title starts
 * from the side's string and may be replaced by a session string. Its price is formatted keeping
 * zeros. Its state is forced to DISABLED while the size input has an error text.
 */
package com.pelvonex.neworder.cash.ui.ticket.mapper.market.button

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.calculator.domain.model.MarketState
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cash.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cash.domain.model.ticket.button.MarketButtonType
import com.pelvonex.neworder.cash.domain.model.ticket.button.TradeButtonState
import com.pelvonex.neworder.cash.ui.ticket.model.button.MarketButtonViewState
import javax.inject.Inject

internal class MapToMarketButtonViewState @Inject constructor(
    private val mapToInvalidButtonViewState: MapToInvalidMarketButtonViewState,
    private val stringFormatter: IStringFormatter,
) {

    private fun buildTitle(
        buttonType: MarketButtonType,
        sessionType: SessionType,
        marketState: MarketState?,
    ): String {
        // Buy starts from R.string.Dt and Sell from R.string.Yt; the session override then runs on
        // that result, so it has an effect only when the market is not OPEN.
        return when (buttonType) {
            is MarketButtonType.Buy -> stringFormatter.getString(R.string.Dt)
            is MarketButtonType.Sell -> stringFormatter.getString(R.string.Yt)
        }.applySessionOverride(sessionType, marketState)
    }

    // Outside an open market, a pre-open or closed session replaces the button title.
    private fun String.applySessionOverride(
        sessionType: SessionType,
        marketState: MarketState?,
    ): String = if (marketState != MarketState.OPEN) {
        // A null marketState also counts as not OPEN, so null with CLOSED yields At and null with
        // PRE_OPEN yields Bt, while UNKNOWN or OPEN sessions keep the side title.
        when (sessionType) {
            SessionType.UNKNOWN, SessionType.OPEN -> this
            SessionType.PRE_OPEN -> stringFormatter.getString(R.string.Bt)
            SessionType.CLOSED -> stringFormatter.getString(R.string.At)
        }
    } else {
        this
    }

    fun map(
        buttonType: MarketButtonType,
        sizeInputErrorText: String?,
        sessionType: SessionType,
        marketState: MarketState?,
    ): MarketButtonViewState {
        // The error wins over everything else: with an error, sizeInputErrorText, session and
        // price are never looked at. Without one, any non-null size error text turns the state
        // into DISABLED, and only a null text keeps the button type's own state.
        return buttonType.error?.let { tradeButtonError ->
            mapToInvalidButtonViewState.map(tradeButtonError = tradeButtonError)
        } ?: MarketButtonViewState.Valid(
            title = buildTitle(
                buttonType = buttonType,
                sessionType = sessionType,
                marketState = marketState,
            ),
            price = buttonType.price.formatKeepingZeros(),
            state = buttonType.state.takeIf { sizeInputErrorText == null }
                ?: TradeButtonState.DISABLED,
        )
    }

}
