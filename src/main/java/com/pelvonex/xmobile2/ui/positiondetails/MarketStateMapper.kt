/*
 * RxJava Function that extracts the market state from a position details calculator state, for use
 * as a map step in a stream.
 */
package com.pelvonex.xmobile2.ui.positiondetails

import com.pelvonex.calculator.domain.model.MarketState
import com.pelvonex.trading.legacy.calculator.position.IPositionDetailsCalculator
import io.reactivex.rxjava3.functions.Function

internal object MarketStateMapper : Function<IPositionDetailsCalculator.State, MarketState> {

    override fun apply(it: IPositionDetailsCalculator.State): MarketState {
        return it.marketState
    }
}
