/*
 * Contract for pending-orders analytics events: the screen being viewed and closed, a removal
 * being started, and that removal being confirmed or rejected, where both outcomes also record
 * whether it was a remove-all and whether transaction confirmation is enabled.
 */
package com.pelvonex.portfolio.pendingOrders.ui.analytics

import com.pelvonex.portfolio.common.domain.model.DisplayAssetClass

interface IPendingOrdersAnalytics {
    fun trackRemoveOrder(instrumentName: String, displayAssetClass: DisplayAssetClass)
    fun trackRemoveConfirmed(
        instrumentName: String,
        displayAssetClass: DisplayAssetClass,
        isRemoveAll: Boolean,
        isConfirmationTransactionsEnabled: Boolean
    )
    fun trackRemoveRejected(
        instrumentName: String,
        displayAssetClass: DisplayAssetClass,
        isRemoveAll: Boolean,
        isConfirmationTransactionsEnabled: Boolean
    )
    fun trackScreenViewed()
    fun trackScreenClosed()
}
