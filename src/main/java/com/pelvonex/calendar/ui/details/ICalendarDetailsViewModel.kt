/*
 * Defines the details screen contract: read-only details, loading one element by id, and mirroring
 * repository updates.
 */
package com.pelvonex.calendar.ui.details

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.calendar.domain.model.CalendarDetails

interface ICalendarDetailsViewModel : IBaseViewModel {
    val details: LiveData<CalendarDetails>
    fun subscribeToEconomicIndicators()
    fun loadDetails(calendarElementId: Int)
}
