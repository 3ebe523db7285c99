/*
 * Renders one wallet transaction as a clickable list row with a logo, title, relative date and
 * right-aligned amounts. EWalletTransferCell first calls transactionPresentation, which turns the
 * transaction type into a TransferType carrying the account amount and an optional second amount
 * (transferType with transferValue), and the booking side into a triple of value colour type, sign
 * prefix and default icon (sideDisplay). From those, logoType picks the leading image,
 * formatTransferValue builds the amount strings and getTransferDateText builds the subtitle.
 * Rejected transactions draw their amounts through CrossedOutText instead of valueTextNewCore, and
 * a click hands the transaction and a Logo back to the caller.
 */
package com.pelvonex.eWallet.ui.common.components

import com.pelvonex.designsystem.profit.componentsnew.valueTextNewCore
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem
import com.pelvonex.designsystem.profit.componentsnew.InstrumentLogoNew
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.indicator.BadgeIndicator
import com.pelvonex.designsystem.profit.utils.indicator.addBadgeIndicator
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.toTextData
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.domain.model.transactions.BookingSide
import com.pelvonex.eWallet.domain.model.transactions.Transaction
import com.pelvonex.eWallet.domain.model.transactions.TransactionState
import com.pelvonex.eWallet.domain.model.transactions.TransactionType
import com.pelvonex.eWallet.domain.model.transactions.details.TransactionMerchant
import com.pelvonex.eWallet.ui.common.classes.Logo
import com.pelvonex.eWallet.ui.mapper.formatMoney
import com.pelvonex.eWallet.ui.utils.formatRelativeDate
import com.pelvonex.utils.formatDayMonthTime
import com.pelvonex.utils.formatTime
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData

import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import kotlin.collections.mapOf

/**
 * Picks the badge arrow for a booking side: CREDIT gets Down and every other side gets Up. The
 * badge is only added for CREDIT or DEBIT, so in practice DEBIT is the only side that shows Up.
 */
@Composable
private fun getBadgeIcon(side: BookingSide): ProfitIcon = if (side == BookingSide.CREDIT) ProfitIcons.Down.icon else ProfitIcons.Up.icon

/**
 * Draws one amount line of a rejected transaction, with the colour chosen by
 * getCrossedOutTextColor from the value type and the isCrossedOut flag.
 */
@Composable
private fun CrossedOutText(
    text: String,
    valueTextType: ValueTextNew.Type,
    textStyle: TextStyle,
    isCrossedOut: Boolean
) {
    // The line-through decoration is copied onto the given style whatever isCrossedOut says; the
    // flag only affects the colour.
    Text(
        text = text,
        color = getCrossedOutTextColor(valueTextType, isCrossedOut),
        style = textStyle.copy(textDecoration = TextDecoration.LineThrough)
    )
}

/**
 * Builds the row for one transaction, with no state of its own: everything shown is derived from
 * the transaction on each composition, and onClick receives the same transaction plus a Logo built
 * when the row is tapped.
 */
