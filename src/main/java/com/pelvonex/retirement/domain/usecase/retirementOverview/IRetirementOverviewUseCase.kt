package com.pelvonex.retirement.domain.usecase.retirementOverview

import kotlinx.coroutines.flow.Flow

interface IRetirementOverviewUseCase {
    /**
     * Not suspending; callers get the repository Flow with nothing added here.
     */
    fun observeOverview(): Flow<RetirementAccountOverviewProvider>
    suspend fun fetchOverview()
    suspend fun refreshOverview()
}
