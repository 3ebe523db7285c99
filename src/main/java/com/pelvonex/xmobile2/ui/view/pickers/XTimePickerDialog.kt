package com.pelvonex.xmobile2.ui.view.pickers

import android.app.TimePickerDialog
import android.content.Context
import com.pelvonex.xui.datepicker.themeContext

/**
 * The time half of the expiry picker, opened after XDatePickerDialog: the same themed context
 * (Samsung devices get the picker theme through it).
 */
class XTimePickerDialog(
    context: Context,
    timeSetListener: TimePickerDialog.OnTimeSetListener,
    hourOfDay: Int,
    minute: Int,
    is24HourView: Boolean
) : TimePickerDialog(
    themeContext(context),
    timeSetListener,
    hourOfDay,
    minute,
    is24HourView
)
