/*
 * RxJava Function that turns a stop loss state into a TPSLSection by delegating entirely to
 * StopLossFactory.create, keeping no state of its own.
 */
package com.pelvonex.xmobile2.ui.positiondetails

import com.pelvonex.trading.legacy.calculator.tpsl.StopLossState
import com.pelvonex.xmobile2.ui.neworderlegacy.tpsl.StopLossFactory
import com.pelvonex.xmobile2.ui.neworderlegacy.tpsl.TPSLSection
import io.reactivex.rxjava3.functions.Function

internal object StopLossSectionBuilder : Function<StopLossState, TPSLSection> {

    override fun apply(it: StopLossState): TPSLSection {
        return StopLossFactory.create(it)
    }
}