@Composable
public fun EWalletTransferCell(
    transaction: Transaction,
    onClick: (transaction: Transaction, logo: Logo) -> Unit
) {
    // Splits the presentation pair into the TransferType (the amounts to show) and the side
    // display triple.
    val (transferType, displayData) = transactionPresentation(transaction = transaction)
    // For example, a CREDIT transaction gives PROFIT, "+" and the incoming icon, while DEBIT gives
    // DEFAULT, an empty prefix and the outgoing icon.
    val (textType, plusSign, defaultIcon) = displayData
    // A null merchant and a merchant with a null logo URL both end up as null here, which makes
    // logoType fall back to a drawable.
    val merchantLogoUrl = transaction.merchant?.logoUrl
    val imageType =
        logoType(iconId = defaultIcon, transferType = transferType, merchantLogoUrl = merchantLogoUrl)
    // The subtitle is computed from the raw millisecond timestamp; the today/yesterday wording
    // comes from localized strings.
    val date = getTransferDateText(transaction.timestampMillis)
    // A null title is replaced by the localized no-title string, so the row always has text.
    ActionListItem(
        text = transaction.title ?: lokaliseString(com.pelvonex.localizations.R.string.ewallet_transaction_no_title),
        verticalPadding = ActionListItem.Paddings.S,
        horizontalPadding = ActionListItem.Paddings.L,
        subtitle = TextData.Simple(date),
        slotStart = {
            InstrumentLogoNew(
                type = InstrumentLogoNew.Type.Image(imageType),
                size = InstrumentLogoNew.Size.L,
                // the booking side badge is shown only over merchant logos
                modifier = Modifier.conditional(
                    imageType is ProfitImageType.Url && transaction.bookingSide.isCreditOrDebit()
                ) {
                    // This is reached only for Default or Purchase transfers that have a merchant
                    // logo URL, because logoType returns a Url image only in those two cases;
                    // Exchange and OwnTransfer always use a drawable and never get a badge.
                    addBadgeIndicator(
                        getBadgeIcon(transaction.bookingSide),
                        BadgeIndicator.Position.BOTTOM_END
                    )
                }
            )
        },
        slotEnd = {
            Box(
                modifier = Modifier.size(AppTheme.dimens.trailingContentSize),
                contentAlignment = Alignment.Center
            ) {
                // Trailing zeros are kept for both amounts, so every row shows its decimals the
                // same way.
                val formattedAccountTransferValue = formatTransferValue(
                    value = transferType.accountTransferValue,
                    removeTrailingZeros = false,
                    prefix = plusSign
                )
                // Null when the transfer has no second amount (always for Exchange, and otherwise
                // when either the second amount or its currency is missing), in which case no
                // subtitle is shown.
                val formattedTransactionTransferValue = transferType.transactionTransferValue?.let {
                    formatTransferValue(
                        value = it,
                        removeTrailingZeros = false,
                        prefix = plusSign
                    )
                }
                // Rejected transactions stack both amounts in a column, using the body style for
                // the account amount and the caption style for the second amount; every other
                // state uses the design-system value text with the second amount as its subtitle.
                if (transaction.state == TransactionState.REJECTED) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End
                    ) {
                        // isCrossedOut = false only changes the colour: secondary, or profit for a
                        // credit.
                        CrossedOutText(
                            text = formattedAccountTransferValue,
                            valueTextType = textType,
                            textStyle = AppTheme.typographyNew.body,
                            isCrossedOut = false
                        )
                        // The second amount is formatted again here rather than reusing
                        // formattedTransactionTransferValue; both use the same arguments and so
                        // give the same string.
                        transferType.transactionTransferValue?.let {
                            CrossedOutText(
                                text = formatTransferValue(
                                    value = it,
                                    removeTrailingZeros = false,
                                    prefix = plusSign
                                ),
                                valueTextType = textType,
                                textStyle = AppTheme.typographyNew.caption,
                                isCrossedOut = true
                            )
                        }
                    }
                } else {
                    // The value type from the booking side sets the colour here too, so credits
                    // show in the profit colour with a leading "+".
                    valueTextNewCore(
                        formattedAccountTransferValue,
                        size = ValueTextNew.Size.M,
                        subtitle = formattedTransactionTransferValue?.let { it.toTextData() },
                        align = ValueTextNew.Align.RIGHT,
                        type = textType
                    )
                }
            }
        },
        onClick = {
            val logoResId = if (transferType is EWalletTransferCell.TransferType.OwnTransfer || transferType is EWalletTransferCell.TransferType.Exchange) R.drawable.ic_ewallet_exchange else defaultIcon
            val fallbackResId = if (merchantLogoUrl != null) null else logoResId
            onClick(transaction, Logo(merchantLogoUrl, fallbackResId))
        }
    )
}

/**
 * Preview covering null titles, null amounts, merchant and non-merchant rows, rejected and pending
 * states, each booking side used and several transaction types, plus timestamps for today,
 * yesterday and fixed past moments.
 */
