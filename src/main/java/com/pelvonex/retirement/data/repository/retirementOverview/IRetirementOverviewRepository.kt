package com.pelvonex.retirement.data.repository.retirementOverview

import kotlinx.coroutines.flow.Flow

/**
 * Return types are left untyped, so callers only get Flow<*> and Any?.
 */
interface IRetirementOverviewRepository {
    fun observeOverview(): Flow<*>
    suspend fun fetchOverview(): Any?
    suspend fun fetchAccounts(): Any?
}
