/*
 * Reports calendar screen visits and filter changes to the injected analytics tracker facade.
 * Screen openings record a location, a screen view or both. Filter changes and filter confirmation
 * each send a legacy DeprecatedEvent plus a FilterEdit event, located at Location.Calendar.Main,
 * whose value string encodes what changed. Country names for those values come from
 * GetAnalyticsCountryInfix, and a code it cannot map yields only the legacy event.
 */
package com.pelvonex.calendar.ui.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import javax.inject.Inject

/**
 * Holds no state of its own: every call goes straight to the facade, so the methods may be called
 * in any order.
 */
internal class CalendarAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
    private val getAnalyticsCountryInfix: GetAnalyticsCountryInfix
) : ICalendarAnalytics {

    /**
     * Records the location first, then the screen view.
     */
    override fun openCalendar() {
        analyticsTrackerFacade.trackLocation(Location.Calendar.Main)
        analyticsTrackerFacade.trackScreen(Screen.CALENDAR)
    }

    /**
     * The event title becomes part of the location, while the numeric id is sent as a string
     * parameter; for example, id 42 is sent as EventID("42").
     */
    override fun openCalendarEvent(eventTitle: String, eventId: Int) {
        analyticsTrackerFacade.trackLocation(
            location = Location.Calendar.Event(eventTitle),
            parameters = listOf(Param.EventID(eventId.toString())),
        )
        analyticsTrackerFacade.trackScreen(Screen.CALENDAR_EVENT_DETAILS)
    }

    /**
     * Unlike the filter change methods, this sends no legacy event. The FilterOpen action with
     * value MainFilter marks the filters screen being opened.
     */
    override fun openFilters() {
        analyticsTrackerFacade.trackScreen(Screen.CALENDAR_FILTERS)
        analyticsTrackerFacade.trackEvent(
            Event.FilterEdit(
                action = Param.Action.FilterOpen,
                value = Param.Value("MainFilter"),
                location = Param.Location.fromFirst(Location.Calendar.Main),
            )
        )
    }

    /**
     * This method and the next two send only a legacy event, with no newer Event type.
     */
    override fun openEventDetails() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_EVENT_DETAILS)
    }

    override fun openSpecificDay() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_SPECIFIC_DAY)
    }

    override fun openToday() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_TODAY)
    }

    /**
     * Uses the FilterConfirm action, while individual filter changes below use FilterSet.
     */
    override fun applyCalendarFilters() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.APPLY_CALENDAR_FILTERS)
        analyticsTrackerFacade.trackEvent(
            Event.FilterEdit(
                action = Param.Action.FilterConfirm,
                value = Param.Value("MainFilter"),
                location = Param.Location.fromFirst(Location.Calendar.Main),
            )
        )
    }

    /**
     * The legacy event is always sent, but the FilterEdit only when the code maps to a non-blank
     * name. For example, "NZ" selected gives the value CountryNewZealandOn, while an unknown "XX"
     * maps to "", takeUnless returns null, and let is skipped.
     */
    override fun filterCountry(countryCode: String, isSelected: Boolean) {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_COUNTRY_FILTER)
        getAnalyticsCountryInfix.getCountryName(countryCode)
            .takeUnless(String::isBlank)
            ?.let {
                analyticsTrackerFacade.trackEvent(
                    Event.FilterEdit(
                        action = Param.Action.FilterSet,
                        value = Param.Value("Country$it${if (isSelected) "On" else "Off"}"),
                        location = Param.Location.fromFirst(Location.Calendar.Main),
                    )
                )
            }
    }

    /**
     * The value is AllOn when selecting all and AllOff otherwise; no per-country events are sent
     * from here.
     */
    override fun filterAllCountries(isSelectAll: Boolean) {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_ALL_COUNTRIES_FILTER)
        analyticsTrackerFacade.trackEvent(
            Event.FilterEdit(
                action = Param.Action.FilterSet,
                value = Param.Value(if (isSelectAll) "AllOn" else "AllOff"),
                location = Param.Location.fromFirst(Location.Calendar.Main),
            )
        )
    }

    /**
     * The three impact methods share one pattern and differ only in the legacy event and the value
     * prefix (ImpactHigh, ImpactMedium or ImpactLow), followed by On or Off.
     */
    override fun filterImpactHigh(isSelected: Boolean) {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_IMPACT_HIGH_FILTER)
        analyticsTrackerFacade.trackEvent(
            Event.FilterEdit(
                action = Param.Action.FilterSet,
                value = Param.Value(if (isSelected) "ImpactHighOn" else "ImpactHighOff"),
                location = Param.Location.fromFirst(Location.Calendar.Main),
            )
        )
    }

    override fun filterImpactMedium(isSelected: Boolean) {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_IMPACT_MEDIUM_FILTER)
        analyticsTrackerFacade.trackEvent(
            Event.FilterEdit(
                action = Param.Action.FilterSet,
                value = Param.Value(if (isSelected) "ImpactMediumOn" else "ImpactMediumOff"),
                location = Param.Location.fromFirst(Location.Calendar.Main),
            )
        )
    }

    override fun filterImpactLow(isSelected: Boolean) {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_IMPACT_LOW_FILTER)
        analyticsTrackerFacade.trackEvent(
            Event.FilterEdit(
                action = Param.Action.FilterSet,
                value = Param.Value(if (isSelected) "ImpactLowOn" else "ImpactLowOff"),
                location = Param.Location.fromFirst(Location.Calendar.Main),
            )
        )
    }
}
