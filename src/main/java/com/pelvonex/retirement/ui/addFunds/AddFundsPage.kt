/*
 * Renders the add-funds screen with Jetpack Compose as a stateless view of an AddFundsState, and
 * turns every user action into an AddFundsEvent passed to the caller's onNewEvent. AddFundsPage
 * uses the state's Resource to choose the Scaffold body: an error item, a loader, or the Content
 * form built from the loaded data. Content lays out the description, the allowance progress bar,
 * the amount input, the free-funds summary and the action buttons. The typed amount goes out as an
 * event and comes back only through the next state's topUpAmount, so the caller must feed updated
 * state back for the input to change. The onboarding flag adds a headline and a second button.
 */
package com.pelvonex.retirement.ui.addFunds

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.isPositive
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.isScreenSmall
import com.pelvonex.designsystem.profit.components.PortfolioProgressViewState
import com.pelvonex.designsystem.profit.components.ProgressBar
import com.pelvonex.designsystem.profit.components.ProgressSection
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.LinkNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.MoneyInput
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.componentsnew.valueTextNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.input.DecimalConfig
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.designsystem.profit.utils.text.UnderlineStyle
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.designsystem.profit.utils.text.underlined
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.XtbDecimalFormatter

import kotlinx.collections.immutable.persistentListOf

/**
 * Top bar and body come from state alone, and nothing is remembered here, so recomposing with a
 * new AddFundsState is the only way the screen changes. In the body, any Resource that is not
 * Error, Success or Loading leaves the area empty.
 */
@Composable
internal fun AddFundsPage(state: AddFundsState, onNewEvent: (AddFundsEvent) -> Unit) {
    // The back icon is placed among the top bar's start elements, and tapping it only emits
    // OnBackClick, so navigation is left to whoever handles the event.
    Scaffold(
        topBar = {
            val rightItems = persistentListOf(
                Topbar.Element.Icon(
                    icon = ProfitIcons.Back.icon,
                    onClick = {
                        onNewEvent(AddFundsEvent.OnBackClick)
                    },
                ),
            )
            renderTitleTopbar(title = state.topBarTitle, startElements = rightItems, modifier = Modifier.testTag("AddFundsTopbar"))
        },
        containerColor = AppTheme.tokensNew.background.primary,
        content = { padding ->
            when (val content = state.content) {
                is Resource.Error -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // The error item fills the whole container and is centred without the Scaffold
                    // padding. Its title and description come from the outer state rather than the
                    // Resource, so they exist even when no data loaded. It is medium on small
                    // screens and large otherwise.
                    StateItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AppTheme.dimens.spacingLarge)
                            .testTag("AddFundsError"),
                        title = state.errorTitle,
                        description = state.errorDescription.simple(),
                        graphicType = StateItem.GraphicType.Image(ProfitImageType.Res(com.pelvonex.designsystem.profit.R.drawable.Ql)),
                        size = if (isScreenSmall()) StateItem.Size.M else StateItem.Size.L,
                    )
                }
                is Resource.Success -> Content(content.data, padding, state.isOnboardingFlow, onNewEvent)
                is Resource.Loading -> LoaderNew(
                    modifier = Modifier
                        .padding(padding)
                        .fillMaxSize(),
                )

                else -> {}
            }
        },
    )
}

/**
 * The Scaffold padding is applied after verticalScroll, so the padded area scrolls together with
 * the content instead of staying fixed.
 */
