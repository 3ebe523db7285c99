/*
 * Loads the withdrawal options as PayoutData by calling the withdrawal data provider with an Ipax
 * executor obtained from the executor provider at call time. Nothing is cached, so each call goes
 * to the provider again.
 */
package com.pelvonex.retirement.data.repository.payout

import javax.inject.Inject
import com.pelvonex.retirement.data.dataProvider.common.IRetirementIpaxExecutorProvider
import com.pelvonex.retirementAccount.data.dataProvider.retireAccount.payout.IWithdrawalDataProvider
import com.pelvonex.retirementAccount.domain.model.payout.PayoutData

class WithdrawalRepository @Inject constructor(
	private val withdrawalDataProvider: IWithdrawalDataProvider,
	private val executorDataProvider: IRetirementIpaxExecutorProvider,
) : IWithdrawalRepository {
	override suspend fun fetchWithdrawal(): PayoutData =
		withdrawalDataProvider.fetchWithdrawalOptions(
			ipaxExecutor = executorDataProvider.getIpaxExecutor(),
		)
}
