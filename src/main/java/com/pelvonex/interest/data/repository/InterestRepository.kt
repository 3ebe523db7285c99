/*
 * Repository that forwards each call straight to the injected interest data provider and returns
 * its result as is, adding no mapping or caching of its own.
 */
package com.pelvonex.interest.data.repository

import com.pelvonex.interest.data.dataProvider.IInterestDataProvider
import com.pelvonex.interest.domain.repository.IInterestRepository
import com.pelvonex.utils.coroutines.RetrySharedFlow
import javax.inject.Inject

class InterestRepository @Inject constructor(
    private val interestDataProvider: IInterestDataProvider
) : IInterestRepository {

    override suspend fun fetchPayoutDetails(interestDate: Long) =
        interestDataProvider.getInterestPayoutDetails(interestDate = interestDate)

    /**
     * Returns the provider's stream unchanged. The RetrySharedFlow is handed through untouched for
     * the provider to use.
     */
    override fun subscribeDetails(retrySharedFlow: RetrySharedFlow) =
        interestDataProvider.subscribeClientInterestDetails(retrySharedFlow = retrySharedFlow)

    /**
     * Payout history comes from the provider's payout history call.
     */
    override suspend fun fetchPayoutHistory() =
        interestDataProvider.getInterestPayoutHistory()
}
