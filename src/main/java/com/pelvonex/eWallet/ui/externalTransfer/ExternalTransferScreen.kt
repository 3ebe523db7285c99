/*
 * Renders the form where the user enters the recipient of an external transfer, on one of two
 * pages: company or individual. The screen holds no state of its own apart from scroll position.
 * It reads everything from ExternalTransferState and sends every user action back as an
 * ExternalTransferEvent through onEvent. When validation has failed, a reload-error view replaces
 * the form. Otherwise Content builds an InputData list for the current page, and Inputs draws one
 * TextInput per entry. Account-number entries get a dashed label, a tappable label tag, character
 * capitalization and the account-number visual transformation.
 */
package com.pelvonex.eWallet.ui.externalTransfer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.VisualTransformation
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.SegmentedControl
import com.pelvonex.designsystem.profit.componentsnew.TextInput
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.utils.text.dashed
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.eWallet.ui.common.EWalletReloadError
import com.pelvonex.eWallet.ui.common.input.AccountNumberVisualTransformation
import com.pelvonex.eWallet.ui.common.input.ExternalTransferInputFilter
import com.pelvonex.localizations.R
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun ExternalTransferScreen(
    state: ExternalTransferState,
    onEvent: (ExternalTransferEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = AppTheme.dimens.spacingM)
            .safeDrawingPadding(),
    ) {
        renderTitleTopbar(
            title = lokaliseString(R.string.rd),
            startElements = backNavigationElements({ onEvent(ExternalTransferEvent.Back) }),
            padding = Topbar.Padding.S,
        )
        // Only Resource.Error hides the form and the continue button. Loading, Success and any
        // other resource state all show the form.
        when (state.validationResource) {
            is Resource.Error -> {
                EWalletReloadError(
                    onRetryClick = {
                        onEvent(ExternalTransferEvent.RetryClick)
                    },
                )
            }
            else -> {
                // The weight(1f) gives Content the height left over after the top bar and button,
                // which keeps the button pinned at the bottom. Because verticalScroll comes after
                // weight, the inputs scroll inside that bounded space rather than pushing the
                // button off screen.
                Content(
                    state = state,
                    onEvent = onEvent,
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .padding(top = AppTheme.dimens.spacingS),
                )
                // The button is only ever LOADING or ENABLED, never disabled. ContinueClick is
                // therefore sent whatever the input contents are, and any checking is left to the
                // handler of that event.
                ButtonNew(
                    text = lokaliseString(R.string.ad),
                    style = ButtonNew.Style.PRIMARY,
                    size = ButtonNew.Size.L,
                    onClick = { onEvent(ExternalTransferEvent.ContinueClick) },
                    state =
                        if (state.validationResource is Resource.Loading) {
                            ButtonNew.State.LOADING
                        } else {
                            ButtonNew.State.ENABLED
                        },
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = AppTheme.dimens.spacingM),
                )
            }
        }
    }
}

