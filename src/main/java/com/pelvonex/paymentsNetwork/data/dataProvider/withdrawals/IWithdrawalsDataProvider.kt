/*
 * Declares the suspending calls a withdrawal flow uses, each returning a domain response model.
 * They cover fetching the available methods, creating a withdrawal from its details, and sending a
 * token of a chosen type.
 */
package com.pelvonex.paymentsNetwork.data.dataProvider.withdrawals

import com.pelvonex.paymentsNetwork.domain.model.withdrawals.AddBankAccountAvailableMethods
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.CreateWithdrawalResponse
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.GetWithdrawalMethodsResponse
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.SendTokenResponse
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.TokenType
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.WithdrawalDetails

interface IWithdrawalsDataProvider {
    suspend fun getWithdrawalMethods(): GetWithdrawalMethodsResponse

    suspend fun createWithdrawal(details: WithdrawalDetails): CreateWithdrawalResponse

    suspend fun getAddBankAccountAvailableMethods(): AddBankAccountAvailableMethods

    /**
     * Unlike the other calls, this one takes its inputs as separate arguments rather than as one
     * details object.
     */
    suspend fun sendToken(
        tokenType: TokenType,
        generateNewToken: Boolean
    ): SendTokenResponse
}
