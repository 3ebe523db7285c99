/*
 * Renders the date picker sheet and turns a confirmed selection into the sheet's result. The
 * composable passes its texts on to BottomSheetViewContent and renders it. onSelectionConfirmed
 * switches on the sheet type and casts the picker's selection to the shape that type expects. The
 * Single and Range day types are copied and sent at once, while every other type is wrapped in
 * state with its selection and handed to a handler that is invoked immediately.
 */
package com.pelvonex.dialogs.datePicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit2.components.DatePicker
import com.pelvonex.designsystem.profit2.utils.date.DateUnit
import com.pelvonex.dialogs.datePicker.DatePickerBottomSheet.Companion.sendResult

/**
 * The picker of the date picker bottom sheet for [type].
 */
@Composable
internal fun DatePickerBottomSheetContent(
    type: DatePickerBottomSheetType,
    backText: String,
    sheet: DatePickerBottomSheet,
    resetText: String,
    confirmText: String,
    startTimeText: String,
    endTimeText: String,
    timeText: String,
    modifier: Modifier,
) {
    // Labels are renamed on the way: backText becomes the title, resetText the start label,
    // timeText the end label and confirmText the positive label.
    BottomSheetViewContent(
        type = type,
        title = backText,
        sheet = sheet,
        positiveLabel = confirmText,
        startLabel = resetText,
        endLabel = timeText,
        startTimeLabel = startTimeText,
        endTimeLabel = endTimeText,
        modifier = modifier,
    ).Content()
}

/**
 * Sends [type] filled with the confirmed [selection] (and [time] for the day-and-time types) as
 * the sheet's result.
 */
@Suppress("UNCHECKED_CAST")
internal fun DatePickerBottomSheet.onSelectionConfirmed(
    type: DatePickerBottomSheetType,
    selection: DatePicker.Selection<out DateUnit>,
    time: DatePicker.SelectionTime? = null,
) {
    // The receiver, passed by name to each handler below together with the type and the selection.
    val sheet = this
    // Only the outer selection class in each cast is checked at runtime, so a selection of the
    // wrong shape for the type throws ClassCastException; the element type in angle brackets is
    // erased and goes unchecked. The day-and-time branches also cast time to a non-null class, so
    // they need a time of the matching Single or Range shape.
    when (type) {
        is DatePickerBottomSheetType.Day.Single -> sendResult(
            type.copy(date = (selection as DatePicker.Selection.Single<*>).date as DateUnit.Day?)
        )
        is DatePickerBottomSheetType.Day.Range -> (selection as DatePicker.Selection.Range<*>).let {
            // Either end may be null, so a range with only a start picked is sent with end = null.
            sendResult(type.copy(start = it.start as DateUnit.Day?, end = it.end as DateUnit.Day?))
        }
        is DatePickerBottomSheetType.Day.Multiple -> OnDayMultipleConfirmed(
            sheet, type, mutableStateOf(selection as DatePicker.Selection.Multiple<DateUnit.Day>)
        ).invoke()
        is DatePickerBottomSheetType.DayTime.Single -> OnDayTimeSingleConfirmed(
            sheet, type,
            mutableStateOf(selection as DatePicker.Selection.Single<DateUnit.Day>),
            mutableStateOf(time as DatePicker.SelectionTime.Single),
        ).invoke()
        is DatePickerBottomSheetType.DayTime.Range -> OnDayTimeRangeConfirmed(
            sheet, type,
            mutableStateOf(selection as DatePicker.Selection.Range<DateUnit.Day>),
            mutableStateOf(time as DatePicker.SelectionTime.Range),
        ).invoke()
        is DatePickerBottomSheetType.Month.Single -> BottomSheetView1Lambda34_1(
            sheet, type, mutableStateOf(selection as DatePicker.Selection.Single<DateUnit.Month>)
        ).invoke()
        is DatePickerBottomSheetType.Month.Multiple -> BottomSheetView1Lambda28_1(
            sheet, type, mutableStateOf(selection as DatePicker.Selection.Multiple<DateUnit.Month>)
        ).invoke()
        is DatePickerBottomSheetType.Month.Range -> BottomSheetView1Lambda31_1(
            sheet, type, mutableStateOf(selection as DatePicker.Selection.Range<DateUnit.Month>)
        ).invoke()
        is DatePickerBottomSheetType.Quarter.Single -> BottomSheetView1Lambda43_1(
            sheet, type, mutableStateOf(selection as DatePicker.Selection.Single<DateUnit.Quarter>)
        ).invoke()
        is DatePickerBottomSheetType.Quarter.Multiple -> BottomSheetView1Lambda37_1(
            sheet, type, mutableStateOf(selection as DatePicker.Selection.Multiple<DateUnit.Quarter>)
        ).invoke()
        is DatePickerBottomSheetType.Quarter.Range -> BottomSheetView1Lambda40_1(
            sheet, type, mutableStateOf(selection as DatePicker.Selection.Range<DateUnit.Quarter>)
        ).invoke()
        is DatePickerBottomSheetType.Year.Single -> BottomSheetView1Lambda25_1(
            sheet, type, mutableStateOf(selection as DatePicker.Selection.Single<DateUnit.Year>)
        ).invoke()
        is DatePickerBottomSheetType.Year.Multiple -> OnYearMultipleConfirmed(
            sheet, type, mutableStateOf(selection as DatePicker.Selection.Multiple<DateUnit.Year>)
        ).invoke()
        is DatePickerBottomSheetType.Year.Range -> OnYearRangeConfirmed(
            sheet, type, mutableStateOf(selection as DatePicker.Selection.Range<DateUnit.Year>)
        ).invoke()
    }
}
