package com.pelvonex.interest.domain.useCase

import com.pelvonex.interest.domain.repository.IInterestRepository
import com.pelvonex.utils.coroutines.RetrySharedFlow

import kotlinx.coroutines.flow.Flow

internal class SubscribeClientInterestDetails(private val interestRepository: IInterestRepository) {
    fun subscribe(
        retrySharedFlow: RetrySharedFlow,
    ): Flow<*> {
        // The given RetrySharedFlow is passed on, and the returned flow is not transformed.
        return interestRepository.subscribeDetails(retrySharedFlow)
    }
}
