/*
 * Draws a bordered, rounded column of payment methods: an optional add-card row carrying the fee
 * when the list is empty, then one row per method chosen by its subtype, then a trailing action
 * row picked by the view state's button variant. PaymentMethodsList keeps one remembered expanded
 * flag and hands the same MutableState to InstantTransferItem and to Button. InstantTransferItem
 * hides instant transfers from the fifth onward while the flag is false. Button sets the flag to
 * true when the show-all row is tapped and then stops drawing that row. Every click callback is
 * optional, and a null callback makes its row's tap do nothing.
 */
package com.pelvonex.payments.ui.common.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.paymentsUi.components.CardProvider
import com.pelvonex.paymentsUi.components.CardStatus
import com.pelvonex.xui.compose.AppThemePreview

import kotlinx.collections.immutable.persistentListOf

@Composable
fun PaymentMethodsList(
    viewState: PaymentMethodsListViewState,
    modifier: Modifier = Modifier,
    feeText: String? = null,
    onDebitCardClick: ((cardId: String, cardStatus: CardStatus, isCardExpired: Boolean) -> Unit)? = null,
    onInstantTransferClick: ((String, Boolean) -> Unit)? = null,
    onBankTransferClick: ((String, Boolean) -> Unit)? = null,
    onAddCardClick: (() -> Unit)? = null,
    onShowAllClick: (() -> Unit)? = null,
    isExpanded: Boolean = false,
) {
    // remember has no keys, so isExpanded only seeds the state on first composition; a later
    // change of the parameter does not reset it, and once a show-all tap sets it to true it stays
    // true while this composable remains in composition.
    val expandedState = remember { mutableStateOf(isExpanded) }

    // The border and the clip use the same rounded shape, so the children's drawing is cut at the
    // same corners the border outlines.
    Column(
        modifier = modifier
            .border(
                width = AppTheme.dimens.borderWidth,
                color = AppTheme.tokensNew.border.primary,
                shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
            )
            .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This row appears only with a fee text and an empty list; with a non-empty list the fee
        // goes to each debit card row instead. Tapping it calls onAddCardClick, the same callback
        // as the AddCard button.
        if (feeText != null && viewState.paymentMethodsList.isEmpty()) {
            ActionListItem(
                onClick = {
                    onAddCardClick?.invoke()
                },
                horizontalPadding = ActionListItem.Paddings.L,
                slot = {
                    PaymentListItem(PaymentListItemVariant.PaymentCard(cardFee = feeText))
                },
            )
        }
        // The index counts positions across the whole list, other subtypes included, and only
        // instant-transfer rows use it, for the four-row limit and the separator rule; in [card,
        // card, transfer] the transfer has index 2.
        viewState.paymentMethodsList.forEachIndexed {
                index,
                item,
            ->
            when (item) {
                is PaymentMethod.BankTransfer -> BankTransferItem(
                    transfer = item,
                    onClick = onBankTransferClick,
                )
                is PaymentMethod.DebitCard -> DebitCardItem(
                    card = item,
                    onClick = onDebitCardClick,
                    feeText = feeText,
                )
                is PaymentMethod.InstantTransfer -> InstantTransferItem(
                    transfer = item,
                    index = index,
                    viewState = viewState,
                    expandedState = expandedState,
                    onClick = onInstantTransferClick,
                )
                else -> {}
            }
        }
        // Placed after the rows so the action sits at the bottom, and it shares expandedState with
        // the instant-transfer rows so a show-all tap reveals them.
        Button(
            viewState.buttonVariant,
            expandedState,
            onAddCardClick,
            onShowAllClick,
        )
    }
}

/**
 * Chooses the trailing row from buttonVariant: AddCard always draws a plus row bound to
 * onAddCardClick, ShowAll draws an expand row only while the list is collapsed, and any other
 * variant, such as None in the preview, draws nothing.
 */
@Composable
private fun Button(
    buttonVariant: ButtonVariant,
    expandedState: MutableState<Boolean>,
    onAddCardClick: (() -> Unit)? = null,
    onShowAllClick: (() -> Unit)? = null,
) {
    when (buttonVariant) {
        is ButtonVariant.AddCard -> {
            ActionListItem(
                onClick = {
                    onAddCardClick?.invoke()
                },
                horizontalPadding = ActionListItem.Paddings.L,
                slot = {
                    PaymentListItem(
                        PaymentListItemVariant.Button(text = lokaliseString(R.string.ty), icon = ProfitIcons.Plus.icon)
                    )
                },
            )
        }
        is ButtonVariant.ShowAll -> {
            // Once the flag is true this row is gone, so onShowAllClick can fire again only if the
            // state returns to false.
            if (!expandedState.value) {
                // The flag is set before the callback runs, so the next recomposition shows every
                // instant transfer whatever the callback does.
                ActionListItem(
                    onClick = {
                        expandedState.value = true
                        onShowAllClick?.invoke()
                    },
                    horizontalPadding = ActionListItem.Paddings.L,
                    slot = {
                        PaymentListItem(
                            PaymentListItemVariant.Button(text = lokaliseString(R.string.Cy), icon = ProfitIcons.Expand.icon)
                        )
                    },
                )
            }
        }

        else -> {}
    }
}

