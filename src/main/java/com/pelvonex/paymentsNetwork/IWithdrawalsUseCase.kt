package com.pelvonex.paymentsNetwork

import com.pelvonex.paymentsNetwork.domain.model.withdrawals.TokenType
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.WithdrawalDetails

interface IWithdrawalsUseCase {
    suspend fun getWithdrawals(): AppResult<Withdrawals, DomainListErrorType>
    suspend fun getWithdrawalHistory(): AppResult<WithdrawalHistoryEntries, DomainListErrorType>
    /**
     * Success yields a SubmitWithdrawalResult rather than Unit, unlike cancel.
     */
    suspend fun createWithdrawal(withdrawalDetails: WithdrawalDetails): AppResult<SubmitWithdrawalResult, DomainErrorType>
    suspend fun cancelWithdrawal(): AppResult<Unit, DomainErrorType>
    /**
     * Callers who omit generateNewToken pass true.
     */
    suspend fun sendToken(
        tokenType: TokenType,
        generateNewToken: Boolean = true
    ): AppResult<Unit, DomainErrorType>
}
