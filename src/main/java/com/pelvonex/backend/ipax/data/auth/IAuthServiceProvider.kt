package com.pelvonex.backend.ipax.data.auth

import pl.pelvonex.ipax.pub.grpc.auth.v1.AuthServiceGrpcKt.AuthServiceCoroutineStub

interface IAuthServiceProvider {
    /**
     * Runs method with a new stub on requestModel and returns its result.
     */
    suspend fun <RequestModel, ResponseModel> withUnaryService(
        method: suspend (AuthServiceCoroutineStub, RequestModel) -> ResponseModel,
        requestModel: RequestModel,
        logAdditions: Map<String, Any?>? = null
    ): ResponseModel
}
