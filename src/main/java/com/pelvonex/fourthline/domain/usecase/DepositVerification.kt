package com.pelvonex.fourthline.domain.usecase

import javax.inject.Inject
import com.pelvonex.fourthline.data.repository.IFourthlineRepository

internal class DepositVerification @Inject constructor(private val fourthlineRepository: IFourthlineRepository) {
    /**
     * This only asks the repository to verify the deposit and returns nothing to the caller.
     */
    suspend fun verifyDeposit() {
        fourthlineRepository.verifyDeposit()
    }
}
