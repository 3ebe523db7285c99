package com.pelvonex.paymentsNetwork.domain.repository.paymentsProto

import com.pelvonex.featureFlags.firebase.domain.entity.Feature

interface IRecurringPaymentsEnabledRepository {
    /**
     * Failure comes back through Result, apart from a false answer.
     */
    suspend fun isRecurringPaymentsEnabled(feature: Feature): Result<Boolean>
}
