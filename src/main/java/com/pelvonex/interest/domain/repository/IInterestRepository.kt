package com.pelvonex.interest.domain.repository

import com.pelvonex.utils.coroutines.RetrySharedFlow

import kotlinx.coroutines.flow.Flow

/**
 * Use cases in this module forward these calls without transforming results.
 */
interface IInterestRepository {
    fun subscribeDetails(retrySharedFlow: RetrySharedFlow): Flow<*>

    suspend fun fetchPayoutHistory(): Any?

    suspend fun fetchPayoutDetails(interestDate: Long): Any?
}
