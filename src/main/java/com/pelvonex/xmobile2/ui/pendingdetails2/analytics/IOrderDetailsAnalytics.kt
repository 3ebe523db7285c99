/*
 * Contract for reporting user actions and screen views on the pending order details screen to
 * analytics, so callers depend on this interface rather than on the tracker.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2.analytics

interface IOrderDetailsAnalytics {
    fun showFullScreenChart()
    fun openAddToGroup(analyticsParameters: Map<String, Any>)
    fun onOrientationChanged(isPortrait: Boolean)
    fun saveChanges()
    fun clickInstrumentInfo()
    fun selectStopLossAction()
    fun editStopLoss(instrumentId: String, category: String, isAdd: Boolean)
    fun selectTakeProfitAction()
    fun editTakeProfit(instrumentId: String, category: String, isAdd: Boolean)
    fun deleteOrder()
    fun showDetails()
    fun editExpirationDate(instrumentId: String, category: String, isAdd: Boolean)
}
