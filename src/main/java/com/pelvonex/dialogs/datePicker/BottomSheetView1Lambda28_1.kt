package com.pelvonex.dialogs.datePicker

import com.pelvonex.dialogs.datePicker.DatePickerBottomSheet.Companion.sendResult
import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit

internal class BottomSheetView1Lambda28_1(
    private val sheet: DatePickerBottomSheet,
    private val type: DatePickerBottomSheetType,
    private val state: MutableState<DatePicker.Selection.Multiple<DateUnit.Month>>
) : () -> Unit {

    override fun invoke() {
        // type must be Month.Multiple or this throws; dates are cast to months before the result is
        // sent.
        sheet.sendResult((type as DatePickerBottomSheetType.Month.Multiple).copy(state.value.dates.map { it as DateUnit.Month }))
    }
}
