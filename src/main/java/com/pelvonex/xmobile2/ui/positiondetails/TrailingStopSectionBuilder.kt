/*
 * RxJava Function that builds a trailing stop section from a TrailingStop through
 * TrailingStopFactory.createFromLegacy; as a stateless singleton object it can be shared by any
 * number of streams.
 */
package com.pelvonex.xmobile2.ui.positiondetails

import com.pelvonex.trading.legacy.calculator.tpsl.TrailingStop
import com.pelvonex.xmobile2.ui.neworderlegacy.trailing.TrailingStopFactory
import com.pelvonex.xmobile2.ui.neworderlegacy.trailing.TrailingStopSection
import io.reactivex.rxjava3.functions.Function

internal object TrailingStopSectionBuilder : Function<TrailingStop, TrailingStopSection> {

    override fun apply(it: TrailingStop): TrailingStopSection {
        return TrailingStopFactory.createFromLegacy(it)
    }
}
