/*
 * Stores each quarter Range selection it receives into the shared state; it replaces the whole
 * previous range and does not merge start or end.
 */
package com.pelvonex.dialogs.datePicker

import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit

internal class BottomSheetView1Lambda39_1(
    private val state: MutableState<DatePicker.Selection.Range<DateUnit.Quarter>>
) : (DatePicker.Selection.Range<DateUnit.Quarter>) -> Unit {

    override fun invoke(it: DatePicker.Selection.Range<DateUnit.Quarter>) {
        state.value = it
    }
}
