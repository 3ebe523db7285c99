/*
 * Resets the month range by writing a Range built from its default arguments into the shared
 * state, which replaces both earlier bounds.
 */
package com.pelvonex.dialogs.datePicker

import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit

internal class BottomSheetView1Lambda32_1(
    private val state: MutableState<DatePicker.Selection.Range<DateUnit.Month>>
) : () -> Unit {

    override fun invoke() {
        state.value = DatePicker.Selection.Range()
    }
}