@Composable
private fun Content(
    state: ExternalTransferState,
    onEvent: (ExternalTransferEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The selected tab comes from currentPage.pageIndex, and a tap maps the index back through
        // Page.entries.first. The two tab labels must stay in the same order as the pageIndex
        // values, and every tab index must match some Page, because first throws when nothing
        // matches.
        SegmentedControl(
            selectedTabIndex = state.currentPage.pageIndex,
            tabs =
                persistentListOf(
                    SegmentedControl.Type.Text(lokaliseString(stringId = R.string.qd)),
                    SegmentedControl.Type.Text(lokaliseString(stringId = R.string.pd)),
                ),
            size = SegmentedControl.Size.S,
            onTabSelected = { index ->
                onEvent(
                    ExternalTransferEvent.PageChange(Page.entries.first { it.pageIndex == index }),
                )
            },
            modifier =
                Modifier.padding(bottom = AppTheme.dimens.spacingM),
        )
        Inputs(
            state =
                when (state.currentPage) {
                    Page.COMPANY -> {
                        // The account-number helper follows a fixed precedence. The field's own
                        // error comes first, then the bank name from a successful validation, and
                        // otherwise no helper. For example, with no error and a Success whose bank
                        // is null, the helper becomes Success with empty text. The same
                        // validationResource is read whichever page is shown.
                        val company = state.companyInputs
                        persistentListOf(
                            InputData(
                                value = company.accountNumberInput.inputValue,
                                placeholder = lokaliseString(stringId = R.string.Yc),
                                label = lokaliseString(stringId = R.string.Zc),
                                helperState =
                                    company.accountNumberInput.error?.let { error -> HelperState.Error(error.toErrorText()) }
                                        ?: when (val validation = state.validationResource) {
                                            is Resource.Success -> HelperState.Success(validation.data.bank ?: "")
                                            else -> HelperState.None()
                                        },
                                type = ExternalTransferInputType.CompanyInput.ACCOUNT_NUMBER,
                            ),
                            InputData(
                                value = company.companyNameInput.inputValue,
                                placeholder = lokaliseString(stringId = R.string.bd),
                                label = lokaliseString(stringId = R.string.cd),
                                type = ExternalTransferInputType.CompanyInput.COMPANY_NAME,
                                helperState = company.companyNameInput.error.mapToHelperState(),
                            ),
                        )
                    }
                    Page.INDIVIDUAL -> {
                        // The individual page builds three entries: account number, first name and
                        // last name. Its account number uses the same helper precedence as the
                        // company page.
                        val individual = state.individualInputs
                        persistentListOf(
                            InputData(
                                value = individual.accountNumberInput.inputValue,
                                placeholder = lokaliseString(stringId = R.string.Yc),
                                label = lokaliseString(stringId = R.string.Zc),
                                type = ExternalTransferInputType.IndividualInput.ACCOUNT_NUMBER,
                                helperState =
                                    individual.accountNumberInput.error?.let { error -> HelperState.Error(error.toErrorText()) }
                                        ?: when (val validation = state.validationResource) {
                                            is Resource.Success -> HelperState.Success(validation.data.bank ?: "")
                                            else -> HelperState.None()
                                        },
                            ),
                            InputData(
                                value = individual.firstNameInput.inputValue,
                                placeholder = lokaliseString(stringId = R.string.ld),
                                label = lokaliseString(stringId = R.string.md),
                                type = ExternalTransferInputType.IndividualInput.FIRST_NAME,
                                helperState = individual.firstNameInput.error.mapToHelperState(),
                            ),
                            InputData(
                                value = individual.lastNameInput.inputValue,
                                placeholder = lokaliseString(stringId = R.string.nd),
                                label = lokaliseString(stringId = R.string.od),
                                type = ExternalTransferInputType.IndividualInput.LAST_NAME,
                                helperState = individual.lastNameInput.error.mapToHelperState(),
                            ),
                        )
                    }
                },
            onEvent = onEvent,
            inputsEnabled = state.inputsEnabled,
        )
    }
}

@Composable
private fun Inputs(
    state: ImmutableList<InputData>,
    onEvent: (ExternalTransferEvent) -> Unit,
    inputsEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement =
            Arrangement.spacedBy(
                space = AppTheme.dimens.spacingM,
            ),
    ) {
        // The position in the list decides the keyboard action. On the two-entry company page,
        // index 0 gets Next and index 1, the lastIndex, gets Done. On the three-entry individual
        // page only index 2 gets Done.
        state.forEachIndexed { index, input ->
            TextInput(
                value = input.value,
                onValueChanged = {
                    onEvent(ExternalTransferEvent.AmountChange(input.type, it))
                },
                state = if (inputsEnabled) TextInput.State.ENABLED else TextInput.State.DISABLED,
                size = TextInput.Size.L,
                label =
                    input.label.toTextData(input.isAccountNumber),
                onLabelTagClick =
                    { _: Int ->
                        onEvent(ExternalTransferEvent.RecipientsIbanClick)
                    }.takeIf { input.isAccountNumber },
                placeholder = input.placeholder,
                helperText = input.helperState.text?.simple(),
                error = input.helperState is HelperState.Error,
                validator = getInputFilter(input.type),
                onFocusChanged = {
                    onEvent(ExternalTransferEvent.FocusChange(input.type, it))
                },
                options =
                    KeyboardOptions
                        .Default
                        .copy(
                            capitalization =
                                if (input.isAccountNumber) {
                                    KeyboardCapitalization.Characters
                                } else {
                                    KeyboardCapitalization.None
                                },
                            imeAction =
                                when (index) {
                                    state.lastIndex -> ImeAction.Done
                                    else -> ImeAction.Next
                                },
                        ),
                transformation =
                    if (input.isAccountNumber) {
                        AccountNumberVisualTransformation()
                    } else {
                        VisualTransformation.None
                    },
            )
        }
    }
}

