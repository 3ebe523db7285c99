/*
 * Starts payouts of four kinds, full or partial withdrawals and full or partial returns, by
 * forwarding each request to the create payout data provider. Every method adds the Ipax executor
 * obtained from GetRetirementIpaxExecutor at the moment of the call, so the provider always
 * receives an executor alongside the amount.
 */
package com.pelvonex.retirement.data.repository.payout

import javax.inject.Inject
import com.pelvonex.retirement.domain.usecase.common.GetRetirementIpaxExecutor
import com.pelvonex.retirementAccount.data.dataProvider.retireAccount.payout.ICreatePayoutDataProvider
import com.pelvonex.retirementAccount.domain.model.payout.CreateReturnData
import java.math.BigDecimal

class CreatePayoutRepository @Inject constructor(
	private val createPayoutDataProvider: ICreatePayoutDataProvider,
	private val getRetirementIpaxExecutor: GetRetirementIpaxExecutor,
) : ICreatePayoutRepository {
	/**
	 * Withdrawals carry a data checksum string, while returns carry CreateReturnData instead; the
	 * checksum is passed through untouched.
	 */
	override suspend fun createFullWithdrawal(
		payoutAmount: BigDecimal,
		dataChecksum: String,
	) {
		createPayoutDataProvider.createFullWithdrawal(
			payoutAmount = payoutAmount,
			dataChecksum = dataChecksum,
			ipaxExecutor = getRetirementIpaxExecutor.getIpaxExecutor(),
		)
	}

	override suspend fun createPartialWithdrawal(
		payoutAmount: BigDecimal,
		dataChecksum: String,
	) {
		createPayoutDataProvider.createPartialWithdrawal(
			payoutAmount = payoutAmount,
			dataChecksum = dataChecksum,
			ipaxExecutor = getRetirementIpaxExecutor.getIpaxExecutor(),
		)
	}

	/**
	 * Returns send CreateReturnData in place of the checksum. As with the withdrawals, the call
	 * completes only when the provider call does, and any provider failure propagates to the
	 * caller.
	 */
	override suspend fun createFullReturn(
		payoutAmount: BigDecimal,
		createReturnData: CreateReturnData,
	) {
		createPayoutDataProvider.createFullReturn(
			payoutAmount = payoutAmount,
			createReturnData = createReturnData,
			ipaxExecutor = getRetirementIpaxExecutor.getIpaxExecutor(),
		)
	}

	override suspend fun createPartialReturn(
		payoutAmount: BigDecimal,
		createReturnData: CreateReturnData,
	) {
		createPayoutDataProvider.createPartialReturn(
			payoutAmount = payoutAmount,
			createReturnData = createReturnData,
			ipaxExecutor = getRetirementIpaxExecutor.getIpaxExecutor(),
		)
	}
}