@Preview
@Composable
private fun EWalletTransferCellPreview() {
    // The calendar is pinned to UTC, so "today" and "yesterday" are UTC instants; how they are
    // labelled still depends on formatRelativeDate.
    val calendar = Calendar.getInstance(
        TimeZone.getTimeZone("UTC")
    )

    val today = calendar.time

    // Moves the calendar back one day after today has been captured; calendar.time returns a new
    // Date, so today keeps its value.
    calendar.add(Calendar.DAY_OF_MONTH, -1)

    val yesterday = calendar.time

    val transactions = listOf(
        Transaction(
            id = 1,
            title = null,
            timestampMillis = today.time,
            amount = (-1000).toBigDecimal(),
            currency = "PLN",
            transactionAmount = null,
            transactionCurrency = null,
            transactionType = TransactionType.BANK_TRANSFER,
            state = TransactionState.PENDING,
            bookingSide = BookingSide.DEBIT,
            reference = "reference",
            merchant = null
        ),
        Transaction(
            id = 1,
            title = "Ebay",
            timestampMillis = yesterday.time,
            amount = 1000.toBigDecimal(),
            currency = "PLN",
            transactionAmount = null,
            transactionCurrency = null,
            transactionType = TransactionType.BANK_TRANSFER,
            state = TransactionState.PENDING,
            bookingSide = BookingSide.CREDIT,
            reference = "reference",
            merchant = TransactionMerchant(logoUrl = "")
        ),
        Transaction(
            id = 1,
            title = "Ebay",
            timestampMillis = 1709385044000,
            amount = null,
            currency = "PLN",
            transactionAmount = null,
            transactionCurrency = null,
            transactionType = TransactionType.BANK_TRANSFER,
            state = TransactionState.PENDING,
            bookingSide = BookingSide.CREDIT,
            reference = "reference",
            merchant = null
        ),
        Transaction(
            id = 1,
            title = "From EUR to PLN",
            timestampMillis = today.time,
            amount = null,
            currency = "PLN",
            transactionAmount = null,
            transactionCurrency = null,
            transactionType = TransactionType.INTERNAL_FX_TRANSFER,
            state = TransactionState.PENDING,
            bookingSide = BookingSide.CREDIT,
            reference = "reference",
            merchant = TransactionMerchant(logoUrl = "")
        ),
        Transaction(
            id = 1,
            title = "From EUR to PLN",
            timestampMillis = yesterday.time,
            amount = 1241.toBigDecimal(),
            currency = "PLN",
            transactionAmount = 1241.toBigDecimal(),
            transactionCurrency = null,
            transactionType = TransactionType.INTERNAL_FX_TRANSFER,
            state = TransactionState.REJECTED,
            bookingSide = BookingSide.CREDIT,
            reference = "reference",
            merchant = TransactionMerchant(logoUrl = "")
        ),
        Transaction(
            id = 1,
            title = "From EUR to PLN",
            timestampMillis = 1241242141123,
            amount = (-1000).toBigDecimal(),
            currency = "PLN",
            transactionAmount = 1241.toBigDecimal(),
            transactionCurrency = "EUR",
            transactionType = TransactionType.INTERNAL_FX_TRANSFER,
            state = TransactionState.REJECTED,
            bookingSide = BookingSide.DEBIT,
            reference = "reference",
            merchant = TransactionMerchant(logoUrl = ""),
        ),
        Transaction(
            id = 1,
            title = "From EUR to PLN",
            timestampMillis = 1241242141123,
            amount = 1000.toBigDecimal(),
            currency = "PLN",
            transactionAmount = 1241.toBigDecimal(),
            transactionCurrency = "EUR",
            transactionType = TransactionType.INTERNAL_FX_TRANSFER,
            state = TransactionState.PENDING,
            bookingSide = BookingSide.CREDIT,
            reference = "reference",
            merchant = TransactionMerchant(logoUrl = ""),
        ),
        Transaction(
            id = 1,
            title = null,
            timestampMillis = 1241242141123,
            amount = null,
            currency = "PLN",
            transactionAmount = 1241.toBigDecimal(),
            transactionCurrency = "USD",
            transactionType = TransactionType.UNKNOWN,
            state = TransactionState.PENDING,
            bookingSide = BookingSide.CREDIT,
            reference = "reference",
            merchant = null,
        ),
        Transaction(
            id = 1,
            title = null,
            timestampMillis = 1241242141123,
            amount = 1000.toBigDecimal(),
            currency = "PLN",
            transactionAmount = 17.toBigDecimal(),
            transactionCurrency = "EUR",
            transactionType = TransactionType.UNKNOWN,
            state = TransactionState.REJECTED,
            bookingSide = BookingSide.CREDIT,
            reference = "reference",
            merchant = TransactionMerchant(logoUrl = ""),
        ),
        Transaction(
            id = 1,
            title = null,
            timestampMillis = 1241242141123,
            amount = null,
            currency = "PLN",
            transactionAmount = (-17).toBigDecimal(),
            transactionCurrency = "EUR",
            transactionType = TransactionType.INTERNAL_FX_TRANSFER,
            state = TransactionState.PENDING,
            bookingSide = BookingSide.DEBIT,
            reference = "reference",
            merchant = TransactionMerchant(logoUrl = ""),
        ),
        Transaction(
            id = 1,
            title = "From EUR to PLN",
            timestampMillis = 1716210873000,
            amount = null,
            currency = "PLN",
            transactionAmount = (-17).toBigDecimal(),
            transactionCurrency = "EUR",
            transactionType = TransactionType.CARD_PURCHASE,
            state = TransactionState.PENDING,
            bookingSide = BookingSide.DEBIT,
            reference = "reference",
            merchant = TransactionMerchant(logoUrl = ""),
        ),
        Transaction(
            id = 1,
            title = "From EUR to PLN",
            timestampMillis = 1241242141123,
            amount = null,
            currency = "PLN",
            transactionAmount = 17.toBigDecimal(),
            transactionCurrency = null,
            transactionType = TransactionType.CARD_PURCHASE,
            state = TransactionState.PENDING,
            bookingSide = BookingSide.DEBIT,
            reference = "reference",
            merchant = TransactionMerchant(logoUrl = ""),
        )
    )
    // Every preview row shares id 1 and is emitted in list order without keys, which works here
    // because the list never changes.
    AppThemePreview {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            transactions.forEach {
                // The click handler ignores both arguments, so tapping a preview row does nothing.
                EWalletTransferCell(transaction = it) { _, _ -> }
            }
        }
    }
}

