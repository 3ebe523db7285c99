/*
 * Reports help-center opens to the injected analytics tracker facade.
 */
package com.pelvonex.intercom.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Location

internal class IntercomAnalytics @Inject constructor(
    private val trackerFacade: IAnalyticsTrackerFacade,
) : IIntercomAnalytics {
    /**
     * Sent as the fixed location HelpCenter.Main, and the method returns whatever trackLocation
     * returns.
     */
    override fun openHelpCenter() =
        trackerFacade.trackLocation(Location.HelpCenter.Main)
}
