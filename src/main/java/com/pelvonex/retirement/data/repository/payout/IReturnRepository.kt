package com.pelvonex.retirement.data.repository.payout

import com.pelvonex.retirementAccount.domain.model.payout.ReturnData
import java.math.BigDecimal

/**
 * All results are typed Any, so callers must cast them to the expected model.
 */
interface IReturnRepository {
	suspend fun getReturnAmount(): Any

	suspend fun submitReturn(
		returnAmount: BigDecimal,
		returnData: ReturnData,
	): Any

	suspend fun getReturnStatus(): Any

	suspend fun getReturnDetails(): Any
}
