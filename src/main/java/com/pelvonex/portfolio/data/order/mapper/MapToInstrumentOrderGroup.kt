/*
 * Turns one item of an instrument's order-group stream into the domain InstrumentOrderGroup. The
 * raw group is decoded first with MapToOrderGroupData, then built with MapToOrderGroup.
 */
package com.pelvonex.portfolio.data.order.mapper

import com.pelvonex.portfolio.data.order.model.InstrumentOrderGroupResponse
import com.pelvonex.portfolio.pendingOrders.domain.model.InstrumentOrderGroup
import javax.inject.Inject

/**
 * Reconnecting shows as Loading; an event without a cash or CFD group, or without orders, is Empty.
 */
internal class MapToInstrumentOrderGroup @Inject constructor(
    private val mapToOrderGroupData: MapToOrderGroupData,
    private val mapToOrderGroup: MapToOrderGroup,
) {

    fun map(response: InstrumentOrderGroupResponse, instrumentId: Int): InstrumentOrderGroup = when (response) {
        is InstrumentOrderGroupResponse.Reconnecting -> InstrumentOrderGroup.Loading
        is InstrumentOrderGroupResponse.Data -> {
            // A null result means the event held no group this code can use.
            val data = mapToOrderGroupData.mapOrderGroup(response.data.orderGroup)
            if (data != null && data.orders.isNotEmpty()) {
                // The instrument id comes from the caller, not from the event.
                InstrumentOrderGroup.Data(mapToOrderGroup.map(instrumentId, data))
            } else {
                InstrumentOrderGroup.Empty
            }
        }
    }
}
