/*
 * Reports analytics events for a pending-order edit by comparing each old value with the new one
 * for stop loss, expiration date and take profit. An event is sent only when a field goes from
 * null to set (flag true) or from set to null (flag false). A change between two non-null values
 * sends nothing, so one call can send from zero to three events.
 */
package com.pelvonex.xmobile2.domain.usecase.pendingorders

import com.pelvonex.trading.legacy.commands.PendingModification
import com.pelvonex.xmobile2.ui.pendingdetails2.analytics.IOrderDetailsAnalytics
import javax.inject.Inject

class TrackOrderEdit @Inject constructor(private val orderDetailsAnalytics: IOrderDetailsAnalytics) {

    fun trackEdit(position: PendingModification, category: String) {
        if (position.oldStopLoss == null && position.stopLoss != null) {
            orderDetailsAnalytics.editStopLoss(position.instrumentId, category, true)
        }
        if (position.oldStopLoss != null && position.stopLoss == null) {
            orderDetailsAnalytics.editStopLoss(position.instrumentId, category, false)
        }
        if (position.oldExpirationDate == null && position.newExpirationDate != null) {
            orderDetailsAnalytics.editExpirationDate(position.instrumentId, category, true)
        }
        if (position.oldExpirationDate != null && position.newExpirationDate == null) {
            orderDetailsAnalytics.editExpirationDate(position.instrumentId, category, false)
        }
        if (position.oldTakeProfit == null && position.takeProfit != null) {
            orderDetailsAnalytics.editTakeProfit(position.instrumentId, category, true)
        }
        if (position.oldTakeProfit != null && position.takeProfit == null) {
            orderDetailsAnalytics.editTakeProfit(position.instrumentId, category, false)
        }
    }
}
