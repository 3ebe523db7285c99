package com.pelvonex.interest.data.repository

import com.pelvonex.interest.data.dataProvider.IInterestDataProvider
import com.pelvonex.interest.domain.repository.IInterestRepository
import com.pelvonex.utils.coroutines.RetrySharedFlow

/**
 * Every call is passed straight to the data provider, which holds all the loading logic.
 */
class InterestRepository(
    private val interestDataProvider: IInterestDataProvider
) : IInterestRepository {

    override suspend fun fetchPayoutDetails(interestDate: Long) =
        interestDataProvider.fetchInterest(interestDate = interestDate)

    override fun subscribeDetails(retrySharedFlow: RetrySharedFlow) =
        interestDataProvider.observeInterest(retrySharedFlow = retrySharedFlow)

    /**
     * Payout history comes from the provider's refresh.
     */
    override suspend fun fetchPayoutHistory() =
        interestDataProvider.refresh()
}
