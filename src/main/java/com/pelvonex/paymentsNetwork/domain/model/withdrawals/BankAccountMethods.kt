/*
 * Groups one provider's bank accounts, a list that may be empty, with that provider's optional
 * configuration.
 */
package com.pelvonex.paymentsNetwork.domain.model.withdrawals

data class BankAccountMethods(
    val providerCode: String,
    val providerName: String,
    val isLocalBankAccount: Boolean,
    val bankAccountDetails: List<BankAccountDetails>,
    val bankAccountConfiguration: ProviderConfiguration?,
)
