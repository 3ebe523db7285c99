package com.pelvonex.retirement.domain.usecase.retirementOverview

import com.pelvonex.retirement.data.repository.retirementOverview.IRetirementOverviewRepository
import kotlinx.coroutines.flow.Flow

class RetirementOverviewUseCase(
    private val retirementOverviewRepository: IRetirementOverviewRepository,
) : IRetirementOverviewUseCase {

    override fun observeOverview(): Flow<RetirementAccountOverviewProvider> {
        return retirementOverviewRepository.observeOverview()
    }

    override suspend fun fetchOverview() {
        retirementOverviewRepository.fetchOverview()
    }

    /**
     * Refresh calls fetchAccounts, not fetchOverview, so the two methods reach different
     * repository calls.
     */
    override suspend fun refreshOverview() {
        retirementOverviewRepository.fetchAccounts()
    }
}
