/*
 * Rx mapping function that hands a stop-loss state to StopLossFactory and returns the resulting
 * TPSLSection, usually chained after SelectStopLoss.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2

import com.pelvonex.trading.legacy.calculator.tpsl.StopLossState
import com.pelvonex.xmobile2.ui.neworderlegacy.tpsl.StopLossFactory
import com.pelvonex.xmobile2.ui.neworderlegacy.tpsl.TPSLSection
import io.reactivex.rxjava3.functions.Function

internal object ToStopLossSection : Function<StopLossState, TPSLSection> {
    override fun apply(t: StopLossState): TPSLSection = toStopLossSection(t)
    fun toStopLossSection(state: StopLossState): TPSLSection = StopLossFactory.create(state)
}
