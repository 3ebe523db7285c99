/*
 * Takes a general SelectionTime and stores it as a range. A value of any other SelectionTime kind
 * throws ClassCastException instead of being stored.
 */
package com.pelvonex.dialogs.datePicker

import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker

internal class OnTimeRangeSelected(
    private val timeRange: MutableState<DatePicker.SelectionTime.Range>
) : Function1<DatePicker.SelectionTime, Unit> {
    override fun invoke(it: DatePicker.SelectionTime) {
        timeRange.value = it as DatePicker.SelectionTime.Range
    }
}
