package com.pelvonex.paymentsNetwork.data.repository.paymentsProto

import com.pelvonex.paymentsNetwork.data.dataProvider.withdrawals.IWithdrawalsDataProvider
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.TokenType
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.WithdrawalDetails
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.IWithdrawalsRepository
import javax.inject.Singleton

/**
 * Plain delegation with no caching or checks; return types are inferred from the provider, so
 * changing its signatures changes these too.
 */
@Singleton
class WithdrawalsRepository(
    private val withdrawalsDataProvider: IWithdrawalsDataProvider,
) : IWithdrawalsRepository {

    override suspend fun getWithdrawalMethods() = withdrawalsDataProvider.loadWithdrawalState()

    override suspend fun submitWithdrawal(withdrawalDetails: WithdrawalDetails) =
        withdrawalsDataProvider.submitWithdrawal(withdrawalDetails)

    override suspend fun getWithdrawalLimits() = withdrawalsDataProvider.loadWithdrawalOptions()

    /**
     * generateNewToken is passed to the provider unchanged.
     */
    override suspend fun getWithdrawalToken(
        tokenType: TokenType,
        generateNewToken: Boolean,
    ) = withdrawalsDataProvider.requestWithdrawalToken(tokenType, generateNewToken)
}
