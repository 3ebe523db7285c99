/*
 * Renders the wallet transaction details screen in Jetpack Compose from a TransactionDetailsState
 * and sends back and retry actions through onEvent. TransactionDetailsScreen picks one of three
 * bodies: a reload error, the loaded content or a loader. Content asks
 * getSummaryAndVariableDetails for two composable lambdas, the amount summary and a section chosen
 * by the entry's subtype, and lays them out around a status badge and a type-and-fee block. Helper
 * functions turn booking side, transaction state, amount sign and transaction type into prefixes,
 * colours, badge styles and localized strings. The previews feed the screen a fixed fee entry in
 * three states.
 */
package com.pelvonex.eWallet.ui.transactionDetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.componentsnew.InstrumentLogoNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNew
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.componentsnew.valueTextNew
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.utils.indicator.BadgeIndicator
import com.pelvonex.designsystem.profit.utils.indicator.addBadgeIndicator
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.eWallet.domain.model.money.MoneyAmount
import com.pelvonex.eWallet.domain.model.money.isZero
import com.pelvonex.eWallet.domain.model.transactions.BookingSide
import com.pelvonex.eWallet.domain.model.transactions.TransactionState
import com.pelvonex.eWallet.domain.model.transactions.TransactionType
import com.pelvonex.eWallet.domain.model.transactions.details.isInvalid
import com.pelvonex.eWallet.ui.common.EWalletReloadError
import com.pelvonex.eWallet.ui.common.classes.Logo
import com.pelvonex.eWallet.ui.mapper.formatMoney
import com.pelvonex.localizations.R
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.dataOrNull
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokalise
import java.math.BigDecimal

/************************** Public Composables *************************************************/
@Composable
fun TransactionDetailsScreen(
    state: TransactionDetailsState,
    onEvent: (TransactionDetailsEvent) -> Unit,
) {
    // The entry is read from the resource with dataOrNull. The checks below use safe calls, so a
    // null result simply fails each type comparison.
    val transactionDetails = state.entry.dataOrNull()
    // Only a bank transfer can fail the isInvalid check. For any other subtype the cast gives
    // null, and showErrorScreen stays false because null == true is false.
    val bankTransferDetails = transactionDetails as? TransactionDetailsEntry.BankTransfer
    val showErrorScreen = bankTransferDetails?.bankTransferDetails?.isInvalid() == true

    // Any of four conditions replaces the content with a retry screen: an error resource, invalid
    // bank transfer details, or a transaction type of NOT_SET or UNRECOGNIZED. For example, a
    // successfully loaded entry whose type is UNRECOGNIZED still shows the reload error, because
    // this flag is checked before the Success branch below.
    val showReloading = state.entry is Resource.Error ||
        showErrorScreen ||
        transactionDetails?.transactionType == TransactionType.NOT_SET ||
        transactionDetails?.transactionType == TransactionType.UNRECOGNIZED

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(horizontal = AppTheme.dimens.large),
    ) {
        // The top bar is drawn in every state, so the back action stays reachable while loading or
        // after an error.
        renderTopbarWithElements(
            startElements = backNavigationElements(onClick = { onEvent.invoke(TransactionDetailsEvent.Back) }),
            padding = Topbar.Padding.S,
        ) {
            // The state's description fills the title slot when present; otherwise the localized
            // default title is used. Side and logo come from the state rather than the entry, so
            // they are available before the entry has loaded.
            LogoWithDescription(
                state.description ?: R.string.transaction_details_title.lokalise(),
                isReloading = showReloading,
                state.side,
                state = transactionDetails,
                state.logo,
            )
        }

        // The reload check runs first, so an entry that loaded but is unusable never reaches
        // Content.
        if (showReloading) {
            EWalletReloadError {
                onEvent.invoke(TransactionDetailsEvent.RetryClick)
            }
        } else if (state.entry is Resource.Success) {
            // Here state.entry is smart cast to Success, which gives direct access to its data.
            Content(state.entry.data)
        } else if (state.entry is Resource.Loading) {
            // The loader fills the space below the top bar while the entry is loading.
            LoaderNew(
                modifier = Modifier.fillMaxSize(),
                indicatorColor = AppTheme.colors.indicatorColors.loaderIndicator,
            )
        }
    }
}

