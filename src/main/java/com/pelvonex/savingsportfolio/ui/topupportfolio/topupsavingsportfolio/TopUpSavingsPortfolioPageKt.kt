/*
 * Renders the top-up screen for a savings portfolio as a Compose page driven entirely by a
 * TopUpSavingsPortfolioState, forwarding most user actions to the caller as
 * TopUpSavingsPortfolioEvent values through onNewEvent. The page keeps only two pieces of local UI
 * state: the scroll position and a saveable map from order-candidate id to an expanded flag, which
 * drives the allocation accordion. When showError is set, an error result with a reload action
 * replaces the form; otherwise a scrolling column shows the amount input, the minimum-investment
 * and free-funds rows, an optional allocation section with consents, and two action buttons. The
 * loader and toolbar are emitted after the Box as its siblings, outside the error/content switch.
 * A private Boolean extension picks a default or negative text style for the free-funds row.
 */
package com.pelvonex.savingsportfolio.ui.topupportfolio.topupsavingsportfolio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.isScreenSmall
import com.pelvonex.designsystem.profit.components.AcceptanceText
import com.pelvonex.designsystem.profit.components.AcceptanceTextType
import com.pelvonex.designsystem.profit.components.ContentNotification
import com.pelvonex.designsystem.profit.components.ContentNotificationType
import com.pelvonex.designsystem.profit.components.ContentNotificationViewState
import com.pelvonex.designsystem.profit.components.InputData
import com.pelvonex.designsystem.profit.components.InputDecimal
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.designsystem.profit.components.SectionHeader
import com.pelvonex.designsystem.profit.components.SectionRow
import com.pelvonex.designsystem.profit.components.SectionRowCenter
import com.pelvonex.designsystem.profit.components.SectionRowLeading
import com.pelvonex.designsystem.profit.components.SectionRowTrailing
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.kidConsent.ui.model.KidConsentItem
import com.pelvonex.localizations.R
import com.pelvonex.savingsportfolio.domain.model.topupsavingsportfolio.PopTopUpDestination
import com.pelvonex.savingsportfolio.ui.common.compose.AccordionHeaderTrailingVariant
import com.pelvonex.savingsportfolio.ui.common.compose.OrderCandidateItemRow
import com.pelvonex.savingsportfolio.ui.common.ordercandidateitem.OrderCandidateItem
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.getElevation
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

/**
 * Shows two label/value rows with preformatted strings and the currency as additional info. The
 * minimum investment row always uses the default style, while both the label and the value of the
 * free-funds row go through toReturnValue, so when isFreeMarginEnough is false the whole row
 * renders as ReturnValue.Negative. The second row has the larger bottom padding that separates
 * these rows from what follows.
 */
@Composable
private fun MinimumInvestmentAndFreeMarginRows(
    minimumInvestmentValue: String,
    freeMarginValue: String,
    currency: String,
    isFreeMarginEnough: Boolean
) {
    val description = lokaliseString(R.string.top_up_minimum_investment)

    SectionRow(
        leading = SectionRowLeading.Text(
            value = ReturnValue.Default(description)
        ),
        modifier = Modifier.Companion
            .padding(horizontal = AppTheme.dimens.horizontalPadding)
            .padding(bottom = AppTheme.dimens.spacingSmall)
            .testTag("TopUpMinimumInvestment"),
        trailing = SectionRowTrailing.Text(
            ValueTextViewState(
                value = ReturnValue.Default(minimumInvestmentValue),
                additionalInfo = currency
            )
        )
    )

    val freeMarginLabel = lokaliseString(R.string.top_up_free_funds)

    SectionRow(
        leading = SectionRowLeading.Text(
            value = isFreeMarginEnough.toReturnValue(freeMarginLabel)
        ),
        modifier = Modifier.Companion
            .padding(horizontal = AppTheme.dimens.horizontalPadding)
            .padding(bottom = AppTheme.dimens.spacingMediumLarge)
            .testTag("TopUpFreeFunds"),
        trailing = SectionRowTrailing.Text(
            ValueTextViewState(
                value = isFreeMarginEnough.toReturnValue(freeMarginValue),
                additionalInfo = currency,
                bold = true
            )
        )
    )
}

/**
 * Stateless apart from scroll and accordion state: every value shown comes from state, and typed
 * input only appears after the holder of state feeds it back. popDestination does not affect
 * layout; it is only passed back inside OnBackClick.
 */
