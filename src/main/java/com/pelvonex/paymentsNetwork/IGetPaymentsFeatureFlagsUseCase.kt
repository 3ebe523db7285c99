package com.pelvonex.paymentsNetwork

import com.pelvonex.paymentsNetwork.domain.model.PaymentsFeatureFlags

interface IGetPaymentsFeatureFlagsUseCase {
    /**
     * A failed call is thrown as a payments exception.
     */
    suspend fun getPaymentsFeatureFlags(): PaymentsFeatureFlags
}
