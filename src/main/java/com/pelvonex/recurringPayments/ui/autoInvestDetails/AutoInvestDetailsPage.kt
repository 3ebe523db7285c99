/*
 * Renders the auto-invest details screen from a state object and turns every user action into an
 * AutoInvestDetailsEvent passed to onNewEvent. AutoInvestDetailsPage builds a Scaffold with a
 * toolbar, a floating confirm button and a body chosen by the state variant: error result,
 * full-screen loader, or the content list. The content list holds, in order, a subtitle, the
 * amount input, the repeat-period picker, the calendar when a date is chosen, and a trailing item.
 * One-shot effects scroll that list to the amount or calendar item and then report OnScrolled. One
 * keyboard snapshot paired with the software keyboard controller is passed down, so outside taps,
 * confirm and calendar clicks can hide the keyboard, and the error and loading bodies hide it as
 * soon as they appear.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.zIndex

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Input
import com.pelvonex.designsystem.profit.components.InputData
import com.pelvonex.designsystem.profit.components.InputType
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.componentsnew.ContentNotificationNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.debounceClickableNoRipple
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.utils.keyboard.Keyboard
import com.pelvonex.designsystem.profit.utils.keyboard.rememberKeyboardState
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.R
import com.pelvonex.paymentsNetwork.domain.model.Period
import com.pelvonex.paymentsUi.components.AnimatedVisibilityAndElevationWrapper
import com.pelvonex.paymentsUi.utils.KeyboardStateWithController
import com.pelvonex.paymentsUi.utils.clickableKeyboardHide
import com.pelvonex.recurringPayments.ui.common.utils.InvestAmountInputFilter
import com.pelvonex.utils.formatDayOfWeek
import com.pelvonex.utils.formatDotDate
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lazyListElevation
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData

import java.util.Date

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Calendar section with a header, a read-only input and an info note. The input shows the date as
 * "day of week, dotted date". It never accepts typing: readOnly is set and onValueChange ignores
 * input. Both the whole field, through the debounced no-ripple click, and its calendar icon call
 * onClick, so the picker opens from either. When showHint is false the subtitle is an empty
 * string, and isError switches the field to the ERROR style.
 */
@Composable
internal fun AutoInvestDetailsCalendar(
    date: Date,
    showHint: Boolean,
    isError: Boolean,
    onClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeaderNewWithoutSubtitle(
            text = TextData.Simple(lokaliseString(R.string.auto_invest_calendar_header)),
            modifier = Modifier.fillMaxWidth(),
        )
        Input(
            InputData(
                type = if (isError) InputType.ERROR else InputType.DEFAULT,
                value = "${date.formatDayOfWeek()}, ${date.formatDotDate}",
                label = lokaliseString(R.string.auto_invest_calendar_label),
                subtitle = if (showHint) {
                    lokaliseString(R.string.auto_invest_calendar_hint)
                } else {
                    ""
                },
                icon = ProfitIcons.Calendar.icon,
                iconClick = onClick
            ),
            modifier = Modifier
                .padding(top = AppTheme.dimens.headerSpacing)
                .debounceClickableNoRipple(onClick = onClick),
            onValueChange = {},
            readOnly = true
        )
        ContentNotificationNew(
            type = ContentNotificationNew.Type.INFO,
            modifier = Modifier.padding(top = AppTheme.dimens.notificationSpacing),
            description = TextData.Simple(lokaliseString(R.string.auto_invest_calendar_info))
        )
    }
}

/**
 * Body for the Content state. It owns the scroll reactions to effects. While a configuration is
 * being saved, it draws a full-screen loader after the list with zIndex 1, so the loader covers
 * the list.
 */
