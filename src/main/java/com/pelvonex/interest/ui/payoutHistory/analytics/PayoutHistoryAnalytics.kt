/*
 * Reports the payout history screen view to the analytics facade as the interest history main
 * location.
 */
package com.pelvonex.interest.ui.payoutHistory.analytics

import com.pelvonex.interest.ui.common.analytics.LocationInterest
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import javax.inject.Inject

internal class PayoutHistoryAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
) : IPayoutHistoryAnalytics {

    override fun trackScreenView() {
        // Location-based tracking; no extra parameters are sent.
        analyticsTrackerFacade.trackLocation(
            location = LocationInterest.Interest.HistoryMain,
        )
    }
}