/************************** Reusable Composables **************************************************/
@Composable
private fun Content(data: TransactionDetailsEntry) {
    // Both values are composable lambdas built for this entry's subtype. They are invoked below,
    // so the summary renders at the top and the subtype section renders inside Details.
    val (summary, details) = getSummaryAndVariableDetails(data)
    // The whole body scrolls, since the bank transfer and purchase sections can add several
    // multi-line rows.
    Column(
        modifier =
            Modifier
                .verticalScroll(state = rememberScrollState())
                .padding(top = AppTheme.dimens.large),
    ) {
        // The order is fixed: amount summary, then the status header, then the variable section
        // followed by the type and fee rows.
        summary.invoke()
        Status(state = data.state)
        Details(type = data.transactionType, side = data.bookingSide, variableSection = details)
    }
}

/**
 * Draws the top bar row with the transaction logo and a one-line title that is cut with an
 * ellipsis when it is too long.
 */
@Composable
private fun LogoWithDescription(
    text: String,
    isReloading: Boolean,
    side: BookingSide,
    state: TransactionDetailsEntry?,
    logo: Logo,
) {
    Row(
        modifier = Modifier.padding(horizontal = AppTheme.dimens.small),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image source falls back in order: a local resource, then a remote URL, then the
        // placeholder drawable. With both res and url null, as in the previews, the placeholder is
        // shown.
        InstrumentLogoNew(
            image =
                logo.res?.let {
                    ProfitImageType.Res(it)
                } ?: logo.url?.let {
                    ProfitImageType.Url(it)
                } ?: ProfitImageType.Res(com.pelvonex.eWallet.R.drawable.ic_transaction_placeholder),
            size = InstrumentLogoNew.Size.L,
            // Only remote logos get the booking side badge
            modifier =
                Modifier.conditional(logo.url != null) {
                    addBadgeIndicator(
                        icon = getBadgeIcon(side = side),
                        position = BadgeIndicator.Position.BOTTOM_END,
                    )
                },
        )

        Text(
            text = text,
            maxLines = 1,
            style = AppTheme.typographyNew.bodyLarge,
            color = AppTheme.colors.text.primary,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Credit entries get a downward arrow badge. Every other side, including NOT_SET and UNRECOGNIZED,
 * gets an upward one.
 */
@Composable
private fun getBadgeIcon(side: BookingSide): ProfitIcon =
    if (side == BookingSide.CREDIT) ProfitIcons.Down.icon else ProfitIcons.Up.icon

/**
 * Draws a centred card with the amount in the account currency, an optional home-currency amount,
 * the date text and an optional payment date. Every amount text is struck through when isRejected
 * is true, so a rejected transaction keeps its numbers visible but marked.
 */
@Composable
private fun Summary(
    side: BookingSide,
    isRejected: Boolean,
    nativeAmount: MoneyAmount?,
    homeCurrencyAmount: MoneyAmount?,
    detailsTitle: String,
    paymentDate: String?,
) {
    // The native amount's sign comes from the booking side, not from the value. A CREDIT of 12.50
    // EUR is drawn as a plus sign before the formatted 12.50 in the accent colour; a DEBIT is
    // drawn as the formatted value alone in the primary text colour.
    val (color, prefix) = getTextColorAndPrefix(side)

    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.small),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    AppTheme.colors.surface.info,
                    RoundedCornerShape(AppTheme.dimens.buttonRadius),
                ).padding(vertical = AppTheme.dimens.large),
    ) {
        // Amount and currency share a baseline, so the larger number and the smaller code line up
        // at the bottom.
        Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.xtraSmall)) {
            // A missing account value or amount shows a dash in place of the number, and a missing
            // currency shows a dash in place of the code.
            Text(
                text = nativeAmount?.amount?.let { prefix + it.formatMoney() } ?: "-",
                modifier = Modifier.alignByBaseline(),
                color = color,
                style =
                    AppTheme.typographyNew.headlineLarge.copy(
                        textDecoration = if (isRejected) TextDecoration.LineThrough else TextDecoration.None,
                    ),
            )
            Text(
                text = nativeAmount?.currency ?: "-",
                modifier = Modifier.alignByBaseline(),
                color = color,
                style =
                    AppTheme.typographyNew.headlineSmall.copy(
                        textDecoration = if (isRejected) TextDecoration.LineThrough else TextDecoration.None,
                    ),
            )
        }
        // This row appears only when getSummaryAndVariableDetails supplied a home-currency value,
        // which happens for Purchase and OwnTransfer entries.
        homeCurrencyAmount?.let {
            // Here the sign comes from the value itself. A value of 3.20 gets a plus sign and the
            // profit colour, while 0 or a negative value gets no added prefix and the primary
            // colour.
            val (homePrefix, homeColor) = getPrefixAndColor(it.amount)
            Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.xtraSmall)) {
                Text(
                    text = homePrefix + it.amount.formatMoney(),
                    modifier = Modifier.alignByBaseline(),
                    color = homeColor,
                    style =
                        AppTheme.typographyNew.title.copy(
                            textDecoration = if (isRejected) TextDecoration.LineThrough else TextDecoration.None,
                        ),
                )
                // The currency code is dropped for a zero amount, leaving only the formatted
                // number.
                Text(
                    text = if (it.isZero()) "" else it.currency,
                    modifier = Modifier.alignByBaseline(),
                    color = homeColor,
                    style =
                        AppTheme.typographyNew.bodySmall.copy(
                            textDecoration = if (isRejected) TextDecoration.LineThrough else TextDecoration.None,
                        ),
                )
            }
        }
        // detailsTitle receives the entry's date string from the caller.
        Text(
            text = detailsTitle,
            style = AppTheme.typographyNew.bodyMRegular,
            color = AppTheme.colors.text.secondary,
            modifier = Modifier.padding(top = AppTheme.dimens.small),
        )
        // A payment date exists only for bank transfers, taken from their bankTransferDetails.
        paymentDate?.let {
            Text(
                text = it,
                style = AppTheme.typographyNew.bodySmall,
                color = AppTheme.colors.text.primary,
                modifier = Modifier.padding(top = AppTheme.dimens.small),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Draws a section header labelled with the status title and a badge in its end slot; the badge's
 * style and wording come from getBadgeStyleAndText.
 */
@Composable
private fun Status(state: TransactionState) {
    val (badgeStyle, badgeText) = getBadgeStyleAndText(state)
    SectionHeaderNew(
        text = R.string.transaction_details_status.lokalise().simple(),
        modifier = Modifier.padding(top = AppTheme.dimens.medium),
        type = SectionHeaderNew.Type.REGULAR,
        endSlot = {
            BadgeNew(
                text = badgeText,
                style = badgeStyle,
            )
        },
    )
}

/**
 * Section for exchange entries. Like the other subtype sections, it always opens with a separator:
 * a present description gives separator, row, separator, and an absent one gives a lone separator.
 * Each later row then carries its own trailing separator, so separators never double up.
 */
@Composable
private fun ExchangeTransferDetails(exchange: TransactionDetailsEntry.Exchange) {
    exchange.description?.let {
        SeparatorNew()
        valueTextNew(
            text = ReturnValue.Default(exchange.description.orEmpty()),
            size = ValueTextNew.Size.M,
            label = R.string.transaction_details_description.lokalise().simple(),
        )
        SeparatorNew()
    } ?: run {
        SeparatorNew()
    }

    // Reference and note rows appear only when they are set, and the note may wrap over several
    // lines.
    exchange.reference?.let {
        valueTextNew(
            text = ReturnValue.Default(exchange.reference.orEmpty()),
            size = ValueTextNew.Size.M,
            label = R.string.transaction_details_reference.lokalise().simple(),
        )
        SeparatorNew()
    }

    exchange.note?.let {
        valueTextNew(
            text = ReturnValue.Default(exchange.note.orEmpty()),
            size = ValueTextNew.Size.M,
            label = R.string.transaction_details_note.lokalise().simple(),
            singleLine = false,
        )
        SeparatorNew()
    }
}

/**
 * Section for base entries, with the same layout rules as the exchange section but only a
 * description and a reference. This is the section the previews show.
 */
@Composable
private fun BaseDetails(baseDetails: TransactionDetailsEntry.Base) {
    baseDetails.description?.let {
        SeparatorNew()
        valueTextNew(
            text = ReturnValue.Default(baseDetails.description.orEmpty()),
            size = ValueTextNew.Size.M,
            label = R.string.transaction_details_description.lokalise().simple(),
        )
        SeparatorNew()
    } ?: run {
        SeparatorNew()
    }

    baseDetails.reference?.let {
        valueTextNew(
            text = ReturnValue.Default(baseDetails.reference.orEmpty()),
            size = ValueTextNew.Size.M,
            label = R.string.transaction_details_reference.lokalise().simple(),
        )
        SeparatorNew()
    }
}

/**
 * Section for purchases: the counterparty comes first, then description, reference and note. Every
 * row except the counterparty may wrap.
 */
@Composable
private fun PurchaseDetails(purchaseDetails: TransactionDetailsEntry.Purchase) {
    purchaseDetails.counterparty?.let {
        SeparatorNew()
        valueTextNew(
            text = ReturnValue.Default(purchaseDetails.counterparty.orEmpty()),
            size = ValueTextNew.Size.M,
            label =
                when (purchaseDetails.bookingSide) {
                    BookingSide.CREDIT -> R.string.transaction_details_sender.lokalise().simple()
                    BookingSide.UNRECOGNIZED, BookingSide.NOT_SET, BookingSide.DEBIT ->
                        R.string.transaction_details_recipient.lokalise().simple()
                },
        )
        SeparatorNew()
    } ?: run {
        SeparatorNew()
    }

    // When the counterparty is absent, the lone separator above already opens the section, so the
    // description starts without a separator of its own.
    purchaseDetails.description?.let {
        valueTextNew(
            text = ReturnValue.Default(purchaseDetails.description.orEmpty()),
            size = ValueTextNew.Size.M,
            label = R.string.transaction_details_description.lokalise().simple(),
            singleLine = false,
        )
        SeparatorNew()
    }

    purchaseDetails.reference?.let {
        valueTextNew(
            text = ReturnValue.Default(purchaseDetails.reference.orEmpty()),
            size = ValueTextNew.Size.M,
            label = R.string.transaction_details_reference.lokalise().simple(),
            singleLine = false,
        )
        SeparatorNew()
    }

    purchaseDetails.note?.let {
        valueTextNew(
            text = ReturnValue.Default(purchaseDetails.note.orEmpty()),
            size = ValueTextNew.Size.M,
            label = R.string.transaction_details_note.lokalise().simple(),
            singleLine = false,
        )
        SeparatorNew()
    }
}

/**
 * Section for cash withdrawals: counterparty, description and reference. It uses the same sender
 * or recipient rule as purchases, but the description and reference stay on one line.
 */
@Composable
private fun CashWithdrawalDetails(cashWithdrawalDetails: TransactionDetailsEntry.CashWithdrawal) {
    cashWithdrawalDetails.counterparty?.let {
        SeparatorNew()
        valueTextNew(
            text = ReturnValue.Default(cashWithdrawalDetails.counterparty.orEmpty()),
            size = ValueTextNew.Size.M,
            label =
                when (cashWithdrawalDetails.bookingSide) {
                    BookingSide.CREDIT -> R.string.transaction_details_sender.lokalise().simple()
                    BookingSide.UNRECOGNIZED, BookingSide.NOT_SET, BookingSide.DEBIT ->
                        R.string.transaction_details_recipient.lokalise().simple()
                },
        )
        SeparatorNew()
    } ?: run {
        SeparatorNew()
    }

    cashWithdrawalDetails.description?.let {
        valueTextNew(
            text = ReturnValue.Default(cashWithdrawalDetails.description.orEmpty()),
            size = ValueTextNew.Size.M,
            label = R.string.transaction_details_description.lokalise().simple(),
        )
        SeparatorNew()
    }

    cashWithdrawalDetails.reference?.let {
        valueTextNew(
            text = ReturnValue.Default(cashWithdrawalDetails.reference.orEmpty()),
            size = ValueTextNew.Size.M,
            label = R.string.transaction_details_reference.lokalise().simple(),
        )
        SeparatorNew()
    }
}

/**
 * Section for bank transfers. After the description, rows come from bankTransferDetails, and with
 * no details object nothing else is drawn. The reference appears only inside the account number or
 * IBAN branches, so a reference without either is not displayed.
 */
@Composable
private fun BankTransferDetails(bankTransferDetails: TransactionDetailsEntry.BankTransfer) {
    bankTransferDetails.description?.let {
        SeparatorNew()
        valueTextNew(
            text = ReturnValue.Default(bankTransferDetails.description.orEmpty()),
            size = ValueTextNew.Size.M,
            label = R.string.transaction_details_description.lokalise().simple(),
        )
        SeparatorNew()
    } ?: run {
        SeparatorNew()
    }

    // The account number branch draws the reference first and the number after it; the IBAN branch
    // draws the IBAN first and the reference after it.
    bankTransferDetails.bankTransferDetails?.let { details ->
        details.accountNumber?.let { accountNumber ->
            bankTransferDetails.reference?.let {
                valueTextNew(
                    text = ReturnValue.Default(bankTransferDetails.reference.orEmpty()),
                    size = ValueTextNew.Size.M,
                    label = R.string.transaction_details_reference.lokalise().simple(),
                )
                SeparatorNew()
            }
            // Account numbers may wrap rather than being cut to one line.
            valueTextNew(
                text = ReturnValue.Default(accountNumber),
                size = ValueTextNew.Size.M,
                label = R.string.transaction_details_account_number.lokalise().simple(),
                singleLine = false,
            )
            SeparatorNew()
        }
        details.iban?.let { iban ->
            valueTextNew(
                text = ReturnValue.Default(iban),
                size = ValueTextNew.Size.M,
                label = R.string.transaction_details_iban.lokalise().simple(),
                singleLine = false,
            )
            SeparatorNew()

            bankTransferDetails.reference?.let {
                valueTextNew(
                    text = ReturnValue.Default(bankTransferDetails.reference.orEmpty()),
                    size = ValueTextNew.Size.M,
                    label = R.string.transaction_details_reference.lokalise().simple(),
                )
                SeparatorNew()
            }
        }
    }
}

/**
 * Fallback section for unknown entries: the description is always a dash, and a reference, when
 * set, follows after a separator. Unlike the other sections, it starts without a separator and
 * adds none at the end.
 */
@Composable
private fun UnknownDetails(unknownDetails: TransactionDetailsEntry.Unknown) {
    valueTextNew(
        text = ReturnValue.Default("-"),
        size = ValueTextNew.Size.M,
        label = R.string.transaction_details_description.lokalise().simple(),
    )
    unknownDetails.reference?.let {
        SeparatorNew()
        valueTextNew(
            text = ReturnValue.Default(it),
            size = ValueTextNew.Size.M,
            label = R.string.transaction_details_reference.lokalise().simple(),
        )
    }
}

/**
 * Section for own transfers, with the same description and reference layout as the base section.
 * Their home-currency amount appears in the summary instead.
 */
@Composable
private fun OwnTransferDetails(ownTransferDetails: TransactionDetailsEntry.OwnTransfer) {
    ownTransferDetails.description?.let {
        SeparatorNew()
        valueTextNew(
            text = ReturnValue.Default(ownTransferDetails.description.orEmpty()),
            size = ValueTextNew.Size.M,
            label = R.string.transaction_details_description.lokalise().simple(),
        )
        SeparatorNew()
    } ?: run {
        SeparatorNew()
    }

    ownTransferDetails.reference?.let {
        valueTextNew(
            text = ReturnValue.Default(ownTransferDetails.reference.orEmpty()),
            size = ValueTextNew.Size.M,
            label = R.string.transaction_details_reference.lokalise().simple(),
        )
        SeparatorNew()
    }
}

/**
 * Draws the rows shown for every entry after the variable section: the transaction type, then an
 * optional fee row.
 */
@Composable
private fun ConstantDetails(
    type: TransactionType,
    isCredit: Boolean,
) {
    valueTextNew(
        text = ReturnValue.Default(getTypeText(type, isCredit)),
        size = ValueTextNew.Size.M,
        label = R.string.transaction_details_type.lokalise().simple(),
    )

    // The fee row appears for every debit and for internal or FX transfers on either side. For
    // example, an incoming BANK_TRANSFER on CREDIT shows no fee row, while an INTERNAL_TRANSFER on
    // CREDIT shows one. The value is a fixed localized string, not a computed amount.
    if (!isCredit || type == TransactionType.INTERNAL_FX_TRANSFER || type == TransactionType.INTERNAL_TRANSFER) {
        SeparatorNew()
        valueTextNew(
            text = ReturnValue.Default(R.string.transaction_details_fee_value.lokalise()),
            size = ValueTextNew.Size.M,
            label = R.string.transaction_details_fee.lokalise().simple(),
        )
    }
}

/**
 * Places the subtype section above the constant rows in a column with medium spacing. isCredit is
 * derived once from the side and drives both the type text and the fee rule. Content passes the
 * entry's own booking side here, while the top bar badge uses the side from the screen state.
 */
@Composable
private fun Details(
    type: TransactionType,
    side: BookingSide,
    variableSection: @Composable () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.medium)) {
        variableSection.invoke()
        val isCredit = side == BookingSide.CREDIT
        ConstantDetails(
            type = type,
            isCredit = isCredit,
        )
    }
}

