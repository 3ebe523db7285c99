/*
 * RxJava Function that extracts the take profit state from a calculator state; its output type is
 * TakeProfitSectionBuilder's input, so the two can be chained.
 */
package com.pelvonex.xmobile2.ui.positiondetails

import com.pelvonex.trading.legacy.calculator.position.IPositionDetailsCalculator
import com.pelvonex.trading.legacy.calculator.tpsl.TakeProfitState
import io.reactivex.rxjava3.functions.Function

internal object TakeProfitStateMapper : Function<IPositionDetailsCalculator.State, TakeProfitState> {

    override fun apply(it: IPositionDetailsCalculator.State): TakeProfitState {
        return it.takeProfit
    }
}
