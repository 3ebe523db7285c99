/*
 * Declares access-token operations: fetching a token for an executor, reading the cached token,
 * refreshing it and clearing it.
 */
package com.pelvonex.backend.ipax

interface IGrpcAccessTokenUseCase {

    suspend fun getAccessToken(executor: IpaxExecutor): String

    suspend fun getCachedAccessToken(): String?

    suspend fun refreshAccessTokenWithTimeout()

    suspend fun refreshAccessToken(
        executor: IpaxExecutor = IpaxExecutor.Default,
        rethrowOnError: Boolean = false,
    )

    suspend fun clearAccessToken()
}
