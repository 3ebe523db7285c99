/*
 * Maps the gRPC session type to the domain SessionType used in market phases. The three real
 * sessions map one to one; unset and unrecognized values throw.
 */
package com.pelvonex.instrumentinfo.data.mapper

import javax.inject.Inject
import com.pelvonex.instrumentinfo.data.exception.NotSetException
import com.pelvonex.instrumentinfo.data.exception.UnrecognizedException
import com.pelvonex.instrumentinfo.domain.model.SessionType
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.SessionType as GrpcSessionType

class MapSessionTypeToDomain @Inject constructor() {
    fun toDomainSessionType(grpcSessionType: GrpcSessionType): SessionType =
        when (grpcSessionType) {
            GrpcSessionType.SESSION_TYPE_PRE_OPEN -> SessionType.PRE_OPEN
            GrpcSessionType.SESSION_TYPE_OPEN -> SessionType.OPEN
            GrpcSessionType.SESSION_TYPE_CLOSED -> SessionType.CLOSED
            // These exceptions are not caught in MapMarketHoursToContent.mapToContent, so a single
            // phase with a bad session type ends the whole mapping.
            GrpcSessionType.SESSION_TYPE_NOT_SET -> throw NotSetException("Session type is not set")
            GrpcSessionType.UNRECOGNIZED -> throw UnrecognizedException("Session type is unrecognized")
        }

}
