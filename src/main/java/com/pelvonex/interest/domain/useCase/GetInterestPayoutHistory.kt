/*
 * Invoking this suspends on the repository's payout history fetch and returns it, letting any
 * thrown exception propagate unchanged.
 */
package com.pelvonex.interest.domain.useCase

import com.pelvonex.interest.domain.model.PayoutHistoryWithSummary
import com.pelvonex.interest.domain.repository.IInterestRepository
import javax.inject.Inject

internal class GetInterestPayoutHistory @Inject constructor(private val interestRepository: IInterestRepository) {
    suspend operator fun invoke(): PayoutHistoryWithSummary {
        return interestRepository.fetchPayoutHistory()
    }
}
