/*
 * Stores each new multiple-year selection in the shared state, replacing the old one. The matching
 * confirm callback reads it later; nothing is sent from here.
 */
package com.pelvonex.dialogs.datePicker

import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit

internal class OnYearMultipleSelected(
    private val yearSelection: MutableState<DatePicker.Selection.Multiple<DateUnit.Year>>
) : Function1<DatePicker.Selection.Multiple<DateUnit.Year>, Unit> {
    override fun invoke(it: DatePicker.Selection.Multiple<DateUnit.Year>) {
        yearSelection.value = it
    }
}