/**
 * Maps each input type to the validate function of its filter, which is passed to TextInput as its
 * validator. Both account-number types share one filter. The when has no else branch, so a new
 * ExternalTransferInputType value will not compile until it is mapped here.
 */
private fun getInputFilter(type: ExternalTransferInputType) =
    when (type) {
        ExternalTransferInputType.CompanyInput.ACCOUNT_NUMBER,
        ExternalTransferInputType.IndividualInput.ACCOUNT_NUMBER,
        -> ExternalTransferInputFilter.AccountNumberInputFilter::validate
        ExternalTransferInputType.CompanyInput.COMPANY_NAME -> ExternalTransferInputFilter.CompanyNameInputFilter::validate
        ExternalTransferInputType.IndividualInput.FIRST_NAME -> ExternalTransferInputFilter.FirstNameInputFilter::validate
        ExternalTransferInputType.IndividualInput.LAST_NAME -> ExternalTransferInputFilter.LastNameInputFilter::validate
    }

/**
 * Returns true for the account-number type of either page and false for every other type. Inputs
 * uses it to choose the label style, tag click, capitalization and visual transformation.
 */
private val InputData.isAccountNumber
    get() =
        when (type) {
            ExternalTransferInputType.CompanyInput.ACCOUNT_NUMBER,
            ExternalTransferInputType.IndividualInput.ACCOUNT_NUMBER,
            -> true
            else -> false
        }

/**
 * A null error gives HelperState.None and any error gives HelperState.Error with its localized
 * text. It has to be composable because toErrorText reads localized strings.
 */
@Composable
private fun InputError?.mapToHelperState(): HelperState =
    this
        ?.let { HelperState.Error(text = it.toErrorText()) }
        ?: HelperState.None()

/**
 * Labels of account-number entries are drawn dashed and all other labels plain. Callers pass
 * isAccountNumber as the flag.
 */
private fun String.toTextData(isIban: Boolean): TextData = if (isIban) this.dashed() else this.simple()

/**
 * Gives each InputError value its own localized message. The when is exhaustive without an else,
 * so adding an InputError value requires a new branch here.
 */
@Composable
private fun InputError.toErrorText(): String =
    when (this) {
        InputError.EMPTY -> lokaliseString(stringId = R.string.hd)
        InputError.INVALID_FORMAT -> lokaliseString(stringId = R.string.id)
        InputError.NO_COUNTRY_CODE -> lokaliseString(stringId = R.string.gd)
        InputError.UNKNOWN -> lokaliseString(stringId = R.string.jd)
        InputError.UNSUPPORTED_COUNTRY_CODE -> lokaliseString(stringId = R.string.kd)
    }

@Composable
private fun Preview() {
    AppThemePreview {
        // Because validationResource is an Error, this preview shows the reload-error view rather
        // than the individual form. All five inputs start empty with no error.
        ExternalTransferScreen(
            state =
                ExternalTransferState(
                    inputsEnabled = true,
                    companyInputs = ExternalTransferInputState.Company(InputState("", null), InputState("", null)),
                    individualInputs = ExternalTransferInputState.Individual(InputState("", null), InputState("", null), InputState("", null)),
                    validationResource = Resource.Error(Exception()),
                    currentPage = Page.INDIVIDUAL,
                ),
            onEvent = { },
        )
    }
}
