/*
 * Records that a closed position's details were opened by passing one deprecated-event constant to
 * the analytics tracker facade. Singleton scope shares a single instance across injections.
 */
package com.pelvonex.xmobile2.ui.wallet.history.historypositions.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HistoryPositionsAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : IHistoryPositionsAnalytics {

    override fun trackClosedPositionDetails() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_CLOSED_POSITION_DETAILS)
    }
}
