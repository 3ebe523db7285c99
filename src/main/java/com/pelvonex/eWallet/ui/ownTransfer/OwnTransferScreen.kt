/*
 * Draws the own-transfer screen from a state object and reports every user action to the caller as
 * an OwnTransferEvent, keeping only local focus, interaction and scroll state. OwnTransferScreen
 * picks the title, shows a retry view when validation failed and otherwise hands both inputs to
 * Content, then draws the primary button that sends NextClick. Content lays out the source input,
 * a switch button and the target input, and collects the effect flow once to move focus.
 * getErrorTextOrNull turns each input's validation result into at most one helper text, and
 * accountLabel builds the account line shown with each input.
 */
package com.pelvonex.eWallet.ui.ownTransfer

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.eWallet.domain.model.common.AmountValidationResult.Invalid.AmountValidationError
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccount
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountType
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountType.BANK
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountType.INVESTMENT
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountType.UNKNOWN
import com.pelvonex.eWallet.ui.common.EWalletReloadError
import com.pelvonex.eWallet.ui.common.components.InputWithAccount
import com.pelvonex.eWallet.ui.mapper.formatMoney
import com.pelvonex.eWallet.ui.ownTransfer.OwnTransferInputType.INPUT_FROM
import com.pelvonex.eWallet.ui.ownTransfer.OwnTransferInputType.INPUT_TO
import com.pelvonex.eWallet.ui.ownTransfer.OwnTransferState.InputState
import com.pelvonex.eWallet.ui.utils.rememberFocusRequester
import com.pelvonex.localizations.R
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Stateless entry point: the caller owns the state and must answer each event with a new state,
 * and effectFlow is only passed through to Content, which collects it for focus requests.
 */
@Composable
fun OwnTransferScreen(state: OwnTransferState, effectFlow: Flow<OwnTransferEffect>, onEvent: (OwnTransferEvent) -> Unit) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = AppTheme.dimens.paddingHorizontal)
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title depends only on fromDeposit; both texts come from the localisation layer.
        val title = if (state.fromDeposit) {
            lokaliseString(R.string.We)
        } else {
            lokaliseString(R.string.mf)
        }

        renderTitleTopbar(
            title = title,
            startElements = backNavigationElements({
                onEvent(OwnTransferEvent.BackClick)
            }),
            padding = Topbar.Padding.S,
        )

        // While validation is running the bottom button shows LOADING, and Content disables the
        // input opposite the one last changed.
        val isNextLoading = state.validationResource is Resource.Loading
        // May be null; then neither input matches it, so both stay enabled even while validation
        // is loading.
        val inputType = state.currentChangedInput

        // A validation error replaces the inputs with a reload view whose retry sends RetryClick;
        // the bottom button stays visible in every branch.
        when (state.validationResource) {
            is Resource.Error -> EWalletReloadError(onRetryClick = {
                onEvent(OwnTransferEvent.RetryClick)
            })

            else -> {
                // weight(1f) gives the inputs all height left between the top bar and the button
                // and scrolls inside it, so the button stays at the bottom.
                val modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())

                Content(
                    Pair(state.inputFrom, state.inputTo),
                    state.showEmptyAmountError,
                    effectFlow,
                    isNextLoading,
                    inputType,
                    state.accountToSelectionEnabled,
                    onEvent,
                    modifier
                )
            }
        }

        // Its state is only ENABLED or LOADING, never tied to input errors, so NextClick is sent
        // even while helper errors are showing.
        ButtonNew(
            text = lokaliseString(R.string.He),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            state = if (isNextLoading) {
                ButtonNew.State.LOADING
            } else {
                ButtonNew.State.ENABLED
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = AppTheme.dimens.paddingHorizontal),
            onClick = {
                onEvent(OwnTransferEvent.NextClick)
            }
        )
    }
}

/**
 * Renders the two amount fields and the switch button; the previews call it directly with fixed
 * values.
 */
