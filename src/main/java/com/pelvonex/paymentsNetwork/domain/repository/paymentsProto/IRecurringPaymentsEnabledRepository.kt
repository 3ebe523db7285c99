package com.pelvonex.paymentsNetwork.domain.repository.paymentsProto

import com.pelvonex.featureFlags.firebase.domain.entity.Feature

interface IRecurringPaymentsEnabledRepository {
    /**
     * A failed call is thrown, apart from a false answer.
     */
    suspend fun isRecurringPaymentsEnabled(feature: Feature): Boolean
}
