/*
 * Describes one gRPC service: how its stub is built from a channel, plus its error logger and
 * name.
 */
package com.pelvonex.backend.ipax

import io.grpc.Channel
import io.grpc.stub.AbstractStub

interface GrpcServiceConfig<T : AbstractStub<T>> : CustomGrpcServiceConfig {
    val stubConstructor: (Channel) -> T
    val logServiceError: (String) -> Unit
    val serviceName: String
    val businessErrorMapper: (Any?) -> String? get() = { null }
}
