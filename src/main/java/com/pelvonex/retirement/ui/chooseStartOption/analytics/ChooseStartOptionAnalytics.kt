/*
 * Sends one analytics event when the choose-start-option page opens, tagged with the name of the
 * current retirement account type. If building or sending the event throws IllegalStateException,
 * the error is logged as a warning so opening the page never fails because of analytics.
 */
package com.pelvonex.retirement.ui.chooseStartOption.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.retirement.domain.usecase.common.GetRetirementAccountType

class ChooseStartOptionAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
    private val getRetirementAccountType: GetRetirementAccountType,
    private val logger: ILogger
) : IChooseStartOptionAnalytics {

    override fun trackOpenRetirementTemp() =
        try {
            // The account type is looked up inside the try, so a failure to resolve it is caught
            // too; other exception types still propagate to the caller.
            analyticsTrackerFacade.trackEvent(
                event = Event.OpenRetirementTemp(
                    action = Param.Action.HowToStart,
                    accountType = Param.AccountType(getRetirementAccountType.getAccountType().name)
                )
            )
        } catch (e: IllegalStateException) {
            logger.logWarningException(e)
        }
}
