/*
 * Maps a market state, optionally together with a session type, to a market bar's visibility and
 * message resource.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.marketbar

import com.pelvonex.calculator.domain.model.MarketState
import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import com.pelvonex.localizations.R

internal object MarketBarFactory {

    /**
     * Only CLOSED and PRE_OPEN show the bar; every other state gives a hidden bar carrying a
     * resource from this app module.
     */
    fun barForState(marketState: MarketState): MarketBar {
        return when (marketState) {
            MarketState.CLOSED -> MarketBar(true, R.string.market_closed)
            MarketState.PRE_OPEN -> MarketBar(true, R.string.market_pre_open)
            else -> MarketBar(false, com.pelvonex.xmobile2.R.string.market_bar_hidden)
        }
    }

    fun barForSession(
        pendingMarketState: MarketState,
        marketSessionType: SessionType
    ): MarketBar {
        // A closed market in a lobby session gets its own message; any other pair, such as CLOSED
        // with another session type, falls back to barForState.
        return if (pendingMarketState == MarketState.CLOSED && marketSessionType == SessionType.LOBBY) {
            MarketBar(true, R.string.market_closed_lobby)
        } else {
            barForState(pendingMarketState)
        }
    }
}
