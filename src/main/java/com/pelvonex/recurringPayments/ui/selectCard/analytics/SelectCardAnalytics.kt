/*
 * Sends card-selection analytics through the injected tracker facade and tags every call with the
 * TopUp.CardSelect location. Screen views go through trackLocation, while both errors and the
 * add-card click go through trackEvent.
 */
package com.pelvonex.recurringPayments.ui.selectCard.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.recurringPayments.ui.common.analytics.Location

internal class SelectCardAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
) : ISelectCardAnalytics {

    override fun trackScreenView() {
        analyticsTrackerFacade.trackLocation(Location.TopUp.CardSelect)
    }

    /**
     * No default is written here, so the interface default applies: a call with no argument
     * records "Unknown".
     */
    override fun trackError(value: Param.Value) {
        analyticsTrackerFacade.trackEvent(
            Event.ErrorInfo(
                value = value,
                location = Param.Location.from(Location.TopUp.CardSelect),
            ),
        )
    }

    /**
     * Builds the same ErrorInfo event as trackError but with a fixed value, and passes the
     * location as the second positional argument.
     */
    override fun trackCardUnderVerificationError() {
        analyticsTrackerFacade.trackEvent(
            Event.ErrorInfo(
                value = Param.Value("CardUnderVerification"),
                Param.Location.from(Location.TopUp.CardSelect),
            ),
        )
    }

    /**
     * Recorded as a FundsEdit event with the AddCard action rather than as an error.
     */
    override fun trackAddCardClick() {
        analyticsTrackerFacade.trackEvent(
            Event.FundsEdit(
                action = Param.Action.AddCard,
                location = Param.Location.from(Location.TopUp.CardSelect),
            ),
        )
    }
}