@Composable
private fun Content(content: Content, paddingValues: PaddingValues, isOnboardingFlow: Boolean, onNewEvent: (AddFundsEvent) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())
            .padding(paddingValues)
            .padding(horizontal = AppTheme.dimens.spacingMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The headline appears only in the onboarding flow. Outside it, the underlined description
        // is the first element.
        if (isOnboardingFlow) {
            Text(
                text = content.addFundsTitle,
                style = AppTheme.typographyNew.headline,
                color = AppTheme.tokensNew.text.primary,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppTheme.dimens.spacingSmall, bottom = AppTheme.dimens.spacingSmall)
                    .testTag("AddFundsTitle"),
            )
        }

        // The description uses the strong underline style. Taps that TextDecorated reports through
        // onEmptyClick emit OnAnnualAllowanceLimitClick.
        TextDecorated(
            text = content.addFundsDescription.underlined(UnderlineStyle.STRONG),
            style = AppTheme.typographyNew.body,
            activeColor = AppTheme.tokensNew.text.secondary,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.dimens.spacingSmall, bottom = AppTheme.dimens.spacingMedium)
                .testTag("AddFundsDescription"),
            onEmptyClick = { onNewEvent(AddFundsEvent.OnAnnualAllowanceLimitClick) },
        )

        // The bar has a single brand-coloured section whose weight is addFundsBarPercent, passed
        // as is with no clamping here, so its range is up to whoever builds the state.
        ProgressBar(
            modifier = Modifier
                .padding(bottom = AppTheme.dimens.spacingMedium)
                .testTag("AddFundsProgressBar"),
            state = PortfolioProgressViewState.One(
                section = ProgressSection(
                    weight = content.addFundsBarPercent,
                    color = AppTheme.tokensNew.text.brand,
                ),
            ),
        )

        // SpaceBetween puts the first caption at the start of the full-width row and the
        // remaining-limit text at its end.
        Row(
            modifier = Modifier
                .padding(bottom = AppTheme.dimens.spacingLarge)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = content.yearlyLimitExceededHelperText,
                style = AppTheme.typographyNew.captionMBold,
                color = AppTheme.tokensNew.text.primary,
                modifier = Modifier.testTag("AddFundsInvestedFundsText"),
            )
            Text(
                text = content.progressBarRemainingLimitText,
                style = AppTheme.typographyNew.caption,
                color = AppTheme.tokensNew.text.primary,
                modifier = Modifier.testTag("AddFundsRemainingFundsText"),
            )
        }

        // helperText doubles as the validation message. Any non-blank value is shown under the
        // input and switches it to ERROR. Null shows nothing, and a whitespace-only value is still
        // passed as helper but keeps the state ENABLED.
        val helperText = content.helperText
        val helper = helperText?.simple()
        val state = if (!helperText.isNullOrBlank()) MoneyInput.State.ERROR else MoneyInput.State.ENABLED

        // The focus manager is read during composition so that the Done key handler can clear
        // focus, which dismisses the keyboard.
        val focusManager = LocalFocusManager.current
        // Data flows one way. Each edit is emitted as OnTopUpAmountChange, while the field always
        // displays content.topUpAmount, so typed text persists only if the handler writes it back
        // into state. The currency part shows the flag and the deposit-limit currency, with
        // selection hidden and clicks ignored.
        MoneyInput(
            value = content.topUpAmount,
            size = MoneyInput.Size.L,
            config = DecimalConfig(null, 2),
            formatter = XtbDecimalFormatter(),
            onValueChanged = { onNewEvent(AddFundsEvent.OnTopUpAmountChange(it)) },
            currency = MoneyInput.Currency(
                flag = content.currencyFlag.unwrapResId(),
                text = content.depositLimit.currency,
                onCurrencyClick = {},
                showSelect = false,
            ),
            modifier = Modifier
                .padding(bottom = AppTheme.dimens.spacingMedium)
                .testTag("AddFundsMoneyInput"),
            placeholder = "0.00",
            helperText = helper,
            state = state,
            keyboardActions = KeyboardActions(
                onDone = { focusManager.clearFocus() },
            ),
        )

        // The header's end slot shows mainAccountFreeFunds next to the deposit-limit currency, at
        // the small value-text size.
        SectionHeaderNew(
            content.freeFundsText.simple(),
            endSlot = {
                valueTextNew(
                    text = content.mainAccountFreeFunds.let {
                        // The style follows isPositive. For example, 250.4 is shown as
                        // ReturnValue.Default and -30 as ReturnValue.Negative, and both are
                        // formatted with precision 2.
                        if (it.isPositive()) ReturnValue.Default(it.formatWithPrecision(2)) else ReturnValue.Negative(it.formatWithPrecision(2))
                    },
                    size = ValueTextNew.Size.S,
                    additionalInfo = content.depositLimit.currency,
                    modifier = Modifier.testTag("AddFundsFreeFundsAmountText"),
                )
            },
        )
        // The arguments are positional: the link text, a false flag, the medium size, a handler
        // that emits OnAddFreeFundsClick, then the modifier with its small bottom padding.
        LinkNew(
            content.freeFundsLink,
            false,
            LinkNew.Size.M,
            { onNewEvent(AddFundsEvent.OnAddFreeFundsClick) },
            Modifier
                .padding(bottom = AppTheme.dimens.spacingSmall)
                .testTag("AddFundsFreeFundsLink"),
        )

        // Pushes the action buttons to the bottom of the screen
        Spacer(modifier = Modifier.weight(1F))

        // The buttons are stacked with medium spacing between them and a medium bottom padding,
        // and each one is stretched to full width.
        Column(
            modifier = Modifier
                .padding(bottom = AppTheme.dimens.spacingMedium),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The main action only emits OnTopUpClick and carries no amount. The handler must
            // therefore rely on the amount it received through earlier OnTopUpAmountChange events.
            ButtonNew(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("AddFundsTopUpButton"),
                text = content.topUpButton,
                size = ButtonNew.Size.L,
                style = ButtonNew.Style.PRIMARY,
                onClick = { onNewEvent(AddFundsEvent.OnTopUpClick) },
            )
            // The ghost-style second button is composed only in the onboarding flow and emits
            // OnDoItLaterClick.
            if (isOnboardingFlow) {
                ButtonNew(
                    text = content.doItLaterButton,

                    size = ButtonNew.Size.L,
                    style = ButtonNew.Style.GHOST,
                    onClick = { onNewEvent(AddFundsEvent.OnDoItLaterClick) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("AddFundsDoItLaterButton"),
                )
            }
        }
    }
}

/**
 * The preview's content is Resource.Loading, so only the top bar and the loader render. The
 * Success and Error layouts need a different state to be seen.
 */
@Composable
@Preview
private fun AddFundsPagePreview() {
    AppThemePreview {
        AddFundsState(
            isOnboardingFlow = true,
            topBarTitle = "Add funds",
            content = Resource.Loading,
            errorTitle = "Oops! Something went wrong!",
            errorDescription = "Please wait a while and try again, or reach out to our support team for help.",
        ).let {
            // onNewEvent is a no-op here, so the back icon and any other taps in the preview have
            // no effect.
            AddFundsPage(
                state = it,
                onNewEvent = {},
            )
        }
    }
}
