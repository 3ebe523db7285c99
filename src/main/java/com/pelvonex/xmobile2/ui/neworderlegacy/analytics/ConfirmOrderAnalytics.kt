/*
 * Singleton implementation of IConfirmOrderAnalytics that holds the tracker facade but declares no
 * tracking methods of its own.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfirmOrderAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : IConfirmOrderAnalytics {
}
