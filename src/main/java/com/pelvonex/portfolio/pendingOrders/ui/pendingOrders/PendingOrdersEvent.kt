/*
 * Sealed set of user actions the pending-orders screen sends to its view model, covering order
 * selection, error retry, order and instrument taps, and deletion of the checked orders.
 */
package com.pelvonex.portfolio.pendingOrders.ui.pendingOrders

import com.pelvonex.architecture.rx.mvi.MviEvent
import com.pelvonex.portfolio.common.ui.model.InstrumentState

sealed class PendingOrdersEvent : MviEvent {
    data object OnUnselectAll : PendingOrdersEvent()
    /**
     * Carries the ids to select, so the sender decides which orders count as all.
     */
    data class OnSelectAll(val orderIds: List<Long>) : PendingOrdersEvent()
    data class OnOrderChecked(val orderId: Long) : PendingOrdersEvent()
    data object OnErrorActionClick : PendingOrdersEvent()
    data class OnOrderClick(val instrumentId: Int, val orderId: Long) : PendingOrdersEvent()

    data class OnDeleteCheckedOrders(val aggregatedOrdersState: InstrumentState) : PendingOrdersEvent()
    data class OnInstrumentClick(val instrumentId: Int, val index: Int) : PendingOrdersEvent()
    data class OnGoToInstrumentClick(val aggregatedOrdersState: InstrumentState) : PendingOrdersEvent()
}
