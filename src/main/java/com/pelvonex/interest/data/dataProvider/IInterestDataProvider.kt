package com.pelvonex.interest.data.dataProvider

import com.pelvonex.utils.coroutines.RetrySharedFlow
import kotlinx.coroutines.flow.Flow

/**
 * Abstraction over how interest data is provided through request or persistence storage.
 * Implementations are responsible for handling data requests, cache observing, and - optionally - persisting data.
 */
interface IInterestDataProvider {
    /**
     * Fetches interest data from the source.
     * Depending on the implementation, data request might be made over network or using persistence storage.
     * For persistence storage, this method serves as an initializer for observable data.
     *
     * @param interestDate Timestamp of the first day with available interests.
     */
    suspend fun fetchInterest(interestDate: Long): Outcome<Unit>

    /**
     * Observes interest data and emits updates whenever they become available.
     * For persistence storage, the data can be updated after initial fetching.
     * For data request over network, the data is available right after fetching.
     *
     * @param interestDateInvalidation A [RetrySharedFlow] containing timestamp which hints that the interest data is available.
     * @return A [Flow] that emits when interests are available.
     */
    fun observeInterest(interestDateInvalidation: RetrySharedFlow<Long>): Flow<Triple<SingleInterest, Long, Resource<CompoundInterestDetailData>>>

    /**
     * Refreshes interest data from the source.
     * Depending on the implementation, this method may be no-op for data requested over network or
     * refresh persistence data.
     */
    suspend fun refresh(): Outcome<Unit>

    /**
     * Clears interest data from the cache.
     * Depending on the implementation, this method may be noop for fetched over network or
     * clear persistence data.
     */
    suspend fun clearCache()
}
