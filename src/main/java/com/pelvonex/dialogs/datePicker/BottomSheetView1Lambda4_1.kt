/*
 * Stores each Range selection it receives into the shared state; the range is typed over DateUnit
 * itself, so any date unit is accepted.
 */
package com.pelvonex.dialogs.datePicker

import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit

internal class BottomSheetView1Lambda4_1(
    private val state: MutableState<DatePicker.Selection.Range<DateUnit>>
) : (DatePicker.Selection.Range<DateUnit>) -> Unit {

    override fun invoke(it: DatePicker.Selection.Range<DateUnit>) {
        state.value = it
    }
}
