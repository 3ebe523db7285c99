package com.pelvonex.payments.ui.topUp.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade

/**
 * ITopUpAnalytics implementation that receives an IAnalyticsTrackerFacade at construction.
 */
class TopUpAnalytics(private val analyticsTrackerFacade: IAnalyticsTrackerFacade) : ITopUpAnalytics {
    override fun trackTopUpScreen() {
    }
}
