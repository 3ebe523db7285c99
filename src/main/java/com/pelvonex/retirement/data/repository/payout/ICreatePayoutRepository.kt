package com.pelvonex.retirement.data.repository.payout

import com.pelvonex.retirementAccount.domain.model.payout.CreateReturnData
import java.math.BigDecimal

/**
 * There are two payout paths, one keyed by a data checksum and one by return data. No method
 * returns a value.
 */
interface ICreatePayoutRepository {
	suspend fun submitPayout(
		payoutAmount: BigDecimal,
		dataChecksum: String,
	)

	suspend fun confirmPayout(
		payoutAmount: BigDecimal,
		dataChecksum: String,
	)

	suspend fun createPayout(
		payoutAmount: BigDecimal,
		createReturnData: CreateReturnData,
	)

	suspend fun createPayoutWithReturn(
		payoutAmount: BigDecimal,
		createReturnData: CreateReturnData,
	)
}
