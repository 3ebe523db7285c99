package com.pelvonex.xmobile2.ui.pendingdetails2

import com.pelvonex.calculator.domain.model.MarketState
import com.pelvonex.trading.legacy.calculator.pending.IOrderDetailsCalculator

import io.reactivex.rxjava3.functions.Function

/**
 * Projects the full state onto its market state. The result pairs with a flag for MarketBarMapper.
 */
internal object MarketStateMapper : Function<IOrderDetailsCalculator.State, MarketState> {
    override fun apply(state: IOrderDetailsCalculator.State): MarketState {
        return state.marketState
    }
}
