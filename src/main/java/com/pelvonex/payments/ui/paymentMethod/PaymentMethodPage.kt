/*
 * Renders a payment-method screen in Jetpack Compose from a PaymentMethodState and turns every
 * user action into a PaymentMethodEvent sent through one callback. PaymentMethodPage shows a
 * loading status page, an error status page or the Content list, depending on the state subtype.
 * Content then builds a LazyColumn of optional sections: a reauthorization notice, cards, instant
 * transfers and bank transfers. Each section is drawn by its own private composable that reads the
 * same Content state. The page keeps no data of its own apart from the remembered scroll position,
 * so what it shows changes only when the caller supplies a new state. Three previews render sample
 * content, a variant with no cards and the error state.
 */
package com.pelvonex.payments.ui.paymentMethod

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.ContentNotificationNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNew
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.R
import com.pelvonex.payments.ui.common.components.PaymentMethodsListViewState
import com.pelvonex.payments.ui.common.components.ButtonVariant
import com.pelvonex.payments.ui.common.components.InstantTransferProvider
import com.pelvonex.payments.ui.common.components.PaymentMethod
import com.pelvonex.payments.ui.common.components.PaymentMethodsList
import java.math.BigDecimal
import com.pelvonex.paymentsUi.StatusPage
import com.pelvonex.paymentsUi.StatusPageViewState
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData
import kotlinx.collections.immutable.persistentListOf

/**
 * The top bar with its back icon is shown in every state, and only the body below it changes; the
 * back icon emits OnBackClick and does nothing else locally.
 */
@Composable
fun PaymentMethodPage(
    state: PaymentMethodState,
    onNewEvent: (PaymentMethodEvent) -> Unit,
) {
    // Remembered here rather than inside the Content branch, so the scroll position is kept across
    // recompositions and also when the state switches to Loading or Error and back.
    val listState = rememberLazyListState()
    Scaffold(
        topBar = {
            renderTopbarWithElements(
                startElements = persistentListOf(
                    Topbar.Element.Icon(
                        icon = ProfitIcons.Back.icon,
                        onClick = { onNewEvent(PaymentMethodEvent.OnBackClick) },
                    ),
                ),
                centerContent = { Text("Payments & Transactions") },
            )
        },
        containerColor = AppTheme.tokensNew.background.primary,
    ) { innerPadding ->
        when (state) {
            is PaymentMethodState.Loading -> {
                // Passing innerPadding keeps the status page below the top bar instead of
                // underneath it.
                StatusPage(
                    state = StatusPageViewState.Loading(),
                    paddingValues = innerPadding,
                )
            }

            is PaymentMethodState.Error -> {
                // The retry button only emits OnTryAgainClick; whatever handles the event must
                // publish a new state for the screen to leave this branch.
                StatusPage(
                    state = StatusPageViewState.Error(
                        title = lokaliseString(R.string.payment_method_error_title),
                        description = lokaliseString(R.string.payment_method_error_description),
                        buttonText = lokaliseString(R.string.payment_method_error_button),
                        onButtonClick = {
                            onNewEvent(PaymentMethodEvent.OnTryAgainClick)
                        },
                    ),
                    paddingValues = innerPadding,
                )
            }

            is PaymentMethodState.Content -> {
                Content(
                    content = state,
                    paddingValues = innerPadding,
                    onEvent = onNewEvent,
                    listState = listState,
                )
            }
        }
    }
}

@Composable
private fun Content(
    content: PaymentMethodState.Content,
    paddingValues: PaddingValues,
    onEvent: (PaymentMethodEvent) -> Unit,
    listState: LazyListState,
) {
    // Order matters: padding applies the Scaffold insets, then consumeWindowInsets marks those
    // insets as used, so safeDrawingPadding adds only what is still unconsumed instead of padding
    // for the same insets twice.
    LazyColumn(
        modifier = Modifier
            .padding(paddingValues)
            .consumeWindowInsets(paddingValues)
            .safeDrawingPadding(),
        state = listState,
        contentPadding = PaddingValues(
            horizontal = AppTheme.dimens.contentSpacing,
            vertical = AppTheme.dimens.verticalSpacing,
        ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.contentSpacing),
    ) {
        // Each section is a separate lazy item, so a section that is hidden leaves no gap, and
        // spacedBy puts spacing only between sections that are actually shown.
        if (content.shouldShowCardReauthorizationInfo) {
            item {
                val titleNotification = lokaliseString(R.string.card_reauthorization_title)
                val descriptionNotification = lokaliseString(R.string.card_reauthorization_description)
                ContentNotificationNew(
                    type = ContentNotificationNew.Type.INFO,
                    modifier = Modifier.fillMaxWidth(),
                    title = titleNotification,
                    description = TextData.Simple(descriptionNotification),
                )
            }
        }

        // The card section depends only on its flag, so it can appear with an empty card list,
        // whereas the two transfer sections below are dropped whenever their lists are empty.
        if (content.shouldShowCardSection) {
            item {
                CardContent(
                    content = content,
                    onEvent = onEvent,
                )
            }
        }
        if (content.instantTransferPaymentMethodsListViewState.paymentMethodsList.isNotEmpty()) {
            item {
                InstantTransferContent(
                    content = content,
                    onEvent = onEvent,
                )
            }
        }
        if (content.bankTransferPaymentMethodsListViewState.paymentMethodsList.isNotEmpty()) {
            item {
                BankTransferContent(
                    content = content,
                    onEvent = onEvent,
                )
            }
        }
    }
}

