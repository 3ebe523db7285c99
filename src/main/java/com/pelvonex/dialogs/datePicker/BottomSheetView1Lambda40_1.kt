/*
 * Confirms a quarter range by copying the held start and end into the sheet's Quarter.Range type
 * and sending it through sendResult.
 */
package com.pelvonex.dialogs.datePicker

import com.pelvonex.dialogs.datePicker.DatePickerBottomSheet.Companion.sendResult
import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit

internal class BottomSheetView1Lambda40_1(
    private val sheet: DatePickerBottomSheet,
    private val type: DatePickerBottomSheetType,
    private val state: MutableState<DatePicker.Selection.Range<DateUnit.Quarter>>
) : () -> Unit {

    override fun invoke() {
        // Throws ClassCastException unless type is Quarter.Range; either bound may be null and
        // reaches copy unchanged.
        sheet.sendResult((type as DatePickerBottomSheetType.Quarter.Range).copy(state.value.start as DateUnit.Quarter?, state.value.end as DateUnit.Quarter?))
    }
}
