/*
 * Renders the internal transfers screen as a stateless Compose page that picks its body from an
 * InternalTransfersState and reports every user action upward through the onNewEvent callback
 * instead of changing state itself. The Content branch builds the transfer form as a lazy list
 * with a suggestion box under it, and reacts to an InternalTransfersEffect by scrolling the list.
 * Keyboard visibility is read once at the top and passed down, so the scaffold, the continue
 * button slot, the list's spacer item and the suggestion box all see the same keyboard state. Two
 * extension functions at the end turn Content fields into helper text and exchange-rate text.
 * Preview functions render each page state with a no-op event handler.
 */
package com.pelvonex.internalTransfers.ui.transfers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.componentsnew.topbarBackElements
import com.pelvonex.designsystem.profit.noRippleClickable
import com.pelvonex.designsystem.profit.utils.keyboard.Keyboard
import com.pelvonex.designsystem.profit.utils.keyboard.rememberKeyboardState
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.paymentsUi.StatusPage
import com.pelvonex.paymentsUi.StatusPageViewState
import com.pelvonex.paymentsUi.components.AnimatedVisibilityAndElevationWrapper
import com.pelvonex.paymentsUi.utils.KeyboardStateWithController
import com.pelvonex.paymentsUi.utils.clickableKeyboardHide
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.xtbLokaliseString
import com.pelvonex.xui.compose.xtbLokaliseStringWithParams
import com.pelvonex.designsystem.profit.R as DesignSystemR
import com.pelvonex.localizations.R as LocalizationR

