/*
 * Converts the wire PositionSide into the shared domain PositionSide; only SELL and BUY become
 * real sides.
 */
package com.pelvonex.portfolio.closedPositions.data.mapper

import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.PositionSide
import javax.inject.Inject

class MapToPositionSide @Inject constructor() {

    fun map(positionSide: PositionSide): com.pelvonex.portfolio.common.domain.model.PositionSide {
        return when (positionSide) {
            PositionSide.POSITION_SIDE_SELL -> com.pelvonex.portfolio.common.domain.model.PositionSide.SELL
            PositionSide.POSITION_SIDE_BUY -> com.pelvonex.portfolio.common.domain.model.PositionSide.BUY
            // Unknown wire numbers and the unset value both become UNKNOWN instead of failing.
            PositionSide.UNRECOGNIZED,
            PositionSide.POSITION_SIDE_NOT_SET -> com.pelvonex.portfolio.common.domain.model.PositionSide.UNKNOWN
        }
    }

}
