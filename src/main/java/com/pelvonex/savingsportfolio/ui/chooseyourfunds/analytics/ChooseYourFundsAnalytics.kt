package com.pelvonex.savingsportfolio.ui.chooseyourfunds.analytics

import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.savingsportfolio.ui.common.analytics.ISavingsPortfolioAnalyticsTrackerFacade
import javax.inject.Inject

/**
 * Sends the fund choice screens' events through the module's tracker facade.
 */
internal class ChooseYourFundsAnalytics @Inject constructor(
    private val trackerFacade: ISavingsPortfolioAnalyticsTrackerFacade
) : IChooseYourFundsAnalytics {

    /**
     * The OK of the risk explanation sheet.
     */
    override fun trackRiskOkClick() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.OK)
    }
}
