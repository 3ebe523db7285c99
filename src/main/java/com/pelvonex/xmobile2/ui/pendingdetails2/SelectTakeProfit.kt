/*
 * Rx mapping function that takes an order-details calculator state and returns its take-profit
 * state, so it can be passed straight to an Rx map.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2

import com.pelvonex.trading.legacy.calculator.pending.IOrderDetailsCalculator
import com.pelvonex.trading.legacy.calculator.tpsl.TakeProfitState
import io.reactivex.rxjava3.functions.Function

internal object SelectTakeProfit : Function<IOrderDetailsCalculator.State, TakeProfitState> {
    override fun apply(t: IOrderDetailsCalculator.State): TakeProfitState = selectTakeProfit(t)
    fun selectTakeProfit(state: IOrderDetailsCalculator.State): TakeProfitState = state.takeProfit
}
