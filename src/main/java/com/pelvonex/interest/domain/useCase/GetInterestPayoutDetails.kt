package com.pelvonex.interest.domain.useCase

import com.pelvonex.interest.domain.repository.IInterestRepository

internal class GetInterestPayoutDetails(private val interestRepository: IInterestRepository) {
    /**
     * Returns the repository result as is, including null.
     */
    suspend operator fun invoke(interestDate: Long): Any? {
        return interestRepository.fetchPayoutDetails(interestDate)
    }
}
