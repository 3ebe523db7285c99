/*
 * Clears a single day-and-time choice by replacing both the day selection and the time selection
 * with new default instances, so the two states are reset together.
 */
package com.pelvonex.dialogs.datePicker

import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit

internal class OnDayTimeSingleCleared(
    private val daySelection: MutableState<DatePicker.Selection.Single<DateUnit.Day>>,
    private val timeSelection: MutableState<DatePicker.SelectionTime.Single>,
) : Function0<Unit> {
    override fun invoke() {
        daySelection.value = DatePicker.Selection.Single()
        timeSelection.value = DatePicker.SelectionTime.Single()
    }

}
