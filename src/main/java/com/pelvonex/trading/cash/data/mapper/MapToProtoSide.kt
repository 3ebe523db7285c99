/*
 * Maps the domain Side to the cash-order gRPC Side enum, one branch per domain value.
 */
package com.pelvonex.trading.cash.data.mapper

import javax.inject.Inject
import com.pelvonex.trading.cash.domain.model.side.Side

class MapToProtoSide @Inject constructor() {

    fun toProto(
        side: Side
    ): pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.Side {
        return when (side) {
            // UNKNOWN has no matching wire value and becomes the protobuf UNRECOGNIZED sentinel.
            Side.UNKNOWN ->
                pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.Side.UNRECOGNIZED
            Side.BUY -> pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.Side.BUY
            Side.SELL -> pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.Side.SELL
        }
    }
}
