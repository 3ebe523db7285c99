/*
 * Stores each new year-range selection in the shared yearRange state, replacing the earlier range
 * whole rather than merging its ends.
 */
package com.pelvonex.dialogs.datePicker

import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit

internal class OnYearRangeSelected(
    private val yearRange: MutableState<DatePicker.Selection.Range<DateUnit.Year>>
) : Function1<DatePicker.Selection.Range<DateUnit.Year>, Unit> {
    override fun invoke(it: DatePicker.Selection.Range<DateUnit.Year>) {
        yearRange.value = it
    }
}
