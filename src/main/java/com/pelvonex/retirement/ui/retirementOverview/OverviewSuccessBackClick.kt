/*
 * A callback object that sends a back-click event to the supplied event handler each time it is
 * invoked.
 */
package com.pelvonex.retirement.ui.retirementOverview

private class OverviewSuccessBackClick(
    private val onEvent: (RetirementOverviewEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(RetirementOverviewEvent.OnBackClick)
    }
}
