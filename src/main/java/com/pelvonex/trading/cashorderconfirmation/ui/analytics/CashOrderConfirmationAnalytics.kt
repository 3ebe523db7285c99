/*
 * Forwards order-confirmation screen activity to the analytics tracker facade: one screen view
 * plus three events, for accepting the order and for going back.
 */
package com.pelvonex.trading.cashorderconfirmation.ui.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Screen

internal class CashOrderConfirmationAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
) {
    fun trackScreenView() {
        analyticsTrackerFacade.trackScreen(Screen.ORDER_CONFIRMATION)
    }

    fun trackAcceptConfirmOrder() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.ACCEPT_CONFIRM_ORDER_WINDOW)
    }

    fun trackGoBack() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.GO_BACK)
    }

    /**
     * Reports the hardware back key as an event distinct from the on-screen go-back tracked above.
     */
    fun trackGoBackHardware() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.GO_BACK_HARDWARE)
    }
}
