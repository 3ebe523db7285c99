/*
 * Exposes an IAnalyticsTrackerFacade whose default event and screen targets are the injected
 * Firebase and logger trackers. Every call, and the user-property, user-id and default lists, go
 * to the wrapped facade. Because the interface's default arguments read the receiver's properties,
 * trackEvent or trackLocation called here without a list targets these two trackers, which still
 * pass through the facade's active-type filter. initialize() only forwards, so whether these
 * trackers count as started depends on the facade.
 */
package com.pelvonex.monitoring.analytics

import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.monitoring.analytics.cons.UserProperty
import com.pelvonex.monitoring.analytics.trackers.FirebaseTracker
import com.pelvonex.monitoring.analytics.trackers.IEventsTracker
import com.pelvonex.monitoring.analytics.trackers.IScreenTracker
import com.pelvonex.monitoring.analytics.trackers.IUserIdTracker
import com.pelvonex.monitoring.analytics.trackers.IUserPropertyTracker
import com.pelvonex.monitoring.analytics.trackers.LoggerTracker

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Uses the local Firebase and logger trackers as the default event and screen trackers,
 * everything else is delegated to [AnalyticsTrackerFacade].
 */
@Singleton
class AnalyticsTrackerFacadeWithLocalTracker @Inject constructor(
    private val facade: AnalyticsTrackerFacade,
    firebaseTracker: FirebaseTracker,
    loggerTracker: LoggerTracker
) : IAnalyticsTrackerFacade {
    /**
     * Unlike the facade's own event and screen lists, these lists keep the logger.
     */
    private val localTrackers = listOf(firebaseTracker, loggerTracker)
    /**
     * Each list holds whichever of the two trackers implement that interface, in
     * Firebase-then-logger order.
     */
    private val localEventTrackers = localTrackers.filterIsInstance<IEventsTracker>()
    private val localScreenTrackers = localTrackers.filterIsInstance<IScreenTracker>()

    override val eventTrackers = localEventTrackers
    override val screenTrackers = localScreenTrackers
    override val userPropertyTrackers = facade.userPropertyTrackers
    override val userIdTrackers = facade.userIdTrackers
    override val defaultTrackers = facade.defaultTrackers

    override fun trackScreen(screen: Screen) {
        facade.trackScreen(screen)
    }

    override fun trackLocation(
        location: Location,
        analytics: List<IScreenTracker>,
        parameters: List<Param>,
    ) {
        // The analytics list is passed explicitly, so the facade's own screenTrackers default is
        // never applied on this path.
        facade.trackLocation(location, analytics, parameters)
    }

    override fun trackUserProperty(
        userProperty: UserProperty,
        value: String,
        analytics: List<IUserPropertyTracker>,
    ) {
        facade.trackUserProperty(userProperty, value, analytics)
    }

    override fun trackUserData(id: String, serverType: String, analytics: List<IUserIdTracker>) {
        facade.trackUserData(id, serverType, analytics)
    }

    override fun trackDeprecatedEventValue(
        event: DeprecatedEvent,
        parameter: Any,
        analytics: List<IEventsTracker>,
    ) {
        facade.trackDeprecatedEventValue(event, parameter, analytics)
    }

    override fun trackDeprecatedEvent(
        event: DeprecatedEvent,
        parameters: Map<String, Any>,
        analytics: List<IEventsTracker>,
    ) {
        facade.trackDeprecatedEvent(event, parameters, analytics)
    }

    override fun initialize() {
        // Starts the provider's trackers. The two injected here count as active only if their
        // types appear among those started.
        facade.initialize()
    }

    override fun trackEvent(event: Event, analytics: List<IEventsTracker>) {
        facade.trackEvent(event, analytics)
    }
}
