/*
 * Wraps the event callback as a no-argument action that also reports OnFromDropdownClick.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance

class FromDropdownTapAction(
  private val onEvent: (PerformanceEvent) -> Unit,
) : Function0<Unit> {
  override fun invoke(): Unit = onEvent(PerformanceEvent.OnFromDropdownClick)
}
