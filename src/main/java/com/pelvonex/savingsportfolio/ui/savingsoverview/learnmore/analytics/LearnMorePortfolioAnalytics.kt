package com.pelvonex.savingsportfolio.ui.savingsoverview.learnmore.analytics

import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.savingsportfolio.ui.common.analytics.ISavingsPortfolioAnalyticsTrackerFacade
import com.pelvonex.savingsportfolio.ui.common.analytics.Location
import javax.inject.Inject

/**
 * The plan's key definitions page: its view as screen and location, its two ways out as the
 * deprecated OK and back events.
 */
class LearnMorePortfolioAnalytics @Inject constructor(
    private val facade: ISavingsPortfolioAnalyticsTrackerFacade,
) : ILearnMorePortfolioAnalytics {
    override fun trackScreenView() {
        facade.trackScreen(Screen.SAVINGS_PORTFOLIO_LEARN_MORE)
        facade.trackLocation(Location.Help.KeyDefinitions)
    }

    override fun trackOkClick() {
        facade.trackDeprecatedEvent(DeprecatedEvent.OK_UNDERSTAND)
    }

    override fun trackBackClick() {
        facade.trackDeprecatedEvent(DeprecatedEvent.GO_BACK)
    }
}
