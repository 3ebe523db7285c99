/*
 * Confirms a single day with time: copies the sheet's DayTime.Single type with the chosen day and
 * time and sends it through sendResult.
 */
package com.pelvonex.dialogs.datePicker

import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit
import com.pelvonex.dialogs.datePicker.DatePickerBottomSheet.Companion.sendResult

internal class OnDayTimeSingleConfirmed(
    private val sheet: DatePickerBottomSheet,
    private val type: DatePickerBottomSheetType,
    private val daySelection: MutableState<DatePicker.Selection.Single<DateUnit.Day>>,
    private val timeSelection: MutableState<DatePicker.SelectionTime.Single>
) : Function0<Unit> {
    override fun invoke() {
        sheet.sendResult(
            with(type as DatePickerBottomSheetType.DayTime.Single) {
                copy(
                    date = daySelection.value.date as DateUnit.Day?,
                    time = timeSelection.value.time
                )
            }
        )
    }

}
