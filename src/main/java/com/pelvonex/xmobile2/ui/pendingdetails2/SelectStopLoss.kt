/*
 * Rx mapping function that takes an order-details calculator state and returns its stop-loss
 * state, so a stream can use it directly in map.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2

import com.pelvonex.trading.legacy.calculator.pending.IOrderDetailsCalculator
import com.pelvonex.trading.legacy.calculator.tpsl.StopLossState
import io.reactivex.rxjava3.functions.Function

internal object SelectStopLoss : Function<IOrderDetailsCalculator.State, StopLossState> {
    override fun apply(t: IOrderDetailsCalculator.State): StopLossState = selectStopLoss(t)
    fun selectStopLoss(state: IOrderDetailsCalculator.State): StopLossState = state.stopLoss
}
