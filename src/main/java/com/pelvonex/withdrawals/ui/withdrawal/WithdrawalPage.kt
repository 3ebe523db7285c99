/*
 * Draws the withdrawal amount screen from a WithdrawalState and reports each user action to
 * onNewEvent as a WithdrawalEvent. Apart from the remembered keyboard state the page keeps
 * nothing, so every change has to come back as a new state. A scaffold with a back top bar
 * switches on the state: Content builds the form, Loading shows a loading StatusPage, and Error
 * shows one whose button asks for a reload. In the form, amount errors become localized text
 * through the textId extension at the end.
 */
package com.pelvonex.withdrawals.ui.withdrawal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.utils.keyboard.rememberKeyboardState
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.paymentsUi.StatusPage
import com.pelvonex.paymentsUi.StatusPageViewState
import com.pelvonex.paymentsUi.components.InputWithAccount
import com.pelvonex.paymentsUi.components.InputWithAccountState
import com.pelvonex.paymentsUi.utils.KeyboardStateWithController
import com.pelvonex.paymentsUi.utils.clickableKeyboardHide
import com.pelvonex.paymentsUi.utils.toDecimalAmountWithSeparator
import com.pelvonex.withdrawals.ui.common.BankAccountItem
import com.pelvonex.withdrawals.ui.common.UnderlinedLabel
import com.pelvonex.withdrawals.ui.common.UnderlinedLabelSize
import com.pelvonex.xui.compose.lokaliseString

/**
 * The amount screen of a withdrawal: the trading account the money leaves with its amount field,
 * the bank account it goes to, the fee and the button that leads to the summary.
 */
@Composable
internal fun WithdrawalPage(
    state: WithdrawalState,
    onNewEvent: (WithdrawalEvent) -> Unit,
) {
    // Read through a property delegate and joined with the current keyboard controller into one
    // object. That object is shared by the outside-tap modifier and the amount field's Done
    // action.
    val keyboardState by rememberKeyboardState()
    val keyboard = KeyboardStateWithController(keyboardState, LocalSoftwareKeyboardController.current)
    // Taps on the scaffold go through clickableKeyboardHide with the keyboard object and a
    // callback that sends OnInputFocusCleared; imePadding then keeps the content clear of the
    // on-screen keyboard.
    Scaffold(
        modifier = Modifier
            .clickableKeyboardHide(keyboard) { onNewEvent(WithdrawalEvent.OnInputFocusCleared) }
            .imePadding(),
        topBar = {
            renderTitleTopbar(
                title = lokaliseString(R.string.withdraw_form_title),
                startElements = backNavigationElements(onClick = { onNewEvent(WithdrawalEvent.OnBackClick) }),
            )
        },
        containerColor = AppTheme.tokensNew.background.primary,
    ) { paddingValues ->
        when (state) {
            is WithdrawalState.Content -> Content(state, paddingValues, keyboard, onNewEvent)
            WithdrawalState.Loading -> StatusPage(StatusPageViewState.Loading(), paddingValues)
            // The top bar stays above the error page, so back still works. The page's button only
            // sends OnReloadClick, and the screen changes once a new state arrives.
            WithdrawalState.Error -> StatusPage(
                StatusPageViewState.Error(
                    title = lokaliseString(R.string.withdrawals_error_title),
                    description = lokaliseString(R.string.withdrawals_error_description),
                    buttonText = lokaliseString(R.string.withdrawals_error_button),
                    onButtonClick = { onNewEvent(WithdrawalEvent.OnReloadClick) },
                ),
                paddingValues,
            )
        }
    }
}

