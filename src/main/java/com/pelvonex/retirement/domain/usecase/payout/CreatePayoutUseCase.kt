/*
 * Forwards each of four payout requests (full or partial withdrawal, full or partial return)
 * unchanged to the injected ICreatePayoutRepository. Withdrawals carry a checksum string, while
 * returns carry a CreateReturnData object. The class adds no checks of its own, so the repository
 * alone decides what a zero, negative or mismatched amount does, and any exception it throws
 * reaches the caller.
 */
package com.pelvonex.retirement.domain.usecase.payout

import javax.inject.Inject
import com.pelvonex.retirement.data.repository.payout.ICreatePayoutRepository
import com.pelvonex.retirementAccount.domain.model.payout.CreateReturnData
import java.math.BigDecimal

class CreatePayoutUseCase @Inject constructor(
    private val repository: ICreatePayoutRepository,
) : ICreatePayoutUseCase {

    override suspend fun createFullWithdrawal(payoutAmount: BigDecimal, dataChecksum: String) {
        repository.createFullWithdrawal(
            payoutAmount = payoutAmount,
            dataChecksum = dataChecksum
        )
    }

    /**
     * Same call shape as the full withdrawal; only the repository method that receives the
     * arguments differs.
     */
    override suspend fun createPartialWithdrawal(payoutAmount: BigDecimal, dataChecksum: String) {
        repository.createPartialWithdrawal(
            payoutAmount = payoutAmount,
            dataChecksum = dataChecksum
        )
    }

    override suspend fun createFullReturn(
        payoutAmount: BigDecimal,
        createReturnData: CreateReturnData
    ) {
        repository.createFullReturn(
            payoutAmount = payoutAmount,
            createReturnData = createReturnData
        )
    }

    override suspend fun createPartialReturn(
        payoutAmount: BigDecimal,
        createReturnData: CreateReturnData
    ) {
        repository.createPartialReturn(
            payoutAmount = payoutAmount,
            createReturnData = createReturnData
        )
    }
}
