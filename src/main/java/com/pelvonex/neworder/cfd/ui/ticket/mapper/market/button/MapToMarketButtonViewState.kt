/*
 * Chooses a valid or an invalid button view state depending on whether the button type carries an
 * error. For a valid button it works out the title, the price text and the state. The title starts
 * as the Buy or Sell string and is replaced by a session-specific string when the market is not
 * open. Any input error forces the state to DISABLED, whatever state the domain supplied.
 */
package com.pelvonex.neworder.cfd.ui.ticket.mapper.market.button

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.calculator.domain.model.MarketState
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cfd.domain.model.sessiontype.SessionType
import com.pelvonex.neworder.cfd.domain.model.ticket.button.MarketButtonType
import com.pelvonex.neworder.cfd.domain.model.ticket.button.TradeButtonError
import com.pelvonex.neworder.cfd.domain.model.ticket.button.TradeButtonState
import com.pelvonex.neworder.cfd.ui.ticket.mapper.stoplimit.button.HasInputsErrors
import com.pelvonex.neworder.cfd.ui.ticket.model.button.MarketButtonViewState
import javax.inject.Inject

/**
 * Maps the MarketButtonType to the MarketButtonViewState.
 *
 * @param invalidButtonMapper this mapper maps the invalid buttons
 */
internal class MapToMarketButtonViewState @Inject constructor(
    private val invalidButtonMapper: MapToInvalidMarketButtonViewState,
    private val stringFormatter: IStringFormatter,
    private val inputsErrorChecker: HasInputsErrors
) {
    /**
     * Buy starts from R.string.Dt and Sell from R.string.Yt before any session adjustment. This
     * when is an expression with no else branch, so any new MarketButtonType subtype needs its own
     * branch here.
     */
    private fun buttonTitle(
        buttonType: MarketButtonType,
        sessionType: SessionType,
        marketState: MarketState?
    ): String = when (buttonType) {
        is MarketButtonType.Buy -> sessionAdjustedTitle(
            title = stringFormatter.getString(R.string.Dt),
            sessionType = sessionType,
            marketState = marketState
        )
        is MarketButtonType.Sell -> sessionAdjustedTitle(
            title = stringFormatter.getString(R.string.Yt),
            sessionType = sessionType,
            marketState = marketState
        )
    }

    private fun sessionAdjustedTitle(
        title: String,
        sessionType: SessionType,
        marketState: MarketState?
    ): String {
        // An OPEN market state overrides the session type. A null market state, or any other
        // value, falls through to the session check. For example, a null market state with
        // SessionType.CLOSED yields the R.string.At text instead of Buy or Sell.
        if (marketState == MarketState.OPEN) {
            return title
        } else {
            return when (sessionType) {
                // UNKNOWN behaves like OPEN and keeps the plain Buy or Sell title.
                SessionType.UNKNOWN,
                SessionType.OPEN -> {
                    title
                }
                SessionType.PRE_OPEN -> stringFormatter.getString(R.string.Bt)
                SessionType.CLOSED -> stringFormatter.getString(R.string.At)
            }
        }
    }

    fun toButtonViewState(
        buttonType: MarketButtonType,
        sizeInputErrorText: String?,
        takeProfitInputErrorText: String?,
        stopLossInputErrorText: String?,
        sessionType: SessionType,
        marketState: MarketState?
    ): MarketButtonViewState {
        // A non-null error short-circuits the mapping. The title, the price formatting and the
        // input-error check are all skipped, and the invalid mapper decides the whole view state.
        val tradeButtonError: TradeButtonError? = buttonType.error
        return if (tradeButtonError == null) {
            val title = buttonTitle(
                buttonType = buttonType,
                sessionType = sessionType,
                marketState = marketState
            )
            // formatKeepingZeros is applied to the domain price, so the displayed text keeps its
            // zeros as the extension formats them.
            val priceText = buttonType.price.formatKeepingZeros()
            val state = buttonType.state
            // hasErrors true yields DISABLED even if the domain state is enabled. hasErrors false
            // passes buttonType.state through unchanged.
            val hasErrors = inputsErrorChecker.hasErrors(
                sizeInputErrorText = sizeInputErrorText,
                takeProfitInputErrorText = takeProfitInputErrorText,
                stopLossInputErrorText = stopLossInputErrorText
            )
            MarketButtonViewState.Valid(
                title = title,
                price = priceText,
                state = when (hasErrors) {
                    true -> TradeButtonState.DISABLED
                    false -> state
                }
            )
        } else {
            invalidButtonMapper.toInvalidViewState(
                tradeButtonError = tradeButtonError
            )
        }
    }
}
