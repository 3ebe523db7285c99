/*
 * Maps the gRPC Side enum to the domain Side of the same name, which is why the domain type is
 * written fully qualified.
 */
package com.pelvonex.social.data.common

import com.pelvonex.social.grpc.v1.Side

internal fun Side.toDomainSide(): com.pelvonex.social.domain.model.common.Side = when(this) {
    // UNKNOWN and UNRECOGNIZED throw IllegalArgumentException rather than picking a default side.
    Side.SIDE_UNKNOWN -> throw IllegalArgumentException("Side: UNKNOWN")
    Side.SIDE_BUY -> com.pelvonex.social.domain.model.common.Side.SIDE_BUY
    Side.SIDE_SELL -> com.pelvonex.social.domain.model.common.Side.SIDE_SELL
    Side.UNRECOGNIZED -> throw IllegalArgumentException("Side: UNRECOGNIZED")
}
