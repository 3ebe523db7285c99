/*
 * Tests an order details state by its externalClose flag, returning true only when that flag is
 * set.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2

import com.pelvonex.trading.legacy.calculator.pending.IOrderDetailsCalculator

import io.reactivex.rxjava3.functions.Predicate

internal object ClosedPositionPredicate : Predicate<IOrderDetailsCalculator.State> {
    override fun test(state: IOrderDetailsCalculator.State): Boolean {
        return state.externalClose
    }
}
