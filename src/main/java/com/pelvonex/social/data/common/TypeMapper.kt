/*
 * Maps the gRPC Type enum to the domain Type of the same name, carrying over open, partial close
 * and close.
 */
package com.pelvonex.social.data.common

import com.pelvonex.social.grpc.v1.Type

internal fun Type.toDomainType(): com.pelvonex.social.domain.model.common.Type = when (this) {
    // UNKNOWN and UNRECOGNIZED have no domain value, so they throw IllegalArgumentException with
    // the enum name in the message.
    Type.TYPE_UNKNOWN ->  throw IllegalArgumentException("Type: UNKNOWN")
    Type.TYPE_OPEN -> com.pelvonex.social.domain.model.common.Type.TYPE_OPEN
    Type.TYPE_PARTIAL_CLOSE -> com.pelvonex.social.domain.model.common.Type.TYPE_PARTIAL_CLOSE
    Type.TYPE_CLOSE -> com.pelvonex.social.domain.model.common.Type.TYPE_CLOSE
    Type.UNRECOGNIZED -> throw IllegalArgumentException("Type: UNRECOGNIZED")
}
