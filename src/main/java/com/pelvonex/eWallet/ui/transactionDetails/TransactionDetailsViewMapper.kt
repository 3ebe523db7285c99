package com.pelvonex.eWallet.ui.transactionDetails

import com.pelvonex.eWallet.domain.model.transactions.BookingSide
import com.pelvonex.eWallet.domain.model.transactions.TransactionType
import com.pelvonex.eWallet.domain.model.transactions.details.TransactionDetails
import com.pelvonex.eWallet.ui.utils.formatRelativeDate
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.utils.formatDateTimeLong
import java.util.Date

class TransactionDetailsViewMapper(
    private val stringFormatter: IStringFormatter,
) : ITransactionDetailsViewMapper {

    /**
     * The receiver is passed to Date(Long), so it is epoch milliseconds. The plain, "today at" and
     * "yesterday at" strings are all built first, and formatRelativeDate picks one for this
     * timestamp.
     */
    private fun Long.getFormattedDate() : String {
        val date = formatDateTimeLong(Date(this))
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
     * Example: "12345678901" becomes "1234 5678 901". The last block may be shorter, and an empty
     * string stays empty.
     */
    private fun String.groupByFour() : String {
        return chunked(4).joinToString(" ")
    }

    /**
     * The when covers every TransactionType with no else branch. A new enum value will not compile
     * until it is mapped here.
     */
    override fun map(details : TransactionDetails) : TransactionDetailsEntry = when(details.m()) {
        TransactionType.INTERNAL_TRANSFER -> {
            TransactionDetailsEntry.OwnTransfer(
                amount = details.a(),
                type = details.m(),
                side = details.h(),
                state = details.j(),
                date = details.c().getFormattedDate(),
                sourceAccount = details.i(),
                targetAccount = details.k(),
                transactionValue = details.l()
            )
        }
        // partialPartNumber keeps at most the first 8 characters of f(). A null f() stays null.
        TransactionType.ONLINE_PURCHASE, TransactionType.CARD_PURCHASE -> {
            TransactionDetailsEntry.Purchase(
                amount = details.a(),
                type = details.m(),
                side = details.h(),
                state = details.j(),
                date = details.c().getFormattedDate(),
                merchantName = details.g(),
                partialPartNumber = details.f()?.take(8),
                sourceAccount = details.i(),
                targetAccount = details.k(),
                targetAmount = details.e(),
                appleWallet = details.l()
            )
        }
        // For DEBIT the target account is grouped, otherwise the source. The own-side account is
        // passed unchanged.
        TransactionType.BANK_TRANSFER -> {
            // The account on the other side of the booking is shown in blocks of four characters
            TransactionDetailsEntry.BankTransfer(
                amount = details.a(),
                type = details.m(),
                side = details.h(),
                state = details.j(),
                date = details.c().getFormattedDate(),
                sourceAccount = if(details.h() == BookingSide.DEBIT) details.i() else details.i()?.groupByFour(),
                targetAccount = if(details.h() == BookingSide.DEBIT) details.k()?.groupByFour() else details.k(),
                bankTransferDetails = details.b()
            )
        }
        TransactionType.INTERNAL_FX_TRANSFER -> {

            TransactionDetailsEntry.Exchange(
                amount = details.a(),
                type = details.m(),
                side = details.h(),
                state = details.j(),
                date = details.c().getFormattedDate(),
                sourceAccount = details.i(),
                targetAccount = details.k(),
                targetAmount = details.e()
            )
        }
        // Same 8-character cut of f() as for purchases.
        TransactionType.CASH_WITHDRAWAL -> {
            TransactionDetailsEntry.CashWithdrawal(
                amount = details.a(),
                type = details.m(),
                side = details.h(),
                state = details.j(),
                date = details.c().getFormattedDate(),
                partialPartNumber = details.f()?.take(8),
                sourceAccount = details.i(),
                targetAccount = details.k()
            )
        }
        // These arguments are positional, so their order must match the Unknown constructor.
        TransactionType.UNKNOWN,
        TransactionType.UNRECOGNIZED,
        TransactionType.NOT_SET -> {
            TransactionDetailsEntry.Unknown(
                details.a(),
                details.m(),
                details.h(),
                details.j(),
                details.c().getFormattedDate(),
                details.i(),
                details.k()
            )
        }
        // FEE, TOP_UP and LOAD share the base entry, which has no type-specific fields.
        TransactionType.FEE, TransactionType.TOP_UP, TransactionType.LOAD -> TransactionDetailsEntry.Base(
            amount = details.a(),
            type = details.m(),
            side = details.h(),
            state = details.j(),
            date = details.c().getFormattedDate(),
            sourceAccount = details.i(),
            targetAccount = details.k()
        )
    }
}
