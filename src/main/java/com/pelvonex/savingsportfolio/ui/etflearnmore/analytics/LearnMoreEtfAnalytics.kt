/*
 * Implements the ETF learn-more analytics by forwarding each call to the savings-portfolio tracker
 * facade. It keeps no state of its own, so the calls can come in any order.
 */
package com.pelvonex.savingsportfolio.ui.etflearnmore.analytics

import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.savingsportfolio.ui.common.analytics.ISavingsPortfolioAnalyticsTrackerFacade
import com.pelvonex.savingsportfolio.ui.common.analytics.Location
import javax.inject.Inject

class LearnMoreEtfAnalytics @Inject constructor(
    private val analyticsTrackerFacade: ISavingsPortfolioAnalyticsTrackerFacade
) : ILearnMoreEtfAnalytics {

    /**
     * Records a screen view and then a location, whereas each button tracker below sends a single
     * deprecated event.
     */
    override fun trackAboutEtfs() {
        analyticsTrackerFacade.trackScreen(
            Screen.ABOUT_ETF
        )

        analyticsTrackerFacade.trackLocation(
            Location.LearnMore.AboutETFs
        )
    }

    override fun trackGoBack() {
        analyticsTrackerFacade.trackDeprecatedEvent(
            DeprecatedEvent.GO_BACK
        )
    }

    override fun trackOkUnderstand() {
        analyticsTrackerFacade.trackDeprecatedEvent(
            DeprecatedEvent.OK_UNDERSTAND
        )
    }
}
