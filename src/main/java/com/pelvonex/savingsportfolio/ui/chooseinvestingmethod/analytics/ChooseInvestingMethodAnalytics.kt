/*
 * Forwards the investing-method screen's analytics calls to the shared savings-portfolio tracker
 * facade: showing the screen records a location, and a back click records an event.
 */
package com.pelvonex.savingsportfolio.ui.chooseinvestingmethod.analytics

import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.savingsportfolio.ui.common.analytics.ISavingsPortfolioAnalyticsTrackerFacade
import com.pelvonex.savingsportfolio.ui.common.analytics.Location
import javax.inject.Inject

class ChooseInvestingMethodAnalytics @Inject constructor(
    private val analyticsTrackerFacade: ISavingsPortfolioAnalyticsTrackerFacade,
) : IChooseInvestingMethodAnalytics {

    override fun trackScreenShown() {
        analyticsTrackerFacade.trackLocation(Location.TopUp.InvestingMethod)
    }

    override fun trackBackClick() {
        // Back clicks go through the deprecated-event path, not a location.
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.GO_BACK)
    }
}
