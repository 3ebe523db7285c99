package com.pelvonex.dialogs.datePicker

import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit

internal class BottomSheetView1Lambda28_1(
    private val sheet: DatePickerBottomSheet,
    private val type: DatePickerBottomSheetType,
    private val state: MutableState<DatePicker.Selection.Multiple<DateUnit.Month>>
) : () -> Unit {

    override fun invoke() {
        // type must be Month.Multiple or this throws; dates go through o1() before the result is
        // sent.
        sheet.sendResult((type as DatePickerBottomSheetType.Month.Multiple).copy(state.value.dates.o1()))
    }
}
