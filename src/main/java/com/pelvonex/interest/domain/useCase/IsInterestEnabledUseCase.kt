/*
 * Decides whether interest is enabled by first awaiting the remote flag for Feature.INTEREST and
 * only then following the availability repository's stream. The flag is read once per collection,
 * so a later flag change reaches only new collectors. Failures are logged under the interest
 * feature key, repeated values are dropped, and the upstream work runs on the IO dispatcher.
 */
package com.pelvonex.interest.domain.useCase

import javax.inject.Inject
import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.featuresenabled.IIsInterestEnabledUseCase
import com.pelvonex.interest.domain.repository.IInterestAvailabilityRepository
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.utils.coroutines.DispatcherProvider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx3.await

internal class IsInterestEnabledUseCase @Inject constructor(
    private val interestAvailabilityRepository: IInterestAvailabilityRepository,
    private val featureFlagsProviderUseCase: IFeatureFlagsProviderUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val logger: ILogger,
) : IIsInterestEnabledUseCase {

    // Falls back to false when the feature flag is off or anything fails.
    override fun observeInterestEnabled(): Flow<Boolean> =
        flow {
            // Suspends until the Rx flag source yields; a failure there goes to the catch operator
            // below.
            val flagEnabled = featureFlagsProviderUseCase.getFeatureFlag(Feature.INTEREST).await()
            if (flagEnabled) {
                emitAll(interestAvailabilityRepository.observeAvailability())
            } else {
                emit(false)
            }
        }.catch { throwable ->
            logger.logFeatureError(throwable, FeatureKey.INTEREST)
            // After a failure the flow emits false once and completes, so availability updates
            // stop until the flow is collected again.
            emit(false)
        }.distinctUntilChanged()
            .flowOn(dispatcherProvider.io)
}
