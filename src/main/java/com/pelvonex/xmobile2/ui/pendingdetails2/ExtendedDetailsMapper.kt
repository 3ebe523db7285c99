/*
 * Extracts the extended details part of an order details state by returning state.details, so each
 * state maps to its extended details.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2

import com.pelvonex.trading.legacy.calculator.pending.IOrderDetailsCalculator

import io.reactivex.rxjava3.functions.Function

internal object ExtendedDetailsMapper : Function<IOrderDetailsCalculator.State, IOrderDetailsCalculator.OrderExtendedDetails> {
    override fun apply(state: IOrderDetailsCalculator.State): IOrderDetailsCalculator.OrderExtendedDetails {
        return state.details
    }
}
