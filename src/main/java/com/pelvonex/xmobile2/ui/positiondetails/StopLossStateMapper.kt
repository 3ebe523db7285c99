/*
 * RxJava Function that extracts the stop loss state from a calculator state; its output type is
 * StopLossSectionBuilder's input, so the two can be chained.
 */
package com.pelvonex.xmobile2.ui.positiondetails

import com.pelvonex.trading.legacy.calculator.position.IPositionDetailsCalculator
import com.pelvonex.trading.legacy.calculator.tpsl.StopLossState
import io.reactivex.rxjava3.functions.Function

internal object StopLossStateMapper : Function<IPositionDetailsCalculator.State, StopLossState> {

    override fun apply(it: IPositionDetailsCalculator.State): StopLossState {
        return it.stopLoss
    }
}
