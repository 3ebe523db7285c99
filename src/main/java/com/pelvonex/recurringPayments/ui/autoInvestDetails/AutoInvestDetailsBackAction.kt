/*
 * Forwards a back click to the screen's event handler as an OnBackClick event.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails

private class AutoInvestDetailsBackAction(
    private val onEvent: (AutoInvestDetailsEvent) -> Unit,
) : Function0<Unit> {
    override operator fun invoke() {
        onEvent(AutoInvestDetailsEvent.OnBackClick)
    }
}
