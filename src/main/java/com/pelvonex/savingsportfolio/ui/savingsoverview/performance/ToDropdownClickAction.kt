/*
 * Wraps the event callback as a no-argument action that reports OnToDropdownClick.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance

class ToDropdownClickAction(
  private val onEvent: (PerformanceEvent) -> Unit,
) : Function0<Unit> {
  override fun invoke(): Unit = onEvent(PerformanceEvent.OnToDropdownClick)
}
