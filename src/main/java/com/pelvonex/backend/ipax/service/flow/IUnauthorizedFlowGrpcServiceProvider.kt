/*
 * Declares a suspending call that runs a caller-supplied method on a stub of type T, with a
 * request and optional log fields.
 */
package com.pelvonex.backend.ipax.service.flow

import io.grpc.stub.AbstractStub

interface IUnauthorizedFlowGrpcServiceProvider<T : AbstractStub<T>> {
    suspend fun <RequestModel : Any, ResponseModel> withUnauthorizedUnaryService(
        method: suspend T.(requestModel: RequestModel) -> ResponseModel,
        requestModel: RequestModel,
        logAdditions: Map<LogKey, Any?>? = null,
    ): ResponseModel
}
