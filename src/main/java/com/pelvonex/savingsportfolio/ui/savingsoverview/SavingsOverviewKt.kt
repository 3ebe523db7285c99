/*
 * Renders the savings portfolio screen: a collapsing toolbar with the plan header above a
 * horizontal pager of overview, performance and details pages. The number of pages depends on
 * `isRealAccount`. With it there are three pages; without it there are two, and the second shows
 * the details. Page swipes are turned into tabs and reported through the callbacks, and
 * `selectPageListState` picks the list state of the visible page so the toolbar shadow follows
 * that page's scroll. An error flag swaps the whole layout for an error page, a loading flag draws
 * a loader on top, and a preview wires the screen up with sample data.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.chart.BarChartData
import com.pelvonex.designsystem.profit.chart.BarChartLabelX
import com.pelvonex.designsystem.profit.chart.BarChartLabelY
import com.pelvonex.designsystem.profit.chart.BarChartPoint
import com.pelvonex.designsystem.profit.chart.BarChartRangeX
import com.pelvonex.designsystem.profit.chart.BarChartRangeY
import com.pelvonex.designsystem.profit.chart.LineChartData
import com.pelvonex.designsystem.profit.chart.LineChartLabel
import com.pelvonex.designsystem.profit.chart.LineChartLine
import com.pelvonex.designsystem.profit.chart.LineChartType
import com.pelvonex.designsystem.profit.chart.model.Axis
import com.pelvonex.designsystem.profit.chart.model.ChartPoint
import com.pelvonex.designsystem.profit.chart.model.ChartRange
import com.pelvonex.designsystem.profit.components.ContentNotificationType
import com.pelvonex.designsystem.profit.components.ContentNotificationViewState
import com.pelvonex.designsystem.profit.components.InformationBarViewState
import com.pelvonex.designsystem.profit.components.InstrumentNameViewState
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ToolbarTrailing
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioStatus
import com.pelvonex.savingsportfolio.ui.baseportfolio.ContentNotificationDestination
import com.pelvonex.savingsportfolio.ui.common.collapsingtoolbar.CollapsingToolbarLayout
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.DetailsEvent
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.DetailsPage
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.DetailsState
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.ESGPillars
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.Scoring
import com.pelvonex.savingsportfolio.ui.savingsoverview.overviewpage.OverviewPage
import com.pelvonex.savingsportfolio.ui.savingsoverview.overviewpage.OverviewState
import com.pelvonex.savingsportfolio.ui.savingsoverview.overviewpage.SavingsPortfolioEtfState
import com.pelvonex.savingsportfolio.ui.savingsoverview.performance.PerformanceEvent
import com.pelvonex.savingsportfolio.ui.savingsoverview.performance.PerformancePage
import com.pelvonex.savingsportfolio.ui.savingsoverview.performance.PerformanceState
import com.pelvonex.savingsportfolio.ui.savingsoverview.toolbar.SavingsOverviewErrorPage
import com.pelvonex.savingsportfolio.ui.savingsoverview.toolbar.SavingsOverviewTopContent
import com.pelvonex.savingsportfolio.ui.savingsoverview.toolbar.SavingsPortfolioTopState
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lazyListElevation
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import java.util.Date

/**
 * Stateless screen: every user action goes out through one of the three event callbacks,
 * `onPageChange` or `onDetailsClick`, and all content comes from the three state objects passed
 * in.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SavingsOverview(
    state: SavingsOverviewState,
    performanceState: PerformanceState,
    detailsState: DetailsState,
    onNewEvent: (SavingsOverviewEvent) -> Unit,
    onNewPerformanceEvent: (PerformanceEvent) -> Unit,
    onNewDetailsEvent: (DetailsEvent) -> Unit,
    onPageChange: (SavingsOverviewPage) -> Unit,
    onDetailsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Tab order matches pager indices only for a real account; in the two-page case index 1 still
    // maps to PERFORMANCE here, so both the page-change handler and `selectPageListState`
    // translate that entry to the details page.
    val tabs = listOf(SavingsOverviewPage.OVERVIEW, SavingsOverviewPage.PERFORMANCE, SavingsOverviewPage.DETAILS)

    // The page count is read through a lambda, so it follows `isRealAccount` on recomposition: 3
    // pages (0..2) for a real account, 2 pages (0..1) otherwise.
    val pagerState = rememberPagerState(
        pageCount = { if (state.savingsPortfolioTopState.isRealAccount) tabs.size else tabs.size - 1 }
    )
    // Each page keeps its own list state, so switching pages neither resets another page's scroll
    // nor mixes their positions when the toolbar shadow is computed.
    val overviewListState = rememberLazyListState()
    val detailsListState = rememberLazyListState()
    val performanceListState = rememberLazyListState()
    // Used as an effect key so the page-change collector restarts when the account type flips.
    val isInvestmentAccount = state.savingsPortfolioTopState.isRealAccount

    // Restarting on a key change also re-applies `drop(1)`, so the page current at restart is not
    // reported again; only later swipes are.
    LaunchedEffect(pagerState, isInvestmentAccount) {
        // `snapshotFlow` re-emits only when `currentPage` changes to a different value, so
        // settling on the same page sends no duplicate event.
        snapshotFlow { pagerState.currentPage }
            // Skip the initial page, only page changes are reported
            .drop(1)
            .map { tabs[it] }
            .collectLatest { tab ->
                if (state.savingsPortfolioTopState.isRealAccount) {
                    // For a real account the tab is reported as is, then the matching page event
                    // fires; the order is page change first, then the click event.
                    onPageChange(tab)
                    when (tab) {
                        SavingsOverviewPage.OVERVIEW -> onNewEvent(SavingsOverviewEvent.OnOverviewClick)
                        SavingsOverviewPage.PERFORMANCE -> onNewPerformanceEvent(PerformanceEvent.OnPerformanceClick)
                        SavingsOverviewPage.DETAILS -> onDetailsClick()
                    }
                } else {
                    // Two-page layout: page 0 maps to OVERVIEW, and page 1 (tabs[1] is
                    // PERFORMANCE) falls into the else branch and is reported as DETAILS, matching
                    // what the pager shows there.
                    when (tab) {
                        SavingsOverviewPage.OVERVIEW -> {
                            onPageChange(SavingsOverviewPage.OVERVIEW)
                            onNewEvent(SavingsOverviewEvent.OnOverviewClick)
                        }
                        else -> {
                            onPageChange(SavingsOverviewPage.DETAILS)
                            onDetailsClick()
                        }
                    }
                }
            }
    }

    // The Box lets the loader be drawn over either the error page or the content, since it is
    // placed after them.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // On error the toolbar and pager are not composed at all, so their list and pager states
        // are not shown until the error clears.
        if (state.showError) {
            SavingsOverviewErrorPage(
                onReloadClick = { onNewEvent(SavingsOverviewEvent.OnReloadClick) },
                onBackClick = { onNewEvent(SavingsOverviewEvent.OnBackClick) },
            )
        } else {
            // The toolbar shadow comes from the list state of the page currently shown; the header
            // collapses from 260 dp to a pinned 85 dp.
            CollapsingToolbarLayout(
                toolbarText = if (state.savingsPortfolioTopState.icon != null) {
                    // With an icon the title is shown as an instrument name with that image;
                    // without one it falls back to a plain text title holding the plan name.
                    ToolbarText.Instrument(
                        instrumentNameViewState = InstrumentNameViewState(
                            text = state.savingsPortfolioTopState.planName
                        ),
                        image = state.savingsPortfolioTopState.icon.unwrapResId(),
                    )
                } else {
                    ToolbarText.Text(
                        valueTextViewState = ValueTextViewState(value = ReturnValue.Default(state.savingsPortfolioTopState.planName))
                    )
                },
                leading = ToolbarLeading
                    .createBackIcon { onNewEvent(SavingsOverviewEvent.OnBackClick) },
                trailing = ToolbarTrailing.Button(
                    buttonText = lokaliseString(com.pelvonex.localizations.R.string.manage_portfolio),
                    buttonStyle = ButtonNew.Style.SECONDARY,
                    buttonState = if (state.savingsPortfolioTopState.showAccountDetails) {
                        // The manage-portfolio button is clickable only while `showAccountDetails`
                        // is true; its click sends the current portfolio status along with the
                        // event.
                        ButtonNew.State.ENABLED
                    } else {
                        ButtonNew.State.DISABLED
                    },
                    buttonClick = { onNewEvent(SavingsOverviewEvent.OnManagePortfolioClick(state.savingsPortfolioTopState.portfolioStatus)) },
                ),
                shadowElevation = lazyListElevation(
                    selectPageListState(
                        pagerState, state, tabs, overviewListState, performanceListState, detailsListState,
                    )
                ),
                maxHeight = 260.dp,
                pinnedHeight = 85.dp,
                content = {
                    HorizontalPager(
                        state = pagerState,
                        verticalAlignment = Alignment.Top,
                    ) { page ->
                        @Composable
                        fun overviewPage() {
                            // `onNotificationLinkClick` is null when the overview has no first
                            // notification destination, so no link handler is given then.
                            OverviewPage(
                                overviewState = state.overviewState,
                                lazyListState = overviewListState,
                                onChangeAllocationClick = {
                                    onNewEvent(SavingsOverviewEvent.OnChangeAllocationClick)
                                },
                                onETFNameClick = { instrumentName: String, category: String ->
                                    onNewEvent(
                                        SavingsOverviewEvent.OnInstrumentClick(instrumentName, category)
                                    )
                                },
                                onPendingOrderInfoIconClick = { onNewEvent(SavingsOverviewEvent.OnPendingOrderInfoIconClick) },
                                onAddNewETFClick = { onNewEvent(SavingsOverviewEvent.OnAddNewEtfClick) },
                                onNotificationLinkClick = state.overviewState.firstNotificationDestination?.let { destination ->
                                    { onNewEvent(SavingsOverviewEvent.OnNotificationLinkClick(destination)) }
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .testTag("SavingsOverviewContent"),
                            )
                        }

                        // Reloading the details passes the ETFs currently held in the overview
                        // state, so a reload works from whatever instruments the overview last
                        // received.
                        @Composable
                        fun detailsPage() {
                            DetailsPage(
                                state = detailsState,
                                onSustainabilityIconClick = { onNewDetailsEvent(DetailsEvent.OnSustainabilityInfoIconClick) },
                                onESGPillarsIconClick = { onNewDetailsEvent(DetailsEvent.OnESGPillarsInfoIconClick) },
                                onReloadClick = { onNewDetailsEvent(DetailsEvent.OnReloadClick(state.overviewState.etfs)) },
                                scrollState = detailsListState,
                            )
                        }

                        // Without an investment account the performance page is left out
                        if (state.savingsPortfolioTopState.isRealAccount) {
                            // Page indices map one to one onto `tabs` here: 0 overview, 1
                            // performance, 2 details.
                            when (page) {
                                0 -> overviewPage()
                                1 -> {
                                    // `pageKey` takes the pager's current page rather than the
                                    // index this lambda is rendering, so it changes whenever the
                                    // user swipes to any page.
                                    PerformancePage(
                                        state = performanceState,
                                        onNewEvent = onNewPerformanceEvent,
                                        scrollState = performanceListState,
                                        pageKey = pagerState.currentPage,
                                    )
                                }
                                2 -> detailsPage()
                            }
                        } else {
                            // Without a real account only indices 0 and 1 exist, and index 1
                            // renders the details page instead of performance.
                            when (page) {
                                0 -> overviewPage()
                                1 -> detailsPage()
                            }
                        }
                    }
                },
                collapsingContent = {
                    SavingsOverviewTopContent(
                        state = state.savingsPortfolioTopState,
                        pagerState = pagerState,
                        onLearnMoreClick = { onNewEvent(SavingsOverviewEvent.OnSavingsPortfolioTopLearnMoreClick) },
                        modifier = Modifier.testTag("SavingsOverviewTop"),
                    )
                },
            )
        }

        // Drawn last inside the Box so it sits above the content, offset 48 dp from the top.
        if (state.showLoading) {
            Loader(
                modifier = Modifier
                    .padding(top = 48.dp)
                    .fillMaxSize(),
            )
        }
    }
}

/**
 * Returns the list state of the visible page, using the same tab-to-page translation as the
 * page-change collector so the shadow and reported page agree.
 */
