/*
 * Contract for fetching the available withdrawal PayoutData in one suspending call.
 */
package com.pelvonex.retirement.data.repository.payout

import com.pelvonex.retirementAccount.domain.model.payout.PayoutData

interface IWithdrawalRepository {
	suspend fun fetchWithdrawal(): PayoutData
}
