/*
 * Renders the form for sending money to an external recipient from three inputs: a state snapshot,
 * a one-off effect flow and an event callback. ExternalTransferDetailsScreen chooses between a
 * retry error, a loader and the form, depending on the accounts resource. Content draws the amount
 * field, the recipient card and the title field, and it collects effects to move focus to the
 * amount. Each user action becomes an ExternalTransferDetailsEvent passed to onEvent, and none of
 * these functions edits the state. getErrorTextOrNull turns the last validation result into helper
 * text, and the previews build a fixed state through previewState.
 */
package com.pelvonex.eWallet.ui.externalTransfer.details

import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccounts
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccount
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.TextInput
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.eWallet.domain.model.common.AmountValidationResult
import com.pelvonex.eWallet.domain.model.externalTransfer.Recipient
import com.pelvonex.eWallet.ui.common.EWalletReloadError
import com.pelvonex.eWallet.ui.common.components.InputWithAccount
import com.pelvonex.eWallet.ui.common.input.ExternalTransferInputFilter
import com.pelvonex.eWallet.ui.mapper.formatMoney
import com.pelvonex.eWallet.ui.utils.rememberFocusRequester
import com.pelvonex.localizations.R
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import java.math.BigDecimal

/**
 * The entry composable keeps no state of its own, so whatever owns the state must update it in
 * response to onEvent.
 */
@Composable
fun ExternalTransferDetailsScreen(
    state: ExternalTransferDetailsState,
    effectFlow: Flow<ExternalTransferDetailsEffect>,
    onEvent: (ExternalTransferDetailsEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = AppTheme.dimens.screenPadding)
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The top bar sits above the when block, so Back is reachable in the error, loading and
        // content states alike.
        renderTitleTopbar(
            title = lokaliseString(R.string.le),
            startElements = backNavigationElements(onClick = { onEvent(ExternalTransferDetailsEvent.Back) }),
            padding = Topbar.Padding.S,
        )
        // Any Resource variant other than Error, Loading or Success falls to the else branch,
        // which shows only the top bar.
        when (val transferAccounts = state.transferAccounts) {
            is Resource.Error -> {
                EWalletReloadError(
                    onRetryClick = { onEvent(ExternalTransferDetailsEvent.RetryClick) },
                )
            }

            Resource.Loading -> {
                LoaderNew(
                    modifier = Modifier.fillMaxSize(),
                    indicatorColor = AppTheme.tokensNew.accent.primary,
                )
            }

            is Resource.Success -> {
                // weight(1f) makes the scrolling form fill the space left in the Column, which
                // keeps the Continue button pinned below it rather than scrolling away.
                Content(
                    state,
                    effectFlow,
                    onEvent,
                    modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(top = AppTheme.dimens.spacingM),
                )
                // The button shows a loading state only while validationResource is Loading; a
                // null or finished resource leaves it enabled.
                ButtonNew(
                    modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.dimens.screenPadding),
                    text = lokaliseString(R.string.de),
                    style = ButtonNew.Style.PRIMARY,
                    size = ButtonNew.Size.L,
                    state = if (state.validationResource is Resource.Loading) ButtonNew.State.LOADING else ButtonNew.State.ENABLED,
                    onClick = { onEvent(ExternalTransferDetailsEvent.ContinueClick) },
                )
            }

            else -> Unit
        }

    }
}

