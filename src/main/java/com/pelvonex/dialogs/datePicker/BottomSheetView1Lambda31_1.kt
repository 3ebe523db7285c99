/*
 * Confirms a month range by copying the held start and end into the sheet's Month.Range type and
 * sending it through sendResult.
 */
package com.pelvonex.dialogs.datePicker

import com.pelvonex.dialogs.datePicker.DatePickerBottomSheet.Companion.sendResult
import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit

internal class BottomSheetView1Lambda31_1(
    private val sheet: DatePickerBottomSheet,
    private val type: DatePickerBottomSheetType,
    private val state: MutableState<DatePicker.Selection.Range<DateUnit.Month>>
) : () -> Unit {

    override fun invoke() {
        // Throws ClassCastException unless type is Month.Range; either bound may be null and goes
        // to copy as it is.
        sheet.sendResult((type as DatePickerBottomSheetType.Month.Range).copy(state.value.start as DateUnit.Month?, state.value.end as DateUnit.Month?))
    }
}
