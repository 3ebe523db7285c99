/*
 * Groups one instrument's pending orders with its instrument details and whether they are CFD or
 * cash orders.
 */
package com.pelvonex.portfolio.pendingOrders.domain.model

import com.pelvonex.portfolio.common.domain.model.InstrumentId

data class OrderGroup(
    val instrumentId: InstrumentId,
    val instrument: OrderInstrument,
    val orders: List<Order>,
    val orderType: OrderGroupType
)