@Composable
internal fun InternalTransfersPage(
    state: InternalTransfersState,
    effect: InternalTransfersEffect,
    onNewEvent: (InternalTransfersEvent) -> Unit
) {
    // Reading the state with by makes the page recompose when keyboard visibility changes. The raw
    // Keyboard value is still passed on separately, because ContinueButtonSlot and SuggestionBox
    // take it directly alongside the combined wrapper.
    val keyboardState by rememberKeyboardState()
    val controller = LocalSoftwareKeyboardController.current
    // The wrapper is built anew on every recomposition rather than remembered, so it always pairs
    // the latest keyboard state with the current controller.
    val keyboard = KeyboardStateWithController(keyboardState, controller)

    // imePadding lifts the whole scaffold above the soft keyboard, and contentWindowInsets with a
    // zero bottom inset stops the scaffold from adding its own bottom inset on top of that. Error
    // offers reload, and the three unavailable states all send OnBackClick from their button. Any
    // state outside the five handled branches falls into the empty else branch, which leaves only
    // the top bar on screen.
    Scaffold(
        modifier = Modifier
            .clickableKeyboardHide(keyboard)
            .imePadding(),
        topBar = {
            renderTopbarWithElements(
                startElements = topbarBackElements(
                    onBackClick = { onNewEvent(InternalTransfersEvent.OnBackClick) }
                )
            ) {
                // The title shows only for Content.
                TitleContent(state)
            }
        },
        floatingActionButton = {
            AnimatedVisibilityAndElevationWrapper(state is InternalTransfersState.Content) {
                // The button slot is shown only while the state is Content. The wrapper hands its
                // own modifier in as it, and that modifier is passed through as wrapperModifier.
                ContinueButtonSlot(
                    keyboard = keyboard,
                    keyboardState = keyboardState,
                    onEvent = onNewEvent,
                    wrapperModifier = it
                )
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        containerColor = AppTheme.tokensNew.background.primary,
        contentWindowInsets = WindowInsets(bottom = 0)
    ) { paddingValues ->
        when (state) {
            is InternalTransfersState.Content -> Content(
                content = state,
                effect = effect,
                onNewEvent = onNewEvent,
                keyboard = keyboard,
                paddingValues = paddingValues,
                keyboardState = keyboardState
            )

            is InternalTransfersState.Error -> StatusPage(
                StatusPageViewState.Error(
                    xtbLokaliseString(LocalizationR.string.internal_transfers_error_title),
                    xtbLokaliseString(LocalizationR.string.internal_transfers_error_description),
                    xtbLokaliseString(LocalizationR.string.internal_transfers_error_button),
                    { onNewEvent(InternalTransfersEvent.OnReloadClick) }
                ),
                paddingValues
            )

            is InternalTransfersState.Loading -> StatusPage(
                StatusPageViewState.Loading(),
                paddingValues
            )

            is InternalTransfersState.TransferUnavailable -> StatusPage(
                StatusPageViewState.Custom(
                    xtbLokaliseString(LocalizationR.string.internal_transfers_transfer_unavailable_title),
                    xtbLokaliseString(LocalizationR.string.internal_transfers_transfer_unavailable_description),
                    xtbLokaliseString(LocalizationR.string.internal_transfers_transfer_unavailable_button),
                    { onNewEvent(InternalTransfersEvent.OnBackClick) },
                    DesignSystemR.drawable.status_unavailable
                ),
                paddingValues
            )

            is InternalTransfersState.ExchangeUnavailable -> StatusPage(
                StatusPageViewState.Custom(
                    xtbLokaliseString(LocalizationR.string.internal_transfers_unavailable_title),
                    xtbLokaliseString(LocalizationR.string.internal_transfers_exchange_unavailable_description),
                    xtbLokaliseString(LocalizationR.string.internal_transfers_unavailable_button),
                    { onNewEvent(InternalTransfersEvent.OnBackClick) },
                    DesignSystemR.drawable.status_unavailable
                ),
                paddingValues
            )

            is InternalTransfersState.NotEnoughAccounts -> StatusPage(
                StatusPageViewState.Custom(
                    xtbLokaliseString(LocalizationR.string.internal_transfers_unavailable_title),
                    xtbLokaliseString(LocalizationR.string.internal_transfers_not_enough_accounts_description),
                    xtbLokaliseString(LocalizationR.string.internal_transfers_unavailable_button),
                    { onNewEvent(InternalTransfersEvent.OnBackClick) },
                    DesignSystemR.drawable.status_unavailable
                ),
                paddingValues
            )

            else -> {}
        }
    }
}

/**
 * Lays out the transfer form for a Content state: a lazy list of the form sections, then a
 * weighted spacer and the suggestion box pinned to the bottom. Tapping empty space anywhere in the
 * column clears focus.
 */
@Composable
private fun Content(
    content: InternalTransfersState.Content,
    effect: InternalTransfersEffect,
    onNewEvent: (InternalTransfersEvent) -> Unit,
    keyboard: KeyboardStateWithController,
    paddingValues: PaddingValues,
    keyboardState: Keyboard
) {
    val listState = rememberLazyListState()
    val focusManager = LocalFocusManager.current

    // Keying on effect reruns the block only when the effect value changes. An equal effect
    // delivered twice in a row does not scroll again unless a different value arrives in between.
    LaunchedEffect(effect) {
        if (effect == InternalTransfersEffect.ScrollAndFocusInvalidInput) {
            // Index 0 is OriginAccountItem, so an invalid-input effect brings the top of the form
            // back into view.
            listState.scrollToItem(0)
        }
    }

    // force = true drops focus from the focused field even if that field would otherwise keep it,
    // so a tap outside the inputs always ends editing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues)
            .noRippleClickable { focusManager.clearFocus(force = true) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The item order matters: the invalid-input scroll targets index 0, so inserting an item
        // before OriginAccountItem would change where that scroll lands.
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(horizontal = AppTheme.dimens.horizontalPadding),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            item { OriginAccountItem(content, onNewEvent) }
            item { SwitchAccountsItem(onNewEvent) }
            item { DestinationAccountItem(content, onNewEvent) }
            item { HideKeyboardSpacerItem(keyboard) }
        }

        // The weighted spacer takes whatever height the list leaves unused, which keeps
        // SuggestionBox at the bottom of the column and, through the scaffold's imePadding, just
        // above an open keyboard.
        Spacer(Modifier.weight(1f))

        // Each chosen suggestion is forwarded unchanged as OnSuggestionClicked. This composable
        // does not update any input itself; the new value has to come back through state.
        SuggestionBox(keyboardState) { suggestion ->
            onNewEvent(InternalTransfersEvent.OnSuggestionClicked(suggestion))
        }
    }
}

/**
 * Shows the form with previewContent() and no pending effect, so the scroll effect never fires in
 * the preview.
 */
@Composable
@Preview
private fun InternalTransfersPageContentPreview() {
    AppThemePreview {
        InternalTransfersPage(
            state = previewContent(),
            effect = InternalTransfersEffect.None,
            onNewEvent = {}
        )
    }
}

/**
 * Loading, Error, NotEnoughAccounts and TransferUnavailable each get a preview like this one;
 * ExchangeUnavailable has none here.
 */
@Composable
@Preview
private fun InternalTransfersPageLoadingPreview() {
    AppThemePreview {
        InternalTransfersPage(
            state = InternalTransfersState.Loading,
            effect = InternalTransfersEffect.None,
            onNewEvent = {}
        )
    }
}

@Preview
@Composable
private fun InternalTransfersPageErrorPreview() {
    AppThemePreview {
        InternalTransfersPage(
            state = InternalTransfersState.Error,
            effect = InternalTransfersEffect.None,
            onNewEvent = {}
        )
    }
}

@Preview
@Composable
private fun InternalTransfersPageNotEnoughAccountsPreview() {
    AppThemePreview {
        InternalTransfersPage(
            state = InternalTransfersState.NotEnoughAccounts,
            effect = InternalTransfersEffect.None,
            onNewEvent = {}
        )
    }
}

@Preview
@Composable
private fun InternalTransfersPageTransferUnavailablePreview() {
    AppThemePreview {
        InternalTransfersPage(
            state = InternalTransfersState.TransferUnavailable,
            effect = InternalTransfersEffect.None,
            onNewEvent = {}
        )
    }
}


/**
 * Maps amountInputError to localized helper text for the amount field. A null error and any error
 * value not listed here both fall into else and yield null, which means no helper text is shown.
 */
@Composable
internal fun InternalTransfersState.Content.getAmountInputHelperText(): TextData? {
    return when (this.amountInputError) {
        AmountInputError.AmountTooLowToConvert -> TextData.Simple(
            xtbLokaliseString(LocalizationR.string.internal_transfers_amount_too_low_to_convert)
        )
        AmountInputError.OwnTransferAmountTooLowToConvert ->
            xtbLokaliseString(LocalizationR.string.internal_transfers_own_transfer_amount_too_low_to_convert).simple()
        AmountInputError.FreeFundsTooLow -> TextData.Simple(
            xtbLokaliseString(LocalizationR.string.internal_transfers_free_funds_too_low)
        )
        // The message is filled with the exchange rate's maxAmount as text and the origin
        // account's currency. For example, a maxAmount of 5000 on an EUR account supplies amount
        // "5000" and currency "EUR" to the localized template.
        AmountInputError.AmountTooHighToConvert -> TextData.Simple(
            xtbLokaliseStringWithParams(
                LocalizationR.string.internal_transfers_amount_too_high_to_convert,
                mapOf(
                    "amount" to this.exchangeRate?.maxAmount.toString(),
                    "currency" to this.originTradingAccount.currency
                )
            )
        )

        AmountInputError.FieldRequired -> TextData.Simple(
            xtbLokaliseString(LocalizationR.string.internal_transfers_field_required)
        )
        else -> null
    }
}

/**
 * Returns null for every state except an exchange Content, so callers can use the result directly
 * to decide whether to show the rate. The function is not composable and builds the text without
 * localized resources. Example: origin EUR, destination PLN, a rate printing as 4.3 and a decimal
 * separator of ',' give "1 EUR = ~4,3 PLN".
 */
internal fun InternalTransfersState.getExchangeRateText(): TextData? {
    return if (this is InternalTransfersState.Content && this.isExchange) {
        val currencyExchange = "1 ${this.originTradingAccount.currency} = ~"
        val exchangeRate =
            this.exchangeRate?.rate.toString().replaceCommaSeparator(this.decimalSeparator)
        val currencyDestination = " ${this.destinationTradingAccount.currency}"

        TextData.Simple(currencyExchange + exchangeRate + currencyDestination)
    } else {
        null
    }
}

/**
 * Replaces every '.' in the string with the given separator, not only the first one. A rate string
 * such as "4.3" becomes "4,3" when the separator is ','.
 */
private fun String.replaceCommaSeparator(decimalSeparator: Char): String {
    return replace('.', decimalSeparator)
}
