package com.pelvonex.retirement.data.repository.payout

import com.pelvonex.retirement.data.dataProvider.common.IRetirementIpaxExecutorProvider
import com.pelvonex.retirementAccount.data.dataProvider.retireAccount.payout.IReturnDataProvider
import com.pelvonex.retirementAccount.domain.model.payout.ReturnData
import java.math.BigDecimal

/**
 * Every call asks the provider for the executor at that moment instead of caching one.
 */
class ReturnRepository(
	private val dataProvider: IReturnDataProvider,
	private val ipaxExecutorProvider: IRetirementIpaxExecutorProvider,
) : IReturnRepository {
	override suspend fun getReturnAmount(): Any =
		dataProvider.fetchReturnStatus(
			ipaxExecutor = ipaxExecutorProvider.getIpaxExecutor(),
		)

	/**
	 * The amount and return data go to the provider unchanged. No checks happen here.
	 */
	override suspend fun submitReturn(
		returnAmount: BigDecimal,
		returnData: ReturnData,
	): Any =
		dataProvider.submitReturn(
			amount = returnAmount,
			returnData = returnData,
			ipaxExecutor = ipaxExecutorProvider.getIpaxExecutor(),
		)

	override suspend fun getReturnStatus(): Any =
		dataProvider.fetchReturnOptions(
			ipaxExecutor = ipaxExecutorProvider.getIpaxExecutor(),
		)

	override suspend fun getReturnDetails(): Any =
		dataProvider.fetchReturnEligibility(
			ipaxExecutor = ipaxExecutorProvider.getIpaxExecutor(),
		)
}
