/*
 * Models transaction details as a closed set of immutable data-class variants. Each variant
 * carries the same five shared values plus the nullable extras its kind of transaction holds.
 * Because the interface is sealed, a when expression over an entry can list every variant and
 * needs no else branch. Data classes give value equality and copy, so two entries with equal
 * fields compare equal.
 */
package com.pelvonex.eWallet.ui.transactionDetails

import com.pelvonex.eWallet.domain.model.money.MoneyAmount
import com.pelvonex.eWallet.domain.model.transactions.BookingSide
import com.pelvonex.eWallet.domain.model.transactions.TransactionState
import com.pelvonex.eWallet.domain.model.transactions.TransactionType
import com.pelvonex.eWallet.domain.model.transactions.details.BankTransferDetails
import com.pelvonex.eWallet.domain.model.transactions.details.TransactionMerchant

sealed interface TransactionDetailsEntry {
    /**
     * This is the only shared value that is nullable, so code reading it from any variant must
     * handle a missing amount.
     */
    val accountValue: MoneyAmount?
    val transactionType: TransactionType
    val bookingSide: BookingSide
    val state: TransactionState
    /**
     * This is held as a String rather than a date type, so any parsing or ordering is left to the
     * code that builds or reads it.
     */
    val date: String

    /**
     * This is the only variant that carries BankTransferDetails. Its other extras are the same as
     * in Base.
     */
    data class BankTransfer(
        override val accountValue: MoneyAmount?,
        override val transactionType: TransactionType,
        override val bookingSide: BookingSide,
        override val state: TransactionState,
        override val date: String,
        val sourceAccount: String?,
        val targetAccount: String?,
        val bankTransferDetails: BankTransferDetails?,
        val description: String?,
        val reference: String?
    ) : TransactionDetailsEntry

    /**
     * Both accounts, description and reference form the set of extras that every variant except
     * Unknown also carries.
     */
    data class Base(
        override val accountValue: MoneyAmount?,
        override val transactionType: TransactionType,
        override val bookingSide: BookingSide,
        override val state: TransactionState,
        override val date: String,
        val sourceAccount: String?,
        val targetAccount: String?,
        val description: String?,
        val reference: String?
    ) : TransactionDetailsEntry

    /**
     * This variant adds maskedPan and counterparty, which Purchase also has, but it has no
     * merchant, fxRate or transactionValue.
     */
    data class CashWithdrawal(
        override val accountValue: MoneyAmount?,
        override val transactionType: TransactionType,
        override val bookingSide: BookingSide,
        override val state: TransactionState,
        override val date: String,
        val maskedPan: String?,
        val sourceAccount: String?,
        val targetAccount: String?,
        val counterparty: String?,
        val description: String?,
        val reference: String?
    ) : TransactionDetailsEntry

    /**
     * fxRate is kept as a String alongside a note, and Purchase is the only other variant with
     * both.
     */
    data class Exchange(
        override val accountValue: MoneyAmount?,
        override val transactionType: TransactionType,
        override val bookingSide: BookingSide,
        override val state: TransactionState,
        override val date: String,
        val sourceAccount: String?,
        val targetAccount: String?,
        val fxRate: String?,
        val description: String?,
        val reference: String?,
        val note: String?
    ) : TransactionDetailsEntry

    /**
     * transactionValue is kept apart from the shared accountValue, and Purchase is the only other
     * variant with both amounts.
     */
    data class OwnTransfer(
        override val accountValue: MoneyAmount?,
        override val transactionType: TransactionType,
        override val bookingSide: BookingSide,
        override val state: TransactionState,
        override val date: String,
        val sourceAccount: String?,
        val targetAccount: String?,
        val transactionValue: MoneyAmount?,
        val description: String?,
        val reference: String?
    ) : TransactionDetailsEntry

    /**
     * This is the widest variant: it holds merchant plus every extra any other variant has, except
     * bankTransferDetails.
     */
    data class Purchase(
        override val accountValue: MoneyAmount?,
        override val transactionType: TransactionType,
        override val bookingSide: BookingSide,
        override val state: TransactionState,
        override val date: String,
        val merchant: TransactionMerchant?,
        val maskedPan: String?,
        val sourceAccount: String?,
        val targetAccount: String?,
        val fxRate: String?,
        val transactionValue: MoneyAmount?,
        val counterparty: String?,
        val description: String?,
        val reference: String?,
        val note: String?
    ) : TransactionDetailsEntry

    /**
     * This variant has the fewest extras: the two accounts and reference, with no description.
     */
    data class Unknown(
        override val accountValue: MoneyAmount?,
        override val transactionType: TransactionType,
        override val bookingSide: BookingSide,
        override val state: TransactionState,
        override val date: String,
        val sourceAccount: String?,
        val targetAccount: String?,
        val reference: String?
    ): TransactionDetailsEntry
}
