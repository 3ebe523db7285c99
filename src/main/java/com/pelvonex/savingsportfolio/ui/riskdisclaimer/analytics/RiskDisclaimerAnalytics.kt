/*
 * Forwards risk disclaimer screen actions to the savings portfolio analytics facade, with one
 * tracker call per action, except that the screen-shown case makes two.
 */
package com.pelvonex.savingsportfolio.ui.riskdisclaimer.analytics

import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.savingsportfolio.ui.common.analytics.ISavingsPortfolioAnalyticsTrackerFacade
import com.pelvonex.savingsportfolio.ui.common.analytics.Location
import javax.inject.Inject

class RiskDisclaimerAnalytics @Inject constructor(
    analyticsTrackerFacade: ISavingsPortfolioAnalyticsTrackerFacade
) : IRiskDisclaimerAnalytics {

    private val analyticsTracker = analyticsTrackerFacade

    /**
     * Each showing records a screen view first, then a location.
     */
    override fun trackScreenShown() {
        analyticsTracker.trackScreen(Screen.BEFORE_YOU_BEGIN)
        analyticsTracker.trackLocation(Location.InvestmentPlansStartScreen.Cactus)
    }

    /**
     * Back and acknowledge clicks are sent as deprecated events, not as screen or location
     * records.
     */
    override fun trackGoBack() = analyticsTracker.trackDeprecatedEvent(DeprecatedEvent.GO_BACK)

    override fun trackOkUnderstand() =
        analyticsTracker.trackDeprecatedEvent(DeprecatedEvent.OK_UNDERSTAND)

}
