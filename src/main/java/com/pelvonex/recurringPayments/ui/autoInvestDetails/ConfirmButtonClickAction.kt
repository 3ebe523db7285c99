/*
 * Handles the confirm button by closing the on-screen keyboard if it is open, then sending
 * OnConfirmButtonClicked to the event handler.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails

import com.pelvonex.paymentsUi.utils.KeyboardStateWithController

private class ConfirmButtonClickAction(
    private val controller: KeyboardStateWithController,
    private val onEvent: (AutoInvestDetailsEvent) -> Unit,
) : Function0<Unit> {
    override operator fun invoke() {
        controller.hideKeyboardIfOpened()
        onEvent(AutoInvestDetailsEvent.OnConfirmButtonClicked)
    }
}
