package com.pelvonex.backend.ipax.service.flow

import io.grpc.stub.AbstractStub

/**
 * Unary call on a stub of type T; the result of method is returned unchanged.
 */
interface IUnauthorizedFlowGrpcServiceProvider<T : AbstractStub<T>> {
    suspend fun withUnauthorizedUnaryService(
        method: suspend T.(requestModel: Any) -> Any,
        requestModel: Any,
        logAdditions: Map<Any, Any>? = null,
    ): Any
}
