/*
 * Invoking it asks the view model to add the instrument to a group, using the name and id from the
 * state given at construction.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2

import com.pelvonex.trading.legacy.calculator.pending.IOrderDetailsCalculator

internal class AddToGroupAction(private val model: OrderDetailsViewModel,
                                private val state: IOrderDetailsCalculator.State) : () -> Unit {
    override fun invoke() {
        model.addToGroup(state.instrumentName, state.instrumentId)
    }
}
