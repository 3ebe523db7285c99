/*
 * One-off effects the auto-invest details screen emits through its MVI flow: opening or closing a
 * date picker and scrolling to the date or amount input.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails

import com.pelvonex.architecture.flow.mvi.MviEffect
import java.util.Date

sealed interface AutoInvestDetailsEffect: MviEffect {

    /**
     * Means there is no effect to act on.
     */
    data object None : AutoInvestDetailsEffect
    data class OpenCalendar(val chosenDate: Date, val minDate: Long, val maxDate: Long) :
        AutoInvestDetailsEffect

    data object ScrollToCalendarInput : AutoInvestDetailsEffect

    data object ScrollToAmountInput : AutoInvestDetailsEffect

    data object CloseCalendar : AutoInvestDetailsEffect
}
