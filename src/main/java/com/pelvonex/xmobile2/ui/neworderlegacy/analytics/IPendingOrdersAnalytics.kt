/*
 * Callbacks for analytics on pending-order actions: delete, modify, checkbox and details.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.analytics

interface IPendingOrdersAnalytics {
    fun onDeletePendingOrder()
    fun onModifyPendingOrder()
    fun onCheckboxPendingOrder()
    fun onOpenPendingOrderDetails()
}
