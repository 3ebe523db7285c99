/*
 * Implements the welcome video analytics by sending one fixed deprecated-style event for each
 * action through the shared analytics tracker facade. Every method holds no state and sends its
 * event once for each call, so repeated calls send repeated events. The class is internal and
 * other code reaches it only through the IWelcomeVideoAnalytics binding.
 */
package com.pelvonex.welcomevideo.domain.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.welcomevideo.IWelcomeVideoAnalytics
import javax.inject.Inject

internal class WelcomeVideoAnalytics @Inject constructor(private val analyticsTrackerFacade: IAnalyticsTrackerFacade) :
    IWelcomeVideoAnalytics {

    override fun trackPlayTrading() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.PLAY_WELCOME_VIDEO_TRADING)
    }

    override fun trackCloseBubble() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.CLOSE_WELCOME_VIDEO_BUBBLE)
    }

    override fun trackPlayMore() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.PLAY_WELCOME_VIDEO_MORE)
    }

    override fun trackShowBubble() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SHOW_WELCOME_VIDEO_BUBBLE)
    }
}
