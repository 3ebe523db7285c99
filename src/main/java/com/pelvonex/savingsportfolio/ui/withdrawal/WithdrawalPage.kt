/*
 * Renders a withdrawal form from an immutable WithdrawalState and reports user actions to the
 * caller as WithdrawalEvent values through onNewEvent. The only state the page owns is the scroll
 * position and which order candidate row is expanded. A when block picks the content: an error
 * result with a reload button while showError is set, otherwise a scrolling form. The form holds
 * an amount input, a portfolio value row, a withdraw-all link, an optional details section with
 * candidate rows, and a continue button. The Loader and Toolbar are drawn after that content in
 * the same Box, so they sit on top of it, and the toolbar's elevation follows the shared scroll
 * state.
 */
package com.pelvonex.savingsportfolio.ui.withdrawal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.ContentNotification
import com.pelvonex.designsystem.profit.components.ContentNotificationType
import com.pelvonex.designsystem.profit.components.ContentNotificationViewState
import com.pelvonex.designsystem.profit.components.InputData
import com.pelvonex.designsystem.profit.components.InputDecimal
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.designsystem.profit.components.SectionHeader
import com.pelvonex.designsystem.profit.components.SectionHeaderOption
import com.pelvonex.designsystem.profit.components.SectionRow
import com.pelvonex.designsystem.profit.components.SectionRowExplanationIcon
import com.pelvonex.designsystem.profit.components.SectionRowLeading
import com.pelvonex.designsystem.profit.components.SectionRowTrailing
import com.pelvonex.designsystem.profit.components.SeparatorType
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.components.Separator
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.LinkNew
import com.pelvonex.designsystem.profit.componentsnew.ButtonIconNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.savingsportfolio.ui.common.compose.AccordionHeaderTrailingVariant
import com.pelvonex.savingsportfolio.ui.common.compose.OrderCandidateItemRow
import com.pelvonex.savingsportfolio.ui.common.ordercandidateitem.OrderCandidateItem
import com.pelvonex.savingsportfolio.utils.isValidNumber
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.getElevation
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

/**
 * Draws one single-line label and value row with a question-mark explanation icon whose click goes
 * to onIconClick. The value shows cashReserve, with cashReserveInfo as its additional info; the
 * only caller passes state.currency here, not state.cashReserveInfo.
 */
@Composable
private fun CashReserveRow(
    cashReserve: String,
    cashReserveInfo: String,
    onIconClick: () -> Unit,
) {
    SectionRow(
        leading = SectionRowLeading.Text(
            value = ReturnValue.Default(lokaliseString(R.string.P30)),
            singleLine = true
        ),
        trailing = SectionRowTrailing.Text(
            ValueTextViewState(
                value = ReturnValue.Default(cashReserve),
                additionalInfo = cashReserveInfo,
                singleLine = true
            )
        ),
        explanationIcon = SectionRowExplanationIcon(
            ProfitIcons.QuestionMark.icon,
            onIconClick
        ),
        modifier = Modifier
            .padding(
                horizontal = AppTheme.dimens.contentPadding,
                vertical = AppTheme.dimens.verticalPadding
            )
            .testTag("CashReserveRow")
    )
}

/**
 * The form does not hold its own input. The amount field always shows state.withdrawalAmount, and
 * typing only emits OnValueChanged, so the caller must send back a new state with the updated
 * amount for the text to change.
 */
