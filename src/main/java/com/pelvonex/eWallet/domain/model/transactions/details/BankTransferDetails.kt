package com.pelvonex.eWallet.domain.model.transactions.details

/**
 * The bank transfer part of a transaction's details; each field is null when the server sent none.
 */
data class BankTransferDetails(
    val transferTitle: String?,
    val recipient: String?,
    val sender: String?,
)
