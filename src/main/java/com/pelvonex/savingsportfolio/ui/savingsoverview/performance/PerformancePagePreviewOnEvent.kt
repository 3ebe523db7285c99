/*
 * Defines a do-nothing event handler that accepts any PerformanceEvent and discards it.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance

internal object PerformancePagePreviewOnEvent : (PerformanceEvent) -> Unit {
    override fun invoke(it: PerformanceEvent) = Unit
}
