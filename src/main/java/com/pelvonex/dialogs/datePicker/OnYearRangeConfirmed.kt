/*
 * Confirms a year range: copies the sheet's Year.Range type with the current start and end years
 * and sends it through sendResult, which posts it and hides the sheet.
 */
package com.pelvonex.dialogs.datePicker

import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit
import com.pelvonex.dialogs.datePicker.DatePickerBottomSheet.Companion.sendResult

internal class OnYearRangeConfirmed(
    private val sheet: DatePickerBottomSheet,
    private val type: DatePickerBottomSheetType,
    private val yearRange: MutableState<DatePicker.Selection.Range<DateUnit.Year>>
) : Function0<Unit> {
    override fun invoke() {
        sheet.sendResult(
            with(type as DatePickerBottomSheetType.Year.Range) {
                copy(
                    start = yearRange.value.start as DateUnit.Year?,
                    end = yearRange.value.end as DateUnit.Year?
                )
            }
        )
    }

}
