/*
 * Passes the caller's retry flow straight to the repository and returns the details stream it
 * builds, unchanged, with each item wrapped in Resource; the returned stream's behaviour comes
 * from the repository.
 */
package com.pelvonex.interest.domain.useCase

import com.pelvonex.interest.domain.model.ClientInterestDetailsOrFreeFunds
import com.pelvonex.interest.domain.repository.IInterestRepository
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.RetrySharedFlow

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class SubscribeClientInterestDetails @Inject constructor(private val interestRepository: IInterestRepository) {
    fun subscribe(
        retrySharedFlow: RetrySharedFlow,
    ): Flow<Resource<ClientInterestDetailsOrFreeFunds>> {
        return interestRepository.subscribeDetails(retrySharedFlow)
    }
}
