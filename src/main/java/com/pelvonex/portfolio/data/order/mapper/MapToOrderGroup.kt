/*
 * Builds the domain OrderGroup from decoded group data and the caller's instrument id, which is
 * wrapped as InstrumentId. The instrument and orders pass through unchanged, and the data's type
 * becomes orderType.
 */
package com.pelvonex.portfolio.data.order.mapper

import com.pelvonex.portfolio.common.domain.model.InstrumentId
import com.pelvonex.portfolio.data.order.model.OrderGroupData
import com.pelvonex.portfolio.pendingOrders.domain.model.OrderGroup
import javax.inject.Inject

class MapToOrderGroup @Inject constructor() {

    fun map(instrumentId: Int, orderGroupData: OrderGroupData): OrderGroup = OrderGroup(
        instrumentId = InstrumentId(instrumentId),
        instrument = orderGroupData.instrument,
        orders = orderGroupData.orders,
        orderType = orderGroupData.type,
    )
}
