package com.pelvonex.paymentsNetwork.domain.model.withdrawals

/**
 * The bank account a withdrawal is sent to.
 */
data class BankAccount(
    val bankAccountId: String,
    val bankAccountNumber: String,
    val bankName: String
)