/**
 * The PROFIT type wins over the flag: a credit is shown in the profit colour whether or not it is
 * marked crossed out. Otherwise the flag picks weak when true and secondary when false.
 */
@Composable
private fun getCrossedOutTextColor(valueTextType: ValueTextNew.Type, isCrossedOut: Boolean): Color = if (valueTextType == ValueTextNew.Type.PROFIT) {
    AppTheme.tokensNew.text.profit
} else if (isCrossedOut) {
    AppTheme.tokensNew.text.weak
} else {
    AppTheme.tokensNew.text.secondary
}

/**
 * Chooses the leading image. Default uses the merchant URL when present, otherwise the side icon
 * passed in as iconId; Exchange and OwnTransfer always use the exchange drawable and ignore any
 * merchant URL; Purchase uses the merchant URL when present, otherwise the generic transaction
 * drawable rather than the side icon.
 */
private fun logoType(iconId: Int, transferType: EWalletTransferCell.TransferType, merchantLogoUrl: String?): ProfitImageType = when (transferType) {
    is EWalletTransferCell.TransferType.Default -> if (merchantLogoUrl != null) {
        ProfitImageType.Url(merchantLogoUrl)
    } else {
        ProfitImageType.Res(iconId)
    }
    is EWalletTransferCell.TransferType.Exchange, is EWalletTransferCell.TransferType.OwnTransfer -> ProfitImageType.Res(R.drawable.ic_ewallet_exchange)
    is EWalletTransferCell.TransferType.Purchase -> if (merchantLogoUrl != null) {
        ProfitImageType.Url(merchantLogoUrl)
    } else {
        ProfitImageType.Res(R.drawable.ic_ewallet_transaction)
    }
}

/**
 * Builds the two halves independently: the amounts come from the transaction type and the colour,
 * sign and icon come from the booking side.
 */
private fun transactionPresentation(transaction: Transaction): TransactionPresentation {
    val event = transferType(transaction.transactionType, transaction)
    return event to transaction.bookingSide.sideDisplay()
}

/**
 * Public so other screens can reuse the side styling. NOT_SET and UNRECOGNIZED are styled like
 * DEBIT (no sign, default colour) but with the neutral transaction icon.
 */
fun BookingSide.sideDisplay(): TansferDisplay = when (this) {
    BookingSide.CREDIT -> Triple(ValueTextNew.Type.PROFIT, "+", R.drawable.ic_ewallet_incoming)
    BookingSide.DEBIT -> Triple(ValueTextNew.Type.DEFAULT, "", R.drawable.ic_ewallet_outgoing)
    BookingSide.NOT_SET, BookingSide.UNRECOGNIZED -> Triple(ValueTextNew.Type.DEFAULT, "", R.drawable.ic_ewallet_transaction)
}

/**
 * Builds an amount string of the form prefix + formatted amount + space + currency. For example,
 * an amount of 1000 in PLN on a credit row gives "+" followed by formatMoney's text and " PLN".
 */
private fun formatTransferValue(
    value: EWalletTransferCell.TransferValue,
    removeTrailingZeros: Boolean,
    prefix: String
): String {
    // The check uses BigDecimal equality, which also compares scale, so only an amount equal to
    // BigDecimal.ZERO in both value and scale (such as the default substituted for a null amount)
    // shows "-". That gives "- PLN" for a null amount in PLN.
    val moneyValue = if (value.amount != BigDecimal.ZERO) {
        prefix + value.amount.formatMoney(removeTrailingZeros = removeTrailingZeros)
    } else {
        "-"
    }

    // The currency is appended even when it is the empty string from a missing currency, which
    // leaves a trailing space after the amount.
    return "$moneyValue ${value.currency}"
}

/**
 * Formats the time of day once and inserts it under the "time" key into both the today and
 * yesterday strings; formatRelativeDate decides which of these, or the day-month-time format,
 * applies to the timestamp.
 */
