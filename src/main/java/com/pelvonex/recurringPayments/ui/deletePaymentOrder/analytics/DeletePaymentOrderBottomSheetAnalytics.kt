/*
 * Reports delete-payment-order bottom sheet actions as events through the injected analytics
 * facade. Both methods tag their event with the same auto-invest settings top-up location. A
 * removal sends an AutoInvestEdit event with the Remove action and the flow's name as its value.
 */
package com.pelvonex.recurringPayments.ui.deletePaymentOrder.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow
import com.pelvonex.recurringPayments.ui.common.analytics.Location
import com.pelvonex.recurringPayments.utils.flowName

internal class DeletePaymentOrderBottomSheetAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : IDeletePaymentOrderBottomSheetAnalytics {

    override fun trackRemove(recurringPaymentsFlow: RecurringPaymentsFlow) {
        analyticsTrackerFacade.trackEvent(
            Event.AutoInvestEdit(
                action = Param.Action.Remove,
                value = Param.Value(recurringPaymentsFlow.flowName()),
                location = Param.Location.from(Location.TopUp.AutoInvestSettings)
            )
        )
    }

    /**
     * Sends an ErrorInfo event with the value unchanged; callers that rely on the interface
     * default send "Unknown".
     */
    override fun trackError(value: Param.Value) {
        analyticsTrackerFacade.trackEvent(
            Event.ErrorInfo(
                value = value,
                location = Param.Location.from(Location.TopUp.AutoInvestSettings)
            )
        )
    }
}
