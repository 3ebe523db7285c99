/*
 * Reports payout details analytics through the shared tracker facade. The view and the error are
 * both tagged with the same interest history details location.
 */
package com.pelvonex.interest.ui.payoutDetails.analytics

import com.pelvonex.interest.ui.common.analytics.LocationInterest
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import javax.inject.Inject

internal class PayoutDetailsAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
) : IPayoutDetailsAnalytics {

    override fun trackView() {
        analyticsTrackerFacade.trackLocation(
            location = LocationInterest.Interest.HistoryDetails,
        )
    }

    /**
     * Every error is sent with the same fixed value, so different failure causes are not told
     * apart here.
     */
    override fun trackError() {
        analyticsTrackerFacade.trackEvent(
            event = Event.ErrorInfo(
                value = Param.Value("Unknown"),
                location = Param.Location.from(LocationInterest.Interest.HistoryDetails),
            ),
        )
    }

}
