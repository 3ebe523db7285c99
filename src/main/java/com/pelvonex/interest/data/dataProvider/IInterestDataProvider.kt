package com.pelvonex.interest.data.dataProvider

import com.pelvonex.interest.domain.model.ClientInterestDetailsOrFreeFunds
import com.pelvonex.interest.domain.model.PayoutDetails
import com.pelvonex.interest.domain.model.PayoutHistoryWithSummary
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.RetrySharedFlow
import kotlinx.coroutines.flow.Flow

/**
 * Abstraction over how interest data is provided by the interest service.
 */
interface IInterestDataProvider {
    /**
     * Fetches the details of one payout.
     *
     * @param interestDate Timestamp of the interest month of the payout.
     */
    suspend fun getInterestPayoutDetails(interestDate: Long): PayoutDetails

    /**
     * Observes the client's interest details (or free funds while there are none).
     *
     * @param retrySharedFlow A [RetrySharedFlow] that restarts the subscription after a failure.
     */
    fun subscribeClientInterestDetails(retrySharedFlow: RetrySharedFlow): Flow<Resource<ClientInterestDetailsOrFreeFunds>>

    /**
     * Fetches all payouts with their summary.
     */
    suspend fun getInterestPayoutHistory(): PayoutHistoryWithSummary

    /**
     * Whether interest is available for the client.
     */
    suspend fun getInterestAvailability(): Boolean
}
