/*
 * Fetches the payments feature flags in one suspend call.
 */
package com.pelvonex.paymentsNetwork.domain.repository.paymentsProto

import com.pelvonex.paymentsNetwork.domain.model.PaymentsFeatureFlags

interface IFeatureFlagRepository {
    suspend fun getFeatureFlags(): PaymentsFeatureFlags
}
