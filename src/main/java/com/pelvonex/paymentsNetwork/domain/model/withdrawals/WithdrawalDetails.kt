/*
 * Describes one withdrawal: method, provider, source account, amount, an optional token and an
 * optional bank account.
 */
package com.pelvonex.paymentsNetwork.domain.model.withdrawals

import java.math.BigDecimal

data class WithdrawalDetails(
    val methodType: MethodType,
    val provider: Provider,
    val fromAccountNumber: Long,
    val amount: BigDecimal,
    val token: String?,
    val bankAccount: BankAccount?
) {
    /**
     * Both enums hold a single constant each.
     */
    enum class MethodType {
        BANK_ACCOUNT
    }

    enum class Provider {
        BANK_TRANSFER
    }
}
