/*
 * Renders the retirement account overview screen from a RetirementOverviewState whose content is a
 * Resource. RetirementOverviewPage switches on that resource: loading and error both go through
 * OverviewPageWithTopbar, which shows a loader or a retry state, and success builds
 * OverviewSuccessPage around a collapsing header. The header card shows account value, profit/loss
 * and three tappable figures, and the scrolling body shows an empty or inactive placeholder or the
 * caller's MyTradesComposable. Actions in this file reach the caller only as
 * RetirementOverviewEvent values passed to onNewEvent. One LazyListState created at the top is
 * handed to every branch for scroll-based elevation.
 */
package com.pelvonex.retirement.ui.retirementOverview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R as DesignSystemR
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.isScreenSmall
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.utils.text.bold
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.componentsnew.valueTextNew
import com.pelvonex.designsystem.profit.componentsnew.valueTextNewCore
import androidx.compose.foundation.clickable
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.scrollElevation
import kotlinx.collections.immutable.persistentListOf
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState

/**
 * The account value column takes all width left over by weight(1f), while the profit/loss column
 * wraps its content at the right edge, so a long account value is squeezed and ellipsized instead
 * of pushing the profit off screen.
 */
@Composable
private fun AccountValueWithProfitLoss(
    accountValue: String,
    strings: RetirementOverviewStrings,
    profit: ReturnValue,
    profitPercentage: String?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = strings.accountValueLabel,
                style = AppTheme.typography.label,
                color = AppTheme.colors.text.secondary,
                modifier = Modifier.testTag("OverviewAccountValueLabel"),
            )
            // Single-line value whose headline size shrinks as the integer part grows (see
            // toTextStyle), with ellipsis as the last resort when even the smallest style does not
            // fit.
            Text(
                text = accountValue,
                style = accountValue.toTextStyle(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = AppTheme.colors.text.primary,
                modifier = Modifier.testTag("OverviewAccountValue"),
            )
        }
        Column(horizontalAlignment = Alignment.End) {
            Text(
                text = strings.profitLossLabel,
                style = AppTheme.typography.label,
                color = AppTheme.colors.text.secondary,
                modifier = Modifier
                    .padding(bottom = AppTheme.dimens.spacingXs)
                    .testTag("OverviewProfitLossLabel"),
            )
            // profitPercentage is optional; when it is null no subtitle is passed, so only the
            // profit ReturnValue is drawn.
            valueTextNew(
                text = profit,
                subtitle = profitPercentage?.simple(),
                size = ValueTextNew.Size.M,
                modifier = Modifier.testTag("OverviewProfitLoss"),
                align = ValueTextNew.Align.RIGHT,
            )
        }
    }
}


/**
 * Three equal-width (weight 1f) tappable figures separated by spacingS spacers, each tap sending
 * its own event to onNewEvent.
 */
@Composable
private fun AdditionalInformation(
    accountDepositLimit: String,
    freeFunds: String,
    marketValue: String,
    strings: RetirementOverviewStrings,
    onNewEvent: (RetirementOverviewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label and event belong to the market value, while the text is the
        // accountDepositLimit parameter, which the single caller in OverviewSuccessPage fills with
        // content.marketValue.
        valueTextNewCore(
            text = accountDepositLimit,
            label = strings.marketValueLabel.bold(),
            size = ValueTextNew.Size.S,
            modifier = Modifier
                .weight(1f)
                .clickable(onClick = {
                    onNewEvent(RetirementOverviewEvent.OnMarketValueClick)
                })
                .testTag("OverviewMarketValueText"),
        )
        Spacer(modifier = Modifier.width(AppTheme.dimens.spacingS))
        valueTextNewCore(
            text = freeFunds,
            label = strings.freeFundsLabel.bold(),
            size = ValueTextNew.Size.S,
            modifier = Modifier
                .weight(1f)
                .clickable(onClick = {
                    onNewEvent(RetirementOverviewEvent.OnFreeFundsClick)
                })
                .testTag("OverviewFreeFundsValueText"),
        )
        Spacer(modifier = Modifier.width(AppTheme.dimens.spacingS))
        valueTextNewCore(
            text = marketValue,
            label = strings.remainingLimitLabel.bold(),
            size = ValueTextNew.Size.S,
            modifier = Modifier
                .weight(1f)
                .clickable(onClick = {
                    onNewEvent(RetirementOverviewEvent.OnRemainingLimitClick)
                })
                .testTag("OverviewRemainingLimitValueText"),
        )
    }
}

/**
 * Two stacked full-width actions, top up then invest, each sending its own event. spacedBy puts
 * spacingM between them, and the top padding on the first and the bottom padding on the second
 * keep the same gap to the bar's edges. The success page uses it as its bottom bar whatever the
 * isEmpty or isInactive flags say.
 */
