/*
 * Declares the suspending operations behind withdrawals: reading trading accounts and withdrawal
 * methods, creating a withdrawal, listing the ways to add a bank account and sending a token of a
 * given type. The methods share no state, so the interface itself imposes no call order.
 */
package com.pelvonex.paymentsNetwork

import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccounts
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.AddBankAccountAvailableMethods
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.CreateWithdrawalResponse
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.GetWithdrawalMethodsResponse
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.SendTokenResponse
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.TokenType
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.WithdrawalDetails

interface IWithdrawalsUseCase {
    suspend fun getTradingAccounts(): TradingAccounts
    suspend fun getWithdrawalMethods(): GetWithdrawalMethodsResponse
    /**
     * A refused withdrawal comes back as CreateWithdrawalResponse.Error, not as an exception.
     */
    suspend fun createWithdrawal(withdrawalDetails: WithdrawalDetails): CreateWithdrawalResponse
    suspend fun getAddBankAccountAvailableMethods(): AddBankAccountAvailableMethods
    /**
     * Kotlin does not let overriding implementations declare their own default, so
     * generateNewToken is true for every caller that omits it, whichever implementation runs.
     */
    suspend fun sendToken(
        tokenType: TokenType,
        generateNewToken: Boolean = true
    ): SendTokenResponse
}
