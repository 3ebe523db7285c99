/*
 * Starts the shared remote configuration synchronization from a suspend function. It awaits the
 * cached Single from fetchLanguageConfig on the main dispatcher through runCatchingOn and discards
 * what that returns.
 */
package com.pelvonex.remoteconfiguration.domain.usecase

import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.remoteconfiguration.ISyncRemoteConfigUseCase
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.runCatchingOn
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

class SyncRemoteConfigUseCase @Inject constructor(
    private val firebaseUseCase: IRemoteConfigurationUseCase,
    private val dispatcherProvider: DispatcherProvider
) : ISyncRemoteConfigUseCase {

    override suspend fun syncRemoteConfig() {
        dispatcherProvider.main.runCatchingOn {
            firebaseUseCase.fetchLanguageConfig().await()
        }
    }
}
