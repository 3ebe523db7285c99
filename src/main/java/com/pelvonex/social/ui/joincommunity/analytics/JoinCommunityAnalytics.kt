/*
 * Implements the join-community analytics by passing each trackJoinCommunity call to the injected
 * tracker facade as a JoinCommunity location event.
 */
package com.pelvonex.social.ui.joincommunity.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Location

internal class JoinCommunityAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : IJoinCommunityAnalytics {

    override fun trackJoinCommunity() {
        analyticsTrackerFacade.trackLocation(location = Location.JoinCommunity)
    }
}
