/*
 * Turns a reload action into an OnReloadClick event for the screen.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails

private class AutoInvestDetailsReloadLambda(
    private val onEvent: (AutoInvestDetailsEvent) -> Unit,
) : () -> Unit {
    override fun invoke() = onEvent(AutoInvestDetailsEvent.OnReloadClick)
}
