/*
 * Maps the CFD ticket service's session type to the CFD domain session type.
 */
package com.pelvonex.neworder.cfd.data.mapper

import com.pelvonex.neworder.cfd.domain.model.sessiontype.SessionType
import javax.inject.Inject

internal class MapToSessionTypeDomain @Inject constructor() {
    /**
     * The input is nullable. Null, like any value other than the three named ones, becomes
     * UNKNOWN.
     */
    fun map(
        sessionType: pl.pelvonex.ipax.pub.grpc.cfdtradingneworderticket.v1.SessionType?
    ): SessionType = when (sessionType) {
        pl.pelvonex.ipax.pub.grpc.cfdtradingneworderticket.v1.SessionType.SESSION_TYPE_OPEN -> SessionType.OPEN
        pl.pelvonex.ipax.pub.grpc.cfdtradingneworderticket.v1.SessionType.SESSION_TYPE_PRE_OPEN -> SessionType.PRE_OPEN
        pl.pelvonex.ipax.pub.grpc.cfdtradingneworderticket.v1.SessionType.SESSION_TYPE_CLOSED -> SessionType.CLOSED
        else -> SessionType.UNKNOWN
    }
}
