package com.pelvonex.eWallet.domain.model.transactions.details

/**
 * The bank transfer part of a transaction's details; each field is null when the server sent none.
 */
data class BankTransferDetails(
    val transferTitle: String?,
    val recipient: String?,
    val sender: String?,
    val accountNumber: String?,
    val iban: String?,
    val paymentDate: String?,
)

/**
 * Details that name no bank account (neither an account number nor an IBAN) can't be shown.
 */
fun BankTransferDetails.isInvalid(): Boolean = accountNumber == null && iban == null
