/*
 * Maps the summary screen's analytics calls onto the tracker facade: onResume records a location,
 * and the other three calls send events. Order execution and debit-card taps both send
 * AutoInvestEdit and differ only in action (Confirm or Change) and in the flow name given as
 * value.
 */
package com.pelvonex.recurringPayments.ui.yourOrderSummary.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow
import com.pelvonex.recurringPayments.ui.common.analytics.Location
import com.pelvonex.recurringPayments.utils.flowName
import javax.inject.Inject

/**
 * Every event of the order summary is reported at the TopUp.AutoInvestSummary location.
 */
internal class YourOrderSummaryAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
) : IYourOrderSummaryAnalytics {

    /**
     * Records only the location; no event is sent.
     */
    override fun onResume() {
        analyticsTrackerFacade.trackLocation(Location.TopUp.AutoInvestSummary)
    }

    /**
     * The executed order is a Confirm of the flow it was set up with.
     */
    override fun onOrderExecuted(recurringPaymentsFlow: RecurringPaymentsFlow) {
        analyticsTrackerFacade.trackEvent(
            Event.AutoInvestEdit(
                action = Param.Action.Confirm,
                value = Param.Value(recurringPaymentsFlow.flowName()),
                location = Param.Location.from(Location.TopUp.AutoInvestSummary),
            )
        )
    }

    /**
     * The value is always the debit-card flow's name, taken from a fresh DebitCard instance,
     * whatever flow the order uses.
     */
    override fun onSeeDebitCardsClick() {
        analyticsTrackerFacade.trackEvent(
            Event.AutoInvestEdit(
                action = Param.Action.Change,
                value = Param.Value(RecurringPaymentsFlow.DebitCard().flowName()),
                location = Param.Location.from(Location.TopUp.AutoInvestSummary),
            )
        )
    }

    /**
     * Sends the fixed value Unknown, so no detail of the error reaches the event.
     */
    override fun onError() {
        analyticsTrackerFacade.trackEvent(
            Event.ErrorInfo(
                value = Param.Value("Unknown"),
                location = Param.Location.from(Location.TopUp.AutoInvestSummary),
            )
        )
    }
}