@Composable
private fun AutoInvestDetailsContent(
    content: AutoInvestDetailsState.Content,
    onNewEvent: (AutoInvestDetailsEvent) -> Unit,
    values: PaddingValues,
    controller: KeyboardStateWithController,
    effect: AutoInvestDetailsEffect,
    state: LazyListState,
) {
    // Item indices in the list below: 1 is the amount input, 3 is the calendar
    LaunchedEffect(effect) {
        // LaunchedEffect is keyed on effect, so this block restarts only when a different effect
        // value arrives. OnScrolled is sent only after animateScrollToItem returns, meaning after
        // the animation has finished. Effects other than the two scroll effects do nothing here.
        when (effect) {
            AutoInvestDetailsEffect.ScrollToAmountInput -> {
                state.animateScrollToItem(
                    1
                )
                onNewEvent(AutoInvestDetailsEvent.OnScrolled)
            }

            // Index 3 is the calendar only when chosenDate is non-null. Without a date the
            // calendar item is absent, and index 3 is the trailing item instead.
            AutoInvestDetailsEffect.ScrollToCalendarInput -> {
                state.animateScrollToItem(
                    3
                )
                onNewEvent(AutoInvestDetailsEvent.OnScrolled)
            }

            else -> {}
        }
    }
    // consumeWindowInsets marks the Scaffold padding as already applied, so that imePadding adds
    // only the part of the keyboard inset not already covered by that padding.
    LazyColumn(
        modifier = Modifier
            .padding(values)
            .consumeWindowInsets(values)
            .imePadding(),
        state = state,
        contentPadding = PaddingValues(horizontal = AppTheme.dimens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            AutoInvestDetailsInputSubtitleSection(
                content = content
            )
        }
        item {
            AutoInvestDetailsInput(
                content = content,
                onNewEvent = onNewEvent
            )
        }
        item {
            AutoInvestDetailsRepeat(
                onNewEvent = onNewEvent,
                list = content.periodList,
                period = content.chosenPeriod,
                controller = controller
            )
        }
        // The calendar section exists only when a date has been chosen. Its click first hides the
        // keyboard, then sends the current chosenDate with OnCalendarInputClick.
        content.chosenDate?.let {
            item {
                AutoInvestDetailsCalendar(
                    date = it,
                    showHint = content.isCalendarContentVisible,
                    isError = content.shouldShowDateError,
                    onClick = {
                        controller.hideKeyboardIfOpened()
                        onNewEvent(AutoInvestDetailsEvent.OnCalendarInputClick(content.chosenDate))
                    }
                )
            }
        }
        item(content = ComposableSingletons.spacerLambda)
    }
    // The same onSavingConfiguration flag also switches the confirm button to its LOADING state,
    // so both signal saving at once.
    if (content.onSavingConfiguration) {
        LoaderNew(
            modifier = Modifier
                .fillMaxSize()
                .zIndex(1f)
        )
    }
}

/**
 * Amount section whose field is fully driven by state. The value shown is content.investAmount,
 * and each edit passes through InvestAmountInputFilter and is then sent as OnInvestValueChanged.
 * The text changes only when the state does. Label and hint use the same localised string, with
 * the currency filled in. Any error other than None gives the ERROR style.
 */
@Composable
internal fun AutoInvestDetailsInput(
    content: AutoInvestDetailsState.Content,
    onNewEvent: (AutoInvestDetailsEvent) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeaderNewWithoutSubtitle(
            text = TextData.Simple(lokaliseString(R.string.auto_invest_amount_header)),
            modifier = Modifier.fillMaxWidth(),
        )
        Input(
            data = InputData(
                value = content.investAmount,
                label = lokaliseStringWithData(R.string.auto_invest_amount_label,
                    mapOf(
                        "currency" to content.currency
                    )
                ),
                hint = lokaliseStringWithData(R.string.auto_invest_amount_label,
                    mapOf(
                        "currency" to content.currency
                    )
                ),
                type = if (content.investAmountError != InvestAmountError.None) InputType.ERROR else InputType.DEFAULT,
                subtitle = getInputSubtitle(content),
                linkClick = if (content.investAmountError is InvestAmountError.HigherThanFreeMargin) {
                    {
                        // A link click is wired only for HigherThanFreeMargin. That is the one
                        // case where getInputSubtitle adds the underlined deposit link, and
                        // tapping it sends OnDepositMoneyClicked.
                        onNewEvent(AutoInvestDetailsEvent.OnDepositMoneyClicked)
                    }
                } else null
            ),
            onValueChange = { value -> onNewEvent(AutoInvestDetailsEvent.OnInvestValueChanged(value)) },
            options = KeyboardOptions(keyboardType = KeyboardType.Number),
            filter = InvestAmountInputFilter
        )
    }
}

/**
 * Screen entry point. It is stateless apart from remembered keyboard and scroll state; the state,
 * the effect and event handling all come from the caller.
 */