@Composable
private fun getTransferDateText(timestamp: Long): String {
    val time = Date(timestamp).formatTime
    return formatRelativeDate(
        date = timestamp,
        defaultDateFormat = { Date(it).formatDayMonthTime },
        todayString = lokaliseStringWithData(com.pelvonex.localizations.R.string.ewallet_transfer_date_today, mapOf("time" to time)),
        yesterdayString = lokaliseStringWithData(com.pelvonex.localizations.R.string.ewallet_transfer_date_yesterday, mapOf("time" to time))
    )
}

/**
 * Maps each transaction type to a TransferType. Every branch replaces a null account currency with
 * "" and a null amount with BigDecimal.ZERO, so accountTransferValue is never null. The when has
 * no else, so a newly added TransactionType has to be placed in a branch before this compiles.
 */
private fun transferType(type: TransactionType, transaction: Transaction): EWalletTransferCell.TransferType = when (type) {
    // Online and card purchases become Purchase, which logoType treats like Default except for the
    // fallback drawable.
    TransactionType.ONLINE_PURCHASE, TransactionType.CARD_PURCHASE -> {
        val currency = transaction.currency ?: ""
        EWalletTransferCell.TransferType.Purchase(
            accountTransferValue = (transaction.amount ?: BigDecimal.ZERO).let {
                EWalletTransferCell.TransferValue(currency = currency, amount = it)
            },
            transactionTransferValue = transferValue(
                transactionCurrency = transaction.transactionCurrency,
                transactionAmount = transaction.transactionAmount
            )
        )
    }

    // All these types share the Default presentation: a merchant logo when available, otherwise
    // the booking-side icon.
    TransactionType.NOT_SET,
    TransactionType.UNRECOGNIZED,
    TransactionType.BANK_TRANSFER,
    TransactionType.CASH_WITHDRAWAL,
    TransactionType.FEE,
    TransactionType.UNKNOWN,
    TransactionType.TOP_UP,
    TransactionType.LOAD -> {
        val currency = transaction.currency ?: ""
        EWalletTransferCell.TransferType.Default(
            accountTransferValue = (transaction.amount ?: BigDecimal.ZERO).let {
                EWalletTransferCell.TransferValue(currency = currency, amount = it)
            },
            transactionTransferValue = transferValue(
                transactionCurrency = transaction.transactionCurrency,
                transactionAmount = transaction.transactionAmount
            )
        )
    }

    // Currency exchanges never carry a second amount, even when the transaction has a
    // transactionAmount and transactionCurrency; the preview rows with EUR amounts still show only
    // the account amount.
    TransactionType.INTERNAL_FX_TRANSFER -> {
        val currency = transaction.currency ?: ""
        EWalletTransferCell.TransferType.Exchange(
            accountTransferValue = (transaction.amount ?: BigDecimal.ZERO).let {
                EWalletTransferCell.TransferValue(currency = currency, amount = it)
            },
            transactionTransferValue = null
        )
    }

    // Own transfers keep the second amount like Default, but get the exchange drawable through
    // logoType and through the click handler.
    TransactionType.INTERNAL_TRANSFER -> {
        val currency = transaction.currency ?: ""
        EWalletTransferCell.TransferType.OwnTransfer(
            accountTransferValue = (transaction.amount ?: BigDecimal.ZERO).let {
                EWalletTransferCell.TransferValue(currency = currency, amount = it)
            },
            transactionTransferValue = transferValue(
                transactionCurrency = transaction.transactionCurrency,
                transactionAmount = transaction.transactionAmount
            )
        )
    }
}

/**
 * Excludes NOT_SET and UNRECOGNIZED, so transactions with those sides never get a badge.
 */
private fun BookingSide.isCreditOrDebit() = this == BookingSide.CREDIT || this == BookingSide.DEBIT

/**
 * Produces the second amount only when both the amount and its currency are present. For example,
 * an amount of 1241 with a null currency gives null, while 17 with "EUR" gives a value shown as
 * "17… EUR".
 */
private fun transferValue(
    transactionCurrency: String?,
    transactionAmount: BigDecimal?
): EWalletTransferCell.TransferValue? = if (transactionAmount != null && transactionCurrency != null) {
    EWalletTransferCell.TransferValue(
        currency = transactionCurrency,
        amount = transactionAmount
    )
} else {
    null
}

/**
 * The components, in order, are the value colour type, the sign prefix and the default icon
 * drawable id, as produced by sideDisplay and destructured in EWalletTransferCell.
 */
typealias TansferDisplay = Triple<ValueTextNew.Type, String, Int>
private typealias TransactionPresentation = Pair<EWalletTransferCell.TransferType, TansferDisplay>
