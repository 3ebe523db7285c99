/*
 * Defines the user actions on one instrument's pending-orders screen as MVI events. Each case
 * carries only the ids or state its action names, and data objects mark actions that need no
 * payload.
 */
package com.pelvonex.portfolio.pendingOrders.ui.instrumentPendingOrders

import com.pelvonex.architecture.rx.mvi.MviEvent
import com.pelvonex.portfolio.common.ui.model.InstrumentState

sealed interface InstrumentPendingOrdersEvent : MviEvent {
    /**
     * Carries both the instrument id and the order id, so a click names an order together with its
     * instrument.
     */
    data class OnOrderClick(val instrumentId: Int, val orderId: Long) : InstrumentPendingOrdersEvent
    data object OnErrorActionClick : InstrumentPendingOrdersEvent
    data object OnExpandClick : InstrumentPendingOrdersEvent
    data class OnOrderChecked(val orderId: Long) : InstrumentPendingOrdersEvent
    data object OnGoToPortfolio : InstrumentPendingOrdersEvent
    data object OnUnselectAll : InstrumentPendingOrdersEvent
    data class OnDeleteCheckedOrders(val instrumentState: InstrumentState) : InstrumentPendingOrdersEvent
    data class OnSelectAll(val orderIds: List<Long>) : InstrumentPendingOrdersEvent
}
