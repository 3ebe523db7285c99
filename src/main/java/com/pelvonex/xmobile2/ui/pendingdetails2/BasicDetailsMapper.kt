/*
 * Extracts the basic details part of an order details state by returning state.basic, so each
 * state maps to its basic details.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2

import com.pelvonex.trading.legacy.calculator.pending.IOrderDetailsCalculator

import io.reactivex.rxjava3.functions.Function

internal object BasicDetailsMapper : Function<IOrderDetailsCalculator.State, IOrderDetailsCalculator.OrderBasicDetails> {
    override fun apply(state: IOrderDetailsCalculator.State): IOrderDetailsCalculator.OrderBasicDetails {
        return state.basic
    }
}
