/*
 * Implements the top-up screen analytics contract, receiving an analytics tracker facade through
 * injection.
 */
package com.pelvonex.payments.ui.topUp.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade

class TopUpAnalytics @Inject constructor(private val analyticsTrackerFacade: IAnalyticsTrackerFacade) : ITopUpAnalytics {
    override fun trackTopUpScreen() {
    }
}