@Composable
internal fun BottomBarEmpty(
    onNewEvent: (RetirementOverviewEvent) -> Unit,
    strings: RetirementOverviewStrings,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingM),
    ) {
        ButtonNew(
            text = strings.topUpButton,
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.dimens.spacingM)
                .padding(horizontal = AppTheme.dimens.spacingM)
                .testTag("OverviewTopUpButton"),
            onClick = {
                onNewEvent(RetirementOverviewEvent.OnTopUpClick)
            },
        )

        ButtonNew(
            text = strings.investButton,
            style = ButtonNew.Style.SECONDARY,
            size = ButtonNew.Size.L,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimens.spacingM)
                .padding(bottom = AppTheme.dimens.spacingM)
                .testTag("OverviewInvestButton"),
            onClick = {
                onNewEvent(RetirementOverviewEvent.OnInvestClick)
            },
        )
    }
}

/**
 * Shared shell for the loading and error states: a Scaffold whose top bar holds only a back icon,
 * with its shadow taken from loaderHeight. isLoading true shows a full-size loader, and false
 * shows the error StateItem whose retry button calls onReloadClick, which defaults to doing
 * nothing because the loading caller passes none.
 */
@Composable
private fun OverviewPageWithTopbar(
    loaderHeight: Dp,
    isLoading: Boolean,
    onBackClick: () -> Unit,
    onReloadClick: () -> Unit = {},
) {
    val background = AppTheme.colors.background.primary

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            renderTopbarWithElements(
                modifier = Modifier
                    .shadow(loaderHeight)
                    .testTag("OverviewTopbar"),
                startElements = persistentListOf(
                    Topbar.Element.Icon(
                        icon = ProfitIcons.Back.icon,
                        onClick = onBackClick,
                    ),
                ),
            )
        },
        containerColor = background,
    ) { paddings ->
        if (isLoading) {
            LoaderNew(
                modifier = Modifier.fillMaxSize(),
            )
        } else {
            // Size is M on small screens and L otherwise: takeIf yields null when isScreenSmall()
            // is false, and the elvis falls back to L. Scaffold paddings come before the
            // horizontal spacingXl padding so the state sits below the top bar, and
            // wrapContentHeight goes through conditional only when the screen is not small.
            StateItem(
                title = lokaliseString(LocalizationsR.string.retirement_overview_error_title),
                description = lokaliseString(LocalizationsR.string.retirement_overview_error_description).simple(),
                graphicType = StateItem.GraphicType.Image(
                    ProfitImageType.Res(DesignSystemR.drawable.illustration_error),
                ),
                firstButton = StateItem.Button(
                    text = lokaliseString(LocalizationsR.string.retirement_overview_error_retry),
                    style = ButtonNew.Style.SECONDARY,
                    onClick = onReloadClick,
                ),
                size = StateItem.Size.M.takeIf { isScreenSmall() }
                    ?: StateItem.Size.L,
                modifier = Modifier
                    .testTag("OverviewError")
                    .fillMaxSize()
                    .padding(paddings)
                    .padding(horizontal = AppTheme.dimens.spacingXl)
                    .conditional(!isScreenSmall()) {
                        wrapContentHeight()
                    },
            )
        }
    }
}

/**
 * Picks the body under the collapsing header. isEmpty is checked before isInactive, so content
 * with both flags true gets the empty placeholder. The caller's MyTradesComposable, boxed on the
 * primary surface, is shown only when both flags are false.
 */
@Composable
private fun OverviewScrollContent(
    state: LazyListState,
    content: Content,
    modifier: Modifier,
    myTradesComposable: @Composable () -> Unit,
) {
    if (content.isEmpty) {
        OverviewScrollContentEmpty(state, content.strings, modifier)
    } else if (content.isInactive) {
        OverviewScrollContentInactive(state, content.strings, modifier)
    } else {
        Box(modifier = modifier.background(AppTheme.colors.surface.primary)) {
            myTradesComposable()
        }
    }
}


/**
 * Placeholder list for an empty account with a single almostReadyTitle item. It is bound to the
 * shared list state, so the header's scroll-driven elevation follows this list.
 */
@Composable
private fun OverviewScrollContentEmpty(
    state: LazyListState,
    strings: RetirementOverviewStrings,
    modifier: Modifier,
) {
    LazyColumn(
        state = state,
        modifier = modifier.background(AppTheme.colors.surface.primary),
    ) {
        item {
            Text(strings.almostReadyTitle)
        }
    }
}

/**
 * Same single-item list for an inactive account, showing readyTitle instead.
 */
