/*
 * Maps the domain side one-to-one onto the gRPC Side enum, sending domain UNKNOWN as the protobuf
 * UNRECOGNIZED value.
 */
package com.pelvonex.trading.cfd.data.mapper

import javax.inject.Inject
import com.pelvonex.trading.cfd.domain.model.side.Side as DomainSide
import pl.pelvonex.ipax.pub.grpc.cfdtradingneworder.v1.Side

internal class MapToProtoSide @Inject constructor() {
    fun toProtoSide(side: DomainSide): Side = when (side) {
        DomainSide.UNKNOWN -> Side.UNRECOGNIZED
        DomainSide.BUY -> Side.BUY
        DomainSide.SELL -> Side.SELL
    }
}
