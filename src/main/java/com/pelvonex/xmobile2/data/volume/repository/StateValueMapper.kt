/*
 * Rx function that extracts a flow state's current value; a state with a null current throws
 * NullPointerException.
 */
package com.pelvonex.xmobile2.data.volume.repository

import com.pelvonex.calculator.domain.flow.IBigDecimalFlow
import io.reactivex.rxjava3.functions.Function
import java.math.BigDecimal

private object StateValueMapper : Function<IBigDecimalFlow.State, BigDecimal> {
    override fun apply(state: IBigDecimalFlow.State): BigDecimal = state.current!!.value
}