@Composable
private fun OverviewScrollContentInactive(
    state: LazyListState,
    strings: RetirementOverviewStrings,
    modifier: Modifier,
) {
    LazyColumn(
        state = state,
        modifier = modifier.background(AppTheme.colors.surface.primary),
    ) {
        item {
            Text(strings.readyTitle)
        }
    }
}

/**
 * Builds the success layout by handing CollapsingToolbarLayout four slots: scrolling body,
 * collapsing summary card, titled top bar and bottom action bar, with maxHeight 190.dp and
 * pinnedHeight 8.dp passed as given. The top bar shadow and shadowElevation both come from
 * state.scrollElevation(), so they react to the list bound to state. The back handler is wrapped
 * in remember(onNewEvent), which keeps one lambda instance across recompositions until onNewEvent
 * changes. The manage button shows LOADING while isManageLoading is true.
 */
@Composable
private fun OverviewSuccessPage(
    state: LazyListState,
    content: Content,
    onNewEvent: (RetirementOverviewEvent) -> Unit,
    myTradesComposable: @Composable () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // In collapsingContent the modifier order matters: the first paddings form a margin
        // outside the card, clip and background then paint a rounded secondary surface, and the
        // final spacingL padding insets the card's content. Putting background before clip would
        // paint square corners.
        CollapsingToolbarLayout(
            content = {
                OverviewScrollContent(
                    state = state,
                    content = content,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(it),
                    myTradesComposable = myTradesComposable,
                )
            },
            collapsingContent = {
                Column(
                    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingL),
                    modifier = Modifier
                        .padding(top = AppTheme.dimens.spacingS, bottom = AppTheme.dimens.spacingM)
                        .padding(horizontal = AppTheme.dimens.spacingM)
                        .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius))
                        .background(AppTheme.colors.surface.secondary)
                        .padding(AppTheme.dimens.spacingL),
                ) {
                    AccountValueWithProfitLoss(
                        content.accountValue,
                        content.strings,
                        content.profit,
                        content.profitPercentage,
                    )
                    // Arguments are positional and cross the parameter names: content.marketValue
                    // lands in accountDepositLimit and content.accountDepositLimit in marketValue.
                    // As a result, the first cell shows the market value under marketValueLabel
                    // and the third shows the deposit limit under remainingLimitLabel.
                    AdditionalInformation(
                        content.marketValue,
                        content.freeFunds,
                        content.accountDepositLimit,
                        content.strings,
                        onNewEvent,
                    )
                }
            },
            maxHeight = 190.dp,
            pinnedHeight = 8.dp,
            topContent = {
                renderTitleTopbar(
                    title = content.strings.topBarTitle,
                    modifier = Modifier
                        .shadow(state.scrollElevation())
                        .testTag("OverviewTopbar"),
                    startElements = persistentListOf(
                        Topbar.Element.Icon(
                            icon = ProfitIcons.Back.icon,
                            onClick = remember(onNewEvent) {
                                { onNewEvent(RetirementOverviewEvent.OnBackClick) }
                            },
                        ),
                    ),
                    endElements = persistentListOf(
                        Topbar.Element.Slot {
                            // The top bar's manage button (OverviewSuccessTopbarButton's form): it
                            // opens the manage sheet; topping up is the bottom bar's button.
                            ButtonNew(
                                text = content.strings.topBarButton,
                                style = ButtonNew.Style.SECONDARY,
                                size = ButtonNew.Size.S,
                                onClick = {
                                    onNewEvent(RetirementOverviewEvent.OnManageClick)
                                },
                                modifier = Modifier.testTag("RetirementOverviewTopbarButton"),
                                state = if (content.isManageLoading) ButtonNew.State.LOADING else ButtonNew.State.ENABLED,
                            )
                        },
                    ),
                )
            },
            bottomBar = {
                Surface(
                    color = AppTheme.colors.surface.primary,
                    modifier = Modifier
                        .fillMaxWidth()
                        .shadow(AppTheme.dimens.elevation, clip = false),
                ) {
                    BottomBarEmpty(
                        onNewEvent = onNewEvent,
                        strings = content.strings
                    )
                }
            },
            shadowElevation = state.scrollElevation(),
        )
    }
}

/**
 * Public entry point. stateScroll is remembered above the when, so one LazyListState serves all
 * branches and keeps its scroll position while this page stays in composition.
 */
