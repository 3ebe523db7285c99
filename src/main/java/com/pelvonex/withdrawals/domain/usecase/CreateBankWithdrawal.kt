package com.pelvonex.withdrawals.domain.usecase

import com.pelvonex.paymentsNetwork.IWithdrawalsUseCase
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.BankAccount
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.WithdrawalDetails
import com.pelvonex.paymentsUi.utils.toBigDecimalAmount

internal class CreateBankWithdrawal(
    private val withdrawalsUseCase: IWithdrawalsUseCase,
) {
    // An empty string does not count as digits only.
    private fun String.isDigitsOnly(): Boolean = all { it.isDigit() } && isNotEmpty()

    /**
     * The first two characters decide where the number goes. "12345678" becomes the iban with an
     * empty bankAccountNumber, and "AB12" becomes the bankAccountNumber with an empty iban. A null
     * number leaves both fields empty. A non-null number must have at least two characters, or
     * substring throws.
     */
    suspend fun createWithdrawal(
        bankAccountNumber: String?,
        accountNumber: Long,
        amountInputValue: String,
        bankAccountId: String?,
        token: String,
    ) = withdrawalsUseCase.createWithdrawal(
        withdrawalDetails =
            WithdrawalDetails(
                methodType = WithdrawalDetails.MethodType.BANK_ACCOUNT,
                provider = WithdrawalDetails.Provider.BANK_TRANSFER,
                amountInputValue = amountInputValue.toBigDecimalAmount(),
                accountNumber = accountNumber,
                authToken = token,
                bankAccount =
                    BankAccount(
                        externalPaymentAccountId = bankAccountId.orEmpty(),
                        iban = bankAccountNumber?.substring(0, 2)?.isDigitsOnly()
                            ?.let { isCountryCode -> if (isCountryCode) bankAccountNumber else "" }.orEmpty(),
                        bankAccountNumber = bankAccountNumber?.substring(0, 2)?.isDigitsOnly()
                            ?.let { isCountryCode -> if (isCountryCode) "" else bankAccountNumber }.orEmpty(),
                    ),
            ),
    )
}
