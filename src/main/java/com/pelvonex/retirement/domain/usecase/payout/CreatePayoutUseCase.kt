package com.pelvonex.retirement.domain.usecase.payout

import javax.inject.Inject
import com.pelvonex.retirement.data.repository.payout.ICreatePayoutRepository
import com.pelvonex.retirementAccount.domain.model.payout.CreateReturnData
import java.math.BigDecimal

/**
 * Each method hands its arguments unchanged to one repository call and adds no validation, so
 * repository exceptions reach the caller.
 */
class CreatePayoutUseCase @Inject constructor(
    private val repository: ICreatePayoutRepository,
) : ICreatePayoutUseCase {

    /**
     * The checksum is passed on as given; an empty string is not rejected here.
     */
    override suspend fun createPayout(payoutAmount: BigDecimal, dataChecksum: String) {
        repository.submitPayout(
            payoutAmount = payoutAmount,
            dataChecksum = dataChecksum
        )
    }

    override suspend fun createPayoutRetry(payoutAmount: BigDecimal, dataChecksum: String) {
        repository.confirmPayout(
            payoutAmount = payoutAmount,
            dataChecksum = dataChecksum
        )
    }

    override suspend fun createPayoutReturn(
        payoutAmount: BigDecimal,
        createReturnData: CreateReturnData
    ) {
        repository.createPayout(
            payoutAmount = payoutAmount,
            createReturnData = createReturnData
        )
    }

    override suspend fun confirmPayoutReturn(
        payoutAmount: BigDecimal,
        createReturnData: CreateReturnData
    ) {
        repository.createPayoutWithReturn(
            payoutAmount = payoutAmount,
            createReturnData = createReturnData
        )
    }
}
