package com.pelvonex.dialogs.datePicker

import com.pelvonex.dialogs.datePicker.DatePickerBottomSheet.Companion.sendResult
import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit

internal class BottomSheetView1Lambda37_1(
    private val sheet: DatePickerBottomSheet,
    private val type: DatePickerBottomSheetType,
    private val state: MutableState<DatePicker.Selection.Multiple<DateUnit.Quarter>>
) : () -> Unit {

    override fun invoke() {
        // type must be Quarter.Multiple or this throws; dates are cast to quarters before the result is
        // sent.
        sheet.sendResult((type as DatePickerBottomSheetType.Quarter.Multiple).copy(state.value.dates.map { it as DateUnit.Quarter }))
    }
}
