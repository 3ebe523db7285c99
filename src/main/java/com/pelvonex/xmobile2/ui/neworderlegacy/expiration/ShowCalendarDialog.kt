/*
 * Events telling the view to open the date or time picker at a date, or close both.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.expiration

import java.util.Date

sealed class ShowCalendarDialog {
    object Hide : ShowCalendarDialog()
    data class ShowDateDialog(val date: Date) : ShowCalendarDialog()
    data class ShowTimeDialog(val date: Date) : ShowCalendarDialog()
}
