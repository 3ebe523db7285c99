/*
 * Contract for creating payouts: withdrawals take an amount plus a data checksum, returns take an
 * amount plus CreateReturnData, and each comes in a full and a partial form.
 */
package com.pelvonex.retirement.data.repository.payout

import com.pelvonex.retirementAccount.domain.model.payout.CreateReturnData
import java.math.BigDecimal

interface ICreatePayoutRepository {
	suspend fun createFullWithdrawal(
		payoutAmount: BigDecimal,
		dataChecksum: String,
	)

	suspend fun createPartialWithdrawal(
		payoutAmount: BigDecimal,
		dataChecksum: String,
	)

	suspend fun createFullReturn(
		payoutAmount: BigDecimal,
		createReturnData: CreateReturnData,
	)

	suspend fun createPartialReturn(
		payoutAmount: BigDecimal,
		createReturnData: CreateReturnData,
	)
}