@Composable
fun AutoInvestDetailsPage(
    state: AutoInvestDetailsState,
    effect: AutoInvestDetailsEffect,
    onNewEvent: (AutoInvestDetailsEvent) -> Unit
) {
    // getKeyboardFromState reads State.value during composition, so a keyboard change recomposes
    // the page. KeyboardStateWithController is rebuilt on every pass and always carries the
    // current keyboard value.
    val keyboardState = rememberKeyboardState()
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val keyboard = KeyboardStateWithController(
        state = getKeyboardFromState(keyboardState),
        controller = softwareKeyboardController
    )
    // The list state is remembered here, not inside the content. This lets the toolbar elevation
    // follow the list scroll and lets the effects scroll the same list.
    val lazyListState = rememberLazyListState()
    // Tapping anywhere in the Scaffold can hide the keyboard through clickableKeyboardHide. The
    // system bars are padded on the Scaffold itself, and the bottom content inset is set to zero.
    // The body is picked by state: Error shows a reload result, Loading shows a loader, and
    // Content shows the list with the shared list state.
    Scaffold(
        modifier = Modifier
            .clickableKeyboardHide(keyboard)
            .systemBarsPadding(),
        topBar = {
            Toolbar(
                title = ToolbarText.createText(lokaliseString(R.string.auto_invest_details_title)),
                leading = ToolbarLeading.createBackIcon {
                    onNewEvent(AutoInvestDetailsEvent.OnBackClick)
                },
                elevation = lazyListState.lazyListElevation()
            )
        },
        floatingActionButton = {
            AnimatedVisibilityAndElevationWrapper(
                visible = state.isContentVisible,
                content = { wrapperModifier ->
                    Box(modifier = Modifier.padding(vertical = AppTheme.dimens.contentPadding)) {
                        // The button is visible only in the Content state with showConfirmButton
                        // set. It hides the keyboard before sending OnConfirmButtonClicked. While
                        // saving it shows LOADING; otherwise it is ENABLED.
                        ButtonNew(
                            text = lokaliseString(R.string.Xw),
                            style = ButtonNew.Style.PRIMARY,
                            size = ButtonNew.Size.L,
                            onClick = {
                                keyboard.hideKeyboardIfOpened()
                                onNewEvent(AutoInvestDetailsEvent.OnConfirmButtonClicked)
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = AppTheme.dimens.horizontalPadding)
                                .then(wrapperModifier),
                            state = if ((state as? AutoInvestDetailsState.Content)?.onSavingConfiguration == true) {
                                ButtonNew.State.LOADING
                            } else {
                                ButtonNew.State.ENABLED
                            },
                        )
                    }
                }
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
        containerColor = AppTheme.tokensNew.background.primary,
        contentWindowInsets = WindowInsets(bottom = 0),
        content = { values ->
            when (state) {
                is AutoInvestDetailsState.Error -> Error(
                    onClick = {
                        onNewEvent(AutoInvestDetailsEvent.OnReloadClick)
                    },
                    values = values,
                    controller = keyboard
                )

                is AutoInvestDetailsState.Loading -> Loader(keyboard)
                is AutoInvestDetailsState.Content ->
                    AutoInvestDetailsContent(
                        content = state,
                        onNewEvent = onNewEvent,
                        values = values,
                        controller = keyboard,
                        effect = effect,
                        state = lazyListState
                    )
            }
        }
    )
}

/**
 * Shows the page in the Loading state inside the preview theme, with a no-op event handler.
 */
@Composable
private fun AutoInvestDetailsPagePreview() {
    AppThemePreview {
        AutoInvestDetailsPage(
            state = AutoInvestDetailsState.Loading,
            effect = AutoInvestDetailsEffect.None,
            onNewEvent = {}
        )
    }
}

/**
 * Content preview with sample data. The amount is 1000 against a 2000 minimum, yet the error is
 * None, because the page only displays the given error and never computes one. The subtitle
 * therefore shows the minimum-amount info. The period is WEEKLY with an empty period list, and the
 * date is the current moment.
 */
@Suppress("unused", "UnusedPrivateMember")
@Composable
private fun AutoInvestDetailsPageWithContentPreview() {
    AppThemePreview {
        AutoInvestDetailsPage(
            state = AutoInvestDetailsState.Content(
                chosenFlow = com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow.MyAccount(),
                investmentPlanInfo = InvestmentPlanInfo(
                    iconResourceId = com.pelvonex.xui.R.drawable.ic_investment_plan,
                    name = "Investment Plan",
                    minInvestment = java.math.BigDecimal("2000"),
                ),
                freeMargin = java.math.BigDecimal("5000"),
                investAmount = "1000",
                investAmountError = InvestAmountError.None,
                showConfirmButton = true,
                chosenDate = Date(),
                currency = "USD",
                isCalendarContentVisible = false,
                onSavingConfiguration = false,
                chosenPeriod = Period.WEEKLY,
                periodList = persistentListOf()
            ),
            effect = AutoInvestDetailsEffect.None,
            onNewEvent = {}
        )
    }
}

/**
 * Repeat section: a header, then RPAutoInvestPaymentIntervals. That component gets the period
 * list, the selected period (which may be null, meaning none chosen), the event handler and the
 * keyboard controller.
 */
@Composable
internal fun AutoInvestDetailsRepeat(
    onNewEvent: (AutoInvestDetailsEvent) -> Unit,
    list: ImmutableList<Period>,
    period: Period?,
    controller: KeyboardStateWithController
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeaderNewWithoutSubtitle(
            text = TextData.Simple(lokaliseString(R.string.auto_invest_repeat_header)),
            modifier = Modifier.fillMaxWidth(),
        )
        RPAutoInvestPaymentIntervals(
            onNewEvent = onNewEvent,
            periodList = list,
            selectedPeriod = period,
            keyboardStateWithController = controller
        )
    }
}

/**
 * Error body. It hides the keyboard on entry and then shows a full-size result item whose button
 * sends the reload event through onClick. The test tag lets UI tests find this state.
 */
@Composable
private fun Error(
    onClick: () -> Unit,
    values: PaddingValues,
    controller: KeyboardStateWithController
) {
    // The Scaffold padding is applied here as well, so the result item stays clear of the toolbar
    // and the keyboard.
    KeyboardHideEffect(controller)
    ResultItem(
        title = lokaliseString(R.string.auto_invest_error_title),
        subtitle = lokaliseString(R.string.auto_invest_error_subtitle),
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = AppTheme.dimens.screenPadding)
            .padding(values)
            .consumeWindowInsets(values)
            .imePadding()
            .testTag("AutoInvestDetailsError"),
        image = com.pelvonex.xui.R.drawable.error_illustration.unwrapResId(),
        buttonText = lokaliseString(R.string.auto_invest_error_button),
        onClick = onClick
    )
}

