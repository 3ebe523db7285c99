/*
 * Everything shown about one transaction. Type, state and booking side classify it as a list entry
 * does. Values, accounts, rate and card data describe it, with optional bank transfer and merchant
 * parts. Apart from the enums and the date, every field may be null.
 */
package com.pelvonex.eWallet.domain.model.transactions.details

import com.pelvonex.eWallet.domain.model.money.MoneyAmount
import com.pelvonex.eWallet.domain.model.transactions.BookingSide
import com.pelvonex.eWallet.domain.model.transactions.TransactionState
import com.pelvonex.eWallet.domain.model.transactions.TransactionType

data class TransactionDetails(
    val type: TransactionType,
    val state: TransactionState,
    val side: BookingSide,
    val date: Long,
    val description: String?,
    val accountValue: MoneyAmount?,
    val transactionValue: MoneyAmount?,
    val sourceAccount: String?,
    val targetAccount: String?,
    val fxRate: String?,
    val maskedPan: String?,
    val bankTransferDetails: BankTransferDetails?,
    val merchant: TransactionMerchant?,
)
