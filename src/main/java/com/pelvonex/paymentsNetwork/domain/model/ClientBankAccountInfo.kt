/*
 * Holds a client's bank account details; the six leading fields are required, while the last five,
 * from account number to the intermediary flag, may be null.
 */
package com.pelvonex.paymentsNetwork.domain.model

data class ClientBankAccountInfo(
    val beneficiary: String,
    val swiftOrBic: String,
    val transferDescription: String,
    val iban: String,
    val bankName: String,
    val currency: String,
    val accountNumber: String?,
    val sortCode: String?,
    val fullBankName: String?,
    val beneficiaryAddress: String?,
    val isIntermediaryBankAbroad: Boolean?
)
