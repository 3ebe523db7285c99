package com.welrora.orca.internal

import kotlinx.coroutines.delay

/**
 * The bank account verification workers of a graph that has no network: placeholders in the
 * manner of [StubIdvResultProvider].
 */
internal class NavigationScreenModule {

    /** Reports the verification as completed after [STUB_DELAY_MILLIS]. */
    fun createBavStatusWorker(): BavStatusWorker = object : BavStatusWorker {
        override suspend fun fetchStatus(): Result<BavStatusCode> {
            delay(STUB_DELAY_MILLIS)
            return Result.success(BavStatusCode.COMPLETED)
        }
    }

    /** Without a network there is no bank page to open: every request fails. */
    fun createBavRedirectUrlWorker(): BavRedirectUrlWorker = object : BavRedirectUrlWorker {
        override suspend fun fetchRedirectUrl(token: String): Result<String> =
            Result.failure(ErrorKind.Unexpected("No redirect URL without a network", null))
    }

    private companion object {
        const val STUB_DELAY_MILLIS = 1000L
    }
}
