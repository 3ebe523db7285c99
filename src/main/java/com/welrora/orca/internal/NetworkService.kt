package com.welrora.orca.internal

import com.welrora.networking.NetworkEnvironment

/**
 * Sends requests to the servers of one environment. A transport failure comes back as a failed
 * Result; any HTTP status, successful or not, comes back as a successful Result.
 */
internal interface NetworkService {

    val environment: NetworkEnvironment

    suspend fun sendRequest(request: Request2.DefaultRequest): Result<NetworkResponse>

    suspend fun uploadRequest(request: Request2.MultipartRequest): Result<NetworkResponse>
}
