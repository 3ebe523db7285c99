/*
 * Resets a Multiple selection typed over DateUnit itself, not one subtype, by writing a Multiple
 * built from its default arguments.
 */
package com.pelvonex.dialogs.datePicker

import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit

internal class BottomSheetView1Lambda3_1(
    private val state: MutableState<DatePicker.Selection.Multiple<DateUnit>>
) : () -> Unit {

    override fun invoke() {
        state.value = DatePicker.Selection.Multiple()
    }
}
