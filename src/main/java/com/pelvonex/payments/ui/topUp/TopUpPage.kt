/*
 * Draws the top-up screen from a TopUpState, showing a loading page, an error page with retry, or
 * a list with the amount input, the fee and total rows and the selected payment method. User
 * actions leave the page only as TopUpEvent values passed to onNewEvent. The page keeps only
 * keyboard, scroll and click-timing state itself. A TopUpEffect asks the list to scroll back to
 * the amount input, after which OnScroll is sent. Tapping anywhere on the screen hides an open
 * soft keyboard, and the amount field's error text is built from the AmountInputError and the
 * selected method.
 */
package com.pelvonex.payments.ui.topUp

import com.pelvonex.payments.ui.common.components.InstantTransferProvider
import com.pelvonex.login.domain.logindata.model.ServerType
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.SectionRow
import com.pelvonex.designsystem.profit.components.SectionRowLeading
import com.pelvonex.designsystem.profit.components.SectionRowTrailing
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.topbarBackElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.utils.keyboard.Keyboard
import com.pelvonex.designsystem.profit.utils.keyboard.rememberKeyboardState
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.payments.ui.common.components.PaymentListItemMethodSelected
import com.pelvonex.payments.ui.common.utils.replaceDecimalSeparator
import com.pelvonex.paymentsUi.StatusPage
import com.pelvonex.paymentsUi.StatusPageViewState
import com.pelvonex.paymentsUi.components.InputWithAccount
import com.pelvonex.paymentsUi.components.InputWithAccountState
import com.pelvonex.paymentsUi.utils.KeyboardStateWithController
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData
import java.math.BigDecimal

/**
 * Picks the body by state: Loading shows a spinner page, Error a retry page, and Content the form.
 * The confirm button is added only for Content.
 */
