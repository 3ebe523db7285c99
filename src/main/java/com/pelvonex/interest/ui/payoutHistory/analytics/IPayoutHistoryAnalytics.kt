/*
 * Screen-view tracking contract for the payout history screen.
 */
package com.pelvonex.interest.ui.payoutHistory.analytics

internal interface IPayoutHistoryAnalytics {

    fun trackScreenView()
}
