/*
 * Refreshes locally stored flags from the remote repository under a shared time limit, logging
 * fetch, save and timeout failures as warnings instead of throwing them. synchronizeFeatureFlags
 * empties the local store and then delegates to synchronizeFlagsWithTimeout, which can also be
 * called alone to save fresh flags without clearing first. Cancellation of the caller's coroutine
 * still propagates.
 */
package com.pelvonex.featureFlags.ipaxFlags.domain.usecase

import com.pelvonex.featureFlags.ipaxFlags.IIpaxFeatureFlagsSynchronizationUseCase
import com.pelvonex.featureFlags.ipaxFlags.domain.error.SynchronizeIpaxFeatureFlagsTimeout
import com.pelvonex.featureFlags.ipaxFlags.domain.repository.IIpaxFeatureFlagLocalRepository
import com.pelvonex.featureFlags.ipaxFlags.domain.repository.IIpaxFeatureFlagRepository
import com.pelvonex.monitoring.logger.ILogger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeoutOrNull
import javax.inject.Inject

internal class IpaxFeatureFlagsSynchronizationUseCase @Inject constructor(
    private val ipaxFeatureFlagRepository: IIpaxFeatureFlagRepository,
    private val ipaxFeatureFlagLocalRepository: IIpaxFeatureFlagLocalRepository,
    private val logger: ILogger,
) : IIpaxFeatureFlagsSynchronizationUseCase {
    /**
     * Clears the stored flags, then saves the server's current flags; a failed or late fetch (as at
     * logout, with no account logged in) is logged and leaves them cleared.
     */
    override suspend fun synchronizeFeatureFlags() {
        // With the store emptied, IpaxFeatureFlagsUseCase finds no flags, so it reports every
        // feature as disabled until a save succeeds.
        ipaxFeatureFlagLocalRepository.clearFlags()
        synchronizeFlagsWithTimeout()
    }

    /**
     * Without the clear, a failed or late fetch leaves the previously saved flags in place.
     */
    override suspend fun synchronizeFlagsWithTimeout() {
        runCatching {
            // saveFlags returns Unit, so the elvis branch runs only when withTimeoutOrNull gives
            // null on timeout.
            withTimeoutOrNull(timeout) { ipaxFeatureFlagLocalRepository.saveFlags(ipaxFeatureFlagRepository.fetchFlags()) }
                ?: logger.logWarningException(SynchronizeIpaxFeatureFlagsTimeout())
        }.onFailure {
            // runCatching also catches CancellationException; this rethrows it when the caller was
            // cancelled, so cancellation is not logged as a warning.
            coroutineContext.ensureActive()
            logger.logWarningException(it)
        }
    }
}
