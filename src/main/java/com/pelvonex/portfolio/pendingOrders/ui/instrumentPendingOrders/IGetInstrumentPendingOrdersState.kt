/*
 * Contract for building one instrument's pending-orders screen state from its order group, the
 * checked item ids, the expanded flag and the list variant.
 */
package com.pelvonex.portfolio.pendingOrders.ui.instrumentPendingOrders

import com.pelvonex.pendingOrders.ui.instrumentPendingOrders.OrdersListVariant
import com.pelvonex.portfolio.pendingOrders.domain.model.InstrumentOrderGroup

internal interface IGetInstrumentPendingOrdersState {
    fun buildState(
        instrumentId: Int,
        instrumentOrderGroup: InstrumentOrderGroup,
        checkedItemsIds: List<Long>,
        isExpanded: Boolean,
        ordersListVariant: OrdersListVariant,
    ): InstrumentPendingOrdersState
}
