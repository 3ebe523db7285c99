package com.pelvonex.interest.domain.useCase

import com.pelvonex.interest.domain.repository.IInterestRepository

internal class GetInterestPayoutHistory(private val interestRepository: IInterestRepository) {
    /**
     * Returns the repository result unchanged; exceptions propagate to the caller.
     */
    suspend operator fun invoke(): Any? {
        return interestRepository.fetchPayoutHistory()
    }
}
