/*
 * Folds the order group event stream into a running map of order group data per instrument and
 * emits it as domain OrderGroups after every event. Unrecognized events are removed first. A scan
 * seeded with Loading then applies each event: a snapshot replaces the map, an update merges into
 * it, and a reconnect resets to Loading.
 */
package com.pelvonex.portfolio.data.order.repository

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.portfolio.common.domain.model.InstrumentId
import com.pelvonex.portfolio.data.order.dataProvider.IOrderGroupResponseDataProvider
import com.pelvonex.portfolio.data.order.mapper.MapToOrderGroups
import com.pelvonex.portfolio.data.order.model.IllegalOrderGroupStateException
import com.pelvonex.portfolio.data.order.model.OrderGroupData
import com.pelvonex.portfolio.data.order.model.OrderGroupDataResponse
import com.pelvonex.portfolio.data.order.model.OrderGroupResponse
import com.pelvonex.portfolio.pendingOrders.domain.model.OrderGroups

import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class OrderGroupRepository @Inject constructor(private val dataProvider: IOrderGroupResponseDataProvider, private val mapToOrderGroups: MapToOrderGroups) : IOrderGroupRepository {

    private fun filterOutUnrecognizedEvents(source: Observable<OrderGroupResponse>): Observable<OrderGroupResponse> {
        return source.filter { it !is OrderGroupResponse.Unrecognized }
    }

    /**
     * Reducer for scan; the Unrecognized branch only keeps the when exhaustive, because such
     * events are removed before scan.
     */
    private fun applyResponse(accumulator: OrderGroupDataResponse, current: OrderGroupResponse): OrderGroupDataResponse {
        return when (current) {
            is OrderGroupResponse.Reconnecting -> OrderGroupDataResponse.Loading
            is OrderGroupResponse.Snapshot -> OrderGroupDataResponse.Data(current.payload)
            is OrderGroupResponse.Update -> mergeUpdate(accumulator, current.payload)
            is OrderGroupResponse.Unrecognized -> accumulator
        }
    }

    // Merges the update into the snapshot and drops groups left without orders.
    private fun mergeUpdate(accumulator: OrderGroupDataResponse, payload: Map<InstrumentId, OrderGroupData>): OrderGroupDataResponse {
        // An update with no snapshot yet, or one arriving after a reconnect reset, throws here,
        // which ends the stream with an error.
        return when (accumulator) {
            is OrderGroupDataResponse.Loading -> throw IllegalOrderGroupStateException("Update event should not happen before Snapshot")
            is OrderGroupDataResponse.Data -> {
                // Map plus lets update entries override existing keys. For example, snapshot {1:A,
                // 2:B} plus update {2:B' with no orders} gives {1:A, 2:B'}, and the filter then
                // leaves {1:A}.
                OrderGroupDataResponse.Data(accumulator.payload + payload)
                    .payload.filter { it.value.orders.isNotEmpty() }
                    .let { OrderGroupDataResponse.Data(it) }
            }
        }
    }

    override fun observeOrderGroups(ipaxExecutor: IpaxExecutor): Observable<OrderGroups> {
        // scan emits the Loading seed before any event, so subscribers first receive the mapped
        // Loading state.
        return filterOutUnrecognizedEvents(dataProvider.observe(ipaxExecutor))
            .scan<OrderGroupDataResponse>(OrderGroupDataResponse.Loading, ::applyResponse)
            .map(mapToOrderGroups::map)
    }
}
