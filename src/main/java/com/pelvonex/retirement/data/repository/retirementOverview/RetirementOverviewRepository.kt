/*
 * Implements the overview contract by passing each call straight to one of two data providers,
 * with no change to the results. Balance and deposit-limit calls go to the overview data provider.
 * Management configuration comes from the retirement account data provider, which receives an
 * executor requested from the executor provider on every call.
 */
package com.pelvonex.retirement.data.repository.retirementOverview

import javax.inject.Inject
import com.pelvonex.retirement.data.dataProvider.common.IRetirementIpaxExecutorProvider
import com.pelvonex.retirement.data.dataProvider.retirementOverview.IRetirementOverviewDataProvider
import com.pelvonex.retirementAccount.data.dataProvider.retireAccount.IRetirementAccountDataProvider

internal class RetirementOverviewRepository @Inject constructor(
    private val retirementIpaxExecutorProvider: com.pelvonex.retirement.data.dataProvider.common.IRetirementIpaxExecutorProvider,
    private val retirementOverviewDataProvider: IRetirementOverviewDataProvider,
    private val retirementAccountDataProvider: IRetirementAccountDataProvider,
) : IRetirementOverviewRepository {

    /**
     * Returns the provider's flow as is, so when and how often values arrive depends entirely on
     * that provider.
     */
    override fun observeAccountBalance() = retirementOverviewDataProvider.getAccountBalance()

    override suspend fun getAccountDepositLimitWithPositionInfo() =
        retirementOverviewDataProvider.getAccountDepositLimitWithPositionInfo()

    override suspend fun getManageConfiguration() =
        retirementAccountDataProvider.getManageConfiguration(
            ipaxExecutor = retirementIpaxExecutorProvider.getIpaxExecutor(),
        )
}
