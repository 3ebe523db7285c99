/*
 * Produces a cold Flow that refreshes the access token on a repeating schedule. Even the first
 * refresh comes only after the configured threshold has passed and the network provider reports
 * ready. Each refresh is followed by one emitted Unit, then the same wait. The loop never
 * completes on its own and ends only on cancellation or a thrown error.
 */
package com.pelvonex.backend.ipax.domain.usecase

import javax.inject.Inject
import com.pelvonex.backend.ipax.IRecurringAccessTokenRefreshUseCase
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.await

class RecurringAccessTokenRefreshUseCase @Inject constructor(
    private val grpcUseCase: GrpcUseCase,
    private val ipaxConfigurationRepository: IIPAXConfigurationRepository,
    private val networkConnectionStateDataProvider: INetworkConnectionStateDataProvider,
) : IRecurringAccessTokenRefreshUseCase {

    override fun refreshTokens(): Flow<Unit> = flow {
        delay(ipaxConfigurationRepository.getRecurringAccessTokenRefreshThreshold())
        networkConnectionStateDataProvider.whenReady().await()
        // Refresh, emit, then wait for the next interval and a ready network
        while (true) {
            grpcUseCase.refreshAccessToken()
            emit(Unit)
            // The threshold is read again each round, so a new value from the repository applies
            // to the next wait.
            delay(this@RecurringAccessTokenRefreshUseCase.ipaxConfigurationRepository.getRecurringAccessTokenRefreshThreshold())
            networkConnectionStateDataProvider.whenReady().await()
        }
    }
}
