/*
 * Stores each Multiple month selection it receives into the shared state and replaces the previous
 * value; Compose readers of that state then see the new selection.
 */
package com.pelvonex.dialogs.datePicker

import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit

internal class BottomSheetView1Lambda27_1(
    private val state: MutableState<DatePicker.Selection.Multiple<DateUnit.Month>>
) : (DatePicker.Selection.Multiple<DateUnit.Month>) -> Unit {

    override fun invoke(it: DatePicker.Selection.Multiple<DateUnit.Month>) {
        state.value = it
    }
}
