/*
 * Wraps a NetworkService so every upload and request carries an authorization header before it is
 * passed to the wrapped service. The wrapper also reports the wrapped service's environment.
 */
package com.welrora.orca.internal

import com.welrora.networking.NetworkEnvironment

internal class NetworkServiceWrapper(
    private val networkService: NetworkService,
    private val authTokenProvider: () -> String
) : NetworkService {
    /**
     * The provider runs once, on the first request; later requests reuse that token even if the
     * provider would now return another.
     */
    private val authToken by lazy { authTokenProvider.invoke() }

    override val environment: NetworkEnvironment
        get() = networkService.environment
    
    override suspend fun uploadRequest(request: Request2.MultipartRequest): Result<NetworkResponse> {
        // The header is added on a copy, so the caller's request object is not modified.
        val newHeaders = request.headers + AuthHeaders.authorizationHeader(authToken)
        val newRequest = request.copy(headers = newHeaders)
        return networkService.uploadRequest(newRequest)
    }

    override suspend fun sendRequest(request: Request2.DefaultRequest): Result<NetworkResponse> {
        val newHeaders = request.headers + AuthHeaders.authorizationHeader(authToken)
        val newRequest = request.copy(headers = newHeaders)
        return networkService.sendRequest(newRequest)
    }
}
