/*
 * Reports the return explanation's back and confirm clicks by passing one fixed event constant per
 * call to the savings portfolio tracker facade; no other data is sent.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.learnmore.returnandlowestvalue.analytics

import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.savingsportfolio.ui.common.analytics.ISavingsPortfolioAnalyticsTrackerFacade
import javax.inject.Inject

/**
 * Back and confirm go the DeprecatedEvent path, as the other learn-more screens send them.
 */
class LearnMoreReturnAnalytics @Inject constructor(
    private val analyticsTrackerFacade: ISavingsPortfolioAnalyticsTrackerFacade
) : ILearnMoreReturnAnalytics {

    override fun trackBackClick() {
        // Back is reported as GO_BACK.
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.GO_BACK)
    }

    override fun trackConfirmClick() {
        // Confirm is reported as OK_UNDERSTAND rather than as a confirm event.
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OK_UNDERSTAND)
    }
}
