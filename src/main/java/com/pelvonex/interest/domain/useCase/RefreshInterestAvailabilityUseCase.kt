/*
 * Refreshes interest availability within the limit from getTimeout(), five seconds, and logs a
 * timeout instead of throwing it, so callers never wait past that limit.
 */
package com.pelvonex.interest.domain.useCase

import javax.inject.Inject
import com.pelvonex.featuresenabled.IRefreshInterestAvailabilityUseCase
import com.pelvonex.interest.domain.repository.IInterestAvailabilityRepository
import com.pelvonex.interest.exception.RefreshInterestTimeoutException
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey

import kotlinx.coroutines.withTimeoutOrNull

internal class RefreshInterestAvailabilityUseCase @Inject constructor(
    private val interestAvailabilityRepository: IInterestAvailabilityRepository,
    private val logger: ILogger,
) : IRefreshInterestAvailabilityUseCase {

    override suspend fun refreshInterestAvailability() {
        // A completed refresh returns Unit, which is not null, so null here can come only from the
        // timeout, which also cancels the refresh. Exceptions thrown by refresh still propagate to
        // the caller.
        val result = withTimeoutOrNull(timeout = getTimeout()) {
            interestAvailabilityRepository.refresh()
        }

        // A null result means the refresh did not finish before the timeout.
        if (result == null) {
            logger.logFeatureError(
                t = RefreshInterestTimeoutException(),
                featureKey = FeatureKey.INTEREST,
            )
        }
    }
}