/**
 * Reports the card's id, status and expiry flag on tap; a null feeText becomes an empty string
 * through orEmpty, so the Card variant always receives a string.
 */
@Composable
private fun DebitCardItem(
    card: PaymentMethod.DebitCard,
    onClick: ((cardId: String, cardStatus: CardStatus, isCardExpired: Boolean) -> Unit)? = null,
    feeText: String? = null,
) {
    ActionListItem(
        onClick = { onClick?.invoke(card.cardId, card.cardStatus, card.isCardExpired) },
        horizontalPadding = ActionListItem.Paddings.L,
        slot = {
            PaymentListItem(
                PaymentListItemVariant.Card(
                    cardNumber = card.cardNumber,
                    cardFee = feeText.orEmpty(),
                    cardProvider = card.cardProvider,
                    cardStatus = card.cardStatus,
                    cardExpiryDate = card.cardExpiryDate,
                    isCardExpiringWithinOneMonth = card.cardExpiringWithinOneMonth,
                    isCardExpired = card.isCardExpired,
                ),
            )
        },
    )
    // Unlike instant-transfer rows, every card gets a separator, the last one included.
    SeparatorNew()
}

/**
 * Indices 0 to 3 pass the test when collapsed; with the preview's seven transfers, indices 4, 5
 * and 6 stay hidden until expanded. A null redirectUrl is sent to the callback as an empty string,
 * along with the isNative flag.
 */
@Composable
private fun InstantTransferItem(
    transfer: PaymentMethod.InstantTransfer,
    index: Int,
    viewState: PaymentMethodsListViewState,
    expandedState: MutableState<Boolean>,
    onClick: ((String, Boolean) -> Unit)? = null,
) {
    // Until the list is expanded only the first four entries are shown.
    if (expandedState.value || index < 4) {
        ActionListItem(
            onClick = { onClick?.invoke(transfer.redirectUrl.orEmpty(), transfer.isNative) },
            horizontalPadding = ActionListItem.Paddings.L,
            slot = {
                PaymentListItem(
                    PaymentListItemVariant.Providers(
                        provider = transfer.provider,
                        providerFee = transfer.providerFee,
                        providerName = transfer.providerName,
                    ),
                )
            },
        )
        // Only the entry at the list's lastIndex skips the separator; with seven entries lastIndex
        // is 6, so when collapsed the row at index 3 still draws one above the show-all row.
        if (index != viewState.paymentMethodsList.lastIndex) {
            SeparatorNew()
        }
    }
}

/**
 * Passes redirectUrl and isNative to the callback unchanged. The row content is the fixed
 * BankTransfer variant with no per-item data, and no separator follows it.
 */
@Composable
private fun BankTransferItem(
    transfer: PaymentMethod.BankTransfer,
    onClick: ((String, Boolean) -> Unit)? = null,
) {
    ActionListItem(
        onClick = { onClick?.invoke(transfer.redirectUrl, transfer.isNative) },
        horizontalPadding = ActionListItem.Paddings.L,
        slot = {
            PaymentListItem(PaymentListItemVariant.BankTransfer)
        },
    )
}

/**
 * Builds sample cards, instant transfers and a single bank transfer, then draws five
 * configurations of PaymentMethodsList, spaced and padded, inside a themed LazyColumn.
 */
