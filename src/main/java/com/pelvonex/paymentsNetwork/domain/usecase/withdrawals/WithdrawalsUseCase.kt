/*
 * Serves the withdrawal flow over two repositories. Trading accounts come from the internal
 * transfers repository. Withdrawal methods, submission, the methods for adding a bank account, and
 * token sending come from the withdrawals repository. Each method is a one-line suspending call
 * whose result and exceptions pass through unchanged.
 */
package com.pelvonex.paymentsNetwork.domain.usecase.withdrawals

import com.pelvonex.paymentsNetwork.IWithdrawalsUseCase
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.TokenType
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.WithdrawalDetails
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.IInternalTransfersRepository
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.IWithdrawalsRepository
import javax.inject.Inject

/**
 * Being internal, the class is visible only inside its module, while IWithdrawalsUseCase is the
 * type it implements.
 */
internal class WithdrawalsUseCase @Inject constructor(
    private val withdrawalsRepository: IWithdrawalsRepository,
    private val internalTransfersRepository: IInternalTransfersRepository,
) : IWithdrawalsUseCase {
    override suspend fun getTradingAccounts() =
        internalTransfersRepository.getTradingAccounts()

    override suspend fun getWithdrawalMethods() =
        withdrawalsRepository.getWithdrawalMethods()

    /**
     * Forwards to the repository's submitWithdrawal, handing the WithdrawalDetails over as is.
     */
    override suspend fun createWithdrawal(withdrawalDetails: WithdrawalDetails) =
        withdrawalsRepository.submitWithdrawal(withdrawalDetails)

    override suspend fun getAddBankAccountAvailableMethods() =
        withdrawalsRepository.getAddBankAccountAvailableMethods()

    /**
     * tokenType and generateNewToken are passed to sendToken as given.
     */
    override suspend fun sendToken(
        tokenType: TokenType,
        generateNewToken: Boolean,
    ) = withdrawalsRepository.sendToken(tokenType, generateNewToken)
}
