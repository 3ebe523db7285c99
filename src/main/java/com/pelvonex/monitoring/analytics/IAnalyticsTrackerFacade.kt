/*
 * Declares the analytics entry point: tracker lists grouped by capability, an initialize step, and
 * track methods for screens, locations, user properties, user ids and events.
 */
package com.pelvonex.monitoring.analytics

import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.monitoring.analytics.cons.UserProperty
import com.pelvonex.monitoring.analytics.trackers.IEventsTracker
import com.pelvonex.monitoring.analytics.trackers.IScreenTracker
import com.pelvonex.monitoring.analytics.trackers.IUserIdTracker
import com.pelvonex.monitoring.analytics.trackers.IUserPropertyTracker

interface IAnalyticsTrackerFacade {

    /**
     * Each list serves as the default argument of the matching track method.
     */
    val eventTrackers: List<IEventsTracker>
    val screenTrackers: List<IScreenTracker>
    val userPropertyTrackers: List<IUserPropertyTracker>
    val userIdTrackers: List<IUserIdTracker>
    val defaultTrackers: List<IEventsTracker>

    //initialization of trackers
    fun initialize()

    //Screen tracking
    fun trackScreen(screen: Screen)
    /**
     * Default arguments are evaluated on the receiving object at each call, so an implementation
     * that overrides screenTrackers or eventTrackers changes where calls without a list go.
     */
    fun trackLocation(
        location: Location,
        analytics: List<IScreenTracker> = screenTrackers,
        parameters: List<Param> = emptyList()
    )

    //User properties tracking
    fun trackUserProperty(
        userProperty: UserProperty,
        value: String,
        analytics: List<IUserPropertyTracker> = userPropertyTrackers
    )

    //Userid tracking
    fun trackUserData(id: String, serverType: String, analytics: List<IUserIdTracker> = userIdTrackers)

    //Deprecated events tracking
    fun trackDeprecatedEventValue(
        event: DeprecatedEvent,
        parameter: Any,
        analytics: List<IEventsTracker> = defaultTrackers
    )

    /**
     * Deprecated events default to defaultTrackers rather than eventTrackers, and when the
     * parameter map is left out the event is sent with no parameters.
     */
    fun trackDeprecatedEvent(
        event: DeprecatedEvent,
        parameters: Map<String, Any> = emptyMap(),
        analytics: List<IEventsTracker> = defaultTrackers
    )

    //Events tracking
    fun trackEvent(event: Event, analytics: List<IEventsTracker> = eventTrackers)
}
