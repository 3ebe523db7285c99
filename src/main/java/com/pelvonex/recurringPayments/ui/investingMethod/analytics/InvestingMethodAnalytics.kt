/*
 * Sends investing method analytics through the injected tracker facade and tags every event with
 * the Location.TopUp.PaymentMethod location. Screen views go through trackLocation, while errors
 * and auto invest edits go through trackEvent. The two auto invest calls differ only in their
 * action.
 */
package com.pelvonex.recurringPayments.ui.investingMethod.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow
import com.pelvonex.recurringPayments.ui.common.analytics.Location
import com.pelvonex.recurringPayments.utils.flowName

class InvestingMethodAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : IInvestingMethodAnalytics {

    override fun trackScreen() {
        analyticsTrackerFacade.trackLocation(Location.TopUp.PaymentMethod)
    }

    /**
     * The default Param.Value("Unknown") is inherited from the interface, because an override
     * cannot declare its own default.
     */
    override fun trackError(value: Param.Value) {
        analyticsTrackerFacade.trackEvent(
            Event.ErrorInfo(
                value,
                Param.Location.from(Location.TopUp.PaymentMethod)
            )
        )
    }

    /**
     * The event value is the name from flowName(), so Set and Confirm events for the same flow
     * carry the same value.
     */
    override fun trackSetAutoInvest(recurringPaymentsFlow: RecurringPaymentsFlow) {
        analyticsTrackerFacade.trackEvent(
            Event.AutoInvestEdit(
                action = Param.Action.Set,
                value = Param.Value(recurringPaymentsFlow.flowName()),
                location = Param.Location.from(Location.TopUp.PaymentMethod)
            )
        )
    }

    /**
     * Same event shape as trackSetAutoInvest, so a change to its fields belongs in both methods.
     */
    override fun trackConfirmAutoInvest(recurringPaymentsFlow: RecurringPaymentsFlow) {
        analyticsTrackerFacade.trackEvent(
            Event.AutoInvestEdit(
                action = Param.Action.Confirm,
                value = Param.Value(recurringPaymentsFlow.flowName()),
                location = Param.Location.from(Location.TopUp.PaymentMethod)
            )
        )
    }

}
