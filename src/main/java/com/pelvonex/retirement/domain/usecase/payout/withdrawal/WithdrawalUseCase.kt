package com.pelvonex.retirement.domain.usecase.payout.withdrawal

import com.pelvonex.retirement.data.repository.payout.IWithdrawalRepository

class WithdrawalUseCase(private val withdrawalRepository: IWithdrawalRepository) : IWithdrawalUseCase {
    override suspend fun withdraw() {
        // Repository exceptions are not caught here and reach the caller.
        withdrawalRepository.fetchWithdrawal()
    }
}
