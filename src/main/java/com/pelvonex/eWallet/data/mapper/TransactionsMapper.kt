/*
 * Converts the gRPC wallet transaction messages and their enums into the app's domain transaction
 * model, and converts the domain Scope back into the proto Scope for outgoing requests.
 * RecentTransactions.toTransactions walks the list and calls toTransaction on each entry.
 * toTransaction in turn hands its type, state and booking-side fields to the enum mappers in this
 * file. Each enum mapper is an exhaustive when expression, so a constant added to a generated
 * proto enum stops compilation until a branch is added here.
 */
package com.pelvonex.eWallet.data.mapper

import kotlinx.collections.immutable.toPersistentList
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.BookingSide
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.RecentTransactions
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.Scope
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.Transaction
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionState
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionType

/**
 * Proto constants map one to one onto domain constants, including UNRECOGNIZED, which the protobuf
 * runtime returns for wire numbers the generated enum does not know.
 */
fun BookingSide.toBookingSide(): com.pelvonex.eWallet.domain.model.transactions.BookingSide = when (this) {
    BookingSide.BOOKING_SIDE_NOT_SET -> com.pelvonex.eWallet.domain.model.transactions.BookingSide.NOT_SET
    BookingSide.BOOKING_SIDE_DEBIT -> com.pelvonex.eWallet.domain.model.transactions.BookingSide.DEBIT
    BookingSide.BOOKING_SIDE_CREDIT -> com.pelvonex.eWallet.domain.model.transactions.BookingSide.CREDIT
    BookingSide.UNRECOGNIZED -> com.pelvonex.eWallet.domain.model.transactions.BookingSide.UNRECOGNIZED
}

/**
 * Optional fields are guarded with has-checks, so an unset description, amount, currency or
 * merchant becomes null instead of the proto default value. id, date and reference have no such
 * check and pass through as whatever the message holds.
 */
fun Transaction.toTransaction(): com.pelvonex.eWallet.domain.model.transactions.Transaction =
    com.pelvonex.eWallet.domain.model.transactions.Transaction(
        id = id,
        title = if (hasDescription()) description else null,
        timestampMillis = date,
        amount = if(hasAccountAmount()) accountAmount.toBigDecimal() else null,
        currency = if(hasAccountCurrency()) accountCurrency else null,
        transactionAmount = if(hasTransactionAmount()) transactionAmount.toBigDecimal() else null,
        transactionCurrency = if(hasTransactionCurrency()) transactionCurrency else null,
        transactionType = type.toTransactionType(),
        state = state.toTransactionState(),
        bookingSide = side.toBookingSide(),
        reference = reference,
        merchant = if (hasMerchant()) merchant.toTransactionMerchant() else null
    )

fun TransactionState.toTransactionState(): com.pelvonex.eWallet.domain.model.transactions.TransactionState = when (this) {
    TransactionState.TRANSACTION_STATE_NOT_SET -> com.pelvonex.eWallet.domain.model.transactions.TransactionState.NOT_SET
    TransactionState.TRANSACTION_STATE_PENDING -> com.pelvonex.eWallet.domain.model.transactions.TransactionState.PENDING
    TransactionState.UNRECOGNIZED -> com.pelvonex.eWallet.domain.model.transactions.TransactionState.UNRECOGNIZED
    TransactionState.TRANSACTION_STATE_EXECUTED -> com.pelvonex.eWallet.domain.model.transactions.TransactionState.EXECUTED
    TransactionState.TRANSACTION_STATE_REJECTED -> com.pelvonex.eWallet.domain.model.transactions.TransactionState.REJECTED
}

/**
 * TRANSACTION_TYPE_UNKNOWN and UNRECOGNIZED stay distinct: the first is a constant defined in the
 * proto enum, the second stands for a number outside it.
 */
fun TransactionType.toTransactionType(): com.pelvonex.eWallet.domain.model.transactions.TransactionType = when (this) {
    TransactionType.TRANSACTION_TYPE_NOT_SET -> com.pelvonex.eWallet.domain.model.transactions.TransactionType.NOT_SET
    TransactionType.TRANSACTION_TYPE_BANK_TRANSFER -> com.pelvonex.eWallet.domain.model.transactions.TransactionType.BANK_TRANSFER
    TransactionType.TRANSACTION_TYPE_CASH_WITHDRAWAL -> com.pelvonex.eWallet.domain.model.transactions.TransactionType.CASH_WITHDRAWAL
    TransactionType.TRANSACTION_TYPE_CARD_PURCHASE -> com.pelvonex.eWallet.domain.model.transactions.TransactionType.CARD_PURCHASE
    TransactionType.TRANSACTION_TYPE_FEE -> com.pelvonex.eWallet.domain.model.transactions.TransactionType.FEE
    TransactionType.TRANSACTION_TYPE_INTERNAL_TRANSFER -> com.pelvonex.eWallet.domain.model.transactions.TransactionType.INTERNAL_TRANSFER
    TransactionType.TRANSACTION_TYPE_INTERNAL_FX_TRANSFER -> com.pelvonex.eWallet.domain.model.transactions.TransactionType.INTERNAL_FX_TRANSFER
    TransactionType.TRANSACTION_TYPE_ONLINE_PURCHASE -> com.pelvonex.eWallet.domain.model.transactions.TransactionType.ONLINE_PURCHASE
    TransactionType.TRANSACTION_TYPE_TOP_UP -> com.pelvonex.eWallet.domain.model.transactions.TransactionType.TOP_UP
    TransactionType.TRANSACTION_TYPE_LOAD -> com.pelvonex.eWallet.domain.model.transactions.TransactionType.LOAD
    TransactionType.UNRECOGNIZED -> com.pelvonex.eWallet.domain.model.transactions.TransactionType.UNRECOGNIZED
    TransactionType.TRANSACTION_TYPE_UNKNOWN -> com.pelvonex.eWallet.domain.model.transactions.TransactionType.UNKNOWN
}

/**
 * Entries keep the order of transactionsList, and an empty list yields a Transactions holding an
 * empty persistent list rather than null.
 */
fun RecentTransactions.toTransactions() : com.pelvonex.eWallet.domain.model.transactions.Transactions =
    com.pelvonex.eWallet.domain.model.transactions.Transactions(transactions = transactionsList.map {
        it.toTransaction() }.toPersistentList())

/**
 * This mapper runs in the opposite direction, from domain to proto, for building requests.
 */
fun com.pelvonex.eWallet.domain.model.transactions.Scope.toProtoScope(): Scope = when (this) {
    com.pelvonex.eWallet.domain.model.transactions.Scope.ALL -> Scope.SCOPE_ALL
    com.pelvonex.eWallet.domain.model.transactions.Scope.LIMITED -> Scope.SCOPE_LIMITED
    com.pelvonex.eWallet.domain.model.transactions.Scope.NOT_SET -> Scope.SCOPE_NOT_SET
    com.pelvonex.eWallet.domain.model.transactions.Scope.UNRECOGNIZED -> Scope.UNRECOGNIZED
}
