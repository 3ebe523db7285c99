/*
 * Defines what the calendar screen reads and calls: LiveData for loaded days and the error flag,
 * the fixed list of days, and user actions. populateDays must run before listOfDays is first read,
 * and initialize must run before selected positions can trigger loading.
 */
package com.pelvonex.calendar.ui

import androidx.compose.runtime.Stable
import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.calendar.domain.model.CalendarDay
import com.pelvonex.xui.header.IHeaderNavigator
import kotlinx.collections.immutable.ImmutableList
import java.util.Date

@Stable
interface ICalendarViewModel : IBaseViewModel, IHeaderNavigator {

    val calendarData: LiveData<List<CalendarDay>>
    val showErrorState: LiveData<Boolean>

    val listOfDays: ImmutableList<DayUiModel>

    fun getDateAt(index: Int): Date

    fun onCalendarElementClicked(calendarElementId: Int)

    fun onPositionSelected(position: Int)

    fun findTodayIndex(): Int

    fun initialize()

    fun populateDays()
}
