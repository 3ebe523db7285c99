package com.pelvonex.utils

/**
 * Checks network connection and invokes the matching callback.
 */
interface INetworkConnectionUseCase {
    /**
     * Checks connection availability and calls [onConnectionSuccess] or [onConnectionError].
     */
    suspend fun checkConnection(onConnectionSuccess: () -> Unit, onConnectionError: () -> Unit)
}
