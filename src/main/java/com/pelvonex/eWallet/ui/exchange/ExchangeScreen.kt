/*
 * Renders the currency exchange screen as stateless Compose UI from an ExchangeState plus a flow
 * of one-shot ExchangeEffect values, reporting every user action upward through onEvent as an
 * ExchangeEvent. ExchangeScreen draws the top bar, then either a reload error (when the rate
 * resource failed) or Content, then the Next button. Content lays out the source and target amount
 * inputs with a switch button between them, listens to effectFlow to move focus, and turns each
 * input's FxRateError into helper text through getErrorTextOrNull. While a recalculation is
 * pending, the input not being edited is disabled and Next shows a loading state.
 */
package com.pelvonex.eWallet.ui.exchange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.eWallet.domain.model.fx.ExchangeDirection
import com.pelvonex.eWallet.domain.model.fx.FxRateError
import com.pelvonex.eWallet.domain.usecase.fx.MIN_STEP_AMOUNT
import com.pelvonex.eWallet.ui.common.EWalletReloadError
import com.pelvonex.eWallet.ui.common.components.InputWithAccount
import com.pelvonex.eWallet.ui.mapper.formatMoney
import com.pelvonex.eWallet.ui.utils.rememberFocusRequester
import com.pelvonex.localizations.R
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow

@Composable
private fun Content(
    pair: Pair<InputState, InputState>,
    effectFlow: Flow<ExchangeEffect>,
    changedInput: ExchangeInputType?,
    isLoading: Boolean,
    showEmptyAmountError: Boolean,
    onEvent: (ExchangeEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.contentSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The pair's first element is always the source (FROM) input and the second the target
        // (TO) input, matching how ExchangeScreen builds it.
        val (fromState, toState) = pair
        // These requesters are attached to the two inputs through Modifier.focusRequester in this
        // same composition, and LaunchedEffect starts only after composition, so focus requests
        // from the collector find them attached.
        val fromFocusRequester = rememberFocusRequester()
        val toFocusRequester = rememberFocusRequester()

        // Keyed on Unit, the collector starts once while Content is in composition and is
        // cancelled when Content leaves it, for example when the reload error replaces it; a
        // different effectFlow instance passed later is not collected. Effects other than
        // FocusInput are ignored here.
        LaunchedEffect(Unit) {
            effectFlow.collect { effect ->
                if (effect is ExchangeEffect.FocusInput) {
                    // Any other value of effect.input leaves focus where it is.
                    when (effect.input) {
                        ExchangeInputType.INPUT_FROM -> fromFocusRequester.requestFocus()
                        ExchangeInputType.INPUT_TO -> toFocusRequester.requestFocus()
                        else -> { /* no-op */
                        }
                    }
                }
            }
        }

        // The source input's limits come from its own account, both minimum and maximum.
        val fromErrorText = getErrorTextOrNull(
            error = fromState.error,
            minAmount = fromState.fxAccount.minFxAmount,
            maxAmount = fromState.fxAccount.maxFxAmount,
            currency = fromState.fxAccount.currency,
            showEmptyAmountError = showEmptyAmountError,
        )
        // The source field is disabled only while a recalculation is pending and the target was
        // the last edited input. Example: the user types in TO, so changedInput is INPUT_TO and
        // isLoading is true, which disables FROM while TO stays editable.
        InputWithAccount(
            value = fromState.inputValue,
            onValueChanged = { onEvent(ExchangeEvent.AmountChange(it, ExchangeInputType.INPUT_FROM)) },
            accountCurrency = fromState.fxAccount.currency,
            accountBalance = fromState.fxAccount.balance,
            isEnabled = !(isLoading && changedInput == ExchangeInputType.INPUT_TO),
            direction = InputWithAccount.Direction.FROM,
            inputState = InputWithAccount.State.ENABLED,
            accountTitle = lokaliseString(R.string.exchange_input_label),
            onAddTrailingZeroesEvent = { onEvent(ExchangeEvent.FormatInputs) },
            modifier = Modifier.focusRequester(fromFocusRequester),
            helperText = fromErrorText,
            isHelperError = fromErrorText != null,
            onFocused = { onEvent(ExchangeEvent.InputFocusChange(ExchangeInputType.INPUT_FROM)) },
            onAccountClick = {
                onEvent(
                    ExchangeEvent.AccountClick(
                        direction = ExchangeDirection.FROM,
                        clickedAccountId = fromState.fxAccount.id,
                    ),
                )
            },
        )
        // The button only emits SwitchCurrenciesClick; swapping the two inputs is left to whoever
        // handles the event.
        ButtonNew(
            text = lokaliseString(R.string.exchange_switch_currencies),
            style = ButtonNew.Style.GHOST,
            size = ButtonNew.Size.S,
            onClick = { onEvent(ExchangeEvent.SwitchCurrenciesClick) },
            iconMode = ButtonNew.IconMode.Start(icon = ProfitIcons.Sentiments2.icon),
        )
        // Unlike the source, the target's minimum in the message is the fixed MIN_STEP_AMOUNT
        // rather than an account value, while the maximum still comes from the target account.
        val toErrorText = getErrorTextOrNull(
            error = toState.error,
            minAmount = MIN_STEP_AMOUNT,
            maxAmount = toState.fxAccount.maxFxAmount,
            currency = toState.fxAccount.currency,
            showEmptyAmountError = showEmptyAmountError,
        )
        // Mirror of the source input: disabled only while the source was the last edited input and
        // a recalculation is pending.
        InputWithAccount(
            value = toState.inputValue,
            onValueChanged = { onEvent(ExchangeEvent.AmountChange(it, ExchangeInputType.INPUT_TO)) },
            accountCurrency = toState.fxAccount.currency,
            accountBalance = toState.fxAccount.balance,
            isEnabled = !(isLoading && changedInput == ExchangeInputType.INPUT_FROM),
            direction = InputWithAccount.Direction.TO,
            inputState = InputWithAccount.State.ENABLED,
            accountTitle = lokaliseString(R.string.exchange_input_label),
            onAddTrailingZeroesEvent = { onEvent(ExchangeEvent.FormatInputs) },
            modifier = Modifier.focusRequester(toFocusRequester),
            helperText = toErrorText,
            isHelperError = toErrorText != null,
            onFocused = { onEvent(ExchangeEvent.InputFocusChange(ExchangeInputType.INPUT_TO)) },
            onAccountClick = {
                onEvent(
                    ExchangeEvent.AccountClick(
                        direction = ExchangeDirection.TO,
                        clickedAccountId = toState.fxAccount.id,
                    ),
                )
            },
        )
    }
}

