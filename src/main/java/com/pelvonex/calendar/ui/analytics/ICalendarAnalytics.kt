/*
 * Declares the calendar analytics calls the UI makes, each implemented by CalendarAnalytics. The
 * @Immutable mark lets Compose treat instances passed into composables as stable.
 */
package com.pelvonex.calendar.ui.analytics

import androidx.compose.runtime.Immutable

@Immutable
interface ICalendarAnalytics {

    fun openCalendar()
    fun openCalendarEvent(eventTitle: String, eventId: Int)
    fun openFilters()

    fun openEventDetails()
    fun openSpecificDay()
    fun openToday()
    fun applyCalendarFilters()
    fun filterCountry(countryCode: String, isSelected: Boolean)
    fun filterAllCountries(isSelectAll: Boolean)
    fun filterImpactHigh(isSelected: Boolean)
    fun filterImpactMedium(isSelected: Boolean)
    fun filterImpactLow(isSelected: Boolean)
}
