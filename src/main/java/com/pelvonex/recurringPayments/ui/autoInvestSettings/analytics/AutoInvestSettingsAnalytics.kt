/*
 * Reports the settings screen's events through the analytics facade. The screen view is a tracked
 * location, edit and change send one AutoInvestEdit event that differs only in its action, and
 * errors send an ErrorInfo event with the value given.
 */
package com.pelvonex.recurringPayments.ui.autoInvestSettings.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow
import com.pelvonex.recurringPayments.ui.common.analytics.Location
import com.pelvonex.recurringPayments.utils.flowName
import javax.inject.Inject

/**
 * Every event of the settings screen is reported at the TopUp.AutoInvestSettings location, with
 * the flow name as the value of the edits.
 */
class AutoInvestSettingsAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
) : IAutoInvestSettingsAnalytics {

    override fun trackScreenView() {
        analyticsTrackerFacade.trackLocation(Location.TopUp.AutoInvestSettings)
    }

    override fun trackEdit(recurringPaymentsFlow: RecurringPaymentsFlow) {
        track(Param.Action.Edit, recurringPaymentsFlow)
    }

    override fun trackChange(recurringPaymentsFlow: RecurringPaymentsFlow) {
        track(Param.Action.Change, recurringPaymentsFlow)
    }

    /**
     * Shared by edit and change. The value is the flow's name, so an edit on a debit card flow
     * sends the Edit action with that flow's name.
     */
    private fun track(action: Param.Action, recurringPaymentsFlow: RecurringPaymentsFlow) {
        analyticsTrackerFacade.trackEvent(
            Event.AutoInvestEdit(
                action = action,
                value = Param.Value(recurringPaymentsFlow.flowName()),
                location = Param.Location.from(Location.TopUp.AutoInvestSettings),
            )
        )
    }

    /**
     * The value comes from the caller, or from the interface's default when the caller omits it.
     */
    override fun trackError(value: Param.Value) {
        analyticsTrackerFacade.trackEvent(
            Event.ErrorInfo(
                value = value,
                location = Param.Location.from(Location.TopUp.AutoInvestSettings),
            )
        )
    }
}
