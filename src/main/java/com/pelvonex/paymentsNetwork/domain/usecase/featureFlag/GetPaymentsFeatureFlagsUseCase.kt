package com.pelvonex.paymentsNetwork.domain.usecase.featureFlag

import com.pelvonex.paymentsNetwork.IGetPaymentsFeatureFlagsUseCase
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.IFeatureFlagRepository

class GetPaymentsFeatureFlagsUseCase(
    private val featureFlagRepository: IFeatureFlagRepository
) : IGetPaymentsFeatureFlagsUseCase {
    /**
     * The repository Result, failures included, is passed through unchanged.
     */
    override suspend fun getPaymentsFeatureFlags(): Result<Unit> =
        featureFlagRepository.getFeatureFlags()

}
