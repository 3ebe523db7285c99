/*
 * Lists the one-off effects the performance screen emits to open the date picker within given
 * bounds and to close it.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance

import com.pelvonex.architecture.rx.mvi.MviEffect
import java.util.Date

sealed interface PerformanceEffect : MviEffect {
    data class OpenCalendar(
        val chosenDate: Date?,
        val isFromCalendar: Boolean,
        val minDate: Long,
        val maxDate: Long
    ) : PerformanceEffect

    data object CloseCalendar : PerformanceEffect
}
