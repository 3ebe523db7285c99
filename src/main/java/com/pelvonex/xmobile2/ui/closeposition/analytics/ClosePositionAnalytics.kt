/*
 * Sends close-position analytics to the injected tracker facade. Being a singleton, every
 * injection point shares one instance.
 */
package com.pelvonex.xmobile2.ui.closeposition.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Screen

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClosePositionAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : IClosePositionAnalytics {
    override fun trackScreen() {
        analyticsTrackerFacade.trackScreen(Screen.PARTIAL_CLOSE_POSITION)
    }

    override fun trackPartialClose() {
        // Partial close goes through the deprecated-event channel on the facade.
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.PARTIAL_CLOSE)
    }
}