/************************** Previews **************************************************/
@Preview
@Composable
private fun PreviewPending() {
    // Each preview wraps the screen in AppThemePreview and ignores events; only the transaction
    // state differs between them.
    AppThemePreview {
        TransactionDetailsScreen(
            state = previewState(TransactionState.PENDING),
            onEvent = {},
        )
    }
}

@Preview
@Composable
private fun PreviewRejected() {
    AppThemePreview {
        // REJECTED strikes through the amount and uses the SELL badge style.
        TransactionDetailsScreen(
            state = previewState(TransactionState.REJECTED),
            onEvent = {},
        )
    }
}

@Preview
@Composable
private fun PreviewExecuted() {
    AppThemePreview {
        // EXECUTED shows the SUCCESS badge style.
        TransactionDetailsScreen(
            state = previewState(TransactionState.EXECUTED),
            onEvent = {},
        )
    }
}

/**
 * Builds a successful FEE debit entry of 12.50 EUR with both logo fields null, so the placeholder
 * image appears without a side badge. As a Base entry of a known type it passes the reload checks
 * and reaches Content. Base has no home-currency value, so only the native amount is shown, and as
 * a debit it also gets the fee row.
 */
private fun previewState(transactionState: TransactionState): TransactionDetailsState =
    TransactionDetailsState(
        entry =
            Resource.Success(
                TransactionDetailsEntry.Base(
                    accountValue = MoneyAmount(amount = BigDecimal("12.50"), currency = "EUR"),
                    transactionType = TransactionType.FEE,
                    bookingSide = BookingSide.DEBIT,
                    state = transactionState,
                    date = "Sample transaction",
                    sourceAccount = null,
                    targetAccount = null,
                    description = "Sample description",
                    reference = "0000000000",
                ),
            ),
        description = "Sample transaction",
        logo = Logo(url = null, res = null),
        side = BookingSide.DEBIT,
    )

