/*
 * Rx predicate that passes only flow states holding a current value and drops those whose current
 * is null.
 */
package com.pelvonex.xmobile2.data.volume.repository

import com.pelvonex.calculator.domain.flow.IBigDecimalFlow
import io.reactivex.rxjava3.functions.Predicate

private object HasStateValuePredicate : Predicate<IBigDecimalFlow.State> {
    override fun test(state: IBigDecimalFlow.State): Boolean = state.current != null
}
