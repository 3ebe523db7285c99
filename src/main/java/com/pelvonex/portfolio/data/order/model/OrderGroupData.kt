/*
 * Holds the orders of one instrument with its group type; repositories keep these in maps keyed by
 * instrument id.
 */
package com.pelvonex.portfolio.data.order.model

import com.pelvonex.portfolio.pendingOrders.domain.model.Order
import com.pelvonex.portfolio.pendingOrders.domain.model.OrderGroupType
import com.pelvonex.portfolio.pendingOrders.domain.model.OrderInstrument

data class OrderGroupData(val type: OrderGroupType, val instrument: OrderInstrument, val orders: List<Order>)
