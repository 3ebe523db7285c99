/*
 * Wraps the event callback as a no-argument action that reports OnFromDropdownClick.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance

class FromDropdownClickAction(
  private val onEvent: (PerformanceEvent) -> Unit,
) : Function0<Unit> {
  override fun invoke(): Unit = onEvent(PerformanceEvent.OnFromDropdownClick)
}
