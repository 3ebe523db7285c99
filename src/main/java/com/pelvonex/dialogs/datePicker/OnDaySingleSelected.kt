/*
 * Overwrites the shared single-day state with each new pick, so code reading that MutableState
 * always sees the latest selection.
 */
package com.pelvonex.dialogs.datePicker

import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit

internal class OnDaySingleSelected(
    private val daySelection: MutableState<DatePicker.Selection.Single<DateUnit.Day>>
) : Function1<DatePicker.Selection.Single<DateUnit.Day>, Unit> {
    override fun invoke(it: DatePicker.Selection.Single<DateUnit.Day>) {
        daySelection.value = it
    }
}
