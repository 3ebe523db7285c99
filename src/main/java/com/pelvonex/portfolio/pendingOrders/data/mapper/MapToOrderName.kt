/*
 * Converts a gRPC OrderName into the domain OrderName one to one for the six buy and sell kinds;
 * an unset or unrecognized value becomes OrderName.UNKNOWN.
 */
package com.pelvonex.portfolio.pendingOrders.data.mapper

import javax.inject.Inject
import com.pelvonex.portfolio.pendingOrders.domain.model.OrderName
import pl.pelvonex.ipax.pub.grpc.order.v1.OrderName as GrpcOrderName

internal class MapToOrderName @Inject constructor() {
    fun map(orderName: GrpcOrderName): OrderName {
        // The when is an expression over an enum, so it must be exhaustive and a new gRPC constant
        // fails compilation until mapped here.
        return when (orderName) {
            GrpcOrderName.BUY -> OrderName.BUY
            GrpcOrderName.SELL -> OrderName.SELL
            GrpcOrderName.BUY_STOP -> OrderName.BUY_STOP
            GrpcOrderName.BUY_LIMIT -> OrderName.BUY_LIMIT
            GrpcOrderName.SELL_STOP -> OrderName.SELL_STOP
            GrpcOrderName.SELL_LIMIT -> OrderName.SELL_LIMIT
            GrpcOrderName.UNRECOGNIZED, GrpcOrderName.NOT_SET -> OrderName.UNKNOWN
        }
    }
}
