/*
 * Implements the interest-info analytics contract by forwarding each call to the injected tracker
 * facade as a location event.
 */
package com.pelvonex.interest.ui.interestInfo.analytics

import com.pelvonex.interest.ui.common.analytics.LocationInterest
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import javax.inject.Inject

class InterestInfoAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
) : IInterestInfoAnalytics {
    /**
     * Every call sends the same LocationInterest.Help.BasicInfo constant and passes no further
     * data.
     */
    override fun trackBasicInfoHelp() {
        analyticsTrackerFacade.trackLocation(LocationInterest.Help.BasicInfo)
    }
}
