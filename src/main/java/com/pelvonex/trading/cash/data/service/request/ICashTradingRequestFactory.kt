/*
 * Defines how the service requests are built: a delete request from a set of order ids, and a new
 * market order request from an instrument id, a domain size and a domain side.
 */
package com.pelvonex.trading.cash.data.service.request

import com.pelvonex.trading.cash.domain.model.side.Side
import com.pelvonex.trading.cash.domain.model.size.Size

import pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.DeleteOrdersRequest
import pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.NewMarketOrderRequest

interface ICashTradingRequestFactory {
    fun createDeleteOrdersRequest(ordersIds: Set<Long>): DeleteOrdersRequest
    fun createNewMarketOrderRequest(
        instrumentId: Int,
        size: Size,
        side: Side
    ): NewMarketOrderRequest
}
