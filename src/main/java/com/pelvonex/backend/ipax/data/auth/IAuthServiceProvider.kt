package com.pelvonex.backend.ipax.data.auth

import pl.pelvonex.ipax.pub.grpc.auth.v1.AuthServiceGrpcKt.AuthServiceCoroutineStub

interface IAuthServiceProvider {
    /**
     * The request and the result share the type Model.
     */
    suspend fun <Model> withUnaryService(
        method: suspend (AuthServiceCoroutineStub, Model) -> Model,
        requestModel: Model,
        logAdditions: Map<String, Any?>? = null
    ): Model
}
