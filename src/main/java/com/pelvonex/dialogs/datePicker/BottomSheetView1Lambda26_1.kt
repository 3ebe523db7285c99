/*
 * Clears a single-year selection by writing a new Single, built from its default arguments, into
 * the shared state.
 */
package com.pelvonex.dialogs.datePicker

import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit

internal class BottomSheetView1Lambda26_1(
    private val state: MutableState<DatePicker.Selection.Single<DateUnit.Year>>
) : () -> Unit {

    override fun invoke() {
        state.value = DatePicker.Selection.Single()
    }
}
