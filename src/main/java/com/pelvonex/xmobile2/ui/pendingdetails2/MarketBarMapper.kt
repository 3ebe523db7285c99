/*
 * Builds the market bar for a market state through MarketBarFactory, hiding it when the paired
 * flag is true.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2

import com.pelvonex.calculator.domain.model.MarketState
import com.pelvonex.xmobile2.ui.neworderlegacy.marketbar.MarketBar
import com.pelvonex.xmobile2.ui.neworderlegacy.marketbar.MarketBarFactory

import io.reactivex.rxjava3.functions.Function

import kotlin.Pair

internal object MarketBarMapper : Function<Pair<MarketState, Boolean>, MarketBar> {
    override fun apply(stateAndChanged: Pair<MarketState, Boolean>): MarketBar {
        val openPriceMarketBar = MarketBarFactory.barForState(stateAndChanged.first)
        // Example: (state, true) yields the factory bar copied with isVisible set to false;
        // (state, false) returns the factory bar as built.
        return if (stateAndChanged.second) {
            openPriceMarketBar.copy(isVisible = false)
        } else {
            openPriceMarketBar
        }
    }
}
