/*
 * Runs the withdrawal calls as suspend functions: fetching withdrawal methods and the options for
 * adding a bank account, sending a token of a given type, and submitting a WithdrawalDetails.
 */
package com.pelvonex.paymentsNetwork.domain.repository.paymentsProto

import com.pelvonex.paymentsNetwork.domain.model.withdrawals.AddBankAccountAvailableMethods
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.CreateWithdrawalResponse
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.GetWithdrawalMethodsResponse
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.SendTokenResponse
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.TokenType
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.WithdrawalDetails

interface IWithdrawalsRepository {
    /**
     * Returns the whole response object rather than a list, so callers unwrap it themselves.
     */
    suspend fun getWithdrawalMethods(): GetWithdrawalMethodsResponse
    /**
     * This call is separate from getWithdrawalMethods and lists the options for adding a bank
     * account.
     */
    suspend fun getAddBankAccountAvailableMethods(): AddBankAccountAvailableMethods
    /**
     * A failed send comes back in the response, with success false.
     */
    suspend fun sendToken(tokenType: TokenType, generateNewToken: Boolean): SendTokenResponse
    /**
     * withdrawalDetails.token is nullable.
     */
    suspend fun submitWithdrawal(withdrawalDetails: WithdrawalDetails):
            CreateWithdrawalResponse
}
