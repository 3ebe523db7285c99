/*
 * Analytics hooks for the payout details screen: view and error tracking.
 */
package com.pelvonex.interest.ui.payoutDetails.analytics

internal interface IPayoutDetailsAnalytics {

    fun trackView()

    fun trackError()
}