/************************** Helper functions **************************************************/
private fun getSummaryAndVariableDetails(
    data: TransactionDetailsEntry,
): Pair<@Composable () -> Unit, @Composable () -> Unit> {
    // Only Purchase and OwnTransfer carry a second amount, in transactionValue; every other
    // subtype leaves the home-currency row out of the summary.
    val homeCurrencyMoneyAmount =
        when (data) {
            is TransactionDetailsEntry.Purchase -> data.transactionValue
            is TransactionDetailsEntry.OwnTransfer -> data.transactionValue
            else -> null
        }

    val paymentDate = (data as? TransactionDetailsEntry.BankTransfer)?.bankTransferDetails?.paymentDate

    // The when covers every entry subtype without an else, so adding a subtype stops this from
    // compiling until the subtype gets a section.
    val detailsSection: @Composable () -> Unit =
        when (data) {
            is TransactionDetailsEntry.BankTransfer -> {
                { BankTransferDetails(data) }
            }
            is TransactionDetailsEntry.Base -> {
                { BaseDetails(data) }
            }
            is TransactionDetailsEntry.CashWithdrawal -> {
                { CashWithdrawalDetails(data) }
            }
            is TransactionDetailsEntry.Exchange -> {
                { ExchangeTransferDetails(data) }
            }
            is TransactionDetailsEntry.OwnTransfer -> {
                { OwnTransferDetails(data) }
            }
            is TransactionDetailsEntry.Purchase -> {
                { PurchaseDetails(data) }
            }
            is TransactionDetailsEntry.Unknown -> {
                { UnknownDetails(data) }
            }
        }

    // These are built as lambdas rather than drawn here because this function is not composable;
    // Content invokes them inside its own column.
    val summary: @Composable () -> Unit = {
        Summary(
            side = data.bookingSide,
            isRejected = data.state.isRejected(),
            nativeAmount = data.accountValue,
            homeCurrencyAmount = homeCurrencyMoneyAmount,
            detailsTitle = data.date,
            paymentDate = paymentDate,
        )
    }
    val details: @Composable () -> Unit = {
        detailsSection.invoke()
    }
    return Pair(summary, details)
}