private fun selectPageListState(
    pagerState: PagerState,
    state: SavingsOverviewState,
    tabs: List<SavingsOverviewPage>,
    overviewListState: LazyListState,
    performanceListState: LazyListState,
    detailsListState: LazyListState,
): LazyListState {
    // `currentPage` stays below the page count of at most 3, so indexing `tabs` stays in range.
    val tab = tabs[pagerState.currentPage]
    // Example for a real account: current page 1 gives tabs[1] = PERFORMANCE, so the performance
    // list state is returned.
    return if (state.savingsPortfolioTopState.isRealAccount) {
        when (tab) {
            SavingsOverviewPage.OVERVIEW -> overviewListState
            SavingsOverviewPage.PERFORMANCE -> performanceListState
            SavingsOverviewPage.DETAILS -> detailsListState
        }
    } else {
        // The second page shows the details here
        when (tab) {
            // Example without a real account: current page 1 gives tabs[1] = PERFORMANCE, which
            // falls to the else branch and returns the details list state.
            SavingsOverviewPage.OVERVIEW -> overviewListState
            else -> detailsListState
        }
    }
}

/**
 * Preview of the content state with sample top, overview, performance and details data; every
 * callback is a no-op.
 */
@Composable
@Preview(showBackground = true)
private fun SavingsOverviewPreview() {
    // The icon is non-null here, so the preview shows the instrument-style toolbar title, and
    // `showAccountDetails` is true, so the manage button is enabled.
    val savingsPortfolioTopState = SavingsPortfolioTopState(
        planName = "My Savings Portfolio",
        icon = com.pelvonex.xui.R.drawable.instrument_logo_placeholder,
        headerMoneyValue = "10 879.99",
        reserveCash = "Portfolio value",
        profitLoss = ReturnValue.Positive("1 189.34"),
        reserveCashAmount = "12.58",
        etfAmount = "10 231.99",
        cashAmount = "8 231.99",
        totalTransferValue = "2 000 000.00",
        currency = "EUR",
        portfolioStatus = SavingsPortfolioStatus.OPEN,
        showAccountDetails = true,
    )
    // Both a first and a second notification are set, and the first has a rebalance destination,
    // so the overview page receives a link handler.
    val overviewState = OverviewState(
        instruments = persistentListOf(
            SavingsPortfolioEtfState(
                id = "1",
                logoUrl = "https://logos.example/groups/techgigants.png",
                title = "Vanguard FTSE All-World UCITS",
                accInfo = "ACC EUR",
                invested = "≈39.41",
                allocationValue = "35.85%",
                allocationTarget = "23.45",
                value = "≈40.56",
                profit = ReturnValue.Positive("+3.34(+0.21%)"),
                informationBarViewState = InformationBarViewState(
                    limitName = "Pending for market opening",
                    limitValue = "≈100 000 EUR",
                    badgeText = "Sell",
                    badgeStyle = BadgeNew.Style.SELL,
                ),
                isEnabled = true,
                category = "ETF",
            )
        ),
        currency = "EUR",
        status = SavingsPortfolioStatus.OPEN,
        firstNotificationViewState = ContentNotificationViewState(
            text = "Allocation differs from the chosen target. <u>Consider rebalancing</u>",
            type = ContentNotificationType.WARNING,
        ),
        firstNotificationDestination = ContentNotificationDestination.Rebalance(1),
        secondNotificationViewState = ContentNotificationViewState(
            text = "Withdrawal of 200 EUR in progress",
            type = ContentNotificationType.INFO,
        ),
    )
    // Thirteen points run from x = 1..13 with y = 0..12 (point i is (i + 1, i)), matching the
    // static x range 1..13 and y range 0..12; y labels and grid lines sit at 0, 4, 8 and 12.
    val lineChartData = LineChartData(
        LineChartType.NEUTRAL,
        (0..12).map { ChartPoint(Axis((it + 1).toFloat()), Axis(it.toFloat())) },
        ChartRange.Static(Axis(1f), Axis(13f)),
        ChartRange.Static(Axis(0f), Axis(12f)),
        (1..12).map { LineChartLabel(Axis(it.toFloat()), it.toString(), false) }.toPersistentList(),
        listOf(
            LineChartLabel(Axis(12f), "12", false),
            LineChartLabel(Axis(8f), "8", false),
            LineChartLabel(Axis(4f), "4", false),
            LineChartLabel(Axis(0f), "0", false),
        ),
        listOf(
            LineChartLine(Axis(12f), false),
            LineChartLine(Axis(8f), false),
            LineChartLine(Axis(4f), false),
            LineChartLine(Axis(0f), false),
        ),
    )
    // Twelve bars at x = 0..11 with values from -2 to 2 fill the y range -2..2 exactly; the x
    // labels show 1..12 for positions 0..11, and only -2, 0 and 2 get y labels.
    val barChartData = BarChartData(
        persistentListOf(
            BarChartPoint(0, -2f),
            BarChartPoint(1, -1f),
            BarChartPoint(2, -0.75f),
            BarChartPoint(3, -0.5f),
            BarChartPoint(4, -0.25f),
            BarChartPoint(5, -0.01f),
            BarChartPoint(6, 0.01f),
            BarChartPoint(7, 0.25f),
            BarChartPoint(8, 0.5f),
            BarChartPoint(9, 0.75f),
            BarChartPoint(10, 1f),
            BarChartPoint(11, 2f),
        ),
        BarChartRangeX(0, 11),
        BarChartRangeY(-2f, 2f),
        (0..11).map { BarChartLabelX(it, (it + 1).toString()) }.toPersistentList(),
        persistentListOf(
            BarChartLabelY(-2f, "-12k"),
            BarChartLabelY(0f, "0"),
            BarChartLabelY(2f, "12k"),
        ),
    )
    // The same bar data serves both the profit/loss and the TWRR charts, and the remaining
    // performance fields are empty strings or zero dates.
    AppThemePreview {
        // Only the top and overview states are given, so the error, loading and other flags of
        // `SavingsOverviewState` take their defaults.
        SavingsOverview(
            state = SavingsOverviewState(
                savingsPortfolioTopState = savingsPortfolioTopState,
                overviewState = overviewState,
            ),
            performanceState = PerformanceState.Content(
                lineChartData = lineChartData,
                profitLossBarChartData = barChartData,
                twrrBarChartData = barChartData,
                periodProfitLossList = persistentListOf(""),
                totalPeriodProfitLoss = ReturnValue.Default(""),
                periodTimeWeightedRateValueList = persistentListOf(""),
                totalPeriodTimeWeightedRateValue = ReturnValue.Default(""),
                firstDepositDateTime = 0,
                chosenFromDate = Date(0),
                chosenToDate = Date(0),
                chosenDateRange = "",
                periodLabelList = persistentListOf(""),
            ),
            detailsState = DetailsState.Content(
                assetAllocationList = persistentListOf(),
                topRegions = persistentListOf(),
                topSectors = persistentListOf(),
                topEquityHoldings = persistentListOf(),
                scoring = Scoring(
                    risk = null,
                    rating = 0,
                ),
                sustainability = 0,
                esgPillars = ESGPillars(
                    environmentalScore = null,
                    governanceScore = null,
                    socialScore = null,
                    unallocatedScore = null,
                ),
            ),
            onNewEvent = {},
            onNewPerformanceEvent = {},
            onNewDetailsEvent = {},
            onPageChange = {},
            onDetailsClick = {},
        )
    }
}
