/*
 * Declares the conversion of gRPC session types and order names into the portfolio domain
 * SessionType and OrderName, implemented by PendingOrdersMapper.
 */
package com.pelvonex.portfolio.pendingOrders.data.mapper

import com.pelvonex.portfolio.common.domain.model.SessionType
import com.pelvonex.portfolio.pendingOrders.domain.model.OrderName
import pl.pelvonex.ipax.pub.grpc.order.v1.OrderName as GrpcOrderName
import pl.pelvonex.ipax.pub.grpc.order.v1.SessionType as GrpcSessionType

internal interface IPendingOrdersMapper {
    fun mapSessionType(sessionType: GrpcSessionType): SessionType

    fun mapOrderName(orderName: GrpcOrderName): OrderName
}
