/*
 * Sends an OpenRetirementTemp event with the Banner action and the name of the current account
 * type as parameters. An IllegalStateException thrown while the account type is read or the event
 * is built or sent is caught and logged as a warning. The caller goes on as if tracking had
 * worked.
 */
package com.pelvonex.retirement.ui.onboarding.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.retirement.domain.usecase.common.GetRetirementAccountType

internal class OnboardingAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
    private val getRetirementAccountType: GetRetirementAccountType,
    private val logger: ILogger,
) : IOnboardingAnalytics {

    override fun trackOpenRetirementTemp() {
        try {
            analyticsTrackerFacade.trackEvent(
                Event.OpenRetirementTemp(
                    action = Param.Action.Banner,
                    accountType = Param.AccountType(
                        getRetirementAccountType.getAccountType().name,
                    ),
                ),
            )
        } catch (exception: IllegalStateException) {
            // Only IllegalStateException is caught; any other exception reaches the caller, and in
            // the view model that would skip the navigation that follows.
            logger.logWarningException(exception)
        }
    }
}
