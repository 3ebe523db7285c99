/*
 * Stores each new day-range selection in the shared dayRange state, replacing the earlier range
 * whole rather than merging start and end.
 */
package com.pelvonex.dialogs.datePicker

import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit

internal class OnDayRangeSelected(
    private val dayRange: MutableState<DatePicker.Selection.Range<DateUnit.Day>>
) : Function1<DatePicker.Selection.Range<DateUnit.Day>, Unit> {
    override fun invoke(it: DatePicker.Selection.Range<DateUnit.Day>) {
        dayRange.value = it
    }
}
