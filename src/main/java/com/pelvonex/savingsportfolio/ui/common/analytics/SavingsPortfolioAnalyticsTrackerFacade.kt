/*
 * Forwards savings-portfolio analytics calls to the app-wide IAnalyticsTrackerFacade, and
 * @Singleton keeps one instance per injection scope. Screen, event and location calls are passed
 * through as they are. Legacy events also carry the list of extra trackers that is built at
 * construction.
 */
package com.pelvonex.savingsportfolio.ui.common.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.monitoring.analytics.trackers.IEventsTracker
import com.pelvonex.monitoring.analytics.trackers.LoggerTracker
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
internal class SavingsPortfolioAnalyticsTrackerFacade @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
    loggerTracker: LoggerTracker
) : ISavingsPortfolioAnalyticsTrackerFacade {

    /**
     * Built once from the injected LoggerTracker and handed to every legacy-event call along with
     * the event and its parameters.
     */
    private val loggers: List<IEventsTracker> = listOf(loggerTracker)

    override fun trackScreen(screen: Screen) {
        analyticsTrackerFacade.trackScreen(screen)
    }

    override fun trackEvent(event: Event) {
        analyticsTrackerFacade.trackEvent(event)
    }

    override fun trackLocation(location: Location) {
        analyticsTrackerFacade.trackLocation(location)
    }

    override fun trackDeprecatedEvent(event: DeprecatedEvent, parameters: Map<String, Any>) {
        analyticsTrackerFacade.trackDeprecatedEvent(event, parameters, loggers)
    }
}
