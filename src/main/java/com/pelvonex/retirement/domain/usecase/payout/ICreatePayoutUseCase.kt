package com.pelvonex.retirement.domain.usecase.payout

import com.pelvonex.retirementAccount.domain.model.payout.CreateReturnData
import java.math.BigDecimal

/**
 * The first pair of entry points takes a data checksum; the second pair takes CreateReturnData.
 */
interface ICreatePayoutUseCase {
    suspend fun createPayout(payoutAmount: BigDecimal, dataChecksum: String)
    suspend fun createPayoutRetry(payoutAmount: BigDecimal, dataChecksum: String)
    suspend fun createPayoutReturn(payoutAmount: BigDecimal, createReturnData: CreateReturnData)
    suspend fun confirmPayoutReturn(payoutAmount: BigDecimal, createReturnData: CreateReturnData)
}