@Composable
internal fun TopUpSavingsPortfolioPage(
    state: TopUpSavingsPortfolioState,
    onNewEvent: (TopUpSavingsPortfolioEvent) -> Unit,
    popDestination: PopTopUpDestination
) {
    val scrollState = rememberScrollState()
    val uriHandler = LocalUriHandler.current
    val focusManager = LocalFocusManager.current
    // The initializer runs only on the first composition and maps each current candidate id to
    // false, so all rows start collapsed; later changes to the id list are handled by the
    // LaunchedEffect below. associate keeps the last entry per key, so candidates sharing an id
    // share one flag and expand and collapse together.
    val accordionExpansionState =
        rememberSaveable {
            mutableStateOf(
                state.orderCandidates
                    .associate { it.id to false }
            )
        }
    // Read on each composition and used for both buttons: L on small screens, XL otherwise.
    val isScreenSmall = isScreenSmall()

    // Keyed on the candidate ids. The map is rebuilt for the current ids, keeping the expanded
    // state of ids already present and adding new ids as collapsed.
    LaunchedEffect(key1 = state.orderCandidates.map { it.id }) {
        // Example: with the map {a=true, b=false} and new ids [a, c], the result is {a=true,
        // c=false}; a stays expanded, c starts collapsed and b is dropped.
        accordionExpansionState.value = state.orderCandidates
            .associate { it.id to accordionExpansionState.value.getOrDefault(it.id, false) }
    }

    Box(
        modifier = Modifier.Companion.fillMaxSize(),
        contentAlignment = Alignment.Companion.Center,
    ) {
        // The error view takes the whole Box, and its button only sends OnReloadClick; the loader
        // and toolbar below are still drawn because they sit outside this branch.
        if (state.showError) {
            ResultItem(
                title = lokaliseString(R.string.top_up_error_title),
                subtitle = lokaliseString(R.string.top_up_error_description),
                modifier = Modifier.Companion
                    .fillMaxSize()
                    .testTag("TopUpErrorMessage"),
                image = ProfitImageType.Res(com.pelvonex.xui.R.drawable.ic_error),
                onClick = {
                    onNewEvent(TopUpSavingsPortfolioEvent.OnReloadClick)
                },
                buttonText = lokaliseString(R.string.top_up_error_button)
            )

        } else {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.Companion
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(top = AppTheme.dimens.contentTopPadding)
                    .imePadding()
                    .testTag("TopUpContent"),
            ) {
                // A controlled input: value is state.topUpAmount, so each keystroke is sent as
                // OnValueChanged and shows up only once the state is updated. The subtitle acts as
                // a link to OnDepositMoneyClick only when isTopUpInputSubtitleClickable is true;
                // otherwise linkClick is null. On the keyboard's Done key the page first sends
                // OnKeyboardOkClick with the amount from the last composed state, then clears
                // focus, then runs the default Done action, in that order.
                InputDecimal(
                    data = InputData(
                        label = state.topUpHint,
                        hint = state.topUpHint,
                        value = state.topUpAmount,
                        type = state.topUpInputType,
                        subtitle = state.topUpSubtitle,
                        linkClick = if (state.isTopUpInputSubtitleClickable) {
                            { onNewEvent(TopUpSavingsPortfolioEvent.OnDepositMoneyClick) }
                        } else {
                            null
                        }
                    ),
                    onValueChange = {
                        onNewEvent(TopUpSavingsPortfolioEvent.OnValueChanged(it))
                    },
                    onFocusChanged = {
                        onNewEvent(TopUpSavingsPortfolioEvent.OnInputFocus(it))
                    },
                    modifier = Modifier.Companion
                        .padding(AppTheme.dimens.horizontalPadding)
                        .testTag("TopUpAmount"),
                    actions = KeyboardActions(
                        onDone = {
                            onNewEvent(
                                TopUpSavingsPortfolioEvent.OnKeyboardOkClick(
                                    state.topUpAmount
                                )
                            )
                            focusManager.clearFocus()
                            this.defaultKeyboardAction(ImeAction.Done)
                        }
                    )
                )

                // isFreeMarginSufficient decides whether the free-funds row is drawn in the
                // negative style.
                MinimumInvestmentAndFreeMarginRows(
                    minimumInvestmentValue = state.minimumInvestment,
                    freeMarginValue = state.freeMargin,
                    currency = state.currency,
                    isFreeMarginEnough = state.isFreeMarginSufficient
                )
                // areFundsVisible gates the whole allocation section (header, candidate rows, cash
                // reserve and disclaimer) and also the consent list further down.
                if (state.areFundsVisible) {
                    SectionHeader(
                        title = lokaliseString(R.string.top_up_funds_allocation),
                        modifier = Modifier.Companion
                            .padding(
                                horizontal = AppTheme.dimens.horizontalPadding
                            )
                            .padding(bottom = AppTheme.dimens.horizontalPadding)
                            .testTag("TopUpFundsAllocationLbl")
                    )
                    // Each candidate's flag is read with a default of false, so a candidate whose
                    // id has not yet been added by the LaunchedEffect renders collapsed.
                    state.orderCandidates.forEach {
                        val isExpanded =
                            accordionExpansionState.value.getOrDefault(it.id, false)
                        // The center shows the candidate's percentage through toString, and the
                        // trailing value shows its nominal value in bold with the candidate's own
                        // currency, whereas the cash reserve row uses state.currency.
                        val trailingVariant = AccordionHeaderTrailingVariant.TwoTexts(
                            valueTextViewStateCenter = ValueTextViewState(ReturnValue.Default(it.percentage.toString())),
                            valueTextViewStateTrailing = ValueTextViewState(
                                value = ReturnValue.Default(it.nominalValue),
                                additionalInfo = it.currency,
                                bold = true
                            )
                        )
                        // All rows share the test tag "TopUpAllocationItem". The info click sends
                        // the candidate's id and category, and the volume info click sends its
                        // volumeDescription. On a header click, mapValues rebuilds the map: for
                        // example {a=false, b=true} becomes {a=true, b=false} when a is clicked,
                        // and becomes all false when the open b is clicked again. mapValues never
                        // adds keys, so clicking a candidate whose id is not yet in the map leaves
                        // every row collapsed.
                        OrderCandidateItemRow(
                            orderCandidateItem = it,
                            accordionHeaderTrailingVariant = trailingVariant,
                            isExpanded = isExpanded,
                            isInfoVisible = true,
                            testTag = "TopUpAllocationItem",
                            onInfoClick = {
                                onNewEvent(
                                    TopUpSavingsPortfolioEvent.OnInstrumentInfoClick(
                                        it.id,
                                        it.category
                                    )
                                )
                            },
                            onVolumeInfoClick = {
                                onNewEvent(
                                    TopUpSavingsPortfolioEvent.OnVolumeInfoClick(
                                        it.volumeDescription
                                    )
                                )
                            },
                            onHeaderClick = {
                                // Toggles the clicked item and collapses all the others
                                accordionExpansionState.value =
                                    accordionExpansionState.value.mapValues { element ->
                                        element.takeIf { mapEntry -> mapEntry.key == it.id }
                                            ?.let { !it.value }
                                            ?: false
                                    }
                                if (accordionExpansionState.value[it.id] == true) {
                                    // The check reads the map after it has been reassigned, so
                                    // OnInstrumentExtend is sent only when the click opened the
                                    // row, not when it closed one.
                                    onNewEvent(TopUpSavingsPortfolioEvent.OnInstrumentExtend)
                                }
                            }
                        )
                    }

                    // When shown, the cash reserve appears as a plain row under the candidates,
                    // not as an accordion item. It shows state.cashReserve's percentage in the
                    // center and its nominal value in bold, not highlighted, with the page
                    // currency.
                    if (state.isCashReserveVisible) {
                        SectionRow(
                            modifier = Modifier.Companion
                                .padding(horizontal = AppTheme.dimens.horizontalPadding)
                                .padding(top = AppTheme.dimens.spacingMedium),
                            leading = SectionRowLeading.Text(
                                ReturnValue.Default(lokaliseString(R.string.top_up_cash_reserve)),
                                false,
                                true
                            ),
                            center = SectionRowCenter.Value(ReturnValue.Default(
                                    state.cashReserve.percentage
                                )),
                            trailing = SectionRowTrailing.Text(
                                ValueTextViewState(
                                    value =
                                        ReturnValue.Default(state.cashReserve.nominalValue),
                                    additionalInfo = state.currency,
                                    bold = true,
                                    highlighted = false
                                )
                            )
                        )
                    }
                    // An informational notice that closes the allocation section; it is shown only
                    // together with the candidate rows.
                    ContentNotification(
                        modifier = Modifier.Companion
                            .padding(
                                horizontal = AppTheme.dimens.horizontalPadding,
                                vertical = AppTheme.dimens.horizontalPadding
                            )
                            .testTag("TopUpBottomDisclaimer"),
                        data = ContentNotificationViewState(
                            text = lokaliseString(R.string.top_up_bottom_disclaimer),
                            type = ContentNotificationType.INFO,
                        ),
                    )
                }

                Spacer(modifier = Modifier.Companion.weight(1f))

                if (state.areFundsVisible) {
                    // The checkbox callback ignores the new checked value and sends
                    // OnKIDConsentClick with the consent's text, so the text identifies which
                    // consent was toggled, and two consents with the same text cannot be told
                    // apart. The box shows it.isChecked from state, so a tap changes it only after
                    // the state is updated. Opening a consent's uri goes straight through
                    // LocalUriHandler and sends no event. Clicking is disabled when uri is null.
                    state.consents.forEach {
                        AcceptanceText(
                            text = it.text,
                            type = AcceptanceTextType.Normal,
                            checked = it.isChecked,
                            onCheckedChange = { _ ->
                                onNewEvent(
                                    TopUpSavingsPortfolioEvent.OnKIDConsentClick(
                                        it.text
                                    )
                                )
                            },
                            // The consent's document opens from its text.
                            modifier =
                                Modifier.Companion
                                    .padding(horizontal = AppTheme.dimens.horizontalPadding)
                                    .padding(bottom = AppTheme.dimens.horizontalPadding)
                                    .clickable(enabled = it.uri != null) { it.uri?.let { uri -> uriHandler.openUri(uri) } }
                        )
                    }
                }

                // Sends the current amount together with the full candidate list. The button is
                // enabled only when isConfirmButtonEnabled is true and showLoading is false, so it
                // cannot be pressed again while a request is loading.
                ButtonNew(
                    text = lokaliseString(R.string.top_up_execute),
                    style = ButtonNew.Style.PRIMARY,
                    size = if (isScreenSmall) ButtonNew.Size.L else ButtonNew.Size.XL,
                    onClick = {
                        onNewEvent(
                            TopUpSavingsPortfolioEvent.OnExecuteOrdersClick(
                                state.topUpAmount,
                                state.orderCandidates
                            )
                        )
                    },
                    modifier = Modifier.Companion
                        .fillMaxWidth()
                        .padding(horizontal = AppTheme.dimens.horizontalPadding)
                        .padding(bottom = AppTheme.dimens.spacingMedium)
                        .testTag("TopUpExecuteBtn"),
                    state =
                        if(state.isConfirmButtonEnabled && !state.showLoading) {
                            ButtonNew.State.ENABLED
                        } else {
                            ButtonNew.State.DISABLED
                        }
                )

                // Unlike the execute button, this one has no state argument and has no loading
                // check here.
                ButtonNew(
                    text = lokaliseString(R.string.top_up_do_it_later),
                    style = ButtonNew.Style.GHOST,
                    size = if (isScreenSmall) ButtonNew.Size.L else ButtonNew.Size.XL,
                    onClick = {
                        onNewEvent(TopUpSavingsPortfolioEvent.OnDoItLaterClick)
                    },
                    modifier =
                        Modifier.Companion
                            .fillMaxWidth()
                            .padding(bottom = AppTheme.dimens.horizontalPadding)
                            .testTag("TopUpDoItLaterBtn")
                )
            }
        }
    }
    // Drawn whenever showLoading is true, independent of showError, and filling the available
    // size.
    if (state.showLoading)
        Loader(
            modifier = Modifier.fillMaxSize()
        )
    // The back icon sends OnBackClick carrying popDestination. The elevation is derived from
    // scrollState, so it follows the content's scroll position.
    Toolbar(
        leading =
            ToolbarLeading.createBackIcon {
                onNewEvent(
                    TopUpSavingsPortfolioEvent.OnBackClick(
                        popDestination
                    )
                )
            },
        title =
            ToolbarText.Text(
                ValueTextViewState(
                    value = ReturnValue.Default(
                        lokaliseString(R.string.top_up_title)
                    ),
                    bold = true
                )
            ),
        modifier = Modifier.Companion
            .testTag("TopUpSavingsToolbar"),
        elevation = getElevation(scrollState)
    )
}

