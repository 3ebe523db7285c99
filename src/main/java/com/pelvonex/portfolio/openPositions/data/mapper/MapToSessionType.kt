/*
 * Injectable, stateless converter from the gRPC session type to the domain SessionType, called
 * through operator invoke.
 */
package com.pelvonex.portfolio.openPositions.data.mapper

import javax.inject.Inject
import com.pelvonex.portfolio.common.domain.model.SessionType

import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.SessionType as GrpcSessionType

internal class MapToSessionType @Inject constructor() {
    operator fun invoke(
        sessionType: GrpcSessionType
    ): SessionType {
        return when (sessionType) {
            GrpcSessionType.CLOSED                       -> SessionType.CLOSED
            GrpcSessionType.OPEN                         -> SessionType.OPEN
            GrpcSessionType.PRE_OPEN                     -> SessionType.PRE_OPEN
            // The proto default and UNRECOGNIZED both collapse to UNKNOWN; since the when is
            // exhaustive, adding a gRPC constant forces this mapping to be updated.
            GrpcSessionType.UNKNOWN_SESSION_TYPE,
            GrpcSessionType.UNRECOGNIZED                 -> SessionType.UNKNOWN

        }

    }
}
