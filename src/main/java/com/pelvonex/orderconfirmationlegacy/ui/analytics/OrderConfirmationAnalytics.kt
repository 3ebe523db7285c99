/*
 * Maps each order confirmation event onto the shared analytics tracker: the screen view as a
 * screen hit, every other event as one fixed deprecated event.
 */
package com.pelvonex.orderconfirmationlegacy.ui.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Screen

class OrderConfirmationAnalytics @Inject constructor(
	private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
) : IOrderConfirmationAnalytics {
	
	/**
	 * Reported as a screen, not as an event, under the order confirmation screen constant.
	 */
	override fun trackScreenView() {
		analyticsTrackerFacade.trackScreen(Screen.ORDER_CONFIRMATION)
	}
	
	override fun trackGoBack() {
		analyticsTrackerFacade.trackDeprecatedEvent(event = DeprecatedEvent.GO_BACK)
	}
	
	override fun trackDontConfirm() {
		analyticsTrackerFacade.trackDeprecatedEvent(
			event = DeprecatedEvent.SELECT_CONFIRM_ORDER_WINDOW_DONT_CONFIRM,
		)
	}
	
	override fun trackAcceptConfirm() {
		analyticsTrackerFacade.trackDeprecatedEvent(
			event = DeprecatedEvent.ACCEPT_CONFIRM_ORDER_WINDOW,
		)
	}
	
	/**
	 * A separate event from trackGoBack, so the two back paths stay distinct in analytics.
	 */
	override fun trackGoBackHardware() {
		analyticsTrackerFacade.trackDeprecatedEvent(event = DeprecatedEvent.GO_BACK_HARDWARE)
	}
}
