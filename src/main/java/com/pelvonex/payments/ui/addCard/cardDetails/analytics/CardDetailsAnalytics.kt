package com.pelvonex.payments.ui.addCard.cardDetails.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade

class CardDetailsAnalytics(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : ICardDetailsAnalytics {

    override fun track() {
    }
}
