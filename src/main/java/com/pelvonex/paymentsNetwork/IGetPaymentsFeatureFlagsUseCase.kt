package com.pelvonex.paymentsNetwork

interface IGetPaymentsFeatureFlagsUseCase {
    /**
     * The result carries either the payment feature flags or a DomainListErrorType.
     */
    suspend fun getPaymentsFeatureFlags(): AppResult<PaymentsFeatureFlags, DomainListErrorType>
}
