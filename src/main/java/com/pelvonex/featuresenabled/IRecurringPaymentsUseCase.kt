package com.pelvonex.featuresenabled

import com.pelvonex.featureFlags.firebase.domain.entity.Feature

interface IRecurringPaymentsUseCase {
    /**
     * Returns Any?, so callers must cast the result and handle null themselves.
     */
    suspend fun getRecurringPaymentsForProduct(productId: Long, originOfProductId: Feature): Any?
}