/**
 * Only a strictly positive value gets the plus sign and the profit colour. The comparison uses
 * compareTo, so 0.00 counts as zero and gets no prefix.
 */
@Composable
private fun getPrefixAndColor(value: BigDecimal): Pair<String, Color> =
    if (value > BigDecimal.ZERO) {
        "+" to AppTheme.colors.text.profit
    } else {
        "" to AppTheme.colors.text.primary
    }

/**
 * The pair is ordered colour then prefix, the reverse of getPrefixAndColor, and Summary
 * destructures each in its own order.
 */
@Composable
private fun getTextColorAndPrefix(side: BookingSide): Pair<Color, String> =
    when (side) {
        BookingSide.CREDIT -> AppTheme.colors.accent.primary to "+"
        BookingSide.UNRECOGNIZED, BookingSide.NOT_SET, BookingSide.DEBIT -> AppTheme.colors.text.primary to ""
    }

/**
 * Maps each state to a badge: EXECUTED uses the success style, REJECTED the SELL style, and
 * PENDING, NOT_SET and UNRECOGNIZED all show as pending with the INFO style.
 */
@Composable
private fun getBadgeStyleAndText(state: TransactionState): Pair<BadgeNew.Style, String> =
    when (state) {
        TransactionState.EXECUTED ->
            Pair(
                BadgeNew.Style.SUCCESS,
                R.string.transaction_details_status_executed.lokalise(),
            )

        TransactionState.REJECTED ->
            Pair(
                BadgeNew.Style.SELL,
                R.string.transaction_details_status_rejected.lokalise(),
            )

        TransactionState.NOT_SET, TransactionState.UNRECOGNIZED, TransactionState.PENDING ->
            Pair(
                BadgeNew.Style.INFO,
                R.string.transaction_details_status_pending.lokalise(),
            )
    }

