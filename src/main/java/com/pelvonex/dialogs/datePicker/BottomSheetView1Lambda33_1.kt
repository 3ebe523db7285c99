/*
 * Stores each single-month selection it receives into the shared state and replaces the previous
 * one without any check on the date.
 */
package com.pelvonex.dialogs.datePicker

import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit

internal class BottomSheetView1Lambda33_1(
    private val state: MutableState<DatePicker.Selection.Single<DateUnit.Month>>
) : (DatePicker.Selection.Single<DateUnit.Month>) -> Unit {

    override fun invoke(it: DatePicker.Selection.Single<DateUnit.Month>) {
        state.value = it
    }
}
