/*
 * Builds a date picker dialog preset to chosenDate, limited to the minDate and maxDate bounds, and
 * reports the user's choice through callbacks. isUTC decides how the starting year, month and day
 * are read from chosenDate and how a picked day is turned back into a Date. Cancelling the dialog
 * calls onCalendarClosed, and on API 26 and later every change to the picker is passed to
 * onDateChange. The dialog is an XDatePickerDialog, so its context first goes through
 * themeContext.
 */
package com.pelvonex.xui.datepicker

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.view.ContextThemeWrapper
import android.widget.DatePicker
import com.pelvonex.utils.time.ITime
import com.pelvonex.xui.R
import java.util.Date

fun createDatePicker(
    context: Context,
    time: ITime,
    chosenDate: Date,
    minDate: Long,
    maxDate: Long,
    onDatePicked: (Date) -> Unit,
    onCalendarClosed: () -> Unit,
    isUTC: Boolean = false,
    onDateChange: (datePicker: DatePicker, year: Int, month: Int, day: Int) -> Unit = { _, _, _, _ -> }
): DatePickerDialog {

    // The same isUTC flag picks both the read and the rebuild, so a date read in UTC is also
    // rebuilt in UTC.
    return when {
        isUTC -> XDatePickerDialog(
            context,
            { view, year, monthOfYear, dayOfMonth ->
                notifyUtcDatePicked(time, onDatePicked, view, year, monthOfYear, dayOfMonth)
            },
            time.getYearFromGivenDate(chosenDate, true),
            time.getMonthFromGivenDate(chosenDate, true),
            time.getDayOfMonth(chosenDate, true)
        )
        else -> XDatePickerDialog(
            context,
            { view, year, monthOfYear, dayOfMonth ->
                notifyLocalDatePicked(time, onDatePicked, view, year, monthOfYear, dayOfMonth)
            },
            time.getYearFromGivenDate(chosenDate),
            time.getMonthFromGivenDate(chosenDate),
            time.getDayOfMonth(chosenDate)
        )
    }.apply {
        setCancelable(true)
        setOnCancelListener { di -> notifyCalendarClosed(onCalendarClosed, di) }
        // The bounds are passed through unchanged in epoch milliseconds; the picker will not let
        // the user go past them.
        datePicker.minDate = minDate
        datePicker.maxDate = maxDate

        // DatePicker.setOnDateChangedListener exists only from API 26, so on older devices
        // onDateChange is never called.
        if (SDK_INT >= Build.VERSION_CODES.O) {
            datePicker.setOnDateChangedListener { view, year, monthOfYear, dayOfMonth ->
                notifyDateChanged(onDateChange, view, year, monthOfYear, dayOfMonth)
            }
        }
    }
}

private fun notifyUtcDatePicked(
    time: ITime,
    onDatePicked: (Date) -> Unit,
    view: DatePicker?,
    year: Int,
    monthOfYear: Int,
    dayOfMonth: Int
) {
    // The time of day is forced to 00:00:00 in UTC, so any picked day comes back as UTC midnight.
    onDatePicked(
        time.getDateFromGivenDateParts(
            year, monthOfYear, dayOfMonth, 0, 0, 0, isUTC = true
        )
    )
}

private fun notifyLocalDatePicked(
    time: ITime,
    onDatePicked: (Date) -> Unit,
    view: DatePicker?,
    year: Int,
    monthOfYear: Int,
    dayOfMonth: Int
) {
    // The hour, minute and second are read from time when the user picks, so the returned Date
    // keeps the current clock time on the chosen day.
    onDatePicked(
        time.getDateFromGivenDateParts(
            year, monthOfYear, dayOfMonth, time.getHour(), time.getMinute(), time.getSecond()
        )
    )
}

private fun notifyCalendarClosed(
    onCalendarClosed: () -> Unit,
    di: DialogInterface
) {
    onCalendarClosed()
}

private fun notifyDateChanged(
    onDateChange: (datePicker: DatePicker, year: Int, month: Int, day: Int) -> Unit,
    view: DatePicker,
    year: Int,
    monthOfYear: Int,
    dayOfMonth: Int
) {
    onDateChange(view, year, monthOfYear, dayOfMonth)
}

/*
    Samsung devices get the date picker theme applied through a themed context.
 */
private fun applySamsungTheme(context: Context) =
    when {
        // The match ignores case, so "Samsung" and "SAMSUNG" also get the themed wrapper.
        Build.MANUFACTURER.equals("samsung", true) ->
            ContextThemeWrapper(context, R.style.DatePickerDialogTheme)
        else -> context
    }

fun themeContext(context: Context): Context {
    return applySamsungTheme(context)
}
