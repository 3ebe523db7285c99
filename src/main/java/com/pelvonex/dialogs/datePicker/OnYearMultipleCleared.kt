/*
 * Clears the multiple-year choice by resetting the shared state to a new default Multiple. A later
 * confirm reads that default instead of the earlier years.
 */
package com.pelvonex.dialogs.datePicker

import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit

internal class OnYearMultipleCleared(
    private val yearSelection: MutableState<DatePicker.Selection.Multiple<DateUnit.Year>>
) : Function0<Unit> {
    override fun invoke() {
        yearSelection.value = DatePicker.Selection.Multiple()
    }
}
