/*
 * RxJava Function that turns a take profit state into a TPSLSection by delegating entirely to
 * TakeProfitFactory.create, keeping no state of its own.
 */
package com.pelvonex.xmobile2.ui.positiondetails

import com.pelvonex.trading.legacy.calculator.tpsl.TakeProfitState
import com.pelvonex.xmobile2.ui.neworderlegacy.tpsl.TPSLSection
import com.pelvonex.xmobile2.ui.neworderlegacy.tpsl.TakeProfitFactory
import io.reactivex.rxjava3.functions.Function

internal object TakeProfitSectionBuilder : Function<TakeProfitState, TPSLSection> {

    override fun apply(it: TakeProfitState): TPSLSection {
        return TakeProfitFactory.create(it)
    }
}