@Composable
fun TopUpPage(
    state: TopUpState,
    effect: TopUpEffect,
    onNewEvent: (TopUpEvent) -> Unit,
) {
    // Keyboard state is read through a delegate, so a change to it recomposes this function and
    // the tap handler below is chosen again.
    val keyboardState by rememberKeyboardState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val keyboardWithController = KeyboardStateWithController(
        state = keyboardState,
        controller = keyboardController,
    )
    // All four insets are zero, so the Scaffold pads its content only for its bars. The list adds
    // navigation bar padding itself, and imePadding on the Scaffold handles the keyboard.
    val contentWindowInsets = WindowInsets(bottom = 0)
    val backgroundColor = AppTheme.tokensNew.background.primary
    // Remembered so the same source is handed to the clickable modifier on every recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // When the keyboard is open, a tap hides it through the controller. The controller may be
    // null, and then the tap does nothing. In any other keyboard state the handler is a no-op.
    val onKeyboardClick: () -> Unit = when (keyboardWithController.state) {
        Keyboard.OPENED -> {
            { keyboardWithController.controller?.hide() }
        }
        else -> ({})
    }

    // The clickable covers the whole Scaffold, so a tap on empty space closes the keyboard.
    // imePadding keeps the content and the floating button above the keyboard.
    Scaffold(
        modifier = Modifier
            .debounceClickableNoRipple(interactionSource, onKeyboardClick)
            .imePadding(),
        topBar = {
            renderTitleTopbar(
                title = lokaliseString(LocalizationsR.string.top_up_title),
                startElements = topbarBackElements(
                    onBackClick = { onNewEvent(TopUpEvent.OnBackClick) },
                ),
            )
        },
        floatingActionButton = {
            if (state is TopUpState.Content) {
                // Always enabled; checking the amount is left to whoever handles OnConfirmClick.
                // The keyboard is hidden first, so it is closed before the event is sent.
                ButtonNew(
                    text = lokaliseString(LocalizationsR.string.top_up_confirm_button),
                    style = ButtonNew.Style.PRIMARY,
                    size = ButtonNew.Size.L,
                    onClick = {
                        keyboardWithController.hideKeyboardIfOpened()
                        onNewEvent(TopUpEvent.OnConfirmClick)
                    },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.dimens.spacing16),
                    state = ButtonNew.State.ENABLED,
                )
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        containerColor = backgroundColor,
        contentWindowInsets = contentWindowInsets,
    ) { values ->
        when (state) {
            TopUpState.Loading -> {
                StatusPage(StatusPageViewState.Loading())
            }
            TopUpState.Error -> {
                // Retry sends OnReloadClick; this page does not reload anything itself.
                Error { onNewEvent(TopUpEvent.OnReloadClick) }
            }
            is TopUpState.Content -> {
                Content(
                    content = state,
                    onNewEvent = onNewEvent,
                    values = values,
                    effect = effect,
                )
            }
        }
    }
}

/**
 * Lays out two list items: the amount input with account info, then the fee, total and payment
 * method rows. It also runs the scroll effect.
 */
@Composable
private fun Content(
    content: TopUpState.Content,
    onNewEvent: (TopUpEvent) -> Unit,
    values: PaddingValues,
    effect: TopUpEffect,
) {
    val listState = rememberLazyListState()
    // Keyed on effect, so the block reruns only when the effect value changes. An equal value
    // arriving twice in a row does not scroll again. The scroll runs first and OnScroll is sent
    // only after the animation ends.
    LaunchedEffect(effect) {
        if (effect == TopUpEffect.ScrollToAmountInput) {
            listState.animateScrollToItem(0)
            onNewEvent(TopUpEvent.OnScroll)
        }
    }
    // consumeWindowInsets marks the Scaffold padding as already applied, so navigationBarsPadding
    // adds only the part of the navigation bar inset that the Scaffold padding does not already
    // cover.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(values).consumeWindowInsets(values)
            .navigationBarsPadding(),
        state = listState,
        contentPadding = PaddingValues(horizontal = AppTheme.dimens.spacing16),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing16),
    ) {
        item {
            // Uses the enum constant's name as is. With the preview data this gives "REAL 123456".
            val tradingAccountNumber = "${content.serverType.name} ${content.accountNumber}"
            // The hint follows the account's separator, giving "0.00" for '.' or "0,00" for ','.
            // The field shows an error exactly when amountInputError is non-null. A click on the
            // error text sends OnVerifyCardTagClick with the card's xtId only when a Card is
            // selected; with any other method the click does nothing.
            InputWithAccount(
                state = InputWithAccountState.TopUp(
                    label = tradingAccountNumber,
                    detail = content.freeMargin.formatKeepingZeros().replaceDecimalSeparator(content.decimalSeparator),
                    currencyCode = content.currency,
                    decimalSeparator = content.decimalSeparator,
                    value = content.amountInputValue,
                    onValueChange = { onNewEvent(TopUpEvent.OnAmountInputChange(it)) },
                    modifier = Modifier.padding(top = AppTheme.dimens.spacing8),
                    hint = "0" + content.decimalSeparator + "00",
                    isError = content.amountInputError != null,
                    errorText = getAmountInputHelperText(content.amountInputError, content),
                    onErrorTextClick = {
                        (content.selectedPaymentMethod as? TopUpMethod.Card)?.let { card ->
                            onNewEvent(TopUpEvent.OnVerifyCardTagClick(card.xtId))
                        }
                    },
                    keyboardActions = KeyboardActions(onDone = { onNewEvent(TopUpEvent.OnAmountInputImeClick) }),
                    enabled = true,
                )
            )
        }
        // Fee and total arrive as ready-made strings and are shown with the currency appended, for
        // example "0.50 EUR" and "57.28 EUR" in the preview.
        item {
            Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing12),
                horizontalAlignment = Alignment.Start,
            ) {
                SectionRow(
                    leading = SectionRowLeading.Text(
                        ReturnValue.Default(lokaliseString(LocalizationsR.string.top_up_fee_label))
                    ),
                    trailing = SectionRowTrailing.Text(
                        ValueTextViewState(
                            value = ReturnValue.Default("${content.calculatedFee} ${content.currency}"),
                        )
                    )
                )
                SectionRow(
                    leading = SectionRowLeading.Text(
                        ReturnValue.Default(lokaliseString(LocalizationsR.string.top_up_total_amount_label))
                    ),
                    trailing = SectionRowTrailing.Text(
                        ValueTextViewState(
                            value = ReturnValue.Default("${content.calculatedTotalAmount} ${content.currency}"),
                        )
                    )
                )
                // Tapping change on the method row only sends OnChangeMethodClick; picking a
                // method happens elsewhere.
                PaymentListItemMethodSelected(content.selectedPaymentMethod, onChangeClick = { onNewEvent(TopUpEvent.OnChangeMethodClick) })
            }
        }
    }
}

/**
 * Maps the amount error to helper text and returns null when there is no error. The three
 * limit-related cases return TextData.Tagged, and the other errors return TextData.Simple.
 * Placeholders are filled by key through lokaliseStringWithData.
 */
