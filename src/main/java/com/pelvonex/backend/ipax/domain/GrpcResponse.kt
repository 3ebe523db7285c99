package com.pelvonex.backend.ipax.domain

/**
 * An item of a gRPC stream that retries: a value, or the sign that the stream is reconnecting.
 */
sealed class GrpcResponse<out T> {
    data class Data<out T>(val data: T) : GrpcResponse<T>()

    object Reconnecting : GrpcResponse<Nothing>()
}

typealias GrpcResponseType<T> = GrpcResponse<T>
