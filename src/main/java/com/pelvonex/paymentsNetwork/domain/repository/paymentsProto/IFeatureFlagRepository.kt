package com.pelvonex.paymentsNetwork.domain.repository.paymentsProto

interface IFeatureFlagRepository {
    /**
     * Result<Unit> only signals success or failure; no flags are returned here.
     */
    suspend fun getFeatureFlags(): Result<Unit>
}
