/*
 * Serves add-funds callers by delegating to three providers. Free funds come as a flow from the
 * main-account provider. The deposit limit and the transfer both go through the retirement account
 * provider. Each suspend call asks the executor provider for an executor first, so no executor is
 * held between calls.
 */
package com.pelvonex.retirement.data.repository.addFunds

import com.pelvonex.retirementAccount.domain.model.DepositLimit
import javax.inject.Inject
import com.pelvonex.retirement.data.dataProvider.common.IMainAccountFreeFundsProvider
import com.pelvonex.retirement.data.dataProvider.common.IRetirementIpaxExecutorProvider
import com.pelvonex.retirementAccount.data.dataProvider.retireAccount.IRetirementAccountDataProvider
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

internal class AddFundsRepository @Inject constructor(
    private val retirementIpaxExecutorProvider: IRetirementIpaxExecutorProvider,
    private val retirementAccountDataProvider: IRetirementAccountDataProvider,
    private val mainAccountFreeFundsProvider: IMainAccountFreeFundsProvider,
) : IAddFundsRepository {

    /**
     * Returns the provider's flow as it is, with no caching or mapping here.
     */
    override fun getFreeFunds(): Flow<BigDecimal> {
        return mainAccountFreeFundsProvider.getFreeFunds()
    }

    override suspend fun getDepositLimit(): DepositLimit {
        return retirementAccountDataProvider.getDepositInfo(
retirementIpaxExecutorProvider.getIpaxExecutor())
    }

    /**
     * Completes when the provider's transferIn returns; nothing here catches, so any exception it
     * throws reaches the caller.
     */
    override suspend fun addFunds(amount: BigDecimal) {
        retirementAccountDataProvider.transferIn(amount, retirementIpaxExecutorProvider.getIpaxExecutor())
    }
}
