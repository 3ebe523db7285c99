/*
 * Awaits the first connectivity value from the data provider and calls one of the two callbacks:
 * success when the value is true, and error when it is false or the check throws. An empty stream
 * also makes awaitFirst throw, so it ends in the error callback.
 */
package com.pelvonex.utils.network.useCase.networkConnection

import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.INetworkConnectionUseCase
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.rx3.awaitFirst
import javax.inject.Inject

class NetworkConnectionUseCase @Inject constructor(
    private val networkStateDataProvider: INetworkConnectionStateDataProvider,
    private val logger: ILogger,
) : INetworkConnectionUseCase {

    override suspend fun checkConnection(onConnectionSuccess: () -> Unit, onConnectionError: () -> Unit) {
        // Only the connectivity check is guarded; failures in the callbacks propagate.
        val isConnected = try {
            networkStateDataProvider.observeConnectivity().awaitFirst()
        } catch (e: Throwable) {
            // Rethrows if the coroutine was cancelled, so a cancelled caller gets no warning log
            // and no error callback.
            coroutineContext.ensureActive()
            logger.logWarningException(e)
            onConnectionError()
            return
        }
        if (isConnected) {
            onConnectionSuccess()
        } else {
            onConnectionError()
        }
    }
}
