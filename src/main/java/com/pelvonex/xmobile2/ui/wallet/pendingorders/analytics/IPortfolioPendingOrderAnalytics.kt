/*
 * Declares the pending-order analytics events: five user-action events without parameters and one
 * details-open event that carries an instrument id.
 */
package com.pelvonex.xmobile2.ui.wallet.pendingorders.analytics

interface IPortfolioPendingOrderAnalytics {

    fun trackModifyPendingOrder()
    fun trackPendingOrdersGroupRowClick()
    fun trackCheckboxPendingOrdersGroupRow()
    fun trackCheckboxPendingOrder()
    fun trackDeletePendingOrder()
    fun trackOpenPendingOrderDetails(instrumentId: String)
}
