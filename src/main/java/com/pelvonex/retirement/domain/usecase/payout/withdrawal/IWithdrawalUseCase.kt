/*
 * Contract that suspends to fetch the current withdrawal as PayoutData.
 */
package com.pelvonex.retirement.domain.usecase.payout.withdrawal

import com.pelvonex.retirementAccount.domain.model.payout.PayoutData

interface IWithdrawalUseCase {
    suspend fun withdraw(): PayoutData
}
