/*
 * Exposes withdrawal operations: listing withdrawal methods, submitting a withdrawal, listing the
 * methods for adding a bank account and sending a token. Each is a one-line pass-through to the
 * withdrawals data provider and returns whatever type the provider returns.
 */
package com.pelvonex.paymentsNetwork.data.repository.paymentsProto

import com.pelvonex.paymentsNetwork.data.dataProvider.withdrawals.IWithdrawalsDataProvider
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.TokenType
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.WithdrawalDetails
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.IWithdrawalsRepository
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class WithdrawalsRepository @Inject constructor(
    private val withdrawalsDataProvider: IWithdrawalsDataProvider,
) : IWithdrawalsRepository {

    override suspend fun getWithdrawalMethods() = withdrawalsDataProvider.getWithdrawalMethods()

    /**
     * Submitting maps onto the provider's createWithdrawal, and the details object is handed over
     * as is.
     */
    override suspend fun submitWithdrawal(withdrawalDetails: WithdrawalDetails) =
        withdrawalsDataProvider.createWithdrawal(withdrawalDetails)

    override suspend fun getAddBankAccountAvailableMethods() =
        withdrawalsDataProvider.getAddBankAccountAvailableMethods()

    /**
     * tokenType and generateNewToken pass through unchanged, so whether a new token is made is
     * left to the provider.
     */
    override suspend fun sendToken(
        tokenType: TokenType,
        generateNewToken: Boolean,
    ) = withdrawalsDataProvider.sendToken(tokenType, generateNewToken)
}
