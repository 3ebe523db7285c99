/*
 * Rx function that flat-maps a decimal flow into the stream of its states by calling observeState.
 */
package com.pelvonex.xmobile2.data.volume.repository

import com.pelvonex.calculator.domain.flow.IBigDecimalFlow
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

private object FlowStateMapper : Function<IBigDecimalFlow, ObservableSource<IBigDecimalFlow.State>> {
    override fun apply(it: IBigDecimalFlow): ObservableSource<IBigDecimalFlow.State> = it.observeState()
}