@Composable
fun WithdrawalPage(
    state: WithdrawalState,
    onNewEvent: (WithdrawalEvent) -> Unit
) {
    // One scroll state serves two places: the form Column scrolls with it, and getElevation reads
    // it for the Toolbar.
    val scrollState = rememberScrollState()
    // Clears focus from the amount field after the keyboard Done action and after a withdraw-all
    // tap.
    val focusManager = LocalFocusManager.current

    // Expanded state of each order candidate row, keyed by item id
    val expansionMap = rememberSaveable {
        // Starts with every candidate collapsed, for example ids "2" and "3" give {"2"=false,
        // "3"=false}. The map is held in rememberSaveable, so it is not rebuilt from state on each
        // recomposition.
        mutableStateOf(
            state.orderCandidates.associate { it.id to false }
        )
    }
    // Keyed on the candidate ids. The map is rebuilt for the current ids, keeping the expanded
    // state of ids already present and adding new ids as collapsed.
    LaunchedEffect(state.orderCandidates.map { it.id }) {
        // Example: if the map is {"2"=true, "3"=false} and the ids become ["2", "5"], the result
        // is {"2"=true, "5"=false}. Id "3" is dropped because only current ids are copied across.
        expansionMap.value = state.orderCandidates.associate {
            it.id to expansionMap.value.getOrDefault(it.id, false)
        }
    }

    // Children are stacked in declaration order, so the content is drawn first, the loader over
    // it, and the toolbar over both.
    Box(contentAlignment = Alignment.TopStart) {
        // The error branch replaces the whole form. The loader and toolbar below the when block
        // are still drawn in both branches.
        when {
            state.showError -> {
                val title = lokaliseString(R.string.Q40)
                val description = lokaliseString(R.string.P40)
                val buttonText = lokaliseString(R.string.O40)

                // The page does not clear showError itself. The reload button only emits
                // OnReloadClick, and the caller decides what state comes next.
                ResultItem(
                    modifier = Modifier
                        .fillMaxSize()
                        .testTag("WithdrawalError"),
                    image = ProfitImageType.Res(com.pelvonex.xui.R.drawable.q0),
                    title = title,
                    subtitle = description,
                    buttonText = buttonText,
                    onClick = {
                        onNewEvent(WithdrawalEvent.OnReloadClick)
                    }
                )
            }

            else -> {
                // The input section and the continue button scroll as one column. The button is
                // always the last child, below every optional section. It starts below the
                // toolbar, which the Box draws over it.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                        .padding(top = AppTheme.dimens.topbarHeight + AppTheme.dimens.contentTopPadding)
                        .imePadding(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Groups the top-aligned input and detail sections. The outer SpaceBetween
                    // arrangement puts any free height between this block and the continue button.
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The label and the hint both use withdrawalAmountHint. While withdraw-all
                        // is active, the field shows a leading approximation sign before the
                        // amount.
                        InputDecimal(
                            modifier = Modifier
                                .padding(horizontal = AppTheme.dimens.contentPadding)
                                .testTag("WithdrawalAmountInput"),
                            data = InputData(
                                value = state.withdrawalAmount,
                                label = state.withdrawalAmountHint,
                                subtitle = state.withdrawalSubtext,
                                hint = state.withdrawalAmountHint,
                                type = state.withdrawalAmountType,
                            ),
                            onValueChange = { newValue ->
                                onNewEvent(WithdrawalEvent.OnValueChanged(newValue))
                            },
                            actions = KeyboardActions(
                                onDone = {
                                    onNewEvent(WithdrawalEvent.OnKeyboardOkClick(state.withdrawalAmount))
                                    focusManager.clearFocus()
                                    defaultKeyboardAction(ImeAction.Done)
                                }
                            ),
                            onFocusChanged = { isFocused ->
                                if (isFocused) {
                                    // On gaining focus, two events go out in order:
                                    // OnInputFieldClick with the current withdraw-all flag, then
                                    // OnValueChanged, which sends the amount already in state
                                    // again. Losing focus emits nothing.
                                    onNewEvent(WithdrawalEvent.OnInputFieldClick(state.isWithdrawAllActive))
                                    onNewEvent(WithdrawalEvent.OnValueChanged(state.withdrawalAmount))
                                }
                            },
                            leadingChar = if (state.isWithdrawAllActive) '\u2248' else null,
                        )

                        // The value is built as the portfolio value, a space and the currency;
                        // with the preview data it reads "1189.34 EUR". cashReserveInfo is shown
                        // as additional info. The row has top padding but no bottom padding.
                        SectionRow(
                            leading = SectionRowLeading.Text(
                                ReturnValue.Default(
                                    lokaliseString(R.string.c40)
                                )
                            ),
                            trailing = SectionRowTrailing.Text(
                                ValueTextViewState(
                                    ReturnValue.Default(
                                        "${state.portfolioValue} ${state.currency}"
                                    ), state.cashReserveInfo,
                                    singleLine = true
                                )
                            ),
                            modifier = Modifier
                                .padding(
                                    start = AppTheme.dimens.contentPadding,
                                    top = AppTheme.dimens.contentPadding,
                                    end = AppTheme.dimens.contentPadding
                                )
                                .testTag("InvestmentPlanValue")
                        )

                        // Aligned to the end edge inside the inner Column. A tap emits
                        // OnWithdrawAll and then clears focus. Clearing focus triggers no event
                        // from the input, because its focus handler reacts only to gaining focus.
                        LinkNew(
                            text = lokaliseString(R.string.N30),
                            showIcon = false,
                            size = LinkNew.Size.S,
                            modifier = Modifier
                                .align(Alignment.End)
                                .padding(
                                    horizontal = AppTheme.dimens.contentPadding
                                )
                                .testTag("WithdrawAllButton"),
                            onClick = {
                                onNewEvent(WithdrawalEvent.OnWithdrawAll)
                                focusManager.clearFocus()
                            },
                        )

                        // The details section needs both flags: the state must mark the amount as
                        // less than the portfolio value, and the amount text must pass
                        // isValidNumber. If either check fails, the header, reserve row, separator
                        // and candidates are all hidden.
                        if (state.isLessThanPortfolioValue && state.withdrawalAmount.isValidNumber()) {
                            SectionHeader(
                                title = lokaliseString(R.string.d40),
                                modifier = Modifier
                                    .padding(
                                        start = AppTheme.dimens.contentPadding,
                                        top = AppTheme.dimens.sectionTopPadding,
                                        end = AppTheme.dimens.contentPadding,
                                        bottom = AppTheme.dimens.verticalPadding
                                    )
                                    .testTag("WithdrawalDetailsHeader"),
                                option = SectionHeaderOption.Icon {
                                    // The header's help icon does nothing locally and only emits
                                    // OnWithdrawalDetailsIconClick.
                                    ButtonIconNew(
                                        icon = ProfitIcons.QuestionMark.icon,
                                        style = ButtonIconNew.Style.GHOST_COMPACT,
                                        size = ButtonIconNew.Size.S,
                                        onClick = {
                                            onNewEvent(WithdrawalEvent.OnWithdrawalDetailsIconClick)
                                        }
                                    )
                                }
                            )

                            // Shows the cashReserve amount with the currency as its suffix, for
                            // example "1000" followed by "EUR".
                            CashReserveRow(
                                cashReserve = state.cashReserve,
                                cashReserveInfo = state.currency,
                                onIconClick = {
                                    onNewEvent(WithdrawalEvent.OnCashReserveDetailsIconClick)
                                }
                            )

                            // Always shown inside the details section, under the reserve row, even
                            // when no candidate rows follow.
                            Separator(
                                type = SeparatorType.Light,
                                modifier = Modifier
                                    .padding(
                                        horizontal = AppTheme.dimens.contentPadding
                                    )
                            )

                            // The candidate rows and the disclaimer need a third flag,
                            // isGreaterThanCashReserve, on top of the section's two conditions.
                            if (state.isGreaterThanCashReserve) {
                                // last() is evaluated only inside this loop, so an empty candidate
                                // list draws no rows and never calls it. A row whose id is not yet
                                // in expansionMap, before the effect has added it, is drawn
                                // collapsed.
                                state.orderCandidates.forEach { candidate ->
                                    OrderCandidateItemRow(
                                        testTag = "FundItemRow",
                                        orderCandidateItem = candidate,
                                        accordionHeaderTrailingVariant = AccordionHeaderTrailingVariant.Text(
                                            ValueTextViewState(
                                                ReturnValue.Default(candidate.nominalValue),
                                                additionalInfo = candidate.currency,
                                                singleLine = true
                                            )
                                        ),
                                        isExpanded = expansionMap.value.getOrDefault(
                                            candidate.id,
                                            false
                                        ),
                                        isInfoVisible = true,
                                        showDivider = candidate != state.orderCandidates.last(),
                                        onInfoClick = {
                                            onNewEvent(
                                                WithdrawalEvent.OnInstrumentInfoClick(
                                                    candidate.id,
                                                    candidate.category
                                                )
                                            )
                                        },
                                        onVolumeInfoClick = {
                                            onNewEvent(
                                                WithdrawalEvent.OnVolumeInfoClick(
                                                    candidate.volumeDescription
                                                )
                                            )
                                        },
                                        onHeaderClick = {
                                            expansionMap.value = expansionMap.value.map { entry ->
                                                if (entry.key == candidate.id) {
                                                    // Tapping a header flips that row and collapses
                                                    // every other row, so at most one row is expanded.
                                                    // Example: with {"2"=true, "3"=false}, tapping "3"
                                                    // gives {"2"=false, "3"=true}, and tapping "3" again
                                                    // gives all false.
                                                    entry.key to !entry.value
                                                } else {
                                                    // The new map is built only from keys already
                                                    // present. If the tapped id has not been added to
                                                    // the map yet, the tap changes nothing and the row
                                                    // stays collapsed.
                                                    entry.key to false
                                                }
                                            }.toMap()

                                            val isExpanded =
                                                expansionMap.value.getOrDefault(
                                                    candidate.id,
                                                    false
                                                )
                                            if (isExpanded) {
                                                // Reads the value just assigned, so
                                                // OnInstrumentExtend is emitted only when a tap
                                                // expands a row, never when it collapses one.
                                                onNewEvent(WithdrawalEvent.OnInstrumentExtend)
                                            }
                                        }
                                    )
                                }

                                // Placed after the last candidate row and shown only when the
                                // candidate rows are shown.
                                ContentNotification(
                                    modifier = Modifier
                                        .padding(
                                            start = AppTheme.dimens.contentPadding,
                                            top = AppTheme.dimens.contentPadding,
                                            end = AppTheme.dimens.contentPadding
                                        )
                                        .testTag("BottomDisclaimerText"),
                                    data = ContentNotificationViewState(
                                        text = lokaliseString(R.string.b40),
                                        type = ContentNotificationType.INFO
                                    )
                                )
                            }
                        }
                    }

                    // This is the last child of the scrolling Column, so it scrolls with the form.
                    // Its enabled state comes straight from isConfirmationButtonEnabled. The click
                    // sends the amount and withdraw-all flag as they were at the last composition.
                    ButtonNew(
                        text = lokaliseString(R.string.R30),
                        state = if (state.isConfirmationButtonEnabled) ButtonNew.State.ENABLED else ButtonNew.State.DISABLED,
                        style = ButtonNew.Style.PRIMARY,
                        size = ButtonNew.Size.XL,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = AppTheme.dimens.contentPadding,
                                top = AppTheme.dimens.contentPadding,
                                end = AppTheme.dimens.contentPadding,
                                bottom = AppTheme.dimens.contentPadding
                            )
                            .testTag("ContinueButton"),
                        onClick = {
                            onNewEvent(
                                WithdrawalEvent.OnContinueButtonClick(
                                    withdrawalAmount = state.withdrawalAmount,
                                    isWithdrawAllActive = state.isWithdrawAllActive
                                )
                            )
                        }
                    )
                }
            }
        }

        // Declared after the content, so the loader covers the form or the error result. It is
        // declared before the toolbar, so the toolbar stays above it.
        if (state.showLoading) {
            Loader(modifier = Modifier.fillMaxSize())
        }

        // The toolbar is drawn last, over the top padding that the form Column leaves for it. In
        // the error branch no scrolling container uses scrollState, so the elevation stays at its
        // initial value.
        Toolbar(
            modifier = Modifier
                .testTag("WithdrawalToolbar"),
            title = ToolbarText.Text(
                ValueTextViewState(
                    value = ReturnValue.Default(
                        lokaliseString(R.string.Z30)
                    ),
                    singleLine = true
                )
            ),
            leading = ToolbarLeading.createBackIcon {
                // Back navigation is left to the caller; the page only emits OnBackClick.
                onNewEvent(WithdrawalEvent.OnBackClick)
            },
            elevation = getElevation(scrollState)
        )
    }
}

