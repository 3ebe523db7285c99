/*
 * Click handler for the show-more/less button that flips the shared expanded flag and then reports
 * the click.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance

import androidx.compose.runtime.MutableState

internal class ShowLessMoreClickAction(
    private val onEvent: (PerformanceEvent) -> Unit,
    private val expandedState: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        // The flag is flipped before the event is sent, so a handler that reads expandedState
        // already sees the new value; for example, false becomes true and the button switches to
        // show_less.
        expandedState.value = !expandedState.value

        onEvent(PerformanceEvent.OnShowLessMoreClick)
    }
}
