/*
 * Takes a general SelectionTime and stores it as a single time. A value of any other kind throws
 * ClassCastException instead of being stored.
 */
package com.pelvonex.dialogs.datePicker

import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker

internal class OnTimeSingleSelected(
    private val timeSelection: MutableState<DatePicker.SelectionTime.Single>
) : Function1<DatePicker.SelectionTime, Unit> {
    override fun invoke(it: DatePicker.SelectionTime) {
        timeSelection.value = it as DatePicker.SelectionTime.Single
    }
}
