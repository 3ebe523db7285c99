/*
 * Implements IPendingOrdersMapper by delegating each method to an injected single-purpose mapper,
 * MapToSessionType or MapToOrderName, so the mapping rules live in those classes and this class
 * adds no logic of its own.
 */
package com.pelvonex.portfolio.pendingOrders.data.mapper

import javax.inject.Inject
import com.pelvonex.portfolio.common.domain.model.SessionType
import com.pelvonex.portfolio.pendingOrders.domain.model.OrderName
import pl.pelvonex.ipax.pub.grpc.order.v1.OrderName as GrpcOrderName
import pl.pelvonex.ipax.pub.grpc.order.v1.SessionType as GrpcSessionType

internal class PendingOrdersMapper @Inject constructor(
    private val mapToOrderName: MapToOrderName,
    private val mapToSessionType: MapToSessionType,
) : IPendingOrdersMapper {
    override fun mapSessionType(sessionType: GrpcSessionType): SessionType {
        return mapToSessionType.map(sessionType)
    }

    override fun mapOrderName(orderName: GrpcOrderName): OrderName =
        mapToOrderName.map(orderName)
}
