/*
 * Thin layer over the return data provider. Each method gets an Ipax executor from the executor
 * provider when it is called, forwards it with any arguments, and returns the provider's result
 * unchanged.
 */
package com.pelvonex.retirement.data.repository.payout

import javax.inject.Inject
import com.pelvonex.retirement.data.dataProvider.common.IRetirementIpaxExecutorProvider
import com.pelvonex.retirementAccount.data.dataProvider.retireAccount.payout.IReturnDataProvider
import com.pelvonex.retirementAccount.domain.model.Consent
import com.pelvonex.retirementAccount.domain.model.payout.ReturnData
import com.pelvonex.retirementAccount.domain.model.payout.ReturnTax
import java.math.BigDecimal

class ReturnRepository @Inject constructor(
	private val dataProvider: IReturnDataProvider,
	private val ipaxExecutorProvider: IRetirementIpaxExecutorProvider,
) : IReturnRepository {
	/**
	 * Returns the partial return consents, not an amount; getReturnDetails is the full return
	 * counterpart.
	 */
	override suspend fun getReturnAmount(): List<Consent> =
		dataProvider.getPartialReturnConsents(
			ipaxExecutor = ipaxExecutorProvider.getIpaxExecutor(),
		)

	/**
	 * Asks the provider for the ReturnTax on the given amount and ReturnData, and returns that
	 * result.
	 */
	override suspend fun submitReturn(
		returnAmount: BigDecimal,
		returnData: ReturnData,
	): ReturnTax =
		dataProvider.getReturnTax(
			returnAmount = returnAmount,
			returnData = returnData,
			ipaxExecutor = ipaxExecutorProvider.getIpaxExecutor(),
		)

	override suspend fun getReturnStatus(): ReturnData =
		dataProvider.getReturnData(
			ipaxExecutor = ipaxExecutorProvider.getIpaxExecutor(),
		)

	override suspend fun getReturnDetails(): List<Consent> =
		dataProvider.getFullReturnConsents(
			ipaxExecutor = ipaxExecutorProvider.getIpaxExecutor(),
		)
}
