/*
 * Answers whether a feature is enabled by reading only the locally stored flags, so results
 * reflect the last synchronization. Any failure reading the store is logged and treated as
 * disabled, so callers always get a Boolean.
 */
package com.pelvonex.featureFlags.ipaxFlags.domain.usecase

import com.pelvonex.featureFlags.ipaxFlags.IIpaxFeatureFlagsUseCase
import com.pelvonex.featureFlags.ipaxFlags.domain.model.IpaxFeature
import com.pelvonex.featureFlags.ipaxFlags.domain.repository.IIpaxFeatureFlagLocalRepository
import com.pelvonex.monitoring.logger.ILogger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import javax.inject.Inject

internal class IpaxFeatureFlagsUseCase @Inject constructor(
    private val ipaxFeatureFlagLocalRepository: IIpaxFeatureFlagLocalRepository,
    private val logger: ILogger,
) : IIpaxFeatureFlagsUseCase {
    override suspend fun checkFeature(feature: IpaxFeature): Boolean =
        try {
            // Matches on flagName; if the stored set holds the feature both enabled and disabled,
            // the result is true, and if it is absent, false.
            ipaxFeatureFlagLocalRepository.getFlags().any { it.feature.flagName == feature.flagName && it.isEnabled }
        } catch (e: Exception) {
            // Rethrows cancellation before an error is turned into a logged false.
            coroutineContext.ensureActive()
            logger.logWarningException(e)
            false
        }
}