/**
 * With an empty card list the header has no Manage button, and only the header and the list
 * component are drawn.
 */
@Composable
private fun CardContent(
    content: PaymentMethodState.Content,
    onEvent: (PaymentMethodEvent) -> Unit,
) {
    SectionHeaderNew(
        text = TextData.Simple(lokaliseString(R.string.payment_method_cards_header)),
        endSlot = {
            if (content.cardPaymentMethodsListViewState.paymentMethodsList.isNotEmpty()) {
                ButtonNew(
                    text = lokaliseString(R.string.payment_method_manage_cards),
                    style = ButtonNew.Style.GHOST_COMPACT,
                    size = ButtonNew.Size.M,
                    onClick = {
                        onEvent(PaymentMethodEvent.OnManageCardsClick)
                    },
                )
            }
        },
        type = SectionHeaderNew.Type.BOLD,
    )
    // The fee is inserted into the "value" placeholder with BigDecimal.toString(), which keeps the
    // scale; for example, BigDecimal("1.50") becomes "1.50", not "1.5".
    val cardPaymentMethodsTitle = lokaliseStringWithData(
        R.string.payment_method_cards_fee,
        data = mapOf(
            "value" to content.cardFee.toString(),
        ),
    )
    // Card taps pass cardId, status and isExpired through unchanged into OnCardClick, and adding a
    // card emits OnAddCardClick; any decision about a blocked or expired card is left to the event
    // handler.
    PaymentMethodsList(
        modifier = Modifier.padding(
            top = AppTheme.dimens.verticalSpacing,
        ),
        viewState = content.cardPaymentMethodsListViewState,
        feeText = cardPaymentMethodsTitle,
        onDebitCardClick = { cardId, status, isExpired ->
            onEvent(
                PaymentMethodEvent.OnCardClick(
                    cardId = cardId,
                    cardStatus = status,
                    isExpired = isExpired,
                )
            )
        },
        onAddCardClick = {
            onEvent(PaymentMethodEvent.OnAddCardClick)
        },
    )
}

/**
 * Expansion is read from content.isPaymentMethodExpanded; tapping "Show all" only emits
 * OnShowAllClick, so the list grows only after the caller sends back a state with that flag set.
 */
@Composable
private fun InstantTransferContent(
    content: PaymentMethodState.Content,
    onEvent: (PaymentMethodEvent) -> Unit,
) {
    SectionHeaderNew(
        text = TextData.Simple(lokaliseString(R.string.payment_method_instant_transfer_header)),
    )
    Text(
        text = lokaliseString(R.string.payment_method_instant_transfer_description),
        modifier = Modifier.padding(bottom = AppTheme.dimens.contentSpacing),
        color = AppTheme.tokensNew.text.secondary,
        style = AppTheme.typographyNew.body,
    )
    PaymentMethodsList(
        viewState = content.instantTransferPaymentMethodsListViewState,
        onInstantTransferClick = { url, isNative ->
            onEvent(
                PaymentMethodEvent.OnInstantMethodClick(
                    redirectUrl = url,
                    isNative = isNative,
                )
            )
        },
        isExpanded = content.isPaymentMethodExpanded,
        onShowAllClick = {
            onEvent(PaymentMethodEvent.OnShowAllClick)
        },
    )
}

/**
 * Both click handlers are passed, so an instant-transfer entry in this list still produces
 * OnInstantMethodClick while a bank entry produces OnBankTransferClick; no expansion flag or "Show
 * all" handler is given here.
 */