@Composable
private fun Content(
    inputs: Pair<InputState, InputState>,
    showEmptyAmountError: Boolean,
    effectFlow: Flow<OwnTransferEffect>,
    isNextLoading: Boolean,
    inputType: OwnTransferInputType?,
    isAccountToSelectionEnabled: Boolean,
    onEvent: (OwnTransferEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The pair's first element is the source input and the second the target.
    val (from, to) = inputs
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Remembered so the effect collector and the focusRequester modifiers share the same
        // instances across recompositions.
        val focusRequesterFrom = rememberFocusRequester()
        val focusRequesterTo = rememberFocusRequester()

        // Keyed on Unit, this starts once when Content enters composition and collects until it
        // leaves, so a different effectFlow passed later is not collected, and collection stops
        // while the error view replaces Content.
        LaunchedEffect(Unit) {
            effectFlow.collect(
                OwnTransferFocusCollector(focusRequesterFrom, focusRequesterTo)
            )
        }

        // Tracks whether the source field has focus; the switch button reads it at click time.
        val fromInteractionSource = remember { MutableInteractionSource() }
        val isLeftAccountFocused by fromInteractionSource.collectIsFocusedAsState()

        // Same rules as errorTextTo, but with no override for filled text, so the source can show
        // the minimum-amount text even after something is typed.
        val errorTextFrom = getErrorTextOrNull(
            from.error,
            from.minTransferAmount,
            from.maxTransferAmount,
            from.ownTransferAccount.currency,
            showEmptyAmountError
        )

        // Each edit sends the whole TextFieldValue, cursor included, as AmountChange tagged
        // INPUT_FROM, and the field shows whatever from.inputValue comes back. It is disabled only
        // while validation is loading and the last changed input is INPUT_TO.
        InputWithAccount(
            value = from.inputValue,
            onValueChanged = {
                onEvent(OwnTransferEvent.AmountChange(it, INPUT_FROM))
            },
            onAddTrailingZeroesEvent = {
                onEvent(OwnTransferEvent.FormatInputs)
            },
            accountCurrency = from.ownTransferAccount.currency,
            accountBalance = from.ownTransferAccount.balance,
            direction = InputWithAccount.Direction.FROM,
            isEnabled = !(isNextLoading && inputType == INPUT_TO),
            accountTitle = accountLabel(from.ownTransferAccount.accountType, from.ownTransferAccount.accountId),
            modifier = Modifier.focusRequester(focusRequesterFrom),
            inputState = InputWithAccount.State.ENABLED,
            interactionSource = fromInteractionSource,
            onAccountClick = {
                onEvent(OwnTransferEvent.AccountClick(INPUT_FROM, from.ownTransferAccount))
            },
            isHelperError = errorTextFrom != null,
            helperText = errorTextFrom,
        )

        // Reports INPUT_FROM if the source field is focused, otherwise INPUT_TO, including when no
        // field has focus at all.
        ButtonNew(
            text = lokaliseString(R.string.jf),
            style = ButtonNew.Style.GHOST,
            size = ButtonNew.Size.S,
            iconMode = ButtonNew.IconMode.Start(ProfitIcons.Sentiments2.icon),

            onClick = {
                onEvent(OwnTransferEvent.SwitchAccountsClick(if (isLeftAccountFocused) INPUT_FROM else INPUT_TO))
            },
        )

        // When showEmptyAmountError is true this is the minimum-amount text whatever to.error
        // holds.
        val errorTextTo = getErrorTextOrNull(
            to.error,
            to.minTransferAmount,
            to.maxTransferAmount,
            to.ownTransferAccount.currency,
            showEmptyAmountError
        )

        // The empty-amount error is not shown on the target input once it holds text.
        val effectiveErrorText = if (showEmptyAmountError && to.inputValue.text.isNotEmpty()) null else errorTextTo

        // Mirrors the source field, but is disabled only while loading with INPUT_FROM as the last
        // changed input, and its account row gets a click handler only when
        // isAccountToSelectionEnabled; otherwise onAccountClick is null.
        InputWithAccount(
            value = to.inputValue,
            onValueChanged = {
                onEvent(OwnTransferEvent.AmountChange(it, INPUT_TO))
            },
            onAddTrailingZeroesEvent = {
                onEvent(OwnTransferEvent.FormatInputs)
            },
            accountCurrency = to.ownTransferAccount.currency,
            accountBalance = to.ownTransferAccount.balance,
            direction = InputWithAccount.Direction.TO,
            isEnabled = !(isNextLoading && inputType == INPUT_FROM),

            accountTitle = accountLabel(to.ownTransferAccount.accountType, to.ownTransferAccount.accountId),
            modifier = Modifier.focusRequester(focusRequesterTo),
            inputState = InputWithAccount.State.ENABLED,
            onAccountClick = if (isAccountToSelectionEnabled) {
                { onEvent(OwnTransferEvent.AccountClick(INPUT_TO, to.ownTransferAccount)) }
            } else null,
            isHelperError = effectiveErrorText != null,
            helperText = effectiveErrorText,
        )
    }
}

/**
 * Picks one helper text in a fixed order: the minimum-amount text wins whenever
 * showEmptyAmountError is set or the error is AMOUNT_TOO_LOW, then NOT_ENOUGH_FUNDS and
 * ABOVE_LIMIT get their own texts, no error gives null, and any other error gets a shared fallback
 * string.
 */