/**
 * Switches on strike-through in the summary; only REJECTED counts.
 */
private fun TransactionState.isRejected(): Boolean = this == TransactionState.REJECTED

/**
 * Gives the label for the type row. Types that can run either way pick their text from isCredit.
 * FEE, INTERNAL_TRANSFER and INTERNAL_FX_TRANSFER have one text each, and unknown or unset types
 * share the unknown label.
 */
@Composable
private fun getTypeText(
    type: TransactionType,
    isCredit: Boolean,
): String {
    return when (type) {
        // A credit bank transfer reads as incoming, the same text used for credited purchases.
        TransactionType.BANK_TRANSFER -> {
            if (isCredit) {
                R.string.transaction_type_incoming.lokalise()
            } else {
                R.string.transaction_type_outgoing_transfer.lokalise()
            }
        }

        TransactionType.CASH_WITHDRAWAL -> {
            if (isCredit) {
                R.string.transaction_type_cash_withdrawal_credit.lokalise()
            } else {
                R.string.transaction_type_cash_withdrawal.lokalise()
            }
        }

        TransactionType.ONLINE_PURCHASE, TransactionType.CARD_PURCHASE -> {
            if (isCredit) {
                R.string.transaction_type_incoming.lokalise()
            } else {
                R.string.transaction_type_purchase.lokalise()
            }
        }

        TransactionType.FEE -> {
            R.string.transaction_type_fee.lokalise()
        }

        TransactionType.INTERNAL_TRANSFER -> {
            R.string.transaction_type_internal_transfer.lokalise()
        }

        TransactionType.INTERNAL_FX_TRANSFER -> {
            R.string.transaction_type_exchange.lokalise()
        }

        TransactionType.TOP_UP -> {
            if (isCredit) {
                R.string.transaction_type_top_up_credit.lokalise()
            } else {
                R.string.transaction_type_top_up.lokalise()
            }
        }

        // LOAD on credit reuses the plain top-up string that TOP_UP uses for debits, while TOP_UP
        // on credit has its own string.
        TransactionType.LOAD -> {
            if (isCredit) {
                R.string.transaction_type_top_up.lokalise()
            } else {
                R.string.transaction_type_load.lokalise()
            }
        }

        TransactionType.UNKNOWN, TransactionType.NOT_SET, TransactionType.UNRECOGNIZED ->
            R.string.transaction_type_unknown.lokalise()
    }
}