@Composable
private fun PaymentMethodsListPreview() {
    // Seven cards across different providers and statuses, one expired and one expiring within a
    // month, so each card state can be seen in one list.
    val debitCards = persistentListOf(
        PaymentMethod.DebitCard(
            xtId = 1,
            cardNumber = "•••• 1234",
            cardProvider = CardProvider.MASTERCARD,
            cardStatus = CardStatus.VERIFIED,
            cardExpiryDate = "12/29",
            cardExpiringWithinOneMonth = false,
            isCardExpired = false,
            cardId = "0L",
        ),
        PaymentMethod.DebitCard(
            xtId = 1,
            cardNumber = "•••• 1234",
            cardProvider = CardProvider.MAESTRO,
            cardStatus = CardStatus.UNVERIFIED,
            cardExpiryDate = "12/29",
            cardExpiringWithinOneMonth = false,
            isCardExpired = false,
            cardId = "0L",
        ),
        PaymentMethod.DebitCard(
            xtId = 1,
            cardNumber = "•••• 1234",
            cardProvider = CardProvider.JCB,
            cardStatus = CardStatus.VERIFIED,
            cardExpiryDate = "12/29",
            cardExpiringWithinOneMonth = false,
            isCardExpired = true,
            cardId = "0L",
        ),
        PaymentMethod.DebitCard(
            xtId = 1,
            cardNumber = "•••• 1234",
            cardProvider = CardProvider.VISA,
            cardStatus = CardStatus.UNDER_VERIFICATION,
            cardExpiryDate = "12/29",
            cardExpiringWithinOneMonth = false,
            isCardExpired = false,
            cardId = "0L",
        ),
        PaymentMethod.DebitCard(
            xtId = 1,
            cardNumber = "•••• 1234",
            cardProvider = CardProvider.AMERICAN_EXPRESS,
            cardStatus = CardStatus.REQUIRES_AUTHORIZATION,
            cardExpiryDate = "4/24",
            cardExpiringWithinOneMonth = true,
            isCardExpired = false,
            cardId = "0L",
        ),
        PaymentMethod.DebitCard(
            xtId = 1,
            cardNumber = "•••• 1234",
            cardProvider = CardProvider.DINERS_CLUB,
            cardStatus = CardStatus.REJECTED,
            cardExpiryDate = "12/29",
            cardExpiringWithinOneMonth = false,
            isCardExpired = false,
            cardId = "0L",
        ),
        PaymentMethod.DebitCard(
            xtId = 1,
            cardNumber = "•••• 1234",
            cardProvider = CardProvider.UNRECOGNIZED,
            cardStatus = CardStatus.VERIFIED,
            cardExpiryDate = "12/29",
            cardExpiringWithinOneMonth = false,
            isCardExpired = false,
            cardId = "0L",
        ),
    )

    // Seven transfers, more than the four shown when collapsed, so the ShowAll configuration hides
    // the last three; several have a null fee.
    val instantTransfers = persistentListOf(
        PaymentMethod.InstantTransfer(
            provider = InstantTransferProvider.BLIK,
            providerName = "Blik",
            redirectUrl = "",
            providerFee = null,
            isNative = false,
        ),
        PaymentMethod.InstantTransfer(
            provider = InstantTransferProvider.SKRILL,
            providerName = "Skrill",
            redirectUrl = "",
            providerFee = "+0.99% fee",
            isNative = false,
        ),
        PaymentMethod.InstantTransfer(
            provider = InstantTransferProvider.PAY_PAL,
            providerName = "PayPal",
            redirectUrl = "",
            providerFee = null,
            isNative = false,
        ),
        PaymentMethod.InstantTransfer(
            provider = InstantTransferProvider.BANGKOK_QR,
            providerName = "Bangkok qr",
            redirectUrl = "",
            providerFee = null,
            isNative = false,
        ),
        PaymentMethod.InstantTransfer(
            provider = InstantTransferProvider.SCB_QR,
            providerName = "SCB qr",
            redirectUrl = "",
            providerFee = "+2.0% fee",
            isNative = false,
        ),
        PaymentMethod.InstantTransfer(
            provider = InstantTransferProvider.SKRILL_RAPID,
            providerName = "Rapid",
            redirectUrl = "",
            providerFee = "+3.0% fee",
            isNative = false,
        ),
        PaymentMethod.InstantTransfer(
            provider = InstantTransferProvider.BARCLAYCARD,
            providerName = "Barclaycard",
            redirectUrl = "",
            providerFee = "+3.0% fee",
            isNative = false,
        ),
    )
    // A single bank transfer, used with no trailing button.
    val bankTransfer = persistentListOf(
        PaymentMethod.BankTransfer(
            redirectUrl = "",
            isNative = false,
        ),
    )
    AppThemePreview {
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
            modifier = Modifier.padding(AppTheme.dimens.spacing),
        ) {
            item {
                // A non-null feeText with a non-empty list skips the top add-card row and puts the
                // fee on every card row, with the AddCard button below.
                PaymentMethodsList(
                    viewState = PaymentMethodsListViewState(
                        paymentMethodsList = debitCards,
                        buttonVariant = ButtonVariant.AddCard,
                    ),
                    feeText = "+0.99% fee",
                )
            }

            item { ComposableSingletonsPaymentMethodsListKt.lambda4(this) }

            item {
                // isExpanded keeps its default of false, so only the first four transfers and the
                // show-all row appear until that row is tapped.
                PaymentMethodsList(
                    viewState = PaymentMethodsListViewState(
                        paymentMethodsList = instantTransfers,
                        buttonVariant = ButtonVariant.ShowAll,
                    ),
                )
            }

            item {
                // The None variant makes Button draw nothing, so only the bank transfer row is
                // inside the border.
                PaymentMethodsList(
                    viewState = PaymentMethodsListViewState(
                        paymentMethodsList = bankTransfer,
                        buttonVariant = ButtonVariant.None,
                    ),
                )
            }

            item {
                // subList(0, 3) gives indices 0 to 2, all under the limit, so every row shows and
                // index 2, being lastIndex, gets no separator.
                PaymentMethodsList(
                    viewState = PaymentMethodsListViewState(
                        paymentMethodsList = instantTransfers.subList(0, 3),
                        buttonVariant = ButtonVariant.None,
                    ),
                )
            }

            item {
                // With two entries, index 1 is lastIndex, so only one separator is drawn, between
                // the two rows.
                PaymentMethodsList(
                    viewState = PaymentMethodsListViewState(
                        paymentMethodsList = instantTransfers.subList(0, 2),
                        buttonVariant = ButtonVariant.None,
                    ),
                )
            }
        }
    }
}
