/*
 * Contract for the return side of payouts: reading consent lists, reading the current ReturnData,
 * and getting the ReturnTax for a chosen return amount.
 */
package com.pelvonex.retirement.data.repository.payout

import com.pelvonex.retirementAccount.domain.model.Consent
import com.pelvonex.retirementAccount.domain.model.payout.ReturnData
import com.pelvonex.retirementAccount.domain.model.payout.ReturnTax
import java.math.BigDecimal

interface IReturnRepository {
	suspend fun getReturnAmount(): List<Consent>

	suspend fun submitReturn(
		returnAmount: BigDecimal,
		returnData: ReturnData,
	): ReturnTax

	suspend fun getReturnStatus(): ReturnData

	suspend fun getReturnDetails(): List<Consent>
}
