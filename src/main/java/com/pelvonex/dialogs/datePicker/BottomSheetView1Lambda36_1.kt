/*
 * Stores each Multiple quarter selection it receives into the shared state; the whole list is
 * replaced, so callers must pass every chosen quarter.
 */
package com.pelvonex.dialogs.datePicker

import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit

internal class BottomSheetView1Lambda36_1(
    private val state: MutableState<DatePicker.Selection.Multiple<DateUnit.Quarter>>
) : (DatePicker.Selection.Multiple<DateUnit.Quarter>) -> Unit {

    override fun invoke(it: DatePicker.Selection.Multiple<DateUnit.Quarter>) {
        state.value = it
    }
}