/**
 * Sample screen with two candidates. Because onNewEvent ignores every event, taps and typing
 * change nothing except the local row expansion.
 */
@Preview
@Composable
private fun WithdrawalPagePreview() {
    // Candidate ids "2" and "3" become the keys of the expansion map on first composition.
    val orderCandidateList = persistentListOf(
        OrderCandidateItem(
            id = "2",
            title = "iShares Core S&P 500",
            nominalValue = "≈600",
            category = "ETF",
            currency = "EUR"
        ),
        OrderCandidateItem(
            id = "3",
            title = "Vanguard FTSE ALL-W...",
            nominalValue = "≈360",
            category = "ETF",
            currency = "EUR"
        )
    )

    // Sets isGreaterThanCashReserve but leaves isLessThanPortfolioValue at its constructor
    // default, so whether the details section appears depends on that default and on isValidNumber
    // accepting "2000.01".
    val state = WithdrawalState(
        withdrawalAmount = "2000.01",
        withdrawalSubtext = "",
        portfolioValue = "1189.34",
        currency = "EUR",
        orderCandidates = orderCandidateList,
        cashReserve = "1000",
        withdrawalAmountHint = "Withdrawal amount (EUR)",
        cashReserveInfo = "Cash Reserve: 1000 EUR",
        isGreaterThanCashReserve = true,
        isConfirmationButtonEnabled = true
    )

    // Wraps the page in the preview theme so that AppTheme dimensions and colours can be resolved.
    AppThemePreview {
        WithdrawalPage(
            state = state,
            onNewEvent = {}
        )
    }
}
