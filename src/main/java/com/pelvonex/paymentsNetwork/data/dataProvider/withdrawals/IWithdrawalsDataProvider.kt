package com.pelvonex.paymentsNetwork.data.dataProvider.withdrawals

import com.pelvonex.paymentsNetwork.domain.model.withdrawals.TokenType
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.WithdrawalDetails

/**
 * Unlike the recurring payments provider, every method here returns a non-null result type.
 */
interface IWithdrawalsDataProvider {
    suspend fun loadWithdrawalState(): WithdrawalState

    suspend fun submitWithdrawal(withdrawalDetails: WithdrawalDetails): WithdrawalResult

    suspend fun loadWithdrawalOptions(): WithdrawalOptions

    suspend fun requestWithdrawalToken(
        tokenType: TokenType,
        generateNewToken: Boolean
    ): WithdrawalTokenResult
}
