/*
 * A DatePickerDialog that always uses DatePickerDialogTheme and passes its context through
 * themeContext, while handing the listener and starting date on unchanged.
 */
package com.pelvonex.xui.datepicker

import android.app.DatePickerDialog
import android.content.Context
import com.pelvonex.xui.R

class XDatePickerDialog(
    context: Context,
    dateSetListener: DatePickerDialog.OnDateSetListener,
    year: Int,
    monthOfYear: Int,
    dayOfMonth: Int
) : DatePickerDialog(
    themeContext(context),
    R.style.DatePickerDialogTheme,
    dateSetListener,
    year,
    monthOfYear,
    dayOfMonth
)
