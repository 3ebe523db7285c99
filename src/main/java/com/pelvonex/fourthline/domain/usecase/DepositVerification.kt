package com.pelvonex.fourthline.domain.usecase

import com.pelvonex.fourthline.data.repository.IFourthlineRepository

class DepositVerification(private val fourthlineRepository: IFourthlineRepository) {
    /**
     * This only refreshes the bank account and returns nothing to the caller.
     */
    suspend fun verifyDeposit() {
        fourthlineRepository.refreshBankAccount()
    }
}