@Composable
fun RetirementOverviewPage(
    state: RetirementOverviewState,
    onNewEvent: (RetirementOverviewEvent) -> Unit,
    MyTradesComposable: @Composable () -> Unit
) {
    val stateScroll = rememberLazyListState()

    // content is smart-cast in each branch, so the Success branch reads its Content through
    // content.data; any other resource value renders nothing.
    when (val content = state.content) {

        is Resource.Loading -> {
            OverviewPageWithTopbar(
                loaderHeight = stateScroll.scrollElevation(),
                isLoading = true,
                onBackClick = {
                    onNewEvent(RetirementOverviewEvent.OnBackClick)
                },
            )
        }

        is Resource.Error -> {
            OverviewPageWithTopbar(
                loaderHeight = stateScroll.scrollElevation(),
                isLoading = false,
                onBackClick = {
                    onNewEvent(RetirementOverviewEvent.OnBackClick)
                },
                onReloadClick = {
                    onNewEvent(RetirementOverviewEvent.OnReloadClick)
                },
            )
        }

        is Resource.Success -> {
            // Only this branch composes MyTradesComposable; the loading and error states never do.
            OverviewSuccessPage(stateScroll, content.data, onNewEvent, MyTradesComposable)
        }

        else -> Unit
    }
}

/**
 * Small-phone preview of a default RetirementOverviewState; which branch renders depends on that
 * state's default content.
 */
@Preview(
    device = "spec:width=360dp,height=640dp,orientation=portrait",
)
@Suppress("MaxStatementsPerMethod")
@Composable
private fun RetirementOverviewPreview() {
    AppThemePreview {
        RetirementOverviewPage(
            state = RetirementOverviewState(),
            onNewEvent = { },
            MyTradesComposable = {}
        )
    }
}

// The more integer digits the value has, the smaller the style.
@Composable
private fun String.toTextStyle(): TextStyle {
    // Counts integer digits by dropping spaces and cutting at the first '.'. For "10 879.99" that
    // leaves "10879", 5 digits, giving headlineLarge, and "1 234 567.00" gives 7 and
    // headlineMedium. A string without '.' keeps every non-space character, so "10879,99" counts
    // as 8.
    val digits = this
        .replace(" ", "")
        .substringBefore('.')
        .length
    val typoNew = AppTheme.typographyNew
    // Thresholds: 0 to 6 digits large, 7 to 9 medium, 10 or more small.
    return when (digits) {
        in 0..6 -> typoNew.headlineLarge
        in 7..9 -> typoNew.headlineMedium
        else -> typoNew.headlineSmall
    }
}

/**
 * Preview with fully populated Content wrapped in a Success resource.
 */
@Preview("preview")
@Composable
private fun retirementOverviewPreview() {
    val strings = RetirementOverviewStrings(
        topBarTitle = "IKE",
        topBarButton = "Zarządzaj",
        accountValueLabel = "Wartość IKE (PLN)",
        marketValueLabel = "Wartość rynkowa",
        freeFundsLabel = "Wolne środki",
        profitLossLabel = "Zysk/Strata",
        remainingLimitLabel = "Pozostały limit",
        almostReadyTitle = "Jesteś prawie gotowy",
        almostReadyDescription = "Zacznij inwestować już teraz",
        readyTitle = "Jesteś gotowy",
        readyDescription = "Zacznij inwestować już teraz",
        topUpButton = "Wpłać środki",
        investButton = "Zainwestuj"
    )

    // isEmpty and isInactive are both true, and because OverviewScrollContent checks isEmpty
    // first, the preview body shows the almostReadyTitle placeholder. "10879.99" has 5 integer
    // digits, so the account value uses headlineLarge.
    val content = Content(
        strings = strings,
        accountValue = "10879.99",
        profit = ReturnValue.Positive("1189.34"),
        profitPercentage = "(12.58%)",
        marketValue = "10231.99",
        freeFunds = "0.00",
        accountDepositLimit = "2000.00",
        isEmpty = true,
        isInactive = true,
        isManageLoading = false,
        freeFundsBottomSheetState = DynamicBottomSheetState(
            title = "Wolne środki",
            description = "Wolne środki gotowe do inwestycji".simple(),
            buttonTitle = "Zamknij",
            testTag = "FreeFunds"
        ),
        marketValueBottomSheetState = DynamicBottomSheetState(
            title = "Wartość rynkowa",
            description = "Bieżąca wartość papierów wartościowych".simple(),
            buttonTitle = "Zamknij",
            testTag = "MarketValue"
        ),
        remainingLimitBottomSheetState = DynamicBottomSheetState(
            title = "Pozostały limit",
            description = "To kwota którą jeszcze możesz wpłacić".simple(),
            buttonTitle = "Zamknij",
            testTag = "RemainingLimit"
        )
    )

    val state = RetirementOverviewState(Resource.Success(content))

    // Positional call with empty lambdas for onNewEvent and MyTradesComposable, so taps in the
    // preview do nothing.
    RetirementOverviewPage(
        state,
        {},
        {}
    )
}
