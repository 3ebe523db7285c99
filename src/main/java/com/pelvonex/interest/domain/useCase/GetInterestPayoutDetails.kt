/*
 * Injectable wrapper that passes an interest date straight to the repository's payout-details
 * fetch and lets any exception from it reach the caller.
 */
package com.pelvonex.interest.domain.useCase

import com.pelvonex.interest.domain.model.PayoutDetails
import com.pelvonex.interest.domain.repository.IInterestRepository
import javax.inject.Inject

internal class GetInterestPayoutDetails @Inject constructor(private val interestRepository: IInterestRepository) {
    /**
     * Returns the repository result as is.
     */
    suspend operator fun invoke(interestDate: Long): PayoutDetails {
        return interestRepository.fetchPayoutDetails(interestDate)
    }
}
