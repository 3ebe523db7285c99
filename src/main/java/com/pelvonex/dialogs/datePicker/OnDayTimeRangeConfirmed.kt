/*
 * Confirms a day-and-time range: copies the sheet's DayTime.Range type with the current day range
 * and time range and sends it through sendResult, which posts it and hides the sheet.
 */
package com.pelvonex.dialogs.datePicker

import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit
import com.pelvonex.dialogs.datePicker.DatePickerBottomSheet.Companion.sendResult

internal class OnDayTimeRangeConfirmed(
    private val sheet: DatePickerBottomSheet,
    private val type: DatePickerBottomSheetType,
    private val dayRange: MutableState<DatePicker.Selection.Range<DateUnit.Day>>,
    private val timeRange: MutableState<DatePicker.SelectionTime.Range>
) : Function0<Unit> {
    override fun invoke() {
        sheet.sendResult(
            with(type as DatePickerBottomSheetType.DayTime.Range) {
                copy(
                    start = dayRange.value.start as DateUnit.Day?,
                    end = dayRange.value.end as DateUnit.Day?,
                    startTime = timeRange.value.start,
                    endTime = timeRange.value.end
                )
            }
        )
    }

}
