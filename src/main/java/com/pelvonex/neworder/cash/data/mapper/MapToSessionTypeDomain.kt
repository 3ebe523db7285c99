package com.pelvonex.neworder.cash.data.mapper

import com.pelvonex.neworder.cash.domain.model.sessiontype.SessionType
import javax.inject.Inject

/**
 * Maps the ticket service's session type to the domain one; an absent or unrecognised value is
 * UNKNOWN.
 */
internal class MapToSessionTypeDomain @Inject constructor() {

    fun map(
        sessionType: pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.SessionType?
    ): SessionType = when (sessionType) {
        pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.SessionType.SESSION_TYPE_OPEN -> SessionType.OPEN
        pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.SessionType.SESSION_TYPE_PRE_OPEN -> SessionType.PRE_OPEN
        pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.SessionType.SESSION_TYPE_CLOSED -> SessionType.CLOSED
        else -> SessionType.UNKNOWN
    }
}