/**
 * Renders the page in light and dark themes with two candidates and one unchecked consent. Every
 * other state field keeps its default value, and the event handler does nothing.
 */
@Composable
@PreviewLightDark
private fun TopUpSavingsPortfolioPagePreview() {
    AppThemePreview {
        TopUpSavingsPortfolioPage(
            state = TopUpSavingsPortfolioState(
                orderCandidates =
                    persistentListOf(
                        OrderCandidateItem(
                            title = "Vanguard FTSE All-World UCITS",
                            nominalValue = "97",
                            currency = "PLN",
                            percentage = "97%",
                            category = "ETF"
                        ),
                        OrderCandidateItem(
                            title = "Cash reserve",
                            nominalValue = "3",
                            currency = "PLN",
                            percentage = "3%",
                            category = "ETF"
                        )
                    ),
                consents = persistentListOf(
                    KidConsentItem(
                        text = "Consent text",
                        isChecked = false
                    )
                )

            ),
            onNewEvent = {},
            popDestination = PopTopUpDestination.Back
        )
    }
}

/**
 * Maps true to ReturnValue.Default and false to ReturnValue.Negative around the same text. For
 * example, false with "120.00" gives ReturnValue.Negative("120.00").
 */
private fun Boolean.toReturnValue(
    value: String
): ReturnValue = if(this) {
    ReturnValue.Default(value)
} else {
    ReturnValue.Negative(value)
}
