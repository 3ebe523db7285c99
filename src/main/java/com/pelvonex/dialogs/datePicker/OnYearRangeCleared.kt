/*
 * Clears the year range by resetting the shared state to a new default Range, dropping both start
 * and end.
 */
package com.pelvonex.dialogs.datePicker

import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit

internal class OnYearRangeCleared(
    private val yearRange: MutableState<DatePicker.Selection.Range<DateUnit.Year>>
) : Function0<Unit> {
    override fun invoke() {
        yearRange.value = DatePicker.Selection.Range()
    }
}
