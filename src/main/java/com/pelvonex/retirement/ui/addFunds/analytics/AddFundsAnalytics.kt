/*
 * Sends a deposit analytics event tagged with the caller's source and the name of the retirement
 * account type. An IllegalStateException from the lookup or the tracker is logged as a warning
 * instead of being thrown.
 */
package com.pelvonex.retirement.ui.addFunds.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.retirement.domain.usecase.common.GetRetirementAccountType

class AddFundsAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
    private val getRetirementAccountType: GetRetirementAccountType,
    private val logger: ILogger,
) : IAddFundsAnalytics {
    override fun trackDepositRetirementTemp(source: Param.Source) {
        // The account type is looked up again on every call, so each event carries the type
        // current at that moment.
        try {
            analyticsTrackerFacade.trackEvent(
                Event.DepositRetirementTemp(
                    source = source,
                    accountType = Param.AccountType(getRetirementAccountType.getAccountType().name),
                ),
            )
        } catch (e: IllegalStateException) {
            // Only IllegalStateException is caught; any other exception still reaches the caller.
            logger.logWarningException(e)
        }
    }
}
