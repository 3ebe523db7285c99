/*
 * Toggles the shared show-all flag, then reports OnShowLessMoreClick through the event callback.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance

import androidx.compose.runtime.MutableState

class ShowLessMoreAction(
  private val onEvent: (PerformanceEvent) -> Unit,
  private val state: MutableState<Boolean>,
) : Function0<Unit> {
  override fun invoke() {
    state.value = !state.value
    onEvent(PerformanceEvent.OnShowLessMoreClick)
  }
}
