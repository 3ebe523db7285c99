/*
 * Represents one instrument's pending-order state: still loading, no orders, or a loaded order
 * group.
 */
package com.pelvonex.portfolio.pendingOrders.domain.model

sealed class InstrumentOrderGroup {
    data class Data(val orderGroup: OrderGroup) : InstrumentOrderGroup()
    data object Loading : InstrumentOrderGroup()
    data object Empty : InstrumentOrderGroup()
}
