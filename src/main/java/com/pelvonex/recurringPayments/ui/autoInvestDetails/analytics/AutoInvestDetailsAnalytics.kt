/*
 * Reports analytics for the auto-invest details screen through the injected tracker facade. A
 * screen view logs a fixed location. Set and confirm both go through trackEdit, which differs only
 * in the action passed. Edit and error events choose their location the same way:
 * AutoInvestDetails when isEditingScheduler is true, AutoInvestDetailsFirst otherwise.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.paymentsNetwork.domain.model.Period
import com.pelvonex.recurringPayments.ui.common.analytics.Location
import com.pelvonex.recurringPayments.utils.periodToCode

internal class AutoInvestDetailsAnalytics @Inject constructor(private val analyticsTrackerFacade: IAnalyticsTrackerFacade) : IAutoInvestDetailsAnalytics {

    /**
     * Builds an AutoInvestEdit event whose value is the period converted by periodToCode, so every
     * edit event carries the chosen period as a code.
     */
    private fun trackEdit(action: Param.Action, period: Period, isEditingScheduler: Boolean) {
        analyticsTrackerFacade.trackEvent(
            Event.AutoInvestEdit(
                action = action,
                value = Param.Value(period.periodToCode()),
                location = Param.Location.from(
                    if (isEditingScheduler) {
                        Location.TopUp.AutoInvestDetails
                    } else {
                        Location.TopUp.AutoInvestDetailsFirst
                    }
                ),
            )
        )
    }

    override fun trackScreenView() {
        // Unlike the edit and error events, the screen view ignores isEditingScheduler and always
        // uses the AutoInvestDetails location.
        analyticsTrackerFacade.trackLocation(Location.TopUp.AutoInvestDetails)
    }

    override fun trackSet(period: Period, isEditingScheduler: Boolean) {
        trackEdit(Param.Action.Set, period, isEditingScheduler)
    }

    override fun trackConfirm(period: Period, isEditingScheduler: Boolean) {
        trackEdit(Param.Action.Confirm, period, isEditingScheduler)
    }

    /**
     * When a caller omits value, Kotlin uses the interface default, because an override inherits
     * the default argument declared there.
     */
    override fun trackError(isEditingScheduler: Boolean, value: Param.Value) {
        analyticsTrackerFacade.trackEvent(
            Event.ErrorInfo(
                value = value,
                location = Param.Location.from(
                    if (isEditingScheduler) {
                        Location.TopUp.AutoInvestDetails
                    } else {
                        Location.TopUp.AutoInvestDetailsFirst
                    }
                ),
            )
        )
    }
}
