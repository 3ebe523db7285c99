/*
 * Sends retirement overview analytics through the tracker facade. Viewing the screen records a
 * location, and checking the offer records an event tagged with the retirement account type's
 * name.
 */
package com.pelvonex.retirement.ui.retirementOverview.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.retirement.domain.usecase.common.GetRetirementAccountType

class RetirementOverviewAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
    private val getRetirementAccountType: GetRetirementAccountType,
    private val logger: ILogger
) : IRetirementOverviewAnalytics {

    override fun trackOverviewIkeTempView() {
        analyticsTrackerFacade.trackLocation(Location.OverviewIkeTemp)
    }

    override fun trackCheckRetirementOffer() {
        // Only IllegalStateException is caught and logged, so if the account type can't be
        // resolved this event is skipped instead of crashing. Other exceptions still propagate.
        try {
            analyticsTrackerFacade.trackEvent(
                Event.CheckRetirementOfferTemp(Param.AccountType(getRetirementAccountType.getAccountType().name))
            )
        } catch (e: IllegalStateException) {
            logger.e(e)
        }
    }
}
