/*
 * withdraw only fetches PayoutData from IWithdrawalRepository and adds no validation, caching or
 * error handling, so repository exceptions reach the caller.
 */
package com.pelvonex.retirement.domain.usecase.payout.withdrawal

import javax.inject.Inject
import com.pelvonex.retirement.data.repository.payout.IWithdrawalRepository
import com.pelvonex.retirementAccount.domain.model.payout.PayoutData

class WithdrawalUseCase @Inject constructor(private val withdrawalRepository: IWithdrawalRepository) : IWithdrawalUseCase {
    override suspend fun withdraw(): PayoutData {
        return withdrawalRepository.fetchWithdrawal()
    }
}
