/*
 * Answers whether a product has any active recurring payment: it loads that product's recurring
 * payments from the repository for the given feature origin and checks their active flags.
 */
package com.pelvonex.paymentsNetwork.domain.usecase.hasActiveRecurringPayments

import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.featuresenabled.IRecurringPaymentsUseCase
import com.pelvonex.paymentsNetwork.domain.repository.recurringPaymentsProto.IRecurringPaymentsRepository
import javax.inject.Inject

class RecurringPaymentsUseCase @Inject constructor(
    private val recurringPaymentsRepository: IRecurringPaymentsRepository
) : IRecurringPaymentsUseCase {
    /**
     * Returns true as soon as one payment is active, and false for an empty list or when none is
     * active; repository failures propagate to the caller.
     */
    override suspend fun getRecurringPaymentsForProduct(
        productId: Long,
        originOfProductId: Feature
    ): Boolean {
        // This throws before any repository call, so the RECURRING_PAYMENTS origin never reaches
        // it.
        if (originOfProductId == Feature.RECURRING_PAYMENTS) {
            throw IllegalArgumentException("Checking active recurring payments in $originOfProductId does not make sense")
        }
        return recurringPaymentsRepository.getRecurringPayments(productId, originOfProductId)
            .any { payment -> payment.isActive }
    }
}
