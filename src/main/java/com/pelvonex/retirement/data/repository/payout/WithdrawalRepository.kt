package com.pelvonex.retirement.data.repository.payout

import com.pelvonex.retirement.data.dataProvider.common.IRetirementIpaxExecutorProvider
import com.pelvonex.retirementAccount.data.dataProvider.retireAccount.payout.IWithdrawalDataProvider

class WithdrawalRepository(
	private val withdrawalDataProvider: IWithdrawalDataProvider,
	private val executorDataProvider: IRetirementIpaxExecutorProvider,
) : IWithdrawalRepository {
	/**
	 * The executor is fetched on every call and passed to the provider with the request.
	 */
	override suspend fun fetchWithdrawal(): Any =
		withdrawalDataProvider.fetchWithdrawalOptions(
			ipaxExecutor = executorDataProvider.getIpaxExecutor(),
		)
}