@Composable
private fun BankTransferContent(
    content: PaymentMethodState.Content,
    onEvent: (PaymentMethodEvent) -> Unit,
) {
    SectionHeaderNew(
        text = TextData.Simple(lokaliseString(R.string.payment_method_bank_transfer_header)),
    )
    Text(
        text = lokaliseString(R.string.payment_method_bank_transfer_description),
        modifier = Modifier.padding(bottom = AppTheme.dimens.contentSpacing),
        color = AppTheme.tokensNew.text.secondary,
        style = AppTheme.typographyNew.body,
    )
    PaymentMethodsList(
        viewState = content.bankTransferPaymentMethodsListViewState,
        onInstantTransferClick = { url, isNative ->
            onEvent(
                PaymentMethodEvent.OnInstantMethodClick(
                    redirectUrl = url,
                    isNative = isNative,
                )
            )
        },
        onBankTransferClick = { redirectUrl, isNative ->
            onEvent(
                PaymentMethodEvent.OnBankTransferClick(
                    redirectUrl = redirectUrl,
                    isNative = isNative,
                )
            )
        },
    )
}

/**
 * Shared sample entries for the previews; the no-cards preview uses only the first two through
 * subList(0, 2).
 */
private val previewInstantTransfers = persistentListOf(
    PaymentMethod.InstantTransfer(InstantTransferProvider.BLIK, "+0.99% fee", "", false, "Blik"),
    PaymentMethod.InstantTransfer(InstantTransferProvider.PAY_PAL, null, "", false, "PayPal"),
    PaymentMethod.InstantTransfer(InstantTransferProvider.SKRILL, "+0.99% fee", "", false, "Skrill"),
)

/**
 * One bank-transfer entry with an empty redirect URL and isNative set to true, used by both
 * content previews.
 */
private val previewBankTransfers = persistentListOf(
    PaymentMethod.BankTransfer(redirectUrl = "", isNative = true),
)

/**
 * Full-content preview: the reauthorization notice is on and the instant list offers "Show all"
 * while collapsed. The card section shows an empty card list with the AddCard variant, so its
 * header has no Manage button.
 */
@Composable
private fun PaymentMethodPagePreview() {
    AppThemePreview {
        PaymentMethodPage(
            state = PaymentMethodState.Content(
                cardFee = BigDecimal("1.50"),
                instantTransferPaymentMethodsListViewState = PaymentMethodsListViewState(
                    paymentMethodsList = previewInstantTransfers,
                    buttonVariant = ButtonVariant.ShowAll,
                ),
                bankTransferPaymentMethodsListViewState = PaymentMethodsListViewState(
                    paymentMethodsList = previewBankTransfers,
                    buttonVariant = ButtonVariant.None,
                ),
                cardPaymentMethodsListViewState = PaymentMethodsListViewState(
                    paymentMethodsList = persistentListOf(),
                    buttonVariant = ButtonVariant.AddCard,
                ),
                isPaymentMethodExpanded = false,
                shouldShowCardReauthorizationInfo = true,
                shouldShowCardSection = true,
            ),
            onNewEvent = {},
        )
    }
}

/**
 * Because shouldShowCardSection is true, the card header still renders here with an empty list and
 * ButtonVariant.None. The notice is hidden and the instant list is cut to two entries with no
 * "Show all" variant.
 */
@Composable
private fun PaymentMethodPageNoCardsPreview() {
    AppThemePreview {
        PaymentMethodPage(
            state = PaymentMethodState.Content(
                cardFee = BigDecimal("1.50"),
                instantTransferPaymentMethodsListViewState = PaymentMethodsListViewState(
                    paymentMethodsList = previewInstantTransfers.subList(0, 2),
                    buttonVariant = ButtonVariant.None,
                ),
                bankTransferPaymentMethodsListViewState = PaymentMethodsListViewState(
                    paymentMethodsList = previewBankTransfers,
                    buttonVariant = ButtonVariant.None,
                ),
                cardPaymentMethodsListViewState = PaymentMethodsListViewState(
                    paymentMethodsList = persistentListOf(),
                    buttonVariant = ButtonVariant.None,
                ),
                isPaymentMethodExpanded = false,
                shouldShowCardReauthorizationInfo = false,
                shouldShowCardSection = true,
            ),
            onNewEvent = {},
        )
    }
}

/**
 * Error takes no arguments, so this preview shows only the top bar and the error status page.
 */
@Composable
private fun PaymentMethodPageErrorPreview() {
    AppThemePreview {
        PaymentMethodPage(
            state = PaymentMethodState.Error,
            onNewEvent = {},
        )
    }
}