/**
 * LaunchedEffect is keyed on the keyboard value, so it runs when the composable first appears and
 * again each time that value changes. If the keyboard opens while the error or loader is shown, it
 * is hidden again.
 */
@Composable
private fun KeyboardHideEffect(controller: KeyboardStateWithController) {
    LaunchedEffect(controller.state) {
        controller.hideKeyboardIfOpened()
    }
}

@Composable
private fun Loader(controller: KeyboardStateWithController) {
    KeyboardHideEffect(controller)
    LoaderNew(
        modifier = Modifier.fillMaxSize()
    )
}

/**
 * Reads the current keyboard value out of the remembered State so it can be passed by value.
 */
private fun getKeyboardFromState(state: State<Keyboard>): Keyboard = state.value

/**
 * Whether the confirm button is shown. It is false for Error and Loading, and for Content it
 * follows showConfirmButton.
 */
private val AutoInvestDetailsState.isContentVisible: Boolean
    get() = (this as? AutoInvestDetailsState.Content)?.showConfirmButton ?: false

/**
 * Maps the amount error to the subtitle under the input. For example, None with minInvestment 2000
 * and currency USD fills "value" with "2000" and "currency" with "USD" in the minimum-info string.
 * LowerThanMinimumInvestment uses the same two values in its own string. HigherThanFreeMargin
 * appends the deposit-link text wrapped in <u> tags, which matches the linkClick set in
 * AutoInvestDetailsInput.
 */
@Composable
private fun getInputSubtitle(content: AutoInvestDetailsState.Content): String =
    when (content.investAmountError) {
        is InvestAmountError.None ->
            lokaliseStringWithData(
                R.string.auto_invest_amount_minimum_info, mapOf(
                    "value" to content.investmentPlanInfo.minInvestment.toString(),
                    "currency" to content.currency
                )
            )

        is InvestAmountError.IncorrectlyEmpty ->
            lokaliseString(R.string.auto_invest_amount_empty)

        is InvestAmountError.LowerThanMinimumInvestment ->
            lokaliseStringWithData(
                R.string.auto_invest_amount_below_minimum, mapOf(
                    "value" to content.investmentPlanInfo.minInvestment.toString(),
                    "currency" to content.currency
                )
            )

        is InvestAmountError.ExceededMaximumInvestment ->
            lokaliseString(R.string.auto_invest_amount_above_maximum)

        is InvestAmountError.HigherThanFreeMargin ->
            lokaliseString(R.string.auto_invest_amount_above_free_margin) + " <u>" + lokaliseString(
                R.string.auto_invest_amount_deposit_link
            ) + "</u>"
    }