@Composable
private fun Content(
    content: WithdrawalState.Content,
    paddingValues: PaddingValues,
    keyboard: KeyboardStateWithController,
    onNewEvent: (WithdrawalEvent) -> Unit,
) {
    val account = content.selectedTradingAccount
    val bankAccount = content.selectedBankAccount
    // Scaffold padding comes first to keep rows below the top bar, and horizontal spacing is added
    // inside it. Items are spaced by spacingSmall and centred.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(horizontal = AppTheme.dimens.spacing),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        item {
            // Built from the selected trading account: its number is the label, and its free cash,
            // formatted with the state's decimal separator, is the detail. The hint uses the same
            // separator; for example, "," gives "0,00". isError is true whenever amountInputError
            // is set, and Done hides an open keyboard before sending OnAmountInputImeClick.
            InputWithAccount(
                InputWithAccountState.TopUp(
                    label = account.accountNumber.toString(),
                    detail = account.freeCash.toDecimalAmountWithSeparator(content.decimalSeparator),
                    currencyCode = account.currency,
                    decimalSeparator = content.decimalSeparator,
                    value = content.amountInputValue,
                    onValueChange = { onNewEvent(WithdrawalEvent.OnAmountInputChange(it)) },
                    hint = "0${content.decimalSeparator}00",
                    isError = content.amountInputError != null,
                    errorText = content.amountInputError?.let { lokaliseString(it.textId).simple() },
                    keyboardActions = KeyboardActions(onDone = {
                        keyboard.hideKeyboardIfOpened()
                        onNewEvent(WithdrawalEvent.OnAmountInputImeClick)
                    }),
                )
            )
        }
        item { iconLambda() }
        item { textLambda() }
        item {
            BankAccountItem(
                title = bankAccount.bankName,
                bankAccountAlias = bankAccount.currency,
                bankAccountNumber = bankAccount.bankAccountNumber,
                ownerNames = bankAccount.beneficiaryName,
                onReadMoreClick = {},
                style = BankAccountItem.Style.Icon(onTileClick = { onNewEvent(WithdrawalEvent.OnChangeBankAccountClick) }),
            )
        }
        // The fixed fee shows once the amount is below the free threshold; a percentage fee shows
        // what the typed amount costs.
        val feeLabel = when {
            // Checked in order. With a valid fee range but shouldShowFixedFee false, the
            // percentage branch is tried next; with no positive rate either, feeLabel is null.
            content.hasValidFeeRange && content.shouldShowFixedFee -> content.formattedFixedFee
            content.hasPositiveFeeRate -> content.calculatedFee
            else -> null
        }
        // No fee item is emitted when there is nothing to show, so the column gets no empty row or
        // extra gap.
        if (feeLabel != null) {
            item {
                // The text joins the J50 string, the fee and the account's currency with single
                // spaces; for example, fee "2.50" in "EUR" gives "<J50 text> 2.50 EUR".
                UnderlinedLabel(
                    text = "${lokaliseString(R.string.J50)} $feeLabel ${account.currency}",
                    size = UnderlinedLabelSize.M,
                    onClick = {
                        onNewEvent(
                            if (content.hasValidFeeRange) WithdrawalEvent.OnFixedFeeLabelClick
                            else WithdrawalEvent.OnPercentageFeeLabelClick
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        item { spacerLambda() }
        item {
            // Always enabled: the page does not look at amountInputError before sending
            // OnContinueClick.
            ButtonNew(
                text = lokaliseString(R.string.withdraw_form_continue),
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.L,
                onClick = { onNewEvent(WithdrawalEvent.OnContinueClick) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * The when has no else, so every AmountInputError value needs a string here. For example,
 * ZeroAmount shows withdraw_form_zero_amount in the amount field through lokaliseString and
 * simple().
 */
private val AmountInputError.textId: Int
    get() = when (this) {
        AmountInputError.FreeFundsTooLow -> R.string.withdraw_form_free_funds_too_low
        AmountInputError.AmountTooLowToWithdraw -> R.string.withdraw_form_amount_too_low
        AmountInputError.AmountTooHighToWithdraw -> R.string.withdraw_form_amount_too_high
        AmountInputError.NoFreeFunds -> R.string.withdraw_form_no_free_funds
        AmountInputError.FieldRequired -> R.string.withdraw_form_field_required
        AmountInputError.ZeroAmount -> R.string.withdraw_form_zero_amount
        AmountInputError.TotalAmountWithFeeExceedsFreeFunds -> R.string.withdraw_form_total_with_fee_exceeds_free_funds
    }
