/*
 * Payout creation contract with two withdrawals that take a checksum string and two returns that
 * take CreateReturnData. Every call suspends and returns Unit, so any failure can surface only as
 * an exception.
 */
package com.pelvonex.retirement.domain.usecase.payout

import com.pelvonex.retirementAccount.domain.model.payout.CreateReturnData
import java.math.BigDecimal

interface ICreatePayoutUseCase {
    suspend fun createFullWithdrawal(payoutAmount: BigDecimal, dataChecksum: String)
    suspend fun createPartialWithdrawal(payoutAmount: BigDecimal, dataChecksum: String)
    suspend fun createFullReturn(payoutAmount: BigDecimal, createReturnData: CreateReturnData)
    suspend fun createPartialReturn(payoutAmount: BigDecimal, createReturnData: CreateReturnData)
}
