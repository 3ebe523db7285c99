/*
 * Reports the active auto-invest screen view by passing one fixed location, filed under TopUp, to
 * the analytics facade that Hilt injects through the constructor.
 */
package com.pelvonex.recurringPayments.ui.autoInvestActive.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.recurringPayments.ui.common.analytics.Location

class AutoInvestActiveBottomSheetAnalytics @Inject constructor(private val analyticsTrackerFacade: IAnalyticsTrackerFacade) :
    IAutoInvestActiveBottomSheetAnalytics {

    override fun trackScreenView(): Unit =
        analyticsTrackerFacade.trackLocation(Location.TopUp.AutoInvestActive)

}
