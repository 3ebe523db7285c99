/*
 * Clears a day-and-time range by resetting both the day range and the time range to new default
 * instances. A later confirm then sends whatever those defaults hold.
 */
package com.pelvonex.dialogs.datePicker

import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit

internal class OnDayTimeRangeCleared(
    private val dayRange: MutableState<DatePicker.Selection.Range<DateUnit.Day>>,
    private val timeRange: MutableState<DatePicker.SelectionTime.Range>,
) : Function0<Unit> {
    override fun invoke() {
        dayRange.value = DatePicker.Selection.Range()
        timeRange.value = DatePicker.SelectionTime.Range()
    }

}
