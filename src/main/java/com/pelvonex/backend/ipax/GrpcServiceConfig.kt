package com.pelvonex.backend.ipax

import io.grpc.Channel
import io.grpc.stub.AbstractStub

interface GrpcServiceConfig<T : AbstractStub<T>> : CustomGrpcServiceConfig {
    val stubFactory: (Channel) -> T
    val interceptorFactory: (context: Any) -> Any?
    val serviceName: String
    /**
     * By default every error maps to null.
     */
    val errorHandler: (Any) -> Any? get() = { null }
}
