/*
 * Rx mapping function that hands a take-profit state to TakeProfitFactory and returns the
 * resulting TPSLSection, usually chained after SelectTakeProfit.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2

import com.pelvonex.trading.legacy.calculator.tpsl.TakeProfitState
import com.pelvonex.xmobile2.ui.neworderlegacy.tpsl.TPSLSection
import com.pelvonex.xmobile2.ui.neworderlegacy.tpsl.TakeProfitFactory
import io.reactivex.rxjava3.functions.Function

internal object ToTakeProfitSection : Function<TakeProfitState, TPSLSection> {
    override fun apply(t: TakeProfitState): TPSLSection = toTakeProfitSection(t)
    fun toTakeProfitSection(state: TakeProfitState): TPSLSection = TakeProfitFactory.create(state)
}
