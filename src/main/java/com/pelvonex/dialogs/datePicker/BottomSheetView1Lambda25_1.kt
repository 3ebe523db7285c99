/*
 * Builds the single-year result from the held selection and sends it through the sheet's
 * sendResult when invoked.
 */
package com.pelvonex.dialogs.datePicker

import com.pelvonex.dialogs.datePicker.DatePickerBottomSheet.Companion.sendResult
import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit

internal class BottomSheetView1Lambda25_1(
    private val sheet: DatePickerBottomSheet,
    private val type: DatePickerBottomSheetType,
    private val state: MutableState<DatePicker.Selection.Single<DateUnit.Year>>
) : () -> Unit {

    override fun invoke() {
        // Throws ClassCastException unless type is Year.Single; a null date gets through the
        // nullable cast, so copy receives null.
        sheet.sendResult((type as DatePickerBottomSheetType.Year.Single).copy(state.value.date as DateUnit.Year?))
    }
}
