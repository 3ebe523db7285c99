package com.pelvonex.xmobile2.domain.usecase.pendingorders

import com.pelvonex.trading.legacy.commands.PendingModification
import com.pelvonex.xmobile2.ui.pendingdetails2.analytics.IOrderDetailsAnalytics

class TrackOrderEdit(private val orderDetailsAnalytics: IOrderDetailsAnalytics) {

    /**
     * Reports only fields that were added (true) or removed (false). Changing one set value to
     * another, or leaving a field unset, sends nothing. Fields are checked independently, so one
     * edit can send up to three events.
     */
    fun trackEdit(position: PendingModification, category: String) {
        if (position.previousStopLoss == null && position.newStopLoss != null) {
            orderDetailsAnalytics.editStopLoss(position.orderNumber, category, true)
        }
        if (position.previousStopLoss != null && position.newStopLoss == null) {
            orderDetailsAnalytics.editStopLoss(position.orderNumber, category, false)
        }
        if (position.previousExpiration == null && position.newExpiration != null) {
            orderDetailsAnalytics.editExpirationDate(position.orderNumber, category, true)
        }
        if (position.previousExpiration != null && position.newExpiration == null) {
            orderDetailsAnalytics.editExpirationDate(position.orderNumber, category, false)
        }
        if (position.previousTakeProfit == null && position.newTakeProfit != null) {
            orderDetailsAnalytics.editTakeProfit(position.orderNumber, category, true)
        }
        if (position.previousTakeProfit != null && position.newTakeProfit == null) {
            orderDetailsAnalytics.editTakeProfit(position.orderNumber, category, false)
        }
    }
}
