/*
 * Sends analytics calls to a set of trackers, but only to trackers whose type was recorded as
 * started. The constructor splits provider.baseTrackers by capability into event, screen,
 * user-property and user-id lists. initialize() starts every tracker in provider.trackers and
 * stores their types. Every track method passes its target list through filterActiveTrackers, so
 * initialize() must run first: before it the active-type list is empty and each call reaches no
 * tracker.
 */
package com.pelvonex.monitoring.analytics

import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.monitoring.analytics.cons.UserProperty
import com.pelvonex.monitoring.analytics.interceptor.IOrderOriginInterceptor
import com.pelvonex.monitoring.analytics.interceptor.IOrderOriginRoot
import com.pelvonex.monitoring.analytics.provider.ITrackersProvider
import com.pelvonex.monitoring.analytics.trackers.IBaseTracker
import com.pelvonex.monitoring.analytics.trackers.IEventsTracker
import com.pelvonex.monitoring.analytics.trackers.ILocalScreenTracker
import com.pelvonex.monitoring.analytics.trackers.IScreenTracker
import com.pelvonex.monitoring.analytics.trackers.IUserIdTracker
import com.pelvonex.monitoring.analytics.trackers.IUserPropertyTracker
import com.pelvonex.monitoring.analytics.trackers.LoggerTracker

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsTrackerFacade @Inject constructor(
    private val provider: ITrackersProvider,
    private val orderOriginInterceptor: IOrderOriginInterceptor,
) : IAnalyticsTrackerFacade {

    /** its computed in moment when trackers are initialized **/
    private var initializedTrackerNames : List<TrackerType> = emptyList()

    /**
     * Read once at construction, and the capability lists below are derived from this snapshot.
     */
    private val trackers: List<IBaseTracker> = provider.baseTrackers

    /**
     * Holds only the logger tracker, which the interface uses as the default target for deprecated
     * events.
     */
    override val defaultTrackers: List<IEventsTracker> = listOf(provider.loggerTracker)

    /**
     * The logger is dropped here and from screenTrackers, so event and screen calls that use the
     * default lists skip it.
     */
    override val eventTrackers = trackers
        .filterIsInstance<IEventsTracker>()
        .excludeLoggerEvents()

    override val screenTrackers = trackers
        .filterIsInstance<IScreenTracker>()
        .excludeLoggerScreens()

    override val userPropertyTrackers = trackers
        .filterIsInstance<IUserPropertyTracker>()

    override val userIdTrackers = trackers.filterIsInstance<IUserIdTracker>()

    /**
     * Matches by tracker type, not by instance. A tracker passes if any started tracker had the
     * same type, so with FIREBASE started every FIREBASE tracker in the list is kept.
     */
    private fun <T : IBaseTracker> List<T>.filterActiveTrackers() : List<T> =
        this.filter { it.trackerType in initializedTrackerNames }

    private fun List<IEventsTracker>.excludeLoggerEvents(): List<IEventsTracker> =
        this.filterNot { it is LoggerTracker }

    private fun List<IScreenTracker>.excludeLoggerScreens(): List<IScreenTracker> =
        this.filterNot { it is LoggerTracker }

    override fun trackScreen(screen: Screen) {
        // Targets the local-screen trackers of the full list, since no list is passed in, and
        // these still go through the active-type filter.
        trackers.filterIsInstance<ILocalScreenTracker>().filterActiveTrackers().forEach {
            it.setScreen(screen)
        }
    }

    override fun trackLocation(
        location: Location,
        analytics: List<IScreenTracker>,
        parameters: List<Param>,
    ) {
        // Order-origin locations go through the interceptor first, and a null result drops the
        // call so no tracker sees the location.
        val interceptedLocation = if (location is IOrderOriginRoot) {
            orderOriginInterceptor.interceptLocation(location) ?: return
        } else {
            location
        }
        analytics.filterActiveTrackers().forEach {
            it.trackScreen(interceptedLocation, parameters)
        }
    }

    override fun trackUserProperty(
        userProperty: UserProperty,
        value: String,
        analytics: List<IUserPropertyTracker>,
    ) {
        analytics.filterActiveTrackers().forEach {
            it.setUserProperty(userProperty, value)
        }
    }

    override fun trackUserData(id: String, serverType: String, analytics: List<IUserIdTracker>) {
        analytics.filterActiveTrackers().forEach {
            it.setUserId(id, serverType)
        }
    }

    override fun trackDeprecatedEventValue(
        event: DeprecatedEvent,
        parameter: Any,
        analytics: List<IEventsTracker>,
    ) {
        // the single parameter is sent under the "value" key
        trackDeprecatedEvent(event, mapOf("value" to parameter), analytics)
    }

    override fun trackDeprecatedEvent(
        event: DeprecatedEvent,
        parameters: Map<String, Any>,
        analytics: List<IEventsTracker>,
    ) {
        sendEvent(event.value, parameters, analytics)
    }

    // starts every provided tracker and remembers which tracker types are active
    override fun initialize() {
        // Each call starts every provided tracker again and replaces the active-type list rather
        // than adding to it.
        initializedTrackerNames = provider.trackers.map {
            it.start()
            it.trackerType
        }
    }

    override fun trackEvent(event: Event, analytics: List<IEventsTracker>) {
        // Null params are skipped, and when a key repeats the map keeps its last value: a=1 then
        // a=2 gives {a=2}. A null event name is sent as an empty string.
        val params = event.params.filterNotNull().map { it.key to it.value }.toMap()
        analytics.filterActiveTrackers().forEach {
            it.trackEvent(event.name.orEmpty(), params)
        }
    }

    /**
     * Deprecated events arrive here with DeprecatedEvent.value as the event name, and the map is
     * handed to each active tracker unchanged.
     */
    fun sendEvent(
        eventName: String,
        parameters: Map<String, Any>,
        analytics: List<IEventsTracker>,
    ) {
        analytics.filterActiveTrackers().forEach {
            it.trackEvent(eventName, parameters)
        }
    }
}
