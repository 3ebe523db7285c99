package com.pelvonex.retirement.domain.usecase.retirementOverview

import javax.inject.Inject
import com.pelvonex.retirement.data.repository.retirementOverview.IRetirementOverviewRepository
import com.pelvonex.retirement.domain.model.AccountBalance
import com.pelvonex.retirement.domain.model.AccountDepositLimitWithPositionInfo
import com.pelvonex.retirementAccount.domain.model.ManageConfiguration
import kotlinx.coroutines.flow.Flow

class RetirementOverviewUseCase @Inject constructor(
    private val retirementOverviewRepository: IRetirementOverviewRepository,
) : IRetirementOverviewUseCase {

    override fun observeOverview(): Flow<AccountBalance> {
        return retirementOverviewRepository.observeOverview()
    }

    override suspend fun fetchOverview(): AccountDepositLimitWithPositionInfo =
        retirementOverviewRepository.fetchOverview()

    /**
     * Refresh calls fetchAccounts, not fetchOverview, so the two methods reach different
     * repository calls.
     */
    override suspend fun refreshOverview(): ManageConfiguration =
        retirementOverviewRepository.fetchAccounts()
}
