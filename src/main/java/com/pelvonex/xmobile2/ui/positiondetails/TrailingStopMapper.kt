/*
 * RxJava Function that extracts the trailing stop from a calculator state; its output type is
 * TrailingStopSectionBuilder's input, so the two can be chained.
 */
package com.pelvonex.xmobile2.ui.positiondetails

import com.pelvonex.trading.legacy.calculator.position.IPositionDetailsCalculator
import com.pelvonex.trading.legacy.calculator.tpsl.TrailingStop
import io.reactivex.rxjava3.functions.Function

internal object TrailingStopMapper : Function<IPositionDetailsCalculator.State, TrailingStop> {

    override fun apply(it: IPositionDetailsCalculator.State): TrailingStop {
        return it.trailingStop
    }
}
