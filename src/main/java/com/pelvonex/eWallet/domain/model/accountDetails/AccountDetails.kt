/*
 * Holds a beneficiary name, IBAN, BIC and bank name as plain strings.
 */
package com.pelvonex.eWallet.domain.model.accountDetails

data class AccountDetails(
    val beneficiaryName: String,
    val iban: String,
    val bic: String,
    val bankName: String
)