@Composable
internal fun ExchangeScreen(
    state: ExchangeState,
    effectFlow: Flow<ExchangeEffect>,
    onEvent: (ExchangeEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = AppTheme.dimens.screenPadding)
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The title depends only on whether the screen was opened from an own transfer; the rest
        // of the layout is the same.
        val title = if (state.openedFromOwnTransfer) {
            lokaliseString(R.string.exchange_own_transfer_title)
        } else {
            lokaliseString(R.string.exchange_title)
        }
        // The subtitle shows the last rate text, or "-" while lastRateToDisplay is null.
        renderTitleTopbar(
            title = title,
            subtitle = state.lastRateToDisplay ?: "-",
            startElements = backNavigationElements(
                onClick = { onEvent(ExchangeEvent.Back) },
            ),
            padding = Topbar.Padding.S
        )
        // Loading is derived only from currentChangedInput being non-null, so the same value
        // disables the other input in Content and puts Next into its loading state.
        val isLoading = state.currentChangedInput != null
        // On a failed rate resource, Content is not composed at all, so its focus collector stops
        // and focus effects are not handled until the error clears; the Next button below is still
        // shown.
        if (state.fxRateResource is Resource.Error) {
            EWalletReloadError(
                onRetryClick = {
                    onEvent(ExchangeEvent.RetryClick)
                }
            )
        } else {
            // weight(1f) with verticalScroll lets the inputs take the remaining height and scroll
            // inside it, which keeps Next pinned at the bottom of the column.
            Content(
                pair = state.inputFrom to state.inputTo,
                effectFlow = effectFlow,
                changedInput = state.currentChangedInput,
                isLoading = isLoading,
                showEmptyAmountError = state.showEmptyAmountError,
                onEvent = onEvent,
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
            )
        }
        // Next is rendered in both the error and the content branch, and sends NextClick whichever
        // state it is in.
        ButtonNew(
            text = lokaliseString(R.string.exchange_next),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            state = if (isLoading) {
                ButtonNew.State.LOADING
            } else {
                ButtonNew.State.ENABLED
            },
            onClick = { onEvent(ExchangeEvent.NextClick) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = AppTheme.dimens.screenPadding)
        )
    }
}

@AppThemePreview
@Composable
private fun Preview() {
    AppThemePreview {
    }
}

/**
 * Maps an input's error to localized helper text; a null result means no helper text and
 * isHelperError false. Branches are checked in order, so showEmptyAmountError wins over any error:
 * with NOT_ENOUGH_FUNDS and showEmptyAmountError true, the minimum-amount message is shown. It
 * applies to both inputs at once.
 */
@Composable
private fun getErrorTextOrNull(
    error: FxRateError?,
    minAmount: BigDecimal,
    maxAmount: BigDecimal,
    currency: String,
    showEmptyAmountError: Boolean,
): String? =
    when {
        // The local too-low error and both backend below-limit codes share one message, so either
        // backend code shows the minimum of the input it is attached to, formatted with
        // formatMoney.
        showEmptyAmountError ||
                error == FxRateError.Local.AMOUNT_TOO_LOW ||
                error == FxRateError.Backend.FX_RATE_ERROR_CODE_SOURCE_AMOUNT_BELOW_LIMIT ||
                error == FxRateError.Backend.FX_RATE_ERROR_CODE_TARGET_AMOUNT_BELOW_LIMIT ->
            lokaliseStringWithData(
                stringId = R.string.exchange_error_min_amount,
                data = mapOf(
                    "minAmount" to minAmount.formatMoney(),
                    "currency" to currency,
                ),
            )

        // This message takes no amount or currency data, unlike the two limit messages.
        error == FxRateError.Local.NOT_ENOUGH_FUNDS ->
            lokaliseString(R.string.exchange_error_not_enough_funds)

        // The local above-limit error and both backend limit-exceeded codes share the maximum
        // message, using the maxAmount passed for this input.
        error == FxRateError.Local.AMOUNT_ABOVE_LIMIT ||
                error == FxRateError.Backend.FX_RATE_ERROR_CODE_TARGET_AMOUNT_LIMIT_EXCEEDED ||
                error == FxRateError.Backend.FX_RATE_ERROR_CODE_SOURCE_AMOUNT_LIMIT_EXCEEDED ->
            lokaliseStringWithData(
                stringId = R.string.exchange_error_max_amount,
                data = mapOf(
                    "maxAmount" to maxAmount.formatMoney(),
                    "currency" to currency,
                ),
            )

        else -> null
    }
