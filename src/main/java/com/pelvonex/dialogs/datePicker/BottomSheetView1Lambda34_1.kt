/*
 * Confirms a single-month pick by copying the held date into the sheet's Month.Single type and
 * sending it through sendResult.
 */
package com.pelvonex.dialogs.datePicker

import com.pelvonex.dialogs.datePicker.DatePickerBottomSheet.Companion.sendResult
import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit

internal class BottomSheetView1Lambda34_1(
    private val sheet: DatePickerBottomSheet,
    private val type: DatePickerBottomSheetType,
    private val state: MutableState<DatePicker.Selection.Single<DateUnit.Month>>
) : () -> Unit {

    override fun invoke() {
        // Throws ClassCastException unless type is Month.Single; a null date gets through the
        // nullable cast.
        sheet.sendResult((type as DatePickerBottomSheetType.Month.Single).copy(state.value.date as DateUnit.Month?))
    }
}
