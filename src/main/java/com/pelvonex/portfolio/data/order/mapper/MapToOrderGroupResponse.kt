/*
 * Converts one streamed gRPC response into an OrderGroupResponse. A reconnect signal passes
 * straight through. A data event is branched on its event type into a snapshot or an update, and
 * both carry the same instrument-keyed map of order groups built by MapToOrderGroupData.
 */
package com.pelvonex.portfolio.data.order.mapper

import com.pelvonex.backend.ipax.domain.GrpcResponse
import com.pelvonex.portfolio.common.domain.model.InstrumentId
import com.pelvonex.portfolio.data.order.model.OrderGroupResponse
import com.pelvonex.portfolio.utils.filterNotNullValues
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.order.v1.EventType
import pl.pelvonex.ipax.pub.grpc.order.v1.OrderGroup
import pl.pelvonex.ipax.pub.grpc.order.v1.OrderGroupEvent

internal class MapToOrderGroupResponse @Inject constructor(
    private val mapToOrderGroupData: MapToOrderGroupData,
) {

    /**
     * Integer keys are wrapped as InstrumentId, and groups that map to null are then removed, so
     * the payload may hold fewer entries than the event.
     */
    private fun mapOrderGroups(orderGroupsMap: Map<Int, OrderGroup>) = orderGroupsMap.entries
        .associate { (instrumentId, orderGroup) ->
            InstrumentId(instrumentId) to
                    mapToOrderGroupData.mapOrderGroup(orderGroup)
        }.filterNotNullValues()

    private fun mapSnapshot(event: OrderGroupEvent) = OrderGroupResponse.Snapshot(
        payload = mapOrderGroups(orderGroupsMap = event.orderGroupsMap)
    )

    private fun mapUpdate(event: OrderGroupEvent) = OrderGroupResponse.Update(
        payload = mapOrderGroups(orderGroupsMap = event.orderGroupsMap)
    )

    fun mapResponse(response: GrpcResponse<OrderGroupEvent>): OrderGroupResponse = when (response) {
        is GrpcResponse.Reconnecting -> OrderGroupResponse.Reconnecting
        is GrpcResponse.Data -> {
            val orderGroupEvent = response.data
            // A null, unset or unrecognized event type yields Unrecognized, and the event's groups
            // are not mapped.
            when (orderGroupEvent.eventType) {
                null -> OrderGroupResponse.Unrecognized
                EventType.SNAPSHOT -> mapSnapshot(orderGroupEvent)
                EventType.UPDATE -> mapUpdate(orderGroupEvent)
                EventType.EVENT_TYPE_NOT_SET, EventType.UNRECOGNIZED -> OrderGroupResponse.Unrecognized
            }
        }
    }

}
