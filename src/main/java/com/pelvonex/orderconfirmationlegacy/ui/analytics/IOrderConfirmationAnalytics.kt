/*
 * Screen-view and button events the order confirmation screen reports to analytics.
 */
package com.pelvonex.orderconfirmationlegacy.ui.analytics

interface IOrderConfirmationAnalytics {
	fun trackScreenView()
	fun trackGoBack()
	fun trackDontConfirm()
	fun trackAcceptConfirm()
	fun trackGoBackHardware()
}
