/*
 * Maps each rate-flow call one-to-one onto a fixed DeprecatedEvent constant and forwards it to the
 * shared analytics tracker facade, with no parameters or logic of its own.
 */
package com.pelvonex.rate.ui.dialog.rate.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means every dialog that injects this shares one instance, which holds no state
 * beyond the facade.
 */
@Singleton
class RateAppAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
) : IRateAppAnalytics {
    override fun trackRateAppClickNo() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.RATE_APP_CLICK_NO)
    }

    override fun trackSendFeedback() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.RATE_APP_TRACK_SEND_FEEDBACK)
    }

    override fun trackClickSendFeedback() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.RATE_APP_CLICK_SEND_FEEDBACK)
    }

    override fun trackClickRateApp() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.RATE_APP_CLICK_RATE_APP)
    }
}