@Composable
private fun Content(
    state: ExternalTransferDetailsState,
    effectFlow: Flow<ExternalTransferDetailsEffect>,
    onEvent: (ExternalTransferDetailsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // If no transfer account is set, Content draws nothing, but the Continue button in the Success
    // branch is still shown.
    val account = state.amountInput.transferAccount ?: return

    //Validation
    val errorText = getErrorTextOrNull(
        state.lastValidationResult?.validationError,
        account.minTransferAmount,
        account.maxTransferAmount,
        account.currency,
        state.showEmptyAmountError,
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingL),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val focusAmount = rememberFocusRequester()
        // Keyed on Unit, collection starts once when Content enters composition, and a later
        // effectFlow instance is not collected.
        LaunchedEffect(Unit) {
            effectFlow.collect {
                // Only FocusInput effects are handled here, and other effect types are ignored by
                // this collector.
                if (it is ExternalTransferDetailsEffect.FocusInput) {
                    when (it.input) {
                        ExternalTransferDetailsInputType.AMOUNT -> focusAmount.requestFocus()
                        // A focus request for the title field is accepted but does nothing,
                        // because only the amount field has a focus requester.
                        ExternalTransferDetailsInputType.TITLE -> Unit
                    }

                }
            }
        }

        //InputWithAccountContent
        InputWithAccount(
            modifier = Modifier.focusRequester(focusAmount),
            value = state.amountInput.inputValue,
            onValueChanged = {
                onEvent(ExternalTransferDetailsEvent.ValueChange(it, ExternalTransferDetailsInputType.AMOUNT))
            },
            accountCurrency = account.currency,
            accountBalance = account.balance,
            isEnabled = true,
            direction = InputWithAccount.Direction.FROM,
            inputState = InputWithAccount.State.ENABLED,
            accountTitle = lokaliseString(R.string.ce),
            onAddTrailingZeroesEvent = {
                onEvent(ExternalTransferDetailsEvent.ValueChange(it, ExternalTransferDetailsInputType.AMOUNT))
            },
            onAccountClick = if (state.accountClickAvailable) {
                { onEvent(ExternalTransferDetailsEvent.AccountClick) }
            } else {
                // Passing null instead of a lambda is how the account row is made non-clickable
                // when accountClickAvailable is false.
                null
            },
            helperText = errorText,
            isHelperError = errorText != null,
        )

        IconNew(
            icon = ProfitIcons.Down.icon,
            size = IconNew.Size.S,
        )

        // The account number is read straight from the recipient, while the display name depends
        // on the recipient subtype.
        val payeeName = getRecipientName(state.recipient)

        RecipientDetails(
            name = payeeName,
            accountNumber = state.recipient.accountNumber,
            onChangeClick = { onEvent(ExternalTransferDetailsEvent.ChangeRecipientClick) },
        )
        // Only the title text is read from state, and each change is wrapped in a new
        // TextFieldValue, so no selection or composition from the field reaches the event. The
        // validator is given the transfer-title filter to check typed text.
        TextInput(
            modifier = Modifier.padding(top = AppTheme.dimens.spacingS),
            value = state.titleInput.inputValue.text,
            onValueChanged = { onEvent(ExternalTransferDetailsEvent.ValueChange(TextFieldValue(it), ExternalTransferDetailsInputType.TITLE)) },
            size = TextInput.Size.L,
            label = lokaliseString(R.string.ke).simple(),
            options = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Words,
            ),
            validator = ExternalTransferInputFilter.TransferTitleInputFilter::validate,
        )
    }
}

/**
 * The when covers both Recipient subtypes with no else branch, so it must be extended if another
 * subtype is added. For example, Individual("John", "Doe") yields "John Doe".
 */
private fun getRecipientName(recipient: Recipient) = when (recipient) {
    is Recipient.Company -> recipient.name
    is Recipient.Individual -> "${recipient.firstName} ${recipient.lastName}"
}

/**
 * The previews call Content directly, so they show neither the top bar nor the Continue button.
 */
@Composable
private fun Preview() {
    AppThemePreview {
        Content(
            state = previewState(),
            effectFlow = flowOf(),
            onEvent = {},
        )
    }
}

/**
 * The amount 1000.02 exceeds the preview balance of 1000.00, but the error shown comes from
 * errorCase rather than from a comparison.
 */
@Composable
private fun PreviewErrorNotEnoughFunds() {
    AppThemePreview {
        Content(
            state = previewState(amount = "1000.02".toBigDecimal(), errorCase = AmountValidationResult.Invalid.AmountValidationError.NOT_ENOUGH_FUNDS),
            effectFlow = flowOf(),
            onEvent = {},
        )
    }
}

/**
 * The amount 10.02 is above the preview minimum of 10.00, so AMOUNT_TOO_LOW here is set by hand
 * and not derived from the amount.
 */
@Composable
private fun PreviewErrorAmountTooLow() {
    AppThemePreview {
        Content(
            state = previewState(amount = "10.02".toBigDecimal(), errorCase = AmountValidationResult.Invalid.AmountValidationError.AMOUNT_TOO_LOW),
            effectFlow = flowOf(),
            onEvent = {},
        )
    }
}

