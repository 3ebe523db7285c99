/*
 * Invoking it calls decreaseOpenPrice on the view model passed in.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2

internal class DecreaseOpenPriceAction(private val model: OrderDetailsViewModel) : () -> Unit {
    override fun invoke() {
        model.decreaseOpenPrice()
    }
}
