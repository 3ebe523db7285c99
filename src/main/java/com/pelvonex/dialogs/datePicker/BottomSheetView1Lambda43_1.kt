/*
 * Confirms a single-quarter pick by copying the held date into the sheet's Quarter.Single type and
 * sending it through sendResult.
 */
package com.pelvonex.dialogs.datePicker

import com.pelvonex.dialogs.datePicker.DatePickerBottomSheet.Companion.sendResult
import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit

internal class BottomSheetView1Lambda43_1(
    private val sheet: DatePickerBottomSheet,
    private val type: DatePickerBottomSheetType,
    private val state: MutableState<DatePicker.Selection.Single<DateUnit.Quarter>>
) : () -> Unit {

    override fun invoke() {
        // Throws ClassCastException unless type is Quarter.Single; a null date gets through the
        // nullable cast.
        sheet.sendResult((type as DatePickerBottomSheetType.Quarter.Single).copy(state.value.date as DateUnit.Quarter?))
    }
}
