/*
 * Converts a domain TransactionDetails into the TransactionDetailsEntry variant for its
 * transaction type, so the screen gets display-ready values. map picks the variant by type and
 * copies the shared fields into it. Private helpers format the timestamp as a relative date, split
 * account strings into groups of four and choose the counterparty by booking side. The reference
 * is not read from the details; the caller passes it in, and it is copied into every variant.
 */
package com.pelvonex.eWallet.ui.transactionDetails

import com.pelvonex.eWallet.domain.model.transactions.BookingSide
import com.pelvonex.eWallet.domain.model.transactions.TransactionType
import com.pelvonex.eWallet.domain.model.transactions.details.TransactionDetails
import com.pelvonex.eWallet.ui.utils.formatRelativeDate
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.utils.formatDateTimeLong
import java.util.Date
import javax.inject.Inject

class TransactionDetailsViewMapper @Inject constructor(
    private val stringFormatter: IStringFormatter,
) : ITransactionDetailsViewMapper {

    /**
     * Treats the receiver as epoch milliseconds, as Date(Long) does. The long date-time is built
     * once and handed to formatRelativeDate in three forms: unchanged for other days (the lambda
     * ignores its argument), and inserted as the "time" value into the today and yesterday
     * strings. Both localized strings are built on every call, even when unused.
     */
    private fun Long.getFormattedDate() : String {
        val date = Date(this).formatDateTimeLong
        return formatRelativeDate(
            this,
            { _ ->
                date
            },
            stringFormatter.getStringWithData(
                R.string.today_at_time, mapOf("time" to date)),
            stringFormatter.getStringWithData(R.string.yesterday_at_time, mapOf("time" to date))
        )
    }

    /**
     * Splits into four-character blocks joined by single spaces, with any remainder as a shorter
     * last block: "ABCDEFGHIJ" becomes "ABCD EFGH IJ", and an empty string stays empty.
     */
    private fun String.groupByFour() : String {
        return chunked(4).joinToString(" ")
    }

    /**
     * The other party of a transfer: the sender of a credit, the recipient otherwise.
     */
    private fun TransactionDetails.counterparty() : String? =
        bankTransferDetails?.let { if (side == BookingSide.CREDIT) it.sender else it.recipient }

    /**
     * A when expression without else must cover every TransactionType, so adding a constant to
     * that enum stops this from compiling until it gets a branch here.
     */
    override fun map(details : TransactionDetails, reference : String) : TransactionDetailsEntry = when(details.type) {
        TransactionType.INTERNAL_TRANSFER -> {
            TransactionDetailsEntry.OwnTransfer(
                accountValue = details.accountValue,
                transactionType = details.type,
                bookingSide = details.side,
                state = details.state,
                date = details.date.getFormattedDate(),
                sourceAccount = details.sourceAccount,
                targetAccount = details.targetAccount,
                transactionValue = details.transactionValue,
                description = details.description,
                reference = reference
            )
        }
        // Both purchase types share one variant. maskedPan keeps only its first eight characters;
        // a shorter value is kept whole and null stays null. note is the bank transfer title when
        // transfer details exist.
        TransactionType.ONLINE_PURCHASE, TransactionType.CARD_PURCHASE -> {
            TransactionDetailsEntry.Purchase(
                accountValue = details.accountValue,
                transactionType = details.type,
                bookingSide = details.side,
                state = details.state,
                date = details.date.getFormattedDate(),
                merchant = details.merchant,
                maskedPan = details.maskedPan?.take(8),
                sourceAccount = details.sourceAccount,
                targetAccount = details.targetAccount,
                fxRate = details.fxRate,
                transactionValue = details.transactionValue,
                counterparty = details.counterparty(),
                description = details.description,
                reference = reference,
                note = details.bankTransferDetails?.transferTitle
            )
        }
        // For a DEBIT only targetAccount is grouped, and for any other side only sourceAccount is
        // grouped. For example, a debit with target "ABCDEFGH" shows "ABCD EFGH" and keeps its
        // source as given.
        TransactionType.BANK_TRANSFER -> {
            // The account on the other side of the booking is shown in blocks of four characters
            TransactionDetailsEntry.BankTransfer(
                accountValue = details.accountValue,
                transactionType = details.type,
                bookingSide = details.side,
                state = details.state,
                date = details.date.getFormattedDate(),
                sourceAccount = if(details.side == BookingSide.DEBIT) details.sourceAccount else details.sourceAccount?.groupByFour(),
                targetAccount = if(details.side == BookingSide.DEBIT) details.targetAccount?.groupByFour() else details.targetAccount,
                bankTransferDetails = details.bankTransferDetails,
                description = details.description,
                reference = reference
            )
        }
        // Unlike the purchase variant, the exchange carries no transactionValue or counterparty,
        // only the fxRate and the transfer title as note.
        TransactionType.INTERNAL_FX_TRANSFER -> {

            TransactionDetailsEntry.Exchange(
                accountValue = details.accountValue,
                transactionType = details.type,
                bookingSide = details.side,
                state = details.state,
                date = details.date.getFormattedDate(),
                sourceAccount = details.sourceAccount,
                targetAccount = details.targetAccount,
                fxRate = details.fxRate,
                description = details.description,
                reference = reference,
                note = details.bankTransferDetails?.transferTitle
            )
        }
        // maskedPan is trimmed as it is for purchases, and counterparty comes from the same
        // sender-or-recipient choice by side.
        TransactionType.CASH_WITHDRAWAL -> {
            TransactionDetailsEntry.CashWithdrawal(
                accountValue = details.accountValue,
                transactionType = details.type,
                bookingSide = details.side,
                state = details.state,
                date = details.date.getFormattedDate(),
                maskedPan = details.maskedPan?.take(8),
                sourceAccount = details.sourceAccount,
                targetAccount = details.targetAccount,
                counterparty = details.counterparty(),
                description = details.description,
                reference = reference
            )
        }
        TransactionType.UNKNOWN,
        TransactionType.UNRECOGNIZED,
        TransactionType.NOT_SET -> {
            // Arguments are passed by position, so their order must match the Unknown constructor;
            // no description is passed.
            TransactionDetailsEntry.Unknown(
                details.accountValue,
                details.type,
                details.side,
                details.state,
                details.date.getFormattedDate(),
                details.sourceAccount,
                details.targetAccount,
                reference
            )
        }
        // Fees, top-ups and loads get only the shared fields, with no type-specific data.
        TransactionType.FEE, TransactionType.TOP_UP, TransactionType.LOAD -> TransactionDetailsEntry.Base(
            accountValue = details.accountValue,
            transactionType = details.type,
            bookingSide = details.side,
            state = details.state,
            date = details.date.getFormattedDate(),
            sourceAccount = details.sourceAccount,
            targetAccount = details.targetAccount,
            description = details.description,
            reference = reference
        )
    }
}
