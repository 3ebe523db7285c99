/*
 * Overwrites the shared single-year state with each new pick, so code reading that MutableState
 * always sees the latest selection.
 */
package com.pelvonex.dialogs.datePicker

import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit

internal class OnYearSingleSelected(
    private val yearSelection: MutableState<DatePicker.Selection.Single<DateUnit.Year>>
) : Function1<DatePicker.Selection.Single<DateUnit.Year>, Unit> {
    override fun invoke(it: DatePicker.Selection.Single<DateUnit.Year>) {
        yearSelection.value = it
    }
}
