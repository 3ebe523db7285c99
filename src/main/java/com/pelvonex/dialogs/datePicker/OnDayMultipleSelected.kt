/*
 * Stores each new multiple-day selection in the shared state, replacing the old one. A matching
 * confirm callback reads it later; nothing is sent from here.
 */
package com.pelvonex.dialogs.datePicker

import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit

internal class OnDayMultipleSelected(
    private val daySelection: MutableState<DatePicker.Selection.Multiple<DateUnit.Day>>
) : Function1<DatePicker.Selection.Multiple<DateUnit.Day>, Unit> {
    override fun invoke(it: DatePicker.Selection.Multiple<DateUnit.Day>) {
        daySelection.value = it
    }
}
