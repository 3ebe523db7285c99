package com.pelvonex.xmobile2.ui.neworderlegacy.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import javax.inject.Singleton

@Singleton
class ConfirmOrderAnalytics(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : IConfirmOrderAnalytics {
}
