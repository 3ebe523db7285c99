/*
 * Syncs remote config and then logs regular feature flags, either with no time limit or within a
 * five-second limit. synchronizeRemoteConfig wraps applyRemoteConfig in withTimeoutOrNull and
 * turns an expired limit into RemoteConfigSynchronizationTimeout, while applyRemoteConfig runs the
 * two steps in order.
 */
package com.pelvonex.synchronization.remoteConfig.domain.usecase

import javax.inject.Inject
import com.pelvonex.appcoordinator.IRemoteConfigSynchronizationUseCase
import com.pelvonex.featureFlags.firebase.ILogRegularFeatureFlagsUseCase
import com.pelvonex.remoteconfiguration.ISyncRemoteConfigUseCase
import com.pelvonex.synchronization.remoteConfig.domain.error.RemoteConfigSynchronizationTimeout

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.rx3.await

class RemoteConfigSynchronizationUseCase @Inject constructor(
    private val syncRemoteConfigUseCase: ISyncRemoteConfigUseCase,
    private val logRegularFeatureFlagsUseCase: ILogRegularFeatureFlagsUseCase,
) : IRemoteConfigSynchronizationUseCase {

    override suspend fun synchronizeRemoteConfig() {
        // applyRemoteConfig yields Unit when it finishes, so a null result here only comes from
        // the limit expiring.
        withTimeoutOrNull(syncTimeout) { applyRemoteConfig() } ?: throw RemoteConfigSynchronizationTimeout()
    }

    override suspend fun applyRemoteConfig() {
        syncRemoteConfigUseCase.syncRemoteConfig()
        // await suspends until the Rx source finishes, so flag logging counts toward the timeout.
        logRegularFeatureFlagsUseCase.logRegularFlags().await()
    }

}

private val syncTimeout = 5.seconds
