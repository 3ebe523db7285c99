/*
 * Lists every user action the performance screen can send, from reload and info icon clicks to the
 * date dropdowns.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance

import com.pelvonex.architecture.rx.mvi.MviEvent
import java.util.Date

sealed interface PerformanceEvent : MviEvent {
    data object OnPerformanceClick : PerformanceEvent
    data object OnPerformanceReloadClick : PerformanceEvent
    data object OnTWRRInfoIconClick : PerformanceEvent
    data object OnProfitLossInfoIconClick : PerformanceEvent
    data object OnPlanValueInfoIconClick : PerformanceEvent
    data object OnFromDropdownClick : PerformanceEvent
    data object OnToDropdownClick : PerformanceEvent
    /**
     * Each end of the range has its own picked event, which carries the chosen Date.
     */
    data class OnFromDatePicked(val date: Date) : PerformanceEvent
    data class OnToDatePicked(val date: Date) : PerformanceEvent
    data object OnCalendarClosed : PerformanceEvent
    data object OnShowLessMoreClick : PerformanceEvent
}
