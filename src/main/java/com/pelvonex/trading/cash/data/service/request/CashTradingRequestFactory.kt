/*
 * Builds the protobuf requests for the cash trading new-order service, one to delete orders and
 * one for a new market order. Domain size and side values are converted through the injected proto
 * mappers. Ids are copied into the builders as they are given.
 */
package com.pelvonex.trading.cash.data.service.request

import com.pelvonex.trading.cash.data.mapper.MapToProtoSide
import com.pelvonex.trading.cash.data.mapper.MapToProtoSize
import com.pelvonex.trading.cash.domain.model.side.Side
import com.pelvonex.trading.cash.domain.model.size.Size

import javax.inject.Inject

import pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.DeleteOrdersRequest
import pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.NewMarketOrderRequest

class CashTradingRequestFactory @Inject constructor(
    private val mapToProtoSize: MapToProtoSize,
    private val mapToProtoSide: MapToProtoSide
) : ICashTradingRequestFactory {
    override fun createDeleteOrdersRequest(ordersIds: Set<Long>): DeleteOrdersRequest {
        // Each id in the set becomes an entry of the repeated orders-ids field, so an empty set
        // produces a request with no ids.
        return DeleteOrdersRequest.newBuilder()
            .addAllOrdersIds(ordersIds)
            .build()
    }

    override fun createNewMarketOrderRequest(
        instrumentId: Int,
        size: Size,
        side: Side
    ): NewMarketOrderRequest {
        return NewMarketOrderRequest.newBuilder()
            .setInstrumentId(instrumentId)
            .setSize(mapToProtoSize.toProto(size))
            .setSide(mapToProtoSide.toProto(side))
            .build()
    }
}
