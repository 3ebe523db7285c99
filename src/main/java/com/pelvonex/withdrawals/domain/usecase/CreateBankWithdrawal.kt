/*
 * Builds a bank-transfer WithdrawalDetails from raw screen input and hands it to the payments
 * network use case in a single call. The amount arrives as the typed text and is converted to a
 * BigDecimal here. Null account ids or numbers become empty strings and are not rejected here.
 */
package com.pelvonex.withdrawals.domain.usecase

import com.pelvonex.paymentsNetwork.IWithdrawalsUseCase
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.BankAccount
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.WithdrawalDetails
import com.pelvonex.paymentsUi.utils.toBigDecimalAmount
import javax.inject.Inject

/**
 * Holds no state: each createWithdrawal call builds a fresh request and returns whatever
 * IWithdrawalsUseCase.createWithdrawal returns.
 */
internal class CreateBankWithdrawal @Inject constructor(
    private val withdrawalsUseCase: IWithdrawalsUseCase,
) {
    /**
     * The bank account goes by its id and number; the bank's name is not known here and is left
     * empty.
     */
    suspend fun createWithdrawal(
        bankAccountNumber: String?,
        accountNumber: Long,
        amountInputValue: String,
        bankAccountId: String?,
        token: String?,
    ) = withdrawalsUseCase.createWithdrawal(
        withdrawalDetails =
            WithdrawalDetails(
                methodType = WithdrawalDetails.MethodType.BANK_ACCOUNT,
                provider = WithdrawalDetails.Provider.BANK_TRANSFER,
                amount = amountInputValue.toBigDecimalAmount(),
                fromAccountNumber = accountNumber,
                token = token,
                bankAccount =
                    BankAccount(
                        bankAccountId = bankAccountId.orEmpty(),
                        bankAccountNumber = bankAccountNumber.orEmpty(),
                        bankName = "",
                    ),
            ),
    )
}