@Composable
private fun getAmountInputHelperText(
    e: AmountInputError?,
    content: TopUpState.Content,
): TextData? {
    // Null unless the selected method is a Card, so every method?. read below then yields null.
    val method = content.selectedPaymentMethod as? TopUpMethod.Card
    return when (e) {
        AmountInputError.LowerThanMinimalAmount -> {
            TextData.Simple(
                lokaliseStringWithData(
                    LocalizationsR.string.top_up_lower_than_minimal_amount_error,
                    mapOf("currency" to content.currency),
                ),
            )
        }
        AmountInputError.HigherThanMaximalAmount -> {
            TextData.Simple(
                lokaliseStringWithData(
                    LocalizationsR.string.top_up_higher_than_maximal_amount_error,
                    mapOf("currency" to content.currency),
                ),
            )
        }
        AmountInputError.FieldRequired -> {
            TextData.Simple(lokaliseString(LocalizationsR.string.top_up_field_required_error))
        }
        AmountInputError.HigherThanAvailableLimit -> {
            // On a currency mismatch, the message gives the card's remaining limit in the card's
            // deposit-limit currency. It also gives the remaining limit for the account in the
            // account currency. The other branch shows a single remaining amount in the account
            // currency.
            if (content.isCurrencyMismatch()) {
                val amountLimitCurrency = method?.depositLimitCurrency
                // The remaining card limit is looked up in unverifiedCardDepositAvailableLimit
                // using the card's deposit-limit currency as the key.
                val amountLimit = method?.unverifiedCardDepositAvailableLimit?.get(amountLimitCurrency)
                TextData.Tagged(
                    lokaliseStringWithData(
                        LocalizationsR.string.top_up_higher_than_available_limit_currency_mismatch_error,
                        mapOf(
                            "amount" to "${method?.unverifiedCardDepositLimit}",
                            "remainingAmount" to "$amountLimit",
                            "currency" to amountLimitCurrency as String,
                            "remainingAmountAccount" to "${content.availableLimitForCurrentAccount}",
                            "accountCurrency" to content.currency,
                        ),
                    ),
                )
            } else {
                TextData.Tagged(
                    lokaliseStringWithData(
                        LocalizationsR.string.top_up_higher_than_available_limit_error,
                        mapOf(
                            "amount" to "${method?.unverifiedCardDepositLimit}",
                            "remainingAmount" to "${content.availableLimitForCurrentAccount}",
                            "currency" to content.currency,
                        ),
                    ),
                )
            }
        }
        // Only the card's limit and the account currency are filled in here; no remaining amount
        // is shown.
        AmountInputError.LimitAlreadyExceeded -> {
            TextData.Tagged(
                lokaliseStringWithData(
                    LocalizationsR.string.top_up_limit_already_exceeded_error,
                    mapOf(
                        "amount" to "${method?.unverifiedCardDepositLimit}",
                        "currency" to content.currency,
                    ),
                ),
            )
        }
        // No error means no helper text, and isError in the input is false.
        null -> null
    }
}

/**
 * Error page whose single button calls onRetry, which TopUpPage wires to OnReloadClick.
 */
@Composable
private fun Error(onRetry: () -> Unit) {
    StatusPage(
        state = StatusPageViewState.Error(
            title = lokaliseString(LocalizationsR.string.top_up_error_title),
            description = lokaliseString(LocalizationsR.string.top_up_error_description),
            buttonText = lokaliseString(LocalizationsR.string.top_up_error_button),
            onButtonClick = onRetry,
        ),
    )
}

/**
 * Content sample with a non-card InstantTransfer method and the HigherThanAvailableLimit error. In
 * this case method is null in getAmountInputHelperText and the single-currency branch is used only
 * if the mismatch check is false.
 */
@Composable
private fun TopUpPageContentPreview() {
    AppThemePreview {
        TopUpPage(
            state = TopUpState.Content(
                accountNumber = "123456",
                serverType = ServerType.REAL,
                freeMargin = BigDecimal(2_500),
                currency = "EUR",
                amountInputValue = "56.78",
                calculatedTotalAmount = "57.28",
                calculatedFee = "0.50",
                selectedPaymentMethod = TopUpMethod.InstantTransfer(InstantTransferProvider.BLIK, BigDecimal.ONE),
                amountInputError = AmountInputError.HigherThanAvailableLimit,
                decimalSeparator = '.',
            ),
            effect = TopUpEffect.None,
            onNewEvent = { },
        )
    }
}

/**
 * Error state sample; no confirm button is drawn because the state is not Content.
 */
@Composable
private fun TopUpPageErrorPreview() {
    AppThemePreview {
        TopUpPage(
            state = TopUpState.Error,
            effect = TopUpEffect.None,
            onNewEvent = { },
        )
    }
}

/**
 * Loading state sample, drawn through StatusPage with no buttons.
 */
@Composable
private fun TopUpPageLoadingPreview() {
    AppThemePreview {
        TopUpPage(
            state = TopUpState.Loading,
            effect = TopUpEffect.None,
            onNewEvent = { },
        )
    }
}

// Ignores clicks that come within 400 ms of the previous one and shows no ripple.
private fun Modifier.debounceClickableNoRipple(
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
): Modifier = composed {
    // composed lets this modifier call remember, so each use site keeps its own lastClickTime. It
    // starts at 0, so the first click always passes. Example: clicks at 1000, 1300 and 1450 ms:
    // 1300 is dropped because 300 < 400. lastClickTime stays 1000 after a dropped click, so 1450
    // passes with a gap of 450.
    var lastClickTime by remember { mutableStateOf(0L) }
    // indication = null removes the ripple, and the shared interactionSource still receives the
    // press interactions.
    clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime < 400L) return@clickable
            lastClickTime = currentTime
            onClick()
        },
    )
}
