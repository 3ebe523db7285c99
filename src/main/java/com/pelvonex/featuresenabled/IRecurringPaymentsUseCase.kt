package com.pelvonex.featuresenabled

import com.pelvonex.featureFlags.firebase.domain.entity.Feature

interface IRecurringPaymentsUseCase {
    /**
     * Whether the product has an active recurring payment.
     */
    suspend fun getRecurringPaymentsForProduct(productId: Long, originOfProductId: Feature): Boolean
}
