/*
 * Resets the multiple-quarter selection by writing a Multiple built from its default arguments
 * into the shared state.
 */
package com.pelvonex.dialogs.datePicker

import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit

internal class BottomSheetView1Lambda38_1(
    private val state: MutableState<DatePicker.Selection.Multiple<DateUnit.Quarter>>
) : () -> Unit {

    override fun invoke() {
        state.value = DatePicker.Selection.Multiple()
    }
}
