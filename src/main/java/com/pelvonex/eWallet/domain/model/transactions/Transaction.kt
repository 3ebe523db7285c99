package com.pelvonex.eWallet.domain.model.transactions

import com.pelvonex.eWallet.domain.model.transactions.details.TransactionMerchant
import java.math.BigDecimal

/**
 * One entry of the recent transactions list. amount and currency are in the account's currency;
 * transactionAmount and transactionCurrency in the currency the transaction was made in.
 */
data class Transaction(
    val id: Long,
    val title: String?,
    val timestampMillis: Long,
    val amount: BigDecimal?,
    val currency: String?,
    val transactionAmount: BigDecimal?,
    val transactionCurrency: String?,
    val transactionType: TransactionType,
    val state: TransactionState,
    val bookingSide: BookingSide,
    val reference: String,
    val merchant: TransactionMerchant?,
)
