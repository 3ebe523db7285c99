package com.pelvonex.xmobile2.ui.positiondetails

import com.pelvonex.calculator.domain.model.MarketState
import com.pelvonex.xmobile2.ui.neworderlegacy.marketbar.MarketBar
import com.pelvonex.xmobile2.ui.neworderlegacy.marketbar.MarketBarFactory
import io.reactivex.rxjava3.functions.Function

internal object MarketBarBuilder : Function<Pair<MarketState, Boolean>, MarketBar> {

    /**
     * The pair's first element is the market state and its second is the flag. The base bar always
     * comes from the factory.
     */
    override fun apply(pair: Pair<MarketState, Boolean>): MarketBar {
        val (marketState, isFavourite) = pair
        val bar = MarketBarFactory.barForState(marketState)
        // When the flag is set, the bar is copied with its first property switched off.
        return if (isFavourite) bar.copy(false) else bar
    }
}
