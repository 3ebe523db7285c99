/*
 * Confirms a multiple-day choice: copies the sheet's Day.Multiple type with the days held in
 * daySelection and sends it through sendResult, which posts the result and hides the sheet. A type
 * of any other kind throws ClassCastException.
 */
package com.pelvonex.dialogs.datePicker

import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit
import com.pelvonex.dialogs.datePicker.DatePickerBottomSheet.Companion.sendResult

internal class OnDayMultipleConfirmed(
    private val sheet: DatePickerBottomSheet,
    private val type: DatePickerBottomSheetType,
    private val daySelection: MutableState<DatePicker.Selection.Multiple<DateUnit.Day>>
) : Function0<Unit> {
    override fun invoke() {
        sheet.sendResult(
            with(type as DatePickerBottomSheetType.Day.Multiple) {
                copy(dates = daySelection.value.dates.map { it as DateUnit.Day })
            }
        )
    }

}
