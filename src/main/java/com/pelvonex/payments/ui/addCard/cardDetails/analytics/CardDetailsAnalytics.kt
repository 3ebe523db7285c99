/*
 * Provides ICardDetailsAnalytics through an injectable constructor that keeps the given analytics
 * tracker facade for its track call.
 */
package com.pelvonex.payments.ui.addCard.cardDetails.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade

class CardDetailsAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : ICardDetailsAnalytics {

    override fun track() {
    }
}
