/*
 * Passes each overview request to IRetirementOverviewRepository without transformation. The
 * balance stream is the repository's own Flow, so that repository decides whether it is cold or
 * hot and how it handles errors. The two suspending reads return single values from their
 * repository counterparts.
 */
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

    override fun observeAccountBalance(): Flow<AccountBalance> {
        return retirementOverviewRepository.observeAccountBalance()
    }

    override suspend fun getAccountDepositLimitWithPositionInfo(): AccountDepositLimitWithPositionInfo =
        retirementOverviewRepository.getAccountDepositLimitWithPositionInfo()

    override suspend fun getManageConfiguration(): ManageConfiguration =
        retirementOverviewRepository.getManageConfiguration()
}
