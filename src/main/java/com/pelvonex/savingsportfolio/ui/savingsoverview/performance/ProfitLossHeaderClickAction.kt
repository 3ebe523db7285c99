/*
 * Wraps an event callback as a no-argument function that reports a click on the profit/loss info
 * icon.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance

internal class ProfitLossHeaderClickAction(
    private val onEvent: (PerformanceEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onEvent(PerformanceEvent.OnProfitLossInfoIconClick)
    }
}
