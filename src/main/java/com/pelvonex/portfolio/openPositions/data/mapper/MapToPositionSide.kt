/*
 * Injectable, stateless converter from the gRPC position side to the domain PositionSide, called
 * through operator invoke.
 */
package com.pelvonex.portfolio.openPositions.data.mapper

import javax.inject.Inject
import com.pelvonex.portfolio.common.domain.model.PositionSide

import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.PositionSide as GrpcPositionSide

internal class MapToPositionSide @Inject constructor() {
    operator fun invoke(
        positionSide: GrpcPositionSide
    ): PositionSide {
        return when (positionSide) {
            GrpcPositionSide.SELL                -> PositionSide.SELL
            GrpcPositionSide.BUY                 -> PositionSide.BUY
            // SIDE_NOT_SET and UNRECOGNIZED both land on UNKNOWN, so an unset or newer server
            // value still yields a result.
            GrpcPositionSide.UNRECOGNIZED,
            GrpcPositionSide.SIDE_NOT_SET        -> PositionSide.UNKNOWN
        }
    }
}
