package com.pelvonex.paymentsNetwork.domain.repository.paymentsProto

import com.pelvonex.paymentsNetwork.domain.model.withdrawals.TokenType
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.WithdrawalDetails

interface IWithdrawalsRepository {
    suspend fun getWithdrawalMethods(): Result<List<Any>>
    suspend fun getWithdrawalLimits(): Result<Any>
    /**
     * A successful Result may hold a null token.
     */
    suspend fun getWithdrawalToken(tokenType: TokenType, generateNewToken: Boolean): Result<String?>
    /**
     * withdrawalDetails.token is also nullable.
     */
    suspend fun submitWithdrawal(withdrawalDetails: WithdrawalDetails):
            Result<Any>
}
