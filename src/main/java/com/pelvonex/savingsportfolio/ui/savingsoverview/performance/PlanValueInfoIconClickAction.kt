/*
 * Wraps the event callback as a no-argument action that reports OnPlanValueInfoIconClick.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance

class PlanValueInfoIconClickAction(
  private val onEvent: (PerformanceEvent) -> Unit,
) : Function0<Unit> {
  override fun invoke(): Unit = onEvent(PerformanceEvent.OnPlanValueInfoIconClick)
}
