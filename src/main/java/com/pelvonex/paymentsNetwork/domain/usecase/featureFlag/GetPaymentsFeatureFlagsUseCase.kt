/*
 * Exposes the payments feature flags to other modules by passing one suspend call on to the
 * injected IFeatureFlagRepository.
 */
package com.pelvonex.paymentsNetwork.domain.usecase.featureFlag

import com.pelvonex.paymentsNetwork.IGetPaymentsFeatureFlagsUseCase
import com.pelvonex.paymentsNetwork.domain.model.PaymentsFeatureFlags
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.IFeatureFlagRepository
import javax.inject.Inject

/**
 * Injected through javax.inject, with the repository as its only dependency; it keeps no state of
 * its own.
 */
class GetPaymentsFeatureFlagsUseCase @Inject constructor(
    private val featureFlagRepository: IFeatureFlagRepository
) : IGetPaymentsFeatureFlagsUseCase {
    /**
     * The repository's flags, or its failure, are passed through unchanged.
     */
    override suspend fun getPaymentsFeatureFlags(): PaymentsFeatureFlags =
        featureFlagRepository.getFeatureFlags()

}