@Composable
private fun getErrorTextOrNull(
    error: AmountValidationError?,
    minAmountOfFunds: BigDecimal,
    maxAmountOfFunds: BigDecimal,
    currency: String,
    showEmptyAmountError: Boolean,
): String? {
    // Example: showEmptyAmountError true, error NOT_ENOUGH_FUNDS, minimum 5 and currency USD give
    // the minimum text with minAmount set to formatMoney of 5 and currency USD, so the funds error
    // is not shown.
    if (showEmptyAmountError || error == AmountValidationError.AMOUNT_TOO_LOW) {
        return lokaliseStringWithData(
            stringId = R.string.lf,
            data = mapOf(
                "minAmount" to minAmountOfFunds.formatMoney(),
                "currency" to currency,
            ),
        )
    }

    // AMOUNT_TOO_LOW has already returned above, so it never reaches this when.
    return when (error) {
        AmountValidationError.NOT_ENOUGH_FUNDS -> {
            lokaliseString(R.string.ff)
        }

        AmountValidationError.ABOVE_LIMIT -> {
            // The maximum is formatted with formatMoney and sent under the key maxAmount together
            // with the account currency.
            lokaliseStringWithData(
                stringId = R.string.kf,
                data = mapOf(
                    "maxAmount" to maxAmountOfFunds.formatMoney(),
                    "currency" to currency
                )
            )
        }

        // No validation error and no empty-amount flag means no helper text and no error styling.
        null -> null

        else -> lokaliseString(R.string.nf)
    }
}

/**
 * Example: INVESTMENT with id 1 gives "• REAL 1", BANK gives "• eWallet" whatever the id, and
 * UNKNOWN gives just the bullet and a space. The when has no else branch, so it must cover every
 * OwnTransferAccountType.
 */
private fun accountLabel(type: OwnTransferAccountType, accountId: Int): String {
    val rawName = when (type) {
        INVESTMENT -> "REAL $accountId"
        BANK -> "eWallet"
        UNKNOWN -> ""
    }
    return "• $rawName"
}

/**
 * Shows the loading case: with isNextLoading true and inputType INPUT_FROM the target field is
 * disabled, and the source shows the NOT_ENOUGH_FUNDS text.
 */
@Composable
@Preview
private fun Preview() {
    AppThemePreview {
        Surface(
            color = AppTheme.colors.background.primary,
            modifier = Modifier.fillMaxSize()
        ) {
            Content(
                inputs = Pair(
                    InputState(
                        ownTransferAccount = OwnTransferAccount(
                            accountId = 1,
                            currency = "USD",
                            balance = BigDecimal(2541),
                            accountType = INVESTMENT,
                        ),
                        minTransferAmount = BigDecimal(5),
                        maxTransferAmount = BigDecimal(3000),
                        inputValue = TextFieldValue("0,15 ", TextRange(3)),
                        error = AmountValidationError.NOT_ENOUGH_FUNDS
                    ),

                    InputState(
                        ownTransferAccount = OwnTransferAccount(
                            accountId = 1,
                            currency = "CZK",
                            balance = BigDecimal(79541.3),
                            accountType = BANK,
                        ),
                        minTransferAmount = BigDecimal(5),
                        maxTransferAmount = BigDecimal(3000),
                        inputValue = TextFieldValue("23", TextRange(2)),
                        error = null
                    )
                ),
                isAccountToSelectionEnabled = false,
                onEvent = {},
                effectFlow = flowOf(OwnTransferEffect.FocusInput(INPUT_FROM)),
                showEmptyAmountError = false,
                isNextLoading = true,
                inputType = INPUT_FROM,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Same layout without loading, so both fields are enabled; only the source shows an error, and the
 * target's account row has no click handler because selection is off.
 */
@Composable
@Preview
private fun PreviewError() {
    AppThemePreview {
        Surface(
            color = AppTheme.colors.background.primary,
            modifier = Modifier.fillMaxSize()
        ) {

            Content(
                inputs = Pair(
                    InputState(
                        ownTransferAccount = OwnTransferAccount(
                            accountId = 1,
                            currency = "EUR",
                            balance = BigDecimal(5432),
                            accountType = INVESTMENT,
                        ),
                        minTransferAmount = BigDecimal(5),
                        maxTransferAmount = BigDecimal(3000),
                        inputValue = TextFieldValue("0,15 ", TextRange(3)),
                        error = AmountValidationError.NOT_ENOUGH_FUNDS
                    ),

                    InputState(
                        ownTransferAccount = OwnTransferAccount(
                            accountId = 1,
                            currency = "PLN",
                            balance = BigDecimal(23),
                            accountType = BANK,
                        ),
                        minTransferAmount = BigDecimal(5),
                        maxTransferAmount = BigDecimal(3500),
                        inputValue = TextFieldValue("23", TextRange(2)),
                        error = null
                    )
                ),
                isAccountToSelectionEnabled = false,
                showEmptyAmountError = false,
                onEvent = {},
                effectFlow = flowOf(OwnTransferEffect.FocusInput(INPUT_FROM)),
                isNextLoading = false,
                inputType = INPUT_TO,
                modifier = Modifier.fillMaxWidth()
            )

        }

    }

}
