/*
 * Converts a gRPC SessionType into the domain SessionType: closed, open and pre-open map directly,
 * and an unset or unrecognized value becomes UNKNOWN.
 */
package com.pelvonex.portfolio.pendingOrders.data.mapper

import javax.inject.Inject
import com.pelvonex.portfolio.common.domain.model.SessionType
import pl.pelvonex.ipax.pub.grpc.order.v1.SessionType as GrpcSessionType

internal class MapToSessionType @Inject constructor() {
    fun map(sessionType: GrpcSessionType): SessionType = when (sessionType) {
        GrpcSessionType.CLOSED -> SessionType.CLOSED
        GrpcSessionType.OPEN -> SessionType.OPEN
        GrpcSessionType.PRE_OPEN -> SessionType.PRE_OPEN
        GrpcSessionType.SESSION_TYPE_NOT_SET, GrpcSessionType.UNRECOGNIZED -> SessionType.UNKNOWN
    }
}
