/*
 * Declares the interest data source: a live stream of details, driven by a caller-supplied retry
 * flow, and one-shot suspending fetches for the payout history and for one payout's details.
 */
package com.pelvonex.interest.domain.repository

import com.pelvonex.interest.domain.model.ClientInterestDetailsOrFreeFunds
import com.pelvonex.interest.domain.model.PayoutDetails
import com.pelvonex.interest.domain.model.PayoutHistoryWithSummary
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.RetrySharedFlow

import kotlinx.coroutines.flow.Flow

interface IInterestRepository {
    fun subscribeDetails(retrySharedFlow: RetrySharedFlow): Flow<Resource<ClientInterestDetailsOrFreeFunds>>

    suspend fun fetchPayoutHistory(): PayoutHistoryWithSummary

    /**
     * The interestDate value picks which payout to fetch.
     */
    suspend fun fetchPayoutDetails(interestDate: Long): PayoutDetails
}