/**
 * Shows the recipient in a bordered card whose corners are clipped with the same shape as the
 * border, with a compact button that reports a change request.
 */
@Composable
private fun RecipientDetails(
    name: String,
    accountNumber: String,
    onChangeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius))
            .border(
                width = AppTheme.dimens.borderWidth,
                color = AppTheme.tokensNew.border.primary,
                shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier.padding(AppTheme.dimens.screenPadding),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingM),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the name and number take the free width, leaving the Change button
            // at its natural size on the right.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingS),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = name,
                    style = AppTheme.typographyNew.body,
                    color = AppTheme.tokensNew.text.primary,
                )
                // Groups the number into blocks of four characters. For example,
                // "DE12345678901234567890" (22 chars) becomes "DE12 3456 7890 1234 5678 90", with
                // the last group shorter.
                Text(
                    text = accountNumber.chunked(4).joinToString(" "),
                    style = AppTheme.typographyNew.body,
                    color = AppTheme.tokensNew.text.secondary,
                )
            }
            ButtonNew(
                text = lokaliseString(R.string.ie),
                style = ButtonNew.Style.GHOST_COMPACT,
                size = ButtonNew.Size.S,
                onClick = onChangeClick,
            )
        }
    }
}

/**
 * Checks run in order, so showEmptyAmountError wins over any validation error and reuses the
 * minimum-amount message. NOT_ENOUGH_FUNDS and ABOVE_LIMIT each have their own text. Any other
 * non-null error gets a generic message, and null means no helper text.
 */
@Composable
private fun getErrorTextOrNull(
    validationError: AmountValidationResult.Invalid.AmountValidationError?,
    minTransferAmount: BigDecimal,
    maxTransferAmount: BigDecimal,
    currency: String,
    showEmptyAmountError: Boolean
): String? {
    // With the preview account, this fills minAmount from 10.00 through formatMoney and sets
    // currency to "EUR".
    return if (showEmptyAmountError || validationError == AmountValidationResult.Invalid.AmountValidationError.AMOUNT_TOO_LOW) {
        lokaliseStringWithData(
            R.string.fe,
            mapOf(
                "minAmount" to minTransferAmount.formatMoney(),
                "currency" to currency
            )
        )
    } else if (validationError == AmountValidationResult.Invalid.AmountValidationError.NOT_ENOUGH_FUNDS) {
        lokaliseString(R.string.ge)
    } else if (validationError == AmountValidationResult.Invalid.AmountValidationError.ABOVE_LIMIT) {
        // The maximum comes from the account, so the message tracks whichever account is selected.
        // In the preview it is 5000.00.
        lokaliseStringWithData(
            R.string.ee,
            mapOf(
                "maxAmount" to maxTransferAmount.formatMoney(),
                "currency" to currency
            )
        )
    } else if (validationError != null) {
        lokaliseString(R.string.he)
    } else {
        // A null result also sets isHelperError to false in Content, so the helper area is neither
        // shown nor styled as an error.
        null
    }
}

/**
 * Builds one EUR account and uses it both as the selected account and as the only entry of the
 * Success accounts list.
 */
private fun previewState(
    amount: java.math.BigDecimal? = null,
    errorCase: AmountValidationResult.Invalid.AmountValidationError? = null,
): ExternalTransferDetailsState {
    val account = TransferAccount(
        accountId = 1,
        currency = "EUR",
        balance = "1000.00".toBigDecimal(),
        minTransferAmount = "10.00".toBigDecimal(),
        maxTransferAmount = "5000.00".toBigDecimal(),
    )
    return ExternalTransferDetailsState(
        recipient = Recipient.Individual(
            firstName = "John",
            lastName = "Doe",
            accountNumber = "DE12345678901234567890",
            bankName = "Example Bank",
        ),
        amountInput = ExternalTransferDetailsState.AmountInputState(
            transferAccount = account,
            inputValue = TextFieldValue(amount?.toPlainString().orEmpty()),
        ),
        titleInput = ExternalTransferDetailsState.TitleInputState(inputValue = TextFieldValue("Rent")),
        showEmptyAmountError = false,
        validationResource = null,
        lastValidationResult = errorCase?.let { AmountValidationResult.Invalid(it) },
        transferAccounts = Resource.Success(TransferAccounts(listOf(account))),
        accountClickAvailable = false,
    )
}
