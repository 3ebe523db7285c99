/*
 * Records analytics for the savings portfolio error screen by forwarding each IErrorAnalytics call
 * to one call on the injected tracker facade. It keeps no state of its own.
 */
package com.pelvonex.savingsportfolio.ui.error.analytics

import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.savingsportfolio.ui.common.analytics.ISavingsPortfolioAnalyticsTrackerFacade
import javax.inject.Inject

internal class ErrorAnalytics @Inject constructor(
    private val analyticsTrackerFacade: ISavingsPortfolioAnalyticsTrackerFacade
) : IErrorAnalytics {

    override fun trackErrorScreen() {
        // The error screen's constant is fixed here, so callers pass no screen value.
        analyticsTrackerFacade.trackScreen(Screen.SAVINGS_PORTFOLIO_ERROR)
    }

    override fun trackRefreshClick() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.REFRESH)
    }

}
