/*
 * Converts gRPC transaction detail messages into domain objects. Each optional field that is not
 * set becomes null, because its has method is checked before it is read. toTransactionDetails
 * drives the conversion and calls toBankTransferDetails and toTransactionMerchant for the nested
 * messages.
 */
package com.pelvonex.eWallet.data.mapper

import com.pelvonex.eWallet.domain.model.transactions.details.BankTransferDetails
import com.pelvonex.eWallet.domain.model.transactions.details.TransactionDetails
import com.pelvonex.eWallet.domain.model.transactions.details.TransactionMerchant

import pl.pelvonex.ipax.pub.grpc.ewallet.v1.BankTransferDetails as GrpcBankTransferDetails
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionDetails as GrpcTransactionDetails
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionMerchant as GrpcTransactionMerchant

/**
 * All six fields are optional; one absent from the message becomes null instead of the protobuf
 * default that its getter would return.
 */
internal fun GrpcBankTransferDetails.toBankTransferDetails() = BankTransferDetails(
    transferTitle = if (this.hasTransferTitle()) this.transferTitle else null,
    recipient = if (this.hasRecipient()) this.recipient else null,
    sender = if (this.hasSender()) this.sender else null,
    accountNumber = if (this.hasAccountNumber()) this.accountNumber else null,
    iban = if (this.hasIban()) this.iban else null,
    paymentDate = if (this.hasPaymentDate()) this.paymentDate else null
)

/**
 * type, state, side and date are copied with no presence check, so they are always filled; money
 * values and nested messages are converted only when present.
 */
internal fun GrpcTransactionDetails.toTransactionDetails() = TransactionDetails(
    type = this.type.toTransactionType(),
    state = this.state.toTransactionState(),
    side = this.side.toBookingSide(),
    date = this.date,
    description = if (hasDescription()) this.description else null,
    accountValue = if (this.hasAccountValue()) this.accountValue.toMoneyAmount() else null,
    transactionValue = if (this.hasTransactionValue()) this.transactionValue.toMoneyAmount() else null,
    sourceAccount = if (this.hasSourceAccount()) this.sourceAccount else null,
    targetAccount = if (this.hasTargetAccount()) this.targetAccount else null,
    fxRate = if (this.hasFxRate()) this.fxRate else null,
    maskedPan = if (this.hasMaskedPan()) this.maskedPan else null,
    bankTransferDetails =
        if (this.hasBankTransferDetails()) this.bankTransferDetails.toBankTransferDetails() else null,
    merchant = if (this.hasMerchant()) this.merchant.toTransactionMerchant() else null
)

/**
 * Only the merchant image URL is carried over.
 */
internal fun GrpcTransactionMerchant.toTransactionMerchant() = TransactionMerchant(imgUrl)
